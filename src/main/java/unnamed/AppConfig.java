/*
 * Reads an app configuration response through BaseResponse's getters, using key names from an
 * AppConfigKeys it creates. Most getters throw when their key is missing; hasCertInfo returns
 * false instead.
 */
package unnamed;

import org.json.JSONException;

/**
 * 애플리케이션 환경설정 응답 (키: AppConfigKeys)
 */
public class AppConfig extends BaseResponse {

    private AppConfigKeys keys;

    public AppConfig(Object response) throws Exception {
        super(response);
        keys = new AppConfigKeys(this, null);
    }

    /** 화면 공지 목록이 있는지 */
    public boolean hasCertInfo() {
        try {
            // A missing list key raises JSONException and counts as no entries, the same as an
            // empty array.
            return getArray(AppConfigKeys.getActListKey(keys)).length() > 0;
        } catch (JSONException e) {
            return false;
        }
    }

    public CertInfo getCertInfo() throws Exception {
        return new CertInfo(getArray(AppConfigKeys.getActListKey(keys)));
    }

    /** 웹 URL 정보 */
    public ItemInfoMessage getUrlInfo() throws Exception {
        return new ItemInfoMessage(getRecord(AppConfigKeys.getWebUrlKey(keys)));
    }

    /** 설정 저장 암호화 키 */
    public String getCipherKey() throws JSONException {
        // Reads the c_pref_crypto_key entry, not c_crypto_key.
        return getString(AppConfigKeys.getPrefCryptoKeyName(keys));
    }

    /** 세션 만료 시간(ms) */
    public int getSessionTime() throws JSONException {
        // The value arrives as a string; text that is not an integer throws NumberFormatException
        // rather than JSONException.
        return Integer.parseInt(getString(AppConfigKeys.getSessionTimeKey(keys)));
    }

    public String getLanguageCode() throws JSONException {
        return getString(AppConfigKeys.getLocaleKey(keys));
    }

    /** 백신 사이트 ID */
    public String getSiteId() throws JSONException {
        return getString(AppConfigKeys.getVaccineSiteIdKey(keys));
    }

    /** 백신 라이선스 키 */
    public String getLicenseKey() throws JSONException {
        return getString(AppConfigKeys.getVaccineLicenseKey(keys));
    }
}
