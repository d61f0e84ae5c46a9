package unnamed;

/**
 * Holds the JSON key names for push and lock settings in a response message: registration flag,
 * token, payment notice flag, device id, push type and message, and lock flag, date and message.
 * Each value is set when the object is built and is read only through a static getter that takes
 * the instance.
 */
public class PushSettingFields {

    // 푸시등록여부
    private String pushRegYnKey= "PUSH_REG_YN";
    private String pushTokenKey= "";
    // 결재알림여부
    private String pushAprNotiYnKey="PUSH_APR_NOTI_YN";
    private String deviceIdKey= "";
    private String pushTypeKey= "";
    private String pushMsgKey= "";
    // 잠금여부
    private String lockYnKey= "LOCK_YN";
    private String lockDateKey= "";
    private String lockMsgKey= "";

    private PushSettingFields(ResponseMessage responseMessage) {
        this.owner = responseMessage;
    }

    public final ResponseMessage owner;

    public static String getLockYnKey(PushSettingFields fields) {
        return fields.lockYnKey;
    }

    public static String getLockDateKey(PushSettingFields fields) {
        return fields.lockDateKey;
    }

    public static String getPushMsgKey(PushSettingFields fields) {
        return fields.pushMsgKey;
    }

    public static String getLockMsgKey(PushSettingFields fields) {
        return fields.lockMsgKey;
    }

    public static String getPushRegYnKey(PushSettingFields fields) {
        return fields.pushRegYnKey;
    }

    public static String getPushAprNotiYnKey(PushSettingFields fields) {
        return fields.pushAprNotiYnKey;
    }

    public static String getPushTypeKey(PushSettingFields fields) {
        return fields.pushTypeKey;
    }

    public static String getDeviceIdKey(PushSettingFields fields) {
        return fields.deviceIdKey;
    }

    public static String getPushTokenKey(PushSettingFields fields) {
        return fields.pushTokenKey;
    }

    /**
     * The marker argument is not used; it only selects this public constructor, which passes the
     * owner on to the private one.
     */
    public PushSettingFields(ResponseMessage responseMessage, PushMarker marker) {
        this(responseMessage);
    }
}
