/*
 * init, run from both constructors, wires the bridge and the clients. Results from the bridge
 * arrive in onResult, which routes them with a one-shot flag. prepareCallback sets the flag, so
 * the next result goes back to the page as JSON through the bridge. Any result that arrives while
 * the flag is clear is posted to the main thread as a notice. Page loads drive the progress
 * display through onLoadStarted and onLoadFinished.
 */
package com.brilalin.jex.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.URLUtil;
import android.webkit.WebView;

import com.brilalin.jex.JexWebChromeClient;
import com.brilalin.jex.JexWebClient;
import com.brilalin.jex.WebActionBridge;

import unnamed.ActionParams;
import unnamed.DialogFactory;
import unnamed.FileUtil;
import unnamed.RecvCallback;
import unnamed.RequestProgress;
import unnamed.ShowToastRunnable;

/**
 * JEX 웹뷰
 * <p>브릿지(WebActionBridge)를 만들어 자바스크립트 인터페이스로 붙이고 JexWebClient, JexWebChromeClient 를 설정한다.
 * 페이지의 다운로드는 FileUtil.downloadFile 로 넘긴다. 브릿지의 리스너로서 오류 결과를 페이지에 응답하거나 팝업으로 알린다.</p>
 */
public class JexWebView extends WebView implements RecvCallback {

	/**
	 * Main-looper handler, so the notice from onResult runs on the UI thread whichever thread
	 * calls onResult.
	 */
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private WebActionBridge mBridge;
	/**
	 * Built in a field initializer, which runs after the WebView super constructor and before
	 * init, with the activity found from the context at that moment.
	 */
	private final RequestProgress mProgress = new RequestProgress(getActivity());
	/**
	 * Set by prepareCallback and cleared by the first onResult after it.
	 */
	private boolean mAnswerPage;

	public JexWebView(Context context) {
		super(context);
		init();
	}

	public JexWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	@SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
	private void init() {
		// JavaScript must be on for page scripts to reach the bridge interface.
		getSettings().setJavaScriptEnabled(true);

		mBridge = new WebActionBridge(this);
		mBridge.setListener(this);
		// The page calls the bridge's methods through the global name returned by getBridgeName.
		addJavascriptInterface(mBridge, mBridge.getBridgeName());

		setWebViewClient(new JexWebClient(this));
		setWebChromeClient(new JexWebChromeClient(this));
		// The file name is guessed from the URL, the Content-Disposition header and the MIME type.
		setDownloadListener((url, userAgent, contentDisposition, mimeType, contentLength) ->
				FileUtil.downloadFile(getContext(), url, URLUtil.guessFileName(url, contentDisposition, mimeType)));
	}

	public WebActionBridge getBridge() {
		return mBridge;
	}

	/**
	 * 웹뷰를 담은 Activity */
	public Activity getActivity() {
		// Unwraps ContextWrapper layers until an Activity is reached. If the chain ends without
		// one, the cast throws ClassCastException; a null base context gives null.
		Context context = getContext();
		while (!(context instanceof Activity) && context instanceof ContextWrapper) {
			context = ((ContextWrapper) context).getBaseContext();
		}
		return (Activity) context;
	}

	public void onLoadStarted() {
		showProgress();
	}

	public void onLoadFinished() {
		hideProgress();
	}

	/**
	 * 진행 표시 */
	public void showProgress() {
		mProgress.execute();
	}

	/**
	 * 진행 표시 닫기 */
	public void hideProgress() {
		mProgress.stop();
	}

	/**
	 * 확인 버튼 하나의 팝업 */
	public AlertDialog showPopup(String title, String message, boolean cancelable, DialogInterface.OnCancelListener cancelListener,
							 DialogInterface.OnClickListener okListener, String okText) {
		// setCancelable is applied to the builder before show, so it governs back-press and
		// outside-touch dismissal.
		return DialogFactory.createPopup(getActivity(), title, message, cancelListener, okListener, okText).setCancelable(cancelable).show();
	}

	/**
	 * 다음 결과를 페이지(요청한 액션)에 응답하도록 한다. */
	public void prepareCallback() {
		mAnswerPage = true;
	}

	/**
	 * 결과 수신: prepareCallback() 뒤의 결과는 페이지에 응답하고, 그 밖의 오류(페이지 로드 오류, 타임아웃)는 팝업으로 알린다. */
	@Override
	public void onResult(String url, String code, String message) {
		// The flag is cleared before sending, so each prepareCallback answers exactly one result
		// to the page. A second result takes the notice path.
		if (mAnswerPage) {
			mAnswerPage = false;
			mBridge.sendJsonMessage(code, message, null, false, null, null);
		} else {
			mHandler.post(new ShowToastRunnable(this, code, message, url, getActivity()));
		}
	}

	/**
	 * Flags and messages from the bridge are ignored by this view.
	 */
	@Override
	public void onFlag(String name, boolean flag) {
	}

	@Override
	public void onMessage(ActionParams params) {
	}
}
