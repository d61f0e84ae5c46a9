package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

public class TxMessage4 extends TxMessage {
	public static final String EMPTY_VALUE = "";
	private MemberHolder memberHolder;
	
	public TxMessage4() throws Exception {
		super();
		memberHolder	= new MemberHolder(this, null);
		super.initSendMessage();
	}
}
