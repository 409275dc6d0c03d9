/*
 * Starts a CameraSource on a child SurfaceView only when two things hold: start has been called
 * and the surface exists. Either event may come first, because both start and surfaceCreated call
 * startIfReady, and whichever arrives second actually starts the camera. After starting,
 * startIfReady gives the overlay the preview size turned to the screen orientation, plus the
 * facing, and clears its graphics. A start failure seen in surfaceCreated releases the source and
 * ends the SDK with CAMERA_NOT_AVAILABLE; a failure in start itself goes to the caller as
 * IOException.
 */
package com.welnolin.android.smartsdk.services.vision.camera;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import com.google.android.gms.common.images.Size;
import com.google.android.gms.vision.CameraSource;
import com.welnolin.android.smartsdk.exception.CaptureApiException;
import com.welnolin.android.smartsdk.interfaces.bean.EnumCaptureException;
import com.welnolin.android.smartsdk.manager.ExceptionManager;
import com.welnolin.android.smartsdk.utils.Logger;

import java.io.IOException;

/**
 * Shows the selfie camera: a SurfaceView on which the CameraSource is started once the surface
 * exists, and the GraphicOverlay told the preview size so that face graphics line up.
 */
public class CameraSourcePreview extends ViewGroup {

    private final SurfaceView surfaceView;
    /**
     * startRequested is set by start and cleared once the camera has started, so a surface
     * recreated later does not restart it without a new start call.
     */
    private boolean startRequested;
    /**
     * Written from the surface callbacks, read in startIfReady; surfaceDestroyed only clears it.
     */
    private boolean surfaceAvailable;
    private CameraSource cameraSource;
    private GraphicOverlay overlay;

    public CameraSourcePreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                surfaceAvailable = true;
                try {
                    // If start was called before the surface existed, this is where the camera
                    // actually starts.
                    startIfReady();
                } catch (IOException e) {
                    Logger.INSTANCE.error("CameraSourcePreview", "Could not start camera source.", e);
                    cameraSource.release();
                    ExceptionManager.INSTANCE.exitSdkWithException(new CaptureApiException("Error during camera initialization.", e, EnumCaptureException.CAMERA_NOT_AVAILABLE));
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                surfaceAvailable = false;
            }
        });
        addView(surfaceView);
    }

    public void start(CameraSource cameraSource, GraphicOverlay overlay) throws IOException {
        if (cameraSource == null) {
            // A null source stops the previous one; the fields are then set to null and nothing
            // starts.
            stop();
        }
        this.overlay = overlay;
        this.cameraSource = cameraSource;
        if (cameraSource != null) {
            startRequested = true;
            startIfReady();
        }
    }

    public void stop() {
        if (cameraSource != null) {
            cameraSource.stop();
        }
    }

    private void startIfReady() throws IOException {
        // Both flags are needed: without startRequested a new surface would start a stale source,
        // and without surfaceAvailable CameraSource.start would get a holder with no surface.
        if (startRequested && surfaceAvailable) {
            cameraSource.start(surfaceView.getHolder());
            if (overlay != null) {
                Size size = cameraSource.getPreviewSize();
                if (size != null) {
                    boolean portrait = getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
                    // In portrait the sides are swapped so the overlay works in the screen's
                    // orientation: a 1280x960 preview becomes 960x1280.
                    int width = portrait ? size.getHeight() : size.getWidth();
                    int height = portrait ? size.getWidth() : size.getHeight();
                    overlay.setCameraInfo(width, height, cameraSource.getCameraFacing());
                }
                overlay.clear();
            }
            startRequested = false;
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); ++i) {
            // Each child, the SurfaceView here, fills the whole view with no aspect correction.
            getChildAt(i).layout(0, 0, right - left, bottom - top);
        }
    }
}
