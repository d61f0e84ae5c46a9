/*
 * Shows the merchant name and formatted amount of the pay data passed in the EXTRA_PAY_DATA extra.
 * The pay button sends a payment transaction through NetworkManager, with this activity as the
 * TxResultCallback. The store id picks the message: "1" sends ZERO_000005 with card number, amount
 * and QR code, "2" sends ZERO_000006 without an amount, and any other id shows an error. Replies
 * and errors for both commands end in openResultCheck. It either opens PayResChkActPopup and
 * finishes with RESULT_OK, or finishes with RESULT_CANCELED, which decides whether the calling
 * input screen closes too.
 */
package com.selrora.bizzeropay.jeonnam.ui.pay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.selrora.bizzeropay.jeonnam.R;
import com.selrora.bizzeropay.jeonnam.data.pay.PayData;
import com.selrora.bizzeropay.jeonnam.ui.BaseActivity;
import com.selrora.bizzeropay.jeonnam.ui.popup.PayResChkActPopup;
import com.brilalin.sws.util.Convert;

import unnamed.AmountPayTxMessage;
import unnamed.ErrorDialogs;
import unnamed.NetworkManager;
import unnamed.PayAmtConfirmClickListener;
import unnamed.RecvTxMessage;
import unnamed.SignedPayData;
import unnamed.TextViewUtils;
import unnamed.TxResultCallback;
import unnamed.XorSecureString;
import unnamed.ZeroPayTxMessage;

public class PayAmtConfirmActivity extends BaseActivity implements View.OnClickListener, TxResultCallback {

    /**
     * Set only in onCreate from the intent; when the extra is absent it stays null and setupViews
     * never runs, so the pay button is never wired to this listener.
     */
    private PayData payData;

    @Override
    public void onClick(View inView){
        super.onClick(inView);
        int id = inView.getId();
        if(id == R.id.btn_go_pay) {
            // Only these two ids reach the cast on the next line, which relies on such pay data
            // being a SignedPayData.
            if ("1".equals(payData.getStoreId())
                    || "2".equals(payData.getStoreId())) {

                SignedPayData signedPayData = (SignedPayData) payData;
                // The activity is passed as both context and callback, so the reply comes back to
                // onResponse or onError keyed by the command string sent below.
                NetworkManager networManager = new NetworkManager(this, this);

                if ("1".equals(payData.getStoreId())) {
                    try {
                        AmountPayTxMessage amountTxMessage = new AmountPayTxMessage();
                        amountTxMessage.setCardNo(signedPayData.getCardNo());
                        // Only the ZERO_000005 message carries the amount; the ZERO_000006 branch
                        // sends card number and QR code alone.
                        amountTxMessage.setAmount(String.valueOf(signedPayData.getAmount()));
                        amountTxMessage.setQrCode(signedPayData.getQrCode());
                        networManager.sendMessage("ZERO_000005", amountTxMessage, true);
                    } catch (NumberFormatException je) {
                        ErrorDialogs.createDialog(this, je, null);
                    } catch (Exception je) {
                        ErrorDialogs.createDialog(this, je, null);
                    }
                } else {
                    try {
                        ZeroPayTxMessage commonTxMessage = new ZeroPayTxMessage();
                        commonTxMessage.setCardNo(signedPayData.getCardNo());
                        commonTxMessage.setQrCode(signedPayData.getQrCode());
                        networManager.sendMessage("ZERO_000006", commonTxMessage, true);
                    } catch (Exception je) {
                        ErrorDialogs.createDialog(this, je, null);
                    }
                }

            } else {
                // No message is sent for an unknown store id and the screen stays open behind the
                // dialog.
                ErrorDialogs.createDialog(this, getString(R.string.err_msg_data) + XorSecureString.decodeText("") + getString(R.string.err_msg_not_define_code), null);
            }
        }
    }

    @Override
    public void onCreate(Bundle inSavedInstanceState){
        super.onCreate(inSavedInstanceState);
        setContentView(R.layout.activity_pay_amt_confirm);

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if(null != bundle){
            if(bundle.containsKey("EXTRA_PAY_DATA")){
                payData = 	bundle.getParcelable("EXTRA_PAY_DATA");
            }
        }

        if(null == payData){
            // Returning here skips setupViews, so no view is filled or wired while the dialog is
            // shown.
            ErrorDialogs.createDialog(this, getString(R.string.err_msg_data) + TextViewUtils.decodeText("") + getString(R.string.err_msg_not_pay_data),
            new PayAmtConfirmClickListener(this));

            return;
        }

        setupViews();
    }

    private void openResultCheck(String tranDay, String tranNo) {
        // Either value empty cancels; onError always passes ("", ""), so a failed payment always
        // ends here with RESULT_CANCELED.
        if(TextUtils.isEmpty(tranDay) || TextUtils.isEmpty(tranNo)) {
            setResult(RESULT_CANCELED);
            finish();
        }else{
            Intent intent = new Intent(this, PayResChkActPopup.class);
            intent.putExtra("EXTRA_PAY_TRAN_DT",  tranDay);
            intent.putExtra("EXTRA_PAY_TRAN_SEQ", tranNo);
            // The popup is started before finish so it appears on top as this screen closes;
            // RESULT_OK makes PayAmtInputActivity finish as well.
            startActivity(intent);

            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onError(Context context, String command, String errCode, Object object) {
        // Errors for any other command are ignored and leave the screen as it is.
        if("ZERO_000005".equals(command) || "ZERO_000006".equals(command)) {
            openResultCheck("", "");
        }
    }

    @Override
    public void onResponse(Context context, String command, Object object) {
        if("ZERO_000005".equals(command) || "ZERO_000006".equals(command)){
            try {
                // If the reply cannot be read, the catch shows a dialog and the activity stays
                // open with no result set.
                RecvTxMessage recvTxMessage = new RecvTxMessage(object);
                String tranDay = recvTxMessage.getTranDate();
                String tranNo = recvTxMessage.getTranSeq();
                openResultCheck(tranDay, tranNo);
            } catch (Exception je) {
                ErrorDialogs.createDialog(this, je, getString(R.string.err_msg_tran_network_response),null);
            }
        }
    }

    private void setupViews(){
        initTitleBar(R.id.comm_title_bar);

        ((TextView)findViewById(R.id.tv_franchisee_nm)).setText(payData.getAffiliateName());

        try {
            ((TextView) findViewById(R.id.tv_pay_amt)).setText(Convert.strAmount.format(payData.getAmount()) + getString(R.string.amt_won));
        } catch (NumberFormatException je) {
            // The catch falls through, so the pay button is still wired even when the amount could
            // not be formatted.
            ErrorDialogs.createDialog(this, je, null);
        }
        findViewById(R.id.btn_go_pay).setOnClickListener(this);
    }

    /**
     * Lets code outside the class run the private result step on a given instance.
     */
    public static void startResultCheck(PayAmtConfirmActivity activity, String tranDay, String tranNo) {
        activity.openResultCheck(tranDay, tranNo);
    }
}
