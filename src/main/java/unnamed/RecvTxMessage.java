package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class RecvTxMessage extends TxMessage {
    private RecvKeys keyHolder;

    public RecvTxMessage(Object obj) throws Exception {
        super();
        this.keyHolder = new RecvKeys(this, null);
        super.initRecvMessage(obj);
    }

    public String getPrimaryValue() throws JSONException {
        return getString(RecvKeys.getPrimaryKey(this.keyHolder));
    }

    public String getSecondaryValue() throws JSONException {
        return getString(RecvKeys.getSecondaryKey(this.keyHolder));
    }
}
