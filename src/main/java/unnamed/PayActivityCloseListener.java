/*
 * Dialog listener that finishes the payment activity whenever any button is pressed; the button
 * that was clicked is not checked.
 */
package unnamed;

import android.content.DialogInterface;

import com.selrora.bizzeropay.jeonnam.ui.pay.PayActivity;

/**
 * 확인버튼 클릭 시 결제화면을 종료하는 리스너 클래스
 */
public class PayActivityCloseListener implements DialogInterface.OnClickListener {

    public final PayActivity activity;

    public PayActivityCloseListener(PayActivity payActivity) {
        this.activity = payActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        activity.finish();
    }
}
