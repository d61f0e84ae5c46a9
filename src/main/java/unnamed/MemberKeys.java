package unnamed;

public class MemberKeys {
    private String membCdKey;
    private String tertiaryKey;
    private String secondaryKey;
    public final TxMessage3 txMessage;

    private MemberKeys(TxMessage3 txMessage3) {
        this.txMessage = txMessage3;
        membCdKey = "MEMB_CD";
        secondaryKey = "";
        tertiaryKey = "";
    }

    public MemberKeys(TxMessage3 txMessage3, TxHolder txHolder) {
        this(txMessage3);
    }

    public static String getMembCdKey(MemberKeys memberKeys) {
        return memberKeys.membCdKey;
    }

    public static String getTertiaryKey(MemberKeys memberKeys) {
        return memberKeys.tertiaryKey;
    }

    public static String getSecondaryKey(MemberKeys memberKeys) {
        return memberKeys.secondaryKey;
    }
}
