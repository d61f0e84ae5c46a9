package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

/**
 * Builds an outgoing configuration message that carries a new PIN and its confirmation under the
 * two keys from SendKeys.
 */
public class SettingSendMessage extends TxMessage {

    // 구성코드
    public static final String configCode = "CFG_000003";

    public SettingSendMessage() throws Exception{
        super.initSendMessage();
    }

    /**
     * This is set before the constructor body calls initSendMessage, so the setters can use it
     * once construction ends.
     */
    private SendKeys keys = new SendKeys(this, null);

    public void setNewPin(String newPin) throws JSONException {
        mSendMessage.put(SendKeys.getPrimaryKey(keys), newPin);
    }

    public void setNewPinConfirm(String newPinConfirm) throws JSONException {
        mSendMessage.put(SendKeys.getSecondaryKey(keys), newPinConfirm);
    }
}
