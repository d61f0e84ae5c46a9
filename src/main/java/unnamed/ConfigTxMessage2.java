package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

public class ConfigTxMessage2 extends TxMessage {
	public static final String CONFIG_CODE = "CFG_000011";
	
	private ValueHolder2 helper;
	
	public ConfigTxMessage2() throws Exception {
		super();
		helper	= new ValueHolder2(this, null);
		super.initSendMessage();
	}
	
	public void setLabel(String value) throws JSONException  {
		mSendMessage.put(ValueHolder2.getLabel(helper), value);
	}

}
