/*
 * Runs the device-lock PIN screen on top of PinPwdActivity for four intent actions: register,
 * release, change and reset. onCreate writes keypad extras into the launching intent before
 * super.onCreate, so the base screen starts with a 4-digit limit, an entry count and one guide
 * message per entry. For each entry, done() passes the encrypted entry to requestAuth, a
 * CFG_000002 check or a CFG_000001 release request, depending on action and currentIndex.
 * onResponse either advances to the next entry or, after the last one, sends the CFG_000001
 * setting or CFG_000003 update request. onError either finishes with false or clears the input.
 */
package com.selrora.bizzeropay.jeonnam.ui.pin.lock;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.selrora.bizzeropay.jeonnam.R;
import com.selrora.bizzeropay.jeonnam.ui.pin.PinPwdActivity;

import unnamed.ConfigTxMessage;
import unnamed.PinLockTxMessage;
import unnamed.XorStringUtil;
import unnamed.DialogFactory;
import unnamed.ErrorDialogs;
import unnamed.NetworkManager;
import unnamed.PinLockClickListener;
import unnamed.PinLockConfirmListener;
import unnamed.PinLockSettingListener;
import unnamed.SettingSendMessage;
import unnamed.RequestCodes;

/**
 * 단말 PIN 설정화면 
 */
public class PinLockSettingActivity extends PinPwdActivity {

	/**
	 * Set once in onCreate from the intent action and compared against String.valueOf of the
	 * RequestCodes constants. If it matches none of them, done sends nothing and onResponse does
	 * no more than the base class.
	 */
	private String action = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		// The extras are added to this same intent and set back before super.onCreate, so
		// PinPwdActivity reads them while it builds the keypad.
		Intent intent = getIntent();
		
		// 비밀번호 최대 자리수 설정
		int PWD_MAX = 4;
		intent.putExtra("EXTRA_SEC_KEYPAD_MAX_LENGTH", PWD_MAX);
		
		action = getIntent().getAction();
		// Putting the constant first keeps the comparison null-safe: a missing action falls
		// through to the error dialog instead of throwing.
		if(String.valueOf(RequestCodes.PIN_REGISTER).equals(action)) {
			
			// Two entries, the PIN and its re-entry, so the guide array holds two messages.
			intent.putExtra("EXTRA_SEC_KEYPAD_INPUT_CNT", 2);
			
			intent.putExtra("EXTRA_SEC_KEYPAD_GUIDE_MSG_DATA", new String[] {
					String.format(getString(R.string.guide_msg_input_pin_lock), PWD_MAX)
					, getString(R.string.guide_msg_input_re_input) });
			
		} else if(String.valueOf(RequestCodes.PIN_RELEASE).equals(action)) {
			
			// Release asks for one entry and passes a single string rather than an array; done
			// then uses only cipherData[0].
			intent.putExtra("EXTRA_SEC_KEYPAD_GUIDE_MSG_DATA", String.format(getString(R.string.guide_msg_input_pin_lock), PWD_MAX));
			
		} else if(String.valueOf(RequestCodes.PIN_CHANGE).equals(action)) {
			
			// Three entries: the current PIN, the new PIN and the re-entry, stored in
			// cipherData[0], [1] and [2].
			intent.putExtra("EXTRA_SEC_KEYPAD_INPUT_CNT", 3);
			
			intent.putExtra("EXTRA_SEC_KEYPAD_GUIDE_MSG_DATA", new String[] {
					String.format(getString(R.string.guide_msg_input_pin_lock), PWD_MAX)
					, String.format(getString(R.string.guide_msg_input_pin_lock_update), PWD_MAX)
					, getString(R.string.guide_msg_input_re_input) });
			
		} else if(String.valueOf(RequestCodes.PIN_RESET).equals(action)) {
			
			// Reset asks only for the new PIN and its re-entry, without the current PIN.
			intent.putExtra("EXTRA_SEC_KEYPAD_INPUT_CNT", 2);
			
			intent.putExtra("EXTRA_SEC_KEYPAD_GUIDE_MSG_DATA", new String[] {
					getString(R.string.guide_msg_input_pin_lock_reset)
					, getString(R.string.guide_msg_input_re_input) });
			
		} else {
			
			// An unknown action only shows the error dialog; onCreate still goes on to setIntent
			// and super.onCreate.
			ErrorDialogs.createDialog(PinLockSettingActivity.this
				, getString(R.string.err_msg_data) + XorStringUtil.xorDecode("") + getString(R.string.err_msg_not_define_code)
				, new PinLockSettingListener(PinLockSettingActivity.this));
		}
		
