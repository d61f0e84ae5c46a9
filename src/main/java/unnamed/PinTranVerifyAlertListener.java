/*
 * On any button, sends a settings message with biometric authentication turned off under
 * transaction code CFG_000004. It uses a new NetworkManager on the given context. If building or
 * sending the message throws, an error dialog with the network request message is shown instead.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import com.selrora.bizzeropay.jeonnam.R;
import com.selrora.bizzeropay.jeonnam.ui.pin.tran.PinTranVerifyActivity;

/**
 * 생체인증 불가 안내 확인: 생체인증 사용을 해제하고 PIN 입력을 계속한다.
 */
public class PinTranVerifyAlertListener implements DialogInterface.OnClickListener {

    public final PinTranVerifyActivity activity;
    public final Context context;

    public PinTranVerifyAlertListener(PinTranVerifyActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            AppSettingTxMessage config = new AppSettingTxMessage();
            config.setBioAuth(false);
            // A fresh NetworkManager is created for each click.
            new NetworkManager(context, null).sendMessage("CFG_000004", config, true);
        } catch (Exception e) {
            // Any exception is caught, including a JSONException from setBioAuth, so the click
            // itself never throws.
            ErrorDialogs.createDialog(context, e, activity.getString(R.string.err_msg_tran_network_request), null);
        }
    }
}
