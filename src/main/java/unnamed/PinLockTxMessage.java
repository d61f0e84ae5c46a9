package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class PinLockTxMessage extends TxMessage {

	public static final String CONFIG_TX_CODE = "CFG_000001";
	private LockStatusHolder keyHolder = new LockStatusHolder(this, null);

	public PinLockTxMessage() throws Exception {
		super.initSendMessage();
	}

	public void setConfigName(String value) throws JSONException {
		mSendMessage.put(LockStatusHolder.getLockKey(keyHolder), value);
	}

	public void setConfigEnabled(boolean enabled) throws JSONException {
		String valueStr = enabled ? CertCheckTask.decodeString("") : JsonResponseWrapper.decodeString("");
		setConfigName(valueStr);
	}

	public void setConfigValue(String value) throws JSONException {
		mSendMessage.put(LockStatusHolder.getLockValue(keyHolder), value);
	}

	public void setConfigDesc(String desc) throws JSONException {
		mSendMessage.put(LockStatusHolder.getLockMessage(keyHolder), desc);
	}

}
