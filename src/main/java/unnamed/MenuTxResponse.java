package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class MenuTxResponse extends TxMessage {

    private AffiliateFieldKeys keys = new AffiliateFieldKeys(this, null);

    public MenuTxResponse(Object json) throws Exception{
        super.initRecvMessage(json);
    }

    public String getCode() throws JSONException {
        return getString(AffiliateFieldKeys.getDefaultValueKey(keys));
    }

    public String getName() throws JSONException {
        return getString(AffiliateFieldKeys.getExtraKey(keys));
    }

    public String getDesc() throws JSONException {
        return getString(AffiliateFieldKeys.getRepresentativeNameKey(keys));
    }

    public String getMessage() throws JSONException {
        return getString(AffiliateFieldKeys.getAffiliateNameKey(keys));
    }

    public String getDate() throws JSONException {
        return getString(AffiliateFieldKeys.getBlankKey(keys));
    }

    public String getUrl() throws JSONException {
        return getString(AffiliateFieldKeys.getQrCodeKey(keys));
    }

    public String getYn() throws JSONException {
        return getString(AffiliateFieldKeys.getAffiliateIdKey(keys));
    }

}
