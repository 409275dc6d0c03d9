/*
 * Draws the document detection mask: everything outside the detected quad is painted in the
 * preview back color, and the quad's edge is stroked in the mask color. Theme attributes supply
 * the colors, stroke width and handle radius once, at construction. updateMask moves the corners
 * toward a new quad over 200 ms and redraws as they go. After setManualCropping(true), red handles
 * appear on the corners and onTouchEvent lets the user drag a corner, replacing quad so that
 * getQuad returns the edited shape.
 */
package com.welnolin.android.smartsdk.services.view;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.jaldavex.androidsportmodule.R;
import com.welnolin.android.smartsdk.bean.AXTQuad;
import com.welnolin.android.smartsdk.utils.DisplayUtils;

/**
 * Class for draw document contour on detection
 */
public final class DrawMaskNew extends View {

    private final Context context;

    private AXTQuad quad;

    /**
     * onDraw builds quadPath for the filled surround and quadPath2 for the outline. onDraw appends
     * to whatever these paths already hold, so the touch and animation code swap in empty Path
     * objects before asking for a redraw.
     */
    private Path quadPath;
    private Path quadPath2;

    private Paint paint;
    private Paint paint2;
    private Paint circle;

    /**
     * Holds the corner grabbed by the current drag. It is set on ACTION_DOWN when the touch lands
     * near a corner, and it is null when no corner was hit or after ACTION_UP.
     */
    private QuadEnum selected = null;

    private int colorLine;
    private int backColor;
    private float strokeLine;
    private int radius;
    /**
     * Off by default; it controls both the corner handles in onDraw and whether onTouchEvent
     * consumes touches.
     */
    private boolean manualCropping = false;

    public DrawMaskNew(Context context, AXTQuad quad) {
        super(context);
        this.quad = quad;
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.paint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.circle = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.context = context;
        this.quadPath = new Path();
        this.quadPath2 = new Path();

        TypedArray colorMask;
        Resources.Theme theme = context.getTheme();

        colorMask = theme.obtainStyledAttributes(
                R.style.Theme_Axt_Modifiable,
                new int[] { R.attr.idcheckio_sdk_mask_color
                });
        // Each attribute is read through its own TypedArray at index 0 and recycled once its value
        // is copied. A missing color falls back to 0, which is fully transparent, while a missing
        // radius falls back to 10.
        colorLine = colorMask.getColor(0, 0);
        colorMask.recycle();

        TypedArray previewBackColor;
        previewBackColor = theme.obtainStyledAttributes(
                R.style.Theme_Axt_Modifiable,
                new int[] { R.attr.idcheckio_sdk_preview_back_color
                });
        backColor = previewBackColor.getColor(0, 0);
        previewBackColor.recycle();

        TypedArray maskStrokeLine;
        maskStrokeLine = theme.obtainStyledAttributes(
                R.style.Theme_Axt_Modifiable,
                new int[] { R.attr.idcheckio_sdk_mask_strokeline
                });
        strokeLine = maskStrokeLine.getDimension(0, 0);
        maskStrokeLine.recycle();

        TypedArray pointRadius;
        pointRadius = theme.obtainStyledAttributes(
                R.style.Theme_Axt_Modifiable,
                new int[] { R.attr.idcheckio_sdk_point_radius
                });
        radius = pointRadius.getInteger(0, 10);
        pointRadius.recycle();

        // Narrow screens get half the stroke width: a stroke dimension of 8 px becomes 4 px when
        // getWidthScreen reports less than 500.
        if (DisplayUtils.INSTANCE.getWidthScreen() < 500) {
            strokeLine = strokeLine / 2;
        }
    }

