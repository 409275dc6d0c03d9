/*
 * Shows one market selection as a name label beside an OddView, both inflated from an item layout
 * into this view. setSelection writes the name, adding the handicap when it is non-zero, and hands
 * the selection to the OddView. Clicks on the OddView are forwarded with the stored event, market
 * and selection, and betting slip events and odds status bundles go straight to the OddView.
 */
package com.jaldavex.androidsportmodule.core.ui.widget;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.appdynamics.eumagent.runtime.c;
import com.jaldavex.androidsportmodule.core.adapter.OddClickListener;
import com.jaldavex.androidsportmodule.domain.bettingslip.BettingSlipEvent;
import com.jaldavex.androidsportmodule.domain.models.MarketSelection;
import com.jaldavex.androidsportmodule.domain.models.UiSportEvent;

import app.res.dimen.LayoutIds;
import app.res.dimen.ViewIds;

@Keep
public class SelectionItem extends ConstraintLayout {

    /**
     * One decimal place, so a handicap of -1.25 prints as -1.3; the plus form below is used only
     * for displayed positive handicaps.
     */
    private static final String FORMAT_WITH_HANDICAP = "%1$s %2$.1f";
    private static final String FORMAT_WITH_HANDICAP_WITH_PLUS = "%1$s +%2$.1f";
    private TextView mSelectionName;
    private OddView mOddView;
    private OddClickListener mOddClickListener;
    private MarketSelection mMarketSelection;
    private UiSportEvent event;

    public SelectionItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public SelectionItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SelectionItem(Context context) {
        super(context);
        init();
    }

    private void init() {
        View root = LayoutInflater.from(getContext()).inflate(LayoutIds.layout_item_selection, this);
        mSelectionName = (TextView) root.findViewById(ViewIds.item_market_selection_name);
        mOddView = (OddView) root.findViewById(ViewIds.item_market_selection_oddview);

        // Reads mMarketSelection for its market, so setSelection must have run before a click when
        // a listener is set; event is still null if setEvent was never called.
        c.a(mOddView, v -> {
            if (mOddClickListener != null) {
                mOddClickListener.onClickOddView(v, event, mMarketSelection.getMarket(), mMarketSelection);
            }
        });

        mOddView.setShowLabel(false);
    }

    public void propagateBettingSlipEvent(BettingSlipEvent event) {
        mOddView.onBettingSlipChanged(event);
    }

    public void resetSelection() {
        mSelectionName.setText(null);
        mOddView.setSelection((MarketSelection) null);
    }

    public void setEvent(UiSportEvent event) {
        this.event = event;
    }

    public void setOnOddClickListener(OddClickListener listener) {
        mOddClickListener = listener;
    }

    /**
     * The selection must not be null. Name Home with handicap 1.5 shows as Home +1.5 when
     * isHandicapDisplayed is true and as Home 1.5 when it is false; -1.5 gives Home -1.5, and 0.0
     * gives just Home. The formats use the default locale, so the decimal mark may be a comma.
     */
    public void setSelection(MarketSelection selection) {
        mMarketSelection = selection;
        if (mMarketSelection.getHandicap() != 0.0) {
            if (mMarketSelection.isHandicapDisplayed() && mMarketSelection.getHandicap() > 0) {
                mSelectionName.setText(String.format(FORMAT_WITH_HANDICAP_WITH_PLUS, mMarketSelection.getName(), mMarketSelection.getHandicap()));
            } else {
                mSelectionName.setText(String.format(FORMAT_WITH_HANDICAP, mMarketSelection.getName(), mMarketSelection.getHandicap()));
            }
        } else {
            mSelectionName.setText(selection.getName());
        }
        mOddView.setSelection(selection);
        mSelectionName.requestLayout();
    }

    public void updateOdds(Bundle bundle) {
        if (bundle != null && mMarketSelection != null) {
            // Keyed by the selection id as a decimal string; any non-null status is applied,
            // NORMAL and SELECTED included.
            MarketSelection.OddsStatus oddsStatus = (MarketSelection.OddsStatus) bundle.getSerializable(mMarketSelection.getId() + "");
            if (oddsStatus != null) {
                mOddView.setOddsStatus(oddsStatus);
            }
        }
    }
}
