/*
 * Dispatches JSON requests arriving from JavaScript in a JexWebView to action methods found by
 * reflection on registered JexBaseWebAction objects, and pushes results back as scripts or
 * listener callbacks. registerActions fills two tables keyed by action name: one holds the method,
 * the other the object that owns it. iWebAction receives a request and posts it to a Handler; the
 * posted runnable then reaches handleRequest through dispatchRequest. handleRequest looks the
 * action up in both tables and invokes the method. Every failure is routed to sendResponse, while
 * sendJsonMessage and loadScript write JavaScript into the web view through loadUrl.
 */
package com.brilalin.jex;

import android.os.Handler;
import android.webkit.JavascriptInterface;

import com.brilalin.jex.action.JexBaseWebAction;
import com.brilalin.jex.ui.JexWebView;
import com.brilalin.sws.log.DevLog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Hashtable;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActionParams;
import unnamed.ApiSettings;
import unnamed.AppException;
import unnamed.BridgeDefaults;
import unnamed.ErrorMessages;
import unnamed.RecvCallback;
import unnamed.StringProvider;
import unnamed.WebActionRunnable;

public class WebActionBridge {

    private final String TAG = getClass().getSimpleName();
	/**
	 * Created in the constructor with the no-argument form, so it is bound to the Looper of the
	 * constructing thread, and request handling runs on that thread.
	 */
	private Handler mWebHandler;
	private JexWebView mWebView = null;
	private RecvCallback mListener = null;
	/**
	 * Filled together with mActionMethodTable, under the same key, only by registerActions, so
	 * both tables hold the same set of action names.
	 */
	private Hashtable<String, Object> mActionClassTable = null;
	private Hashtable<String, Method> mActionMethodTable = null;
	private String mBridgeName = "";

	/***
	 * Parses the request JSON and invokes the registered action method.
	 */
	private void handleRequest(String jsonString) {
		// Stays null when the JSON fails to parse, so sendResponse then reports with an empty
		// action and callbackId.
		ActionParams actionParams = null;
		try {
			JSONObject requestJsonObj = new JSONObject(jsonString);
			actionParams = new ActionParams(requestJsonObj);
			Enumeration<String> actionKeys = mActionClassTable.keys();

            DevLog.eLog(TAG, StringProvider.decode("") + Collections.list(mActionClassTable.keys()).size());
            while (actionKeys.hasMoreElements()) {
                DevLog.eLog(TAG, StringProvider.decode("") + actionKeys.nextElement());
            }

			// The lookup key is the request's action name, which registerActions derived from a
			// method name with its first and last characters removed.
			Object actionObj = mActionClassTable.get(actionParams.getAction());
            DevLog.eLog(TAG, StringProvider.decode("") + (actionObj == null));
			if (actionObj == null) {
				sendResponse(actionParams, ErrorMessages.codeActionMethodUndefined, ErrorMessages.msgUndefinedActionCode);
				return;
			}

            DevLog.eLog(TAG, StringProvider.decode("") + mActionMethodTable.containsKey(actionParams.getAction()));
			if (!mActionMethodTable.containsKey(actionParams.getAction())) {
				sendResponse(actionParams, ErrorMessages.codeActionMethodUndefined, ErrorMessages.msgUndefinedActionCode);
				return;
			}

			Method actionMethod = mActionMethodTable.get(actionParams.getAction());
			DevLog.devLog(TAG, StringProvider.decode("") + (actionMethod == null));
			if (actionMethod != null) {
				boolean isInvalidMethod = false;
				Class<?>[] paramTypes = actionMethod.getParameterTypes();
				DevLog.devLog(TAG, StringProvider.decode("") + actionMethod.getName());
				// Only a method with exactly one ActionParams parameter is invoked; any other
				// signature is reported as invalid instead of being called.
				if (paramTypes.length == 1 && paramTypes[0].equals(ActionParams.class)) {
					actionMethod.invoke(actionObj, actionParams);
				} else {
					isInvalidMethod = true;
				}

				if (isInvalidMethod) {
					sendResponse(actionParams, ErrorMessages.codeActionMethodInvalid, ErrorMessages.msgActionMethodFormatInvalid);
				}
			} else {
				sendResponse(actionParams, ErrorMessages.codeActionInit, ErrorMessages.msgUndefinedActionMethod);
				return;
			}
		} catch (JSONException e) {
			// The exception's simple class name becomes the error code sent back.
			sendResponse(actionParams, e.getClass().getSimpleName(), e.getMessage());
			DevLog.eLog(TAG, StringProvider.decode("") + e.getMessage());
		} catch (InvocationTargetException e) {
			// Reports the message of the exception thrown inside the action method, not the
			// reflective wrapper's own message.
			sendResponse(actionParams, e.getClass().getSimpleName(), e.getCause().getMessage());
			DevLog.eLog(TAG, StringProvider.decode("") + e.getMessage());
		} catch (IllegalAccessException e) {
			sendResponse(actionParams, e.getClass().getSimpleName(), e.getMessage());
			DevLog.eLog(TAG, StringProvider.decode("") + e.getMessage());
		} catch (AppException e) {
			// AppException supplies its own code, so actions can choose the error code the page
			// receives.
			sendResponse(actionParams, e.getCode(), e.getMessage());
			DevLog.eLog(TAG, StringProvider.decode("") + e.getMessage());
		} catch (Throwable e) {
			// For any other throwable the error code is an empty string.
			sendResponse(actionParams, "", e.getMessage());
			DevLog.eLog(TAG, StringProvider.decode("") + e.getMessage());
		}
	}

