/*
 * Runs the PIN login screen: one 4-digit entry, sent with the user ID stored in preferences
 * through requestLogin. The reset link is shown. A successful PHONE_CERT result opens
 * PinLockSettingActivity in reset mode. Back, and the title back button, exit the app.
 */
package com.selrora.bizzeropay.jeonnam.ui.pin.lock;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.selrora.bizzeropay.jeonnam.R;
import com.selrora.bizzeropay.jeonnam.ui.pin.PinPwdActivity;
import com.brilalin.sws.pref.PreferenceDelegator;

import unnamed.LoginManager;
import unnamed.RequestCodes;

public class PinLoginActivity extends PinPwdActivity {

	@Override
	public void onStatusChanged(LoginManager.LGN_STATUS_CODE code) {
		// Status L clears the PIN input instead of going to the base handler. Every other status
		// goes to super.
		if(code == LoginManager.LGN_STATUS_CODE.L) {
			resetPinInput();
		} else {
			super.onStatusChanged(code);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		Intent intent = getIntent();

		// 비밀번호 최대 자리수 설정
		int PWD_MAX = 4;
		intent.putExtra("EXTRA_SEC_KEYPAD_MAX_LENGTH", PWD_MAX);
		// No input count is set and the guide is a single string, so the login takes one entry.
		intent.putExtra("EXTRA_SEC_KEYPAD_GUIDE_MSG_DATA", String.format(getString(R.string.guide_msg_input_pin_lock), PWD_MAX));
		
		this.setIntent(intent);

		super.onCreate(savedInstanceState);
		
		// 초기화 뷰 표시
		pwdResetLayout.setVisibility(View.VISIBLE);
		pwdResetView.setText(getString(R.string.btn_pwd_reset));
	}

	@Override
	public void done(Intent data) {

		if(!checkIntentData(data))
			return;

		// 비밀번호 확인하여 로그인 진행
		String password = cipherData[0];
		
		// The password is the encrypted first entry, and the ID is read from the
		// KEY_PREF_LGN_USER_ID preference.
		String id = PreferenceDelegator.getInstance(PinLoginActivity.this).get("KEY_PREF_LGN_USER_ID");
		requestLogin(id, password);
	}

	@Override
	public void onBackPressed() {
		// Back exits the app instead of returning to an earlier screen.
		exitApp();
	}


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    	switch(requestCode) {
	    	// A PHONE_CERT result that is not RESULT_OK returns without calling super or starting
	    	// the reset.
	    	case RequestCodes.PHONE_CERT:
	    		// 단말PIN분실
	    		if(resultCode != Activity.RESULT_OK)
	    			return;

	    		// 단말 PIN 재설정 Activity 호출
	    		Intent intent = new Intent(PinLoginActivity.this, PinLockSettingActivity.class);
	    		// The action is the request code as a string, which is the form
	    		// PinLockSettingActivity compares against.
	    		intent.setAction(String.valueOf(RequestCodes.PIN_RESET));
	    		startActivity(intent);
	    		break;

	    	default :
	    		super.onActivityResult(requestCode, resultCode, data);
	    		break;
    	}
    }

	@Override
	public void onClick(View v) {

		switch(v.getId()) {
			// The title back button goes through onBackPressed, so it also exits the app.
			case R.id.btn_title_back :
				onBackPressed();
				break;
				
			default :
				super.onClick(v);
		}
	}

}
