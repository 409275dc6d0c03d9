/*
 * Tints a progress bar's indeterminate drawable with the tintColor attribute from XML, falling
 * back to black when the attribute is absent. The one-argument constructor reads no attributes, so
 * bars made in code keep their default colours.
 */
package com.jaldavex.androidsportmodule.core.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import app.res.dimen.AttributeStyles;

public class TintableProgressBar extends ProgressBar {

    public TintableProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyTint(attrs);
    }

    public TintableProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyTint(attrs);
    }

    public TintableProgressBar(Context context) {
        super(context);
    }

    private void applyTint(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, AttributeStyles.TintableProgressBar, 0, 0);

        try {
            // SRC_IN keeps the drawable's shape and alpha but replaces its colours with the tint.
            int tintColor = a.getColor(AttributeStyles.TintableProgressBar_tintColor, Color.BLACK);
            getIndeterminateDrawable().setColorFilter(tintColor, PorterDuff.Mode.SRC_IN);
        } finally {
            a.recycle();
        }

    }
}
