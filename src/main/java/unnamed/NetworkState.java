/*
 * Static environment state: authAppKey is stored here, and isRelease is true for every mode except
 * TEST.
 */
package unnamed;

/**
 * 실행 환경 정보
 */
public class NetworkState {

    /** AppIron 인증 키 */
    public static String authAppKey;

    /** 운영(릴리스) 모드 여부 */
    public static boolean isRelease() {
        return AppInfo.mode != AppInfo.APP_MODE.TEST;
    }
}
