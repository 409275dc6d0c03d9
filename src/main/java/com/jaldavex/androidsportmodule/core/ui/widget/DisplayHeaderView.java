/*
 * Shows a two-item header in which each item has a label, a counter and a background, and one item
 * is highlighted. Every constructor inflates and binds the layout. The attribute-aware
 * constructors then copy any given texts and counters. setItemSelected stores the selection and
 * calls refreshItems, which styles the chosen item as selected and the other as unselected. Only
 * the unselected background gets a handler: it reports the opposite of the current selection to
 * the listener and does not change the selection itself, so the caller must call setItemSelected
 * to move the highlight. The constructors never call refreshItems, so no selection styling exists
 * until it is called.
 */
package com.jaldavex.androidsportmodule.core.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import app.res.dimen.AttributeStyles;
import app.res.dimen.ColorRes;
import app.res.dimen.Drawables;
import app.res.dimen.LayoutIds;
import butterknife.ButterKnife;

import com.appdynamics.eumagent.runtime.c;

public class DisplayHeaderView extends ConstraintLayout {

    /**
     * The two positions in the header; notifyCallback treats them as each other's opposite.
     */
    public enum HeaderItem {FIRST_ITEM, SECOND_ITEM}

    public interface ItemSelectionListener {
        void onItemSelected(HeaderItem item);
    }

    private static final int layoutResId = LayoutIds.layout_display_header;
    private ItemSelectionListener callback;
    /**
     * Starts at the first item, which is also where refreshItems falls back.
     */
    private HeaderItem selectedItem = HeaderItem.FIRST_ITEM;

    /**
     * Package-private so the binding class can assign them; they are set during construction by
     * inflateLayout.
     */
    ConstraintLayout mClFirstItemBackground;
    TextView mTvFirstItemText;
    TextView mTvFirstItemCounter;
    ConstraintLayout mClSecondItemBackground;
    TextView mTvSecondItemText;
    TextView mTvSecondItemCounter;

    public DisplayHeaderView(Context context) {
        super(context);
        // This constructor reads no attributes, so texts and counters keep the layout's values.
        inflateLayout(context);
    }

