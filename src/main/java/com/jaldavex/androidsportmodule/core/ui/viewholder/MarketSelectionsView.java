/*
 * Lays out one market's selections in up to three columns, each split into a main part holding its
 * first three items and a "see more" part holding the rest, plus a suspended notice and a see
 * more/see less toggle. setViewModel drives a bind: it sets the title, then shows either the
 * suspended notice or the column visibility and selection items, then sets the toggle state.
 * Selection items are reused: reset hides and clears them and zeroes the per-column counters, and
 * each bind refills slots in order, inflating a see-more item only when none exists at that slot.
 * The counters and the seeMoreVisible flag are shared by the binding steps, so without a reset
 * before a bind the counters keep counting from the previous bind. Betting slip events are
 * forwarded to every item in all columns.
 */
package com.jaldavex.androidsportmodule.core.ui.viewholder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import app.res.dimen.LayoutIds;
import app.errors.ThrowablesKt;
import app.util2.FontHelper;

import com.jaldavex.androidsportmodule.core.adapter.OddClickListener;
import com.jaldavex.androidsportmodule.core.bettingslip.CartViewState;
import com.jaldavex.androidsportmodule.core.bettingslip.MarketState;
import com.jaldavex.androidsportmodule.core.ui.helpers.ViewVisibility;
import com.jaldavex.androidsportmodule.core.ui.widget.SelectionItem;
import com.jaldavex.androidsportmodule.domain.bettingslip.BettingSlipEvent;
import com.jaldavex.androidsportmodule.domain.models.MarketSelection;
import com.jaldavex.androidsportmodule.domain.models.UiSportEvent;

public class MarketSelectionsView extends LinearLayout {

    /**
     * Kept from initView so extra see-more items can be inflated later.
     */
    private LayoutInflater inflater;

    /**
     * Set when any selection lands past the third slot of a column; it gates the toggle container
     * and the see-more layout, and only reset clears it.
     */
    private boolean seeMoreVisible = false;
    /**
     * Package-private and not final because MarketSelectionsView_ViewBinding fills these view
     * fields and nulls them on unbind.
     */
    TextView mTvGoalScorerTitle;
    TextView mTextViewSuspended;
    ViewGroup mTextViewSeeMoreLessLayout;
    TextView mTextViewSeeMoreLess;
    LinearLayout mSelectionsColumn1;
    LinearLayout mSelectionsColumn2;
    LinearLayout mSelectionsColumn3;
    LinearLayout mSelectionsColumn1SeeMore;
    LinearLayout mSelectionsColumn2SeeMore;
    LinearLayout mSelectionsColumn3SeeMore;
    ConstraintLayout mColumnLayout;
    ConstraintLayout mColumnLayoutSeeMore;

    /**
     * Next free slot per column; obtainSelectionItem passes the current value and then increments
     * it, so slots fill 0, 1, 2, ... in selection order.
     */
    private int column1Count;
    private int column2Count;
    private int column3Count;

    /**
     * Handed to each item as it is bound; items bound earlier keep the listener they got then.
     */
    private OddClickListener oddClickListener;

    private MarketViewHolder.SeeMoreListener seeMoreListener;
    private MarketViewHolder.SeeLessListener seeLessListener;
    /**
     * Holds the expanded see-more flag and the market details; methods that need it and find null
     * report through safeThrow instead of binding.
     */
    private CartViewState viewModel;

    /**
     * Pixel size read from resources; added to an item at each rise in column number when
     * lineValue is 4.
     */
    float mSelectionTopMargin;

    /**
     * The plus icon goes with the collapsed "see more" label, the minus icon with the expanded
     * "see less" label.
     */
    Drawable mDrawablePlus;

    Drawable mDrawableMinus;

    String mSeeMoreString;

    String mSeeLessString;

    public MarketSelectionsView(Context context) {
        super(context);
        initView(context);
    }

    public MarketSelectionsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MarketSelectionsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    /**
     * Inflating with attachToRoot true makes inflate return this view itself; binding must happen
     * here because every other method uses the bound fields.
     */
    private void initView(Context context) {
        inflater = LayoutInflater.from(context);
        View rootView = inflater.inflate(LayoutIds.view_market_selections, this, true);
        setOrientation(VERTICAL);
        ButterKnife.bind(this, rootView);
    }

    /**
     * Returns the view to an empty, reusable state: items stay attached but are hidden and
     * cleared, and counters restart at zero so the next bind fills slots from the start.
     */
    public void reset() {
        clearColumns();

        column1Count = 0;
        column2Count = 0;
        column3Count = 0;
        seeMoreVisible = false;

        mTextViewSuspended.setVisibility(View.GONE);
        mTextViewSeeMoreLessLayout.setVisibility(View.GONE);
        mTvGoalScorerTitle.setVisibility(View.GONE);
    }


