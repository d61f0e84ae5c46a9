/*
 * On a successful response, writes the decoded literal under the bio-auth preference key, then
 * reports success to PinTranVerifyActivity with the host's activity and intent.
 */
package unnamed;

import android.content.Context;

import com.selrora.bizzeropay.jeonnam.ui.pin.tran.PinTranVerifyActivity;
import com.brilalin.sws.pref.PreferenceDelegator;

public class BioAuthCallback implements TxResultCallback {
    public final TranVerifyCallback host;

    public BioAuthCallback(TranVerifyCallback host) {
        this.host = host;
    }

    @Override
    public void onResponse(Context context, String trCode, Object result) {
        PreferenceDelegator.getInstance(context).put("KEY_PREF_APP_CONF_BIO_AUTH_YN", ErrorDialogs.xorDecode(""));
        PinTranVerifyActivity.passResult(this.host.activity, true, this.host.activity.getIntent());
    }

    /**
     * Errors are ignored: the preference keeps its old value and no result is passed back.
     */
    @Override
    public void onError(Context context, String trCode, String message, Object result) {
    }
}
