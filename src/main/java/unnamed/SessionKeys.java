package unnamed;

public class SessionKeys {
    public final SendTxMessage2 owner;
    private final String securityYn;
    private final String reservedEmpty;
    private final String sessionId;
    private final String token;

    private SessionKeys(SendTxMessage2 owner) {
        this.owner = owner;
        this.securityYn = "C_SECURITY_YN";
        this.reservedEmpty = "";
        this.sessionId = "C_SESSION_ID";
        this.token = "C_TOKEN";
    }

    public SessionKeys(SendTxMessage2 owner, SessionKeysAccess marker) {
        this(owner);
    }
}
