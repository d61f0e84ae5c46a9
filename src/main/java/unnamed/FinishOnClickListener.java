/*
 * Dialog click handler that closes the given PayAmtInputActivity, whichever button was pressed.
 */
package unnamed;

import android.content.DialogInterface;

import com.selrora.bizzeropay.jeonnam.ui.pay.PayAmtInputActivity;

public class FinishOnClickListener implements DialogInterface.OnClickListener {
    public final PayAmtInputActivity activity;

    public FinishOnClickListener(PayAmtInputActivity payAmtInputActivity) {
        this.activity = payAmtInputActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int n) {
        activity.finish();
    }
}
