/*
 * Base for web actions: it keeps the bridge it was registered with and reaches the requesting web
 * view and the string decoding through it.
 */
package com.brilalin.jex.action;

import com.brilalin.jex.WebActionBridge;
import com.brilalin.jex.ui.JexWebView;

/**
 * 웹 액션 기본 클래스: 브릿지에 등록되어 페이지의 요청을 처리한다.
 */
public class JexBaseWebAction {

	private final WebActionBridge mBridge;

	public JexBaseWebAction(WebActionBridge bridge) {
		this.mBridge = bridge;
	}

	/**
	 * 액션을 요청한 웹뷰 */
	public JexWebView getWebView() {
		return mBridge.getWebView();
	}

	/**
	 * decode and decodeString make the same call to WebActionBridge.decodeString.
	 */
	public static String decode(Object obj) {
		return WebActionBridge.decodeString(obj);
	}

	public static String decodeString(Object obj) {
		return WebActionBridge.decodeString(obj);
	}
}
