/*
 * Builds the server address once and hands it out through getUrl. The class cannot be
 * instantiated.
 */
package unnamed;

public class AppServerUrl {
    private static final String AUTH_CHECK_URL = "http://app.coocon.co.kr/authCheck.call";
    private static final String BASE_URL_PROD = "https://walletserver.example";
    private static final String API_URL_PROD = "https://walletserver.example/MM";
    /**
     * Runs once during class initialization, so AppInfo.getAppSuffix is read at that moment and
     * later changes to it never reach getUrl.
     */
    private static final String SERVER_URL = new StringBuilder().insert(0, BiometricAuthHelper.decodeString("")).append(AppInfo.getAppSuffix()).append(TextViewUtils.decodeText("")).append(BiometricAuthHelper.decodeString("").replace(TextViewUtils.decodeText(""), BiometricAuthHelper.decodeString("")))
            .toString();

    private AppServerUrl() {
    }

    public static String getUrl() {
        return SERVER_URL;
    }
}
