package unnamed;

public class TxHolder {
    public final TxMessageWrapper holder;

    private TxHolder(TxMessageWrapper tx) {
        this.holder = tx;
    }

    // Accessor constructor; the marker argument is unused.
    public TxHolder(TxMessageWrapper tx, TxHolderAccess marker) {
        this(tx);
    }
}
