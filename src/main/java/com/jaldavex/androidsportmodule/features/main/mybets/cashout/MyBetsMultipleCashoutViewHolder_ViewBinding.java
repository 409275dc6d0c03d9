/*
 * Binds the multiple-bet header view and details view onto the holder after the base binding has
 * filled the shared fields. unbind clears these two fields before handing over to the base unbind.
 * This class keeps its own target reference, so a repeated unbind throws before the base unbind
 * runs.
 */
package com.jaldavex.androidsportmodule.features.main.mybets.cashout;

import android.view.View;

import butterknife.internal.Utils;

import com.jaldavex.androidsportmodule.features.main.mybets.ui.MultipleBetHeaderView;
import com.jaldavex.androidsportmodule.features.main.mybets.ui.MultipleBetsDetailsView;

import app.res.dimen.ViewIds;

public class MyBetsMultipleCashoutViewHolder_ViewBinding extends CashoutViewHolder_ViewBinding {
    private MyBetsMultipleCashoutViewHolder target;

    public MyBetsMultipleCashoutViewHolder_ViewBinding(MyBetsMultipleCashoutViewHolder target, View source) {
        super(target, source);
        this.target = target;
        // Both ids must exist in the inflated row with these view types, or construction throws.
        target.mHeaderView = Utils.findRequiredViewAsType(source, ViewIds.item_cashout_multiple_header, "field 'mHeaderView'", MultipleBetHeaderView.class);
        target.mMultipleDetailsView = Utils.findRequiredViewAsType(source, ViewIds.item_cashout_multiple_details, "field 'mMultipleDetailsView'", MultipleBetsDetailsView.class);
    }

    @Override
    public void unbind() {
        MyBetsMultipleCashoutViewHolder t = this.target;
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            t.mHeaderView = null;
            t.mMultipleDetailsView = null;
            // The base unbind runs last, after this class's own fields are cleared.
            super.unbind();
        }
    }
}
