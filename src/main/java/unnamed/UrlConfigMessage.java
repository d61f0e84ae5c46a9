package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

/**
 * Reads URL settings from a received message. Every getter follows one pattern: it asks the
 * WebUrlInfoKeys instance bound to this message for a key name, then returns getString for that
 * key. Adding a URL therefore needs a key accessor in WebUrlInfoKeys and a matching getter here.
 */
public class UrlConfigMessage extends TxMessage {

    private WebUrlInfoKeys urlKeys = new WebUrlInfoKeys(this, null);

    /**
     * The urlKeys field initialiser runs before this body, so the key holder already exists when
     * the payload is loaded.
     */
    public UrlConfigMessage(Object recvMessage) throws Exception {
        super.initRecvMessage(recvMessage);
    }

    public String getZeroGiftBuyUrl() throws JSONException {
        return getString(WebUrlInfoKeys.getZeroGiftBuyUrl(this.urlKeys));
    }

    public String getZeroCardGiftUrl() throws JSONException {
        return getString(WebUrlInfoKeys.getZeroCardGiftUrl(this.urlKeys));
    }

    /**
     * Separate from getZeroGiftBuyUrl because it reads its own key; swapping the two accessors
     * would return the other URL.
     */
    public String getZeroCGiftBuyUrl() throws JSONException {
        return getString(WebUrlInfoKeys.getZeroCGiftBuyUrl(this.urlKeys));
    }

    public String getZeroGiftAuthUrl() throws JSONException {
        return getString(WebUrlInfoKeys.getZeroGiftAuthUrl(this.urlKeys));
    }

    public String getZeroPrvtUrl() throws JSONException {
        return getString(WebUrlInfoKeys.getZeroPrvtUrl(this.urlKeys));
    }

    public String getFranUrl() throws JSONException {
        return getString(WebUrlInfoKeys.getFranUrl(this.urlKeys));
    }

    public String getZeroApproveUrl() throws JSONException {
        return getString(WebUrlInfoKeys.getZeroApproveUrl(this.urlKeys));
    }

    public String getZeroCmplUrl() throws JSONException {
        return getString(WebUrlInfoKeys.getZeroCmplUrl(this.urlKeys));
    }

    public String getNotiUrl() throws JSONException {
        return getString(WebUrlInfoKeys.getNotiUrl(this.urlKeys));
    }

    public String getStartUrl() throws JSONException {
        return getString(WebUrlInfoKeys.getStartUrl(this.urlKeys));
    }

    public String getCustCenterUrl() throws JSONException {
        return getString(WebUrlInfoKeys.getCustCenterUrl(this.urlKeys));
    }

    public String getMartUrl() throws JSONException {
        return getString(WebUrlInfoKeys.getMartUrl(this.urlKeys));
    }

    public String getPhoneCertUrl() throws JSONException {
        return getString(WebUrlInfoKeys.getPhoneCertUrl(this.urlKeys));
    }

    /**
     * Likewise distinct from getZeroGiftAuthUrl, with its own key accessor.
     */
    public String getZeroCGiftAuthUrl() throws JSONException {
        return getString(WebUrlInfoKeys.getZeroCGiftAuthUrl(this.urlKeys));
    }

    public String getZeroGiftMultiUrl() throws JSONException {
        return getString(WebUrlInfoKeys.getZeroGiftMultiUrl(this.urlKeys));
    }

    public String getAcctMngUrl() throws JSONException {
        return getString(WebUrlInfoKeys.getAcctMngUrl(this.urlKeys));
    }
}
