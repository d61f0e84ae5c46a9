/*
 * Holds its owning ExtendedTxMessage. The public constructor accepts a MenuMarker only to select
 * that overload, then delegates.
 */
package unnamed;

public class ExtendedTxHolder {

    private ExtendedTxHolder(ExtendedTxMessage extendedTxMessage) {
        this.owner = extendedTxMessage;
    }

    public final ExtendedTxMessage owner;

    public ExtendedTxHolder(ExtendedTxMessage extendedTxMessage, MenuMarker marker) {
        this(extendedTxMessage);
    }
}