    /**
     * An empty selection list leaves every item hidden. lineValue 4 stacks all selections in
     * column 1; any other value puts each selection in the column it names.
     */
    private void bindSelections(MarketState details) {
        if (!details.getSelections().isEmpty()) {
            final int lineValue = details.getLineValue();
            if (lineValue == 4) {
                applyColumnTopMargins(details);
            } else {
                for (final MarketSelection selection : details.getSelections()) {
                    final int column = selection.getColumn();
                    obtainSelectionItem(column, selection,
                            details.getBundle(), details.getEvent());
                }
            }
        }
    }

    // All selections go to the first column; each change of original column adds a top margin
    private void applyColumnTopMargins(final MarketState market) {
        // Tracks the highest column seen so far; starting at -1 gives the first selection a margin
        // whenever its column is 0 or more. Example with columns 1, 1, 2, 3: items 0, 2 and 3 get
        // a margin. A column lower than one already seen gets none.
        int column = -1;
        for (final MarketSelection selection : market.getSelections()) {
            final SelectionItem selectionItem = obtainSelectionItem(1, selection, market.getBundle(),
                    market.getEvent());
            if (selection.getColumn() > column) {
                column = selection.getColumn();
                addTopMargin(selectionItem);
            }
        }
    }

    /**
     * Adds to the current margin instead of setting it, so a reused item must pass through
     * resetTopMargin first or its margin would grow with each bind. The cast requires the view to
     * sit in a LinearLayout, which every column is, and the float sum is truncated to int.
     */
    private void addTopMargin(final View view) {
        if (view != null) {
            final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            layoutParams.topMargin = (int) (layoutParams.topMargin + mSelectionTopMargin);
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * Null-safe because obtainItemAt can get no child for a main-column slot.
     */
    private void resetTopMargin(final View view) {
        if (view != null) {
            final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            layoutParams.topMargin = 0;
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * Column 1 and any other unmatched value, such as 0 or 4, all go to column 1. The
     * post-increment means the item takes the column's current count as its slot.
     */
    private SelectionItem obtainSelectionItem(final int column, final MarketSelection marketSelection,
                                              final Bundle bundle, final UiSportEvent event) {
        final SelectionItem selectionItem;
        switch (column) {
            case 1:
            default:
                selectionItem = obtainItemAt(mSelectionsColumn1, mSelectionsColumn1SeeMore,
                        column1Count++, marketSelection, bundle, event);
                break;
            case 2:
                selectionItem = obtainItemAt(mSelectionsColumn2, mSelectionsColumn2SeeMore,
                        column2Count++, marketSelection, bundle, event);
                break;
            case 3:
                selectionItem = obtainItemAt(mSelectionsColumn3, mSelectionsColumn3SeeMore,
                        column3Count++, marketSelection, bundle, event);
                break;
        }
        return selectionItem;
    }

    // The first three items of a column are in the main layout, the rest in the "see more" layout
    private SelectionItem obtainItemAt(final ViewGroup column, final ViewGroup columnSeeMore, final int index,
                                       final MarketSelection marketSelection, final Bundle bundle, final UiSportEvent event) {

        SelectionItem selectionItem;
        // Slot 3 and up maps to see-more child index - 3, e.g. slot 5 is child 2. Because counters
        // rise by one and see-more children are never removed, a missing child sits right after
        // the last existing one, and addView appends it at exactly that position.
        if (index > 2) {
            seeMoreVisible = true;
            selectionItem = (SelectionItem) columnSeeMore.getChildAt(index - 3);
            if (selectionItem == null) {
                // A new item is inflated without a parent and gets its layout params from addView,
                // so it starts with no added margin and needs no reset.
                selectionItem = getSelectionView();
                columnSeeMore.addView(selectionItem);
            } else {
                resetTopMargin(selectionItem);
            }
        } else {
            // Main-column slots are never created here; if the layout has no child at this slot,
            // getChildAt returns null and bindSelectionItem leaves the selection unshown.
            selectionItem = (SelectionItem) column.getChildAt(index);
            resetTopMargin(selectionItem);
        }

        bindSelectionItem(selectionItem, event, marketSelection, bundle, oddClickListener);
        return selectionItem;
    }


    /**
     * Null items are ignored. Setting VISIBLE undoes the GONE that hideColumn set during reset.
     */
    private static void bindSelectionItem(SelectionItem selectionItem,
                                          final UiSportEvent event, final MarketSelection marketSelection,
                                          Bundle bundle, final OddClickListener oddClickListener) {
        if (selectionItem != null) {
            selectionItem.setEvent(event);
            selectionItem.setSelection(marketSelection);
            selectionItem.setOnOddClickListener(oddClickListener);
            selectionItem.updateOdds(bundle);
            selectionItem.setVisibility(VISIBLE);
        }
    }

    /**
     * Hides items, not the six containers; container visibility comes from bindColumnVisibility or
     * showSuspended.
     */
    private void clearColumns() {
        hideColumn(mSelectionsColumn1);
        hideColumn(mSelectionsColumn2);
        hideColumn(mSelectionsColumn3);
        hideColumn(mSelectionsColumn1SeeMore);
        hideColumn(mSelectionsColumn2SeeMore);
        hideColumn(mSelectionsColumn3SeeMore);
    }

    /**
     * Children are kept rather than removed so later binds reuse them; each SelectionItem also
     * gets resetSelection.
     */
    private void hideColumn(final ViewGroup column) {
        final int count = column.getChildCount();
        for (int i = 0; i < count; i++) {
            final View childAt = column.getChildAt(i);
            childAt.setVisibility(GONE);
            if (childAt instanceof SelectionItem) {
                ((SelectionItem) childAt).resetSelection();
            }
        }
    }

    /**
     * Does nothing unless some selection overflowed into the see-more part, in which case the
     * label is refreshed before the see-more layout is collapsed.
     */
    private void hideSeeMore() {
        if (seeMoreVisible) {
            updateSeeMoreText();
            setSeeMoreVisibility(false);
        }
    }

    /**
     * Same guard as hideSeeMore; expands the see-more layout only when there is overflow to show.
     */
    private void showSeeMore() {
        if (seeMoreVisible) {
            updateSeeMoreText();
            setSeeMoreVisibility(true);
        }
    }

    /**
     * Hides the containers rather than the items; a later non-suspended bind shows them again
     * through bindColumnVisibility, and reset hides the notice.
     */
    private void showSuspended() {
        mSelectionsColumn1.setVisibility(GONE);
        mSelectionsColumn2.setVisibility(GONE);
        mSelectionsColumn3.setVisibility(GONE);
        mSelectionsColumn1SeeMore.setVisibility(GONE);
        mSelectionsColumn2SeeMore.setVisibility(GONE);
        mSelectionsColumn3SeeMore.setVisibility(GONE);

        mTextViewSuspended.setVisibility(VISIBLE);
    }

    private void setSeeMoreVisibility(final boolean visible) {
        ViewVisibility.setVisibleOrGone(mColumnLayoutSeeMore, visible);
    }

    /**
     * Each main column and its see-more counterpart share one flag, so a hidden column also hides
     * its overflow.
     */
    private void bindColumnVisibility(MarketState details) {
        ViewVisibility.setVisibleOrGone(mSelectionsColumn1, details.isMainEnabled());
        ViewVisibility.setVisibleOrGone(mSelectionsColumn2, details.isSecondaryEnabled());
        ViewVisibility.setVisibleOrGone(mSelectionsColumn3, details.isTertiaryEnabled());
        ViewVisibility.setVisibleOrGone(mSelectionsColumn1SeeMore, details.isMainEnabled());
        ViewVisibility.setVisibleOrGone(mSelectionsColumn2SeeMore, details.isSecondaryEnabled());
        ViewVisibility.setVisibleOrGone(mSelectionsColumn3SeeMore, details.isTertiaryEnabled());
    }

    /**
     * The toggle container follows seeMoreVisible, which bindSelections must already have set;
     * then the see-more layout is expanded or collapsed to match the view model.
     */
    private void updateSeeMore() {
        if (viewModel != null) {
            updateSeeMoreContainer();
            if (viewModel.isVisible()) {
                showSeeMore();
            } else {
                hideSeeMore();
            }
        } else {
            ThrowablesKt.safeThrow(new IllegalStateException("View Model should not be null when view id display"));
        }
    }

    /**
     * Text and icon change only when the label differs from the wanted one, so repeated calls
     * leave them alone. Expanded shows the see-less label with the minus icon; collapsed shows the
     * see-more label with the plus icon.
     */
    private void updateSeeMoreText() {
        if (viewModel != null) {
            if (viewModel.isVisible() && !(mSeeLessString.contentEquals(mTextViewSeeMoreLess.getText()))) {
                mTextViewSeeMoreLess.setCompoundDrawablesWithIntrinsicBounds(null, null, mDrawableMinus, null);
                mTextViewSeeMoreLess.setText(mSeeLessString);
            } else if (!viewModel.isVisible() && !mSeeMoreString.contentEquals(mTextViewSeeMoreLess.getText())) {
                mTextViewSeeMoreLess.setCompoundDrawablesWithIntrinsicBounds(null, null, mDrawablePlus, null);
                mTextViewSeeMoreLess.setText(mSeeMoreString);
            }
        } else {
            ThrowablesKt.safeThrow(new IllegalStateException("View Model should not be null when view id display"));
        }
    }

    /**
     * The item layout's root must be a SelectionItem, or the cast throws ClassCastException.
     */
    private SelectionItem getSelectionView() {
        return (SelectionItem) inflater.inflate(LayoutIds.item_market_selection, null);
    }

    private void updateSeeMoreContainer() {
        ViewVisibility.setVisibleOrGone(mTextViewSeeMoreLessLayout, seeMoreVisible);
    }


    /**
     * Only items bound after this call receive the new listener.
     */
    public void setOddClickListener(final OddClickListener listener) {
        this.oddClickListener = listener;
    }

    public void setSeeLessListener(final MarketViewHolder.SeeLessListener seeLessListener) {
        this.seeLessListener = seeLessListener;
    }

    public void setSeeMoreListener(final MarketViewHolder.SeeMoreListener seeMoreListener) {
        this.seeMoreListener = seeMoreListener;
    }

    /**
     * Requires a non-null view model, since it is dereferenced at once. When isAnimated is false,
     * FontHelper.hide is called on this view and reset runs. Otherwise updateSeeMore runs last
     * because it reads the seeMoreVisible flag that bindSelections sets. Counters are not reset
     * here, so callers reset first, as MarketViewHolder.bindMarket does.
     */
    public void setViewModel(CartViewState viewModel) {
        this.viewModel = viewModel;
        if (viewModel.isAnimated()) {
            FontHelper.show(this);
            MarketState details = viewModel.getDetails();
            String goalScorer = details.getTeamName();
            // A null team name hides the title, so a reused view never keeps a previous market's
            // title.
            if (goalScorer != null) {
                mTvGoalScorerTitle.setVisibility(VISIBLE);
                mTvGoalScorerTitle.setText(goalScorer);
            } else {
                mTvGoalScorerTitle.setVisibility(GONE);
            }
            // After a reset, a suspended market leaves seeMoreVisible false, so updateSeeMore
            // hides the toggle container.
            if (details.isSuspended()) {
                showSuspended();
            } else {
                bindColumnVisibility(details);
                bindSelections(details);
            }
            updateSeeMore();
        } else {
            FontHelper.hide(this);
            reset();
        }
    }

    /**
     * Flips the view model's flag first, so the layout change and the listener call follow the new
     * state. Listeners are notified even when nothing overflowed, in which case the layout stays
     * unchanged.
     */
    public void toggleSeeMore() {
        if (viewModel != null) {
            viewModel.toggleVisible();
            if (viewModel.isVisible()) {
                showSeeMore();
                if (seeMoreListener != null) {
                    seeMoreListener.onSeeMore();
                }
            } else {
                hideSeeMore();
                if (seeLessListener != null) {
                    seeLessListener.onSeeLess();
                }
            }
        } else {
            ThrowablesKt.safeThrow(new IllegalStateException("View Model should not be null when view id display"));
        }
    }

    /**
     * Reaches every SelectionItem in all six columns, hidden ones included.
     */
    public void propagateBettingSlipEvent2(BettingSlipEvent bettingSlipEvent) {
        propagateToColumn(mSelectionsColumn1, bettingSlipEvent);
        propagateToColumn(mSelectionsColumn2, bettingSlipEvent);
        propagateToColumn(mSelectionsColumn3, bettingSlipEvent);
        propagateToColumn(mSelectionsColumn1SeeMore, bettingSlipEvent);
        propagateToColumn(mSelectionsColumn2SeeMore, bettingSlipEvent);
        propagateToColumn(mSelectionsColumn3SeeMore, bettingSlipEvent);
    }

    private void propagateToColumn(LinearLayout column, BettingSlipEvent bettingSlipEvent) {
        for (int i = 0; i < column.getChildCount(); i++) {
            final View childAt = column.getChildAt(i);
            if (childAt instanceof SelectionItem) {
                ((SelectionItem) childAt).propagateBettingSlipEvent(bettingSlipEvent);
            }
        }
    }
}
