/*
 * Holds the JSON field names for a member login message: member code, password and push token.
 * These are tied to the owning MemberLoginTxMessage and read through static getters. The TxHolder
 * constructor argument is not stored.
 */
package unnamed;

public class MemberKeys {
    private String membCdKey;
    private String pushTokenKey;
    private String passwordKey;
    public final MemberLoginTxMessage txMessage;

    private MemberKeys(MemberLoginTxMessage txMessage) {
        this.txMessage = txMessage;
        membCdKey = "MEMB_CD";
        passwordKey = "";
        pushTokenKey = "";
    }

    public MemberKeys(MemberLoginTxMessage txMessage, TxHolder txHolder) {
        this(txMessage);
    }

    public static String getMembCdKey(MemberKeys memberKeys) {
        return memberKeys.membCdKey;
    }

    public static String getPushTokenKey(MemberKeys memberKeys) {
        return memberKeys.pushTokenKey;
    }

    public static String getPasswordKey(MemberKeys memberKeys) {
        return memberKeys.passwordKey;
    }
}
