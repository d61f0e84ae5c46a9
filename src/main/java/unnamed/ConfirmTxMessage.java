/*
 * Wraps a received transaction message with a StateHolder bound to it and adds no accessors.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

public class ConfirmTxMessage extends TxMessage
{
    private StateHolder keys = new StateHolder(this, null);

    public ConfirmTxMessage(Object receivedMsg) throws Exception
    {
        super.initRecvMessage(receivedMsg);
    }
}
