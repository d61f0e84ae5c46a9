/*
 * Holds only a reference to its ExtendedRecvTxMessage; the public constructor ignores its access
 * argument.
 */
package unnamed;

public class PrivateWrapper {

	public final ExtendedRecvTxMessage source;

	private PrivateWrapper(ExtendedRecvTxMessage source) {
        this.source = source;
    }

	public PrivateWrapper(ExtendedRecvTxMessage source, PrivateWrapperAccess access) {
		this(source);
	}

}