    public AXTQuad getQuad() {
        return quad;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(backColor);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeJoin(Paint.Join.ROUND);    // set the join to round you want
        // The surround path goes once round the quad and then, starting from the left-top corner,
        // once round the whole view in the opposite direction. Under the default non-zero winding
        // fill the two loops cancel inside the quad, so only the area outside it is filled. This
        // holds as long as the corners keep the clockwise on-screen order left-top, right-top,
        // right-bottom, left-bottom.
        quadPath.moveTo(quad.getLeftTop().x, quad.getLeftTop().y);
        quadPath.lineTo(quad.getRightTop().x, quad.getRightTop().y);
        quadPath.lineTo(quad.getRightBottom().x, quad.getRightBottom().y);
        quadPath.lineTo(quad.getLeftBottom().x, quad.getLeftBottom().y);
        quadPath.lineTo(quad.getLeftTop().x, quad.getLeftTop().y);

        quadPath.lineTo(0, 0);
        quadPath.lineTo(0, this.getHeight());
        quadPath.lineTo(this.getWidth(), this.getHeight());
        quadPath.lineTo(this.getWidth(), 0);
        quadPath.lineTo(0, 0);
        quadPath.close();

        quadPath2.setFillType(Path.FillType.EVEN_ODD);
        quadPath2.moveTo(quad.getLeftTop().x, quad.getLeftTop().y);
        quadPath2.lineTo(quad.getRightTop().x, quad.getRightTop().y);
        quadPath2.lineTo(quad.getRightBottom().x, quad.getRightBottom().y);
        quadPath2.lineTo(quad.getLeftBottom().x, quad.getLeftBottom().y);
        quadPath2.lineTo(quad.getLeftTop().x, quad.getLeftTop().y);
        quadPath2.close();

        paint2.setStrokeWidth(strokeLine);
        paint2.setColor(colorLine);
        paint2.setStyle(Paint.Style.STROKE);
        paint2.setStrokeJoin(Paint.Join.ROUND);

        canvas.drawPath(quadPath , paint );
        canvas.drawPath(quadPath2 , paint2 );

        // Corner handles show only while manual cropping is on, drawn as red filled circles of the
        // theme radius centred on each corner.
        if (manualCropping) {
            circle.setStrokeWidth(strokeLine);
            circle.setStyle(Paint.Style.FILL);
            circle.setColor(Color.RED);
            canvas.drawCircle(quad.getLeftTop().x, quad.getLeftTop().y, radius, circle);
            canvas.drawCircle(quad.getLeftBottom().x, quad.getLeftBottom().y, radius, circle);
            canvas.drawCircle(quad.getRightTop().x, quad.getRightTop().y, radius, circle);
            canvas.drawCircle(quad.getRightBottom().x, quad.getRightBottom().y, radius, circle);
        }
    }

