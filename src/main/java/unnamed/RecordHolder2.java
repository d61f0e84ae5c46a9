package unnamed;

public class RecordHolder2 {
    /**
     * 레코드 구분값
     */
    private final String recordType;

    private RecordHolder2(ListTxMessage owner) {
        this.owner = owner;
        this.recordType = "REC";
    }

    public RecordHolder2(ListTxMessage owner, RecordHolder2Access x) {this(owner);}

    public final ListTxMessage owner;
}
