package unnamed;

/**
 *  Call 데이터 키 상수 정의
 *
 **/
public class BridgeKeys{

    /**
     * 예약어 'Call'
     **/
    public static final String changeLangCall = "appcall_changeLang";//언어 변경
    public static final String backCall = "appcall_back";//하드웨어 백버튼 눌림 상태를 알림

    public static final String nativeCallScript = "jexjs.callFromNative";

    /**
     * Call 전송 데이터 키
     **/
    public static final String actionUuid = "_action_uuid";
    public static final String actionCode = "_action_code";
    public static final String actionData = "_action_data";
    public static final String commonHead = "_common_head";
}
