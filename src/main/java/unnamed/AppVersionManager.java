/*
 * Keeps one shared holder for the server-provided app configuration and menu response, and runs
 * the server-info request and the app version check. fetchDefaultInfo and requestServerInfo both
 * funnel into fetchServerInfo, which builds a NetworkManager whose callback carries this manager,
 * the caller's StatusCallback and the key. initWithConfig and setResponse store results and push
 * values on into LoginManager, AppInfo and ServerConfig. The version check reads a response
 * header: getUpdateMessage decides whether the service is blocked, compareAppVersion ranks the
 * installed version against the server's, and handleVersionCheck turns that into a dialog, an
 * error or a pass.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.brilalin.sws.log.DevLog;
import com.brilalin.sws.util.ComUtil;

import org.json.JSONException;

/**
 * 서버에서 관리하는 환경 변수 정보들을 저장하기 위한 클래스
 */
public class AppVersionManager {

    private static final String TAG = AppVersionManager.class
            .getSimpleName();

    /**
     * Created lazily by getInstance and never cleared; reset empties the fields but keeps this
     * instance.
     */
    private static AppVersionManager instance = null;

    /**
     * Starts null because the constructor calls reset, and stays null until initWithConfig stores
     * a value.
     */
    private AppConfig config;
    /**
     * Starts null and is set only by setResponse.
     */
    private MenuListResponse response;

    private AppVersionManager() {
        DevLog.iLog(TAG, TxRecord.reverseXorText((Object) ""));
        reset();
    }

    /**
     * 1. 설명 : 단일 객체를 반환<br>
     *
     * 2. 용도 : 단일 객체를 반환<br>
     */
    public static AppVersionManager getInstance() {
        DevLog.iLog(TAG, new StringBuilder()
                .insert(0, PermissionUtil.xorDecode(""))
                .append(instance == null).toString());
        // Double-checked locking: the outer test skips the lock once the instance exists, and the
        // inner test stops two threads that both saw null from each building an instance.
        if (instance == null) {
            synchronized (AppVersionManager.class) {
                DevLog.iLog(
                        TAG,
                        new StringBuilder()
                                .insert(0,
                                        TxRecord.reverseXorText((Object) ""))
                                .append(instance == null).toString());
                if (instance == null) {
                    instance = new AppVersionManager();
                }
            }
        }
        return instance;
    }

    /**
     * <pre>
     *      1. 설명 : 애플리케이션 서버 환경설정 정보 요청<br>
     *      2. 용도 : 애플리케이션 서버 환경설정 정보 요청<br>
     * </pre>
     *
     * @param context
     * @param callback
     *            요청 결과를 전달받을 콜백
     */
    public void fetchDefaultInfo(Context context, StatusCallback callback) {
        // Same delegation as requestServerInfo, with the same fixed key and the same callback.
        fetchServerInfo(context, "", callback);
    }

    public void requestServerInfo(Context context, StatusCallback callback) {
        fetchServerInfo(context, "", callback);
    }

    /** 관리하고 있는 클래스 속성 초기화(재사용시 초기화 용도) */
    public void reset() {
        // Clears only these two fields; values already pushed into AppInfo, LoginManager and
        // ServerConfig keep their last state.
        config = null;
        response = null;
    }

    public AppConfig getConfig() {
        return config;
    }

