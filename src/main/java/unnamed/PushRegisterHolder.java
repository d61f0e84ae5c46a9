package unnamed;

/**
 * Holds JSON key names, plus one value, for an AppSettingTxMessage: the PUSH_REG_YN and
 * PUSH_APR_NOTI_YN keys, a bioAuthKey entry and pushRegValue. All are exposed through static
 * getters that take the holder; the tag passed to the public constructor is not kept.
 */
public class PushRegisterHolder {

    public final AppSettingTxMessage message;

    private String pushRegKey = "PUSH_REG_YN";
    private String pushRegValue = "";

    private String pushApprovalKey = "PUSH_APR_NOTI_YN";
    private String bioAuthKey = "";

    private PushRegisterHolder(AppSettingTxMessage message) {
        this.message = message;
    }

    public PushRegisterHolder(AppSettingTxMessage message, PushRegisterTag tag) {
        this(message);
    }

    public static String getBioAuthKey(PushRegisterHolder obj) {
        return obj.bioAuthKey;
    }

    public static String getPushRegValue(PushRegisterHolder obj) {
        return obj.pushRegValue;
    }

    public static String getPushApprovalKey(PushRegisterHolder obj) {
        return obj.pushApprovalKey;
    }

    public static String getPushRegKey(PushRegisterHolder obj) {
        return obj.pushRegKey;
    }

}
