/*
 * Retry-dialog listener for a CertCheckTask. When finish is set and the task's context is a
 * BaseActivity, the app exits. In every other case, the stored message goes to the task's
 * parseResponse together with the task's listener.
 */
package unnamed;

import android.content.DialogInterface;

import com.selrora.bizzeropay.jeonnam.ui.BaseActivity;

/**
 * 재시도 버튼 클릭 리스너
 */
public class RetryClickListener implements DialogInterface.OnClickListener {

    public final CertCheckTask obj;
    public final boolean finish;
    public final String message;

    public RetryClickListener(CertCheckTask obj, boolean finish, String message) {
        this.obj = obj;
        this.finish = finish;
        this.message = message;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The parse call appears in both branches so that a finish request from a context that is
        // not a BaseActivity still carries on with the response.
        if(this.finish) {
            if(CertCheckTask.getContext(this.obj) instanceof BaseActivity) {
                ((BaseActivity) CertCheckTask.getContext(this.obj)).exitApp();
            } else {
                CertCheckTask.parseResponse(this.obj, this.message, CertCheckTask.getListener(this.obj));
            }
        } else {
            CertCheckTask.parseResponse(this.obj, this.message, CertCheckTask.getListener(this.obj));
        }
    }
}
