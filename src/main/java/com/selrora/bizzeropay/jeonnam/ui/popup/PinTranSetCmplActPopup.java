/*
 * Closes the PIN-setup completion screen, first offering to register biometrics where the device
 * supports it. On confirm, devices on API 23 or later with biometrics available get a confirm
 * dialog backed by PinSetCmplClickListener; all others close at once. unbindAuth starts biometric
 * authentication with this activity as its TranListener. onDone then sends "CFG_000004" with
 * bioAuth set, and the matching server reply closes the popup.
 */
package com.selrora.bizzeropay.jeonnam.ui.popup;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.selrora.bizzeropay.jeonnam.R;
import com.selrora.bizzeropay.jeonnam.ui.BaseActivity;

import unnamed.FileUtil;
import unnamed.TranListener;
import unnamed.NetworkManager;
import unnamed.PinSetCmplClickListener;
import unnamed.AppSettingTxMessage;
import unnamed.ErrorDialogs;
import unnamed.DialogFactory;
import unnamed.BiometricHelper;
import unnamed.TxRecord;
import unnamed.TxResultCallback;

public class PinTranSetCmplActPopup extends BaseActivity implements View.OnClickListener, TranListener, TxResultCallback {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pupup_pin_tran_set_cmpl);

        initTitleBar(R.id.comm_title_bar);

        findViewById(R.id.btn_confirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm :
                // Because of short-circuit evaluation, the biometric helper is consulted only on
                // API 23 or later.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && BiometricHelper.getInstance(this).isBiometricAvailable()){
                    DialogFactory.showConfirm(this, getString(R.string.title_confirm_reg_bio), getString(R.string.msg_confirm_reg_bio), new PinSetCmplClickListener(this), getString(R.string.btn_setting_bio),getString(R.string.btn_not_use));
                }else{
                    closePopup();
                }
                break;
            default:
                super.onClick(v);
        }
    }

    private void requestBioSetting() {
        try {

            AppSettingTxMessage msg = new AppSettingTxMessage();
            msg.setBioAuth(true);
            NetworkManager nm = new NetworkManager(this, this);
            // Sends the settings update with this activity as callback; the reply arrives in
            // onResponse.
            nm.sendMessage("CFG_000004", msg, true);

        } catch (Exception e) {
            // If building or sending the request fails, the error dialog appears and the popup
            // stays open.
            ErrorDialogs.createDialog(this, e, getString(R.string.err_msg_tran_network_request), null);
        }
    }

    @Override
    public void onResponse(Context context, String result, Object obj) {
        // Only the biometric-settings reply closes the popup.
        if("CFG_000004".equals(result)){
            closePopup();
        }
    }

    /**
     * Server errors are not handled here, so the popup stays open without a message.
     */
    @Override
    public void onError(Context context, String result, String errCode, Object obj) {
    }

    private void unbindAuth(){

        BiometricHelper.getInstance(this).authenticateActivity(this, this);

    }

    @Override
    public void onDone() {
        requestBioSetting();
    }

    @Override
    public void onError(int errorCode, String errMsg) {
        // A biometric failure shows its message together with the numeric error code, and the
        // popup remains open.
        DialogFactory.showMessage(this, errMsg + TxRecord.reverseXorText((Object) "") + errorCode + FileUtil.xorDecodeText(""));
    }

    @Override
    public void onAction() {
    }

    private void closePopup() {
        finish();
    }

    /**
     * Static accessors that let outside code close the popup or start biometric authentication.
     */
    public static void callClosePopup(PinTranSetCmplActPopup popup) {
        popup.closePopup();
    }

    public static void callUnbindAuth(PinTranSetCmplActPopup popup) {
        popup.unbindAuth();
    }
}
