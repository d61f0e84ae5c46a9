/*
 * Holds the field names for transaction date and sequence read by RecvTxMessage, through static
 * getters. The TxListener argument is not stored.
 */
package unnamed;

public class RecvKeys {
    private String tranSeqKey;
    private String tranDateKey;
    public final RecvTxMessage txMessage;

    private RecvKeys(RecvTxMessage txMessage) {
        this.txMessage = txMessage;
        tranDateKey = "";
        tranSeqKey = "";
    }

    public RecvKeys(RecvTxMessage recvTxMessage, TxListener txListener) {
        this(recvTxMessage);
    }

    public static String getTranSeqKey(RecvKeys recvKeys) {
        return recvKeys.tranSeqKey;
    }

    public static String getTranDateKey(RecvKeys recvKeys) {
        return recvKeys.tranDateKey;
    }
}
