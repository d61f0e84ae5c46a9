package unnamed;

public class XorStringUtil {
    // Decodes a string by XOR-ing its characters with two alternating keys, from the end backwards.
    public static String xorDecode(Object value) {
        String str = (String) value;
        int i = 92;
        int length = str.length();
        char[] charArray = new char[length];
        int i2 = length - 1;
        while (i2 >= 0) {
            int i3 = i2 - 1;
            charArray[i2] = (char) (str.charAt(i2) ^ i);
            if (i3 < 0) {
                break;
            }
            char charAt = str.charAt(i3);
            i2 = i3 - 1;
            charArray[i3] = (char) (charAt ^ 73);
        }
        return new String(charArray);
    }
}
