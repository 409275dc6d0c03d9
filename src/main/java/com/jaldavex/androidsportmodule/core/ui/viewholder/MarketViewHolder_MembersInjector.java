/*
 * Writes dependencies straight into a MarketViewHolder's fields through static methods, so those
 * fields must stay non-private and in this package for the assignments to compile.
 */
package com.jaldavex.androidsportmodule.core.ui.viewholder;

import com.jaldavex.androidsportmodule.core.bettingslip.BettingSlipChangeObserver;
import com.jaldavex.androidsportmodule.core.tracking.AppAnalyticsTracker;
import com.jaldavex.androidusermodule.android.message.TransientMessageHandler;

import dagger.MembersInjector;

/**
 * Static setters for the injector. Each one writes exactly the field shown.
 */
public final class MarketViewHolder_MembersInjector {
    /**
     * Replaces any earlier value, and a null argument is stored as is with no check.
     */
    public static void injectBettingSlipChangeObserver(MarketViewHolder instance, BettingSlipChangeObserver bettingSlipChangeObserver) {
        instance.bettingSlipChangeObserver = bettingSlipChangeObserver;
    }

    public static void injectAnalyticsTracker(MarketViewHolder instance, AppAnalyticsTracker analyticsTracker) {
        instance.analyticsTracker = analyticsTracker;
    }

    /**
     * The parameter's name differs from its type, but the value lands in the messageManager field.
     */
    public static void injectMessageManager(MarketViewHolder instance, TransientMessageHandler messageManager) {
        instance.messageManager = messageManager;
    }
}
