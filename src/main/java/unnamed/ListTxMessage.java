/*
 * Wraps a received transaction message and exposes its REC array as an AmountTxMessage.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

public class ListTxMessage extends TxMessage {
    private RecordListHolder keys;

    public ListTxMessage(Object obj) throws Exception {
        super();
        this.keys = new RecordListHolder(this, null);
        super.initRecvMessage(obj);
    }

    public AmountTxMessage getRecList() throws Exception {
        // Each call builds a new wrapper from the current REC array.
        return new AmountTxMessage(getArray("REC"));
    }
}
