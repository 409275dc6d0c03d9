/*
 * Assigns the view model and tracker directly into LimitsView's fields. Those fields must stay
 * non-private for these assignments to compile.
 */
package com.jaldavex.androidsportmodule.features.limits;

import com.jaldavex.androidsportmodule.core.tracking.AppAnalyticsTracker;

public final class LimitsViewMembersInjector {

    public static void injectViewModel(LimitsView limitsView, LimitsViewModel viewModel) {
        limitsView.viewModel = viewModel;
    }

    public static void injectTracker(LimitsView limitsView, AppAnalyticsTracker tracker) {
        limitsView.tracker = tracker;
    }
}
