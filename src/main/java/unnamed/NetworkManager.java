/*
 * Sends transaction requests to the server through a Volley client and turns each reply or failure
 * into a TxResultCallback call or an error dialog. sendRequest hides earlier progress, can show a
 * request progress view on the UI thread, checks connectivity, and posts either a JSON-encoded
 * message parameter or a bare request. Volley reports back through onNetworkResponse or
 * onNetworkError, which route into processResult or handleJsonResponse; both close the progress
 * views before notifying. The static sessionNetwork holds the client of the most recently built
 * manager so that syncSession can share its session with the web view.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.webkit.CookieSyncManager;

import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.selrora.bizzeropay.jeonnam.R;
import com.brilalin.sws.log.DevLog;
import com.brilalin.sws.network.VolleyNetwork;
import com.brilalin.sws.network.internal.OnNetworkListener;
import com.brilalin.sws.network.tx.JSONHelper;
import com.brilalin.sws.network.tx.TxMessage;
import com.brilalin.sws.util.ComUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 통신 Manager
 */
public class NetworkManager implements OnNetworkListener {

    /**
     * The tag comes from the runtime class's simple name, so a subclass logs under its own name.
     */
    private final String tag = getClass().getSimpleName();
    /**
     * Activity Context */
    private Context context;
    /**
     * 네트워크 클라이언트</P>
     * 참고: {@link VolleyNetwork} */
    private VolleyNetwork volleyNetwork;
    /**
     * 마지막에 만든 네트워크 클라이언트 (세션 동기화용) */
    private static VolleyNetwork sessionNetwork;
    /**
     * 콜백클래스 */
    private TxResultCallback callback;
    /**
     * 요청 진행창 */
    private RequestProgress progress;

    /**
     * 생성자
     * @param context
     * @param callback */
    public NetworkManager(Context context, TxResultCallback callback) {
        // Later code casts this context to Activity, so it is expected to be one.
        this.context = context;
        this.callback = callback;

        // This manager is registered as the client's listener, so replies arrive in
        // onNetworkResponse and onNetworkError.
        volleyNetwork = new VolleyNetwork(this.context, this, 180000);
        // Each new manager replaces the shared session client, so syncSession acts on the one
        // constructed last.
        sessionNetwork = volleyNetwork;


        //==============================================
        // 공통 헤더 지정
        //==============================================
        HashMap<String, String> comHeader = new HashMap<>();
        // Header names and values come from the decoding helpers and are handed to the client
        // through setComHeaders below.
        comHeader.put(StringProvider.decode(""), XorStringUtil.xorDecode(""));
        comHeader.put(StringProvider.decode(""), XorStringUtil.xorDecode(""));
        // The value kept as userAgent joins a system property, a decoded separator and
        // AppInfo.API_VER.
        String userAgent = System.getProperties().getProperty(StringProvider.decode(""))
                + XorStringUtil.xorDecode("") + AppInfo.API_VER;
        comHeader.put(StringProvider.decode(""), userAgent);
        DevLog.devLog("", XorStringUtil.xorDecode("") + userAgent);

        volleyNetwork.setComHeaders(comHeader);



        //Android 강제 쿠키싱크
        if(Build.VERSION.SDK_INT < 21) {
            // Before API 21, CookieSyncManager.getInstance throws when no instance exists yet, so
            // the catch creates one with this context.
            try {
                CookieSyncManager.getInstance();
            } catch(Exception e) {
                ErrorDialogs.logException(e);
                CookieSyncManager.createInstance(this.context);
            }
        }
    }

//////////////////////////////////////////////////////////////////////////////////////////////
// request methods

    /**
     * 요청 진행창 닫기 */
    private void hideRequestProgress() {

        // progress stays null until setProgress assigns it, hence the guard.
        if(null != this.progress) { this.progress.stop(); }
    }

    /**
     * 요청
     * @param txcode  TX코드
     * @param showProgress 진행바 보여주기 여부 */
    public void requestSimple(String txcode, boolean showProgress) {

        DevLog.devLog(StringProvider.decode("") + AppInfo.SERVER_URL);
        // The URL joins the server base, a decoded segment, the TX code and a decoded suffix, and
        // no message is sent.
        sendRequest(txcode, AppInfo.SERVER_URL + XorStringUtil.xorDecode("") + txcode + StringProvider.decode(""), null, showProgress);
    }

