/*
 * Keeps a back-reference to its EmptyRecvTxMessage; the public constructor ignores its second
 * argument.
 */
package unnamed;

public class EmptyRecvHolder {

    public final EmptyRecvTxMessage wrapper;

    private EmptyRecvHolder(EmptyRecvTxMessage wrapper) {
        this.wrapper = wrapper;
    }

    public EmptyRecvHolder(EmptyRecvTxMessage wrapper, EmptyRecvHolderAccess access) {
        this(wrapper);
    }
}
