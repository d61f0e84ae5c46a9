/*
 * Parses a received transaction message and reads its transaction date and sequence by the field
 * names in RecvKeys.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class RecvTxMessage extends TxMessage {
    private RecvKeys keyHolder;

    public RecvTxMessage(Object obj) throws Exception {
        super();
        // The key holder is created before initRecvMessage parses obj, so the getters have their
        // field names ready.
        this.keyHolder = new RecvKeys(this, null);
        super.initRecvMessage(obj);
    }

    public String getTranDate() throws JSONException {
        return getString(RecvKeys.getTranDateKey(this.keyHolder));
    }

    public String getTranSeq() throws JSONException {
        return getString(RecvKeys.getTranSeqKey(this.keyHolder));
    }
}
