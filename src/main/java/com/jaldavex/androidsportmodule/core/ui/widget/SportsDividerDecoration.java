/*
 * Draws a divider under each RecyclerView row that is followed by another row, when both rows
 * carry the tag ItemTypeSport; rows with any other tag, or none, get no divider from here. Each
 * divider starts after a left inset equal to the item's icon size, text start margin and start
 * padding.
 */
package com.jaldavex.androidsportmodule.core.ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import app.res.dimen.Dimens;
import app.res.dimen.Drawables;
import app.util2.ContextUtilsKt;

public class SportsDividerDecoration extends DividerItemDecoration {

    private final Rect bounds = new Rect();
    private final int leftInset;

    private Drawable divider;

    public SportsDividerDecoration(Context context) {
        super(context, DividerItemDecoration.VERTICAL);

        divider = ContextUtilsKt.getDrawableCompat(context, Drawables.divider_sports);

        Resources resources = context.getResources();
        // The three dimensions are summed as floats and truncated once, so 24.0 + 16.5 + 12.0
        // gives 52.
        leftInset = (int) (resources.getDimension(Dimens.sportItemIconSize)
                + resources.getDimension(Dimens.sportItemTextMarginStart)
                + resources.getDimension(Dimens.sportItemPaddingStartEnd));
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (parent.getLayoutManager() == null || divider == null) {
            return;
        }
        drawSportDividers(c, parent);
    }

    private void drawSportDividers(Canvas canvas, RecyclerView recyclerView) {
        canvas.save();

        final int left;
        final int right;
        // With clipping to padding, dividers stop at the padded edges and nothing is drawn into
        // the padding; restore below undoes the clip.
        if (recyclerView.getClipToPadding()) {
            left = recyclerView.getPaddingLeft();
            right = recyclerView.getWidth() - recyclerView.getPaddingRight();
            canvas.clipRect(left, recyclerView.getPaddingTop(),
                    right, recyclerView.getHeight() - recyclerView.getPaddingBottom());
        } else {
            left = 0;
            right = recyclerView.getWidth();
        }

        final int childCount = recyclerView.getChildCount();
        // Stops one short of the last child, since each step needs a following row; with zero or
        // one child nothing is drawn.
        for (int i = 0; i < childCount - 1; i++) {
            final View child = recyclerView.getChildAt(i);
            final View nextChild = recyclerView.getChildAt(i + 1);

            if (child.getTag() == null
                    || !child.getTag().equals("ItemTypeSport")
                    || nextChild.getTag() == null
                    || !nextChild.getTag().equals("ItemTypeSport")) {
                continue;
            }

            recyclerView.getDecoratedBoundsWithMargins(child, bounds);
            // Adding the translation keeps the divider with a row that is moving in an animation;
            // the divider sits inside the row's bottom edge and is one divider height tall.
            final int bottom = bounds.bottom + Math.round(child.getTranslationY());
            final int top = bottom - divider.getIntrinsicHeight();
            divider.setBounds(left + leftInset, top, right, bottom);
            divider.draw(canvas);
        }

        canvas.restore();
    }
}
