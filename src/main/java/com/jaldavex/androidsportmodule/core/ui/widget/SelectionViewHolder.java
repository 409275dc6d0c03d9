/*
 * Holds a container and two text views for one list item, with no behaviour beyond getters and
 * setters. The second set of accessors are aliases over the same three fields, so setting a view
 * through either name replaces it for both.
 */
package com.jaldavex.androidsportmodule.core.ui.widget;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public class SelectionViewHolder {
    /**
     * Left null until set; nothing here creates views.
     */
    ConstraintLayout container;
    TextView primaryText;
    TextView secondaryText;

    public ConstraintLayout getContainer() {
        return container;
    }

    public void setPrimaryText(TextView primaryText) {
        this.primaryText = primaryText;
    }

    public TextView getPrimaryText() {
        return primaryText;
    }

    public void setContainer(ConstraintLayout container) {
        this.container = container;
    }

    public TextView getSecondaryText() {
        return secondaryText;
    }

    public void setSecondaryText(TextView secondaryText) {
        this.secondaryText = secondaryText;
    }

    // The header's names for the same three views: the item's text, its counter badge and its
    // background.
    public TextView getTextView() {
        return primaryText;
    }

    /**
     * Goes through setPrimaryText, so any change to that setter applies here as well.
     */
    public void setTextView(TextView textView) {
        setPrimaryText(textView);
    }

    public TextView getCounterView() {
        return secondaryText;
    }

    public void setCounterView(TextView counterView) {
        setSecondaryText(counterView);
    }

    public ConstraintLayout getBackgroundView() {
        return container;
    }

    public void setBackgroundView(ConstraintLayout backgroundView) {
        setContainer(backgroundView);
    }
}
