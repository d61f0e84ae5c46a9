package unnamed;

public class ServerUrl {
    private static final String AUTH_CHECK_URL = "http://app.coocon.co.kr/authCheck.call";
    private static final String MM_URL_DEV = "http://dev.walletserver.example/MM";
    private static final String BASE_URL_DEV = "http://dev.walletserver.example";
    private static final String SERVER_URL = new StringBuilder().insert(0, LabelValue.reverseXorText((Object) "")).append(AppInfo.getAppSuffix()).append(AppUtils.xorDecode("")).append(LabelValue.reverseXorText((Object) "").replace(AppUtils.xorDecode(""), LabelValue.reverseXorText((Object) ""))).toString();

    private ServerUrl() {
    }

    public static String getUrl() {
        return SERVER_URL;
    }
}
