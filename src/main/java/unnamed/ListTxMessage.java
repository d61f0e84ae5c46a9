package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

public class ListTxMessage extends TxMessage {
    private RecordHolder2 keys;

    public ListTxMessage(Object obj) throws Exception {
        super();
        this.keys = new RecordHolder2(this, null);
        super.initRecvMessage(obj);
    }

    public AmountTxMessage getRecList() throws Exception {
        return new AmountTxMessage(getArray("REC"));
    }
}
