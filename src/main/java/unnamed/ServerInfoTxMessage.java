/*
 * Builds an outgoing message with no fields set. memberHolder is created before initSendMessage
 * runs.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

public class ServerInfoTxMessage extends TxMessage {
	public static final String EMPTY_VALUE = "";
	private MemberHolder memberHolder;
	
	public ServerInfoTxMessage() throws Exception {
		super();
		memberHolder	= new MemberHolder(this, null);
		super.initSendMessage();
	}
}
