/*
 * Sets a SportEventViewHolder's bettingSlipChangeObserver field from a static method. The field
 * needs package access for this assignment, and a null value would make the constructor's
 * subscription throw.
 */
package com.jaldavex.androidsportmodule.core.ui.viewholder;

import com.jaldavex.androidsportmodule.core.bettingslip.BettingSlipChangeObserver;

import dagger.MembersInjector;

/**
 * Fills bettingSlipChangeObserver, which the constructor subscribes to right after inject(this).
 */
public final class SportEventViewHolder_MembersInjector {
    public static void injectBettingSlipChangeObserver(SportEventViewHolder instance, BettingSlipChangeObserver bettingSlipChangeObserver) {
        instance.bettingSlipChangeObserver = bettingSlipChangeObserver;
    }
}
