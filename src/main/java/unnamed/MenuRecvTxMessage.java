package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONArray;
import org.json.JSONException;

public class MenuRecvTxMessage extends TxMessage {

	private AvailableServiceSpec availableServiceSpec2;
	public MenuRecvTxMessage(Object recvJSONObject) throws Exception {
		super();
		availableServiceSpec2	= new AvailableServiceSpec(this, null);
		super.initRecvMessage(recvJSONObject);
	}

	public String getCode() throws JSONException {
		return getString(AvailableServiceSpec.getCode(availableServiceSpec2));
	}
	public String getName() throws JSONException {
		return getString(AvailableServiceSpec.getName(availableServiceSpec2));
	}
	public String getData() throws JSONException {
		return getString(AvailableServiceSpec.getValue(availableServiceSpec2));
	}
	public String getMessage() throws JSONException {
		return getString(AvailableServiceSpec.getLabel(availableServiceSpec2));
	}
	public String getType() throws JSONException {
		return getString(AvailableServiceSpec.getType(availableServiceSpec2));
	}
	public void setAvailableActStr(String str) throws JSONException {
		setString(AvailableServiceSpec.getAvailableActColumn(availableServiceSpec2), str);
	}
	public String getDetail() throws JSONException {
		return getString(AvailableServiceSpec.getAvailableActColumn(availableServiceSpec2));
	}
	public boolean isValid() throws JSONException {
		return getBoolean(AvailableServiceSpec.getAvailableServiceColumn(availableServiceSpec2));
	}
	public void setAvailableServices(boolean isAvailableServices) throws JSONException {
		setBoolean(AvailableServiceSpec.getAvailableServiceColumn(availableServiceSpec2), isAvailableServices);
	}
	public MenuRecvTxMessage getSubList() throws Exception {
		JSONArray jsonArray = getArray(AvailableServiceSpec.getExtra(availableServiceSpec2));
		return new MenuRecvTxMessage(jsonArray);
	}
}
