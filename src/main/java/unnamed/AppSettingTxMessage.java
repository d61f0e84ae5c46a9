/*
 * Builds the send message for configuration transaction CFG_000004. It holds the push
 * registration, push approval notice and biometric auth settings, each stored under a key from
 * PushRegisterHolder.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class AppSettingTxMessage extends TxMessage {
	public static final String CONFIG_CODE_ALT = "CFG_000004";
	
	private PushRegisterHolder helper;
	
	public AppSettingTxMessage() throws Exception {
		super();
		helper	= new PushRegisterHolder(this, null);
		// The setters write into mSendMessage, so they are called only after this constructor has
		// run initSendMessage.
		super.initSendMessage();
	}
	
	public void setPushRegYn(String value) throws JSONException  {
		mSendMessage.put(PushRegisterHolder.getPushRegKey(helper), value);
	}
	
	/**
	 * Each boolean setter turns its flag into a string through LabelStrings.decode, then passes it
	 * to the matching Yn setter.
	 */
	public void setPushReg(boolean on) throws JSONException {
		setPushRegYn(LabelStrings.decode(on ? "":""));
	}
	public void setPushAprNotiYn(String value) throws JSONException  {
		mSendMessage.put(PushRegisterHolder.getPushApprovalKey(helper), value);
	}
	
	public void setPushAprNoti(boolean on) throws JSONException {
		setPushAprNotiYn(LabelStrings.decode(on ? "":""));
	}
	public void setThirdValue(String value) throws JSONException  {
		mSendMessage.put(PushRegisterHolder.getPushRegValue(helper), value);
	}
	public void setBioAuthYn(String value) throws JSONException  {
		mSendMessage.put(PushRegisterHolder.getBioAuthKey(helper), value);
	}
	public void setBioAuth(boolean on) throws JSONException {
		setBioAuthYn(LabelStrings.decode(on ? "":""));
	}

}
