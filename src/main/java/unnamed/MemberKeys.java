package unnamed;

public class MemberKeys {
    private String membCdKey;
    private String tertiaryKey;
    private String secondaryKey;
    public final MemberLoginTxMessage txMessage;

    private MemberKeys(MemberLoginTxMessage txMessage3) {
        this.txMessage = txMessage3;
        membCdKey = "MEMB_CD";
        secondaryKey = "";
        tertiaryKey = "";
    }

    public MemberKeys(MemberLoginTxMessage txMessage3, TxHolder txHolder) {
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
