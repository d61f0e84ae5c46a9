package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Toast;

import com.brilalin.jex.ui.JexWebView;

/**
 * Runnable that reports an error. It builds text from decoded separators, the title and the
 * message, and adds the detail when ApiSettings.debug is set. It shows a short toast if the
 * activity is finishing, otherwise a web-view popup with an OK button whose listener receives this
 * runnable.
 */
public class ShowToastRunnable implements Runnable {

    public final JexWebView webView;
    public final String title;
    public final String message;
    public final String detail;
    public final Activity activity;
    /**
     * Set only on the popup path; it stays null when the toast is shown instead.
     */
    public Dialog popup;

    public ShowToastRunnable(JexWebView webView, String title, String message, String detail, Activity activity) {
        this.webView = webView;
        this.title = title;
        this.message = message;
        this.detail = detail;
        this.activity = activity;
    }

    public void run() {
        String errorMsg = new StringBuilder().insert(0, TextViewUtils.decodeText("")).append(this.title).append(TextViewUtils.decodeText("")).append(this.message).toString();
        if (ApiSettings.debug) {
            errorMsg = new StringBuilder().insert(0, errorMsg).append(TextViewUtils.decodeText("")).append(this.detail).toString();
        }
        if (this.activity.isFinishing()) {
            Toast.makeText(this.activity, errorMsg, Toast.LENGTH_SHORT).show();
        } else {
            this.popup = this.webView.showPopup("", errorMsg, false, null, new PopupOkListener(this), this.webView.getActivity().getString(android.R.string.ok));
        }
    }
}
