/*
 * Manages transfer-PIN settings: changing the PIN, resetting it after phone certification, and a
 * biometric toggle whose state lives on the server. onCreate requests CFG_000006, and onResponse
 * sets the switch and the local KEY_PREF_APP_CONF_BIO_AUTH_YN flag from the reply. Tapping the
 * biometric row turns biometrics off by sending CFG_000004 at once. Turning them on first goes
 * through PinTranVerifyActivity, and an OK result posts a TranPinRunnable 500 ms later. The
 * CFG_000004 response, not the tap, flips the switch and stores the new flag. The static helpers
 * and onAction let outside listeners drive the same private request and prompt methods.
 */
package com.selrora.bizzeropay.jeonnam.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import com.selrora.bizzeropay.jeonnam.R;
import com.selrora.bizzeropay.jeonnam.ui.BaseActivity;
import com.selrora.bizzeropay.jeonnam.ui.pin.tran.PinTranSettingActivity;
import com.selrora.bizzeropay.jeonnam.ui.pin.tran.PinTranVerifyActivity;
import com.selrora.bizzeropay.jeonnam.web.ui.WebActivity;
import com.brilalin.sws.log.DevLog;
import com.brilalin.sws.pref.MemoryPreferenceDelegator;
import com.brilalin.sws.pref.PreferenceDelegator;

import unnamed.BiometricHelper;
import unnamed.AppSettingTxMessage;
import unnamed.DialogFactory;
import unnamed.ErrorDialogs;
import unnamed.NetworkManager;
import unnamed.ResponseMessage;
import unnamed.RootCheckLauncher;
import unnamed.TranListener;
import unnamed.TranPinCancelListener;
import unnamed.TranPinRunnable;
import unnamed.TxResultCallback;
import unnamed.RequestCodes;

/**
 * <pre>
 * 이체 비밀번호 사용설정 화면
 * </pre>
 */
public class SettingTranPinActivity extends BaseActivity implements TxResultCallback, TranListener {
    /**
     * Set once in initViews; onResponse and onClick read bioSwitch, so initViews must run before
     * loadBioSetting.
     */
    private ViewGroup changeTranLayout, resetTranLayout;

    private Switch bioSwitch;

    @Override
    public void onResponse(Context context, String action, Object message) {
        try {
            // The action names the transaction a response belongs to, and other actions are
            // ignored. A null action throws here and lands in the catch below.
            if (action.equals("CFG_000006")) {
                //지문 인증 설정 내역 성공

                ResponseMessage response = new ResponseMessage(message);

                bioSwitch.setChecked(response.isStatusOk()); //지문 인증 설정 상태 업데이트
                PreferenceDelegator.getInstance(this).put("KEY_PREF_APP_CONF_BIO_AUTH_YN" , response.getBankName());

            } else if (action.equals("CFG_000004")) {
                //지문 인증 설정 성공

                bioSwitch.setChecked(!bioSwitch.isChecked()); //지문 인증 설정 상태 변경

                // Computed after the flip above, so the stored flag records the new state, not the
                // one before the request.
                PreferenceDelegator.getInstance(this).put("KEY_PREF_APP_CONF_BIO_AUTH_YN"
                        , bioSwitch.isChecked() ? ErrorDialogs.xorDecode("") : RootCheckLauncher.decodeString("")); //설정값을 내부 저장소에 저장

            }

        } catch (Exception e) {
            // Any exception while handling a response ends in the network-response error dialog
            // instead of escaping the callback.
            ErrorDialogs.createDialog(this, e, getString(R.string.err_msg_tran_network_response), null);
        }
    }

