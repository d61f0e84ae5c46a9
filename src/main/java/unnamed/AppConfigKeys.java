/*
 * Holds the fixed key names used to read the app configuration response, one private field per
 * key, all filled in by the constructor. AppConfig creates one and passes itself as the owner. The
 * names are read through static getters that take the instance, so a caller needs an instance even
 * though every instance holds the same values.
 */
package unnamed;

// 1. 설명 : 애플리케이션 설정값에 사용할 Key값들을 가지고 있는 객체
public class AppConfigKeys {

    private String sessionTimeKey;
    private String networkTimeoutKey;
    private String webUrlKey;
    private String emptyKey;
    private String commonHeadKey;
    private String actListKey;
    /**
     * A separate key from prefCryptoKeyName; AppConfig.getCipherKey reads the other one.
     */
    private String cryptoKey;
    private String localeKey;
    private String vaccineSiteIdKey;
    private String vaccineLicenseKey;
    private String appironCheckKey;
    private String prefCryptoKeyName;

    public final AppConfig appConfig;

    private AppConfigKeys(AppConfig appConfig) {
        this.appConfig = appConfig;
        sessionTimeKey = "c_session_time";
        networkTimeoutKey = "c_network_timeout";
        webUrlKey = "c_web_url";
        emptyKey = "";
        commonHeadKey = "c_common_head";
        actListKey = "c_act_list";
        cryptoKey = "c_crypto_key";
        localeKey = "c_locale";
        // Unlike the configuration keys above, the two vaccine keys have no c_ prefix.
        vaccineSiteIdKey = "vaccine_site_id";
        vaccineLicenseKey = "vaccine_license";
        appironCheckKey = "is_check_appiron";
        prefCryptoKeyName = "c_pref_crypto_key";
    }

    /**
     * The access argument is ignored; AppConfig passes null here.
     */
    public AppConfigKeys(AppConfig appConfig, PrefKeysAccess access) {
        this(appConfig);
    }

    /**
     * Each getter returns its field exactly as the constructor set it; nothing in this class
     * changes the fields afterwards.
     */
    public static String getNetworkTimeoutKey(AppConfigKeys prefKeys) {
        return prefKeys.networkTimeoutKey;
    }

    public static String getCommonHeadKey(AppConfigKeys prefKeys) {
        return prefKeys.commonHeadKey;
    }

    public static String getActListKey(AppConfigKeys prefKeys) {
        return prefKeys.actListKey;
    }

    public static String getCryptoKey(AppConfigKeys prefKeys) {
        return prefKeys.cryptoKey;
    }

    public static String getLocaleKey(AppConfigKeys prefKeys) {
        return prefKeys.localeKey;
    }

    public static String getSessionTimeKey(AppConfigKeys prefKeys) {
        return prefKeys.sessionTimeKey;
    }

    public static String getWebUrlKey(AppConfigKeys prefKeys) {
        return prefKeys.webUrlKey;
    }

    public static String getEmptyKey(AppConfigKeys prefKeys) {
        return prefKeys.emptyKey;
    }

    public static String getVaccineSiteIdKey(AppConfigKeys prefKeys) {
        return prefKeys.vaccineSiteIdKey;
    }

    public static String getVaccineLicenseKey(AppConfigKeys prefKeys) {
        return prefKeys.vaccineLicenseKey;
    }

    public static String getAppironCheckKey(AppConfigKeys prefKeys) {
        return prefKeys.appironCheckKey;
    }

    public static String getPrefCryptoKeyName(AppConfigKeys prefKeys) {
        return prefKeys.prefCryptoKeyName;
    }

}
