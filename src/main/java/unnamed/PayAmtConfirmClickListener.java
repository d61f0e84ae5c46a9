/*
 * Dialog listener that, on any button, calls the static startResultCheck with the stored
 * PayAmtConfirmActivity and two empty strings.
 */
package unnamed;

import android.content.DialogInterface;

import com.selrora.bizzeropay.jeonnam.ui.pay.PayAmtConfirmActivity;

/**
 * 확인 버튼 클릭 리스너
 */
public class PayAmtConfirmClickListener implements DialogInterface.OnClickListener {

    public final PayAmtConfirmActivity activity;

    public PayAmtConfirmClickListener(PayAmtConfirmActivity payAmtConfirmActivity) {
        this.activity = payAmtConfirmActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        PayAmtConfirmActivity.startResultCheck(activity, "", "");
    }
}
