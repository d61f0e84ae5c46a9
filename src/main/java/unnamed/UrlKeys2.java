package unnamed;

public class UrlKeys2 {

    public final UrlConfigMessage message;

    private String startUrl = "START_URL";
    private String notiUrl = "NOTI_URL";
    private String zeroCmplUrl = "ZERO_CMPL_URL";
    private String phoneCertUrl = "PHONE_CERT_URL";
    private String zeroApproveUrl = "ZERO_APPROVE_URL";
    private String zeroGiftAuthUrl = "ZERO_GIFT_AUTH_URL";
    private String zeroGiftBuyUrl = "ZERO_GIFT_BUY_URL";
    private String zeroCGiftAuthUrl = "ZERO_C_GIFT_AUTH_URL";
    private String zeroCGiftBuyUrl = "ZERO_C_GIFT_BUY_URL";
    private String zeroGiftMultiUrl = "ZERO_GIFT_MULTI_URL";
    private String zeroCardGiftUrl = "ZERO_CARD_GIFT_URL";
    private String zeroPrvtUrl = "ZERO_PRVT_URL";
    private String martUrl = "MART_URL";
    private String franUrl = "FRAN_URL";
    private String custCenterUrl = "CUST_CENTER_URL";
    private String acctMngUrl = "ACCT_MNG_URL";

    private UrlKeys2(UrlConfigMessage message) {
        this.message = message;
    }

    public UrlKeys2(UrlConfigMessage message, UrlKeysTag tag) {
        this(message);
    }

    public static String getNotiUrl(UrlKeys2 obj) {
        return obj.notiUrl;
    }

    public static String getStartUrl(UrlKeys2 obj) {
        return obj.startUrl;
    }

    public static String getZeroPrvtUrl(UrlKeys2 obj) {
        return obj.zeroPrvtUrl;
    }

    public static String getZeroApproveUrl(UrlKeys2 obj) {
        return obj.zeroApproveUrl;
    }

    public static String getZeroCGiftBuyUrl(UrlKeys2 obj) {
        return obj.zeroCGiftBuyUrl;
    }

    public static String getZeroGiftMultiUrl(UrlKeys2 obj) {
        return obj.zeroGiftMultiUrl;
    }

    public static String getZeroGiftBuyUrl(UrlKeys2 obj) {
        return obj.zeroGiftBuyUrl;
    }

    public static String getPhoneCertUrl(UrlKeys2 obj) {
        return obj.phoneCertUrl;
    }

    public static String getZeroCGiftAuthUrl(UrlKeys2 obj) {
        return obj.zeroCGiftAuthUrl;
    }

    public static String getZeroCmplUrl(UrlKeys2 obj) {
        return obj.zeroCmplUrl;
    }

    public static String getZeroGiftAuthUrl(UrlKeys2 obj) {
        return obj.zeroGiftAuthUrl;
    }

    public static String getFranUrl(UrlKeys2 obj) {
        return obj.franUrl;
    }

    public static String getMartUrl(UrlKeys2 obj) {
        return obj.martUrl;
    }

    public static String getAcctMngUrl(UrlKeys2 obj) {
        return obj.acctMngUrl;
    }

    public static String getCustCenterUrl(UrlKeys2 obj) {
        return obj.custCenterUrl;
    }

    public static String getZeroCardGiftUrl(UrlKeys2 obj) {
        return obj.zeroCardGiftUrl;
    }
}
