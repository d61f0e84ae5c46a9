/*
 * Keeps one SimpleTxResponse; the public constructor ignores its access argument and delegates to
 * the private one.
 */
package unnamed;

public class Holder {
	public final SimpleTxResponse storing;

	private Holder(SimpleTxResponse storing) {
		super();
		this.storing = storing;
	}

	public Holder(SimpleTxResponse storing, DataTxMessageAccess access) {
		this(storing);
	}
}