	/***
	 * <b>Register any WebAction class, JexBaseWebAction child class </b>
	 */
	public void registerActions(JexBaseWebAction action) {

		DevLog.iLog(TAG, StringProvider.decode("") + action.getClass().getSimpleName());

		Class<?> webActionClass = action.getClass();

		// getDeclaredMethods covers only methods declared on the concrete class, so actions
		// inherited from a superclass are not registered.
		for (Method m : webActionClass.getDeclaredMethods()) {

			DevLog.devLog(TAG, StringProvider.decode("") + m.getName());

			// A method is treated as an action only if its name begins and ends with the decoded
			// markers. Each marker is assumed to be one character long, since exactly one
			// character is cut from each end below.
			if (m.getName().startsWith(StringProvider.decode("")) &&
					m.getName().endsWith(StringProvider.decode(""))) {
				String actionName = m.getName();
				actionName = actionName.substring(1);
				actionName = actionName.substring(0, actionName.length() - 1);

				boolean isExistAction = mActionMethodTable.containsKey(actionName);
				DevLog.devLog(TAG, StringProvider.decode("") + isExistAction);

				// On a duplicate name the first registration is kept; later ones only trigger an
				// error response built from a fresh ActionParams with that name.
				if (!isExistAction) {
					mActionMethodTable.put(actionName, m);
					mActionClassTable.put(actionName, action);
				} else {

					ActionParams actionParams = null;
					try {
						actionParams = new ActionParams(actionName, "");
					} catch (JSONException e) {

						DevLog.eLog(TAG, StringProvider.decode("") + e.getMessage());
					}

					DevLog.devLog(TAG, StringProvider.decode("") + (actionParams == null));

					sendResponse(actionParams,
							ErrorMessages.codeDefault,
							ErrorMessages.msgActionInitError);
				}
			}
		}
	}

	/***
	 * <b>init bridge name</b>
	 *
	 * @param bridgeName
	 * @param webView
	 */
	public WebActionBridge(String bridgeName, JexWebView webView) {

		DevLog.iLog(TAG, StringProvider.decode(""));
		
		mWebView = webView;
		mBridgeName = bridgeName;
		mWebHandler = new Handler();
		mActionMethodTable = new Hashtable<String, Method>();
		mActionClassTable = new Hashtable<String, Object>();
	}

	/**
	 * <b>mActionClassTable HashMap으로 부터 등록된 Action 클래스를 반환한다.</b><br>
	 * 
	 * @param actionName
	 * @return
	 */
	public Object getAction(String actionName) {
		DevLog.iLog(TAG, StringProvider.decode("") + actionName);
		// Returns null for an unregistered name. Hashtable rejects a null key, so a null
		// actionName throws.
		if (mActionClassTable.containsKey(actionName)) {
			return mActionClassTable.get(actionName);
		}

		return null;
	}

