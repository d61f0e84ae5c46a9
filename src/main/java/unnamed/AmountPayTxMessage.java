/*
 * Builds a send message for transaction ZERO_000005 that stores a payment amount under the key
 * supplied by SettingValueHolder.
 */
package unnamed;

import com.brilalin.sws.util.Convert;

import org.json.JSONException;

public class AmountPayTxMessage extends SendTxMessage {
    public static final String TRAN_CODE_AMOUNT = "ZERO_000005";
    private SettingValueHolder helper = new SettingValueHolder(this, null);

    public AmountPayTxMessage() throws Exception {
    }

    public void setAmount(String str) throws JSONException {
        // Rounds half up while formatting, then strips the formatting, so only the rounded digits
        // are sent.
        mSendMessage.put(SettingValueHolder.getValue(this.helper), Convert.strAmount.nonFormat(Convert.strAmount.formatRoundHalfUp(str)));
    }
}
