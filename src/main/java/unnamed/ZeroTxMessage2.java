package unnamed;

public class ZeroTxMessage2 extends SendTxMessage {
	public static final String ZERO_CODE = "ZERO_000006";
	
	private ParamHolder paramHolder;
	
	public ZeroTxMessage2() throws Exception {
		super();
		paramHolder	= new ParamHolder(this, null);
	}

}
