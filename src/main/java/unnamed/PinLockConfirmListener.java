/*
 * Dialog click handler that calls PinLockSettingActivity.deliverResult with true and a null third
 * argument, whichever button was pressed.
 */
package unnamed;

import android.content.DialogInterface;

import com.selrora.bizzeropay.jeonnam.ui.pin.lock.PinLockSettingActivity;

public class PinLockConfirmListener implements DialogInterface.OnClickListener {
    public final PinLockSettingActivity activity;

    public PinLockConfirmListener(PinLockSettingActivity pinLockSettingActivity) {
        this.activity = pinLockSettingActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int n) {
        PinLockSettingActivity.deliverResult(activity, true, null);
    }
}
