/*
 * Reads a received list reply whose keys come from an OrgKeys instance, returning the records
 * array and two string fields.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

/**
 * 1. 설명 : 리스트 응답 데이터를 처리하기 위한 클래스<br>
 */
public class ResponseListMessage extends TxMessage {
	private OrgKeys keys = new OrgKeys(this, null);

	public ResponseListMessage(Object response) throws Exception {
		super.initRecvMessage(response);
	}

    /**
     * Wraps the records array in a new ListItemMessage on every call.
     */
    public ListItemMessage getItemList() throws Exception {
        return new ListItemMessage(getArray(OrgKeys.getRecords(keys)));
    }

    /**
     * The result code is read from the OrgName key, and the message below from the OrgType key.
     */
    public String getResultCode() throws JSONException {
        return getString(OrgKeys.getOrgName(keys));
    }

    public String getResultMessage() throws JSONException {
        return getString(OrgKeys.getOrgType(keys));
    }

}
