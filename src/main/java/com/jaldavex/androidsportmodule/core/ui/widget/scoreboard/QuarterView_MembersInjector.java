/*
 * Sets a QuarterViewModel into a QuarterView's viewModel field; injectViewModel only forwards to
 * injectState, so both names write the same field with the same value.
 */
package com.jaldavex.androidsportmodule.core.ui.widget.scoreboard;

import dagger.MembersInjector;

public final class QuarterView_MembersInjector {
    public QuarterView_MembersInjector() {
    }

    public static void injectState(QuarterView quarterview, QuarterViewModel viewModel) {
        quarterview.viewModel = viewModel;
    }

    // The name the component calls.
    public static void injectViewModel(QuarterView quarterview, QuarterViewModel viewModel) {
        injectState(quarterview, viewModel);
    }
}
