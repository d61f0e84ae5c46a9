/*
 * Dialog click handler for the intro screen that calls IntroActivity.setFinishResult with false
 * for any button.
 */
package unnamed;

import android.content.DialogInterface;

import com.selrora.bizzeropay.jeonnam.ui.IntroActivity;

public class IntroDismissListener implements DialogInterface.OnClickListener {
    public final IntroActivity activity;

    public IntroDismissListener(IntroActivity introActivity) {
        this.activity = introActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int n) {
        IntroActivity.setFinishResult(activity, false);
    }
}
