/*
 * Draws a row of small status icons, one per selection. Icon spacing depends on the view's width,
 * so nothing renders until a pre-draw pass has recorded a non-zero width. After that,
 * setUnifiedBetSelection re-renders immediately. The gap between icons comes from
 * computeMaxIconCount. If standard-size icons leave no positive gap it is recomputed for the
 * border size, and a gap that is still non-positive switches to the border layout and border
 * drawables. Each icon's drawable follows a fixed precedence: highlighted, then interactive, then
 * available, then waiting.
 */
package com.jaldavex.androidsportmodule.features.main.mybets.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import app.res.dimen.Dimens;
import app.res.dimen.Drawables;
import app.res.dimen.LayoutIds;

import java.util.Collections;
import java.util.List;

public class StatusSelectionView extends LinearLayout {

    /**
     * Pixel sizes filled by the binding class: the standard icon size and the border-variant icon
     * size.
     */
    int mSelectionStatusSize;
    int mSelectionStatusBorderSize;

    /**
     * Upper limit for the computed gap between icons.
     */
    private int iconSpacing;

    LayoutInflater inflater;
    /**
     * Starts empty so a render before any data arrives does nothing.
     */
    List<? extends BetSelectionFlags> statuses = Collections.emptyList();
    /**
     * Stays 0 until the first pre-draw with a measured width; rendering is skipped while it is 0.
     */
    int viewWidth = 0;

    public StatusSelectionView(Context context) {
        super(context);
        readDimensions(context);
    }

    private void readDimensions(Context context) {
        iconSpacing = context.getResources().getDimensionPixelSize(Dimens.myBetsMultipleStatusIconsSpace);
    }

    public StatusSelectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readDimensions(context);
    }

    public StatusSelectionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readDimensions(context);
    }

    /**
     * The listener is added on every attach and removed on detach, so a reattached view with no
     * width yet will try again.
     */
    @Override protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnPreDrawListener(preDrawListener);
    }

    @Override protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        // Cached for renderStatusIcons, which inflates one view per icon.
        this.inflater = LayoutInflater.from(getContext());
    }

    public void setUnifiedBetSelection(List<? extends BetSelectionFlags> statuses) {
        this.statuses = statuses;
        renderStatusIcons();
    }

    void renderStatusIcons() {
        // Nothing happens while the width is unknown or the list is empty; in the empty case the
        // previous icons stay on screen.
        if (viewWidth > 0 && !statuses.isEmpty()) {
            removeAllViews();
            // Despite its name, the helper returns a pixel gap between icons, not a count.
            int iconStatusSpace = computeMaxIconCount(statuses.size(), viewWidth, mSelectionStatusSize);

            if (iconStatusSpace <= 0) {
                iconStatusSpace = computeMaxIconCount(statuses.size(), viewWidth, mSelectionStatusBorderSize);
            }

            int index = 0;
            for (BetSelectionFlags unifiedBetSelection : statuses) {
                ImageView view;
                // A non-positive final gap selects the border layout.
                if (iconStatusSpace <= 0) {
                    view = (ImageView) inflater.inflate(LayoutIds.view_status_selection_item_border, this, false);
                } else {
                    view = (ImageView) inflater.inflate(LayoutIds.view_status_selection_item, this, false);
                }
                int icon;
                if (unifiedBetSelection.isHighlighted()) {
                    icon = iconStatusSpace > 0 ? Drawables.ic_status_win : Drawables.ic_status_win_border;
                } else if (unifiedBetSelection.isInteractive()) {
                    icon = iconStatusSpace > 0 ? Drawables.ic_status_wallet : Drawables.ic_status_wallet_border;
                } else if (unifiedBetSelection.isAvailable()) {
                    // The lost state has a single drawable, used for both sizes.
                    icon = Drawables.ic_bet_status_lost;
                } else {
                    icon = iconStatusSpace > 0 ? Drawables.ic_status_waiting : Drawables.ic_status_waiting_border;
                }

                view.setImageResource(icon);

                // The gap becomes the left margin of every icon after the first; a negative gap
                // makes the icons overlap.
                if (index > 0) {
                    ViewGroup.MarginLayoutParams marginLayoutParams =
                        (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                    marginLayoutParams.setMargins(iconStatusSpace, 0, 0, 0);
                    view.setLayoutParams(marginLayoutParams);
                }
                addView(view);
                index++;
            }
        }
    }

    int computeMaxIconCount(float itemCount, float parentWidth, float iconSize) {
        // Gap = (width − count·size)/count − 1. Positive results round up and negative ones round
        // down, then the result is capped at iconSpacing. For example, 5 items of 30 in 200 give
        // 9, while 3 items of 40 in 100 give −7.67, which becomes −8.
        double iconStatusSpace = (parentWidth - itemCount * iconSize)/itemCount - 1;
        double floor = Math.ceil(iconStatusSpace);
        return Math.min((int) (floor < 0 && iconStatusSpace < floor ? floor - 1 : floor), iconSpacing);
    }

    private ViewTreeObserver.OnPreDrawListener preDrawListener = new ViewTreeObserver.OnPreDrawListener() {
        @Override public boolean onPreDraw() {
            // Removes itself so that it runs once per attach. If getWidth is still 0, viewWidth
            // stays 0 and a later attach retries.
            getViewTreeObserver().removeOnPreDrawListener(this);

            if (viewWidth == 0) {
                viewWidth = getWidth();
                renderStatusIcons();
            }
            // Returning false cancels the current draw pass after the icons have been added.
            return false;
        }
    };
}
