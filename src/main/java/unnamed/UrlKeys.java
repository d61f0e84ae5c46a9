/*
 * Holds the JSON key names under which a response for the owning ItemInfoMessage carries its URLs:
 * site, notice, intro, completion, phone certification, approval, gift authentication and gift
 * purchase. All eight are set in the private constructor and read through static getters that take
 * the instance.
 */
package unnamed;

/**
 * URL Key명 */
public class UrlKeys {

    /** 사이트 메인 URL키 */
    private String siteUrlKey;

    /** 공지 URL키 */
    private String notiUrlKey;

    /** 인트로 URL키 */
    private String introUrlKey;

    /** ZERO_CMPL_URL 키 */
    private String zeroCmplUrlKey;

    /** 휴대폰 인증 URL키 */
    private String phoneCertUrlKey;

    /** ZERO 승인 URL키 */
    private String zeroApproveUrlKey;

    /** ZERO 선물 인증 URL키 */
    private String zeroGiftAuthUrlKey;

    /** ZERO 선물 구매 URL키 */
    private String zeroGiftBuyUrlKey;

    /**
     * The site URL key is lower case while the other seven are upper case, and org.json key
     * lookups are case-sensitive.
     */
    private UrlKeys(ItemInfoMessage obj) {
        this.owner = obj;
        this.siteUrlKey = "c_site_url";
        this.notiUrlKey = "NOTI_URL";
        this.introUrlKey = "INTRO_URL";
        this.zeroCmplUrlKey = "ZERO_CMPL_URL";
        this.phoneCertUrlKey = "PHONE_CERT_URL";
        this.zeroApproveUrlKey = "ZERO_APPROVE_URL";
        this.zeroGiftAuthUrlKey = "ZERO_GIFT_AUTH_URL";
        this.zeroGiftBuyUrlKey = "ZERO_GIFT_BUY_URL";
    }

    public UrlKeys(ItemInfoMessage obj, UrlKeysAccess x) {this(obj);}

    /**
     * Declared after the constructor but, being final, assigned exactly once there.
     */
    public final ItemInfoMessage owner;

    public static String getZeroApproveUrlKey(UrlKeys obj) {
        return obj.zeroApproveUrlKey;
    }
    public static String getZeroGiftAuthUrlKey(UrlKeys obj) {
        return obj.zeroGiftAuthUrlKey;
    }
    public static String getZeroGiftBuyUrlKey(UrlKeys obj) {
        return obj.zeroGiftBuyUrlKey;
    }
    public static String getIntroUrlKey(UrlKeys obj) {
        return obj.introUrlKey;
    }
    public static String getZeroCmplUrlKey(UrlKeys obj) {
        return obj.zeroCmplUrlKey;
    }
    public static String getPhoneCertUrlKey(UrlKeys obj) {
        return obj.phoneCertUrlKey;
    }
    public static String getSiteUrlKey(UrlKeys obj) {
        return obj.siteUrlKey;
    }
    public static String getNotiUrlKey(UrlKeys obj) {
        return obj.notiUrlKey;
    }
}
