package com.selrora.bizzeropay.jeonnam.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.selrora.bizzeropay.jeonnam.R;
import com.selrora.bizzeropay.jeonnam.push.PushReceiver;
import com.selrora.bizzeropay.jeonnam.ui.comm.CommTitleBar;
import com.selrora.bizzeropay.jeonnam.ui.main.MainActivity;
import com.selrora.bizzeropay.jeonnam.ui.setting.SettingMainActivity;
import com.brilalin.sws.log.DevLog;

import unnamed.AutoLogoutTask;
import unnamed.JsonResponseWrapper;
import unnamed.LoginManager;
import unnamed.LoginStatusListener;
import unnamed.SecureStore;

public class BaseActivity extends AppCompatActivity implements LoginStatusListener, View.OnClickListener {

	private LoginManager loginManager;
	private PushReceiver pushReceiver;
	public CommTitleBar titleBar;

	public void initTitleBar(int layoutResID, View.OnClickListener onClickListener) {
		
		titleBar = (CommTitleBar) findViewById(layoutResID);
		titleBar.setOnClickListener(onClickListener);
		
		Bundle bundle = getIntent().getExtras();
		if(bundle != null) {
			if(bundle.containsKey("EXTRA_CONTENT_TITLE")) {
				titleBar.setTitle(bundle.getString("EXTRA_CONTENT_TITLE"));
			}
			if(bundle.containsKey("EXTRA_CONTENT_TITLE_TYPE")) {
				titleBar.setTitleBarType(bundle.getString("EXTRA_CONTENT_TITLE_TYPE"));
			}
		}
	}
	
	private void unregisterPushReceiver() {

		if(pushReceiver == null) {
			return;
		}

		unregisterReceiver(pushReceiver);
		pushReceiver.dismissDialog();
		pushReceiver = null;
	}
	
	public void onLoadComplete() {}
	
	public void exitApp() {
		DevLog.eLog("APP_LOG", JsonResponseWrapper.decodeString((Object) ""));
		LoginManager.getInstance((Activity) this).clear();
		finishAffinity();
		System.runFinalization();
		System.exit(0);
	}
	
	@Override
	public void onStatusChanged(LoginManager.LGN_STATUS_CODE arg0) {
		
		if(arg0 == LoginManager.LGN_STATUS_CODE.LOGOUT) {
			runOnUiThread(new AutoLogoutTask(this));
		} else if(LoginManager.LGN_STATUS_CODE.LOGIN_COMPLETE == arg0) {
			startMainActivity("com.selrora.bizzeropay.action_cmpl_login", null);
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		DevLog.iLog("APP_LOG", getClass().getSimpleName() + JsonResponseWrapper.decodeString((Object) ""));
		super.onCreate(savedInstanceState);
		
		loginManager = LoginManager.getInstance((Activity) this);
		DevLog.eLog(SecureStore.reverseXorText(""), JsonResponseWrapper.decodeString((Object) "") + getClass().getSimpleName());
	}
	
	@Override
	public void onResume() {
		DevLog.iLog("APP_LOG", getClass().getSimpleName() + JsonResponseWrapper.decodeString((Object) ""));
		super.onResume();
		
		checkLogin();
		registerPushReceiver();
	}
	
	public void requestLogin(String userAgent, String languageCd) {
		LoginManager.getInstance((Activity) this).login(userAgent, languageCd, this);
	}
	
	public void checkLogin() {
		if(loginManager.needsStatusCheck()) {
			loginManager.checkStatus(BaseActivity.this);
		}
	}
	
	private void registerPushReceiver() {
		pushReceiver = new PushReceiver();
        IntentFilter mIntentFilter = new IntentFilter();
        mIntentFilter.addAction("com.selrora.bizzeropay.action_receive_push");
        ContextCompat.registerReceiver(this, pushReceiver, mIntentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
	}
	
	public void initTitleBar(int layoutResID) {
		
		initTitleBar(layoutResID, BaseActivity.this);
	}
	
	public void startMainActivity(String action, Bundle bundle) {
		Intent intent = new Intent(BaseActivity.this, MainActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		if(action != null) {
			intent.setAction(action);
		}
		if(bundle != null) {
			intent.putExtras(bundle);
		}
		startActivity(intent);
	}
	
	public CommTitleBar getTitleBar() {
		
		return titleBar;
	}
	
	@Override
	public void startActivity(Intent intent) {
		super.startActivity(intent);
		overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
	}
	
	@Override
	public void onPause() {
		DevLog.iLog("APP_LOG", getClass().getSimpleName() + SecureStore.reverseXorText(""));
		super.onPause();
		
		unregisterPushReceiver();
	}
	
	@Override
	public void finish() {
		DevLog.eLog("APP_LOG", SecureStore.reverseXorText(""));
		super.finish();
		overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_right);
	}

	@Override
	public void onClick(View v) {
		
		switch (v.getId()) {
		case R.id.btn_title_back:
		case R.id.btn_title_close:
			finish();
			break;
		case R.id.btn_title_setting:
			Intent intent = new Intent(this, SettingMainActivity.class);
			startActivity(intent);
			break;
		default:
			break;
		}
	}

	@Override
	public void startActivityForResult(Intent intent, int requestCode) {
		super.startActivityForResult(intent, requestCode);
		overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
	}
	
}
