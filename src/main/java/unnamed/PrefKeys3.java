package unnamed;

// 1. 설명 : 애플리케이션 설정값에 사용할 Key값들을 가지고 있는 객체
public class PrefKeys3 {

    private String sessionTimeKey;
    private String networkTimeoutKey;
    private String webUrlKey;
    private String emptyKey;
    private String commonHeadKey;
    private String actListKey;
    private String cryptoKey;
    private String localeKey;
    private String vaccineSiteIdKey;
    private String vaccineLicenseKey;
    private String appironCheckKey;
    private String prefCryptoKeyName;

    public final AppConfig appConfig;

    private PrefKeys3(AppConfig appConfig) {
        this.appConfig = appConfig;
        sessionTimeKey = "c_session_time";
        networkTimeoutKey = "c_network_timeout";
        webUrlKey = "c_web_url";
        emptyKey = "";
        commonHeadKey = "c_common_head";
        actListKey = "c_act_list";
        cryptoKey = "c_crypto_key";
        localeKey = "c_locale";
        vaccineSiteIdKey = "vaccine_site_id";
        vaccineLicenseKey = "vaccine_license";
        appironCheckKey = "is_check_appiron";
        prefCryptoKeyName = "c_pref_crypto_key";
    }

    public PrefKeys3(AppConfig appConfig, PrefKeysAccess access) {
        this(appConfig);
    }

    public static String getNetworkTimeoutKey(PrefKeys3 prefKeys) {
        return prefKeys.networkTimeoutKey;
    }

    public static String getCommonHeadKey(PrefKeys3 prefKeys) {
        return prefKeys.commonHeadKey;
    }

    public static String getActListKey(PrefKeys3 prefKeys) {
        return prefKeys.actListKey;
    }

    public static String getCryptoKey(PrefKeys3 prefKeys) {
        return prefKeys.cryptoKey;
    }

    public static String getLocaleKey(PrefKeys3 prefKeys) {
        return prefKeys.localeKey;
    }

    public static String getSessionTimeKey(PrefKeys3 prefKeys) {
        return prefKeys.sessionTimeKey;
    }

    public static String getWebUrlKey(PrefKeys3 prefKeys) {
        return prefKeys.webUrlKey;
    }

    public static String getEmptyKey(PrefKeys3 prefKeys) {
        return prefKeys.emptyKey;
    }

    public static String getVaccineSiteIdKey(PrefKeys3 prefKeys) {
        return prefKeys.vaccineSiteIdKey;
    }

    public static String getVaccineLicenseKey(PrefKeys3 prefKeys) {
        return prefKeys.vaccineLicenseKey;
    }

    public static String getAppironCheckKey(PrefKeys3 prefKeys) {
        return prefKeys.appironCheckKey;
    }

    public static String getPrefCryptoKeyName(PrefKeys3 prefKeys) {
        return prefKeys.prefCryptoKeyName;
    }

}
