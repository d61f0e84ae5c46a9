/*
 * Names of preference entries as string constants; every non-empty key is the prefix
 * KEY_MEM_PREF_MG_ followed by the entry name. Three reserved constants hold empty strings.
 */
package unnamed;

/**
 * Preference 키 상수 클래스.
 */
public class PrefKeyConstants {

    /**
     * The three reserved constants all hold the same empty string.
     */
    public static final String RESERVED_EMPTY_E = "";

    public static final String RESERVED_EMPTY_F = "";

    public static final String RESERVED_EMPTY_F2 = "";

    /**
     * Keys for the encryption key, the main tab and settings menu lists, and the notice, phone
     * certification, intro and banner entries.
     */
    public static final String CRYP_KEY_KEY = "KEY_MEM_PREF_MG_CRYP_KEY";
    public static final String MAIN_TAB_LIST_KEY = "KEY_MEM_PREF_MG_MAIN_TAB_LIST";
    public static final String SET_MNU_LIST_KEY = "KEY_MEM_PREF_MG_SET_MNU_LIST";
    public static final String NOTI_URL_KEY = "KEY_MEM_PREF_MG_NOTI_URL";
    public static final String PHONE_CERT_URL_KEY = "KEY_MEM_PREF_MG_PHONE_CERT_URL";
    public static final String INTRO_URL_KEY = "KEY_MEM_PREF_MG_INTRO_URL";
    public static final String BANNER_LIST_KEY = "KEY_MEM_PREF_MG_BANNER_LIST";

    /**
     * Keys for the card and zero gift purchase, authorization and multi URLs, plus the completion,
     * approval, card gift and prvt URLs.
     */
    public static final String CARD_GIFT_BUY_URL_KEY = "KEY_MEM_PREF_MG_CARD_GIFT_BUY_URL";
    public static final String CARD_GIFT_AUTH_URL_KEY = "KEY_MEM_PREF_MG_CARD_GIFT_AUTH_URL";
    public static final String ZERO_GIFT_BUY_URL_KEY = "KEY_MEM_PREF_MG_ZERO_GIFT_BUY_URL";
    public static final String ZERO_GIFT_AUTH_URL_KEY = "KEY_MEM_PREF_MG_ZERO_GIFT_AUTH_URL";
    public static final String ZERO_GIFT_MULTI_URL_KEY = "KEY_MEM_PREF_MG_ZERO_GIFT_MULTI_URL";
    public static final String ZERO_CMPL_URL_KEY = "KEY_MEM_PREF_MG_ZERO_CMPL_URL";
    public static final String ZERO_APPROVE_URL_KEY = "KEY_MEM_PREF_MG_ZERO_APPROVE_URL";
    public static final String ZERO_CARD_GIFT_URL_KEY = "KEY_MEM_PREF_MG_ZERO_CARD_GIFT_URL";
    public static final String ZERO_PRVT_URL_KEY = "KEY_MEM_PREF_MG_ZERO_PRVT_URL";

    /**
     * Keys for the account management, store, customer center, mart and fran URLs.
     */
    public static final String ACCT_MNG_URL_KEY = "KEY_MEM_PREF_MG_ACCT_MNG_URL";
    public static final String STORE_URL_KEY = "KEY_MEM_PREF_MG_STORE_URL";
    public static final String CUST_CENTER_URL_KEY = "KEY_MEM_PREF_MG_CUST_CENTER_URL";
    public static final String MART_URL_KEY = "KEY_MEM_PREF_MG_MART_URL";
    public static final String FRAN_URL_KEY = "KEY_MEM_PREF_MG_FRAN_URL";
}
