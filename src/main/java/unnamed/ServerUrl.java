/*
 * Builds a server address once at class load and returns it from getUrl. The class cannot be
 * instantiated.
 */
package unnamed;

public class ServerUrl {
    private static final String AUTH_CHECK_URL = "http://app.coocon.co.kr/authCheck.call";
    private static final String MM_URL_DEV = "http://dev.walletserver.example/MM";
    private static final String BASE_URL_DEV = "http://dev.walletserver.example";
    /**
     * Evaluated during class initialization, so the app suffix is captured once and is not reread
     * later.
     */
    private static final String SERVER_URL = new StringBuilder().insert(0, XorStringUtil.xorDecode((Object) "")).append(AppInfo.getAppSuffix()).append(AppUtils.xorDecode("")).append(XorStringUtil.xorDecode((Object) "").replace(AppUtils.xorDecode(""), XorStringUtil.xorDecode((Object) ""))).toString();

    private ServerUrl() {
    }

    public static String getUrl() {
        return SERVER_URL;
    }
}
