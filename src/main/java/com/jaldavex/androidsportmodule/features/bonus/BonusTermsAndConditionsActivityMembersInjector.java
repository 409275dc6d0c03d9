/*
 * Writes the given view model straight into the bonus terms activity's field, overwriting any
 * earlier value.
 */
package com.jaldavex.androidsportmodule.features.bonus;

public final class BonusTermsAndConditionsActivityMembersInjector {

    public static void setViewModel(BonusTermsAndConditionsActivity bonusTermsAndConditionsActivity, BonusTermsViewModel viewModel) {
        bonusTermsAndConditionsActivity.viewModel = viewModel;
    }
}
