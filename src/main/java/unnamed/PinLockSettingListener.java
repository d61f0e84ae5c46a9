/*
 * Dialog click listener that, for any button, reports a negative result to the held
 * PinLockSettingActivity by calling forwardResult with false and null; the dialog and button index
 * are ignored.
 */
package unnamed;

import android.content.DialogInterface;

import com.selrora.bizzeropay.jeonnam.ui.pin.lock.PinLockSettingActivity;

public class PinLockSettingListener implements DialogInterface.OnClickListener {

    public final PinLockSettingActivity activity;

    public PinLockSettingListener( final PinLockSettingActivity activity ) {
        this.activity = activity;
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        PinLockSettingActivity.forwardResult( activity, false, null );
    }
}
