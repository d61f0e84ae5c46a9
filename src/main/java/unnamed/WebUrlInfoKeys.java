/*
 * Key names for the web URL entries of a UrlConfigMessage. There are sixteen fields, each with a
 * static getter that takes the holder instance, so passing null to a getter throws
 * NullPointerException. The values are set only by the field initialisers, and this class has no
 * setter for them. The public constructor ignores its tag argument and delegates to the private
 * one, which stores the owning message.
 */
package unnamed;

public class WebUrlInfoKeys {

    public final UrlConfigMessage message;

    /**
     * Each value is the field name written in upper snake case, such as startUrl becoming
     * START_URL.
     */
    private String startUrl = "START_URL";
    private String notiUrl = "NOTI_URL";
    private String zeroCmplUrl = "ZERO_CMPL_URL";
    private String phoneCertUrl = "PHONE_CERT_URL";
    private String zeroApproveUrl = "ZERO_APPROVE_URL";
    /**
     * The gift keys come in pairs that differ only by "_C_": ZERO_GIFT_AUTH_URL and
     * ZERO_C_GIFT_AUTH_URL are separate entries.
     */
    private String zeroGiftAuthUrl = "ZERO_GIFT_AUTH_URL";
    private String zeroGiftBuyUrl = "ZERO_GIFT_BUY_URL";
    private String zeroCGiftAuthUrl = "ZERO_C_GIFT_AUTH_URL";
    private String zeroCGiftBuyUrl = "ZERO_C_GIFT_BUY_URL";
    /**
     * ZERO_GIFT_MULTI_URL and ZERO_CARD_GIFT_URL are separate entries from the four gift keys
     * above, each with its own getter.
     */
    private String zeroGiftMultiUrl = "ZERO_GIFT_MULTI_URL";
    private String zeroCardGiftUrl = "ZERO_CARD_GIFT_URL";
    private String zeroPrvtUrl = "ZERO_PRVT_URL";
    private String martUrl = "MART_URL";
    private String franUrl = "FRAN_URL";
    private String custCenterUrl = "CUST_CENTER_URL";
    private String acctMngUrl = "ACCT_MNG_URL";

    private WebUrlInfoKeys(UrlConfigMessage message) {
        this.message = message;
    }

    /**
     * The tag is not stored. It only selects this constructor.
     */
    public WebUrlInfoKeys(UrlConfigMessage message, UrlKeysTag tag) {
        this(message);
    }

    /**
     * Every getter follows the same pattern and returns one field of the given instance unchanged.
     */
    public static String getNotiUrl(WebUrlInfoKeys obj) {
        return obj.notiUrl;
    }

    public static String getStartUrl(WebUrlInfoKeys obj) {
        return obj.startUrl;
    }

    public static String getZeroPrvtUrl(WebUrlInfoKeys obj) {
        return obj.zeroPrvtUrl;
    }

    public static String getZeroApproveUrl(WebUrlInfoKeys obj) {
        return obj.zeroApproveUrl;
    }

    public static String getZeroCGiftBuyUrl(WebUrlInfoKeys obj) {
        return obj.zeroCGiftBuyUrl;
    }

    public static String getZeroGiftMultiUrl(WebUrlInfoKeys obj) {
        return obj.zeroGiftMultiUrl;
    }

    public static String getZeroGiftBuyUrl(WebUrlInfoKeys obj) {
        return obj.zeroGiftBuyUrl;
    }

    public static String getPhoneCertUrl(WebUrlInfoKeys obj) {
        return obj.phoneCertUrl;
    }

    public static String getZeroCGiftAuthUrl(WebUrlInfoKeys obj) {
        return obj.zeroCGiftAuthUrl;
    }

    public static String getZeroCmplUrl(WebUrlInfoKeys obj) {
        return obj.zeroCmplUrl;
    }

    public static String getZeroGiftAuthUrl(WebUrlInfoKeys obj) {
        return obj.zeroGiftAuthUrl;
    }

    public static String getFranUrl(WebUrlInfoKeys obj) {
        return obj.franUrl;
    }

    public static String getMartUrl(WebUrlInfoKeys obj) {
        return obj.martUrl;
    }

    public static String getAcctMngUrl(WebUrlInfoKeys obj) {
        return obj.acctMngUrl;
    }

    public static String getCustCenterUrl(WebUrlInfoKeys obj) {
        return obj.custCenterUrl;
    }

    public static String getZeroCardGiftUrl(WebUrlInfoKeys obj) {
        return obj.zeroCardGiftUrl;
    }
}
