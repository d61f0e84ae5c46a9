package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

/**
 * 알림메세지 수신 데이타 (항목명은 NotiKeys)
 */
public class NotiOwner extends TxMessage {
}
