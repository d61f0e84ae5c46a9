/*
 * Runs the 6-digit transaction PIN screen for three intent actions: register, change and reset. As
 * in the lock screen, onCreate writes the keypad length, entry count and guide messages into the
 * intent before super.onCreate. done() sends each entry through requestAuth, except the first
 * change entry, which is checked with a transaction-PIN verify request. After the last entry,
 * onResponse sends the CFG_000005 request. Its success then completes register and opens a popup,
 * or shows an alert for change and reset. A failed CFG_000005 request finishes with false.
 */
package com.selrora.bizzeropay.jeonnam.ui.pin.tran;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.selrora.bizzeropay.jeonnam.R;
import com.selrora.bizzeropay.jeonnam.ui.pin.PinPwdActivity;
import com.selrora.bizzeropay.jeonnam.ui.popup.PinTranSetCmplActPopup;

import unnamed.ConfigSendMessage;
import unnamed.DialogFactory;
import unnamed.ErrorDialogs;
import unnamed.TranPinVerifyTxMessage;
import unnamed.NetworkManager;
import unnamed.PinSettingDialogListener;
import unnamed.PinTranSettingClickListener;
import unnamed.PinTranSettingListener;
import unnamed.RootCheckLauncher;
import unnamed.RequestCodes;

/**
 * 거래 PIN 설정화면 
 */
public class PinTranSettingActivity extends PinPwdActivity {

	/**
	 * Read in onCreate and compared in done and onResponse. A release action is not handled here,
	 * and an unknown action only gets the error dialog.
	 */
	private String action = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		Intent intent = getIntent();
		
		// 비밀번호 최대값 설정
		int PWD_MAX = 6;
		intent.putExtra("EXTRA_SEC_KEYPAD_MAX_LENGTH", PWD_MAX);
		
		action = getIntent().getAction();
		if(String.valueOf(RequestCodes.PIN_REGISTER).equals(action)) {
			
			// Register asks for the new PIN and its re-entry.
			intent.putExtra("EXTRA_SEC_KEYPAD_INPUT_CNT", 2);
			
			intent.putExtra("EXTRA_SEC_KEYPAD_GUIDE_MSG_DATA", new String[] {
					String.format(getString(R.string.guide_msg_input_tran_pin_reg), PWD_MAX)
					, getString(R.string.guide_msg_input_re_input) });
			
		} else if(String.valueOf(RequestCodes.PIN_CHANGE).equals(action)){
			
			// Change asks for the current PIN, the new PIN and the re-entry.
			intent.putExtra("EXTRA_SEC_KEYPAD_INPUT_CNT", 3);
			
			intent.putExtra("EXTRA_SEC_KEYPAD_GUIDE_MSG_DATA", new String[] {
					String.format(getString(R.string.guide_msg_input_tran_pin), PWD_MAX)
					, String.format(getString(R.string.guide_msg_input_tran_pin_update), PWD_MAX)
					, getString(R.string.guide_msg_input_re_input) });
			
		} else if(String.valueOf(RequestCodes.PIN_RESET).equals(action)) {
			
			// Reset skips the current PIN and asks for the new one twice.
			intent.putExtra("EXTRA_SEC_KEYPAD_INPUT_CNT", 2);
			
			intent.putExtra("EXTRA_SEC_KEYPAD_GUIDE_MSG_DATA", new String[] {
					String.format(getString(R.string.guide_msg_input_tran_pin_update), PWD_MAX)
					, getString(R.string.guide_msg_input_re_input)});
 
		} else {
			
			// An unknown action shows an error dialog, but onCreate still finishes building the
			// screen.
			ErrorDialogs.createDialog(PinTranSettingActivity.this
					, getString(R.string.err_msg_data) + RootCheckLauncher.decodeString("") + getString(R.string.err_msg_not_define_code)
					, new PinTranSettingListener(PinTranSettingActivity.this));
		}
		
		this.setIntent(intent);
		
		// Runs after setIntent so the base keypad sees the extras set above.
		super.onCreate(savedInstanceState);
		
