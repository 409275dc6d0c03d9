/*
 * Marks the four corners of an AXTQuad as thick dots on a view. Each corner is converted through
 * DisplayUtils.convertImageRatio and given its own colour so the corners can be told apart:
 * left-top yellow, right-top red, right-bottom blue and left-bottom green.
 */
package com.welnolin.android.smartsdk.services.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.view.View;

import com.welnolin.android.smartsdk.bean.AXTQuad;
import com.welnolin.android.smartsdk.utils.DisplayUtils;

public final class DrawReikiPoints extends View {
    private final AXTQuad reikiPoints;
    final Paint paint;
    Point rightTop;
    Point rightBottom;
    Point leftTop;
    Point leftBottom;

    public DrawReikiPoints(Context context, AXTQuad reikiPoints) {
        super(context);
        this.reikiPoints = reikiPoints;
        paint = new Paint();
        leftTop = new Point();
        rightTop = new Point();
        leftBottom = new Point();
        rightBottom = new Point();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        // Reset to yellow on each draw because the shared paint is left green by the last point of
        // the previous draw.
        paint.setColor(Color.YELLOW);
        // drawPoint uses the stroke width as the dot size, so each corner mark is 30 pixels
        // across.
        paint.setStrokeWidth(30);

        leftTop = DisplayUtils.INSTANCE.convertImageRatio(reikiPoints.getLeftTop());
        rightTop = DisplayUtils.INSTANCE.convertImageRatio(reikiPoints.getRightTop());
        rightBottom = DisplayUtils.INSTANCE.convertImageRatio(reikiPoints.getRightBottom());
        leftBottom = DisplayUtils.INSTANCE.convertImageRatio(reikiPoints.getLeftBottom());

        canvas.drawPoint(leftTop.x, leftTop.y, paint);
        paint.setColor(Color.RED);
        canvas.drawPoint(rightTop.x, rightTop.y, paint);
        paint.setColor(Color.BLUE);
        canvas.drawPoint(rightBottom.x, rightBottom.y, paint);
        paint.setColor(Color.GREEN);
        canvas.drawPoint(leftBottom.x, leftBottom.y, paint);
    }
}
