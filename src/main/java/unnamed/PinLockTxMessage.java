/*
 * Builds a send message for lock settings. The constructor initialises the send message, and each
 * setter puts a value into mSendMessage under a key from LockStatusHolder. setLockEnabled turns a
 * boolean into one of two decoded strings and passes it to setLockYn.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class PinLockTxMessage extends TxMessage {

	public static final String CONFIG_TX_CODE = "CFG_000001";
	/**
	 * The field initialiser runs after the implicit super() and before initSendMessage, so the key
	 * holder already exists when the setters run.
	 */
	private LockStatusHolder keyHolder = new LockStatusHolder(this, null);

	public PinLockTxMessage() throws Exception {
		super.initSendMessage();
	}

	public void setLockYn(String value) throws JSONException {
		mSendMessage.put(LockStatusHolder.getLockKey(keyHolder), value);
	}

	public void setLockEnabled(boolean enabled) throws JSONException {
		// true takes the CertCheckTask decoder's output and false takes the JsonResponseWrapper
		// decoder's output. Either string is then stored through setLockYn.
		String valueStr = enabled ? CertCheckTask.decodeString("") : JsonResponseWrapper.decodeString("");
		setLockYn(valueStr);
	}

	public void setPin(String value) throws JSONException {
		mSendMessage.put(LockStatusHolder.getPinKey(keyHolder), value);
	}

	public void setPinConfirm(String desc) throws JSONException {
		mSendMessage.put(LockStatusHolder.getPinConfirmKey(keyHolder), desc);
	}

}
