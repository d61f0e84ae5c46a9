/*
 * Keeps a string only as its bytes XORed with a random 64-byte key drawn from SecureRandom for
 * each instance; toString applies the same XOR again to get the text back, since XOR with the same
 * key undoes itself. Both directions use the platform default charset. A static decoder with two
 * alternating masks sits alongside.
 */
package unnamed;

import java.security.SecureRandom;

public class XorSecureString {
    private byte[] key = new byte[64];
    public byte[] encrypted = null;

    private final byte[] xorWithKey(byte[] input) {
        byte[] output = new byte[input.length];
        int length = input.length;
        int keyIndex = 0;
        for (int index = 0; index < length; index++) {
            byte value = input[index];
            byte[] keyBytes = this.key;
            byte mixed = (byte) (value ^ keyBytes[keyIndex]);
            keyIndex++;
            output[index] = mixed;
            // The key repeats every 64 bytes: input byte 64 is mixed with key[0] again.
            if (keyIndex >= keyBytes.length) {
                keyIndex = 0;
            }
        }
        return output;
    }

    public XorSecureString(String text) {
        this.generateKey();
        this.encrypted = this.xorWithKey(text.getBytes());
    }

    @Override
    public String toString() {
        return new String(this.xorWithKey(this.encrypted));
    }

    private final void generateKey() {
        (new SecureRandom()).nextBytes(this.key);
    }

    // Walks the string from the end, alternating two XOR masks.
    public static String decodeText(Object value) {
        String text = (String) value;
        int length = text.length();
        char[] chars = new char[length];
        // For length 2, index 1 uses 0x32 and index 0 uses 0x10; the last character always takes
        // 0x32.
        int index = length - 1;
        while (index >= 0) {
            char current = text.charAt(index);
            int previous = index - 1;
            chars[index] = (char) (current ^ 0x32);
            if (previous < 0) {
                break;
            }
            index = previous - 1;
            chars[previous] = (char) (text.charAt(previous) ^ 0x10);
        }
        return new String(chars);
    }
}
