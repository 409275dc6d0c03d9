/*
 * Keyboard view that lets the base class draw every key, then paints over chosen keys with its own
 * background and label color. The delete key and the key with code 46 get a grey background and
 * black text. Codes -123 to -126, which StakeKeyboardController uses as stake shortcuts, get a
 * black background and white text. One Paint, set up once with a bold font, centered alignment and
 * a medium-minus size, draws every label.
 */
package com.jaldavex.androidsportmodule.features.bettingslip.keyboard;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;

import app.res.dimen.Dimens;
import app.res.dimen.Drawables;
import app.res.dimen.FontResources;
import app.util2.FontHelper;

import java.util.List;

public class JaldavexKeyboardView extends KeyboardView {

    /**
     * Reused for each label so text height is measured without allocating during drawing.
     */
    private Rect textBounds = new Rect();
    private Paint paint = new Paint();

    public JaldavexKeyboardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaint();
    }


    public JaldavexKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    private void initPaint() {
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTypeface(FontHelper.getFont(this, FontResources.bold));
        paint.setTextSize(getResources().getDimensionPixelSize(Dimens.FontMediumMinus));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // There is no keyboard before setKeyboard is called, and then nothing is drawn over.
        List<Keyboard.Key> keys = null;
        if (getKeyboard() != null) {
            keys = getKeyboard().getKeys();
        }
        if (keys != null) {
            for (Keyboard.Key key : keys) {
                // Only codes[0] is checked. The two switches cover different codes, so a key is
                // redrawn at most once.
                switch (key.codes[0]) {
                    case Keyboard.KEYCODE_DELETE:
                        drawKey(canvas, key, Drawables.background_keyboard_grey_keys, Color.BLACK);
                        break;

                    case 46:
                        drawKey(canvas, key, Drawables.background_keyboard_grey_keys, Color.BLACK);
                        break;
                }
                switch (key.codes[0]) {
                    case -123:
                        drawKey(canvas, key, Drawables.background_keyboard_black_keys, Color.WHITE);
                        break;
                    case -124:
                        drawKey(canvas, key, Drawables.background_keyboard_black_keys, Color.WHITE);
                        break;
                    case -125:
                        drawKey(canvas, key, Drawables.background_keyboard_black_keys, Color.WHITE);
                        break;
                    case -126:
                        drawKey(canvas, key, Drawables.background_keyboard_black_keys, Color.WHITE);
                        break;
                }
            }
        }
    }

    private void drawKeyBackground(Canvas canvas, Keyboard.Key key, int drawable) {
        // The drawable is loaded from resources on each draw. Its pressed or normal state is
        // copied only for keys whose first code is not 0.
        Drawable background = getResources().getDrawable(drawable);
        if (key.codes[0] != 0) {
            background.setState(key.getCurrentDrawableState());
        }
        background.setBounds(key.x, key.y, key.x + key.width, key.y + key.height);
        background.draw(canvas);
    }

    private void drawKeyLabelOrIcon(Canvas canvas, Keyboard.Key key, int color) {
        paint.setColor(color);
        if (key.label != null) {
            String label = key.label.toString();

            paint.getTextBounds(label, 0, label.length(), textBounds);
            // The y value is the text baseline, so adding half the text height to the key's middle
            // centers the label. For a key at y 100 with height 60 and text height 20, the
            // baseline is 100 + 30 + 10 = 140.
            canvas.drawText(label, key.x + key.width / 2, key.y + key.height / 2 + textBounds.height() / 2, paint);
        } else if (key.icon != null) {
            // Centers the icon at its intrinsic size. A key at x 0 with width 100 and an icon
            // width of 40 gives a left edge of 30.
            final int drawableX = key.x + (key.width - key.icon.getIntrinsicWidth()) / 2;
            final int drawableY = key.y + (key.height - key.icon.getIntrinsicHeight()) / 2;
            key.icon.setBounds(drawableX, drawableY, drawableX + key.icon.getIntrinsicWidth(), drawableY + key.icon.getIntrinsicHeight());
            key.icon.draw(canvas);
        }
    }

    private void drawKey(Canvas canvas, Keyboard.Key key, int background, int textColor) {
        // The background is drawn first so the label or icon appears on top of it.
        drawKeyBackground(canvas, key, background);
        drawKeyLabelOrIcon(canvas, key, textColor);
    }

}
