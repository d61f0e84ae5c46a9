/*
 * Builds a notice from a JSON object, reading title, registration date and content under decoded
 * key names, and exposes them through getters and setters. hasDefaultRegDate compares the date
 * with a decoded constant. The static xorDecode restores a string from its end using two
 * alternating XOR constants.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class NoticeInfo {

    private String title;
    private String regDate;
    private String content;

    public NoticeInfo(JSONObject obj) throws JSONException {
        // getString throws JSONException when the title or date key is absent, whereas optString
        // for content returns a default, so missing content does not fail construction.
        setTitle(obj.getString(SecureStore.reverseXorText((Object) "")));
        setRegDate(obj.getString(XorStringUtil.xorDecode("")));
        setContent(obj.optString(SecureStore.reverseXorText((Object) "")));
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRegDate() {
        return regDate;
    }

    public void setRegDate(String lastDate) {
        this.regDate = lastDate;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * 최종 등록 일자 초기값인지 여부
     */
    public boolean hasDefaultRegDate() {
        // equals is called on the decoded constant, so a null date yields false rather than an
        // exception.
        return XorStringUtil.xorDecode("").equals(getRegDate());
    }

    // 뒤에서부터 두 키를 번갈아 XOR 하여 문자열을 복원
    public static String xorDecode(Object o) {
        String input = (String) o;
        int length = input.length();
        char[] result = new char[length];
        int index = length - 1;
        while (index >= 0) {
            char encoded = input.charAt(index);
            int nextIndex = index - 1;
            result[index] = (char) (encoded ^ 0x49);
            if (nextIndex < 0) {
                break;
            }
            // index moves before the second write, but that write uses the saved nextIndex, so
            // each pair is still filled correctly.
            index = nextIndex - 1;
            result[nextIndex] = (char) (input.charAt(nextIndex) ^ 0x65);
        }
        return new String(result);
    }
}
