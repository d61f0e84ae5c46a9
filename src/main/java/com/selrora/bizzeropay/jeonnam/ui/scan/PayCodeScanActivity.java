/*
 * Scans a payment barcode with a ZXing DecoratedBarcodeView driven by PayCodeCaptureManager. The
 * decoding rectangle and the frame image over it are both sized to 202 dp square, so the region
 * that is decoded matches the frame the user sees. Setup initialises the manager from the intent
 * and saved state and checks camera permission. Decoding is started from setup, again on every
 * resume, and after a granted permission result, and the manager receives every lifecycle
 * callback.
 */
package com.selrora.bizzeropay.jeonnam.ui.scan;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.selrora.bizzeropay.jeonnam.R;
import com.selrora.bizzeropay.jeonnam.ui.BaseActivity;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.journeyapps.barcodescanner.Size;
import com.journeyapps.barcodescanner.ViewfinderView;
import com.brilalin.jex.action.JexBaseWebAction;
import com.brilalin.sws.log.DevLog;
import com.brilalin.sws.util.Convert;

import unnamed.PayCodeCaptureManager;
import unnamed.PermissionUtil;
import unnamed.BiometricHelper;
import unnamed.PermissionRequestCodes;

/**
 * 결제 바코드 스캔 화면
 *
 *
 */

public class PayCodeScanActivity extends BaseActivity implements DecoratedBarcodeView.TorchListener {

    private PayCodeCaptureManager captureManager;
    private DecoratedBarcodeView barcodeView;
    private ViewfinderView viewfinder;
    private final String logTag = this.getClass().getSimpleName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_code_scan);

        initTitleBar(R.id.comm_title_bar);
        setupScanner(savedInstanceState);
    }

    private void setupScanner(Bundle savedInstanceState) {
        DevLog.iLog(logTag, BiometricHelper.xorDecode(""));

        barcodeView = (DecoratedBarcodeView) findViewById(R.id.zxing_barcode_scanner);
        barcodeView.setTorchListener(this);

        BarcodeView barcodeSurface = (BarcodeView)barcodeView.findViewById(R.id.zxing_barcode_surface);
        // The decode area is fixed at 202 dp by 202 dp and converted to pixels for the device's
        // density.
        barcodeSurface.setFramingRectSize(new Size(Convert.getDipToPixel(this, 202), Convert.getDipToPixel(this, 202)));

        ImageView scanFrame = (ImageView)findViewById(R.id.iv_scan_frame);
        ViewGroup.LayoutParams params = scanFrame.getLayoutParams();
        // The overlay image gets the same 202 dp size as the framing rectangle, so the drawn frame
        // lines up with the decode area.
        params.width = Convert.getDipToPixel(this, 202);
        params.height = Convert.getDipToPixel(this, 202);
        scanFrame.setLayoutParams(params);

        viewfinder = (ViewfinderView) findViewById(R.id.zxing_viewfinder_view);
        // Hiding the laser leaves only the frame image drawn over the preview.
        viewfinder.setLaserVisibility(false);

        captureManager = new PayCodeCaptureManager(this, this, barcodeView);
        captureManager.initializeFromIntent(getIntent(), savedInstanceState);

        // The manager's own dialog is turned off; a denied permission is reported by the toast in
        // onRequestPermissionsResult instead.
        captureManager.setShowMissingCameraPermissionDialog(false);

        if (!hasCameraPermission()) {
            startDecoding();
        }
        DevLog.iLog(logTag, JexBaseWebAction.decodeString(""));
    }



    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // The request counts as granted only when none of the requested permissions are still
        // denied.
        boolean isAllPermissionOk = PermissionUtil.getDeniedPermissions(this, permissions).isEmpty();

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

    @Override
    public void onResume() {
        super.onResume();
        captureManager.onResume();
        // Decoding is restarted on every resume, after the manager has resumed the camera.
        startDecoding();
    }

    private boolean hasCameraPermission() {
        // The check and any request go through PermissionUtil under CAMERA_PERMISSION_REQUEST, so
        // a request's answer comes back to onRequestPermissionsResult with that code.
        boolean isAllPermissionOk = PermissionUtil.checkAndRequest(this, PermissionRequestCodes.CAMERA_PERMISSION_REQUEST, new String[] {});
        return isAllPermissionOk;
    }

    private void startDecoding() {
        DevLog.iLog(logTag, JexBaseWebAction.decodeString(""));
        captureManager.decode();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        captureManager.onSaveInstanceState(outState);
    }

    @Override
    public void onPause() {
        super.onPause();
        captureManager.onPause();
    }

    @Override
    public void onTorchOn() {

    }


    @Override
    public void onTorchOff() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        captureManager.onDestroy();
    }
}
