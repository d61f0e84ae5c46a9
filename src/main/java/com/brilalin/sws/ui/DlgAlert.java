/*
 * Returns a plain AlertDialog.Builder for the given context, leaving title, message and buttons to
 * the caller.
 */
package com.brilalin.sws.ui;

import android.app.AlertDialog;
import android.content.Context;

/**
 * 공통 알림 다이얼로그
 */
public class DlgAlert {

    /**
     * 알림 다이얼로그 빌더 생성 */
    public static AlertDialog.Builder getDialogCreate(Context context) {
        return new AlertDialog.Builder(context);
    }
}
