/*
 * Holds the JSON key names for the affiliate ID, affiliate name, representative, QR code and three
 * further keys of the owning MenuTxResponse. The private constructor sets every key, and callers
 * read each one through a static getter that takes the instance as its argument.
 */
package unnamed;

public class AffiliateFieldKeys {
    public final MenuTxResponse owner;
    /** 가맹점번호 키 */
    private String affiliateIdKey;

    /** 가맹점명 키 */
    private String affiliateNameKey;

    /** 대표자 키 */
    private String representativeNameKey;

    /** 공란키1 */
    private String blankKey;

    /** 공란키2 */
    private String defaultValueKey;

    /** QR코드 키 */
    private String qrCodeKey;

    /** 공란키3 */
    private String extraKey;

    /**
     * Fixed key strings are assigned here, so every instance yields the same key names whatever
     * owner it is given.
     */
    private AffiliateFieldKeys(MenuTxResponse owner) {
        this.owner = owner;
        this.affiliateNameKey = "AFLT_NM";
        this.qrCodeKey = "QR_CODE";
        this.blankKey = "";
        this.representativeNameKey = "REPR_NM";
        this.defaultValueKey = "";
        this.affiliateIdKey = "AFLT_ID";
        this.extraKey = "";
    }

    /**
     * Public entry that delegates to the private constructor, which stores the owner and sets
     * every key.
     */
    public AffiliateFieldKeys(MenuTxResponse owner, AffiliateFieldKeysAccess x) {this(owner);}

    /**
     * The getters are static and take the instance explicitly, so a null argument throws
     * NullPointerException.
     */
    public static String getAffiliateIdKey(AffiliateFieldKeys obj) {
        return obj.affiliateIdKey;
    }
    public static String getBlankKey(AffiliateFieldKeys obj) {
        return obj.blankKey;
    }
    public static String getQrCodeKey(AffiliateFieldKeys obj) {
        return obj.qrCodeKey;
    }
    public static String getRepresentativeNameKey(AffiliateFieldKeys obj) {
        return obj.representativeNameKey;
    }
    public static String getDefaultValueKey(AffiliateFieldKeys obj) {
        return obj.defaultValueKey;
    }
    public static String getAffiliateNameKey(AffiliateFieldKeys obj) {
        return obj.affiliateNameKey;
    }
    public static String getExtraKey(AffiliateFieldKeys obj) {
        return obj.extraKey;
    }
}
