/*
 * Draws an icon layer with today's day of month centred on it and, when a positive count is set, a
 * rounded black badge with that count near the icon's top-right corner. create wraps one drawable
 * as the only layer. draw paints that layer, then the date, then the badge, so each later paint
 * sits on top of the earlier ones. The day text is refreshed on every draw through the selection
 * check, and its colour is white when the drawable is selected and the grey resource otherwise.
 * setCount stores the text and invalidates, so the next draw picks it up.
 */
package com.jaldavex.androidsportmodule.core.ui.widget.bottombar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.jaldavex.androidsportmodule.R;
import app.util2.ContextUtilsKt;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateBadgeDrawable extends LayerDrawable {

    private Paint datePaint;
    private Paint badgePaint;
    private Paint countPaint;
    private String dateText;
    private int selectedColor;
    private int unselectedColor;
    private float padding;
    private String countText;
    private float countTextSize;

    private DateBadgeDrawable(Context context, Drawable[] layers) {
        super(layers);
        updateDate();
        selectedColor = Color.WHITE;
        unselectedColor = ContextCompat.getColor(context, R.color.grey);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(displayMetrics);

        // Every size scales with scaledDensity, so it follows both screen density and the user's
        // font-size setting; at 3.0, for example, padding is 7.5 px and the count text is 39 px.
        float fontScale = displayMetrics.scaledDensity;
        padding = 2.5f * fontScale;
        countTextSize = 13f * fontScale;

        datePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        datePaint.setTextSize(11.4f * fontScale);
        datePaint.setTypeface(ContextUtilsKt.getRegularFont(context, R.font.bold));

        int badgeColor = ContextCompat.getColor(context, R.color.black);
        badgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        badgePaint.setColor(badgeColor);

        countPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        countPaint.setColor(Color.WHITE);
        countPaint.setTextSize(countTextSize);
        countPaint.setTypeface(ContextUtilsKt.getRegularFont(context, R.font.medium));
    }

    public static DateBadgeDrawable create(Context context, int iconRes) {
        Drawable[] layers = new Drawable[1];
        layers[0] = ContextUtilsKt.getDrawableCompat(context, iconRes);
        return new DateBadgeDrawable(context, layers);
    }

    private boolean isSelectedState() {
        // Refreshing the day on each state check means a drawable kept across midnight shows the
        // new date on its next draw.
        updateDate();

        boolean isSelected = false;
        // The date colour depends on the state set passed to this drawable containing
        // state_selected.
        for (int i = 0; i < getState().length; i++) {
            if (getState()[i] == android.R.attr.state_selected) {
                isSelected = true;
            }
        }
        return isSelected;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        drawDate(canvas);
        drawCount(canvas);
    }

    private void updateDate() {
        dateText = new SimpleDateFormat("dd", Locale.getDefault()).format(new Date());
    }

    private void drawCount(Canvas canvas) {
        // Nothing is drawn after setCount received zero or less, because that stores null.
        if (countText != null && !countText.isEmpty()) {
            int badgeWidth = this.getDrawable(0).getIntrinsicWidth();

            float textWidth = countPaint.measureText(countText);

            // The badge starts 10 px left of the icon's right edge and 5 px from the top. The rect
            // is then raised by half the text size, so it reaches above the icon's top.
            float startX = badgeWidth - 10;
            float startY = 5;

            float countViewWidth = startX + countTextSize + padding;

            float newEndx = startX + textWidth;
            float newEndy = countTextSize + startY;

            float extraCountRatio = countTextSize / 2;

            // The width is at least text size plus padding, so short counts get a rounded pill and
            // longer text widens it. With size 39, padding 7.5, startX 90 and a digit 22 wide, the
            // right edge is 136.5 rather than 119.5.
            float maxX = Math.max(countViewWidth, newEndx + padding);

            RectF countRect = new RectF(startX - padding, startY - padding - extraCountRatio, maxX, newEndy - extraCountRatio + padding);

            float rectWidth = countRect.width();

            canvas.drawRoundRect(countRect, countTextSize, countTextSize, badgePaint);
            // Centres the text horizontally: the rect's left edge plus half the width left over
            // after the text.
            canvas.drawText(countText, startX - padding + (rectWidth - textWidth) / 2, newEndy - extraCountRatio - padding, countPaint);
        }
    }

    private void drawDate(Canvas canvas) {
        int color = isSelectedState() ? selectedColor : unselectedColor;
        datePaint.setColor(color);
        int badgeWidth = this.getDrawable(0).getIntrinsicWidth();
        int badgeHeight = this.getDrawable(0).getIntrinsicHeight();
        float textWidth = datePaint.measureText(dateText);
        float textHeight = Math.abs(datePaint.getFontMetrics().ascent);
        // Centres the day both ways. x splits the spare width, and y puts the baseline half the
        // ascent below the icon's middle so the glyphs straddle it.
        float xPos = (badgeWidth - textWidth) / 2;
        float yPos = badgeHeight / 2f + textHeight / 2;
        canvas.drawText(dateText, xPos, yPos, datePaint);
    }

    public void setCount(int count) {
        // A value of zero or less clears the badge, and invalidateSelf requests a redraw.
        countText = count > 0 ? count + "" : null;
        this.invalidateSelf();
    }
}
