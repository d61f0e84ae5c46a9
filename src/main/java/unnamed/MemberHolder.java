package unnamed;

public class MemberHolder {

    public final TxMessage4 holder;

    private MemberHolder(TxMessage4 holder) {
        this.holder = holder;
    }

    public MemberHolder(TxMessage4 holder, MemberHolderAccess access) {
        this(holder);
    }

}
