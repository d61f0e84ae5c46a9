/*
 * Wraps a received object that has no accessors. The key holder is created before initRecvMessage
 * parses the input.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

public class EmptyRecvTxMessage extends TxMessage {
	private EmptyRecvHolder keys;
	public EmptyRecvTxMessage(Object recvJSONObject) throws Exception {
		super();
		keys	= new EmptyRecvHolder(this, null);
		super.initRecvMessage(recvJSONObject);
	}

}
