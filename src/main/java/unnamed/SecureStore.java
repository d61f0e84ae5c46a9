/*
 * Keeps string values in a map, XOR-masked with a random key that is drawn on creation and drawn
 * again on clear. put masks a value's bytes and get unmasks them with the same routine, so a value
 * reads back unchanged while the key stays the same. The static text decoder does not use this
 * key.
 */
package unnamed;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Set;

public class SecureStore {
	/**
	 * 1<<6 gives 64 bytes, and the mask repeats every 64 bytes; for example, byte 70 of a value
	 * uses key[6].
	 */
	private byte[] key = new	byte[1<<6];
	private HashMap<String, byte[]> values = new HashMap<String, byte[]>();
	
	public SecureStore() {
		generateKey();
	}
	
	public void put(String key, String value) {
		// A null value removes the entry, so get returns null both for a stored null and for a key
		// that was never put.
		if(value == null){
			values.remove(key);
			return;
		}
		// getBytes here and new String in get both use the default charset, so the round trip
		// relies on that charset being the same.
		byte[] ret = xorCipher(value.getBytes());
		values.put(key, ret);
	}
	
	public String get(String key) {
		byte[] ret = values.get(key);
		if(ret != null)
			return new String(xorCipher(ret));
		return null;
	}
	
	// XOR with the repeating random key; applying it twice restores the input
	private final byte[] xorCipher(byte[] input) {
		byte[] output = new byte[input.length];
		int keyIdx	= 0;
		for(int i = 0 ; i < input.length ; i++) {
			output[i]	= (byte)(input[i]^key[keyIdx]);
			keyIdx++;
			if(keyIdx >= key.length)
				keyIdx	= 0;
		}
		return output;
	}
	
	public void clear() {
		// The key is replaced after the map is emptied, so no value masked with the old key
		// survives.
		values.clear(); generateKey();
	}
	
	private final void generateKey() {
		new SecureRandom().nextBytes(key);
	}
	
	public Set<String>	keys() {
		return values.keySet();
	}
	
	public void remove(String key) {
		values.remove(key);
	}
	
	// Decodes by XOR-ing characters from the end, alternately with 0x2f and 0x5a
	public static String reverseXorText(Object text) {
		String input = (String)text;
		int len = input.length();
		char[] output	= new char[len];
		// Walks in pairs from the end. With length 5, indices 4, 2 and 0 use 0x2f and indices 3
		// and 1 use 0x5a; with an odd length, the loop ends at index 0 through the break.
		for(int i = len - 1 ; i >= 0 ; i -= 2) {
			output[i] = (char)(input.charAt(i) ^ 0x2f);
			if(i-1 >= 0){
				output[i - 1] = (char)(input.charAt(i - 1)^ 0x5a);
			}else {
				break;
			}
		}
		return new String(output);
	}

}
