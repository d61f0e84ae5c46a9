/*
 * TxResultMessage built from a raw response, plus a Holder tied to this instance.
 */
package unnamed;

public class SimpleTxResponse extends TxResultMessage {
	
	private Holder codec = new Holder(this, null);

	public SimpleTxResponse (Object rawResponse) throws Exception {
		super(rawResponse);
	}

}
