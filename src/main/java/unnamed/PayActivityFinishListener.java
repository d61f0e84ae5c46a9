/*
 * Closes the given PayActivity when any button of the dialog is clicked. The button index is not
 * checked.
 */
package unnamed;

import android.content.DialogInterface;

import com.selrora.bizzeropay.jeonnam.ui.pay.PayActivity;

public class PayActivityFinishListener implements DialogInterface.OnClickListener {
    public final PayActivity activity;

    public PayActivityFinishListener(final PayActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