    @Override
    public void onClick(View v) {
        // BaseActivity handles each click before the ids below.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_item_change_tran_number:  //이체 비밀번호 변경 화면으로 이동
                Intent intent = new Intent(this, PinTranSettingActivity.class);
                intent.setAction(String.valueOf(RequestCodes.PIN_CHANGE));
                startActivity(intent);
                break;
            case R.id.ll_item_reset_tran_number:   //핸드폰 재인증 화면으로 이동
                DevLog.devLog(ErrorDialogs.xorDecode(""), RootCheckLauncher.decodeString("") + MemoryPreferenceDelegator.getInstance().get("KEY_MEM_PREF_MG_PHONE_CERT_URL"));
                Intent i = new Intent(this, WebActivity.class);
                i.putExtra("EXTRA_WEB_VIEW_URL", MemoryPreferenceDelegator.getInstance().get("KEY_MEM_PREF_MG_PHONE_CERT_URL"));
                startActivityForResult(i, RequestCodes.PHONE_CERT);
                break;
            case R.id.ll_bio_setting: { //지문 인증 설정 변경
                // The check needs API 23 (Android M) or later, and the helper must report
                // biometrics available. Otherwise the helper's error message is shown with a
                // TranPinCancelListener, and no request is sent.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && BiometricHelper.getInstance(this).isBiometricAvailable()) {
                    // With the switch off, enabling needs transfer-PIN verification first. With it
                    // on, !isChecked is false, so the disable request goes out immediately.
                    if (!bioSwitch.isChecked()) startTranPinVerify();
                    else sendBioSetting(!bioSwitch.isChecked(), this);
                } else {
                    DialogFactory.showAlert(this, BiometricHelper.getInstance(this).getAuthErrorMessage(), new TranPinCancelListener(this));
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Sets EXTRA_CHECK_BIO for the verify screen; its result comes back under TRAN_PIN_VERIFY.
     */
    private void startTranPinVerify() {
        Intent intent = new Intent(this, PinTranVerifyActivity.class);
        intent.setAction(String.valueOf(RequestCodes.TRAN_PIN_VERIFY));
        intent.putExtra("EXTRA_CHECK_BIO", true);
        startActivityForResult(intent, RequestCodes.TRAN_PIN_VERIFY);
    }

    /**
     * Builds an AppSettingTxMessage carrying the requested biometric flag and sends it as
     * CFG_000004. When the callback is this activity, onResponse handles that action by flipping
     * the switch. Build or send exceptions show the network-request error dialog.
     */
    private void sendBioSetting(boolean enabled, TxResultCallback callback) {
        try {
            AppSettingTxMessage txMessage = new AppSettingTxMessage();
            txMessage.setBioAuth(enabled);

            new NetworkManager(this, callback).sendMessage("CFG_000004", txMessage, true);
        } catch (Exception e) {
            ErrorDialogs.createDialog(this, e, getString(R.string.err_msg_tran_network_request), null);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case RequestCodes.TRAN_PIN_VERIFY: //이체 비밀번호 확인 요청
                if (resultCode == RESULT_OK) { //이전 이체번호가 인증되었을 경우
                    // A no-argument Handler binds to the current thread's looper, the main thread
                    // inside onActivityResult. TranPinRunnable therefore runs there 500 ms later
                    // instead of immediately, and only after a successful verification.
                    new Handler().postDelayed(new TranPinRunnable(this), 500);
                }
                break;
            case RequestCodes.PHONE_CERT: //이체비밀번호 재설정
                if (resultCode == RESULT_OK) {
                    // Only a successful certification opens the PIN reset screen.
                    Intent i = new Intent(this, PinTranSettingActivity.class);
                    i.setAction(String.valueOf(RequestCodes.PIN_RESET));
                    startActivity(i);
                }
                break;

            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    private void initViews() {
        initTitleBar(R.id.comm_title_bar);
        changeTranLayout = (ViewGroup) findViewById(R.id.ll_item_change_tran_number);
        changeTranLayout.setOnClickListener(this);

        resetTranLayout = (ViewGroup) findViewById(R.id.ll_item_reset_tran_number);
        resetTranLayout.setOnClickListener(this);

        bioSwitch = (Switch) findViewById(R.id.btn_switch_bio_setting);

        findViewById(R.id.ll_bio_setting).setOnClickListener(this);
    }

    /**
     * Static entry points let outside code holding this activity reach the private prompt and
     * request methods.
     */
    public static void requestBioAuth(SettingTranPinActivity activity) {
        activity.registerBioOnServer();
    }

    public static void requestBioSetting(SettingTranPinActivity activity, boolean enabled, TxResultCallback callback) {
        activity.sendBioSetting(enabled, callback);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_tran_pin);

        initViews();
        // Runs after initViews so bioSwitch exists when the CFG_000006 reply sets it.
        loadBioSetting();
    }

    @Override
    public void onAction() {
        sendBioSetting(!bioSwitch.isChecked(), this);
    }

    private void loadBioSetting() {
        // The reply comes back to onResponse as CFG_000006 and sets both the switch and the stored
        // flag.
        new NetworkManager(this, this).requestSimple("CFG_000006", true);
    }

    private void registerBioOnServer() {
        BiometricHelper.getInstance(this).authenticateActivity(this, this);
    }

    @Override
    public void onError(int code, String message) {
        // Shows the error message with the numeric code appended in a single message dialog.
        DialogFactory.showMessage(this, message + ErrorDialogs.xorDecode("") + code + RootCheckLauncher.decodeString(""));
    }

    @Override
    public void onDone() {

    }

    @Override
    public void onError(Context context, String action, String message, Object data) {

    }
}
