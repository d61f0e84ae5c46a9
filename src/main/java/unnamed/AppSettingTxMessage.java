package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class AppSettingTxMessage extends TxMessage {
	public static final String CONFIG_CODE_ALT = "CFG_000004";
	
	private PushRegisterHolder helper;
	
	public AppSettingTxMessage() throws Exception {
		super();
		helper	= new PushRegisterHolder(this, null);
		super.initSendMessage();
	}
	
	public void setFirstValue(String value) throws JSONException  {
		mSendMessage.put(PushRegisterHolder.getPushRegKey(helper), value);
	}
	
	public void setFirstFlag(boolean on) throws JSONException {
		setFirstValue(LabelStrings.decode(on ? "":""));
	}
	public void setSecondValue(String value) throws JSONException  {
		mSendMessage.put(PushRegisterHolder.getPushApprovalKey(helper), value);
	}
	
	public void setSecondFlag(boolean on) throws JSONException {
		setSecondValue(LabelStrings.decode(on ? "":""));
	}
	public void setThirdValue(String value) throws JSONException  {
		mSendMessage.put(PushRegisterHolder.getPushRegValue(helper), value);
	}
	public void setFourthValue(String value) throws JSONException  {
		mSendMessage.put(PushRegisterHolder.getPushApprovalValue(helper), value);
	}
	public void setFourthFlag(boolean on) throws JSONException {
		setFourthValue(LabelStrings.decode(on ? "":""));
	}

}
