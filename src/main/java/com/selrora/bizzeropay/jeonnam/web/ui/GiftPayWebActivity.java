/*
 * Replaces WebActivity's GET load with a POST. onCreate's call to loadPage lands on this override,
 * and a repeated launch reloads through onNewIntent.
 */
package com.selrora.bizzeropay.jeonnam.web.ui;

import android.content.Intent;

import com.brilalin.sws.util.Convert;

/**
 * GiftPay 웹 화면: 받은 URL 에 파라미터를 POST 로 보내 연다. SINGLE_TOP|CLEAR_TOP 으로 다시 열리면 새 페이지를 연다.
 */
public class GiftPayWebActivity extends WebActivity {

	@Override
	protected void loadPage(Intent intent) {
		// 키는 보내는 쪽(ZeroPayAction)과 같다.
		String url = intent.getStringExtra("");
		String param = Convert.null2void(intent.getStringExtra(""));
		// The parameter string is sent as the POST body in the platform default charset, which is
		// UTF-8 on Android.
		webView.postUrl(url, param.getBytes());
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent comes first, so later getIntent calls see the intent that was just loaded.
		setIntent(intent);
		loadPage(intent);
	}
}
