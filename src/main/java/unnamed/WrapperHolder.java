/*
 * Keeps one BlankTxMessage reference; the public constructor ignores its access argument and
 * delegates to the private one.
 */
package unnamed;

public class WrapperHolder {
	public final BlankTxMessage wrapper;

	private WrapperHolder(BlankTxMessage holder) {
		super();
		this.wrapper = holder;
	}

	public WrapperHolder(BlankTxMessage holder, BlankTxMessageAccess access) {
		this(holder);
	}

}
