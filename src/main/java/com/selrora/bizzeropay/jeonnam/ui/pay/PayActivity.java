/*
 * Runs a single QR scan for payment and checks the code with the server before moving on to amount
 * entry. A decoded code is kept in qrCode, and a PayCheckTask runs on a Timer with a
 * NetworkManager that reports back to onResponse or onError. Only transaction ZERO_000009 is
 * handled there. While a check runs, payCheckStatus blocks new scan results. The static accessors
 * expose the code and the status handling to other classes. On success, SignedPayData goes to
 * PayAmtInputActivity and this screen closes.
 */
package com.selrora.bizzeropay.jeonnam.ui.pay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.selrora.bizzeropay.jeonnam.R;
import com.selrora.bizzeropay.jeonnam.data.pay.PayMethodData;
import com.selrora.bizzeropay.jeonnam.ui.BaseActivity;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import java.util.Timer;

import unnamed.ErrorDialogs;
import unnamed.MenuTxResponse;
import unnamed.NetworkManager;
import unnamed.PayActivityCloseListener;
import unnamed.PayCheckTask;
import unnamed.PayFinishListener;
import unnamed.PayStatusClickListener;
import unnamed.SignedPayData;
import unnamed.TorchToggleListener;
import unnamed.TxResultCallback;

/**
 * QR 결제 스캔 액티비티
 * 가맹점 QR코드를 스캔하여 확인(ZERO_000009)한 뒤 금액입력 화면으로 넘긴다.
 */
public class PayActivity extends BaseActivity implements TxResultCallback, BarcodeCallback {

    /** 결제 확인 상태 */
    public enum PAY_CHK_STATUS { CHECK, CHECKING }

    private DecoratedBarcodeView barcodeView;
    /**
     * Starts at CHECK. Nothing in this class sets CHECKING on its own; the status changes only
     * through setPayCheckStatus or handleStatus.
     */
    private PAY_CHK_STATUS payCheckStatus = PAY_CHK_STATUS.CHECK;
    /**
     * Holds the pending check so it can be cancelled; it is null when no check is scheduled.
     */
    private Timer checkTimer;
    private String qrCode;
    private String scanTypeCode;
    private PayMethodData payMethodData;
    private String cardData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);
        initTitleBar(R.id.comm_title_bar);

        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            scanTypeCode = bundle.getString("EXTRA_SCAN_TYPE_CODE");
            payMethodData = bundle.getParcelable("EXTRA_PAY_METHOD_DATA");
            cardData = bundle.getString("");
        }

        barcodeView = findViewById(R.id.zxing_barcode_scanner);
        barcodeView.setTorchListener(new TorchToggleListener(this));

        // A CORP scan needs the pay method to supply the card number later. Without it, an error
        // dialog is shown and decoding is never started.
        if ("CORP".equals(scanTypeCode) && null == payMethodData) {
            ErrorDialogs.createDialog(this, getString(R.string.err_msg_data) + getString(R.string.err_msg_not_pay_method), new PayActivityCloseListener(this));
            return;
        }
        barcodeView.decodeSingle(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        barcodeView.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        barcodeView.pause();
        // Cancels a check that has not run yet, so no request starts while the screen is paused.
        stopCheck();
    }

    @Override
    public void barcodeResult(BarcodeResult result) {
        // Results are dropped while a check is in progress. decodeSingle delivers only one result
        // per call, so scanning again needs handleStatus with CHECK.
        if (payCheckStatus == PAY_CHK_STATUS.CHECKING) {
            return;
        }
        qrCode = result.getText();

        // Any earlier timer is cancelled first, so at most one check is pending. A delay of 0 runs
        // the task at once on the timer's thread.
        stopCheck();
        checkTimer = new Timer();
        checkTimer.schedule(new PayCheckTask(this, new NetworkManager(this, this)), 0);
    }

    @Override
    public void onResponse(Context context, String txCode, Object response) {
        if ("ZERO_000009".equals(txCode)) {
            stopCheck();
            try {
                // A CORP scan takes the card number from the pay method's name; every other scan
                // type uses cardData.
                String cardNo = "CORP".equals(scanTypeCode) ? payMethodData.getMethodName() : cardData;
                SignedPayData payData = new SignedPayData(new MenuTxResponse(response), cardNo);

                Intent intent = new Intent(this, PayAmtInputActivity.class);
                intent.putExtra("EXTRA_PAY_DATA", payData);
                startActivity(intent);
                finish();
            } catch (Exception e) {
                // A response that cannot be turned into SignedPayData shows an error dialog
                // instead of opening amount entry.
                ErrorDialogs.createDialog(this, e, new PayFinishListener(this));
            }
        }
    }

    @Override
    public void onError(Context context, String txCode, String errCode, Object body) {
        if ("ZERO_000009".equals(txCode)) {
            stopCheck();
            ErrorDialogs.createDialog(this, NetworkManager.getErrorMessage(this, txCode, errCode, body), new PayStatusClickListener(this));
        }
    }

    /** 상태 처리 : CHECK 이면 다시 스캔한다. */
    private void handleStatus(PAY_CHK_STATUS status) {
        payCheckStatus = status;
        if (PAY_CHK_STATUS.CHECK == status) {
            // Clearing the old code and calling decodeSingle again starts a fresh scan for the
            // next code.
            qrCode = null;
            barcodeView.decodeSingle(this);
        }
    }

    private void stopCheck() {
        if (checkTimer != null) {
            checkTimer.cancel();
            checkTimer = null;
        }
    }

    public static String getQrCode(PayActivity activity) {
        return activity.qrCode;
    }

    public static void setPayCheckStatus(PayActivity activity, PAY_CHK_STATUS status) {
        activity.payCheckStatus = status;
    }

    public static void handleStatus(PayActivity activity, PAY_CHK_STATUS status) {
        activity.handleStatus(status);
    }
}