    public void initWithConfig(Context context, AppConfig config) {
        // Stored before the try, so the config is kept even if one of the following steps throws.
        this.config = config;
        try {
            // The context must be an Activity; otherwise the cast throws, and the catch skips the
            // language code and site URL updates.
            LoginManager.getInstance((Activity) context).setSessionTime(config.getSessionTime());

            AppInfo.languageCode = config.getLanguageCode();

            ItemInfoMessage urlInfo = config.getUrlInfo();
            if (urlInfo != null) {
                String siteUrl = urlInfo.getSiteUrl();
                // A missing URL block or an empty site URL leaves the previous AppInfo.siteUrl in
                // place.
                if (!TextUtils.isEmpty(siteUrl)) {
                    AppInfo.siteUrl = siteUrl;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }

    public MenuListResponse getResponse() {
        return response;
    }

    public void setResponse(Context context, MenuListResponse response) {
        // Stored before loading, so the response is kept even when ServerConfig loading throws.
        this.response = response;
        try {
            // ServerConfig is loaded from the context first and then from the JSON that AppInfo
            // holds; a failure in the first call skips the second.
            ServerConfig.loadConfig(context);
            ServerConfig.loadFromJsonArray(AppInfo.getConfigJson());
        } catch (Exception e) {     // 자산 파일을 읽지 못하면(null) NullPointerException
            e.printStackTrace();
            return;
        }
    }

    public void fetchServerInfoWithKey(Context context, String key, final StatusCallback callback) {
        try {
            // The callback carries this manager, the caller's callback and the key, so the reply
            // can be handled with the same key.
            NetworkManager requester = new NetworkManager(context, new TxCallback(this, callback, key));
            // The request URL is AppInfo.baseUrl followed by a decoded path.
            requester.requestNoMessage(key,
                    new StringBuilder()
                            .insert(0, AppInfo.baseUrl)
                            .append(PermissionUtil.xorDecode(""))
                            .append("")
                            .toString(), false);
        } catch (Exception e) {
            // Setup or send failures are not thrown; the caller gets onTxError with the
            // exception's simple class name and message.
            callback.onTxError(key, e.getClass().getSimpleName(),
                    e.getMessage());
        }
    }

    public void fetchServerInfo(Context context, String key, final StatusCallback callback) {
        try {
            new ServerInfoTxMessage();
            // Same flow as fetchServerInfoWithKey, but it uses a TxErrorCallback and a different
            // decoded path.
            NetworkManager requester = new NetworkManager(context, new TxErrorCallback(this, callback, key));
            requester.requestNoMessage(key,
                    new StringBuilder()
                            .insert(0, AppInfo.baseUrl)
                            .append(TxRecord.reverseXorText((Object) ""))
                            .append("")
                            .toString(), false);
        } catch (Exception e) {
            callback.onTxError(key, e.getClass().getSimpleName(),
                    e.getMessage());
        }
    }

    public static AppConfig getConfigOf(AppVersionManager manager) {
        return manager.config;
    }

    public static MenuListResponse getResponseOf(AppVersionManager manager) {
        return manager.response;
    }

    /**
     * Static entry that lets code holding a manager reach the private handleVersionCheck.
     */
    public static boolean checkVersionOf(AppVersionManager manager, Context context, String key, TxResponseMessage header, final StatusCallback callback) throws Exception {
        return manager.handleVersionCheck(context, key, header, callback);
    }

    /**
     * Returns true only when the service is available and compareAppVersion gives -1; every other
     * path shows a dialog or an error and returns false.
     */
    private boolean handleVersionCheck(Context context, String key, TxResponseMessage header, final StatusCallback callback) throws Exception {
        boolean result = false;

        String errMsg = getUpdateMessage(header);
        // An empty message means the header reports the service as available, so the version
        // comparison runs.
        if (TextUtils.isEmpty(errMsg)) {
            int compareResult = compareAppVersion(context, header);
            String title = header.getUpdateAct();
            String message = header.getAppStoreUrl();
            // Result 1 shows the dialog with the flag true and result 0 with false; both use
            // getUpdateAct as the title and getAppStoreUrl as the message.
            if (compareResult == 1) {
                result = false;
                callback.showDialog(key, true, title,
                        message);
            } else if (compareResult == 0) {
                result = false;
                callback.showDialog(key, false, title,
                        message);
            } else {
                result = true;
            }
        } else {
            result = false;
            callback.showError(key, errMsg);
        }

        return result;
    }


    /**
     * Returns isAvailableService unchanged, so true means the service is available.
     */
    public boolean isVersionEmpty(TxResponseMessage header) throws JSONException {
        return header.isAvailableService();
    }

    /**
     * Returns 1 or 0 only when the installed version is below getMinimumVer. Example: installed
     * 105, minimum 110 and program version 112 gives 1 because 112 > 105; with program version 100
     * and isUpdateClose false it gives 0. An installed version of 110 or more gives -1.
     */
    public int compareAppVersion(Context context, TxResponseMessage response) throws Exception {
        String lastVer = response.getProgramVer();
        String serverAppVer = response.getMinimumVer();
        boolean isUpdate = response.isUpdateClose();
        DevLog.devLog("", new StringBuilder().insert(0, PermissionUtil.xorDecode("")).append(lastVer).toString());
        DevLog.devLog("", new StringBuilder().insert(0, TxRecord.reverseXorText((Object) "")).append(serverAppVer).toString());
        DevLog.devLog("", new StringBuilder().insert(0, PermissionUtil.xorDecode("")).append(ComUtil.getCurrentAppVer(context, context.getPackageName())).toString());

        // Each version has two decoded substrings removed and is trimmed, then must parse as an
        // int; otherwise NumberFormatException reaches the caller.
        int clientAppVer = Integer.parseInt(ComUtil.getCurrentAppVer(context, context.getPackageName()).replace(TxRecord.reverseXorText((Object) ""), "").replace(PermissionUtil.xorDecode(""), "").trim());
        int serverVer = Integer.parseInt(serverAppVer.replace(TxRecord.reverseXorText((Object) ""), "").replace(PermissionUtil.xorDecode(""), "").trim());
        int lastAppVer = Integer.parseInt(lastVer.replace(TxRecord.reverseXorText((Object) ""), "").replace(PermissionUtil.xorDecode(""), "").trim());

        if (clientAppVer < serverVer) {
            // isUpdateClose forces 1; without it, 1 only when the program version is newer than
            // the installed one.
            int updateFlag = isUpdate ? 1 : (lastAppVer > clientAppVer ? 1 : 0) ;
            if (updateFlag == 0) {
                return 0;
            } else {
                return 1;
            }
        } else {
            return -1;
        }
    }

    /**
     * Returns an empty string when the service is available, otherwise the header's
     * getAvailableAct text, which handleVersionCheck shows as an error.
     */
    public String getUpdateMessage(TxResponseMessage header) throws JSONException {
        if (isVersionEmpty(header)) {
            return "";
        } else {
            return header.getAvailableAct();
        }
    }

}
