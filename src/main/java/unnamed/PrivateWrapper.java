package unnamed;

public class PrivateWrapper {

	public final ExtendedTxMessage2 source;

	private PrivateWrapper(ExtendedTxMessage2 source) {
        this.source = source;
    }

	public PrivateWrapper(ExtendedTxMessage2 source, PrivateWrapperAccess access) {
		this(source);
	}

}
