/*
 * Overlay graphic that marks both eyes of a tracked face, coloured by open or closed state.
 * updateEyes stores positions and states in volatile fields and asks for a redraw. draw reads
 * them, maps them to view coordinates and sizes the eye circles from the distance between the
 * eyes.
 */
package com.welnolin.android.smartsdk.services.vision;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;

import com.welnolin.android.smartsdk.services.vision.camera.GraphicOverlay;

class FaceGraphic extends GraphicOverlay.Graphic {
    private static final float EYE_RADIUS_PROPORTION = 0.45f;
    private static final float IRIS_RADIUS_PROPORTION = EYE_RADIUS_PROPORTION / 2.0f;

    /**
     * Open-eye fills are red for the left eye and green for the right; a closed eye uses the
     * yellow lid paint instead.
     */
    private Paint mLeftOpenPaint = new Paint();
    private Paint mRightOpenPaint;
    private Paint mEyeLidPaint;
    private Paint mEyeIrisPaint;
    private Paint mEyeOutlinePaint;

    private volatile PointF mLeftPosition;
    private volatile PointF mRightPosition;
    private volatile boolean mLeftOpen;
    private volatile boolean mRightOpen;

    FaceGraphic(GraphicOverlay overlay) {
        super(overlay);

        mLeftOpenPaint.setColor(Color.RED);
        mLeftOpenPaint.setStyle(Paint.Style.FILL);

        mRightOpenPaint = new Paint();
        mRightOpenPaint.setColor(Color.GREEN);
        mRightOpenPaint.setStyle(Paint.Style.FILL);

        mEyeLidPaint = new Paint();
        mEyeLidPaint.setColor(Color.YELLOW);
        mEyeLidPaint.setStyle(Paint.Style.FILL);

        mEyeIrisPaint = new Paint();
        mEyeIrisPaint.setColor(Color.BLACK);
        mEyeIrisPaint.setStyle(Paint.Style.FILL);

        mEyeOutlinePaint = new Paint();
        mEyeOutlinePaint.setColor(Color.BLACK);
        mEyeOutlinePaint.setStyle(Paint.Style.STROKE);
        mEyeOutlinePaint.setStrokeWidth(5);
    }

    private void drawEye(final Canvas canvas, PointF eyePosition,
                         float eyeRadius, float irisRadius, boolean isOpen, final Paint openEyePaint) {
        // A closed eye is a yellow disc crossed by a horizontal line along its diameter; the black
        // outline is drawn in either case.
        if (isOpen) {
            canvas.drawCircle(eyePosition.x, eyePosition.y, eyeRadius, openEyePaint);
        } else {
            canvas.drawCircle(eyePosition.x, eyePosition.y, eyeRadius, mEyeLidPaint);
            canvas.drawLine(eyePosition.x - eyeRadius, eyePosition.y, eyePosition.x + eyeRadius, eyePosition.y, mEyeOutlinePaint);
        }
        // Draw an outline around the eye.
        canvas.drawCircle(eyePosition.x, eyePosition.y, eyeRadius, mEyeOutlinePaint);
    }



    @Override
    public void draw(Canvas canvas) {
        // The fields are copied to locals once, so the null checks and the drawing use the same
        // values even if updateEyes runs meanwhile. Nothing is drawn until both eyes are known.
        PointF leftPosition = mLeftPosition;
        PointF rightPosition = mRightPosition;
        if ((leftPosition == null) || (rightPosition == null))
            return;

        PointF leftPosition2 = new PointF(translateX(leftPosition.x), translateY(leftPosition.y));
        PointF rightPosition2 = new PointF(translateX(rightPosition.x), translateY(rightPosition.y));
        float distance = (float) Math.sqrt( Math.pow(rightPosition2.x - leftPosition2.x,2) + Math.pow(rightPosition2.y - leftPosition2.y,2) );

        // Example: translated eyes at (100,200) and (160,280) are 100 apart, giving an eye radius
        // of 0.45*100/2 = 22.5 and an iris radius of 11.25.
        float eyeRadius = EYE_RADIUS_PROPORTION * distance / 2.0f;
        float irisRadius = IRIS_RADIUS_PROPORTION * distance / 2.0f;

        drawEye(canvas, leftPosition2, eyeRadius, irisRadius, mLeftOpen, mLeftOpenPaint);
        drawEye(canvas, rightPosition2, eyeRadius, irisRadius, mRightOpen, mRightOpenPaint);
    }

    void updateEyes(PointF leftPosition, boolean leftOpen, PointF rightPosition, boolean rightOpen) {
        mLeftPosition = leftPosition;
        mLeftOpen = leftOpen;
        mRightPosition = rightPosition;
        mRightOpen = rightOpen;
        postInvalidate();
    }
}
