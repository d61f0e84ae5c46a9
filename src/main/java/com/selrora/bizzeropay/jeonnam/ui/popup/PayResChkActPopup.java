/*
 * Waits for a payment's result by polling a server check every three seconds while the screen is
 * visible, and shows a row of progress dots meanwhile. onCreate reads the transaction date and
 * sequence from the intent and builds the dots. onResume starts a Timer that runs
 * PayResultCheckTask, and onPause cancels it. Replies for "ZERO_000007" come back through
 * TxResultCallback. An empty result or an error stops polling and shows a dialog, while a success
 * opens WebActivity on a completion URL built from a stored base URL plus the date and sequence.
 */
package com.selrora.bizzeropay.jeonnam.ui.popup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.selrora.bizzeropay.jeonnam.R;
import com.selrora.bizzeropay.jeonnam.ui.BaseActivity;
import com.selrora.bizzeropay.jeonnam.web.ui.WebActivity;
import com.brilalin.jex.WebActionBridge;
import com.brilalin.sws.pref.MemoryPreferenceDelegator;

import java.util.Timer;

import unnamed.AppException;
import unnamed.NetworkManager;
import unnamed.PopupCloseListener;
import unnamed.ProgressDotRunnable;
import unnamed.ErrorDialogs;
import unnamed.PayResChkFinishListener;
import unnamed.DialogFactory;
import unnamed.PayResultCheckTask;
import unnamed.PayResultResponse;
import unnamed.TxResultCallback;

public class PayResChkActPopup extends BaseActivity implements TxResultCallback {

    /**
     * Non-null only while checks are scheduled; stopPolling cancels it and sets it back to null,
     * so each start creates a fresh Timer.
     */
    private Timer pollTimer;
    /**
     * Number of dot views setupProgressDots inflates, tagged 0 to 4.
     */
    private final int progressDotCount = 5;
    /**
     * Starts at -1 so that the first advanceProgress call moves it to 0, the first dot.
     */
    private int progressIndex = -1;
    private ViewGroup progressContainer;
    /**
     * Read once from the intent extras and left null when the extra is absent; appended to the
     * completion URL on success.
     */
    private String payTranDate = null;
    private String payTranSeq = null;

    @Override
    public void onResponse(Context context, String result, Object obj) {
        // Only the result-check transaction is handled here; replies for any other code are
        // ignored.
        if("ZERO_000007".equals(result)){
            try {
                PayResultResponse msg = new PayResultResponse(obj);

                // An empty result is treated as a network failure, so polling stops before the
                // alert appears.
                if (TextUtils.isEmpty(msg.getResult())) {
                    stopPolling();
                    DialogFactory.showAlert(this, getString(R.string.err_tran_network_default_msg), new PopupCloseListener(this));
                }else{
                    // When isSuccess is false nothing happens and the timer keeps polling. On
                    // success polling is not stopped here; onPause stops it once the web screen
                    // comes to the front.
                    if (msg.isSuccess()) { //결과 조회 성공
                        //결제 성공
                        String payCmplUrl = MemoryPreferenceDelegator.getInstance().get("KEY_MEM_PREF_MG_ZERO_CMPL_URL");
                        payCmplUrl += WebActionBridge.decodeString("") + payTranDate;
                        payCmplUrl += AppException.xorDecode("") + payTranSeq;

                        Intent webIntent = new Intent(this, WebActivity.class);
                        webIntent.putExtra("EXTRA_WEB_VIEW_URL", payCmplUrl);

                        startActivity(webIntent);
                    }
                }

            } catch (Exception e) {
                // A failure while parsing the reply or building the URL only shows an error
                // dialog.
                ErrorDialogs.createDialog(this, e, null);
            }
        }
    }

    @Override
    public void onError(Context context, String result, String errCode, Object obj) {
        // Polling stops before the dialog so that no further check fires behind it.
        if("ZERO_000007".equals(result)){
            stopPolling();
            ErrorDialogs.createDialog(this, NetworkManager.getErrorMessage(this, result, errCode, obj), errCode, new PayResChkFinishListener(this));
        }
    }

