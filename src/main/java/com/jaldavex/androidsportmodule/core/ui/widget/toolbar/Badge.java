/*
 * A rounded label view that draws a filled pill or circle with centered text. Attributes are read
 * once at construction, and updateTextPaint applies them to the paint and caches the text's width
 * and height. onMeasure uses those cached sizes when a dimension is not exact, and onDraw uses
 * them to place the text. onSizeChanged builds the background rectangle that onDraw fills, so
 * drawing depends on layout having run first.
 */
package com.jaldavex.androidsportmodule.core.ui.widget.toolbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import app.util2.FontHelper;
import app.res.dimen.AttributeStyles;
import app.res.dimen.ColorRes;
import app.res.dimen.FontResources;

public class Badge extends View {
    private Paint backgroundPaint;
    private RectF backgroundRect;
    private int textColor;
    private float textSize;
    /**
     * Cached by updateTextPaint; while text is null they keep their last values, starting at 0.
     */
    private float textWidth;
    private float textHeight;
    private String text;
    private TextPaint textPaint;
    private int horizontalPadding;
    private int verticalPadding;
    private Typeface typeface;
    /**
     * When true, a non-exact height copies the width and the text is centered vertically instead
     * of placed below verticalPadding.
     */
    private boolean round;

    public Badge(Context context) {
        this(context, null);
    }

    public Badge(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Badge(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
    }

    private void readAttributes(AttributeSet attrs) {
        TypedArray a = getContext()
                .obtainStyledAttributes(attrs, AttributeStyles.Badge);
        this.textSize = a.getDimensionPixelSize(AttributeStyles.Badge_android_textSize, -1);
        this.textColor =
                a.getColor(AttributeStyles.Badge_android_textColor, Color.WHITE);
        this.text = a.getString(AttributeStyles.Badge_android_text);
        int bgColor = a.getColor(AttributeStyles.Badge_android_color,
                androidx.core.content.ContextCompat.getColor(getContext(), ColorRes.blackAlpha30));
        horizontalPadding = (int) a.getDimension(AttributeStyles.Badge_leftRightPadding, 0f);
        verticalPadding = (int) a.getDimension(AttributeStyles.Badge_topBottomPadding, 0f);
        round = a.getBoolean(AttributeStyles.Badge_round, false);

        a.recycle();

        textPaint = new TextPaint();
        textPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextAlign(Paint.Align.CENTER);

        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setColor(bgColor);

        // Loaded before updateTextPaint, which puts it on the text paint.
        typeface = FontHelper.loadFont(this, FontResources.regular);

        updateTextPaint();
    }

    @Override protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);

        // Half the height is taken as an int before widening, so a 25 px tall badge gets 12 px
        // corners and its ends read as semicircles.
        float corners = getMeasuredHeight() / 2;

        canvas.drawRoundRect(backgroundRect, corners, corners, backgroundPaint);

        // Top of the text box; the baseline is drawn textHeight below it. For example, with height
        // 40, textHeight 14 and round set, y is 13 and the baseline is 27.
        float y = round ? (getMeasuredHeight() - textHeight) / 2.0f
                : verticalPadding + 0.0f;
        if (text != null) {
            canvas.drawText(text, getMeasuredWidth() / 2, y + textHeight, textPaint);
        }
    }

    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        //default size
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        //measuring width
        if (widthMode != MeasureSpec.EXACTLY) {
            // Cached text width plus padding on both sides; 20.7 px of text with 6 px padding
            // gives 20 + 12 = 32.
            width = ((int) textWidth) + (horizontalPadding * 2);
        }
        //measuring height
        if (heightMode != MeasureSpec.EXACTLY) {
            if (round) {
                // Copying the width gives a square, which the half-height corners turn into a
                // circle.
                height = width;
            } else {
                height = (int) textHeight + (verticalPadding * 2);
            }
        }
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        setMeasuredDimension(width, height);
    }

    @Override protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // onDraw fills this rectangle, so it has to exist before the first draw.
        backgroundRect = new RectF(0, 0, w, h);
    }

    public void setText(String text) {
        this.text = text;
        updateTextPaint();
        // Layout is requested because the measured size comes from the text measurements.
        requestLayout();
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
        updateTextPaint();
        requestLayout();
    }

    private void updateTextPaint() {
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);
        textPaint.setTypeface(typeface);

        invalidate();
        if (text != null) {
            // measureText gives the advance width and getTextBounds gives the tight ink height, so
            // text with descenders measures taller than plain digits.
            textWidth = textPaint.measureText(text);
            Rect bounds = new Rect();
            textPaint.getTextBounds(text, 0, text.length(), bounds);
            textHeight = bounds.height();
        }
    }
}
