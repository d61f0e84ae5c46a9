/*
 * Builds the withdrawal request carrying the transaction PIN under PinValueHolder's key.
 * CONFIG_CODE names the message.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class MemberOutTxMessage extends TxMessage {
	public static final String CONFIG_CODE = "CFG_000011";
	
	private PinValueHolder helper;
	
	public MemberOutTxMessage() throws Exception {
		super();
		helper	= new PinValueHolder(this, null);
		super.initSendMessage();
	}
	
	public void setTranPin(String value) throws JSONException  {
		mSendMessage.put(PinValueHolder.getTranPinKey(helper), value);
	}

}
