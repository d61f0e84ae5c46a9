/*
 * Outgoing message with no setters; construction prepares the send payload and attaches a
 * NodeHolder bound to this message.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

public class EmptySendMessage extends TxMessage {
    private NodeHolder holder = new NodeHolder(this);

    public static final String TRAN_CODE = "";

    public EmptySendMessage() throws Exception {
        super.initSendMessage();
    }
}