		// 초기화 뷰 숨김
		pwdResetLayout.setVisibility(View.GONE);
	}

	@Override
	public void done(final Intent data) {

		if(!checkIntentData(data))
			return;
		
		try {
			
			if(String.valueOf(RequestCodes.PIN_REGISTER).equals(action)) {
				
				// Register and reset handle each entry the same way, through requestAuth, and the
				// step count decides what happens next.
				requestAuth(cipherData[currentIndex], PinTranSettingActivity.this);

			} else if(String.valueOf(RequestCodes.PIN_RESET).equals(action)) {

				requestAuth(cipherData[currentIndex], PinTranSettingActivity.this);
				
			} else if(String.valueOf(RequestCodes.PIN_CHANGE).equals(action)) {

				if(currentIndex == 0) {
					// The first change entry is checked against the current transaction PIN before
					// a new one is asked for.
					sendTranPinVerifyRequest(cipherData[0]);
					
				} else {
					requestAuth(cipherData[currentIndex], PinTranSettingActivity.this);
				}
			}

		} catch(Exception e) { 
			// Exceptions are logged only, and the screen stays at the same step.
			ErrorDialogs.logException(e);
		}
	}
	
	@Override
	public void onResponse(Context context, String code, Object data) {
		super.onResponse(context, code, data);
		
		boolean result = true;
		
		if(String.valueOf(RequestCodes.PIN_REGISTER).equals(action)) {
			if("".equals(code)) {
				if(isLastStep()) {
					try {
						// After the last of the two entries, both are sent as the new PIN and its
						// confirmation under CFG_000005.
						sendTranPinRequest(cipherData[0], cipherData[1]);
					} catch(Exception e) {
						ErrorDialogs.createDialog(this, e, null);
					}
				} else {
					nextStep();
				}
			} else if("CFG_000005".equals(code)) {
				// Register finishes with true and then starts PinTranSetCmplActPopup from the
				// response context.
				completeResult(result, null);
			
				Intent intent = new Intent(context, PinTranSetCmplActPopup.class);
				startActivity(intent);
			}
			
		} else if(String.valueOf(RequestCodes.PIN_RESET).equals(action)) {
			if("".equals(code)) {
				if(isLastStep()) {
					try {
						sendTranPinRequest(cipherData[0], cipherData[1]);
					} catch(Exception e) {
						ErrorDialogs.createDialog(this, e, null);
					}
				} else {
					nextStep();
				}
			} else if("CFG_000005".equals(code)) {
				
				// Reset shows an alert instead of finishing directly, and
				// PinTranSettingClickListener decides what follows.
				DialogFactory.showAlert(context
						, context.getString(R.string.msg_complete_tran_pin_update)
						, new PinTranSettingClickListener(PinTranSettingActivity.this));
			}
			
		} else if(String.valueOf(RequestCodes.PIN_CHANGE).equals(action)) {
			// The verify request is sent under the same code literal that this branch tests. A
			// currentIndex of 0 therefore marks the answer to the first-entry check and moves on
			// to the new PIN.
			if("".equals(code) && currentIndex == 0) {
				nextStep();
			} else if("".equals(code)) {
				if(isLastStep()) {
					try {
						// Index 0 was the current PIN, so only the new PIN and its re-entry go
						// out.
						sendTranPinRequest(cipherData[1], cipherData[2]);
					} catch(Exception e) {
						ErrorDialogs.createDialog(this, e, null);
					}
				} else {
					nextStep();
				}
			} else if("CFG_000005".equals(code)) {
				// Change uses PinSettingDialogListener for its completion alert.
				DialogFactory.showAlert(context
						, context.getString(R.string.msg_complete_tran_pin_update)
						, new PinSettingDialogListener(PinTranSettingActivity.this));
				
			}
		}
	}


	/**
	 * Builds the CFG_000005 message from the two entries and sends it with a new NetworkManager
	 * that has this activity as both arguments.
	 */
	private void sendTranPinRequest(String tranPin, String tranPinConfirm) throws Exception {
		
		ConfigSendMessage configMessage = new ConfigSendMessage();
		configMessage.setTranPin(tranPin);
		configMessage.setTranPinConfirm(tranPinConfirm);

		NetworkManager nm = new NetworkManager(this, this);
		nm.sendMessage("CFG_000005", configMessage, true);
	}
	
	/**
	 * Sends the entered PIN in a TranPinVerifyTxMessage under the code literal that onResponse
	 * tests when currentIndex is 0.
	 */
	public void sendTranPinVerifyRequest(String value) throws Exception {
		
		TranPinVerifyTxMessage pinMessage = new TranPinVerifyTxMessage();
		pinMessage.setTranPin(value);
		
		NetworkManager nm = new NetworkManager(this, this);
		nm.sendMessage("", pinMessage, true);
	}

	@Override
	public void onError(Context context, String code, String msg, Object result) {
		super.onError(context, code, msg, result);
		
		// A failed CFG_000005 request ends the screen with false and a null intent.
		if("CFG_000005".equals(code)) {
			completeResult(false, null);
			
		} else if("".equals(code)
				|| "".equals(code)) {
			// The input is cleared so the user can re-enter the PIN.
			resetPinInput();
		}
	}
	
	
	/**
	 * Three identical static helpers, each forwarding to completeResult on the given activity.
	 */
	public static void forwardResult(PinTranSettingActivity activity, boolean result, Intent intent) {
		activity.completeResult(result, intent);
	}
	public static void deliverResult(PinTranSettingActivity activity, boolean result, Intent intent) {
		activity.completeResult(result, intent);
	}
    public static void passResult(PinTranSettingActivity activity, boolean result, Intent intent) {
    	activity.completeResult(result, intent);
    }
}