	/**
	 * <b>webAction 요량 메세지를 수신한다. [{action: [클래스 메소드명], args : [기타 요청데이터(JsonObject)],
	 * callbackId:[요청 식별 Noce]}]</b><br>
	 * 
	 * @param request
	 */
	@JavascriptInterface
	public void iWebAction(String request) {
		DevLog.iLog(TAG, StringProvider.decode("") + request);
		// Methods annotated with JavascriptInterface are called on a WebView background thread;
		// posting moves handleRequest onto the Handler's thread.
		mWebHandler.post(new WebActionRunnable(this, request));
	}

	/**
	 * 항상 linning 상태의 콜백객체 참조를 반환한다. 결과를 비동기 수신 전용으로 사용시 리스너로 사용
	 * 
	 * @return
	 */
	public RecvCallback getListener() {
		return mListener;
	}

	/***
	 * <b>send response data</b>
	 *
	 * Reports the error code and message to the bridge listener; in debug mode
	 * the message also carries the action, callbackId, data and args.
	 */
	public void sendResponse(ActionParams params, String errno, String errMsg) {

		DevLog.iLog(TAG, StringProvider.decode("") + (params == null));
		DevLog.iLog(TAG, StringProvider.decode("") + errno);
		DevLog.iLog(TAG, StringProvider.decode("") + errMsg);

		JSONObject args = null;
		String action = "";
		String callbackId = "";
		JSONObject data = null;
		try {
			// All four fields are read inside one try block, so a JSONException keeps the values
			// read before it and leaves the rest at their defaults.
			args = (params == null) ? null : params.getArgs();

			action = ((params == null) ? "" : params.getAction());

			callbackId = (params == null) ? "" : params.getCallbackId();

			data = (params == null) ? null : params.getData();
		} catch (JSONException e) {
			DevLog.e(e);
		}

		// In debug mode the message is extended with the action, callbackId, data and args for
		// tracing; otherwise errMsg is sent unchanged.
		String errMsgFull = ApiSettings.debug ?
				errMsg + StringProvider.decode("")
						+
						(action + StringProvider.decode("") +
								callbackId + StringProvider.decode("") +
								data + StringProvider.decode("") +
								args) :
				errMsg;

		// The response goes to the listener of the bridge that the web view returns from
		// getBridge, not directly to this instance's mListener. prepareCallback is called before
		// the listener is used.
		mWebView.prepareCallback();
		mWebView.getBridge().getListener()
				.onResult("", errno, errMsgFull);
	}

	/**
	 * <b>json string으로 부터 javascript object  string 생성</b><br>
	 *            result에는 json string과 result string이 사용됨.
	 */
	public void sendJsonMessage(String errno, String msg, JSONObject data, boolean isSuccess, String resultKey, String resultStr) {
		try {
			
			DevLog.iLog(TAG, StringProvider.decode("") + errno);
			DevLog.iLog(TAG, StringProvider.decode("") + msg);
			DevLog.iLog(TAG, StringProvider.decode("") + data);
			DevLog.iLog(TAG, StringProvider.decode("") + isSuccess);
			DevLog.iLog(TAG, StringProvider.decode("") + resultKey);
			DevLog.iLog(TAG, StringProvider.decode("") + resultStr);

			JSONObject messageObj = new JSONObject();
			messageObj.put("", errno);
			messageObj.put("", msg);
			messageObj.put("", data);
			// The nested result object carries the success flag, plus the key and string only when
			// isSuccess is true.
			messageObj.put("", buildResultObject(isSuccess, resultKey, resultStr));

			String messageStr = messageObj.toString();
			DevLog.eLog(TAG, StringProvider.decode("") + messageStr);
			// The JSON text is wrapped between two decoded fragments and passed to loadUrl, so the
			// page runs it as script.
			String scirpt = StringProvider.decode("") + messageStr + StringProvider.decode("");
			mWebView.loadUrl(scirpt);

			DevLog.devLog(TAG, StringProvider.decode("") + messageStr + StringProvider.decode(""));
		} catch (JSONException e) {

			// A JSON failure is only logged, and nothing is loaded into the web view.
			DevLog.e(e);
		}
	}

	/**
	 * 
	 * <b>등록된 웹뷰를 반환한다.</b><br>
	 * 
	 * @return
	 */
	public JexWebView getWebView() {
		return mWebView;
	}

