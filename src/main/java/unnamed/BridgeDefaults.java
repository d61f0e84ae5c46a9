package unnamed;

/**
 * 브릿지 기본값
 */
public class BridgeDefaults {

    // 페이지에서 부르는 자바스크립트 인터페이스 이름
    public static String defaultBridgeName = "jexBridge";
}
