/*
 * Keeps a TextureView's preview transform in step with the view size and the preview size, and
 * forwards surface creation and destruction to at most one StateCallback. setPreviewSize and both
 * surface-size callbacks funnel into updateTransform. That method does nothing until a preview
 * size and a nonzero view size both exist, so the two may arrive in either order. dx and dy keep
 * the last computed offset and stay 0 until the first transform.
 */
package com.welnolin.android.smartsdk.services.camera;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.view.TextureView;

import com.welnolin.android.smartsdk.bean.Size;

/**
 * The camera preview surface. It tells its StateCallback when the surface is ready or gone, and
 * scales the preview of the size given by setPreviewSize to fill the view, centred; getDx and
 * getDy give the offset of the scaled preview inside the view.
 */
public class CameraView extends TextureView implements TextureView.SurfaceTextureListener {

    public interface StateCallback {
        void onReady(CameraView view);

        /**
         * Thrown exceptions are caught in onSurfaceTextureDestroyed and do not reach the view.
         */
        void onDestroyed(CameraView view) throws Exception;
    }

    private StateCallback stateCallback;
    private Size previewSize;
    /**
     * Whenever a transform has been computed, dx and dy are zero or negative, because the scaled
     * preview is at least the view's size on both axes.
     */
    private float dx;
    private float dy;

    public CameraView(Context context) {
        super(context);
        setSurfaceTextureListener(this);
    }

    public void setStateCallback(StateCallback stateCallback) {
        this.stateCallback = stateCallback;
    }

    public void setPreviewSize(Size previewSize) {
        this.previewSize = previewSize;
        updateTransform(getWidth(), getHeight());
    }

    public float getDx() {
        return dx;
    }

    public float getDy() {
        return dy;
    }

    private void updateTransform(int viewWidth, int viewHeight) {
        // The view reports 0x0 before layout, so a preview size set that early is only stored
        // until a surface callback brings a real size.
        if (previewSize == null || viewWidth == 0 || viewHeight == 0) {
            return;
        }
        // The larger ratio makes the preview cover the view on both axes and crops the other one.
        // A 1280x720 preview in a 1080x1920 view gives max(0.84, 2.67) = 2.67, so a 3413x1920
        // image with dx = -1167 and dy = 0.
        float scale = Math.max(viewWidth / (float) previewSize.getWidth(), viewHeight / (float) previewSize.getHeight());
        float scaledWidth = previewSize.getWidth() * scale;
        float scaledHeight = previewSize.getHeight() * scale;
        dx = (viewWidth - scaledWidth) / 2f;
        dy = (viewHeight - scaledHeight) / 2f;
        Matrix matrix = new Matrix();
        // TextureView already stretches the buffer to the view, so the factors are the scaled size
        // over the view size rather than the raw scale; the translate then centres the result.
        matrix.setScale(scaledWidth / viewWidth, scaledHeight / viewHeight);
        matrix.postTranslate(dx, dy);
        setTransform(matrix);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // onReady runs before this surface's transform is computed, so the callback still sees the
        // earlier dx and dy, or 0.
        if (stateCallback != null) {
            stateCallback.onReady(this);
        }
        updateTransform(width, height);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        updateTransform(width, height);
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        if (stateCallback != null) {
            try {
                // An exception from onDestroyed is caught, and true is returned either way, which
                // lets TextureView release the SurfaceTexture.
                stateCallback.onDestroyed(this);
            } catch (Exception e) {
                return true;
            }
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
