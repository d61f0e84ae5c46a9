/*
 * TxMessage initialized from a received message, carrying a TxHolder that points back to it.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

public class TxMessageWrapper extends TxMessage {
    private TxHolder holder = new TxHolder(this, null);

    public TxMessageWrapper(Object message) throws Exception {
        super.initRecvMessage(message);
    }
}
