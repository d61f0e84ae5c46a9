/*
 * Dialog click listener that, for any button, reports a negative result to the held
 * PinTranSettingActivity by calling forwardResult with false and null; the dialog and button index
 * are ignored.
 */
package unnamed;

import android.content.DialogInterface;

import com.selrora.bizzeropay.jeonnam.ui.pin.tran.PinTranSettingActivity;

public class PinTranSettingListener implements DialogInterface.OnClickListener {
    public final PinTranSettingActivity activity;

    public PinTranSettingListener(final PinTranSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        PinTranSettingActivity.forwardResult(activity, false, null);
    }
}
