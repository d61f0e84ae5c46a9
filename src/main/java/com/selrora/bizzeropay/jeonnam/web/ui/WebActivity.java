/*
 * Hosts a full-screen CommWebView, registers ZeroPayAction on its bridge so the page can call into
 * the app, then loads the page named by the starting intent. loadPage is the hook subclasses
 * override to load pages differently. onActivityResult sends a card code scan result back to the
 * page through the same bridge.
 */
package com.selrora.bizzeropay.jeonnam.web.ui;

import android.content.Intent;
import android.os.Bundle;

import com.selrora.bizzeropay.jeonnam.ui.BaseActivity;
import com.selrora.bizzeropay.jeonnam.web.action.ZeroPayAction;

import unnamed.IntentExtras;
import unnamed.RequestCodes;

/**
 * 웹 화면: EXTRA_WEB_VIEW_URL 의 페이지를 열고 페이지의 액션(ZeroPayAction)을 처리한다.
 */
public class WebActivity extends BaseActivity {

	protected CommWebView webView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		webView = new CommWebView(this);
		setContentView(webView);
		// Actions are registered before loadPage, so they are in place when the page starts
		// running.
		webView.getBridge().registerActions(new ZeroPayAction(webView.getBridge()));

		loadPage(getIntent());
	}

	/**
	 * 화면을 연 Intent 의 페이지를 연다. */
	protected void loadPage(Intent intent) {
		webView.loadUrl(intent.getStringExtra(IntentExtras.webViewUrl));
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// 카드 코드 스캔 결과를 페이지에 돌려준다.
		if (requestCode == RequestCodes.CARD_CODE_SCAN && resultCode == RESULT_OK && data != null) {
			// Only a successful card code scan that returns data is forwarded; a cancelled scan
			// sends nothing back to the page.
			webView.getBridge().sendJsonMessage("", "", null, true,
					IntentExtras.webCallbackData, data.getStringExtra(IntentExtras.webCallbackData));
		}
	}
}