		this.setIntent(intent);
		
		// Must come after setIntent, or the base class would read the intent without the keypad
		// extras.
		super.onCreate(savedInstanceState);
		
		// 초기화 뷰 숨김
		pwdResetLayout.setVisibility(View.GONE);
	}

	@Override
	public void done(final Intent data) {

		// Invalid keypad data ends the call here, and no request is sent.
		if(!checkIntentData(data))
			return;
		
		try {

			if(String.valueOf(RequestCodes.PIN_REGISTER).equals(action)) {
				
				requestAuth(cipherData[currentIndex], PinLockSettingActivity.this);
				
			} else if(String.valueOf(RequestCodes.PIN_RELEASE).equals(action)) {
				
				// Release sends one element with enabled false, so sendPinSettingRequest never
				// reads a second entry.
				boolean flag = false;
				sendPinSettingRequest(flag, new String[] {cipherData[0]});
				
			} else if(String.valueOf(RequestCodes.PIN_RESET).equals(action)) {
				
				requestAuth(cipherData[currentIndex], PinLockSettingActivity.this);
				
			} else if(String.valueOf(RequestCodes.PIN_CHANGE).equals(action)) {
				
				// The first change entry is checked through CFG_000002. The CFG_000002 response
				// then calls nextStep to ask for the new PIN.
				if(currentIndex == 0) {
					
					// 기존 설정값 확인
					requestPinRelease(cipherData[0]);

				} else {
					
					requestAuth(cipherData[currentIndex], PinLockSettingActivity.this);
				}
			}

		} catch(Exception e) {
			// Failures are logged only. No dialog is shown and the step does not change.
			ErrorDialogs.logException(e);
		}
	}
	
	@Override
	public void onResponse(Context context, String code, Object data) {
		// The base class handles the response first, and the action-specific steps follow.
		super.onResponse(context, code, data);
		
		boolean result = true;
		
		if(String.valueOf(RequestCodes.PIN_REGISTER).equals(action)) {
			if("".equals(code)) {
				// Before the last of the two entries, nextStep asks for the re-entry. On the last
				// one, both cipherData entries go out as the CFG_000001 request.
				if(isLastStep()) {
					try {
						sendPinSettingRequest(result, new String[] {cipherData[0], cipherData[1]});
					} catch(Exception e) {
						ErrorDialogs.createDialog(this, e, null);
					}
				} else {
					nextStep();
				}
			} else if("CFG_000001".equals(code)) {
				// A CFG_000001 response ends the screen with true and a null intent.
				completeResult(result, null);
			}
			
		} else if(String.valueOf(RequestCodes.PIN_RELEASE).equals(action)) {
			if("CFG_000001".equals(code)) {
				completeResult(result, null);
			}
			
		} else if(String.valueOf(RequestCodes.PIN_CHANGE).equals(action)) {
			if("CFG_000002".equals(code)) {
				nextStep();
			} else if("".equals(code)) {
				if(isLastStep()) {
					try {
						// cipherData[0] held the current PIN, which CFG_000002 already checked, so
						// only the new PIN and its re-entry are sent.
						sendPinUpdateRequest(cipherData[1], cipherData[2]);
					} catch(Exception e) {
						ErrorDialogs.createDialog(this, e, null);
					}
				} else {
					nextStep();
				}
			} else if("CFG_000003".equals(code)) {
				
				// A successful update shows an alert, and what follows is left to
				// PinLockClickListener. The reset flow below uses PinLockConfirmListener instead.
				DialogFactory.showAlert(context
						, context.getString(R.string.msg_complete_pin_update)
						, new PinLockClickListener(PinLockSettingActivity.this));
			}
			
		} else if(String.valueOf(RequestCodes.PIN_RESET).equals(action)) {
			if("".equals(code)) {
				if(isLastStep()) {
					try {
						// Reset has no current-PIN entry, so the new PIN and its re-entry are at
						// indices 0 and 1.
						sendPinUpdateRequest(cipherData[0], cipherData[1]);
					} catch(Exception e) {
						ErrorDialogs.createDialog(this, e, null);
					}
				} else {
					nextStep();
				}
			} else if("CFG_000003".equals(code)) {
				
				DialogFactory.showAlert(context
						, context.getString(R.string.msg_complete_pin_update)
						, new PinLockConfirmListener(PinLockSettingActivity.this));
			}
		}
	}


	/**
	 * value[1] is read only when enabled is true. Register passes two elements, while release
	 * passes one and sends an empty confirmation.
	 */
	private void sendPinSettingRequest(boolean enabled, String... value) throws Exception {

		PinLockTxMessage configMessage = new PinLockTxMessage();
		configMessage.setLockEnabled(enabled);
		configMessage.setPin(value[0]);
		
		if(enabled) {
			configMessage.setPinConfirm(value[1]);
		} else {
			configMessage.setPinConfirm("");
		}

		NetworkManager nm = new NetworkManager(this, this);
		nm.sendMessage("CFG_000001", configMessage, true);
	}
	
	/**
	 * Sends the new PIN and its re-entry under CFG_000003. The response comes back to onResponse
	 * as "CFG_000003".
	 */
	private void sendPinUpdateRequest(String newPin, String newPinConfirm) throws Exception {
		
		SettingSendMessage settingMessage = new SettingSendMessage();
		settingMessage.setNewPin(newPin);
		settingMessage.setNewPinConfirm(newPinConfirm);
		
		NetworkManager nm = new NetworkManager(this, this);
		nm.sendMessage("CFG_000003", settingMessage, true);
		
	}
	
	/**
	 * Called from done for the first change entry. It sends the entered PIN as the config value
	 * under CFG_000002.
	 */
	public void requestPinRelease(String currentPin) throws Exception {
		
		ConfigTxMessage configMessage = new ConfigTxMessage();
		configMessage.setConfigValue(currentPin);

		// A new NetworkManager is made per request, with this activity passed as both arguments.
		NetworkManager nm = new NetworkManager(this, this);
		nm.sendMessage("CFG_000002", configMessage, true);
	}

	@Override
	public void onError(Context context, String code, String msg, Object result) {
		super.onError(context, code, msg, result);
		
		// A failed setting or update request finishes the screen with false.
		if("CFG_000001".equals(code)
				|| "CFG_000003".equals(code)){
			
			boolean error = false;
			completeResult(error, null);
			
		} else if("".equals(code)
				|| "CFG_000002".equals(code)) {
			// The other listed codes clear the keypad so the user can type the PIN again.
			resetPinInput();
		}
	}
	
	
	/**
	 * Three static helpers with the same body, each calling completeResult on the given activity.
	 * They let code outside the instance end the screen.
	 */
	public static void forwardResult(PinLockSettingActivity activity, boolean result, Intent intent) {
		activity.completeResult(result, intent);
	}
	public static void deliverResult(PinLockSettingActivity activity, boolean result, Intent intent) {
		activity.completeResult(result, intent);
	}
    public static void passResult(PinLockSettingActivity activity, boolean result, Intent intent) {
    	activity.completeResult(result, intent);
    }
}
