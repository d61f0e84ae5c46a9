/*
 * Stateless static helpers over Android system services: package lookups, opening an update link,
 * connectivity, display height, text style and hiding the soft keyboard.
 */
package com.brilalin.sws.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

/**
 * 공통 유틸
 */
public class ComUtil {

    /**
     * 설치된 앱 버전명 (없으면 빈 문자열) */
    public static String getCurrentAppVer(Context context, String packageName) {
        try {
            // versionName can be null when the manifest has none. Only an unknown package gives an
            // empty string.
            return context.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * 앱 설치 여부 */
    public static boolean isApplicationInstall(Context context, String packageName) {
        try {
            // Packages hidden by Android 11+ package-visibility rules also throw
            // NameNotFoundException, so they count as not installed.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 스토어(업데이트) 화면으로 이동 */
    public static void goToAppUpdate(Activity activity, String url) {
        // ActivityNotFoundException is not caught if nothing handles the URL.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * 네트워크 연결 여부 */
    public static boolean getNetworkStatus(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // No active network gives null, which counts as disconnected.
        return info != null && info.isConnected();
    }

    /**
     * 화면 높이(pixel) */
    public static int getDisplayHeight(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        // The default display metrics report the app's usable area, which can exclude system bars.
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }

    /**
     * 텍스트 스타일 적용 */
    public static void setTextAppearance(TextView textView, Context context, int resId) {
        // The single-argument setTextAppearance exists from API 23.
        textView.setTextAppearance(resId);
    }

    /**
     * 키보드 숨김 */
    public static void softkeyboardHide(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the view's window token. A detached view has none, and nothing is hidden.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
