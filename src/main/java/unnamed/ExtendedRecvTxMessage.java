/*
 * Same as RecvTxMessage, plus a PrivateWrapper that is built after super(input) has parsed the
 * input.
 */
package unnamed;

public class ExtendedRecvTxMessage extends RecvTxMessage {
    private PrivateWrapper helper = new PrivateWrapper(this, null);

    public ExtendedRecvTxMessage(Object input) throws Exception {
        super(input);
    }
}
