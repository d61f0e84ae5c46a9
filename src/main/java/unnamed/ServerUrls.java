/*
 * Provides the server URL, which is built once from decoded parts and AppInfo.getAppSuffix(); the
 * private constructor blocks instantiation.
 */
package unnamed;

// 애플리케이션에서 사용되는 Server의 URL 값
public class ServerUrls {

    // 개발 서버
    private static final String MM_URL = "http://dev.payservice.example/MM";
    private static final String DEV_BASE_URL = "http://dev.payservice.example";
    /**
     * Computed at class initialization, so AppInfo.getAppSuffix() is read only once, and later
     * changes to it do not affect the returned URL.
     */
    private static final String SERVER_URL = new StringBuilder()
            .insert(0, TextViewUtils.decodeText(""))
            .append(AppInfo.getAppSuffix())
            .append(FileUtil.xorDecodeText(""))
            .append(TextViewUtils.decodeText("")
                    .replace(FileUtil.xorDecodeText(""), TextViewUtils.decodeText("")))
            .toString();
    private static final String AUTH_CHECK_URL = "http://app.coocon.co.kr/authCheck.call";



    private ServerUrls() {
    }

    /**
     * 1. 설명 : 서버 URL 반환<br>
     */
    public static String getServerUrl() {
        return SERVER_URL;
    }

}
