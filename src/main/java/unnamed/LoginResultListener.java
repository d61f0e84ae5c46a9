/*
 * Receives the result of a login transaction and updates LoginManager's status. On a response with
 * a matching service code, it wraps the result in a MessageBody and sets SUCCESS; if parsing
 * throws, it shows an error dialog. On an error with a matching service code, it sets FAIL. Then,
 * depending on the category code, it either sends the user to StartAppActivity and removes a
 * stored preference, or exits the app when a stored status does not match.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.selrora.bizzeropay.jeonnam.ui.BaseActivity;
import com.selrora.bizzeropay.jeonnam.ui.StartAppActivity;
import com.brilalin.sws.log.DevLog;
import com.brilalin.sws.pref.PreferenceDelegator;

public class LoginResultListener implements TxResultCallback {
	public final TranRequestHandler handler;
	public LoginResultListener(TranRequestHandler txRequestHandler) {
		handler = txRequestHandler;
	}
	@Override
	public void onResponse(Context context, String svcCode, Object result) {
		DevLog.iLog(LoginManager.getLogTag(), XorStringUtil.xorDecode("") + svcCode);
		DevLog.iLog(LoginManager.getLogTag(), XorStringUtil.xorDecode("") + result);
		// This if has no braces, so it guards the whole try/catch below; for other service codes
		// the response is only logged.
		if("".equals(svcCode))
		try {
			MessageBody resposne = new MessageBody(result);
			// The status is set only when the MessageBody constructor did not throw.
			LoginManager.setLoginStatus(handler.loginManager, LoginManager.LGN_STATUS_CODE.SUCCESS, resposne);
		} catch (Exception e) {
			ErrorDialogs.createDialog(context, e, null);
		}
	}
	
	@Override
	public void onError(Context context, String svcCode, String catrgoryCode, Object result) {
		DevLog.eLog(LoginManager.getLogTag(), XorStringUtil.xorDecode("") + svcCode);
		DevLog.eLog(LoginManager.getLogTag(), XorStringUtil.xorDecode("") + result);
		if("".equals(svcCode)) {
			// FAIL is recorded before any navigation, so the status changes whichever branch
			// follows.
			LoginManager.setLoginStatus(handler.loginManager, LoginManager.LGN_STATUS_CODE.FAIL, null);
			if(XorStringUtil.xorDecode("").equals(catrgoryCode) || XorStringUtil.xorDecode("").equals(catrgoryCode)) {
				Intent in = new Intent(LoginManager.getCurrentActivity(), StartAppActivity.class);
				// Both branches start the same intent; the cast only picks BaseActivity's
				// startActivity when the current activity is one.
				if(LoginManager.getCurrentActivity() instanceof BaseActivity) {
					((BaseActivity)LoginManager.getCurrentActivity()).startActivity(in);
				} else {
					LoginManager.getCurrentActivity().startActivity(in);
				}
				PreferenceDelegator.getInstance(LoginManager.getCurrentActivity()).remove("");
			} else if(XorStringUtil.xorDecode("").equals(catrgoryCode)) {
				Intent in = new Intent(LoginManager.getCurrentActivity(), StartAppActivity.class);
				// This branch differs from the one above only in the extra it puts on the intent.
				in.putExtra("", XorStringUtil.xorDecode(""));
				if(LoginManager.getCurrentActivity() instanceof BaseActivity) {
					((BaseActivity)LoginManager.getCurrentActivity()).startActivity(in);
				} else {
					LoginManager.getCurrentActivity().startActivity(in);
				}
				PreferenceDelegator.getInstance(LoginManager.getCurrentActivity()).remove("");
			} else {
				// The stored status is upper-cased before the comparison, so case is ignored. When
				// it differs, a BaseActivity exits through exitApp and any other activity calls
				// finishAffinity.
				String status = PreferenceDelegator.getInstance(LoginManager.getCurrentActivity()).get("");
				if(!XorStringUtil.xorDecode("").equals(status.toUpperCase())) {
					if(LoginManager.getCurrentActivity() instanceof BaseActivity) {
						((BaseActivity)LoginManager.getCurrentActivity()).exitApp();
					} else {
						LoginManager.getCurrentActivity().finishAffinity();
					}
				}
			}
		}
	}

}
