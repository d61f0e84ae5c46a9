package unnamed;

import org.json.JSONException;

/**
 * 애플리케이션 환경설정 응답 (키: PrefKeys3)
 */
public class AppConfig extends BaseResponse {

    private PrefKeys3 keys;

    public AppConfig(Object response) throws Exception {
        super(response);
        keys = new PrefKeys3(this, null);
    }

    /** 화면 공지 목록이 있는지 */
    public boolean hasCertInfo() {
        try {
            return getArray(PrefKeys3.getActListKey(keys)).length() > 0;
        } catch (JSONException e) {
            return false;
        }
    }

    public CertInfo getCertInfo() throws Exception {
        return new CertInfo(getArray(PrefKeys3.getActListKey(keys)));
    }

    /** 웹 URL 정보 */
    public ItemInfoMessage getUrlInfo() throws Exception {
        return new ItemInfoMessage(getRecord(PrefKeys3.getWebUrlKey(keys)));
    }

    /** 설정 저장 암호화 키 */
    public String getCipherKey() throws JSONException {
        return getString(PrefKeys3.getPrefCryptoKeyName(keys));
    }

    /** 세션 만료 시간(ms) */
    public int getLoginOption() throws JSONException {
        return Integer.parseInt(getString(PrefKeys3.getSessionTimeKey(keys)));
    }

    public String getLanguageCode() throws JSONException {
        return getString(PrefKeys3.getLocaleKey(keys));
    }

    /** 백신 사이트 ID */
    public String getSiteId() throws JSONException {
        return getString(PrefKeys3.getVaccineSiteIdKey(keys));
    }

    /** 백신 라이선스 키 */
    public String getLicenseKey() throws JSONException {
        return getString(PrefKeys3.getVaccineLicenseKey(keys));
    }
}
