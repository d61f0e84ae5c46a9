/*
 * Received message whose TxMessage base loads the body in the constructor; the FormHolder field is
 * initialized before initRecvMessage runs.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

/**
 * 수신메시지 클래스
 */
public class RecvResponseMessage extends TxMessage {

    /**
     * 수신데이터 일반 필드 값
     */
    private FormHolder helper = new FormHolder(this, null);

    public RecvResponseMessage(Object body) throws Exception {
        super();
        super.initRecvMessage(body);
    }
}
