/*
 * Reacts to PIN transaction verification. On action, it sends a CFG_000004 request with bio auth
 * set to true and a BioAuthCallback for the reply, then forwards a true result to the
 * PinTranVerifyActivity. On error, it shows the message with the code appended.
 */
package unnamed;

import android.content.Context;

import com.selrora.bizzeropay.jeonnam.R;
import com.selrora.bizzeropay.jeonnam.ui.pin.tran.PinTranVerifyActivity;
import com.brilalin.jex.WebActionBridge;

/***********************************************************************************************
 * PIN 거래 검증 결과 처리를 위한 callback
 ***********************************************************************************************/
public class TranVerifyCallback implements TranListener
{
    public final PinTranVerifyActivity activity;
    public final Context context;
    public TranVerifyCallback(PinTranVerifyActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void onDone() {
    }

    @Override
    public void onError(int errCode, String errMsg) {
        // The error code is placed between two decoded strings after the message text.
        DialogFactory.showMessage(activity, errMsg + WebActionBridge.decodeString("") + errCode + WebActionBridge.decodeString(""));
    }

    @Override
    public void onAction()
    {
        // forwardResult runs after this block in every case. If building or sending the request
        // throws, an error dialog is created first and the true result is still forwarded.
        try
        {
            AppSettingTxMessage config = new AppSettingTxMessage();
            config.setBioAuth(true);

            NetworkManager manager = new NetworkManager(context, new BioAuthCallback(this));
            manager.sendMessage("CFG_000004", config, true);
        }
        catch(Exception e)
        {
            ErrorDialogs.createDialog(context, e, activity.getString(R.string.err_msg_tran_network_request), null);
        }

        //결과 전달
        PinTranVerifyActivity.forwardResult(activity, true, activity.getIntent());
    }
}
