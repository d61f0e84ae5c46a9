/*
 * Builds an outgoing JSON message. The constructor prepares mSendMessage through initSendMessage,
 * and every setter writes into one of three keys supplied by a ResponseKeyHolder. The pair methods
 * pass each part through Convert.pubCharL with length 2 and a decoded fill string, join the two
 * results, and store them through putCombined under the second key.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;
import com.brilalin.sws.util.Convert;

import org.json.JSONException;

/**
 * <pre>
 * 1. 설명 : 애플리케이션 설정정보를 요청하기 위한 송신 데이타 클래스<br>
 * 2. 용도 : 설정정보 요청<br>
 * 3. 결과 : 네트워크 요청에 사용되는 Message데이타 (json Format)
 * </pre>
 */
public class ConfigRequestMessage extends TxMessage
{
    /** 설정정보 조회요청 전문코드 */
    public static final String CONFIG_CODE = "CFG_000007";

    /**
     * Supplies the three key names; every put method looks up its key here.
     */
    private ResponseKeyHolder helper = new ResponseKeyHolder(this);

    public ConfigRequestMessage() throws Exception {
        super.initSendMessage();
    }

    /**
     * Builds the same string as putPairs.
     */
    public void sendPairs(String key, String value) throws JSONException {
        String data = new StringBuilder()
                .insert(0, Convert.pubCharL(key, 2, SessionTimer.decodeXor("")))
                .append(Convert.pubCharL(value, 2, XorSecureString.decodeText(""))).toString();
        putCombined(data);
    }

    public void putCombined(String data) throws JSONException {
        mSendMessage.put(ResponseKeyHolder.getSecondKey(helper), data);
    }

    /**
     * Picks one of two decoded strings by the flag and stores it under the first key.
     */
    public void sendFlag(boolean isChecked) throws JSONException {
        putPrimaryValue(isChecked ? SessionTimer.decodeXor("")
                : XorSecureString.decodeText(""));
    }

    public void putSecondaryValue(String value) throws JSONException {
        mSendMessage.put(ResponseKeyHolder.getThirdKey(helper), value);
    }

    /**
     * Integer form of the pair encoding; it matches sendIntPairs.
     */
    public void putIntPairs(int index, int value) throws JSONException {
        String data = new StringBuilder()
                .insert(0, Convert.pubCharL(index, 2, SessionTimer.decodeXor("")))
                .append(Convert.pubCharL(value, 2, XorSecureString.decodeText(""))).toString();
        putCombined(data);
    }

    public void putPairs(String key, String value) throws JSONException {
        String data = new StringBuilder()
                .insert(0, Convert.pubCharL(key, 2, SessionTimer.decodeXor("")))
                .append(Convert.pubCharL(value, 2, XorSecureString.decodeText(""))).toString();
        putCombined(data);
    }

    public void sendIntPairs(int index, int value) throws JSONException {
        String data = new StringBuilder()
                .insert(0, Convert.pubCharL(index, 2, SessionTimer.decodeXor("")))
                .append(Convert.pubCharL(value, 2, XorSecureString.decodeText(""))).toString();
        putCombined(data);
    }

    public void putPrimaryValue(String value) throws JSONException {
        mSendMessage.put(ResponseKeyHolder.getFirstKey(helper), value);
    }

}
