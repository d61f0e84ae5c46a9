/*
 * Keeps a reference to its owning RecvResponseMessage. The CallbackHolder constructor argument is
 * not stored.
 */
package unnamed;

public class FormHolder {
    public final RecvResponseMessage owner;

    private FormHolder(RecvResponseMessage recvResponseMessage) {
        owner = recvResponseMessage;
    }

    public FormHolder(RecvResponseMessage recvResponseMessage, CallbackHolder callbackHolder) {
        this(recvResponseMessage);
    }
}
