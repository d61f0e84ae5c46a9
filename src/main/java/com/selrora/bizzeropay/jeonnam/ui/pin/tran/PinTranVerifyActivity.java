/*
 * Checks the 6-digit transaction PIN for a payment check or for a member-out request, chosen by
 * the intent action. On creation, if the biometric preference is on, biometric authentication
 * starts at once. Otherwise the biometric setting area is shown only where the device supports it.
 * A successful PIN response either chains into biometric authentication, when bioSwitch is
 * checked, or finishes with true and the launching intent. Any error clears the PIN input.
 */
package com.selrora.bizzeropay.jeonnam.ui.pin.tran;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.selrora.bizzeropay.jeonnam.R;
import com.selrora.bizzeropay.jeonnam.ui.pin.PinPwdActivity;
import com.brilalin.sws.pref.PreferenceDelegator;

import unnamed.BiometricHelper;
import unnamed.MemberOutTxMessage;
import unnamed.DialogFactory;
import unnamed.ErrorDialogs;
import unnamed.TranPinVerifyTxMessage;
import unnamed.NetworkManager;
import unnamed.PinTranVerifyAlertListener;
import unnamed.PinVerifyCallback;
import unnamed.StringProvider;
import unnamed.TranListener;
import unnamed.TranVerifyCallback;
import unnamed.TxResultCallback;
import unnamed.RequestCodes;

/**
 * 거래 PIN 인증화면 
 */
public class PinTranVerifyActivity extends PinPwdActivity implements TxResultCallback {
	
	/**
	 * Read in onCreate. done sends nothing if it is neither TRAN_PIN_VERIFY nor MEMBER_OUT.
	 */
	private String action = null;

	@Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    	switch(requestCode) {
	    	// A successful PHONE_CERT result opens PinTranSettingActivity in reset mode. Any other
	    	// result code returns without calling super.
	    	case RequestCodes.PHONE_CERT:
	    		// 단말PIN분실
	    		if(resultCode != Activity.RESULT_OK)
	    			return;

	    		// 거래 PIN 재설정 Activity 호출
	    		Intent intent = new Intent(PinTranVerifyActivity.this, PinTranSettingActivity.class);
	    		intent.setAction(String.valueOf(RequestCodes.PIN_RESET));
	    		startActivity(intent);
	    		break;

	    	default :
	    		super.onActivityResult(requestCode, resultCode, data);
	    		break;
    	}
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		Intent intent = getIntent();

		// 비밀번호 최대값 설정
		int PWD_MAX = 6;
		intent.putExtra("EXTRA_SEC_KEYPAD_MAX_LENGTH", PWD_MAX);
		// Only the length and a single guide string are set, so the entry count is left to
		// PinPwdActivity.
		intent.putExtra("EXTRA_SEC_KEYPAD_GUIDE_MSG_DATA", String.format(getString(R.string.guide_msg_input_tran_pin), PWD_MAX));

		action = getIntent().getAction();
		
		this.setIntent(intent);

		super.onCreate(savedInstanceState);

