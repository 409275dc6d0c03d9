/*
 * Base RecyclerView adapter for rows of odds buttons: holders report taps here, and a tap either
 * opens the event screen or toggles the tapped selection in the bet cart. Subclasses own the list
 * storage behind setData, updateData and getData, which DataUpdater calls to swap in fresh rows
 * with or without a diff.
 */
package com.jaldavex.androidsportmodule.core.adapter;

import android.app.Activity;
import android.view.View;

import androidx.annotation.Keep;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldavex.androidsportmodule.core.bettingslip.BetCartManager;
import com.jaldavex.androidsportmodule.core.tracking.AppAnalyticsTracker;
import com.jaldavex.androidsportmodule.core.ui.helpers.CoinLocationKt;
import com.jaldavex.androidsportmodule.domain.models.Market;
import com.jaldavex.androidsportmodule.domain.models.MarketSelection;
import com.jaldavex.androidsportmodule.domain.models.UiSportEvent;
import com.jaldavex.androidusermodule.core.helper.VibratorHelper;
import app.behavior.AbstractNavigator;

import java.util.List;

@Keep
public abstract class OddViewAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> implements OddClickListener {

    protected final AbstractNavigator mNavigator;

    private final BetCartManager mCartViewModel;

    protected final AppAnalyticsTracker mAnalyticsManager;

    public OddViewAdapter(final BetCartManager cartViewModel, final AbstractNavigator navigator,
                          final AppAnalyticsTracker analyticsManager) {
        mNavigator = navigator;
        mCartViewModel = cartViewModel;
        mAnalyticsManager = analyticsManager;
    }

    @Override
    public void onClickOddView(View clickedV, UiSportEvent sportEvent, Market parentMarket, MarketSelection oddSelected) {
        // A tap with no market or selection, such as on the row itself, opens the event; the
        // view's context must be an Activity or the cast throws.
        if(parentMarket == null || oddSelected == null) {
            mNavigator.goToEvent((Activity) clickedV.getContext(), sportEvent.getId());
            return;
        }

        VibratorHelper.vibrate(clickedV.getContext(), VibratorHelper.Type.LIGHT);

        // The coin location taken from the tapped view goes to the cart with the selection.
        mCartViewModel.toggleSelection(sportEvent, parentMarket, oddSelected, CoinLocationKt.getCoinLocation(clickedV));
    }

    public abstract void setData(List data);

    public abstract void updateData(List data);

    /**
     * DataUpdater calls isEmpty on this result, so it must never return null.
     */
    public abstract List getData();
}
