package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

/**
 * Outgoing message for the push transaction code. The constructor prepares the send payload, and
 * setValue stores one string under the QR code key taken from QrKeys.
 */
public class PushSendMessage extends TxMessage {

    public static final String PUSH_TX_CODE = "ZERO_000009";

    private QrKeys keys = new QrKeys(this, null);

    public PushSendMessage() throws Exception {
        super.initSendMessage();
    }

    public void setValue(String value) throws JSONException {
        this.mSendMessage.put(QrKeys.getQrCodeKey(this.keys), value);
    }
}
