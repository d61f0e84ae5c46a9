/*
 * Steers a JexWebView's navigation, page lifecycle and load errors. Each requested URL first goes
 * to handleUrl, which may pass it to another activity through an Intent; otherwise only URLs with
 * one of two decoded prefixes are loaded in the view. Every page start replaces any running
 * countdown with a TimeoutTask fired once a second, with lastTime reset to
 * ApiSettings.timeoutMillis, and every page finish stops it. Main-frame errors are handled as a
 * finished page and then reported to the bridge listener.
 */
package com.brilalin.jex;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.WindowManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.brilalin.jex.ui.JexWebView;
import com.brilalin.sws.log.DevLog;
import com.brilalin.sws.util.ComUtil;

import java.net.URISyntaxException;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.ApiSettings;
import unnamed.NumberStringUtil;
import unnamed.TimeoutTask;
import unnamed.ErrorMessages;
import unnamed.RootCheckLauncher;

public class JexWebClient extends WebViewClient {
	/**
	 * Source of the hosting activity, the context and the bridge listener used throughout.
	 */
	public JexWebView webView;
	public final String logTag = getClass().getSimpleName();
	/**
	 * Timer and task are both null when no countdown runs; only startTimer creates them and
	 * stopTimers clears them.
	 */
	private Timer refreshTimer;
	private TimerTask refreshTask;
	private final long period;
	/**
	 * Reset at every page start; the static helpers below read and write it for code that holds a
	 * client.
	 */
	private long lastTime;

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, final WebResourceRequest request) {
		String url = request.getUrl().toString();
		DevLog.iLog(this.logTag, RootCheckLauncher.decodeString("") + request.getUrl().toString());
		
		// Both overloads return true on every path, so the WebView never navigates by itself: a
		// URL that handleUrl does not take loads only if it matches one of the two prefixes, and
		// any other URL is dropped.
		if (handleUrl(url) == false) {
			if (url.startsWith(NumberStringUtil.decodeString("")) || url.startsWith(RootCheckLauncher.decodeString(""))) {
				view.loadUrl(url);
			}
		}
			
		return true;
	}

	@Override
	public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
		DevLog.iLog(this.logTag, RootCheckLauncher.decodeString("") + url);

		// Returning null lets the WebView fetch each resource as usual; this hook only logs.
		return null;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		DevLog.iLog(this.logTag, NumberStringUtil.decodeString("") + url);

		if(handleUrl(url) == false) {
			// Same logic as the request overload, with the two prefix tests in the other order,
			// which changes nothing for an OR of startsWith checks.
			if(url.startsWith(RootCheckLauncher.decodeString("")) || url.startsWith(NumberStringUtil.decodeString(""))) {
				view.loadUrl(url);
			}
		}
		
		return true;
	}

	public JexWebClient(JexWebView webView) {
		this.period = 1000L;
		this.webView = webView;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		DevLog.iLog(this.logTag, RootCheckLauncher.decodeString("") + url);
		
		// FLAG_SECURE is set or cleared on every finished page, so it tracks the page just loaded;
		// the error paths also call this method, so a failed page updates it too.
		if (url.contains(NumberStringUtil.decodeString(""))){
			webView.getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
		}else{
			webView.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
		}
		
		webView.onLoadFinished();
		stopTimers();

		ApiSettings.onPageLoaded(webView.getContext());
		
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		DevLog.iLog(this.logTag, RootCheckLauncher.decodeString("") + url);
		
		super.onPageStarted(view, url, favicon);

		webView.onLoadStarted();
		// Stopping before starting keeps at most one Timer alive; without it, each new page start
		// would leave an older timer thread running its task.
		stopTimers();
		startTimer();
	}

	public void stopTimers() {
		DevLog.iLog(this.logTag, RootCheckLauncher.decodeString(""));
		DevLog.eLog(this.logTag, NumberStringUtil.decodeString("") + (this.refreshTimer == null));
		
		// Both null checks make the method a no-op when nothing runs, so it may be called
		// repeatedly.
		if (this.refreshTask != null) {
			this.refreshTask.cancel();
			this.refreshTask = null;
		}
		if (this.refreshTimer != null) {
			this.refreshTimer.cancel();
			this.refreshTimer.purge();
			this.refreshTimer = null;
		}
	}

	public static long getLastTime(JexWebClient client) {
		return client.lastTime;
	}

	/**
	 * Returns the stored value, so a caller can assign and use it in one expression.
	 */
	public static long setLastTime(JexWebClient client, long lastTime) {
		client.lastTime = lastTime;
		return lastTime;
	}

	public static void reportError(JexWebClient client, String url, int errorCode, String description) {
		client.reportError(url, errorCode, description);
	}

	@Override
	public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
		DevLog.iLog(this.logTag, RootCheckLauncher.decodeString("") + (view == null));
		// Failures of subresources such as images are ignored; only the main document is reported.
		if (!request.isForMainFrame()) {
			return;
		}
		
		String url = request.getUrl().toString();
		if (view != null) {
			
			DevLog.iLog(this.logTag, NumberStringUtil.decodeString("") + url);
    	}
		DevLog.eLog(this.logTag, RootCheckLauncher.decodeString("") + (error == null));
		
		// When error is null the report carries code 0 and an empty description.
		int errorCode = 0;
    	String description = "";
    	if (error != null) {
    		errorCode = error.getErrorCode();
    		description = error.getDescription().toString();
    		
    		DevLog.eLog(this.logTag, NumberStringUtil.decodeString("") + error.getErrorCode());
    		DevLog.eLog(this.logTag, RootCheckLauncher.decodeString("") + error.getDescription());
    	}

		// Finishing first updates the window flag, notifies the view and stops the countdown
		// before the error goes out.
		onPageFinished(view, url);
		reportError(url, errorCode, description);
	}

	@Override
	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		DevLog.iLog(this.logTag, NumberStringUtil.decodeString("") + failingUrl);
		DevLog.eLog(this.logTag, RootCheckLauncher.decodeString("") + errorCode);
		DevLog.eLog(this.logTag, NumberStringUtil.decodeString("") + description);

		onPageFinished(view, failingUrl);
		reportError(failingUrl, errorCode, description);
		super.onReceivedError(view, errorCode, description, failingUrl);
	}

	private void reportError(String url, int errorCode, String description) {
		DevLog.eLog(this.logTag, RootCheckLauncher.decodeString("") + url);
		DevLog.eLog(this.logTag, NumberStringUtil.decodeString("") + errorCode);
		DevLog.eLog(this.logTag, RootCheckLauncher.decodeString("") + description);

		// The text is msgServiceConnectFail followed by the description and the code, each set off
		// by decoded separators.
		StringBuilder sb = new StringBuilder().append(ErrorMessages.msgServiceConnectFail);
		sb.append(NumberStringUtil.decodeString("")).append(description);
		sb.append(RootCheckLauncher.decodeString("")).append(errorCode);
		sb.append(NumberStringUtil.decodeString(""));

		webView.getBridge().getListener()
				.onResult(url,
						ErrorMessages.codeServiceMapping, sb.toString());
	}

	private boolean handleUrl(String url) {

		// Prefix tests run in order and the first match wins, so a URL matching several goes only
		// to the first branch.
		if(url.startsWith(NumberStringUtil.decodeString("")) == true) {
			Intent intent = new Intent(RootCheckLauncher.decodeString(""));
			intent.setData(Uri.parse(url));
			webView.getActivity().startActivity(intent);
			return true;
		}

		if(url.startsWith(NumberStringUtil.decodeString("")) == true ||
				url.startsWith(RootCheckLauncher.decodeString("")) == true) {

			Intent intent = new Intent(NumberStringUtil.decodeString(""), Uri.parse(url));
			webView.getActivity().startActivity(intent);
			return true;
		}
		// Intent 관련코드
		else if(url.startsWith(RootCheckLauncher.decodeString("")) == true) {

			Intent intent = null;
			try {
				intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
				// Adding BROWSABLE and clearing component and selector means a parsed intent URI
				// cannot name a specific component; Android resolves it only through its action,
				// data and package.
				intent.addCategory(Intent.CATEGORY_BROWSABLE);
				intent.setComponent(null);
				intent.setSelector(null);

				// An installed package gets the intent; otherwise the user is sent to the store
				// page built from a decoded prefix plus the package name.
				if (ComUtil.isApplicationInstall(this.webView.getContext(), intent.getPackage()) == true) {

					webView.getActivity().startActivity(intent);
				}
				else {

					ComUtil.goToAppUpdate(webView.getActivity(), NumberStringUtil.decodeString("") + intent.getPackage());
				}
			}
			catch(URISyntaxException e) {

				// A malformed intent URI is only logged, and the URL still counts as handled.
				DevLog.e(e);
			}

			return true;
		}
		// False tells the caller to decide whether the WebView loads the URL itself.
		return false;
	}

	private void startTimer() {
		DevLog.iLog(this.logTag, NumberStringUtil.decodeString(""));

		this.lastTime = ApiSettings.timeoutMillis;
		this.refreshTask = new TimeoutTask(this);
		this.refreshTimer = new Timer();
		// The first tick comes one second after the page starts, then one every second until
		// stopTimers cancels it.
		this.refreshTimer.scheduleAtFixedRate(this.refreshTask, 1000L, 1000L);
	}

}