	/***
	 * Runs a request on the given bridge; used by the posted runnable.
	 */
	public static void dispatchRequest(WebActionBridge bridge, String request) {
		bridge.handleRequest(request);
	}

	/**
	 * <b>javascript에서 접근 가능한 콜백객체 참조를 지정한다. 항상 linning상태의 리스너 지정시 </b>
	 * 
	 * @param mListener
	 */
	public void setListener(RecvCallback mListener) {
		this.mListener = mListener;
	}

	/***
	 * <b>init default bridge name</b>
	 */
	public WebActionBridge(JexWebView webView) {
		this(BridgeDefaults.defaultBridgeName, webView);
	}

	public String getBridgeName() {
		return mBridgeName;
	}
	
	/***
	 * append suffix to execution script
	 * 
	 * @param script
	 * @return
	 */
	public String decorateScript(String script) {
		DevLog.iLog(TAG, StringProvider.decode("") + script);
		// Appends a decoded suffix to the script and returns it; the web view is not touched here.
		String out = script + StringProvider.decode("");
		DevLog.devLog(TAG, StringProvider.decode("") + out);
		return out;
	}

	/***
	 * <b>build result object</b><br>
	 * 
	 * <b>holds the success flag; on success also the result key and result string</b><br>
	 */
	private JSONObject buildResultObject(boolean isSuccess, String resultKey, String resultStr) throws JSONException {
		
		DevLog.iLog(TAG, StringProvider.decode("") + isSuccess);
		DevLog.iLog(TAG, StringProvider.decode("") + resultKey);
		DevLog.iLog(TAG, StringProvider.decode("") + resultStr);

		JSONObject result = new JSONObject();
		result.put(StringProvider.decode(""), isSuccess);
		// On failure the result holds only the flag, so callers can pass null for resultKey and
		// resultStr.
		if (isSuccess) {
			result.put(StringProvider.decode(""), resultKey);
			result.put(StringProvider.decode(""), resultStr);
		}

		DevLog.devLog(TAG, StringProvider.decode("") + result);
		return result;
	}

	/***
	 * <b>execute script</b><br>
	 * 
	 * @param script
	 * @param paramObj
	 */
	public void loadScript(String script, Object paramObj) {

		DevLog.iLog(TAG, StringProvider.decode("") + script);
		DevLog.iLog(TAG, StringProvider.decode("") + paramObj);

		try {
			StringBuilder builder = new StringBuilder();
			builder.append(StringProvider.decode("")).append(script);
			builder.append(StringProvider.decode(""));

			if (paramObj != null) {

				// A String parameter is placed between decoded delimiters; any other object is
				// appended via its toString, for example a JSONObject as its JSON text.
				if (paramObj instanceof String) {
                    builder.append(StringProvider.decode("")).append(paramObj).append(StringProvider.decode(""));
                } else {
                    builder.append(paramObj);
                }
			}

			builder.append(StringProvider.decode(""));
			String observerScript = builder.toString();

            mWebView.loadUrl(observerScript);

            DevLog.devLog(TAG, StringProvider.decode("") + observerScript);
        }
		catch (Throwable e) {
			DevLog.eLog(TAG, e.getMessage());
		}
	}

	/***
	 * <b>run script</b><br>
	 * 
	 * @param scriptName
	 */
	public void runScript(String scriptName) {
		// With a null parameter, loadScript adds no argument text between the fragments around it.
		loadScript(scriptName, null);
	}

	// Decodes a string XOR-obfuscated with alternating keys, walking from the end.
	public static String decodeString(Object obj) {
		// The cast throws ClassCastException for a non-String argument, and a null argument fails
		// when length is read.
		String str = (String)obj;
		int length = str.length();
		char[] buf = new char[length];
		// Characters are processed in pairs from the end: the last character is XORed with 0x33
		// and the one before it with 0x57, alternating toward the start. For a length of 3,
		// indices 2 and 0 use 0x33 and index 1 uses 0x57.
		for (int i = length - 1; i >= 0; i--) {
			buf[i] = (char) (str.charAt(i) ^ 0x33);
			if (--i >= 0) buf[i] = (char) (str.charAt(i) ^ 0x57);
		}

		return new String(buf);
	}
}
