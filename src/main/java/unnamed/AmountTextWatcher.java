/*
 * Reformats the amount field after each edit, then updates PayAmtInputActivity's confirm button
 * and won label through the activity's static accessors.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.selrora.bizzeropay.jeonnam.R;
import com.selrora.bizzeropay.jeonnam.ui.pay.PayAmtInputActivity;
import com.brilalin.sws.util.Convert;

/**
 * 결제금액 입력값에 천단위 구분자를 넣고, 입력 여부에 따라 원 표시와 확인버튼을 바꾼다.
 */
public class AmountTextWatcher implements TextWatcher {

    public final PayAmtInputActivity activity;
    /**
     * The last text this watcher wrote into the field; an empty string before the first edit.
     */
    private String formatted = "";

    public AmountTextWatcher(PayAmtInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // setText below fires this watcher again. The text then equals formatted and the call
        // returns, which stops endless reformatting. For example, typing 12345 becomes 12,345, and
        // the second call sees 12,345 and stops.
        if (formatted.equals(s.toString())) {
            return;
        }
        String value = Convert.strAmount.nonFormat(s.toString());
        // Emptied input stays empty, which disables the confirm button and hides the won label.
        formatted = value.length() == 0 ? "" : Convert.strAmount.format(Double.parseDouble(value));

        PayAmtInputActivity.getAmountInput(activity).setText(formatted);
        PayAmtInputActivity.refocusAmount(activity);
        PayAmtInputActivity.getConfirmButton(activity).setEnabled(formatted.length() > 0);
        activity.findViewById(R.id.tv_label_won).setVisibility(formatted.length() > 0 ? View.VISIBLE : View.INVISIBLE);
    }
}
