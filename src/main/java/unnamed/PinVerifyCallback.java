package unnamed;

import com.selrora.bizzeropay.jeonnam.ui.pin.tran.PinTranVerifyActivity;

/**
 * Transaction listener for PIN verification. onAction reports success and passes back the
 * activity's own intent, and onDone does nothing. onError shows the extra info followed by the
 * error code, wrapped in decoded separators.
 */
public class PinVerifyCallback implements TranListener {

    public final PinTranVerifyActivity activity;

    public PinVerifyCallback(PinTranVerifyActivity activity) {
        this.activity = activity;
    }

    public void onAction() {
        PinTranVerifyActivity.deliverResult(this.activity, true, this.activity.getIntent());
    }

    public void onDone() {
    }

    public void onError(int errorCode, String moreInfo) {
        DialogFactory.showMessage(this.activity, new StringBuilder().insert(0, moreInfo).append(SecureStore.reverseXorText((Object) "")).append(errorCode).append(BiometricHelper.xorDecode("")).toString());
    }
}
