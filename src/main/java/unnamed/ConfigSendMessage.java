/*
 * Builds an outgoing message carrying a transaction PIN and its confirmation. Each value is put
 * into mSendMessage under a key from a SendKeyHolder, and CONFIG_CODE holds a request code string.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class ConfigSendMessage extends TxMessage
{
    public static final String CONFIG_CODE = "CFG_000005";
    private SendKeyHolder keys = new SendKeyHolder(this);

    //==============================================================================================
    public ConfigSendMessage() throws Exception
    {
        super.initSendMessage();
    }
    //==============================================================================================
    public void setTranPin(String tranPin) throws JSONException
    {
        mSendMessage.put(SendKeyHolder.getCodeKey(keys), tranPin);
    }
    //==============================================================================================
    public void setTranPinConfirm(String tranPinConfirm) throws JSONException
    {
        mSendMessage.put(SendKeyHolder.getDataKey(keys), tranPinConfirm);
    }
    //==============================================================================================
}
