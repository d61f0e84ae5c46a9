// Stand-in for the mVaccine background malware scan screen: reports a clean device (result 1000) to the caller.
package com.TouchEn.mVaccine.b2b2c.activity;

import android.app.Activity;
import android.os.Bundle;

public class BackgroundScanActivity extends Activity {

    /** 검사 완료, 악성코드 없음 */
    public static final int RESULT_CLEAN = 1000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CLEAN);
        finish();
    }
}
