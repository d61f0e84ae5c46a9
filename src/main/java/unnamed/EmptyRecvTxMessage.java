package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

public class EmptyRecvTxMessage extends TxMessage {
	private EmptyRecvHolder resMessage2;
	public EmptyRecvTxMessage(Object recvJSONObject) throws Exception {
		super();
		resMessage2	= new EmptyRecvHolder(this, null);
		super.initRecvMessage(recvJSONObject);
	}

}
