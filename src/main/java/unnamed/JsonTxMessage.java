/*
 * Reads two string values from a received message under key names supplied by TokenHolder.
 */
package unnamed;

import org.json.JSONException;

public class JsonTxMessage extends TxResultMessage {
    /**
     * Initialized only after super(message) returns, so it is still null while the parent
     * constructor runs.
     */
    private TokenHolder fields = new TokenHolder(this, null);

    public JsonTxMessage(Object message) throws Exception {
        super(message);
    }

    public String getPrimaryValue() throws JSONException {
        return this.getString(TokenHolder.getAccessToken(this.fields));
    }

    public String getSecondaryValue() throws JSONException {
        return this.getString(TokenHolder.getRefreshToken(this.fields));
    }
}
