/*
 * Shows one non-cancelable ProgressDialog per activity, created lazily on the first execute.
 * execute shows the dialog or updates its message, and stop dismisses it. The same dialog object
 * is reused for later calls.
 */
package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * 요청 진행창: 요청을 보내면 execute, 응답이 오면 stop
 */
public class RequestProgress {

    private final Activity activity;
    private ProgressDialog dialog;

    public RequestProgress(Activity activity) {
        this.activity = activity;
    }

    public void execute() {
        execute(null);
    }

    public void execute(String message) {
        // While the activity is finishing, no dialog is created or shown.
        if (activity.isFinishing()) {
            return;
        }
        // Reusing a single dialog means repeated execute calls update one window rather than
        // stacking several.
        if (dialog == null) {
            dialog = new ProgressDialog(activity);
            dialog.setCancelable(false);
        }
        // The message is replaced even when the dialog is already showing. execute() passes null
        // here.
        dialog.setMessage(message);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void stop() {
        // Calling stop before any execute, or twice in a row, does nothing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
