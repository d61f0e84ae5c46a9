/*
 * Forwards to XorStringUtil.xorDecode, so it returns the same result.
 */
package unnamed;

/**
 * 숨김 문자열 복원 (XorStringUtil 과 같은 복호화)
 */
public class StringProvider {

    public static String decode(Object value) {
        return XorStringUtil.xorDecode(value);
    }
}
