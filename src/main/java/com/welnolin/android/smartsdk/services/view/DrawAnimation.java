/*
 * Draws the detected document outline as one filled shape in the theme's animation color. The
 * constructor reads that color once from the Theme_Axt_Modifiable style. onDraw then traces the
 * quad's corners in the order left-top, right-top, right-bottom, left-bottom into a path and fills
 * it.
 */
package com.welnolin.android.smartsdk.services.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import com.jaldavex.androidsportmodule.R;
import com.welnolin.android.smartsdk.bean.AXTQuad;

/**
 * Class for draw a filled quad in the animation color on document detection
 */
public final class DrawAnimation extends View {

    private final Context context;

    private AXTQuad quad;

    private Path quadPath;

    private Paint paint;

    private int color;

    public DrawAnimation(Context context, AXTQuad quad) {
        super(context);
        this.quad = quad;
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.context = context;
        this.quadPath = new Path();

        TypedArray animationColor;
        animationColor = context.getTheme().obtainStyledAttributes(
                R.style.Theme_Axt_Modifiable,
                new int[] { R.attr.idcheckio_sdk_animation_color
                });

        // Index 0 is the only attribute requested. If the style does not define it, the default 0
        // gives a fully transparent fill. The array is recycled right away because only the int is
        // kept.
        color = animationColor.getColor(0, 0);
        animationColor.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        paint.setStrokeJoin(Paint.Join.ROUND);    // set the join to round you want
        paint.setStrokeCap(Paint.Cap.ROUND);      // set the paint cap to round too
        quadPath.moveTo(quad.getLeftTop().x, quad.getLeftTop().y);
        quadPath.lineTo(quad.getRightTop().x, quad.getRightTop().y);
        quadPath.lineTo(quad.getRightBottom().x, quad.getRightBottom().y);
        quadPath.lineTo(quad.getLeftBottom().x, quad.getLeftBottom().y);
        quadPath.lineTo(quad.getLeftTop().x, quad.getLeftTop().y);
        quadPath.close();
        canvas.drawPath(quadPath , paint );
    }
}