    /**
     * 요청
     * @param txcode  TX코드
     * @param message TxMessage 전송데이터 메시지
     * @param showProgress      진행바 보여주기 여부 */
    public void sendMessage(String txcode, TxMessage message, boolean showProgress) {

        // Same URL shape as requestSimple, but the message travels as a request parameter.
        sendRequest(txcode, AppInfo.SERVER_URL + XorStringUtil.xorDecode("") + txcode + StringProvider.decode(""), message, showProgress);
    }

    /**
     * @param txcode	 TX코드
     * @param uri		 요청URI
     * @param showProgress 진행바 보여주기 여부 */
    public void requestNoMessage(String txcode, String uri, boolean showProgress) {

        // The caller supplies the full URI, and the request carries no message.
        sendRequest(txcode, uri, null, showProgress);
    }

    /**
     * 요청
     * @param txcode   TX코드
     * @param uri      TX_URI
     * @param message    서버로 전송하는 데이터 메시지
     * @param showProgress 진행창 보여주기 여부 */
    public void sendRequest(String txcode, String uri, TxMessage message, boolean showProgress) {

        try {

            DevLog.devLog(XorStringUtil.xorDecode("") + uri);
            // LoginManager's progress is hidden before the new request starts.
            hideProgress();
            if(showProgress) {
                // showRequestProgress posts a DelayedActionRunnable to the UI thread, so the view
                // appears asynchronously.
                showRequestProgress();
            }
            // When LoginManager reports it is unavailable and the TX code matches one of the
            // compared values, the method returns with no network call and no callback.
            if(!LoginManager.getInstance((Activity)this.context).isAvailable() && ("".equals(txcode)
                    || "".equals(txcode)
                    || "".equals(txcode)
                    || "".equals(txcode))) {
                return;
            }

            // With no network, nothing is sent and processResult reports a decoded error code with
            // a null body.
            if(ComUtil.getNetworkStatus((Activity)this.context)) {

                if(null != message) {
                    // The message's send data is converted to JSON, and its text is stored under a
                    // single parameter key.
                    JSONObject commonJ = (JSONObject)JSONHelper.toJSON(message.getSendMessage());
                    HashMap<String, String> param = new HashMap<String, String>();
                    param.put("", commonJ.toString());
                    volleyNetwork.requestVolleyNetwork(
                            txcode                  //TXCODE
                            , true
                            , uri                   //URI
                            , param                 //요청데이터
                            , false
                    );
                } else {
                    volleyNetwork.requestVolleyNetwork(
                            txcode                  //TXCODE
                            , true
                            , uri                   //URI
                            , false
                    );
                }
            } else {
                processResult(txcode, StringProvider.decode(""), null);
            }
        } catch(Exception e) {
            // Any exception while the request is being prepared or posted is logged and reported
            // through processResult instead of propagating.
            ErrorDialogs.logException(e);
            processResult(txcode, XorStringUtil.xorDecode(""), null);
        }
    }

    /**
     * 세션(JESSION ID)를 웹뷰와 동기화한다. */
    public static void syncSession() {

        // There is nothing to sync until some manager has been constructed.
        if(null == sessionNetwork) {
            return;
        }

        sessionNetwork.syncSessionWithWebView(AppInfo.SERVER_URL);
    }

    /**
     * These static accessors let other classes reach this manager's private state by passing the
     * instance.
     */
    public static Context getContext(NetworkManager manager) {
        return manager.context;
    }

    public static RequestProgress getProgress(NetworkManager manager) {
        return manager.progress;
    }

    /**
     * Returns the value it stored, so a caller can assign it and use it in one expression.
     */
    public static RequestProgress setProgress(NetworkManager manager, RequestProgress progress) {
        manager.progress = progress;
        return progress;
    }

    public static TxResultCallback getCallback(NetworkManager manager) {
        return manager.callback;
    }

//////////////////////////////////////////////////////////////////////////////////////////////
// protected && private methods

    /**
     * 메시지 없이 UI스레드 처리를 요청 */
    private void showRequestProgress() {

        // Passes a null message on to the runnable that runOnUi posts.
        runOnUi((String)null);
    }

