/*
 * Builds the login request from a member code, a password value and a push token. The MemberKeys
 * holder is created before initSendMessage, and each setter puts its value into mSendMessage under
 * the matching key.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class MemberLoginTxMessage extends TxMessage {
	public static final String EMPTY_VALUE = "";
	private MemberKeys memberKeys;
	
	public MemberLoginTxMessage() throws Exception {
		super();
		memberKeys	= new MemberKeys(this, null);
		super.initSendMessage();
	}
	
	public void setMembCd(String membCd) throws JSONException  {
		mSendMessage.put(MemberKeys.getMembCdKey(memberKeys), membCd);
	}
	
	public void setPassword(String secondaryKey) throws JSONException {
		mSendMessage.put(MemberKeys.getPasswordKey(memberKeys), secondaryKey);
	}
	
	public void setPushToken(String tertiaryKey) throws JSONException {
		mSendMessage.put(MemberKeys.getPushTokenKey(memberKeys), tertiaryKey);
	}

}
