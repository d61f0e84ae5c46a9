/*
 * Reads string fields of one received list item; each getter takes its JSON key from a
 * CardFieldKeys instance.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class ListItemMessage extends TxMessage {

	private CardFieldKeys keys = new CardFieldKeys(this, null);

	public ListItemMessage(Object response) throws Exception {
		super.initRecvMessage(response);
	}

    /**
     * The getter names do not match the key accessors they use; here the code comes from the
     * getServiceValue key.
     */
    public String getCode() throws JSONException {
        return getString(CardFieldKeys.getServiceValue(keys));
    }

    public String getValue() throws JSONException {
        return getString(CardFieldKeys.getCardNoKey(keys));
    }

    public String getTitle() throws JSONException {
        return getString(CardFieldKeys.getHolderValue(keys));
    }

    /**
     * The date comes from the getPinValue key, and the following getters likewise read the track
     * and expiry keys.
     */
    public String getDate() throws JSONException {
        return getString(CardFieldKeys.getPinValue(keys));
    }

	public String getAmount() throws JSONException {
		return getString(CardFieldKeys.getTrackValue(keys));
	}

	public String getStatus() throws JSONException {
		return getString(CardFieldKeys.getExpiryValue(keys));
	}

}
