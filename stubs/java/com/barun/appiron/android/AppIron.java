// Stand-in for the AppIron app-integrity SDK: answers as for an intact app ("0000") and issues a session id and token.
package com.barun.appiron.android;

import android.app.Activity;

import java.util.UUID;

public class AppIron {

    private static AppIron instance;
    private String sessionId;
    private String token;

    public static synchronized AppIron getInstance(Activity activity) {
        if (instance == null) {
            instance = new AppIron();
        }
        return instance;
    }

    /** 앱 무결성 인증 ("0000" = 정상) */
    public synchronized String authApp(String appKey) {
        sessionId = UUID.randomUUID().toString();
        token = UUID.randomUUID().toString().replace("-", "");
        return "0000";
    }

    public synchronized String getSessionId() {
        return sessionId;
    }

    public synchronized String getToken() {
        return token;
    }
}
