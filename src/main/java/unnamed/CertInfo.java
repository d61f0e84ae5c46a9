/*
 * Reads screen notice rows from a received message. Each getter returns the string stored under
 * the matching ActInfoKeys name for the cursor's current row.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

/**
 * 화면 공지 목록 (환경설정 c_act_list, 키: ActInfoKeys)
 */
public class CertInfo extends TxMessage {

    /**
     * Field initializers run before the constructor body, so the keys exist before initRecvMessage
     * parses the input.
     */
    private ActInfoKeys keys = new ActInfoKeys(this, null);

    public CertInfo(Object info) throws Exception {
        super.initRecvMessage(info);
    }

    public String getActUrl() throws JSONException {
        return getString(ActInfoKeys.getActUrl(keys));
    }

    public String getActClose() throws JSONException {
        return getString(ActInfoKeys.getActClose(keys));
    }

    public String getActPosCd() throws JSONException {
        return getString(ActInfoKeys.getActPosCd(keys));
    }

    public String getActStartDate() throws JSONException {
        return getString(ActInfoKeys.getActStartDate(keys));
    }

    public String getActEndDate() throws JSONException {
        return getString(ActInfoKeys.getActEndDate(keys));
    }
}
