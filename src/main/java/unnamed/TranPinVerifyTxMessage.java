/*
 * Builds an outgoing message that carries the transaction PIN under the key from
 * TextValueHolder.getValue. The helper is created before initSendMessage runs.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class TranPinVerifyTxMessage extends TxMessage {
	public static final String EMPTY_VALUE = "";
	private TextValueHolder helper;
	
	public TranPinVerifyTxMessage() throws Exception {
		super();
		helper	= new TextValueHolder(this, null);
		super.initSendMessage();
	}
	
	/**
	 * Each call overwrites any value already stored under the same key.
	 */
	public void setTranPin(String value) throws JSONException  {
		mSendMessage.put(TextValueHolder.getValue(helper), value);
	}

}
