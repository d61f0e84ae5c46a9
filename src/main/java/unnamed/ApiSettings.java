/*
 * Static settings shared by the whole process for web calls. init records the user id and turns
 * debug on whenever NetworkState reports a non-release build.
 */
package unnamed;

import android.content.Context;
import android.webkit.CookieManager;

/**
 * 웹 통신 설정
 */
public class ApiSettings {

    public static String userId;
    public static String deviceInfo;
    /** 재시도 여부 */
    public static boolean retry;
    /** 타임아웃(ms) */
    public static int timeoutMillis;
    /** 디버그 모드 (오류 상세 표시) */
    public static boolean debug;

    public static void init(Context context, String userId) {
        ApiSettings.userId = userId;
        debug = !NetworkState.isRelease();
    }

    /**
     * 페이지 로드 완료: 웹뷰의 쿠키(세션)를 저장한다. */
    public static void onPageLoaded(Context context) {
        // flush writes the in-memory cookies to persistent storage, so the web session is kept
        // across restarts.
        CookieManager.getInstance().flush();
    }
}
