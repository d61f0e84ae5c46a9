/*
 * Builds a session send message. Each setter writes into mSendMessage under a fixed key string,
 * and sessionKeys is created before initSendMessage. setSecurityFlag takes XorStringUtil's decoded
 * output for true and AppUtils' decoded output for false, then stores it through setSecurityYn.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

public class SessionSendTxMessage extends TxMessage {
	public static final String EMPTY_VALUE = "";
	private SessionKeys sessionKeys;
	
	public SessionSendTxMessage() throws Exception {
		super();
		sessionKeys	= new SessionKeys(this, null);
		super.initSendMessage();
	}
	
	public void setToken(String token) {
		mSendMessage.put("C_TOKEN", token);
	}
	
	public void setSessionId(String sessionId) {
		mSendMessage.put("C_SESSION_ID", sessionId);
	}
	
	public void setSecurityYn(String value) {
		mSendMessage.put("C_SECURITY_YN", value);
	}
	
	/**
	 * Both branches pass through setSecurityYn, so the value always lands under the C_SECURITY_YN
	 * key.
	 */
	public void setSecurityFlag(boolean on) {
		setSecurityYn(on ? XorStringUtil.xorDecode("") : AppUtils.xorDecode(""));
	}
	
	public void setEmptyValue(String value) {
		mSendMessage.put("", value);
	}
}
