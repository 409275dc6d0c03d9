/*
 * Binds the single-bet scoreboard container and the market view onto the holder after the base
 * binding. It attaches a debounced click listener that calls onScoreboardClick, and it resolves
 * the dark and light scoreboard colours from the row's context once. unbind clears the fields,
 * drops the click handling for the stored container and then runs the base unbind; a second unbind
 * throws.
 */
package com.jaldavex.androidsportmodule.features.main.mybets.cashout;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldavex.androidsportmodule.features.main.mybets.ui.SingleBetMarketView;

import app.res.dimen.ColorRes;
import app.res.dimen.ViewIds;

public class MyBetsSingleCashoutViewHolder_ViewBinding extends CashoutViewHolder_ViewBinding {
    private MyBetsSingleCashoutViewHolder target;

    private View scoreboardContainerView;

    public MyBetsSingleCashoutViewHolder_ViewBinding(final MyBetsSingleCashoutViewHolder target, View source) {
        super(target, source);
        this.target = target;
        View view;
        // Looked up first as a plain View, so it can both be cast into the FrameLayout field and
        // be kept for unbind.
        view = Utils.findRequiredView(source, ViewIds.item_cashout_single_scoreboard_container, "field 'myBetsScoreboard' and method 'onScoreboardClick'");
        target.myBetsScoreboard = Utils.castView(view, ViewIds.item_cashout_single_scoreboard_container, "field 'myBetsScoreboard'", FrameLayout.class);
        // Kept here because unbind sets target.myBetsScoreboard to null but still has to reach
        // this view.
        scoreboardContainerView = view;
        // The DebouncingOnClickListener passes each accepted click, with the clicked view, to
        // target.onScoreboardClick.
        com.appdynamics.eumagent.runtime.c.a(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onScoreboardClick(p0);
            }
        });
        target.myBetsMarket = Utils.findRequiredViewAsType(source, ViewIds.item_cashout_single_market, "field 'myBetsMarket'", SingleBetMarketView.class);
        Context context = source.getContext();
        // Resolved once per binding, so every later bind of the row reuses these colour ints.
        target.mScoreboardDarkBackgroundColor = ContextCompat.getColor(context, ColorRes.greyDark);
        target.mScoreboardLightBackgroundColor = ContextCompat.getColor(context, ColorRes.white);
    }

    @Override
    public void unbind() {
        MyBetsSingleCashoutViewHolder t = this.target;
        if (t == null) {
            throw new java.lang.IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            t.myBetsScoreboard = null;
            t.myBetsMarket = null;

            // The stored container view is passed here with a null listener, and then the
            // reference is dropped.
            com.appdynamics.eumagent.runtime.c.a(scoreboardContainerView, (View.OnClickListener) null);
            scoreboardContainerView = null;
            super.unbind();
        }
    }
}
