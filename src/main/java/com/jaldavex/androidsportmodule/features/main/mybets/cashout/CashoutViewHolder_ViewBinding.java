/*
 * Connects CashoutViewHolder to a row layout. The constructor finds every widget by id, stores it
 * in the holder's fields, and attaches debouncing click listeners for three actions: the total
 * button calls placeCashout, the partial button calls clickPartial and the help icon calls
 * showHelpNotAvailable. The clickable views are also kept here, so unbind can still reach them
 * after the holder's fields are nulled. A missing or mistyped view makes the constructor throw,
 * and calling unbind twice throws as well.
 */
package com.jaldavex.androidsportmodule.features.main.mybets.cashout;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldavex.androidsportmodule.features.main.mybets.ui.BetDetailsItemView;

import app.res.dimen.ViewIds;

import net.cachapa.expandablelayout.ExpandableLayout;

public class CashoutViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being bound. unbind clears it, so a repeated call is detected.
     */
    private CashoutViewHolder target;

    /**
     * Clickable views retained for unbind. The help icon has no holder field, so helpIconView is
     * its only reference here.
     */
    private View totalButtonView;
    private View partialButtonView;
    private View helpIconView;

    public CashoutViewHolder_ViewBinding(CashoutViewHolder target, View source) {
        this.target = target;

        // Each lookup throws, naming the quoted field, if the row layout lacks the id or holds
        // another view type there.
        target.mBetActionView = Utils.findRequiredViewAsType(source, ViewIds.active_bet_partial_action_view, "field 'mBetActionView'", ConstraintLayout.class);
        target.mBetDetail = Utils.findRequiredViewAsType(source, ViewIds.active_bet_bet_detail, "field 'mBetDetail'", BetDetailsItemView.class);
        View view;
        // The total button is kept as a plain View, so no cast is made and any view type with this
        // id is accepted.
        view = Utils.findRequiredView(source, ViewIds.active_bet_cashout_btn, "field 'mTotalButton' and method 'placeCashout'");
        target.mTotalButton = view;
        totalButtonView = view;
        // Debounced, so repeated taps before the re-enable runs do not request the cashout twice.
        com.appdynamics.eumagent.runtime.c.a(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.placeCashout();
            }
        });
        target.mTvCashout = Utils.findRequiredViewAsType(source, ViewIds.active_bet_cashout_text, "field 'mTvCashout'", TextView.class);
        // Cast to TextView because the holder changes this button's text when the panel expands or
        // collapses.
        view = Utils.findRequiredView(source, ViewIds.active_bet_partial_btn, "field 'mPartialButton' and method 'clickPartial'");
        target.mPartialButton = Utils.castView(view, ViewIds.active_bet_partial_btn, "field 'mPartialButton'", TextView.class);
        partialButtonView = view;
        // Each tap toggles the partial panel; debouncing keeps a fast double tap from opening and
        // closing it at once.
        com.appdynamics.eumagent.runtime.c.a(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickPartial();
            }
        });
        target.mErrorContainer = Utils.findRequiredViewAsType(source, ViewIds.active_bet_cashout_not_available, "field 'mErrorContainer'", ConstraintLayout.class);
        target.mPartialDetailView = Utils.findRequiredViewAsType(source, ViewIds.active_bet_partial_detail_view, "field 'mPartialDetailView'", ExpandableLayout.class);
        target.mPartialAmount = Utils.findRequiredViewAsType(source, ViewIds.active_bet_partial_cashout_offer, "field 'mPartialAmount'", TextView.class);
        target.mPartialSeekBar = Utils.findRequiredViewAsType(source, ViewIds.active_bet_partial_seekbar, "field 'mPartialSeekBar'", SeekBar.class);
        target.mPartialMinValue = Utils.findRequiredViewAsType(source, ViewIds.active_bet_partial_min_value, "field 'mPartialMinValue'", TextView.class);
        target.mPartialMaxValue = Utils.findRequiredViewAsType(source, ViewIds.active_bet_partial_max_value, "field 'mPartialMaxValue'", TextView.class);
        // Looked up only for its click, so the description names just the method; no field
        // receives this view.
        view = Utils.findRequiredView(source, ViewIds.active_bet_cashout_help_icon, "method 'showHelpNotAvailable'");
        helpIconView = view;
        com.appdynamics.eumagent.runtime.c.a(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.showHelpNotAvailable();
            }
        });
    }

    @Override
    public void unbind() {
        CashoutViewHolder target = this.target;
        // A second unbind throws rather than passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling these releases the row widgets from the holder, so the holder must not touch its
        // widgets after unbind.
        target.mBetActionView = null;
        target.mBetDetail = null;
        target.mTotalButton = null;
        target.mTvCashout = null;
        target.mPartialButton = null;
        target.mErrorContainer = null;
        target.mPartialDetailView = null;
        target.mPartialAmount = null;
        target.mPartialSeekBar = null;
        target.mPartialMinValue = null;
        target.mPartialMaxValue = null;

        // Each retained view is passed along with a null listener before its reference here is
        // dropped.
        com.appdynamics.eumagent.runtime.c.a(totalButtonView, (View.OnClickListener) null);
        totalButtonView = null;
        com.appdynamics.eumagent.runtime.c.a(partialButtonView, (View.OnClickListener) null);
        partialButtonView = null;
        com.appdynamics.eumagent.runtime.c.a(helpIconView, (View.OnClickListener) null);
        helpIconView = null;
    }
}
