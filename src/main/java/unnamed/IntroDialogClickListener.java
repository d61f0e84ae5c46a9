/*
 * Dialog click handler that reports an intro finish result to IntroActivity: false when showIntro
 * is false, true otherwise, whichever button was clicked.
 */
package unnamed;

import android.content.DialogInterface;

import com.selrora.bizzeropay.jeonnam.ui.IntroActivity;

public class IntroDialogClickListener implements DialogInterface.OnClickListener {
    public final IntroCallback owner;
    public final boolean showIntro;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (!this.showIntro) {
            IntroActivity.setFinishResult(this.owner.activity, false);
        } else {
            // Only the true path is guarded; an exception there is shown through
            // ErrorDialogs.createDialog instead of escaping the click handler.
            try {
                IntroActivity.setFinishResult(this.owner.activity, true);
            } catch (Exception e) {
                ErrorDialogs.createDialog(this.owner.activity, e, null);
            }
        }

    }

    public IntroDialogClickListener(IntroCallback owner, boolean showIntro) {
        this.owner = owner;
        this.showIntro = showIntro;
    }
}
