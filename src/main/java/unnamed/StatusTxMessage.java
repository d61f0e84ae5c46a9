/*
 * Wraps a received transaction message with a ConfigHolder bound to it and adds no accessors.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

public class StatusTxMessage extends TxMessage
{
    private ConfigHolder keys = new ConfigHolder(this, null);

    public StatusTxMessage(Object receivedMsg) throws Exception
    {
        super.initRecvMessage(receivedMsg);
    }
}
