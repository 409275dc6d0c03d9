/*
 * Abstract footer with a left and a right text. Each constructor inflates view_card_footer into
 * itself, binds the two TextViews and calls updateViews. setTexts stores both strings and calls
 * updateViews again, so subclasses render from leftText and rightText there. On the call made
 * during construction both strings are still null, so updateViews has to accept null.
 */
package com.jaldavex.androidsportmodule.core.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.dimen.LayoutIds;
import butterknife.ButterKnife;

public abstract class CardFooterView extends ConstraintLayout {

    protected TextView mTvLeftText;
    protected TextView mTvRightText;

    protected String leftText;
    protected String rightText;

    public CardFooterView(Context context) {
        super(context);
        initView();
    }

    public CardFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CardFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public void setTexts(String leftText, String rightText) {
        this.leftText = leftText;
        this.rightText = rightText;
        updateViews();
    }

    protected void initView() {
        LayoutInflater.from(getContext()).inflate(LayoutIds.view_card_footer, this, true);
        ButterKnife.bind(this);
        // This runs inside the superclass constructor, before any subclass field initialisers, so
        // a subclass's updateViews cannot rely on its own fields yet.
        updateViews();
    }

    protected abstract void updateViews();
}
