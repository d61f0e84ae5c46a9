package com.selrora.bizzeropay.jeonnam.ui.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.client.android.Intents;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.selrora.bizzeropay.jeonnam.R;
import com.selrora.bizzeropay.jeonnam.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** 스캔 화면이 읽은 코드를 부른 화면에 돌려준다 */
@RunWith(RobolectricTestRunner.class)
public class ScanResultTest {

    @Before
    public void grantCamera() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    /** 스캔음은 끈다 (JVM 에서 MediaPlayer 가 파일 디스크립터를 다루지 못한다) */
    private static Intent scanIntent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(Intents.Scan.BEEP_ENABLED, false);
    }

    /** 디코더가 결과를 넘기는 자리(BarcodeView 의 콜백)로 스캔 결과를 넘긴다 (JVM 에는 카메라가 없어 콜백을 리플렉션으로 꺼낸다). */
    private static void deliverScan(Activity activity, String text) throws Exception {
        BarcodeView barcodeView = ((DecoratedBarcodeView) activity.findViewById(R.id.zxing_barcode_scanner)).getBarcodeView();
        Field callback = BarcodeView.class.getDeclaredField("callback");
        callback.setAccessible(true);
        ((BarcodeCallback) callback.get(barcodeView)).barcodeResult(new BarcodeResult(new Result(text, null, null, BarcodeFormat.CODE_128), null));
        assertTrue(StandIn.idleUntil(activity::isFinishing));   // 카메라가 닫히면 끝난다
    }

    @Test
    public void cardCodeComesBackToTheWebPageWithItsExtras() throws Exception {
        Intent intent = scanIntent(CardCodeScanActivity.class).putExtra("", "Y");
        CardCodeScanActivity activity = Robolectric.buildActivity(CardCodeScanActivity.class, intent).setup().visible().get();
        StandIn.idle();
        deliverScan(activity, "9410123412341234");

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("9410123412341234", result.getStringExtra("EXTRA_WEB_CALLBACK_DATA"));
        assertEquals("Y", result.getStringExtra(""));
    }

    @Test
    public void payCodeComesBackToItsCaller() throws Exception {
        PayCodeScanActivity activity = Robolectric.buildActivity(PayCodeScanActivity.class, scanIntent(PayCodeScanActivity.class)).setup().get();
        deliverScan(activity, "ZP-QR-0002");

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("ZP-QR-0002", shadowOf(activity).getResultIntent().getStringExtra("EXTRA_SCAN_CODE_DATA"));
    }
}
