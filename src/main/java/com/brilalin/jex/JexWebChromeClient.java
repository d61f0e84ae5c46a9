/*
 * Answers a page's JavaScript confirm with a native dialog on the hosting activity, and closes
 * that activity when the page closes its window. Both reach the activity through
 * JexWebView.getActivity.
 */
package com.brilalin.jex;

import android.app.Activity;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.brilalin.jex.ui.JexWebView;

import unnamed.DialogFactory;
import unnamed.JsConfirmClickListener;

/**
 * JEX 웹 크롬 클라이언트 (자바스크립트 confirm, 창 닫기)
 */
public class JexWebChromeClient extends WebChromeClient {

	private final JexWebView mWebView;

	public JexWebChromeClient(JexWebView webView) {
		this.mWebView = webView;
	}

	@Override
	public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
		// Returning true tells the WebView that the client handles the confirm. The result is
		// handed to JsConfirmClickListener, and the page's script waits until that result is
		// confirmed or cancelled.
		DialogFactory.showConfirmDialog(mWebView.getActivity(), message, new JsConfirmClickListener(this, result));
		return true;
	}

	/**
	 * 페이지가 창을 닫으면(window.close) 처리를 마친 것으로 보고 RESULT_OK 로 화면을 닫는다. */
	@Override
	public void onCloseWindow(WebView window) {
		Activity activity = mWebView.getActivity();
		activity.setResult(Activity.RESULT_OK);
		activity.finish();
	}
}
