/*
 * Custom FrameLayout that inflates the collapsible competition header layout into itself and lays
 * its children out by hand. onMeasure sizes the container to the sum of its visible children,
 * their margins and the padding, and records the display header's full height once as
 * collapsibleHeight. onLayout positions the sport layout at the top and places the display header
 * under it when that header comes earlier in the child order. All three constructors run
 * initHeader, so the inflated children exist before the first measure.
 */
package com.jaldavex.androidsportmodule.features.competition.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.res.dimen.LayoutIds;
import app.res.dimen.ViewIds;
import app.sport.competition.model.CompetitionInfo;

import io.reactivex.functions.Consumer;

public class CollapsibleCompetitionHeader extends FrameLayout {

    private int extraHeight;

    public CollapsibleCompetitionHeader(Context context) {
        super(context);
        initHeader(context);
    }

    /**
     * Stays zero until a measure pass in which the display header's height plus its margins is
     * non-zero, and is not changed by later passes.
     */
    public int getCollapsibleHeight() {
        return collapsibleHeight;
    }

    public Consumer<CompetitionInfo> getConsumer() {
        return consumer;
    }

    private View displayHeader;
    private float displayHeaderY;
    private int collapsibleHeight;
    private final static int layoutId = LayoutIds.layout_collapsible_competition_header;
    private boolean expanded = true;
    private boolean collapsed = false;
    private Consumer<CompetitionInfo> consumer;

    {
        consumer = competitionInfo -> {
            competitionInfo.getDescription();
            throw null;
        };
    }

    @Override
    protected void onLayout(boolean changed, final int l, final int t, int r, int b) {
        final int paddingLeft = getPaddingLeft();
        final int paddingTop = getPaddingTop();
        final int count = getChildCount();

        // curTop is never advanced, so positioned children start from the top padding. Children
        // whose ids are neither the sport layout nor the display header are not laid out here.
        int curLeft = l + paddingLeft;
        int curTop = paddingTop;

        // the display header is laid out right below the sport layout
        View next = null;
        for (int i = 0; i < count; i++) {
            final int childStatus = 0;
            int oldPos = i;
            final View child = getChildAt(oldPos + childStatus);
            if (child.getVisibility() != View.GONE) {
                final LayoutParams lp = (LayoutParams) child.getLayoutParams();
                final int width = child.getMeasuredWidth();
                final int height = child.getMeasuredHeight();

                int childLeft = curLeft + lp.leftMargin;
                // Only the top margin offsets the child. With topMargin 8 and bottomMargin 2, the child
                // starts 8 px below curTop.
                int childTop = curTop + lp.topMargin;

                if (child.getId() == ViewIds.competition_sport_layout) {
                    child.layout(childLeft, childTop + childStatus, childLeft + width,
                        childTop + height + childStatus);
                    // next is set only when the display header was seen earlier in the loop, so in
                    // the opposite child order this pass does not lay the display header out.
                    if (next != null) {
                        next.layout(childLeft, childTop + childStatus + height,
                            childLeft + next.getMeasuredWidth(),
                            childTop + childStatus + height + next.getMeasuredHeight());
                    }
                } else if (child.getId() == ViewIds.competition_display_header) {
                    next = child;
                }
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // This first pass measures the children so that their measured heights can be summed
        // below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int count = getChildCount();
        int height = getPaddingTop() + getPaddingBottom();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != View.GONE) {
                final ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
                // With top and bottom padding 0, a 100 px sport layout without margins and a 40 px
                // display header with margins 8 and 2, height becomes 150 and collapsibleHeight
                // 50.
                height += child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
                if ( child.getId() == ViewIds.competition_display_header && collapsibleHeight == 0)
                    collapsibleHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            }
        }
        height += extraHeight;
        // The second pass forces the summed height exactly, whatever the parent's height spec
        // allowed.
        super.onMeasure(widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    private void initHeader(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with this view as root makes the layout's views its direct children, which
        // onMeasure and onLayout then walk.
        inflater.inflate(layoutId, this);
        displayHeader = findViewById(ViewIds.competition_display_header);
        // getY only has a meaningful value after layout, so the read is posted to run later rather
        // than during construction.
        displayHeader.post(() -> displayHeaderY = displayHeader.getY());
    }

    public CollapsibleCompetitionHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHeader(context);
    }

    public CollapsibleCompetitionHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initHeader(context);
    }
}
