/*
 * Posts a ShowKeyboardTask to an EditText's message queue and decodes XOR-masked strings.
 */
package unnamed;

import android.content.Context;
import android.widget.EditText;

public class TextViewUtils {

    public static void postToEditText(final Context context, final EditText editText) {
        // An Exception from posting is printed and swallowed, so callers get no failure signal.
        try {
            editText.post(new ShowKeyboardTask(context, editText));
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }

    public static String decode(Object value) {
        return decodeText(value);
    }

    // Walks the string from the end, alternating two XOR masks.
    public static String decodeText(Object value) {
        String text = (String) value;
        int length = text.length();
        char[] chars = new char[length];
        // The last character always takes mask 0x56 and the masks alternate toward the start; for
        // length 3, indices 2 and 0 use 0x56 and index 1 uses 3. An empty string returns empty,
        // and the value must be a non-null String.
        int index = length - 1;
        while (index >= 0) {
            char current = text.charAt(index);
            int previous = index - 1;
            chars[index] = (char) (current ^ 0x56);
            if (previous < 0) {
                break;
            }
            index = previous - 1;
            chars[previous] = (char) (text.charAt(previous) ^ 3);
        }
        return new String(chars);
    }
}
