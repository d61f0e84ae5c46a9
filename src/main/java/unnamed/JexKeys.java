/*
 * Static string keys with the KEY_JEX_ prefix for the callback code, UUID and data, service URL,
 * URL parameter and service id, plus an empty value.
 */
package unnamed;

public class JexKeys {

	public static String callbackCodeKey = "KEY_JEX_CALLBACK_CODE";
	public static String serviceUrlKey = "KEY_JEX_SERVICE_URL";
	public static String urlParamKey = "KEY_JEX_URL_PARAM";
	public static String callbackUuidKey = "KEY_JEX_CALLBACK_UUID";
	public static String callbackDataKey = "KEY_JEX_CALLBACK_DATA";
	public static String emptyValue = "";
	public static String serviceIdKey = "KEY_JEX_SERVICE_ID";

}
