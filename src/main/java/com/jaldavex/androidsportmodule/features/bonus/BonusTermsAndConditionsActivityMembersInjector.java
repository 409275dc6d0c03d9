package com.jaldavex.androidsportmodule.features.bonus;

import j.b;

public final class BonusTermsAndConditionsActivityMembersInjector implements b<BonusTermsAndConditionsActivity> {

    /**
     * Writes the field directly, so it must stay visible to this package.
     */
    public static void setTermsInteractor(BonusTermsAndConditionsActivity bonusTermsAndConditionsActivity, BonusTermsInteractor termsInteractor) {
        bonusTermsAndConditionsActivity.termsInteractor = termsInteractor;
    }
}
