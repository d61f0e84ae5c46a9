package unnamed;

/**
 * 결제수단 구분 상수
 */
public class CardTypes {
    /** 빈 값 */
    public static final String EMPTY_TYPE = "";

    /** 법인 결제수단 */
    public static final String CORP_TYPE = "CORP";

    /** 카드 결제수단 */
    public static final String CARD_TYPE = "CARD";
}