		// 초기화 뷰 표시
		pwdResetLayout.setVisibility(View.VISIBLE);
		pwdResetView.setText(getString(R.string.btn_tran_pin_reset));
		
		
		// 생체인증 사용 설정인 경우
		if(StringProvider.decode((Object) "").equals(PreferenceDelegator.getInstance(this).get("KEY_PREF_APP_CONF_BIO_AUTH_YN"))) {
			
			// 생체인증 
			authenticateUser(PinTranVerifyActivity.this, new PinVerifyCallback(PinTranVerifyActivity.this));
			
			bioSettingLayout.setVisibility(View.GONE);
			
		// 생체인증 미사용 설정인 경우
		} else {

			// When the preference does not match, the setting area is shown only if three things
			// hold: SDK M or higher, biometrics available, and the screen not being a retry.
			BiometricHelper bioHelper = BiometricHelper.getInstance(this);
			
			// 단말 OS 버전이 M(6.0) 이상일 경우
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				
				// 지문인식 사용가능 유무 체크
				if(bioHelper.isBiometricAvailable()) {
					
					boolean isRetry = false;
					
					// A missing EXTRA_CHECK_BIO extra counts as false, so the area stays visible.
					// A true value hides it.
					if(getIntent().hasExtra("EXTRA_CHECK_BIO")) {
						isRetry = getIntent().getBooleanExtra("EXTRA_CHECK_BIO", false);
					}
					
					bioSettingLayout.setVisibility(isRetry ? View.GONE : View.VISIBLE);
					
				// 지문인식 사용 불가
				} else {
					bioSettingLayout.setVisibility(View.GONE);
				}
				
			// 단말 OS 버전이 M(6.0) 미만인 경우
			} else {
				bioSettingLayout.setVisibility(View.GONE);
			}
			
		}
	}

	@Override
	public void done(final Intent data) {

		if(!checkIntentData(data))
			return;

		// Before the last entry, nextStep moves on. On the last one the request matching the
		// action is sent, and an exception opens an error dialog.
		if(isLastStep()) {
			try {
				if(String.valueOf(RequestCodes.TRAN_PIN_VERIFY).equals(action)) {
					sendTranPinVerifyRequest(cipherData[0]);
					
				} else if(String.valueOf(RequestCodes.MEMBER_OUT).equals(action)) {
					sendMemberOutRequest(cipherData[0]);
				}
			} catch(Exception e) {
				ErrorDialogs.createDialog(this, e, null);
			}
		} else {
			nextStep();
		}
	}
	
	@Override
	public void onResponse(Context context, String code, Object data) {

		// Success codes for both requests: the verify code literal and CFG_000011 for member-out.
		// No super.onResponse call is made here.
		if("".equals(code)
				|| "CFG_000011".equals(code)) {
			
			// 거래 PIN인증 성공 : 지문인증 설정일 경우 지문인식 리스너 등록
			if(bioSwitch.isChecked()) {
				authenticateUser(PinTranVerifyActivity.this, new TranVerifyCallback(PinTranVerifyActivity.this, context));
				
			// 일반 PIN으로 인증만 하는 경우
			} else {
				
				// The launching intent is returned as the result data.
				completeResult(true, getIntent());
			}
		}
	}

	/**
	 * Sends the entered PIN under CFG_000011, whose response onResponse treats as a success.
	 */
	private void sendMemberOutRequest(String value) throws Exception {

		MemberOutTxMessage configMessage = new MemberOutTxMessage();
		configMessage.setTranPin(value);

		NetworkManager nm = new NetworkManager(this, this);
		nm.sendMessage("CFG_000011", configMessage, true);
	}

	private void sendTranPinVerifyRequest(String value) throws Exception {

		TranPinVerifyTxMessage pinMessage = new TranPinVerifyTxMessage();
		pinMessage.setTranPin(value);

		NetworkManager nm = new NetworkManager(this, this);
		nm.sendMessage("", pinMessage, true);
	}

	/**
	 * Biometric authentication runs only on SDK M or higher with biometrics available. Otherwise
	 * an alert shows the helper's error message through PinTranVerifyAlertListener.
	 */
	private void authenticateUser(Context context, TranListener txListener) {
		BiometricHelper biometricHelper = BiometricHelper.getInstance(context);
		
		// 단말 OS 버전이 M(6.0) 이상일 경우
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && biometricHelper.isBiometricAvailable()) {
			biometricHelper.authenticateActivity(PinTranVerifyActivity.this, txListener);
			
		// 생체인증 사용 불가
		} else {
			DialogFactory.showAlert(context, biometricHelper.getAuthErrorMessage()
					, new PinTranVerifyAlertListener(PinTranVerifyActivity.this, context));
		}
	}


	@Override
	public void onError(Context context, String code, String msg, Object result) {
		// Unlike the settings screens, this does not call super and does not check the code. Any
		// error clears the input.
		resetPinInput();
	}

	
	/**
	 * Three identical static helpers, each calling completeResult on the given activity.
	 */
	public static void forwardResult(PinTranVerifyActivity activity, boolean result, Intent intent) {
		activity.completeResult(result, intent);
	}
	public static void deliverResult(PinTranVerifyActivity activity, boolean result, Intent intent) {
		activity.completeResult(result, intent);
	}
    public static void passResult(PinTranVerifyActivity activity, boolean result, Intent intent) {
    	activity.completeResult(result, intent);
    }
}
