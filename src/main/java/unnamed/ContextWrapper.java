package unnamed;

public class ContextWrapper {

    public final RecvTxMessage22 wrapper;

    private ContextWrapper(RecvTxMessage22 wrapper) {
        this.wrapper = wrapper;
    }

    public ContextWrapper(RecvTxMessage22 wrapper, ContextWrapperAccess access) {
        this(wrapper);
    }
}
