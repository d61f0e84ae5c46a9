/*
 * Holds the fixed key names C_SECURITY_YN, C_SESSION_ID and C_TOKEN, plus one empty reserved key,
 * for a SessionSendTxMessage; only the owner field is public.
 */
package unnamed;

public class SessionKeys {
    public final SessionSendTxMessage owner;
    private final String securityYn;
    private final String reservedEmpty;
    private final String sessionId;
    private final String token;

    private SessionKeys(SessionSendTxMessage owner) {
        this.owner = owner;
        this.securityYn = "C_SECURITY_YN";
        this.reservedEmpty = "";
        this.sessionId = "C_SESSION_ID";
        this.token = "C_TOKEN";
    }

    public SessionKeys(SessionSendTxMessage owner, SessionKeysAccess marker) {
        this(owner);
    }
}
