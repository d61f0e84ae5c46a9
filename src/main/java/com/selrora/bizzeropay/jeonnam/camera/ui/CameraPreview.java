/*
 * Ties a camera's lifetime to this SurfaceView's drawing surface: every constructor chains to the
 * three-argument one, which registers the view as its own holder callback. A subclass supplies
 * startCamera, stopCamera and releaseCamera, and the surface callbacks call them, so the camera
 * runs only while the surface exists. Size or format changes are ignored and do not restart it.
 */
package com.selrora.bizzeropay.jeonnam.camera.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * 카메라 미리보기 뷰 (서피스 생성/소멸에 맞춰 카메라를 시작/중지한다)
 */
public abstract class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {

    protected Context context;

    public CameraPreview(Context context) {
        this(context, null);
    }

    public CameraPreview(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CameraPreview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        getHolder().addCallback(this);
    }

    public abstract void startCamera(SurfaceHolder surfaceHolder);

    public abstract void stopCamera();

    public abstract void releaseCamera();

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        startCamera(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Stop runs before release, so stopCamera can still use the camera it is about to give up.
        stopCamera();
        releaseCamera();
    }
}
