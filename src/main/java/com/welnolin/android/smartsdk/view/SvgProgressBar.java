/*
 * Animates an SVG path being traced as a dashed stroke whose visible dash grows from nothing to
 * the path length over strokeDrawingDuration milliseconds. The constructor sets up the paint and
 * adds the view to its parent. onSizeChanged parses the path, scaled from its original dimensions
 * to the view size, and measures it. start records the start time and requests a frame. Each
 * onDraw then draws the partial stroke for the elapsed time and keeps requesting frames until the
 * duration passes, when it stops and notifies the listener.
 */
package com.welnolin.android.smartsdk.view;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.PathMeasure;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.core.view.ViewCompat;

import com.welnolin.android.smartsdk.bean.PathData;
import com.welnolin.android.smartsdk.utils.MathUtils;
import com.welnolin.android.smartsdk.utils.svgparser.ConstrainedSvgPathParser;
import com.welnolin.android.smartsdk.utils.svgparser.SvgPathParser;

import java.text.ParseException;

/**
 * This class receives information about the SVG and its original dimensions.
 * Use these informations to draw the SVG and to calculate the effect applied.
 * A function is used to generate a path with a given SVG. Another method is used to calculate the
 * length of this path to build the dash effect.
 */
public class SvgProgressBar extends View {

    private Interpolator animInterpolator;
    private int strokeDrawingDuration;
    private int viewWidth;
    private int viewHeight;
    private boolean isStarted = false;

    private Paint dashPaint;
    private long initialTime;
    private PathData pathData;

    private int originalWidth;
    private int originalHeight;
    private String svgPath;
    private OnDrawingEndListener listener;

    public SvgProgressBar(ViewGroup parentView, ViewGroup.LayoutParams params, int strokeColor,
                          int strokeWidth, int originalWidth, int originalHeight, int strokeDrawingDuration, String svgPath,
                          OnDrawingEndListener listener) {
        super(parentView.getContext());

        this.strokeDrawingDuration = strokeDrawingDuration;
        this.originalWidth = originalWidth;
        this.originalHeight = originalHeight;
        this.svgPath = svgPath;
        this.listener = listener;

        dashPaint = new Paint();
        dashPaint.setStyle(Paint.Style.STROKE);
        dashPaint.setAntiAlias(true);
        dashPaint.setStrokeWidth(strokeWidth);
        dashPaint.setColor(strokeColor);

        animInterpolator = new DecelerateInterpolator();

        // The view renders in a software layer, so the dash path effect is drawn by the software
        // canvas.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        parentView.addView(this, params);
    }

    /**
     * If parsing fails, an empty path is used and the stored length stays 0. Each contour is
     * measured as if closed, and the stored length is the longest contour's, not their sum.
     */
    private void buildPathData() {
        SvgPathParser pathParser = getPathParser();

        pathData = new PathData();
        try {
            pathData.setPath(pathParser.parsePath(svgPath));
        } catch (ParseException e) {
            pathData.setPath(new Path());
        }
        PathMeasure pm = new PathMeasure(pathData.getPath(), true);
        // The do-while measures the first contour before nextContour moves on.
        do {
            pathData.setLength(Math.max(pathData.getLength(), pm.getLength()));
        } while (pm.nextContour());
    }

    private void drawStroke(Canvas canvas, long duration) {
        // Example: 500 ms of 2000 gives phase 0.25, and the decelerate curve 1-(1-0.25)^2 = 0.4375
        // on a 400-unit path shows 175 units. Clamping holds the full length once time runs past
        // the duration.
        float phase = 1.0f * duration / strokeDrawingDuration;
        phase = MathUtils.constrain(0, 1, phase);
        float dashPhase = animInterpolator.getInterpolation(phase) * pathData.getLength();
        dashPaint.setPathEffect(getDashPathForDistance(dashPhase));
        canvas.drawPath(pathData.getPath(), dashPaint);
    }

    private PathEffect getDashPathForDistance(float dashPhase) {
        // A dash of dashPhase followed by a gap of the whole length, starting at offset 0, shows
        // only the path's first dashPhase units.
        return new DashPathEffect(new float[]{dashPhase, pathData.getLength()}, 0);
    }

    /**
     * This reads the stored view size, so it must run after onSizeChanged sets viewWidth and
     * viewHeight.
     */
    private SvgPathParser getPathParser() {
        return new ConstrainedSvgPathParser.Builder().originalWidth(originalWidth)
                .originalHeight(originalHeight).viewWidth(viewWidth).viewHeight(viewHeight).build();
    }

    /**
     * Returns true while the elapsed time is still below the duration, meaning the animation
     * should continue.
     */
    private boolean isComplete(long duration) {
        return duration < strokeDrawingDuration;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Before start, or after finishing, nothing is drawn.
        if (!isStarted) {
            return;
        }
        long duration = System.currentTimeMillis() - initialTime;

        drawStroke(canvas, duration);

        // Once time reaches the duration, this frame has drawn the full stroke; the flag is
        // cleared and the listener is called once.
        if (isComplete(duration)) {
            ViewCompat.postInvalidateOnAnimation(this);
        } else {
            isStarted = false;
            listener.onFinish();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        viewWidth = w;
        viewHeight = h;

        // The path is rebuilt on every resize so its scaling matches the new size.
        buildPathData();
    }

    public void start() {
        isStarted = true;
        initialTime = System.currentTimeMillis();
        ViewCompat.postInvalidateOnAnimation(this);
    }
}
