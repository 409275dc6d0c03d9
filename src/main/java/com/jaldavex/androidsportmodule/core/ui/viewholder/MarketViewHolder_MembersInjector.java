package com.jaldavex.androidsportmodule.core.ui.viewholder;

import com.jaldavex.androidsportmodule.core.bettingslip.BettingSlipChangeObserver;
import com.jaldavex.androidsportmodule.core.tracking.AppAnalyticsTracker;
import com.jaldavex.androidusermodule.android.message.TransientMessageHandler;

import dagger.MembersInjector;

/**
 * Static setters for the injector. Each one writes exactly the field shown; the parameter names
 * differ from the field names.
 */
public final class MarketViewHolder_MembersInjector {
    public static void injectFormatter(MarketViewHolder instance, BettingSlipChangeObserver formatter) {
        instance.bettingSlipChangeObserver = formatter;
    }

    public static void injectTracker(MarketViewHolder instance, AppAnalyticsTracker tracker) {
        instance.analyticsTracker = tracker;
    }

    public static void injectMessenger(MarketViewHolder instance, TransientMessageHandler messenger) {
        instance.messageManager = messenger;
    }
}
