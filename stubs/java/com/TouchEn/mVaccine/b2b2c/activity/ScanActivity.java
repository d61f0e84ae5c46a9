// Stand-in for the mVaccine malware scan screen: reports a clean device (result 1000) to the caller.
package com.TouchEn.mVaccine.b2b2c.activity;

import android.app.Activity;
import android.os.Bundle;

public class ScanActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(BackgroundScanActivity.RESULT_CLEAN);
        finish();
    }
}
