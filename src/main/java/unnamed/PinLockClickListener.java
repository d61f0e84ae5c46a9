package unnamed;

import android.content.DialogInterface;

import com.selrora.bizzeropay.jeonnam.ui.pin.lock.PinLockSettingActivity;

/**
 * Handles a dialog button on the PIN lock settings screen by passing a true result with no data
 * back through the activity.
 */
public class PinLockClickListener implements DialogInterface.OnClickListener {

    public PinLockClickListener(PinLockSettingActivity pinLockSettingActivity) {
        this.activity = pinLockSettingActivity;
    }

    public final PinLockSettingActivity activity;

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The button pressed is not checked.
        PinLockSettingActivity.passResult(activity, true, null);
    }
}