    public DisplayHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context);
        applyAttributes(context, attrs);
    }

    public DisplayHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout(context);
        applyAttributes(context, attrs);
    }

    private void inflateLayout(Context context) {
        // With attachToRoot true, inflate returns this view, so binding targets this view's own
        // hierarchy.
        ButterKnife.bind(this,
                LayoutInflater.from(context).inflate(layoutResId, this, true));
    }

    private void applyAttributes(Context context, AttributeSet attrs) {
        // Attributes are resolved through the context's theme; the defaults passed to getInteger
        // are never used, because each read is guarded by hasValue.
        TypedArray a = context.getTheme()
                .obtainStyledAttributes(attrs, AttributeStyles.DisplayHeaderView, 0, 0);

        try {
            // Absent attributes leave the layout's texts untouched instead of clearing them.
            if (a.hasValue(AttributeStyles.DisplayHeaderView_firstElementText)) {
                setFirstItemText(a.getString(AttributeStyles.DisplayHeaderView_firstElementText));
            }
            if (a.hasValue(AttributeStyles.DisplayHeaderView_secondElementText)) {
                setSecondItemText(a
                        .getString(AttributeStyles.DisplayHeaderView_secondElementText));
            }
            if (a.hasValue(AttributeStyles.DisplayHeaderView_firstElementCounter)) {
                setFirstItemCounter(
                        a.getInteger(AttributeStyles.DisplayHeaderView_firstElementCounter, 0));
            }
            if (a.hasValue(AttributeStyles.DisplayHeaderView_secondElementCounter)) {
                setSecondItemCounter(a.getInteger(
                        AttributeStyles.DisplayHeaderView_secondElementCounter, 0));
            }
        } finally {
            a.recycle();
        }
    }

    public void setFirstItemText(CharSequence text) {
        mTvFirstItemText.setText(text);
    }

    public void setSecondItemText(CharSequence text) {
        mTvSecondItemText.setText(text);
    }

    /**
     * String.valueOf always yields non-empty text (a null Integer becomes "null"), so counters set
     * here always take the badge branch. Changing a counter does not restyle; call refreshItems
     * afterwards.
     */
    public void setFirstItemCounter(Integer count) {
        mTvFirstItemCounter.setText(String.valueOf(count));
    }

    public void setSecondItemCounter(Integer count) {
        mTvSecondItemCounter.setText(String.valueOf(count));
    }

    public void setCallback(ItemSelectionListener listener) {
        this.callback = listener;
    }

    /**
     * Sets the HEADER item which should be highlighted.
     *
     * @param item to be selected
     */
    public void setItemSelected(HeaderItem item) {
        // A null item makes refreshItems throw, since switching on a null enum throws
        // NullPointerException.
        selectedItem = item;
        refreshItems();
    }

    public void refreshItems() {
        // Collects the three views of each item so both style methods can work on either item
        // without knowing its position.
        SelectionViewHolder selectedItemHolder = new SelectionViewHolder();
        SelectionViewHolder unselectedItemHolder = new SelectionViewHolder();
        switch (selectedItem) {
            // default is grouped with FIRST_ITEM, so any other case is styled as if the first item
            // were selected.
            default:
            case FIRST_ITEM:
                selectedItemHolder.setTextView(mTvFirstItemText);
                selectedItemHolder.setCounterView(mTvFirstItemCounter);
                selectedItemHolder.setBackgroundView(mClFirstItemBackground);
                unselectedItemHolder.setTextView(mTvSecondItemText);
                unselectedItemHolder.setCounterView(mTvSecondItemCounter);
                unselectedItemHolder.setBackgroundView(mClSecondItemBackground);
                break;
            case SECOND_ITEM:
                selectedItemHolder.setTextView(mTvSecondItemText);
                selectedItemHolder.setCounterView(mTvSecondItemCounter);
                selectedItemHolder.setBackgroundView(mClSecondItemBackground);
                unselectedItemHolder.setTextView(mTvFirstItemText);
                unselectedItemHolder.setCounterView(mTvFirstItemCounter);
                unselectedItemHolder.setBackgroundView(mClFirstItemBackground);
                break;
        }

        // Both items are restyled on every call, so a previously selected item loses its selected
        // look.
        applySelectedStyle(selectedItemHolder);
        applyUnselectedStyle(unselectedItemHolder);
    }

    /**
     * Selected look: selected background and black label. The counter gets the white-on-enabled
     * badge only when its text is non-empty; an empty counter gets a transparent background with
     * its text colour unchanged.
     */
    private void applySelectedStyle(SelectionViewHolder holder) {
        int textColor = ContextCompat.getColor(getContext(), ColorRes.black);
        int badgeTextColor = ContextCompat.getColor(getContext(), ColorRes.white);
        holder.getBackgroundView().setBackgroundResource(Drawables.background_competition_display_header_item_selected);
        c.a(holder.getBackgroundView(), (View.OnClickListener) null);
        holder.getTextView().setTextColor(textColor);
        c.a(holder.getTextView(), (View.OnClickListener) null);
        // Empty counters get no badge, so no coloured shape is drawn for a missing number.
        if (TextUtils.isEmpty(holder.getCounterView().getText())) {
            holder.getCounterView().setBackgroundResource(ColorRes.transparent);
        } else {
            holder.getCounterView().setTextColor(badgeTextColor);
            holder.getCounterView().setBackgroundResource(Drawables.background_badge_enabled);
            c.a(holder.getCounterView(), (View.OnClickListener) null);
        }
    }

    /**
     * Unselected look: unselected background and grey label and counter. A lambda calling
     * notifyCallback is passed to c.a for the background view, while the label and a non-empty
     * counter are made non-clickable.
     */
    private void applyUnselectedStyle(SelectionViewHolder holder) {
        int textColor = ContextCompat.getColor(getContext(), ColorRes.grey);
        holder.getBackgroundView().setBackgroundResource(Drawables.background_competition_display_header_item_unselected);
        holder.getTextView().setTextColor(textColor);
        c.a(holder.getBackgroundView(), view -> notifyCallback());
        holder.getTextView().setClickable(false);
        if (TextUtils.isEmpty(holder.getCounterView().getText())) {
            holder.getCounterView().setBackgroundResource(ColorRes.transparent);
        } else {
            holder.getCounterView().setTextColor(textColor);
            holder.getCounterView().setBackgroundResource(Drawables.background_badge_disabled);
            holder.getCounterView().setClickable(false);
        }
    }

    /**
     * Does nothing without a listener. Otherwise it reports the item that is not selected: with
     * FIRST_ITEM selected, the listener receives SECOND_ITEM.
     */
    private void notifyCallback() {
        if (callback != null) {
            HeaderItem item = selectedItem.equals(HeaderItem.FIRST_ITEM) ? HeaderItem.SECOND_ITEM : HeaderItem.FIRST_ITEM;
            callback.onItemSelected(item);
        }
    }
}
