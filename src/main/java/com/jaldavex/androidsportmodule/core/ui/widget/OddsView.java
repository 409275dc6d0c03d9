/*
 * Shows up to three OddView buttons side by side for an event's main market and routes their
 * clicks and odds updates. setEvent or setSelections store the selections, and updateView then
 * shows one button per selection in list order. Clicks reach onClick, which tells both the plain
 * click listener and the odd click listener. Betting slip events and odds status bundles are
 * passed on to each button.
 */
package com.jaldavex.androidsportmodule.core.ui.widget;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Keep;

import com.jaldavex.androidsportmodule.core.adapter.OddClickListener;
import com.jaldavex.androidsportmodule.domain.bettingslip.BettingSlipEvent;
import com.jaldavex.androidsportmodule.domain.models.MarketSelection;
import com.jaldavex.androidsportmodule.domain.models.UiSportEvent;

import app.res.dimen.Drawables;
import app.util2.ContextUtilsKt;

import java.util.List;

@Keep
public class OddsView extends LinearLayout implements View.OnClickListener {

    protected OddView mOddOne;
    /**
     * Null means there is no main market; updateView then shows only the first button, with no
     * selection.
     */
    List<MarketSelection> mSelections;
    private OddView mOddThree;
    private OddView mOddTwo;
    private OnClickListener mClickListener;
    private OddClickListener mOddClickListener;
    private UiSportEvent mEvent;

    public OddsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public OddsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public OddsView(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        requestDisallowInterceptTouchEvent(true);
        setOrientation(HORIZONTAL);
        setShowDividers(SHOW_DIVIDER_MIDDLE);
        setDividerDrawable(ContextUtilsKt.getDrawableCompat(getContext(), Drawables.divider_bets));
        // Zero width with weight 1 splits the row evenly among the visible buttons; each button
        // gets its own copy of these params.
        LayoutParams oddLayoutParams = new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        oddLayoutParams.weight = 1;

        mOddOne = new OddView(getContext());
        mOddOne.setLayoutParams(new LayoutParams(oddLayoutParams));
        com.appdynamics.eumagent.runtime.c.a(mOddOne, this);
        addView(mOddOne);

        mOddTwo = new OddView(getContext());
        mOddTwo.setLayoutParams(new LayoutParams(oddLayoutParams));
        com.appdynamics.eumagent.runtime.c.a(mOddTwo, this);
        addView(mOddTwo);

        mOddThree = new OddView(getContext());
        mOddThree.setLayoutParams(new LayoutParams(oddLayoutParams));
        com.appdynamics.eumagent.runtime.c.a(mOddThree, this);
        addView(mOddThree);
    }

    /**
     * Hides all three buttons first and then shows one per list item. A list of two shows the
     * first two and hides the third, an empty list hides all three, and items past the third are
     * ignored.
     */
    private void updateView() {
        if (mSelections != null) {
            mOddOne.setVisibility(GONE);
            mOddTwo.setVisibility(GONE);
            mOddThree.setVisibility(GONE);

            for (int i = 0; i < mSelections.size(); i++) {
                switch (i) {
                    case 0:
                        mOddOne.setVisibility(VISIBLE);
                        mOddOne.setSelection(mSelections.get(i));
                        break;
                    case 1:
                        mOddTwo.setVisibility(VISIBLE);
                        mOddTwo.setSelection(mSelections.get(i));
                        break;
                    case 2:
                        mOddThree.setVisibility(VISIBLE);
                        mOddThree.setSelection(mSelections.get(i));
                        break;
                    default:
                }
            }
        } else {
            mOddOne.setSelection((MarketSelection) null);
            mOddOne.setVisibility(VISIBLE);
            mOddTwo.setVisibility(GONE);
            mOddThree.setVisibility(GONE);
        }
        requestLayout();
    }

    @Override
    public void onClick(View v) {
        // The cast assumes only the three OddView children are passed here. When an odd click
        // listener is set, setEvent must already have run, because mEvent is read for its main
        // market.
        OddView oddView = (OddView) v;
        if (mClickListener != null) {
            mClickListener.onClick(oddView);
        }
        if (mOddClickListener != null) {
            mOddClickListener.onClickOddView(v, mEvent, mEvent.getMainMarket(), oddView.getSelection());
        }
    }

    public void propagateBettingSlipChange(BettingSlipEvent event) {
        mOddOne.onBettingSlipChanged(event);
        mOddTwo.onBettingSlipChanged(event);
        mOddThree.onBettingSlipChanged(event);
    }

    public void setEvent(UiSportEvent event) {
        mEvent = event;
        if (mEvent.hasMainMarket()) {
            mSelections = mEvent.getMainSelections();
        } else {
            mSelections = null;
        }
        updateView();
    }

    public void setOddClickListener(OddClickListener listener) {
        mOddClickListener = listener;
    }

    /**
     * Keeps the listener so onClick can also forward button clicks to it, on top of setting it on
     * the row itself.
     */
    @Override
    public void setOnClickListener(OnClickListener l) {
        super.setOnClickListener(l);
        mClickListener = l;
    }

    /**
     * Unlike setEvent, this leaves mEvent unchanged.
     */
    public void setSelections(List<MarketSelection> marketSelections) {
        mSelections = marketSelections;
        updateView();
    }

    /**
     * Looks up each button's status under its selection id written as a decimal string, so id 42
     * reads key "42". Only statuses other than NORMAL and SELECTED are applied; a missing key, or
     * either of those two, leaves the button as it is.
     */
    public void updateOdds(Bundle bundle) {

        MarketSelection selection;
        OddView view;
        MarketSelection.OddsStatus oddsStatus;

        // The children are the three buttons added in initView, including hidden ones that may
        // still hold an earlier selection.
        for (int i = 0; i < getChildCount(); i++) {
            view = (OddView) getChildAt(i);
            selection = view.getSelection();
            if (selection != null) {
                oddsStatus = (MarketSelection.OddsStatus) bundle.getSerializable(Long.toString(selection.getId()));
                if (oddsStatus != null && !oddsStatus.equals(MarketSelection.OddsStatus.NORMAL)
                        && !oddsStatus.equals(MarketSelection.OddsStatus.SELECTED)) {
                    view.setOddsStatus(oddsStatus);
                }
            }
        }
    }
}
