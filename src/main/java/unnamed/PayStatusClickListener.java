/*
 * Dialog click handler that, for any button, asks PayActivity to handle the CHECK payment status
 * for its activity.
 */
package unnamed;

import android.content.DialogInterface;

import com.selrora.bizzeropay.jeonnam.ui.pay.PayActivity;

public class PayStatusClickListener implements DialogInterface.OnClickListener {
    public final PayActivity activity;

    public PayStatusClickListener(PayActivity payActivity) {
        this.activity = payActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        PayActivity.handleStatus(activity, PayActivity.PAY_CHK_STATUS.CHECK);
    }
}
