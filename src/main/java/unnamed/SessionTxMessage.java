/*
 * Wraps a received transaction message with a SessionTxHolder bound to it and adds no accessors.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

public class SessionTxMessage extends TxMessage
{
    private SessionTxHolder keys = new SessionTxHolder(this);

    public SessionTxMessage(Object receivedMsg) throws Exception
    {
        super.initRecvMessage(receivedMsg);
    }
}
