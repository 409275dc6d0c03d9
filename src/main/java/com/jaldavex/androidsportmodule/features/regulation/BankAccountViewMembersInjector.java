/*
 * Two independent setters write a BankAccountView's viewModel and regulationBehavior fields; they
 * touch separate fields, so they can be called in either order.
 */
package com.jaldavex.androidsportmodule.features.regulation;

import com.jaldavex.androidsportmodule.core.sportfeatures.SportFeatures;

public final class BankAccountViewMembersInjector {
    public static void injectViewModel(BankAccountView bankAccountView, BankAccountViewModel viewModel) {
        bankAccountView.viewModel = viewModel;
    }

    public static void injectRegulationBehavior(BankAccountView bankAccountView, SportFeatures regulationBehavior) {
        bankAccountView.regulationBehavior = regulationBehavior;
    }
}
