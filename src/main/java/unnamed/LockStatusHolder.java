/*
 * Holds the JSON key names for a lock flag, a PIN and a PIN confirmation, bound to one
 * PinLockTxMessage. Static getters return each key name from a given holder instance.
 */
package unnamed;

public class LockStatusHolder {
    public final PinLockTxMessage message;

    private String lockKey = "LOCK_YN";
    private String pinConfirmKey = "";
    private String pinKey = "";

    private LockStatusHolder(PinLockTxMessage message) {
        this.message = message;
    }

    public LockStatusHolder(PinLockTxMessage message, LockStatusTag tag) {
        this(message);
    }

    public static String getPinConfirmKey(LockStatusHolder obj) {
        return obj.pinConfirmKey;
    }

    public static String getLockKey(LockStatusHolder obj) {
        return obj.lockKey;
    }

    public static String getPinKey(LockStatusHolder obj) {
        return obj.pinKey;
    }
}
