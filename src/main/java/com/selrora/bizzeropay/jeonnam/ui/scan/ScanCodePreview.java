/*
 * Shows a camera preview that detects QR codes with Google Mobile Vision. initDetector must run
 * before startCamera, because each CameraSource is built around the current barcodeDetector.
 * startCamera builds and starts a new source with default settings when no RetryState is set, and
 * with settings taken from it otherwise. stopCamera stops the source and releaseCamera releases it
 * and drops the reference. Each of them does nothing when no source exists.
 */
package com.selrora.bizzeropay.jeonnam.ui.scan;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;

import com.selrora.bizzeropay.jeonnam.camera.ui.CameraPreview;
import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.brilalin.sws.log.DevLog;

import java.io.IOException;

import unnamed.SecureStore;
import unnamed.RetryState;
import unnamed.ErrorDialogs;
import unnamed.BiometricAuthHelper;

public class ScanCodePreview extends CameraPreview {

    private final String logTag = this.getClass().getSimpleName();
    private CameraSource cameraSource;
    private BarcodeDetector barcodeDetector;
    /**
     * Optional camera settings set through setCamearConfig; while null, startCamera uses the
     * default back camera, autofocus and the view's size.
     */
    private RetryState cameraConfig;

    public ScanCodePreview(Context context) {
        super(context);
    }

    public ScanCodePreview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScanCodePreview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    public void startCamera(SurfaceHolder surfaceHolder) {
        DevLog.iLog(logTag, SecureStore.reverseXorText((Object) ""));

        try {
            DevLog.devLog(logTag, BiometricAuthHelper.decodeString("")+getWidth()+ SecureStore.reverseXorText((Object) "")+getHeight());

            int height = getHeight();
            int width = getWidth();

            DevLog.devLog(logTag, BiometricAuthHelper.decodeString("")+height);
            DevLog.devLog(logTag, SecureStore.reverseXorText((Object) "")+width);

            // Without a config, the source uses the back camera at 30 fps with autofocus on, sized
            // from the view.
            if(null == cameraConfig){
                cameraSource = new CameraSource.Builder(context, barcodeDetector)
                        .setFacing(CameraSource.CAMERA_FACING_BACK)
                        .setRequestedFps(30.0f)
                        .setRequestedPreviewSize(height, width)
                        .setAutoFocusEnabled(true)
                        .build();
                cameraSource.start(surfaceHolder);
                return;
            }
            // A positive code overrides the view height and a positive status overrides the width.
            // For example, code 0 with a view height of 1200 gives 1200, while code 720 gives 720.
            int cameraH = cameraConfig.getCode() > 0 ? cameraConfig.getCode() : height;
            int cameraW = cameraConfig.getStatus() > 0 ? cameraConfig.getStatus() : width;

            cameraSource = new CameraSource.Builder(context, barcodeDetector)
                    .setFacing(cameraConfig.isEnabled() ? CameraSource.CAMERA_FACING_BACK : CameraSource.CAMERA_FACING_FRONT)
                    .setRequestedFps(30.0f)
                    .setRequestedPreviewSize(cameraH, cameraW)
                    .setAutoFocusEnabled(cameraConfig.isStateInitial())
                    .build();
            cameraSource.start(surfaceHolder);
        } catch (IOException je) {
            ErrorDialogs.createDialog(context, je, getClass(), null);
        } catch (SecurityException e) {
            ErrorDialogs.logException(e);
        }
    }

    public void stopCamera() {
        DevLog.eLog(logTag, BiometricAuthHelper.decodeString("")+(cameraSource == null));

        // Stopping keeps the source, and releaseCamera below frees it.
        if (cameraSource != null) {
            cameraSource.stop();
        }
    }

    public void releaseCamera() {
        DevLog.eLog(logTag, SecureStore.reverseXorText((Object) "")+(cameraSource == null));

        if (cameraSource != null) {
            cameraSource.release();
            // Clearing the reference makes the null checks in both methods skip a source that was
            // already released.
            cameraSource = null;
        }
    }

    public void initDetector(Detector.Processor<Barcode> processor) {
        // The detector is limited to QR codes, and each detection goes to the given processor.
        barcodeDetector = new BarcodeDetector.Builder(context).setBarcodeFormats(Barcode.QR_CODE).build();
        barcodeDetector.setProcessor(processor);
    }

    public BarcodeDetector getBarcodeDetector() {
        return barcodeDetector;
    }

    public void setCamearConfig(RetryState cameraConfig) {
        this.cameraConfig = cameraConfig;
    }
}
