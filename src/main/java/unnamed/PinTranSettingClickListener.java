package unnamed;

import android.content.DialogInterface;

import com.selrora.bizzeropay.jeonnam.ui.pin.tran.PinTranSettingActivity;

/**
 * Dialog click handler that reports success to the PIN transaction setting activity, passing true
 * and no intent whichever button was pressed.
 */
public class PinTranSettingClickListener implements DialogInterface.OnClickListener {
    public final PinTranSettingActivity activity;

    public PinTranSettingClickListener(PinTranSettingActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        PinTranSettingActivity.deliverResult(this.activity, true, null);
    }

}
