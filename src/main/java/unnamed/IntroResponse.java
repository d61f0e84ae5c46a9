/*
 * Reads the intro response through key names supplied by AppVersionKeys. Scalar getters return
 * strings or flags from the top level, and getBannerList and toUrlConfig wrap a nested array or
 * record in their own message types for further reading.
 */
package unnamed;

import android.content.Context;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONException;

/**
 * 인트로 응답 메시지 (키: AppVersionKeys)
 */
public class IntroResponse extends TxMessage {

    private AppVersionKeys keys = new AppVersionKeys(this, null);

    public IntroResponse(Object response) throws Exception {
        super.initRecvMessage(response);
    }

    /** 배너 목록 */
    public ReceiveMessage getBannerList() throws Exception {
        // The array is wrapped rather than copied out, so it is read through ReceiveMessage's own
        // cursor.
        return new ReceiveMessage(getArray(AppVersionKeys.getBannerImgList(keys)));
    }

    /** 암호화 키 */
    public String getCryptKey() throws JSONException {
        return getString(AppVersionKeys.getCrypKey(keys));
    }

    /** 안내 후 계속 진행 여부 */
    public boolean isGuideFlag() throws JSONException {
        // True only for exactly "Y"; a null value or any other value gives false.
        return "Y".equals(getString(AppVersionKeys.getScreenYn(keys)));
    }

    /** 안내 메시지 */
    public String getGuideMessage() throws JSONException {
        return getString(AppVersionKeys.getActErrMsg(keys));
    }

    /** 웹 URL 정보 */
    public UrlConfigMessage toUrlConfig(Context context) throws Exception {
        return new UrlConfigMessage(getRecord(AppVersionKeys.getWebUrlInfo(keys)));
    }
}
