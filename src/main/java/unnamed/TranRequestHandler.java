package unnamed;

import android.os.Handler;
import android.os.Message;

import com.selrora.bizzeropay.jeonnam.R;
import com.brilalin.sws.log.DevLog;

public class TranRequestHandler extends Handler {
    public final LoginManager context;
    public final String key;
    public final String value;

    public TranRequestHandler(LoginManager loginManager, String str, String str2) {
        this.context = loginManager;
        this.key = str;
        this.value = str2;
    }

    @Override
    public void handleMessage(Message msg) {
        String message = "";
        DevLog.iLog(LoginManager.getLogTag(), new StringBuilder().insert(0, XorStringUtil.xorDecode("")).append(msg == null).toString());
        if (msg != null) {
            message = (String) msg.obj;
        }
        try {
            MemberLoginTxMessage txMessage3 = new MemberLoginTxMessage();
            txMessage3.setMembCd(this.key);
            txMessage3.setPassword(this.value);
            txMessage3.setPushToken(message);
            NetworkManager networkManager = new NetworkManager(LoginManager.getContext(), new LoginResultListener(this));
            networkManager.sendMessage("", txMessage3, true);
        } catch (Exception e) {
            ErrorDialogs.createDialog(LoginManager.getContext(), e, LoginManager.getContext().getString(R.string.err_msg_tran_network_request), null);
        }
    }
}
