/*
 * Reads fields from a request JSONObject that it keeps by reference. Required parts, the action
 * code and the data, are read with getString or getJSONObject and throw JSONException when
 * missing. Optional parts use the opt methods, so a missing callback id or request code reads as
 * an empty string and missing args read as null.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 웹 액션 요청 파라미터
 * <p>요청 JSON 의 키는 BridgeKeys 를 따른다: 액션 코드, 요청 식별값(callbackId), 액션 데이터, 공통 헤더(args).</p>
 */
public class ActionParams {

    private final JSONObject request;

    public ActionParams(JSONObject request) throws JSONException {
        this.request = request;
    }

    public ActionParams(String action, String callbackId) throws JSONException {
        // Builds a request that holds only the action code and the callback id, so getData on it
        // throws JSONException because no data key is set.
        this(new JSONObject().put(BridgeKeys.actionCode, action).put(BridgeKeys.actionUuid, callbackId));
    }

    public String getAction() throws JSONException {
        return request.getString(BridgeKeys.actionCode);
    }

    public JSONObject getArgs() {
        return request.optJSONObject(BridgeKeys.commonHead);
    }

    public String getCallbackId() {
        return request.optString(BridgeKeys.actionUuid);
    }

    public JSONObject getData() throws JSONException {
        return request.getJSONObject(BridgeKeys.actionData);
    }

    /**
     * 요청 구분 코드 (통신 결과 리스너에 돌려받는 코드: 액션 코드) */
    public String getRequestMethod() {
        return request.optString(BridgeKeys.actionCode);
    }

    /**
     * 결과 코드 (응답 메시지의 액션 코드) */
    public String getResultCode() {
        return request.optString(BridgeKeys.actionCode);
    }

    public static String decodeString(Object obj) {
        // Both decode helpers delegate to WebActionBridge.decodeString.
        return com.brilalin.jex.WebActionBridge.decodeString(obj);
    }

    public static String decodeText(Object obj) {
        return com.brilalin.jex.WebActionBridge.decodeString(obj);
    }
}
