/*
 * Outgoing ZERO_000007 message whose setters put the transaction date and sequence into
 * mSendMessage under keys taken from a NameHolder.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class ZeroTranMessage extends TxMessage {

	public static final String ZERO_TX_CODE = "ZERO_000007";
	private NameHolder keys = new NameHolder(this);

	public ZeroTranMessage() throws Exception {
		// Sets up mSendMessage, which both setters write into, so they are used only after
		// construction succeeds.
		super.initSendMessage();
	}

	public void setTranSeq(String no) throws JSONException {
		mSendMessage.put(NameHolder.getSuffix(keys), no);
	}

	public void setTranDate(String no) throws JSONException {
		mSendMessage.put(NameHolder.getPrefix(keys), no);
	}

}
