/*
 * Reads fields of a received message, each by a key name from an AvailableServiceSpec built for
 * this instance. The getters and setters use the inherited TxMessage accessors with those keys.
 * setAvailableActStr and getDetail share one key, so getDetail returns what was last written.
 * isValid and setAvailableServices share the boolean key in the same way. getSubList wraps the
 * array under the extra key in a new MenuRecvTxMessage, so nested entries are read with the same
 * getters.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONArray;
import org.json.JSONException;

public class MenuRecvTxMessage extends TxMessage {

	private AvailableServiceSpec availableServiceSpec;
	/**
	 * The argument is typed Object because getSubList passes a JSONArray here. The key holder is
	 * created before initRecvMessage runs.
	 */
	public MenuRecvTxMessage(Object recvJSONObject) throws Exception {
		super();
		availableServiceSpec	= new AvailableServiceSpec(this, null);
		super.initRecvMessage(recvJSONObject);
	}

	public String getCode() throws JSONException {
		return getString(AvailableServiceSpec.getCode(availableServiceSpec));
	}
	public String getName() throws JSONException {
		return getString(AvailableServiceSpec.getName(availableServiceSpec));
	}
	public String getData() throws JSONException {
		return getString(AvailableServiceSpec.getValue(availableServiceSpec));
	}
	public String getMessage() throws JSONException {
		return getString(AvailableServiceSpec.getLabel(availableServiceSpec));
	}
	public String getType() throws JSONException {
		return getString(AvailableServiceSpec.getType(availableServiceSpec));
	}
	/**
	 * Writes under the same key that getDetail reads.
	 */
	public void setAvailableActStr(String str) throws JSONException {
		setString(AvailableServiceSpec.getAvailableActColumn(availableServiceSpec), str);
	}
	public String getDetail() throws JSONException {
		return getString(AvailableServiceSpec.getAvailableActColumn(availableServiceSpec));
	}
	/**
	 * Reads the same boolean key that setAvailableServices writes.
	 */
	public boolean isValid() throws JSONException {
		return getBoolean(AvailableServiceSpec.getAvailableServiceColumn(availableServiceSpec));
	}
	public void setAvailableServices(boolean isAvailableServices) throws JSONException {
		setBoolean(AvailableServiceSpec.getAvailableServiceColumn(availableServiceSpec), isAvailableServices);
	}
	/**
	 * Each call builds a fresh wrapper over the array, and any failure from either step propagates
	 * to the caller.
	 */
	public MenuRecvTxMessage getSubList() throws Exception {
		JSONArray jsonArray = getArray(AvailableServiceSpec.getExtra(availableServiceSpec));
		return new MenuRecvTxMessage(jsonArray);
	}
}