    /**
     * UI스레드에서 다음 처리를 수행한다.
     * @param message 메시지 */
    private void runOnUi(String message) {

        try {

            // A context that is not an Activity throws ClassCastException here; the exception is
            // logged and the progress view is not shown.
            Activity activity = (Activity)this.context;
            activity.runOnUiThread(new DelayedActionRunnable(this, activity, message));

        } catch(ClassCastException e) {
            ErrorDialogs.logException(e);
        }
    }

    /**
     * 진행바 보여주기를 숨김 */
    private void hideProgress() {

        // LoginManager is looked up with the activity on each call, and its progress is hidden
        // separately from the RequestProgress field.
        LoginManager.getInstance((Activity)this.context).hideProgress();
    }

    /**
     * 각 채널마다 메시지가 전송되면 응답값이 오게되는 메소드
     * @param txCode	서버에 전송 메시지 TX코드
     * @param obj	    서버에서 수신한 응답 메시지 객체 */
    @Override
    public void onNetworkResponse(String txCode, Object obj) {

        DevLog.iLog(this.tag, XorStringUtil.xorDecode("") + txCode);
        DevLog.iLog(this.tag, StringProvider.decode("") + obj);

        JSONObject jObject = null;

        try {

            // 디코딩에 실패하면 원문 그대로 파싱한다.
            try {
                // The response text is URL-decoded with a decoded charset name and then parsed. If
                // that fails, the original text is parsed as is, and a failure there reaches the
                // outer JSONException handler.
                jObject = new JSONObject(URLDecoder.decode(obj.toString(), XorStringUtil.xorDecode("")));
                DevLog.largeLog(this.tag, StringProvider.decode("") + jObject.toString());
            } catch( JSONException | IllegalArgumentException | UnsupportedEncodingException e ) {
                ErrorDialogs.logException(e);
                jObject = new JSONObject(obj.toString());
            }

            //일반처리
            if(!txCode.equals("") && !txCode.equals("")) {

                // When txCode differs from both compared values, the header object decides the
                // path. If its boolean flag is true, two header strings go to processResult as
                // error code and body; otherwise the whole object goes to handleJsonResponse. A
                // missing header makes optJSONObject return null, and getBoolean then throws,
                // which the generic handler catches.
                JSONObject headerJObj = jObject.optJSONObject("");
                if(headerJObj.getBoolean("")) {
                    processResult(txCode, headerJObj.optString(""), headerJObj.optString(""));
                }
                else {
                    handleJsonResponse(txCode, jObject);
                }
                // Returning here keeps these codes out of the system-info branch below.
                return;
            }

            // isNull is true both for a missing key and for a JSON null; either case is reported
            // with the whole object as the body.
            if(jObject.isNull("")) {
                processResult(txCode, XorStringUtil.xorDecode(""), jObject);
            }
            else {
                // getJSONObject throws JSONException when this entry is not an object. A non-null
                // error-type array goes to onSystemError instead of the normal response path.
                JSONObject systemInfoJObj = jObject.getJSONObject("");
                if(!systemInfoJObj.isNull("")) {
                    JSONArray errorTypeJAry = systemInfoJObj.getJSONArray("");
                    callback.onSystemError(context, txCode, errorTypeJAry);
                }
                else { handleJsonResponse(txCode, jObject); }
            }

        } catch( JSONException e ) {
            // A parse failure or any other exception ends in processResult with a decoded code and
            // no body.
            ErrorDialogs.logException(e);
            processResult(txCode, StringProvider.decode(""), null);
        } catch(Exception e) {
            ErrorDialogs.logException(e);
            processResult(txCode, StringProvider.decode(""), null);
        }
    }

