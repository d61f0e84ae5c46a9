/*
 * Received message that reads its fields by the key names held in PushSettingFields. The string
 * getters look each key up through TxMessage.getString. The is-checks upper-case a field and
 * compare it with a decoded constant, and the prefix and suffix getters split the body or full
 * code at index 2.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class ResponseMessage extends TxMessage {

    private PushSettingFields helper = new PushSettingFields(this, null);

    /**
     * Field initializers run right after super(), so helper is ready before initRecvMessage loads
     * the data.
     */
    public ResponseMessage(Object obj) throws Exception {
        super();
        super.initRecvMessage(obj);
    }

    public String getBodyPrefix() throws JSONException {
        // Returns the first two characters, so a body shorter than two throws
        // StringIndexOutOfBoundsException; for a body of "AB123" this gives "AB", and
        // getDataSuffix gives "123".
        return getBody().substring(0, 2);
    }

    public String getTypeCode() throws JSONException {
        return getString(PushSettingFields.getLockMsgKey(this.helper));
    }

    public String getReplyCode() throws JSONException {
        return getString(PushSettingFields.getLockYnKey(this.helper));
    }

    /**
     * Upper-casing the field makes the match ignore the case of the received value.
     */
    public boolean isCodeFlagOk() throws JSONException {
        return XorSecureString.decodeText("").equals(getTypeCode().toUpperCase());
    }

    public String getTradeId() throws JSONException {
        return getString(PushSettingFields.getPushTokenKey(this.helper));
    }

    public String getHeaderCode() throws JSONException {
        return getString(PushSettingFields.getPushAprNotiYnKey(this.helper));
    }

    public String getSuffixCode() throws JSONException {
        // Drops the first two characters of the full code, so "XY01" yields "01"; a code shorter
        // than two throws.
        return getFullCode().substring(2);
    }

    public String getDataSuffix() throws JSONException {
        return getBody().substring(2);
    }

    public boolean isAmountOk() throws JSONException {
        return XorStringUtil.xorDecode("").equals(getAmount().toUpperCase());
    }

    public String getAmount() throws JSONException {
        return getString(PushSettingFields.getPushRegYnKey(this.helper));
    }

    public String getFullCode() throws JSONException {
        return getString(PushSettingFields.getPushTypeKey(this.helper));
    }

    public boolean isStatusOk() throws JSONException {
        return XorSecureString.decodeText("").equals(getBankName().toUpperCase());
    }

    public boolean isResultSuccess() throws JSONException {
        return XorStringUtil.xorDecode("").equals(getResultCode().toUpperCase());
    }

    public boolean isHeaderOk() throws JSONException {
        return XorStringUtil.xorDecode("").equals(getHeaderCode().toUpperCase());
    }

    public String getResultCode() throws JSONException {
        return getString(PushSettingFields.getDeviceIdKey(this.helper));
    }

    public String getPrefixCode() throws JSONException {
        return getFullCode().substring(0, 2);
    }

    public String getBankName() throws JSONException {
        return getString(PushSettingFields.getLockDateKey(this.helper));
    }

    public String getBody() throws JSONException {
        return getString(PushSettingFields.getPushMsgKey(this.helper));
    }

    public boolean isTypeOk() throws JSONException {
        return XorSecureString.decodeText("").equals(getReplyCode().toUpperCase());
    }
}
