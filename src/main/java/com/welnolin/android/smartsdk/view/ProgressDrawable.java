/*
 * Draws a horizontal strip with one rectangle per step name. Steps before the current one are
 * green, and the current and later steps are light grey. The current step's name is written above
 * its rectangle. onProgress records the current step index, and a level change through setLevel
 * calls invalidateSelf so that draw runs again with that index. Text size and the rectangles'
 * vertical offset scale with screen density from the supplied Context.
 */
package com.welnolin.android.smartsdk.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import java.util.List;

/**
 * This class makes all the animating progress
 * Defines all the animated rectangles and texts and provide a notification to draw them on canvas.
 */
public class ProgressDrawable extends Drawable
{

    /**
     * Number of rectangles this instance draws, one per step.
     */
    private int NUM_RECTS = 0;
    /**
     * Index of the step being shown; rectangles with a lower index are painted as done.
     */
    private int currentLevel;

    private Paint mPaint = new Paint();
    private List<String> steps;
    private Context context;

    /**
     * The list's size fixes the rectangle count, so an empty list makes draw paint nothing.
     */
    public ProgressDrawable(List<String> steps, Context context)  {
        NUM_RECTS = steps.size();
        this.steps = steps;
        currentLevel = 0;
        this.context = context;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float stripWidth = bounds.width();
        for (int i = 0; i < NUM_RECTS; i++) {
            // Example: width 300 and 3 steps give slots starting at 0, 100 and 200, each rectangle
            // ending 5px before the next slot, such as right = 95.
            float left = (stripWidth * i) / (NUM_RECTS);
            // 5px gap between two consecutive rectangles
            float right = left + (stripWidth / (NUM_RECTS)) - 5.0f;

            if (currentLevel == i) {
                mPaint.setColor(Color.rgb(255, 255, 255));
                mPaint.setAntiAlias(true);
                mPaint.setTextSize(12 * (context.getResources().getDisplayMetrics().density));
                String text = steps.get(i);
                float textSize = mPaint.measureText(text);
                float max = right - left;
                float textX = left;
                // A label that fits is centred, so max 95 and width 55 give textX = left + 20. A
                // wider middle label overhangs both sides equally, a wider last label is
                // right-aligned, and a wider first label stays at left so it does not start left
                // of the strip.
                if (textSize < max) {
                    textX += (max - textSize) / 2;
                } else if (i != 0 && i != NUM_RECTS - 1) {
                    textX -= (textSize - max) / 2;
                } else if (i == NUM_RECTS - 1) {
                    textX = right - textSize;
                }
                // The baseline sits one text size below the top, so the label occupies the band
                // above the rectangles.
                canvas.drawText(text, textX,
                        bounds.top + mPaint.getTextSize(), mPaint);
                // The current step's own rectangle uses the same grey as later steps.
                mPaint.setColor(Color.rgb(0xd3, 0xd3, 0xd3));
            } else if (currentLevel < i + 1) {
                mPaint.setColor(Color.rgb(0xd3, 0xd3, 0xd3));
            } else {
                mPaint.setColor(Color.rgb(0x8e, 0xbe, 0x44));
            }
            // The rectangle starts 18dp below the top and is 10px tall.
            canvas.drawRect(
                    left,
                    bounds.top + (18 * (context.getResources().getDisplayMetrics().density)),
                    right,
                    bounds.top + (18 * (context.getResources().getDisplayMetrics().density)) + 10.0f, mPaint);
        }
    }

    @Override
    protected boolean onLevelChange(int level) {
        invalidateSelf();
        return true;
    }

    /**
     * This does not redraw by itself; the new step appears on the next draw, such as after
     * setLevel.
     */
    public void onProgress(int step) {
        currentLevel = step;
    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(ColorFilter cf) {

    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
