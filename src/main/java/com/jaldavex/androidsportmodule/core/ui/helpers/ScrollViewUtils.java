package com.jaldavex.androidsportmodule.core.ui.helpers;

import android.view.View;
import android.view.ViewParent;

import androidx.core.widget.NestedScrollView;

public class ScrollViewUtils {

    /**
     * Recursively walks up view parents to determine a final vertical offset to a specific view of interest
     *
     * @param scrollView the NestedScrollView
     * @param view       the specific view of interest
     * @return vertical offset from the top of the scroll view
     */
    private static int computeOffsetTop(NestedScrollView scrollView, View view) {
        // Sums getTop() of the view and each ancestor, stopping at the scroll view's direct child,
        // whose own top is not added. Example: a view at top 40 in a card at top 120 inside that
        // child gives 160.
        int result = 0;
        ViewParent parent = view.getParent();
        if ((parent != null) && (view.getParent() != scrollView)) {
            result += view.getTop();
            // A parent that is not a View, such as the window root, ends the walk, so a view
            // outside scrollView yields its offset within the whole hierarchy.
            if (view.getParent() instanceof View) {
                result += computeOffsetTop(scrollView, (View) view.getParent());
            }
        }
        return result;
    }

    /**
     * Scrolls a NestedScrollView down to a specific, nested, child View
     *
     * @param scrollView the NestedScrollView
     * @param childView the view to which the scrollView should be scrolled
     */
    public static void scrollToView(NestedScrollView scrollView, View childView) {
        // Compute the actual vertical offset to the view
        int hScrollTo = 0, yOffsetTop = 0;
        // getTop() values come from layout, so the result is only meaningful once the views have
        // been laid out. The horizontal position is always scrolled to 0.
        yOffsetTop = computeOffsetTop(scrollView, childView);
        // Then scroll using final computed offset
        scrollView.smoothScrollTo(hScrollTo, yOffsetTop);
    }
}
