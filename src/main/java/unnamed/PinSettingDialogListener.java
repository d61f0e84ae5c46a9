/*
 * Dialog click handler that ignores which button was pressed and always reports a true result with
 * no Intent to PinTranSettingActivity.passResult.
 */
package unnamed;

import android.content.DialogInterface;

import com.selrora.bizzeropay.jeonnam.ui.pin.tran.PinTranSettingActivity;

public class PinSettingDialogListener implements DialogInterface.OnClickListener {
    public final PinTranSettingActivity activity;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        PinTranSettingActivity.passResult(this.activity, true, null);
    }

    public PinSettingDialogListener(PinTranSettingActivity activity) {
        this.activity = activity;
    }
}
