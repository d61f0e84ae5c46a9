package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

/**
 * Reads banner fields from a received message. The action URL, banner URL and URL type are each
 * fetched by getString, using a key from a BannerFields instance built with this message.
 */
public class ReceiveMessage extends TxMessage {

    private BannerFields fields = new BannerFields(this, null);

    public ReceiveMessage(Object msg) throws Exception {
        super.initRecvMessage(msg);
    }

    public String getBannerActUrl() throws JSONException {
        return getString(BannerFields.getBannerActUrlKey(this.fields));
    }

    public String getBannerUrl() throws JSONException {
        return getString(BannerFields.getBannerUrlKey(this.fields));
    }

    public String getBannerUrlType() throws JSONException {
        return getString(BannerFields.getBannerUrlTypeKey(this.fields));
    }
}
