/*
 * Holds the owning ListTxMessage and a record type of "REC", set in the private constructor. The
 * public constructor ignores its access argument.
 */
package unnamed;

public class RecordListHolder {
    /**
     * 레코드 구분값
     */
    private final String recordType;

    private RecordListHolder(ListTxMessage owner) {
        this.owner = owner;
        this.recordType = "REC";
    }

    public RecordListHolder(ListTxMessage owner, RecordListHolderAccess x) {this(owner);}

    public final ListTxMessage owner;
}
