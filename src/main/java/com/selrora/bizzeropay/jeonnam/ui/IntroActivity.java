/*
 * Runs the launch sequence that comes before the main screen. First it checks permissions and the
 * app mode. Next, two configuration fetches from AppVersionManager each come back through
 * onTxDone, which stores the URLs. Once both configurations are stored, it sets up session, cipher
 * key and device info, then checks the certificate. After that, the vaccine scan and the AppIron
 * request run in parallel; their results arrive in onActivityResult and onResponse, and
 * proceedIfReady waits for both before requestIntro. Helper listener and callback classes re-enter
 * the flow through the public static accessors.
 */
package com.selrora.bizzeropay.jeonnam.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.widget.Toast;

import com.selrora.bizzeropay.jeonnam.R;
import com.brilalin.sws.log.DevLog;
import com.brilalin.sws.pref.MemoryPreferenceDelegator;
import com.brilalin.sws.pref.PreferenceDelegator;
import com.brilalin.sws.ui.DlgAlert;
import com.brilalin.sws.util.ComUtil;

import java.util.UUID;

import org.json.JSONException;

import unnamed.AppConfig;
import unnamed.ApiSettings;
import unnamed.NetworkManager;
import unnamed.ForceUpdateListener;
import unnamed.CertInfo;
import unnamed.StatusCallback;
import unnamed.IntroDismissListener;
import unnamed.AppUtils;
import unnamed.IntroRetryListener;
import unnamed.AppConstants;
import unnamed.AppInfo;
import unnamed.NetworkRequest;
import unnamed.SessionSendTxMessage;
import unnamed.ModeSelectListener;
import unnamed.IntroDialogListener;
import unnamed.UrlConfigMessage;
import unnamed.NoticeInfo;
import unnamed.RequestCallback;
import unnamed.UpdateLaterListener;
import unnamed.ErrorDialogs;
import unnamed.MenuListResponse;
import unnamed.PermissionUtil;
import unnamed.DialogFactory;
import unnamed.AppVersionManager;
import unnamed.IntroCallback;
import unnamed.TxResponseMessage;
import unnamed.RootCheckLauncher;
import unnamed.CertCheckTask;
import unnamed.IntroProceedCallback;
import unnamed.IntroResponse;

public class IntroActivity extends BaseActivity implements RequestCallback, StatusCallback {

    private final String logTag = getClass().getSimpleName();

    /**
     * Set by onResponse and never cleared. Together with vaccineChecked it gates requestIntro,
     * whichever async result arrives second.
     */
    private boolean registrationDone = false;
    /**
     * Reset to false when the vaccine returns any other result code, so a retry has to produce a
     * fresh success before the flow continues.
     */
    private boolean vaccineChecked   = false;
    private String  firstValue;
    private String  secondValue;
    /**
     * Both configuration fields are compared by reference in onTxDone to tell a newly fetched
     * object from the one already handled.
     */
    private MenuListResponse menuConfig;
    private AppConfig appConfig;
    /**
     * Builders that are created in showError/showDialog but shown only once both configurations
     * are in onTxDone. A pending popup takes precedence over a pending update dialog.
     */
    private AlertDialog.Builder popupDialog;
    private AlertDialog.Builder updateDialog;

    private static final int PERMISSION_REQUEST_CODE          = 0x1000;
    private static final int VACCINE_INSTALL_REQ_CODE         = 0x0309;
    private static final int VACCINE_NEEDS_INSTALLED_RESULT_CODE = 0x03E8;

    /**
     * Show the AppIron start message and start the AppIron request.
     */
    private void startAppIron() {
        Toast.makeText(this, R.string.msg_start_appiron, Toast.LENGTH_SHORT).show();
        // Clears values from any earlier run so onResponse is the only source of the pair.
        firstValue  = "";
        secondValue = "";

        new NetworkRequest(this, this).requestData();
    }

