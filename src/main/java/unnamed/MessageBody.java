/*
 * Reads the member code from a received message, using the key name held by a MemberInfoKeys
 * instance.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

/**
 * 로그인 응답 메시지 (회원 정보)
 */
public class MessageBody extends TxMessage {

    private MemberInfoKeys keys;

    /**
     * keys is assigned only after initRecvMessage returns, so anything that call reaches in this
     * class would still see it as null.
     */
    public MessageBody(Object response) throws Exception {
        super.initRecvMessage(response);
        keys = new MemberInfoKeys(this, null);
    }

    /** 회원코드 */
    public String getMembCd() throws JSONException {
        return getString(MemberInfoKeys.getMembCdKey(keys));
    }
}
