/*
 * A view drawn over the camera preview that holds a set of Graphic objects and a preview size with
 * its camera facing. Both are guarded by one lock, so detectors may add, remove or clear graphics
 * from any thread. Each change calls postInvalidate. onDraw recomputes the preview-to-view scale
 * factors under the lock and then draws every graphic. Graphics read those factors through
 * translateX and translateY while drawing.
 */
package com.welnolin.android.smartsdk.services.vision.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.gms.vision.CameraSource;

import java.util.HashSet;
import java.util.Set;

/**
 * A view drawn over the camera preview. Each Graphic draws itself in view coordinates; translateX
 * and translateY turn preview coordinates into view coordinates (mirrored for the front camera).
 */
public class GraphicOverlay extends View {

    /**
     * Guards graphics, the preview size and facing; onDraw keeps it held while the graphics draw,
     * so changes wait for the frame to finish.
     */
    private final Object lock = new Object();
    private final Set<Graphic> graphics = new HashSet<>();
    private int previewWidth;
    private int previewHeight;
    /**
     * The factors stay 1.0 until setCameraInfo gives a nonzero preview size, so graphics drawn
     * earlier use raw preview coordinates.
     */
    private float widthScaleFactor = 1.0f;
    private float heightScaleFactor = 1.0f;
    private int facing = CameraSource.CAMERA_FACING_BACK;

    public abstract static class Graphic {
        private final GraphicOverlay overlay;

        public Graphic(GraphicOverlay overlay) {
            this.overlay = overlay;
        }

        public abstract void draw(Canvas canvas);

        public float translateX(float x) {
            float scaled = x * overlay.widthScaleFactor;
            // Front-camera coordinates are mirrored about the view width. With a 1080-wide view
            // and a 540-wide preview the factor is 2, so x = 100 becomes 200, and then 880 for the
            // front camera.
            return overlay.facing == CameraSource.CAMERA_FACING_FRONT ? overlay.getWidth() - scaled : scaled;
        }

        public float translateY(float y) {
            return y * overlay.heightScaleFactor;
        }

        public void postInvalidate() {
            overlay.postInvalidate();
        }
    }

    public GraphicOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void add(Graphic graphic) {
        synchronized (lock) {
            graphics.add(graphic);
        }
        // postInvalidate is called outside the lock and can be called from a non-UI thread; the
        // redraw happens later on the UI thread.
        postInvalidate();
    }

    public void remove(Graphic graphic) {
        synchronized (lock) {
            graphics.remove(graphic);
        }
        postInvalidate();
    }

    public void clear() {
        synchronized (lock) {
            graphics.clear();
        }
        postInvalidate();
    }

    public void setCameraInfo(int previewWidth, int previewHeight, int facing) {
        synchronized (lock) {
            this.previewWidth = previewWidth;
            this.previewHeight = previewHeight;
            this.facing = facing;
        }
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        synchronized (lock) {
            // The check keeps a division by zero before setCameraInfo, when the previous factors
            // stay in use.
            if (previewWidth != 0 && previewHeight != 0) {
                widthScaleFactor = getWidth() / (float) previewWidth;
                heightScaleFactor = getHeight() / (float) previewHeight;
            }
            for (Graphic graphic : graphics) {
                graphic.draw(canvas);
            }
        }
    }
}
