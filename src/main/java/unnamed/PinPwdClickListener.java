/*
 * Dialog click listener that calls resetPinInput on its PinPwdActivity for any button, leaving the
 * activity open.
 */
package unnamed;

import android.content.DialogInterface;

import com.selrora.bizzeropay.jeonnam.ui.pin.PinPwdActivity;

public class PinPwdClickListener implements DialogInterface.OnClickListener
{
    public final PinPwdActivity activity;
    public PinPwdClickListener(PinPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.resetPinInput();
    }
}
