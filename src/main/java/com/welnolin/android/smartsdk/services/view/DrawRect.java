/*
 * Draws a four-sided outline on a view by joining the corners of a Mask, coloured with one of two
 * app colour resources chosen by the isMrzValid flag given at construction. The corners are read
 * from the mask on every draw rather than cached, and the line width comes from ParametersUtils.
 */
package com.welnolin.android.smartsdk.services.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.view.View;

import com.welnolin.android.smartsdk.bean.Mask;
import com.welnolin.android.smartsdk.utils.ParametersUtils;

public final class DrawRect extends View {
    private final Mask mask;
    private Paint paint;
    private Point rightTop;
    private Point rightBottom;
    private Point leftTop;
    private Point leftBottom;
    private final int strokeLine = ParametersUtils.INSTANCE.getStrokeLineThin();
    private final Context context;
    private final boolean isMrzValid;

    public DrawRect(Context context, Mask mask, boolean mrzValidity) {
        super(context);
        this.mask = mask;
        paint = new Paint();
        leftTop = new Point();
        rightTop = new Point();
        leftBottom = new Point();
        rightBottom = new Point();
        this.context = context;
        this.isMrzValid = mrzValidity;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);

        // The colour is looked up by resource name in the app's own package. getIdentifier returns
        // 0 when no colour of that name exists, and getColor then throws
        // Resources.NotFoundException.
        int resId = isMrzValid ? getResources().getIdentifier("com_welnolin_android_sdk_smartcrop_mrz_valid", "color", context.getPackageName())
                : getResources().getIdentifier("com_welnolin_android_sdk_smartcrop_mrz_not_valid", "color", context.getPackageName());
        paint.setColor(context.getResources().getColor(resId));
        paint.setStrokeWidth(strokeLine);

        leftTop = mask.getLeftTop();
        rightTop = mask.getRightTop();
        rightBottom = mask.getRightBottom();
        leftBottom = mask.getLeftBottom();

        // Edges are drawn top, right, bottom and left, so the outline closes only when all four
        // corners are set. Mask coordinates are drawn as view pixels with no scaling.
        canvas.drawLine(leftTop.x, leftTop.y, rightTop.x, rightTop.y, paint);
        canvas.drawLine(rightTop.x, rightTop.y, rightBottom.x, rightBottom.y, paint);
        canvas.drawLine(leftBottom.x, leftBottom.y, rightBottom.x, rightBottom.y, paint);
        canvas.drawLine(leftTop.x, leftTop.y, leftBottom.x, leftBottom.y, paint);

        int colorTr = getResources().getIdentifier("com_welnolin_android_sdk_smartcrop_transparent", "color", context.getPackageName());
        paint.setColor(getResources().getColor(colorTr));
    }
}
