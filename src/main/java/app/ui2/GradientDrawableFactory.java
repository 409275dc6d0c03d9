/*
 * Builds a new, unconfigured GradientDrawable on each call for the caller to style.
 */
package app.ui2;

import android.graphics.drawable.GradientDrawable;

public class GradientDrawableFactory {
    public static GradientDrawable createGradientDrawable() {
        return new GradientDrawable();
    }
}
