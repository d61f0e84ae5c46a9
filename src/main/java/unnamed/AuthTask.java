/*
 * Runs one app authentication through AppIron for the activity of a NetworkRequest and posts the
 * outcome to that request's Handler. A result of "0000" sends message 1000 carrying the session ID
 * and token. Any other result sends message 1001 carrying the raw result code, so the receiving
 * handler must tell the two apart by these what values.
 */
package unnamed;

import android.os.Bundle;
import android.os.Message;

import com.barun.appiron.android.AppIron;

public class AuthTask implements Runnable {
	public final NetworkRequest	networkRequest;
	public AuthTask(NetworkRequest networkRequest) {
		super();
		this.networkRequest = networkRequest;
	}

	@Override
	public void run() {
		AppIron appIron = AppIron.getInstance(NetworkRequest.getActivity(networkRequest));
		// authApp runs on whatever thread executes this Runnable; the outcome goes back only
		// through the Handler, not as a return value.
		String result = appIron.authApp(NetworkState.authAppKey);
		if ("0000".equals(result)) {
			String sessionID = appIron.getSessionId();
			String tokenValue = appIron.getToken();
			
			Bundle bundle = new Bundle();
			bundle.putString("SESSION_ID", sessionID);
			bundle.putString("TOKKEN_VALUE", tokenValue);
			Message msg = NetworkRequest.getHandler(networkRequest).obtainMessage(1000);
			msg.setData(bundle);
			NetworkRequest.getHandler(networkRequest).sendMessage(msg);
		} else {
			Bundle bundle = new Bundle();
			bundle.putString("ERROR_RESULT_CODE", result);
			Message msg = NetworkRequest.getHandler(networkRequest).obtainMessage(1001);
			msg.setData(bundle);
			NetworkRequest.getHandler(networkRequest).sendMessage(msg);
		}
	}
}
