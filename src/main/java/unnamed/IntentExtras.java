package unnamed;

public class IntentExtras {

    /** pay tran seq */
    public static final String payTranSeq = "EXTRA_PAY_TRAN_SEQ";

    /**
     * 웹뷰 데이터
     */
    public static final String webViewData = "EXTRA_WEB_VIEW_DATA";

    /**
     * 웹뷰 POST 파라미터 데이터
     */
    public static final String webPostParam = "EXTRA_WEB_POST_PARAM";

    /**
     * 보안키패드 설정정보(입력자리수)
     */
    public static final String secKeypadInputCnt = "EXTRA_SEC_KEYPAD_INPUT_CNT";

    /**
     * 바이오메트릭 사용유무
     */
    public static final String checkBio = "EXTRA_CHECK_BIO";

    /**
     * 보안키패드 암호화 데이터
     */
    public static final String secKeypadCipherData = "EXTRA_SEC_KEYPAD_CIPHER_DATA";

    /** 스캔 타입 코드 */
    public static final String scanTypeCode = "EXTRA_SCAN_TYPE_CODE";

    /** 스캔 결과 데이터 */
    public static final String scanCodeData = "EXTRA_SCAN_CODE_DATA";
    public static final String secKeypadMaxLength = "EXTRA_SEC_KEYPAD_MAX_LENGTH";
    public static final String secKeypadGuideMsgData = "EXTRA_SEC_KEYPAD_GUIDE_MSG_DATA";

    /**
     * 에러 로그인 코드
     */
    public static final String errorLoginCode = "EXTRA_ERROR_LGN_000001";


    //웹뷰 callback data
    public static final String webCallbackData = "EXTRA_WEB_CALLBACK_DATA";
    //웹뷰 callback
    public static final String webCallback = "EXTRA_WEB_CALLBACK";

    //문자열 타이틀
    public static final String contentTitle = "EXTRA_CONTENT_TITLE";

    //타이틀 유형
    public static final String contentTitleType = "EXTRA_CONTENT_TITLE_TYPE";

    //웹뷰 URL
    public static final String webViewUrl = "EXTRA_WEB_VIEW_URL";

    /**
     * pay data
     */
    public static final String payData = "EXTRA_PAY_DATA";

    /**
     * pay method data
     */
    public static final String payMethodData = "EXTRA_PAY_METHOD_DATA";

    /**
     * pay tran dt
     */
    public static final String payTranDt = "EXTRA_PAY_TRAN_DT";


    public static final String pushInfo = "EXTRA_PUSH_INFO";
}
