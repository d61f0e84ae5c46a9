/*
 * Thin wrappers over android.util.Log. String.valueOf prints a null message as "null", and
 * largeLog splits long text into MAX_LEN-character pieces.
 */
package com.brilalin.sws.log;

import android.util.Log;

/**
 * 로그 출력 유틸 (android.util.Log)
 */
public class DevLog {

    private static final String TAG = "DevLog";
    /**
     * logcat 한 줄 최대 길이 */
    private static final int MAX_LEN = 4000;

    /**
     * 개발용 로그 (기본 태그) */
    public static void devLog(String msg) {
        devLog(TAG, msg);
    }

    /**
     * 개발용 로그 */
    public static void devLog(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    /**
     * 정보 로그 */
    public static void iLog(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    /**
     * 에러 로그 */
    public static void eLog(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    /**
     * 긴 문자열을 잘라서 모두 출력 */
    public static void largeLog(String tag, String msg) {
        String text = String.valueOf(msg);
        // For 9000 characters it logs [0,4000), [4000,8000) and [8000,9000). An empty string logs
        // nothing.
        for (int i = 0; i < text.length(); i += MAX_LEN) {
            Log.i(tag, text.substring(i, Math.min(text.length(), i + MAX_LEN)));
        }
    }

    /**
     * 예외 로그 */
    public static void e(Exception e) {
        // getMessage may be null, so it is printed as "null". The stack trace is attached.
        Log.e(TAG, String.valueOf(e.getMessage()), e);
    }
}
