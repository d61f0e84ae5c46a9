/*
 * Holds a ConfirmTxMessage; the public constructor ignores its StateHolderAccess argument and
 * delegates to the private one.
 */
package unnamed;

public class StateHolder {
    public final ConfirmTxMessage holder;

    private StateHolder(ConfirmTxMessage holder) {
        this.holder = holder;
    }

    public StateHolder(ConfirmTxMessage holder, StateHolderAccess access) {
        this(holder);
    }

}
