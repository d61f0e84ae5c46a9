/*
 * Checked exception that carries an error code alongside its message and optional cause, plus
 * static XOR string-decoding helpers.
 */
package unnamed;

public class LabelStrings extends Exception {

	private String errorCode = null;

	/**
	 * Delegates with a null cause.
	 */
	public LabelStrings(String errorCode, String message) {
		this(null, errorCode, message);
	}

	public String getErrorCode() {
		return errorCode;
	}

	public LabelStrings(Throwable cause, String errorCode, String message) {
		super(message, cause);
		this.errorCode = errorCode;
	}

	public static String decode(Object obj) {
		return decodeString(obj);
	}

	// XOR-decodes the string from its end, alternating two keys
	public static String decodeString(Object obj) {
		String string = (String) obj;
		int stringLength = string.length();
		char characters[] = new char[stringLength];
		// For a four-char input, the keys from index 0 to 3 are 0x3B, 0x2D, 0x3B, 0x2D, because
		// the last char always takes 0x2D.
		int offset = stringLength - 1;

		while (offset >= 0) {
			characters[offset] = (char) (string.charAt(offset) ^ 0x2D);
			--offset;
			if (offset < 0)
				break;
			characters[offset] = (char) (string.charAt(offset) ^ 0x3B);
			--offset;
		}
		return new String(characters);
	}

}
