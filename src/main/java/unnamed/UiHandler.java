/*
 * Handler that turns NetworkRequest results into UI actions. A message with what 1000 carries
 * SESSION_ID and TOKKEN_VALUE in its Bundle and passes them to the request's callback. Any other
 * what is treated as an error, and its ERROR_RESULT_CODE picks the text shown through
 * showOnUiThreadFor. Both paths first dismiss the request's progress dialog if it is showing.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.selrora.bizzeropay.jeonnam.R;

public class UiHandler extends Handler {

	public final NetworkRequest host;

	/**
	 * With no looper given, the Handler binds to the looper of the thread that constructs it, and
	 * messages are handled there.
	 */
	public UiHandler(NetworkRequest request) {
		this.host = request;
    }

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);

		// 1000 is the success code; every other value takes the error path below.
		if (msg.what == 1000) {
			if (NetworkRequest.getProgressDialog(host) != null && NetworkRequest.getProgressDialog(host).isShowing()) {
				NetworkRequest.getProgressDialog(host).dismiss();
			}

			Bundle data = msg.getData();
			String sessionId = data.getString("SESSION_ID");
			String tokkenValue = data.getString("TOKKEN_VALUE");
			NetworkRequest.getCallback(host).onResponse(sessionId, tokkenValue);
			return;
		}

		if (NetworkRequest.getProgressDialog(host) != null && NetworkRequest.getProgressDialog(host).isShowing()) {
			NetworkRequest.getProgressDialog(host).dismiss();
		}

		Bundle data = msg.getData();
		// The Bundle must contain ERROR_RESULT_CODE, because isEmpty is called on it below without
		// a null check.
		String resultCode = data.getString("ERROR_RESULT_CODE");
		String displayMessage;

		new StringBuilder().insert(0, NetworkRequest.getActivity(host).getString(R.string.err_msg_appiron))
				.append(ActionParams.decodeString(""))
				.append(NetworkRequest.buildMessageFor(host, resultCode))
				.toString();

		// A code with the decoded prefix skips the lookup and shows the network message with the
		// raw code. Otherwise buildMessageFor supplies the text, and an empty result falls back to
		// that same network message.
		if (!resultCode.isEmpty() && resultCode.startsWith(AppUtils.xorDecode(""))) {
			displayMessage = new StringBuilder().insert(0, NetworkRequest.getActivity(host).getString(R.string.err_msg_network_appiron))
					.append(ActionParams.decodeString(""))
					.append(resultCode).append(AppUtils.xorDecode(""))
					.toString();
		} else {
			String formattedMsg = NetworkRequest.buildMessageFor(host, resultCode);
			if (TextUtils.isEmpty(formattedMsg)) {
				displayMessage = new StringBuilder().insert(0, NetworkRequest.getActivity(host).getString(R.string.err_msg_network_appiron))
						.append(ActionParams.decodeString(""))
						.append(resultCode).append(AppUtils.xorDecode(""))
						.toString();
			} else {
				// With a mapped message, the text is the general error string, then the mapped
				// message, then the result code.
				displayMessage = new StringBuilder().insert(0, NetworkRequest.getActivity(host).getString(R.string.err_msg_appiron))
						.append(ActionParams.decodeString(""))
						.append(formattedMsg).append(AppUtils.xorDecode(""))
						.append(resultCode)
						.append(ActionParams.decodeString(""))
						.toString();
			}
		}

		NetworkRequest.showOnUiThreadFor(host, displayMessage);
	}

}
