/*
 * Shows a system-bet selection row using the multiple-bet layout, without the cashout and
 * multiplus icons.
 */
package com.jaldavex.androidsportmodule.features.bettingslip.system;

import android.view.View;

import com.jaldavex.androidsportmodule.features.bettingslip.SelectionListener;
import com.jaldavex.androidsportmodule.features.bettingslip.multiple.MultipleBetViewHolder;

public class SystemBetViewHolder extends MultipleBetViewHolder {
    public SystemBetViewHolder(View itemView, SelectionListener listener) {
        super(itemView, listener);
    }

    /**
     * Hiding the icons after the base refresh overrides whatever visibility it gave them.
     */
    @Override protected void refreshViews() {
        super.refreshViews();
        mIconCashout.setVisibility(View.GONE);
        mIconMultiplus.setVisibility(View.GONE);
    }
}
