package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

public class RecvTxMessage22 extends TxMessage {
	private ContextWrapper resMessage2;
	public RecvTxMessage22(Object recvJSONObject) throws Exception {
		super();
		resMessage2	= new ContextWrapper(this, null);
		super.initRecvMessage(recvJSONObject);
	}

}
