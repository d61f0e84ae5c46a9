/*
 * Reads typed values out of a wrapped JSONObject and keeps two optional snapshots of other JSON
 * objects as XorSecureString instances. The flag getters use optBoolean, so a missing key or
 * unusable value gives the stated default instead of throwing. The string getters use optString,
 * which gives an empty string when the key is absent. The snapshot getters parse the stored text
 * into a new JSONObject on every call.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonResponseWrapper {
	
	private boolean pendingFlag = false;
	private JSONObject json = null;
	private XorSecureString initialSnapshot = null;
	private XorSecureString currentSnapshot = null;

	/**
	 * Stores the object's toString text rather than the object itself, so later changes to obj do
	 * not reach the snapshot; passing null clears it.
	 */
	public void setCurrentSnapshot(JSONObject obj) {
		if (obj != null) {
			currentSnapshot = new XorSecureString(obj.toString());
		} else {
			currentSnapshot = null;
		}
	}

	public void setInitialSnapshot(JSONObject obj) {
		if (obj != null) {
			initialSnapshot = new XorSecureString(obj.toString());
		} else {
			initialSnapshot = null;
		}
	}
	
	public boolean isFirstFlag() {
		return json.optBoolean(XorStringUtil.xorDecode(""), false);
	}
	
	/**
	 * json must be non-null, because every getter dereferences it without a check.
	 */
	public JsonResponseWrapper(JSONObject json) {
		this.json = json;	
	}

	public boolean isSecondFlag() {
		return json.optBoolean(XorStringUtil.xorDecode(""), false);
	}
	
	public boolean isThirdFlag() {
		return json.optBoolean(CertCheckTask.decodeString(""), false);
	}
	
	/**
	 * Parses the snapshot's toString text into a new JSONObject on each call, or returns null when
	 * no snapshot is set. Parsing can throw JSONException.
	 */
	public JSONObject getCurrentSnapshot() throws JSONException {
		if (currentSnapshot != null) {
			return new JSONObject(currentSnapshot.toString());
		}
		return null;
	}

	public JSONObject getInitialSnapshot() throws JSONException {
	    if (initialSnapshot != null) return new JSONObject(initialSnapshot.toString());
	    return null;
	}

	public String getPrimaryString() {
		return json.optString(XorStringUtil.xorDecode(""));
	}

	public boolean isFourthFlag() {
		return json.optBoolean(XorStringUtil.xorDecode(""), false);
	}
	
	public boolean isFifthFlag() {
		return json.optBoolean(CertCheckTask.decodeString(""), false);
	}
	
	/**
	 * Unlike the other flag getters, this one returns true when the key is absent.
	 */
	public boolean isDefaultTrueFlag() {
		return json.optBoolean(XorStringUtil.xorDecode(""), true);
	}
	
	public String getSiteId() {
		return json.optString(CertCheckTask.decodeString(""));
	}
	
	public String getSecondaryString() {
		return json.optString(CertCheckTask.decodeString(""));
	}
	
	public String getTertiaryString() {
		return json.optString(CertCheckTask.decodeString(""));
	}

	// XOR-decodes the string from its end, alternating two keys
	public static String decodeString(Object obj) {
		String string = (String) obj;
		int length = string.length();
		char decoded[] = new char[length];
		// For a two-char input, index 1 uses 0x32 and index 0 uses 0x62. For a three-char input,
		// indices 2 and 0 use 0x32 and index 1 uses 0x62.
		int offset = length - 1;

		while (offset >= 0) {
			decoded[offset] = (char) (string.charAt(offset) ^ 0x32);
			--offset;
			if (offset < 0)
				break;
			decoded[offset] = (char) (string.charAt(offset) ^ 0x62);
			offset--;
		}
		return new String(decoded);
	}

}
