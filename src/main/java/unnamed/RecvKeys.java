package unnamed;

public class RecvKeys {
    private String secondaryKey;
    private String primaryKey;
    public final RecvTxMessage txMessage;

    private RecvKeys(RecvTxMessage txMessage) {
        this.txMessage = txMessage;
        primaryKey = "";
        secondaryKey = "";
    }

    public RecvKeys(RecvTxMessage recvTxMessage, TxListener txListener) {
        this(recvTxMessage);
    }

    public static String getSecondaryKey(RecvKeys recvKeys) {
        return recvKeys.secondaryKey;
    }

    public static String getPrimaryKey(RecvKeys recvKeys) {
        return recvKeys.primaryKey;
    }
}
