/*
 * Received message whose RecvTxMessage base handles the object; the RecordHolder field is created
 * after super(obj) returns.
 */
package unnamed;

/**
 * 수신메시지
 */
public class PayRecvMessage extends RecvTxMessage {

    private RecordHolder helper = new RecordHolder(this);

    public PayRecvMessage(Object obj) throws Exception {
        super(obj);
    }

}
