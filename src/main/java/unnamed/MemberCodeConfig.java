/*
 * Supplies the member-code JSON key for a MembershipSendMessage. The static getter reads the key
 * from the given instance, and the message uses it to fill its payload.
 */
package unnamed;

public class MemberCodeConfig {
    public final MembershipSendMessage message;
    private String memberCodeKey = "MEMB_CD";

    private MemberCodeConfig(MembershipSendMessage message) {
        this.message = message;
    }

    public MemberCodeConfig(MembershipSendMessage message, MemberCodeTag tag) {
        this(message);
    }

    public static String getMemberCodeKey(MemberCodeConfig config) {
        return config.memberCodeKey;
    }

}
