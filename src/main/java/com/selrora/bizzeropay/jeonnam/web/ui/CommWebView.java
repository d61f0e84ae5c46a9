/*
 * Only loadUrl differs from JexWebView; both constructors simply pass through to it.
 */
package com.selrora.bizzeropay.jeonnam.web.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.brilalin.jex.ui.JexWebView;

import unnamed.AppInfo;

/**
 * 공통 웹뷰: "/" 로 시작하는 경로는 서버 주소에 붙여 연다.
 */
public class CommWebView extends JexWebView {

	public CommWebView(Context context) {
		super(context);
	}

	public CommWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void loadUrl(String url) {
		// url must not be null. A relative path such as "/a" becomes AppInfo.baseUrl + "/a", so
		// AppInfo.init must have run; an absolute URL passes through unchanged.
		super.loadUrl(url.startsWith("/") ? AppInfo.baseUrl + url : url);
	}
}
