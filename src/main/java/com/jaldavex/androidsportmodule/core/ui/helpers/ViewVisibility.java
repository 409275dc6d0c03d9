/*
 * Maps a boolean to VISIBLE or GONE and applies it to a view, skipping null views and calls that
 * would not change the current visibility.
 */
package com.jaldavex.androidsportmodule.core.ui.helpers;

import android.view.View;

public class ViewVisibility {

    public static void setVisibleOrGone(View pView, boolean isVisible) {
        if (pView==null) return;

        int visibilityInt = toVisibility(isVisible);
        if (pView.getVisibility()!=visibilityInt)
            pView.setVisibility(visibilityInt);
    }

    public static int toVisibility(boolean visible) {
        return visible ? View.VISIBLE : View.GONE;
    }

}
