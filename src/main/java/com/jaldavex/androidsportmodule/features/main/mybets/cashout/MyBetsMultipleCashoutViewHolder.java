/*
 * Row holder for multiple bets. After the base binding, it passes the row's Cashout to a header
 * view and a details view. LAYOUT_ID is the layout the adapter inflates for view type 2, and the
 * view fields are filled by the matching view binding.
 */
package com.jaldavex.androidsportmodule.features.main.mybets.cashout;

import android.view.View;

import com.jaldavex.androidsportmodule.domain.cashout.model.Cashout;
import com.jaldavex.androidsportmodule.features.main.mybets.ui.MultipleBetHeaderView;
import com.jaldavex.androidsportmodule.features.main.mybets.ui.MultipleBetsDetailsView;
import com.jaldavex.androidusermodule.core.helper.DateHelper;

import app.res.dimen.LayoutIds;

public class MyBetsMultipleCashoutViewHolder extends CashoutViewHolder {

    public static final int LAYOUT_ID = LayoutIds.item_cashout_multiple;

    protected MultipleBetHeaderView mHeaderView;
    protected MultipleBetsDetailsView mMultipleDetailsView;

    public MyBetsMultipleCashoutViewHolder(View view, DateHelper dateHelper, CashoutCallback callback, CashoutActionListener cashoutActionListener) {
        super(view, dateHelper, callback, cashoutActionListener);
    }

    @Override
    protected void bindDetails() {
        super.bindDetails();

        // When hasDetails is false, this method leaves the header and details views as they were.
        if (stakeCalculator.hasDetails()) {
            Cashout cashout = stakeCalculator.getCashout();
            mHeaderView.setCashout(cashout);
            mMultipleDetailsView.setCashout(cashout);
            // Taps in the details view pass an event id to callback.onAmountChanged; when
            // MyBetsCashoutFragment built the adapter, that opens the event.
            mMultipleDetailsView.setListener(callback::onAmountChanged);
        }
    }
}
