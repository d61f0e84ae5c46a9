/*
 * Outgoing transaction message with its tran code constant. setCardNo and setQrCode write their
 * arguments into the send body under the card-number and use-type field names from CardInfoHolder.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class ZeroTxMessage extends TxMessage {
    public static final String TRAN_CODE_ZERO2 = "ZERO_000002";
    private CardInfoHolder keys;

    public ZeroTxMessage() throws Exception {
        super();
        // The key holder is created before initSendMessage so the setters can use its field names.
        this.keys = new CardInfoHolder(this, null);
        super.initSendMessage();
    }

    public void setCardNo(String str) throws JSONException {
        this.mSendMessage.put(CardInfoHolder.getCardNoKey(this.keys), str);
    }

    public void setQrCode(String str) throws JSONException {
        this.mSendMessage.put(CardInfoHolder.getUseTypeKey(this.keys), str);
    }
}
