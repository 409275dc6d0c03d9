package com.jaldavex.androidsportmodule.features.regulation;

import com.jaldavex.androidsportmodule.core.sportfeatures.SportFeatures;

/**
 * Two independent setters; each writes one field and leaves the other untouched.
 */
public final class BankAccountViewMembersInjector {
    public static void injectBankAccountListener(BankAccountView bankAccountView, BankAccountViewModel bankAccountViewModel) {
        bankAccountView.viewModel = bankAccountViewModel;
    }

    /**
     * The SportFeatures instance is stored under the field name regulationBehavior.
     */
    public static void injectBankAccountField(BankAccountView bankAccountView, SportFeatures regulationBehavior) {
        bankAccountView.regulationBehavior = regulationBehavior;
    }
}
