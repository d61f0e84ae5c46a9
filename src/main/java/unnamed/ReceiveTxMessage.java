/*
 * Received message that fills its TxMessage base from the body; the ServiceHolder is created
 * before initRecvMessage runs.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

/**
 * 수신메시지 클래스
 */
public class ReceiveTxMessage extends TxMessage {

    private ServiceHolder helper = new ServiceHolder(this, null);

    public ReceiveTxMessage(Object body) throws Exception {
        super();
        super.initRecvMessage(body);
    }
}
