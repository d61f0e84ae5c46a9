/*
 * Outgoing message for transaction code ZERO_000001. Its TxMessage base is prepared for sending in
 * the constructor, and an EventDataHolder is bound to the message.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

/**
 * 송신메시지<Br>
 * 전문번호 : ZERO_000001
 */
public class ZeroSendMessage extends TxMessage {

    /** 전문번호 */
    public static final String ZERO_SEND_CODE = "ZERO_000001";

    private EventDataHolder helper = new EventDataHolder(this, null);

    public ZeroSendMessage() throws Exception {

        super();
        super.initSendMessage();
    }
}
