/*
 * Outgoing TxMessage with an empty txCode; the constructor sets up the send message and can throw.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

public class BlankTxMessage extends TxMessage {

	public static final String txCode = "";
	private WrapperHolder keys = new WrapperHolder(this, null);

	public BlankTxMessage() throws Exception {
		super.initSendMessage();
	}

}
