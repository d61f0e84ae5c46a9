package unnamed;

public class ErrorMessages {

    // 정의되지 않은 Action Code
    public static String msgUndefinedActionCode =
            "정의되지 않은 Action Code 입니다.";
    // Action 초기화 중 오류
    public static String msgActionInitError =
            "Action 초기화 중 오류가 발생하였습니다. 이미 정의되어 있는 Action Code 입니다.";

    public static String codeServiceMapping = "JEXM2000001";
    // 일시적인 오류로 서비스 연결이 되지 않습니다.
    public static String msgServiceConnectFail =
            "일시적인 오류로 서비스 연결이 되지 않습니다.";

    // 정의되지 않은 Action Method
    public static String codeActionMethodUndefined = "JEXM1000001";
    public static String msgUndefinedActionMethod = "정의되지 않은 Action Method 입니다.";


    // Action Method 형식 오류
    public static String codeActionMethodInvalid = "JEXM1000003";

    public static String msgActionMethodFormatInvalid = "Action Method 형식이 잘못되었습니다.";
    public static String codeActionInit = "JEXM1000002";

    public static String codeDefault = "JEXM0000001";
}
