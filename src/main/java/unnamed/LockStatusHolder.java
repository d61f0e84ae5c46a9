package unnamed;

public class LockStatusHolder {
    public final PinLockTxMessage message;

    private String lockKey = "LOCK_YN";
    private String lockMessage = "";
    private String lockValue = "";

    private LockStatusHolder(PinLockTxMessage message) {
        this.message = message;
    }

    public LockStatusHolder(PinLockTxMessage message, LockStatusTag tag) {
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