    /**
     * Handle the vaccine result and continue once both checks are done.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == VACCINE_INSTALL_REQ_CODE) {
            // Only this exact result code counts as a passed vaccine check; every other code shows
            // a retry dialog.
            if (resultCode == VACCINE_NEEDS_INSTALLED_RESULT_CODE) {
                vaccineChecked = true;
            } else {
                vaccineChecked = false;
                ErrorDialogs.createDialog(
                        this,
                        getString(R.string.err_msg_run_vaccine) + AppUtils.xorDecode("") + resultCode
                                + NoticeInfo.xorDecode((Object) ""), new IntroRetryListener(this));
            }
            // Called on both branches, but on failure vaccineChecked is false, so nothing proceeds
            // until a later success.
            proceedIfReady();
        }
    }

    /**
     * Handle runtime permission results.
     * Continue to app-launch checks only when all permissions are granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        DevLog.iLog("SELRORA", AppUtils.xorDecode("") + requestCode);
        DevLog.iLog("SELRORA", NoticeInfo.xorDecode((Object) "") + permissions);
        DevLog.iLog("SELRORA", AppUtils.xorDecode("") + grantResults);
        // Grant state is re-queried for the requested permissions instead of reading grantResults.
        boolean isAllGranted = PermissionUtil.getDeniedPermissions(this, permissions).isEmpty();
        DevLog.iLog("SELRORA", NoticeInfo.xorDecode((Object) "") + isAllGranted);
        if (requestCode == PERMISSION_REQUEST_CODE) {
            if (isAllGranted) {
                checkAppMode();
            } else {
                DialogFactory.showAlert(this,
                        getString(R.string.msg_err_required_permission), new IntroDialogListener(this));
            }
        }
    }

    /**
     * In test mode, show the mode selection dialog; otherwise initialize and fetch server info.
     */
    private void checkAppMode() {
        // Test mode waits for the user's pick in ModeSelectListener, and the dialog is not
        // cancelable, so the user must choose. Other modes initialise AppInfo and start fetching
        // at once.
        if (AppInfo.mode == AppInfo.APP_MODE.TEST) {
            Toast.makeText(this, AppUtils.xorDecode(""), Toast.LENGTH_SHORT).show();
            String[] items = {NoticeInfo.xorDecode((Object) ""), AppUtils.xorDecode("")};
            AlertDialog.Builder builder = DlgAlert.getDialogCreate(this);
            builder.setTitle(NoticeInfo.xorDecode((Object) ""));
            builder.setItems(items, new ModeSelectListener(this));
            builder.setCancelable(false);
            builder.show();
        } else {
            AppInfo.init(this);
            fetchServerInfo();
        }
    }

    /**
     * Initialize content view and check required permissions on launch.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);

        // Check required permissions first; continue with the app mode check when the check returns false.
        if (!hasRequiredPermissions()) {
            checkAppMode();
        }
    }

    /**
     * Start the vaccine check.
     */
    private void runVaccineCheck() {
        RootCheckLauncher runVaccine = new RootCheckLauncher(this);
        runVaccine.startBackgroundScan();
    }

    /**
     * Check and request the required permissions.
     */
    private boolean hasRequiredPermissions() {
        return PermissionUtil.checkAndRequest(
                this, PERMISSION_REQUEST_CODE, AppConstants.ITEMS);
    }

    // Accessors for the callback classes.
    public static void accessFetchServerInfo(IntroActivity activity) {
        activity.fetchServerInfo();
    }

    public static String getLogTag(IntroActivity activity) {
        return activity.logTag;
    }

    public static void runInitFlow(IntroActivity activity) {
        activity.startSecurityChecks();
    }

    public static void setFinishResult(IntroActivity activity, boolean success) {
        activity.finishWithResult(success);
    }

    public static void accessCheckAppLaunch(IntroActivity activity) {
        activity.checkAppLaunch();
    }

    @Override
    public void onResponse(String firstValue, String secondValue) {
        registrationDone = true;
        this.firstValue  = firstValue;
        this.secondValue = secondValue;
        // May run before or after the vaccine result; proceedIfReady handles both orders.
        proceedIfReady();
    }

    /** Continue only when both the vaccine check and the server info callback are done. */
    private void proceedIfReady() {
        // Example: if onResponse arrives first, registrationDone is true but vaccineChecked is
        // still false, so nothing happens. The later vaccine success then triggers requestIntro.
        if (vaccineChecked && registrationDone) {
            requestIntro();
        }
    }

