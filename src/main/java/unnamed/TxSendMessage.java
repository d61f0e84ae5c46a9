package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

/**
 * Outgoing message that carries one string. The constructor prepares the send payload, and
 * setValue stores the data under the key returned by its ValueHolder.
 */
public class TxSendMessage extends TxMessage {

    public static final String TX_CODE = "";
    private ValueHolder valueHolder = new ValueHolder(this);

    public TxSendMessage() throws Exception {
        super.initSendMessage();
    }

    public void setValue(String data) throws JSONException {
        this.mSendMessage.put(ValueHolder.getValue(this.valueHolder), data);
    }

}
