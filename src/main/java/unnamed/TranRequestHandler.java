/*
 * Handler that performs a member login once a push token arrives. It takes the token from the
 * message, fills a MemberLoginTxMessage with the stored member code, password and token, and sends
 * it through a NetworkManager. Results go to a LoginResultListener. Any exception while building
 * or sending shows a network error dialog.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.selrora.bizzeropay.jeonnam.R;
import com.brilalin.sws.log.DevLog;

public class TranRequestHandler extends Handler {
    public final LoginManager loginManager;
    public final String memberCode;
    public final String password;

    public TranRequestHandler(LoginManager loginManager, String memberCode, String password) {
        this.loginManager = loginManager;
        this.memberCode = memberCode;
        this.password = password;
    }

    @Override
    public void handleMessage(Message msg) {
        // The default token lets the login still go out when the message is null.
        String pushToken = "";
        DevLog.iLog(LoginManager.getLogTag(), new StringBuilder().insert(0, XorStringUtil.xorDecode("")).append(msg == null).toString());
        if (msg != null) {
            // AppUtils.requestFcmToken puts a String token, empty on failure, in obj.
            pushToken = (String) msg.obj;
        }
        try {
            MemberLoginTxMessage loginMessage = new MemberLoginTxMessage();
            loginMessage.setMembCd(this.memberCode);
            loginMessage.setPassword(this.password);
            loginMessage.setPushToken(pushToken);
            NetworkManager networkManager = new NetworkManager(LoginManager.getContext(), new LoginResultListener(this));
            networkManager.sendMessage("", loginMessage, true);
        } catch (Exception e) {
            // Building or sending the message can throw. The error is shown as a dialog with the
            // network request error text, so no exception leaves handleMessage.
            ErrorDialogs.createDialog(LoginManager.getContext(), e, LoginManager.getContext().getString(R.string.err_msg_tran_network_request), null);
        }
    }
}