    /**
     * Calling this when no timer exists does nothing, so onPause, startPolling and the response
     * handlers can all call it freely.
     */
    private void stopPolling() {
        if (pollTimer != null) {
            pollTimer.purge();
            pollTimer.cancel();
            pollTimer = null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pupup_pay_res_chk);

        // The extras are read before the progress view is built.
        readPayTranExtras();
        initProgressView();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Polling restarts on every resume, so the checks continue when the user returns from
        // another screen.
        startPolling();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Stopping here means no checks run while the screen is hidden.
        stopPolling();
    }

    private void readPayTranExtras() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if(bundle.containsKey("EXTRA_PAY_TRAN_DT")){
                payTranDate = bundle.getString("EXTRA_PAY_TRAN_DT");
            }
            if(bundle.containsKey("EXTRA_PAY_TRAN_SEQ")){
                payTranSeq = bundle.getString("EXTRA_PAY_TRAN_SEQ");
            }
        }

        // When the date is missing, an error dialog is shown and the method returns before the
        // sequence is checked.
        if(TextUtils.isEmpty(payTranDate)){
            ErrorDialogs.createDialog(this, getString(R.string.err_msg_not_pay_data)+ WebActionBridge.decodeString("")+ getString(R.string.err_msg_data), null);
            return;
        }

        if(TextUtils.isEmpty(payTranSeq)){
            ErrorDialogs.createDialog(this, getString(R.string.err_msg_data)+ AppException.xorDecode("")+ getString(R.string.err_msg_not_pay_data), null);
            return;
        }
    }

    private void initProgressView() {
        setupProgressDots();
    }

    private void setupProgressDots() {

        // The container is cleared first, so a repeated call rebuilds exactly five dots instead of
        // adding more.
        progressContainer = (ViewGroup) findViewById(R.id.ll_progress_container);
        progressContainer.removeAllViews();

        for (int i = 0; i < progressDotCount; i++) {
            View view = View.inflate(this, R.layout.item_progress_dot, null);
            view.setTag(i);
            ((ImageView) view.findViewById(R.id.iv_progress_dot)).setBackgroundResource(R.drawable.shape_item_progress_dot);
            progressContainer.addView(view);
        }
        // The index is reset before advancing, so the first highlighted position after a rebuild
        // is 0.
        progressIndex = -1;
        advanceProgress();
    }


    private void advanceProgress() {
        progressIndex += 1;
        // runOnUiThread runs the dot update at once when called on the UI thread and posts it
        // there from any other thread.
        runOnUiThread(new ProgressDotRunnable(this));
    }

    private void startPolling() {
        // This activity is both the context and the TxResultCallback, so the task's replies reach
        // onResponse and onError above.
        NetworkManager nm = new NetworkManager(this, this);
        PayResultCheckTask taskQry = new PayResultCheckTask(this, nm, this);

        // Any earlier timer is cancelled first, so at most one poll schedule exists at a time.
        stopPolling();
        pollTimer = new Timer();
        // The first check runs 3000 ms after the call, and later checks run every 3000 ms after
        // that.
        pollTimer.scheduleAtFixedRate(taskQry, 3000, 3000);
    }

    /**
     * Static accessors that give code outside the class access to the private progress state,
     * transaction keys and polling controls.
     */
    public static void callSetupProgressDots(PayResChkActPopup popup) {
        popup.setupProgressDots();
    }

    public static int getProgressIndex(PayResChkActPopup popup) {
        return popup.progressIndex;
    }

    public static ViewGroup getProgressContainer(PayResChkActPopup popup) {
        return popup.progressContainer;
    }

    public static String getPayTranDate(PayResChkActPopup popup) {
        return popup.payTranDate;
    }

    public static void callStopPolling(PayResChkActPopup popup) {
        popup.stopPolling();
    }

    public static String getPayTranSeq(PayResChkActPopup popup) {
        return popup.payTranSeq;
    }

    public static void callAdvanceProgress(PayResChkActPopup popup) {
        popup.advanceProgress();
    }
}
