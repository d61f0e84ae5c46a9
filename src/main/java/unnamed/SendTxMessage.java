/*
 * Outgoing transaction message that writes a card number and a QR code into the send body under
 * the names from QrCardKeys.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class SendTxMessage extends TxMessage {
    private QrCardKeys keys;

    public SendTxMessage() throws Exception {
        super();
        // Keys are set up before initSendMessage prepares mSendMessage, which the setters write
        // into.
        this.keys = new QrCardKeys(this, null);
        super.initSendMessage();
    }

    public void setCardNo(String str) throws JSONException {
        this.mSendMessage.put(QrCardKeys.getCardNoKey(this.keys), str);
    }

    public void setQrCode(String str) throws JSONException {
        this.mSendMessage.put(QrCardKeys.getQrCodeKey(this.keys), str);
    }
}
