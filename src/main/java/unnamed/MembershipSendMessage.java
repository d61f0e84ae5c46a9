/*
 * Outgoing message that carries one member code. The constructor prepares the send payload, then
 * setMemberCode stores the value under the key read from its MemberCodeConfig.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class MembershipSendMessage extends TxMessage {

    public static final String TRAN_CODE = "";

    private MemberCodeConfig config = new MemberCodeConfig(this, null);

    public MembershipSendMessage() throws Exception {
        super.initSendMessage();
    }

    public void setMemberCode(String memberCode) throws JSONException {
        this.mSendMessage.put(MemberCodeConfig.getMemberCodeKey(this.config), memberCode);
    }
}
