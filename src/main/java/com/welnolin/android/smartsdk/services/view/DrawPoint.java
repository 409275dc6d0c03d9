/*
 * Marks a touch position with a filled circle in the theme's touch point color, which is read once
 * at construction and falls back to transparent.
 */
package com.welnolin.android.smartsdk.services.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.view.View;

import com.jaldavex.androidsportmodule.R;

public final class DrawPoint extends View {

    private final Point point;

    private int color;

    public DrawPoint(Context context, Point point) {
        super(context);
        this.point = point;

        TypedArray backColor;
        backColor = context.getTheme().obtainStyledAttributes(
                R.style.Theme_Axt_Modifiable,
                new int[] { R.attr.idcheckio_sdk_touch_point_color
                });
        color = backColor.getColor(0, 0);
        backColor.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        // The radius is fixed at 40 px, and a new Paint is built from the stored color on each
        // draw.
        canvas.drawCircle(point.x, point.y, 40, paint);
    }
}