    private void checkAppLaunch() {
        try {
            // Certificate info present: an async CertCheckTask takes over and continues through
            // IntroProceedCallback. Certificate info absent: the security checks start directly.
            if (appConfig.hasCertInfo()) {
                CertInfo certInfo = appConfig.getCertInfo();
                CertCheckTask asyncTask = new CertCheckTask(this, certInfo, new IntroProceedCallback(this));
                asyncTask.execute(getClass());
            } else {
                startSecurityChecks();
            }
        } catch (Exception e) {
            // Any failure here, including appConfig still being null, is only logged, and launch
            // continues to the security checks.
            ErrorDialogs.logException(e);
            startSecurityChecks();
        }
    }

    private void fetchServerInfo() {
        AppVersionManager.getInstance().reset();    // 새로 받은 설정을 구분하도록 지난 설정을 비운다
        // Two separate requests share this activity as callback; onTxDone reads each result back
        // from the manager.
        AppVersionManager.getInstance().fetchServerInfo(this, "", this);
        AppVersionManager.getInstance().fetchServerInfoWithKey(this, "", this);
    }

    private void finishWithResult(boolean success) {
        if (success) {
            setResult(RESULT_OK);
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    /**
     * Handle the app version check result from the server.
     * Compares current app version against the minimum required version and shows an update dialog if needed.
     *
     * @param response TxResponseMessage containing server version info
     * @throws Exception if a version string is not a number
     */
    private void handleVersionCheck(TxResponseMessage response) throws Exception {
        String currentServerVersion = response.getProgramVer();   // Current server version
        String minimumAppVersion = response.getMinimumVer();       // Minimum app version required
        String storeUrl = response.getAppStoreUrl();       // App store download URL
        boolean forceUpdate = response.isUpdateClose();       // Whether forced update is required

        DevLog.devLog("SELRORA", AppUtils.xorDecode("") + currentServerVersion);
        DevLog.devLog("SELRORA", NoticeInfo.xorDecode((Object) "") + minimumAppVersion);
        DevLog.devLog("SELRORA", AppUtils.xorDecode("") + ComUtil.getCurrentAppVer(this, getPackageName()));

        MemoryPreferenceDelegator.getInstance().put("", currentServerVersion);
        MemoryPreferenceDelegator.getInstance().put("", minimumAppVersion);
        MemoryPreferenceDelegator.getInstance().put("KEY_MEM_PREF_MG_STORE_URL", storeUrl);

        // Each version string has two character sequences removed and is trimmed, then parsed.
        // Integer.parseInt throws NumberFormatException on anything non-numeric, which surfaces as
        // the declared exception.
        int appVer = Integer.parseInt(
                ComUtil.getCurrentAppVer(this, getPackageName()).replace(NoticeInfo.xorDecode((Object) ""), "")
                        .replace(AppUtils.xorDecode(""),"").trim()
        );
        int minVer = Integer.parseInt(
                minimumAppVersion.replace(NoticeInfo.xorDecode((Object) ""), "")
                        .replace(AppUtils.xorDecode(""), "").trim()
        );
        int curVer = Integer.parseInt(
                currentServerVersion.replace(NoticeInfo.xorDecode((Object) ""), "")
                        .replace(AppUtils.xorDecode(""), "").trim()
        );

        // If local version is outdated
        if (appVer < minVer) {
            if (!forceUpdate && !(curVer > appVer)) {
                // Show a dialog suggesting the user update the app
                DialogFactory.showConfirmDialog(this,
                        String.format(getString(R.string.msg_update_app), getString(R.string.app_name)),
                        new UpdateLaterListener(this, storeUrl));
            } else {
                // Show a forced update dialog
                DialogFactory.showAlert(this,
                        TextUtils.isEmpty(response.getUpdateAct()) ?
                                String.format(getString(R.string.msg_force_update_app), getString(R.string.app_name)) :
                                response.getUpdateAct(),
                        new ForceUpdateListener(this, storeUrl));
            }
        } else {
            finishWithResult(true);
        }
    }

    /**
     * Start the vaccine check and the AppIron request.
     */
    private void startSecurityChecks() {
        // The vaccine scan is launched before the AppIron request; their results are joined in
        // proceedIfReady.
        runVaccineCheck();
        startAppIron();
    }

    private void requestIntro() {
        DevLog.iLog(logTag, NoticeInfo.xorDecode((Object) ""));

        try {
            new SessionSendTxMessage();
            NetworkManager networkManager = new NetworkManager(this, new IntroCallback(this));

            // Failures to build or send the request are shown in an error dialog rather than
            // ending the activity.
            networkManager.requestSimple("", false);
        } catch (Exception e) {
            ErrorDialogs.createDialog(this, e, null);
        }
    }

    @Override
    public void onBackPressed() {
        // Back always cancels the launch flow with RESULT_CANCELED.
        finishWithResult(false);
    }

    @Override
    public void onTxDone(String txCode) {
        try {
            DevLog.iLog(logTag, AppUtils.xorDecode("") + txCode);
            // 두 환경설정 응답의 코드가 같을 수 있으므로 새로 받은 쪽을 처리한다.
            if ("".equals(txCode) && appConfig != AppVersionManager.getInstance().getConfig()) {
                appConfig = AppVersionManager.getInstance().getConfig();
                MemoryPreferenceDelegator.getInstance().put("KEY_MEM_PREF_MG_NOTI_URL", appConfig.getUrlInfo().getNotiUrl());
                MemoryPreferenceDelegator.getInstance().put("KEY_MEM_PREF_MG_INTRO_URL", appConfig.getUrlInfo().getIntroUrl());
                MemoryPreferenceDelegator.getInstance().put("KEY_MEM_PREF_MG_PHONE_CERT_URL", appConfig.getUrlInfo().getPhoneCertUrl());
                MemoryPreferenceDelegator.getInstance().put("KEY_MEM_PREF_MG_ZERO_APPROVE_URL", appConfig.getUrlInfo().getZeroApproveUrl());
                MemoryPreferenceDelegator.getInstance().put("KEY_MEM_PREF_MG_ZERO_GIFT_BUY_URL", appConfig.getUrlInfo().getZeroGiftBuyUrl());
                MemoryPreferenceDelegator.getInstance().put("KEY_MEM_PREF_MG_ZERO_CMPL_URL", appConfig.getUrlInfo().getZeroCmplUrl());
                MemoryPreferenceDelegator.getInstance().put("KEY_MEM_PREF_MG_ZERO_GIFT_AUTH_URL", appConfig.getUrlInfo().getZeroGiftAuthUrl());
            } else if ("".equals(txCode) && menuConfig != AppVersionManager.getInstance().getResponse()) {
                menuConfig = AppVersionManager.getInstance().getResponse();
                // The menu response is converted to a URL config; its card-gift, mart, franchise,
                // customer-center and account URLs go to memory preferences.
                UrlConfigMessage urlConfigMessage = new IntroResponse(menuConfig).toUrlConfig(this);

                MemoryPreferenceDelegator.getInstance().put("KEY_MEM_PREF_MG_CARD_GIFT_AUTH_URL", urlConfigMessage.getZeroCGiftAuthUrl());
                MemoryPreferenceDelegator.getInstance().put("KEY_MEM_PREF_MG_CARD_GIFT_BUY_URL", urlConfigMessage.getZeroCGiftBuyUrl());
                MemoryPreferenceDelegator.getInstance().put("KEY_MEM_PREF_MG_CARD_GIFT_BUY_URL", urlConfigMessage.getZeroCGiftBuyUrl());
                MemoryPreferenceDelegator.getInstance().put("KEY_MEM_PREF_MG_MART_URL", urlConfigMessage.getMartUrl());
                MemoryPreferenceDelegator.getInstance().put("KEY_MEM_PREF_MG_FRAN_URL", urlConfigMessage.getFranUrl());
                MemoryPreferenceDelegator.getInstance().put("KEY_MEM_PREF_MG_CUST_CENTER_URL", urlConfigMessage.getCustCenterUrl());
                MemoryPreferenceDelegator.getInstance().put("KEY_MEM_PREF_MG_ACCT_MNG_URL", urlConfigMessage.getAcctMngUrl());
                MemoryPreferenceDelegator.getInstance().put("KEY_MEM_PREF_MG_CARD_GIFT_AUTH_URL", urlConfigMessage.getZeroCGiftAuthUrl());
            }

            // Everything below waits for both configurations, since it needs appConfig for the
            // cipher key and certificate step.
            if (appConfig != null && menuConfig != null) {

                if (popupDialog != null) {
                    popupDialog.show();
                } else if (updateDialog != null){
                    updateDialog.show();
                } else {
                    ApiSettings.init(this, AppInfo.userId);
                    NetworkManager.syncSession();

                    try {
                        // Concatenating with an empty string turns the key into text before use. A
                        // JSONException is only printed, and setup continues without it.
                        PreferenceDelegator.getInstance(this).initCipherKey("" + appConfig.getCipherKey());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // 기기 기본정보 생성
                    if (TextUtils.isEmpty(
                            PreferenceDelegator.getInstance(this).get("KEY_PREF_USER_UUID")))
                        PreferenceDelegator.getInstance(this).put("KEY_PREF_USER_UUID", UUID.randomUUID().toString());

                    if (TextUtils.isEmpty(AppInfo.deviceInfo)) {
                        try {
                            // Built once while AppInfo.deviceInfo is empty. It joins OS release,
                            // network operator name, model, both app versions and the UUID with
                            // separators. If any part throws, the assignment never happens and
                            // deviceInfo keeps its earlier value.
                            AppInfo.deviceInfo = NoticeInfo.xorDecode((Object) "")
                                    + Build.VERSION.RELEASE
                                    + AppUtils.xorDecode("")
                                    + NoticeInfo.xorDecode((Object) "")
                                    + AppUtils.xorDecode("")
                                    + ((TelephonyManager) getSystemService(NoticeInfo.xorDecode((Object) "")))
                                    .getNetworkOperatorName()
                                    + AppUtils.xorDecode("")
                                    + Build.MODEL
                                    + NoticeInfo.xorDecode((Object) "")
                                    + ComUtil.getCurrentAppVer(this, getPackageName())
                                    + AppUtils.xorDecode("")
                                    + AppInfo.appVersion
                                    + NoticeInfo.xorDecode((Object) "")
                                    + PreferenceDelegator.getInstance(this).get("KEY_PREF_USER_UUID")
                                    + AppUtils.xorDecode("");
                        } catch (Exception e) {
                            ErrorDialogs.logException(e);
                        }

                        DevLog.devLog("SELRORA", NoticeInfo.xorDecode((Object) "") + AppInfo.deviceInfo);
                    }

                    ApiSettings.userId        = AppInfo.userId;
                    ApiSettings.deviceInfo    = AppInfo.deviceInfo;
                    // Retry is enabled only when the network is reported disconnected. The timeout
                    // is 180000 ms, which is three minutes.
                    ApiSettings.retry         = !AppInfo.isNetworkConnected();
                    ApiSettings.timeoutMillis = 180000;

                    checkAppLaunch();
                }
            }
        } catch (Exception e) {
            ErrorDialogs.createDialog(this, e, null);
        }
    }

    @Override
    public void showError(String code, String message) {
        // Only the first error creates the popup; later errors keep that first message.
        if (popupDialog == null) {
            popupDialog = DialogFactory.createPopup(this,
                    getString(R.string.title_popup_dlg),
                    message,
                    null,
                    new IntroDismissListener(this),
                    getString(R.string.btn_confirm));
        }
    }

    @Override
    public void showDialog(String txCode,
                           boolean forceUpdate, String title, String storeUrl) {
        // Each call replaces any earlier update dialog. The server's title is used when non-empty,
        // otherwise a default message with the app name. Forced updates get a single confirm
        // button; optional ones also get a cancel button.
        if (forceUpdate) {
            updateDialog = DialogFactory.createPopup(this,
                    getString(R.string.title_popup_dlg),
                    TextUtils.isEmpty(title) ?
                            String.format(getString(R.string.msg_force_update_app), getString(R.string.app_name)) : title,
                    null,
                    new ForceUpdateListener(this, storeUrl),
                    getString(R.string.btn_confirm));
        } else {
            updateDialog = DialogFactory.createPopup(this,
                    getString(R.string.title_popup_dlg),
                    TextUtils.isEmpty(title) ?
                            String.format(getString(R.string.msg_update_app), getString(R.string.app_name)) :
                            title,
                    null,
                    new UpdateLaterListener(this, storeUrl),
                    getString(R.string.btn_confirm),
                    getString(R.string.btn_cancel));
        }
    }

    @Override
    public void onTxError(String txCode, String errorCode, String errorMessage) {
        // fall back to finishing with failure result
        finishWithResult(false);
    }
}
