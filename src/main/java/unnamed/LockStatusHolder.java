package unnamed;

public class LockStatusHolder {
    public final ConfigTxMessage3 message;

    private String lockKey = "LOCK_YN";
    private String lockMessage = "";
    private String lockValue = "";

    private LockStatusHolder(ConfigTxMessage3 message) {
        this.message = message;
    }

    public LockStatusHolder(ConfigTxMessage3 message, LockStatusTag tag) {
        this(message);
    }

    public static String getLockMessage(LockStatusHolder obj) {
        return obj.lockMessage;
    }

    public static String getLockKey(LockStatusHolder obj) {
        return obj.lockKey;
    }

    public static String getLockValue(LockStatusHolder obj) {
        return obj.lockValue;
    }
}
