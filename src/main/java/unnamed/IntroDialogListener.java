/*
 * On any click in the dialog it is attached to, calls IntroActivity.setFinishResult with false for
 * the held activity; the dialog and the button index are not used.
 */
package unnamed;

import android.content.DialogInterface;

import com.selrora.bizzeropay.jeonnam.ui.IntroActivity;

public class IntroDialogListener implements DialogInterface.OnClickListener {
    public final IntroActivity activity;

    public IntroDialogListener(final IntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        IntroActivity.setFinishResult( activity, false );
    }
}
