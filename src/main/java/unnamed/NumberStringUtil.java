/*
 * Both methods forward to WebActionBridge.decodeString, so they return the same result for the
 * same input.
 */
package unnamed;

import com.brilalin.jex.WebActionBridge;

public class NumberStringUtil {

    public static String decodeString(Object obj) {
        return WebActionBridge.decodeString(obj);
    }

    public static String decode(Object obj) {
        return WebActionBridge.decodeString(obj);
    }
}
