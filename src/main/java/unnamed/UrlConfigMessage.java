package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class UrlConfigMessage extends TxMessage {

    private UrlKeys2 urlKeys = new UrlKeys2(this, null);

    public UrlConfigMessage(Object recvMessage) throws Exception {
        super.initRecvMessage(recvMessage);
    }

    public String getZeroGiftBuyUrl() throws JSONException {
        return getString(UrlKeys2.getZeroGiftBuyUrl(this.urlKeys));
    }

    public String getZeroCardGiftUrl() throws JSONException {
        return getString(UrlKeys2.getZeroCardGiftUrl(this.urlKeys));
    }

    public String getZeroCGiftBuyUrl() throws JSONException {
        return getString(UrlKeys2.getZeroCGiftBuyUrl(this.urlKeys));
    }

    public String getZeroGiftAuthUrl() throws JSONException {
        return getString(UrlKeys2.getZeroGiftAuthUrl(this.urlKeys));
    }

    public String getZeroPrvtUrl() throws JSONException {
        return getString(UrlKeys2.getZeroPrvtUrl(this.urlKeys));
    }

    public String getFranUrl() throws JSONException {
        return getString(UrlKeys2.getFranUrl(this.urlKeys));
    }

    public String getZeroApproveUrl() throws JSONException {
        return getString(UrlKeys2.getZeroApproveUrl(this.urlKeys));
    }

    public String getZeroCmplUrl() throws JSONException {
        return getString(UrlKeys2.getZeroCmplUrl(this.urlKeys));
    }

    public String getNotiUrl() throws JSONException {
        return getString(UrlKeys2.getNotiUrl(this.urlKeys));
    }

    public String getStartUrl() throws JSONException {
        return getString(UrlKeys2.getStartUrl(this.urlKeys));
    }

    public String getCustCenterUrl() throws JSONException {
        return getString(UrlKeys2.getCustCenterUrl(this.urlKeys));
    }

    public String getMartUrl() throws JSONException {
        return getString(UrlKeys2.getMartUrl(this.urlKeys));
    }

    public String getPhoneCertUrl() throws JSONException {
        return getString(UrlKeys2.getPhoneCertUrl(this.urlKeys));
    }

    public String getZeroCGiftAuthUrl() throws JSONException {
        return getString(UrlKeys2.getZeroCGiftAuthUrl(this.urlKeys));
    }

    public String getZeroGiftMultiUrl() throws JSONException {
        return getString(UrlKeys2.getZeroGiftMultiUrl(this.urlKeys));
    }

    public String getAcctMngUrl() throws JSONException {
        return getString(UrlKeys2.getAcctMngUrl(this.urlKeys));
    }
}
