/*
 * Supplies the JSON key names for the available-service entry and the error message of the owning
 * ResultFlagMessage. Both are set in the private constructor and read through static getters that
 * take the instance.
 */
package unnamed;

/**
 * 서비스 가용상태 JSON 키 클래스
 */
public class ServiceStatusKeys {
    public final ResultFlagMessage owner;

    /**
     * 가용 서비스 키
     */
    private String availableServiceKey;

    /**
     * 에러메세지 키
     */
    private String errorMsgKey;

    private ServiceStatusKeys(ResultFlagMessage obj) {
        this.owner = obj;
        this.availableServiceKey = "C_AVAILABLE_SERVICE";
        this.errorMsgKey = "C_ERROR_MSG";
    }

    /**
     * Public entry that delegates to the private constructor, which sets both keys.
     */
    public ServiceStatusKeys(ResultFlagMessage obj, ServiceStatusKeysAccess x) {this(obj);}

    public static String getErrorMsgKey(ServiceStatusKeys obj) {
        return obj.errorMsgKey;
    }
    public static String getAvailableServiceKey(ServiceStatusKeys obj) {
        return obj.availableServiceKey;
    }
}
