/*
 * Holds the JSON field name for a result message's processing status, tied to its owning
 * TxResultMessage. The ProcHolder argument is not stored.
 */
package unnamed;

public class ProcStatusKeys {
    private String procStatusKey;
    public final TxResultMessage owner;

    private ProcStatusKeys(TxResultMessage txResultMessage) {
        this.owner = txResultMessage;
        procStatusKey = "PROC_ST";
    }

    public ProcStatusKeys(TxResultMessage txResultMessage, ProcHolder procHolder) {
        this(txResultMessage);
    }

    public static String getProcStatusKey(ProcStatusKeys procStatusKeys) {
        return procStatusKeys.procStatusKey;
    }
}
