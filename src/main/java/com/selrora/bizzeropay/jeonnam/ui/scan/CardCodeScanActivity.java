/*
 * Scans a card barcode with a ZXing DecoratedBarcodeView driven by CardCodeCaptureManager. Setup
 * wires the close and cancel buttons, hides the laser line, initialises the manager from the
 * launching intent and saved state, and adds a layout listener to the scan frame. The manager
 * receives the saved-state, resume, pause and destroy callbacks. Decoding starts through
 * startDecoding, which runs after a granted camera-permission result or through the static
 * accessor. scanRequestCode and retryCount are touched only by the static accessors.
 */
package com.selrora.bizzeropay.jeonnam.ui.scan;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.selrora.bizzeropay.jeonnam.R;
import com.selrora.bizzeropay.jeonnam.ui.BaseActivity;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.journeyapps.barcodescanner.ViewfinderView;
import com.brilalin.jex.action.JexBaseWebAction;
import com.brilalin.sws.log.DevLog;

import unnamed.PermissionUtil;
import unnamed.CardScanLayoutListener;
import unnamed.RootCheckLauncher;
import unnamed.CardCodeCaptureManager;
import unnamed.PermissionRequestCodes;

/**
 * 카드 바코드 스캔 화면
 *
 *
 */

public class CardCodeScanActivity extends BaseActivity implements DecoratedBarcodeView.TorchListener {

    private CardCodeCaptureManager captureManager;
    private DecoratedBarcodeView barcodeView;
    private ViewfinderView viewfinder;
    /**
     * Set and read only through the static accessors below.
     */
    private int scanRequestCode;
    private final String logTag = this.getClass().getSimpleName();
    /**
     * Set and read only through the static accessors below; starts at 0.
     */
    private int retryCount;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_code_scan);

        setupScanner(savedInstanceState);
    }

    private void setupScanner(Bundle savedInstanceState) {
        DevLog.iLog(logTag, RootCheckLauncher.decodeString(""));
        findViewById(R.id.btn_close).setOnClickListener(this);
        findViewById(R.id.btn_cancel).setOnClickListener(this);
        barcodeView = (DecoratedBarcodeView) findViewById(R.id.zxing_barcode_scanner);
        barcodeView.setTorchListener(this);

        viewfinder = (ViewfinderView) findViewById(R.id.zxing_viewfinder_view);
        // Hiding the laser leaves only the layout's own scan frame drawn over the preview.
        viewfinder.setLaserVisibility(false);

        captureManager = new CardCodeCaptureManager(this, this, barcodeView);
        // The manager reads its options from the launching intent and restores its own state from
        // the bundle when one is present.
        captureManager.initializeFromIntent(getIntent(), savedInstanceState);

        // The manager's own dialog is turned off; a denied permission is reported by the toast in
        // onRequestPermissionsResult instead.
        captureManager.setShowMissingCameraPermissionDialog(false);

        RelativeLayout scanFrame = (RelativeLayout)findViewById(R.id.rl_scan_frame);

        // The listener runs after layout passes, when the frame's measured size is known, and
        // receives the frame view itself.
        scanFrame.getViewTreeObserver().addOnGlobalLayoutListener(new CardScanLayoutListener(this, scanFrame));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The manager writes its state here so that initializeFromIntent can restore it when the
        // activity is recreated.
        captureManager.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
        captureManager.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        captureManager.onPause();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Both buttons simply close the screen without returning a scan result.
            case R.id.btn_close :
            case R.id.btn_cancel :
                finish();
                break;
            default:
                super.onClick(view);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        captureManager.onDestroy();
    }

    /**
     * Torch changes need no UI update here, so both callbacks are empty.
     */
    @Override
    public void onTorchOn() {

    }

    @Override
    public void onTorchOff() {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // The request counts as granted only when none of the requested permissions are still
        // denied.
        boolean isAllPermissionOk = PermissionUtil.getDeniedPermissions(this, permissions).isEmpty();

        // Results for any other request code are ignored.
        switch (requestCode) {
            case PermissionRequestCodes.CAMERA_PERMISSION_REQUEST:
                if(!isAllPermissionOk){
                    // When permission is denied, a toast names the camera and decoding is not
                    // started.
                    Toast.makeText(this, String.format(getString(R.string.msg_err_option_permission),getString(R.string.camera)),Toast.LENGTH_SHORT).show();
                }else{
                    startDecoding();
                }
                break;
        }

    }

    private boolean hasCameraPermission() {
        // The check and any request go through PermissionUtil under CAMERA_PERMISSION_REQUEST, so
        // a request's answer comes back to onRequestPermissionsResult with that code.
        boolean isAllPermissionOk = PermissionUtil.checkAndRequest(this, PermissionRequestCodes.CAMERA_PERMISSION_REQUEST, new String[] {});
        return isAllPermissionOk;
    }
    private void startDecoding() {
        DevLog.iLog(logTag, JexBaseWebAction.decodeString(""));
        // The manager starts its decoding on the barcode view.
        captureManager.decode();
    }

    /**
     * Static accessors for private fields; each setter returns the value it stored.
     */
    public static int getScanRequestCode(CardCodeScanActivity activity) {
        return activity.scanRequestCode;
    }

    public static int setScanRequestCode(CardCodeScanActivity activity, int scanRequestCode) {
        activity.scanRequestCode = scanRequestCode;
        return scanRequestCode;
    }

    public static DecoratedBarcodeView getBarcodeView(CardCodeScanActivity activity) {
        return activity.barcodeView;
    }

    public static void callStartDecoding(CardCodeScanActivity activity) {
        activity.startDecoding();
    }

    public static boolean callHasCameraPermission(CardCodeScanActivity activity) {
        return activity.hasCameraPermission();
    }

    public static int getRetryCount(CardCodeScanActivity activity) {
        return activity.retryCount;
    }

    public static int setRetryCount(CardCodeScanActivity activity, int retryCount) {
        activity.retryCount = retryCount;
        return retryCount;
    }

}
