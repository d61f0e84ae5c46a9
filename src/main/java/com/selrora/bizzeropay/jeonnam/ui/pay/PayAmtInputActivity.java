/*
 * Lets the user enter a payment amount for the pay data passed in EXTRA_PAY_DATA and checks it
 * against the pay data's per-transaction limit. If it passes, the unformatted value is stored back
 * into the pay data, which is forwarded to PayAmtConfirmActivity for a result. When confirmation
 * returns RESULT_OK this screen finishes too, so both screens close after a completed payment.
 * Static helpers at the end expose the confirm button, the amount field and the refocus step to
 * code outside the class.
 */
package com.selrora.bizzeropay.jeonnam.ui.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.selrora.bizzeropay.jeonnam.R;
import com.selrora.bizzeropay.jeonnam.data.pay.PayData;
import com.selrora.bizzeropay.jeonnam.ui.BaseActivity;
import com.brilalin.sws.util.ComUtil;
import com.brilalin.sws.util.Convert;

import unnamed.AmountTextWatcher;
import unnamed.ErrorDialogs;
import unnamed.FinishOnClickListener;
import unnamed.StringProvider;
import unnamed.TextViewUtils;
import unnamed.RequestCodes;

/**
 * 금액입력 액티비티
 *
 *
 */
public class PayAmtInputActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Filled only from the intent; a passing confirm click overwrites its amount before forwarding
     * it.
     */
    private PayData payData;

    private EditText amountInput;
    private Button confirmButton;

    @Override
    public void onActivityResult(int inRequestCode, int inResultCode, Intent inIntent){
        super.onActivityResult(inRequestCode, inResultCode, inIntent);

        switch (inRequestCode) {
            case RequestCodes.PAY_AMT_CONFIRM:
                // Only RESULT_OK closes this screen; a cancel or back press leaves the entered
                // amount in place for another try.
                if (Activity.RESULT_OK == inResultCode) {
                    finish();
                }
                break;
        }
    }

    private void initViews(){
        initTitleBar(R.id.comm_title_bar);

        ((TextView)findViewById(R.id.tv_franchisee_nm)).setText(payData.getAffiliateName());
        // The won label starts invisible.
        findViewById(R.id.tv_label_won).setVisibility(View.INVISIBLE);

        amountInput = findViewById(R.id.et_pay_amt);
        amountInput.setOnClickListener(this);
        // Text is aligned to the start and every change goes through AmountTextWatcher, which
        // receives this activity.
        amountInput.setGravity(Gravity.START);
        amountInput.addTextChangedListener(new AmountTextWatcher(this));
        confirmButton = findViewById(R.id.btn_amt_input_confirm);
        confirmButton.setOnClickListener(this);
    }

    @Override
    public void onDestroy() {
        // The keyboard is hidden before super.onDestroy, while the field is still attached; if
        // onCreate returned early, amountInput is null here.
        hideKeyboard();
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_amt_input);

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if(null != bundle){
            if(bundle.containsKey("EXTRA_PAY_DATA")){
                payData = 	bundle.getParcelable("EXTRA_PAY_DATA");
            }
        }

        if(null == payData){
            // Returning skips initViews and focusAndSelectAmount, leaving amountInput null; the
            // dialog's FinishOnClickListener handles closing.
            ErrorDialogs.createDialog(this, getString(R.string.err_msg_data) + StringProvider.decode((Object) "") + getString(R.string.err_msg_not_pay_data), new FinishOnClickListener(this));
            return;
        }

        initViews();
        focusAndSelectAmount();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

        switch (view.getId()) {
            case R.id.btn_amt_input_confirm:
                // An empty field is ignored without any message.
                if (amountInput.getText().length() == 0) {
                    return;
                }

                // The same unformatted string is parsed for the limit check and stored as the
                // amount, so both use identical digits.
                String value = Convert.strAmount.nonFormat(amountInput.getText().toString());

                if (isAmountWithinLimit(Double.valueOf(value))) {
                    payData.setAmount(value);
                    Intent intent = new Intent(this, PayAmtConfirmActivity.class);
                    intent.putExtra("EXTRA_PAY_DATA", payData);
                    // Started for a result so onActivityResult can close this screen once payment
                    // is confirmed.
                    startActivityForResult(intent, RequestCodes.PAY_AMT_CONFIRM);
                }
                break;
            case R.id.et_pay_amt:
                focusAndSelectAmount();
                break;
        }
    }

    private void focusAndSelectAmount() {
        // Guards the early-return path in onCreate and any call before initViews.
        if (amountInput == null) {
            return;
        }
        amountInput.requestFocus();
        // After focus is requested, the cursor is placed after the last character so typing
        // appends to the existing amount.
        TextViewUtils.postToEditText(this, amountInput);
        amountInput.setSelection(amountInput.getText().length());
    }

    private boolean isAmountWithinLimit(Double inputAmount) {
        // A negative limit turns the check off; with a limit of 50000, an input of 60000 shows the
        // once-max dialog and returns false, while 50000 passes.
        if (payData.getOnceLimit() >= 0.0 && inputAmount > payData.getOnceLimit()) {
            ErrorDialogs.createDialog(this, getString(R.string.err_once_max_amt), null);
            return false;
        }

        return true;
    }

    /**
     * These static helpers give outside code access to a given instance's private views and focus
     * step.
     */
    public static Button getConfirmButton(PayAmtInputActivity activity) {
        return activity.confirmButton;
    }

    public static EditText getAmountInput(PayAmtInputActivity activity) {
        return activity.amountInput;
    }

    public static void refocusAmount(PayAmtInputActivity activity) {
        activity.focusAndSelectAmount();
    }

    /**
     * amountInput is passed as is, even when onCreate returned before it was assigned.
     */
    private void hideKeyboard() {
        ComUtil.softkeyboardHide(this, amountInput);
    }
}
