/*
 * Reads affiliate details from a received transaction message: amount, store id, representative
 * name, affiliate name, single limit, QR code and affiliate id. Each getter takes its key from
 * AffiliateFieldKeys and reads the value as a string.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class MenuTxResponse extends TxMessage {

    /**
     * Field initializers run before the constructor body, so the keys exist before parsing.
     */
    private AffiliateFieldKeys keys = new AffiliateFieldKeys(this, null);

    public MenuTxResponse(Object json) throws Exception{
        super.initRecvMessage(json);
    }

    /**
     * The amount is read under the default value key.
     */
    public String getAmount() throws JSONException {
        return getString(AffiliateFieldKeys.getDefaultValueKey(keys));
    }

    public String getStoreId() throws JSONException {
        return getString(AffiliateFieldKeys.getExtraKey(keys));
    }

    public String getRepresentativeName() throws JSONException {
        return getString(AffiliateFieldKeys.getRepresentativeNameKey(keys));
    }

    public String getAffiliateName() throws JSONException {
        return getString(AffiliateFieldKeys.getAffiliateNameKey(keys));
    }

    public String getOnceLimit() throws JSONException {
        return getString(AffiliateFieldKeys.getBlankKey(keys));
    }

    public String getQrCode() throws JSONException {
        return getString(AffiliateFieldKeys.getQrCodeKey(keys));
    }

    public String getAffiliateId() throws JSONException {
        return getString(AffiliateFieldKeys.getAffiliateIdKey(keys));
    }

}
