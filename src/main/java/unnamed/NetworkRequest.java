/*
 * Runs one network request for an activity and reports back through a RequestCallback. requestData
 * checks connectivity, shows an optional progress dialog and starts an AuthTask on a new thread.
 * The UiHandler created with each instance and NetworkRequestTask, posted to the UI thread, are
 * built with this instance. The static accessors let such companion classes reach its private
 * state. buildMessage turns a result code into display text.
 */
package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Handler;

import com.brilalin.sws.log.DevLog;

public class NetworkRequest {
    private static final String PLACEHOLDER_A;
    private static final String PLACEHOLDER_B;
    private static final String PLACEHOLDER_C;
    private static final String SUCCESS_CODE;
    private static final String TAG;
    private Activity activity;
    private RequestCallback callback;
    private boolean progressEnabled = false;
    private ProgressDialog progressDialog;
    /**
     * Created with each instance and exposed through getHandler for classes that hold this
     * request.
     */
    private Handler handler = new UiHandler(this);

    /**
     * The first matching branch picks the leading text. The success code "0000" gets one text, and
     * codes with a particular prefix get another. Then a set of exact codes each get their own
     * text, and everything else gets a default. After that come a separator, the raw code and a
     * closing text. For "0000" the result is success text, separator, "0000", closing text. str
     * must not be null, because the isEmpty call would then throw.
     */
    private String buildMessage(String str) {
        StringBuffer stringBuffer = new StringBuffer();
        if (SUCCESS_CODE.equals(str)) {
            stringBuffer.append(TxRecord.reverseXorText((Object) ""));
        } else if (!str.isEmpty() && str.startsWith(BiometricAuthHelper.decodeString(""))) {
            stringBuffer.append(TxRecord.reverseXorText((Object) ""));
        } else if (BiometricAuthHelper.decodeString("").equals(str)) {
            stringBuffer.append(TxRecord.reverseXorText((Object) ""));
        } else if (BiometricAuthHelper.decodeString("").equals(str)) {
            stringBuffer.append(TxRecord.reverseXorText((Object) ""));
        } else if (BiometricAuthHelper.decodeString("").equals(str)) {
            stringBuffer.append(TxRecord.reverseXorText((Object) ""));
        } else if (BiometricAuthHelper.decodeString("").equals(str)) {
            stringBuffer.append(TxRecord.reverseXorText((Object) ""));
        } else if (BiometricAuthHelper.decodeString("").equals(str)) {
            stringBuffer.append(TxRecord.reverseXorText((Object) ""));
        } else if (BiometricAuthHelper.decodeString("").equals(str)) {
            stringBuffer.append(TxRecord.reverseXorText((Object) ""));
        } else if (BiometricAuthHelper.decodeString("").equals(str)) {
            stringBuffer.append(TxRecord.reverseXorText((Object) ""));
        } else if (BiometricAuthHelper.decodeString("").equals(str)) {
            stringBuffer.append(TxRecord.reverseXorText((Object) ""));
        } else if (BiometricAuthHelper.decodeString("").equals(str)) {
            stringBuffer.append(TxRecord.reverseXorText((Object) ""));
        } else if (BiometricAuthHelper.decodeString("").equals(str)) {
            stringBuffer.append(TxRecord.reverseXorText((Object) ""));
        } else if (BiometricAuthHelper.decodeString("").equals(str)) {
            stringBuffer.append(TxRecord.reverseXorText((Object) ""));
        } else {
            stringBuffer.append(BiometricAuthHelper.decodeString(""));
        }
        stringBuffer.append(TxRecord.reverseXorText((Object) ""));
        stringBuffer.append(str);
        stringBuffer.append(BiometricAuthHelper.decodeString(""));
        return stringBuffer.toString();
    }

    /**
     * Does nothing unless progress was enabled. The dialog is created once and cannot be cancelled
     * or closed by an outside touch, so the user cannot dismiss it while a request runs.
     */
    private void showProgress() {
        if (!this.progressEnabled) {
            return;
        }
        if (this.progressDialog == null) {
            this.progressDialog = new ProgressDialog(this.activity);
            this.progressDialog.setCanceledOnTouchOutside(false);
            this.progressDialog.setCancelable(false);
        }
        // If the dialog is already up, it is dismissed and shown again, so repeat requests reuse
        // the one dialog.
        if (this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
        this.progressDialog.show();
    }

    private void showOnUiThread(String str) {
        // Posts the display work to the activity's UI thread, since this can be reached from the
        // worker thread.
        this.activity.runOnUiThread(new NetworkRequestTask(this, str));
    }

    static {
        // SUCCESS_CODE is compared first in buildMessage. TAG is the simple class name.
        SUCCESS_CODE = "0000";
        PLACEHOLDER_A = "";
        PLACEHOLDER_B = "";
        PLACEHOLDER_C = "";
        TAG = NetworkRequest.class.getSimpleName();
    }

    public NetworkRequest(Activity activity, RequestCallback onResultListener) {
        this.activity = activity;
        this.callback = onResultListener;
    }

    public static Activity getActivity(NetworkRequest self) {
        return self.activity;
    }

    public static ProgressDialog getProgressDialog(NetworkRequest self) {
        return self.progressDialog;
    }

    public static Handler getHandler(NetworkRequest self) {
        return self.handler;
    }

    public static String buildMessageFor(NetworkRequest self, String str) {
        return self.buildMessage(str);
    }

    public static RequestCallback getCallback(NetworkRequest self) {
        return self.callback;
    }

    public static void showOnUiThreadFor(NetworkRequest self, String str) {
        self.showOnUiThread(str);
    }

    /**
     * Must be set before requestData, because showProgress reads the flag at request time.
     */
    public void setProgressEnabled(boolean flag) {
        this.progressEnabled = flag;
    }

    public void requestData() {
        DevLog.devLog(new StringBuilder().insert(0, TxRecord.reverseXorText((Object) "")).append(AppInfo.isNetworkConnected()).toString());
        if (!AppInfo.isNetworkConnected()) {
            // When offline, the callback is called right away on the caller's thread with two
            // nulls and no thread starts, so callbacks must handle null arguments.
            this.callback.onResponse(null, null);
            return;
        }
        // The progress dialog is shown on the calling thread, so requestData is called from the UI
        // thread when progress is enabled.
        showProgress();
        // Each call starts a new thread running an AuthTask built with this request.
        new Thread(new AuthTask(this)).start();
    }
}
