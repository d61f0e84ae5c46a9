/*
 * Static app information for the whole process, filled in by init, which must run before the other
 * members are used. init keeps the application context, reads the server base URL from resources,
 * and derives the TX server URL and the version code string.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import com.brilalin.sws.util.ComUtil;
import com.selrora.bizzeropay.jeonnam.R;

import org.json.JSONArray;

/**
 * 앱 실행 정보 (서버 주소, 버전, 기기 정보)
 */
public class AppInfo {

    public enum APP_MODE { TEST, REAL }

    public static APP_MODE mode = APP_MODE.REAL;
    /** 서버 주소 (설정 server_base_url) */
    public static String baseUrl;
    /** TX 서버 주소 (baseUrl + getAppSuffix()) */
    public static String SERVER_URL;
    public static String API_VER = "1.0";
    public static String appVersion;
    public static String deviceInfo;
    public static String userId;
    public static String languageCode;
    public static String siteUrl;

    private static Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
        baseUrl = ctx.getString(R.string.server_base_url);
        // SERVER_URL is baseUrl followed by "/MM/", so a base of X gives X/MM/.
        SERVER_URL = baseUrl + getAppSuffix();
        try {
            appVersion = String.valueOf(ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            // If the package cannot be found, the version falls back to an empty string.
            appVersion = "";
        }
    }

    /** TX 경로 */
    public static String getAppSuffix() {
        return "/MM/";
    }

    public static boolean isNetworkConnected() {
        // Uses the application context that init saved.
        return ComUtil.getNetworkStatus(context);
    }

    /** 앱이 가진 설정 목록 (없음) */
    public static JSONArray getConfigJson() {
        // Returns a new empty array on every call.
        return new JSONArray();
    }
}