    private enum QuadEnum {
        LEFT_TOP,
        LEFT_BOTTOM,
        RIGHT_TOP,
        RIGHT_BOTTOM,
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When manual cropping is off, returning false leaves the touch to other views. When it is
        // on, returning true for every action keeps the move and up events coming to this view.
        if (manualCropping) {
            int x = Math.round(event.getX(0));
            int y = Math.round(event.getY(0));
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // A corner is hit when the touch lies strictly within 50 px of it on both
                    // axes. For example, with left-top at (100, 100), a touch at (140, 60) selects
                    // it but a touch at (150, 100) does not. Corners are tested in this order, so
                    // where two hit squares overlap the earlier corner wins.
                    if (quad.getLeftTop().x - 50 < x && x < quad.getLeftTop().x + 50
                            && quad.getLeftTop().y - 50 < y && y < quad.getLeftTop().y + 50) {
                        selected = QuadEnum.LEFT_TOP;
                    } else if (quad.getLeftBottom().x - 50 < x && x < quad.getLeftBottom().x + 50
                            && quad.getLeftBottom().y - 50 < y && y < quad.getLeftBottom().y + 50) {
                        selected = QuadEnum.LEFT_BOTTOM;
                    } else if (quad.getRightTop().x - 50 < x && x < quad.getRightTop().x +50
                            && quad.getRightTop().y - 50 < y && y < quad.getRightTop().y + 50) {
                        selected = QuadEnum.RIGHT_TOP;
                    } else if (quad.getRightBottom().x - 50 < x && x < quad.getRightBottom().x + 50
                            && quad.getRightBottom().y - 50 < y && y < quad.getRightBottom().y + 50) {
                        selected = QuadEnum.RIGHT_BOTTOM;
                    }
                    break;

                case MotionEvent.ACTION_MOVE:
                    if (selected != null) {
                        // A fresh quad holds the current corners with only the dragged one
                        // replaced by the touch point. The corner therefore jumps to the finger
                        // itself, keeping no offset from where it was grabbed.
                        AXTQuad newQuad = new AXTQuad();
                        newQuad.setLeftBottom(quad.getLeftBottom());
                        newQuad.setLeftTop(quad.getLeftTop());
                        newQuad.setRightTop(quad.getRightTop());
                        newQuad.setRightBottom(quad.getRightBottom());
                        switch (selected) {
                            case LEFT_TOP:
                                newQuad.setLeftTop(new Point(x, y));
                                break;
                            case LEFT_BOTTOM:
                                newQuad.setLeftBottom(new Point(x, y));
                                break;
                            case RIGHT_TOP:
                                newQuad.setRightTop(new Point(x, y));
                                break;
                            case RIGHT_BOTTOM:
                                newQuad.setRightBottom(new Point(x, y));
                                break;
                        }
                        // Empty paths are needed because onDraw only appends to them; otherwise
                        // the old shape would remain part of the next drawing.
                        quadPath = new Path();
                        quadPath2 = new Path();
                        quad = newQuad;
                        invalidate();
                    }
                    break;

                case MotionEvent.ACTION_UP:
                    selected = null;
                    break;
            }
            return true;
        } else {
            return false;
        }
    }

    public void setManualCropping(boolean manual) {
        this.manualCropping = manual;
    }

    /**
     * Animates each of the eight corner coordinates from its present value to the matching value
     * in axtQuad, writing each frame's value into the points returned by quad's getters. For
     * example, a left-top x going from 100 to 300 is at 200 after 100 ms with the linear
     * interpolator.
     */
    public void updateMask(AXTQuad axtQuad) {
        ValueAnimator lt_x = ValueAnimator.ofInt(quad.getLeftTop().x, axtQuad.getLeftTop().x);
        lt_x.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                quad.getLeftTop().x = value;
            }
        });
        ValueAnimator lt_y = ValueAnimator.ofInt(quad.getLeftTop().y, axtQuad.getLeftTop().y);
        lt_y.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                quad.getLeftTop().y = value;
            }
        });

        ValueAnimator rt_x = ValueAnimator.ofInt(quad.getRightTop().x, axtQuad.getRightTop().x);
        rt_x.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                quad.getRightTop().x = value;
            }
        });
        ValueAnimator rt_y = ValueAnimator.ofInt(quad.getRightTop().y, axtQuad.getRightTop().y);
        rt_y.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                quad.getRightTop().y = value;
            }
        });

        ValueAnimator rb_x = ValueAnimator.ofInt(quad.getRightBottom().x, axtQuad.getRightBottom().x);
        rb_x.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                quad.getRightBottom().x = value;
            }
        });
        ValueAnimator rb_y = ValueAnimator.ofInt(quad.getRightBottom().y, axtQuad.getRightBottom().y);
        rb_y.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                quad.getRightBottom().y = value;
            }
        });

        ValueAnimator lb_x = ValueAnimator.ofInt(quad.getLeftBottom().x, axtQuad.getLeftBottom().x);
        lb_x.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                quad.getLeftBottom().x = value;
            }
        });
        // Only this listener replaces the paints and paths and calls invalidate, so the
        // left-bottom y animator drives the redraws. This relies on all eight animators sharing
        // one set, duration and interpolator, so the other coordinates advance in step.
        ValueAnimator lb_y = ValueAnimator.ofInt(quad.getLeftBottom().y, axtQuad.getLeftBottom().y);
        lb_y.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                quadPath = new Path();
                paint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
                quadPath2 = new Path();
                quad.getLeftBottom().y = value;
                invalidate();
            }
        });

        AnimatorSet animationSet = new AnimatorSet();

        animationSet.playTogether(lt_x, lt_y, lb_x, lb_y, rb_x, rb_y, rt_x, rt_y);
        animationSet.setInterpolator(new LinearInterpolator());
        animationSet.setDuration(200).start();
    }
}
