/*
 * Outgoing configuration transaction. setConfigValue writes a value into the send body under the
 * field name held by TextHolder.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class ConfigTxMessage extends TxMessage {
    public static final String CONFIG_TRAN_CODE = "CFG_000002";
    private TextHolder configKeys;

    public ConfigTxMessage() throws Exception {
        super();
        // The key holder is assigned before initSendMessage, so it is ready when values are
        // written.
        this.configKeys = new TextHolder(this);
        super.initSendMessage();
    }

    public void setConfigValue(String str) throws JSONException {
        this.mSendMessage.put(TextHolder.getValue(this.configKeys), str);
    }
}
