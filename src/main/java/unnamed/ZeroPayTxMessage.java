/*
 * Outgoing message built on SendTxMessage, with ZERO_CODE as its transaction code. paramHolder is
 * created only after the base constructor has finished.
 */
package unnamed;

public class ZeroPayTxMessage extends SendTxMessage {
	public static final String ZERO_CODE = "ZERO_000006";
	
	private ParamHolder paramHolder;
	
	public ZeroPayTxMessage() throws Exception {
		super();
		paramHolder	= new ParamHolder(this, null);
	}

}