    /**
     * 처리결과를 전달
     * @param txCode    TX코드
     * @param errorCode TX에러메시지 코드
     * @param body      TX응답데이터 */
    private void processResult(String txCode, String errorCode, Object body) {

        //진행창 숨기기
        hideProgress();
        // 요청 진행창 닫기
        hideRequestProgress();

        // The message is computed before the branch, and the two dialog branches use it.
        String message = getErrorMessage(this.context, txCode, errorCode, body);

        // One error code opens an auto-logout dialog. For other TX codes that differ from both
        // compared values, a confirm dialog is shown. Otherwise onError receives the result, which
        // is skipped when no callback was given.
        if("".equals(errorCode)) {

            ErrorDialogs.createDialog(this.context, message, txCode + XorStringUtil.xorDecode("") + errorCode, new TxAutoLogoutClickListener(this));
        }
        else if(!"".equals(txCode) && !"".equals(txCode)) {

            // DialogConfirmListener keeps the TX code, error code and body for when the dialog is
            // confirmed.
            ErrorDialogs.createDialog(this.context, message, txCode + StringProvider.decode("") + errorCode, new DialogConfirmListener(this, txCode, errorCode, body));
        } else {

            if(null != this.callback) {
                this.callback.onError(context, txCode, errorCode, body);
            }
        }
    }

    /**
     * 통신 오류 수신 */
    @Override
    public void onNetworkError(String txCode, Object obj) {

        DevLog.eLog(this.tag, StringProvider.decode("") + txCode);
        DevLog.eLog(this.tag, XorStringUtil.xorDecode("") + obj);

        String errorCode;

        // A timeout gets its own code. Other Volley errors that carry a response embed the HTTP
        // status between two decoded pieces, and those without one get a fixed code. A non-Volley
        // object's text becomes the code.
        if(obj instanceof VolleyError) {

            if(obj instanceof TimeoutError) {
                errorCode = StringProvider.decode("");
            } else {

                VolleyError volleyError = (VolleyError)obj;
                if(null != volleyError.networkResponse) {

                    DevLog.eLog(this.tag, XorStringUtil.xorDecode("") + volleyError.networkResponse.statusCode);
                    // new String(byte[]) decodes the data with the platform default charset.
                    DevLog.eLog(this.tag, StringProvider.decode("") + new String(volleyError.networkResponse.data));
                    errorCode = XorStringUtil.xorDecode("") + volleyError.networkResponse.statusCode + StringProvider.decode("");
                } else {
                    errorCode = XorStringUtil.xorDecode("");
                }
            }
        } else {

            DevLog.eLog(this.tag, StringProvider.decode("") + obj.toString());
            errorCode = obj.toString();
        }

        // The text built above travels as the body, which lets getErrorMessage append it or show
        // it because it is a String.
        processResult(txCode, XorStringUtil.xorDecode(""), errorCode);
    }

    /**
     * 처리결과에 따른 에러메시지 */
    public static String getErrorMessage(Context context, String txCode, String errorCode, Object body) {


        // Every branch below assigns a value, so this empty default is never returned.
        String message = "";

        // errorCode is dereferenced here, so a null error code throws NullPointerException.
        if(errorCode.equals(StringProvider.decode(""))) {
            message = context.getString(R.string.err_tran_network_connection_unstable_msg);
        } else
        if(errorCode.equals(XorStringUtil.xorDecode(""))) {
            message = context.getString(R.string.err_tran_network_server_msg);
            // Only String bodies are appended, such as the text built in onNetworkError; JSON
            // bodies are left out.
            if(body instanceof String) {
                message += StringProvider.decode("") + body;
            }
        } else if(errorCode.equals(XorStringUtil.xorDecode(""))
                || errorCode.equals(StringProvider.decode(""))
                || errorCode.equals(XorStringUtil.xorDecode(""))) {
            message = context.getString(R.string.err_tran_network_default_msg);
        } else if(errorCode.startsWith("")) {
            message = context.getString(R.string.err_tran_network_default_msg);
        } else {
            // An unmatched code shows a String body directly as the message and falls back to the
            // default text for any other body.
            if(body instanceof String) {
                message = body.toString();
            } else {
                message = context.getString(R.string.err_tran_network_default_msg);
            }
        }

        return message;
    }

    /**
     * JSON응답으로 수신받은 메시지 */
    private void handleJsonResponse(String txcode, JSONObject response) {

        // Both progress views close before the callback check, so they close even when no callback
        // is set.
        hideProgress();         //진행창 숨기기
        hideRequestProgress();     // 요청 진행창 닫기
        if(null == this.callback) {
            return;
        }
        this.callback.onResponse(context, txcode, response);
    }
}
