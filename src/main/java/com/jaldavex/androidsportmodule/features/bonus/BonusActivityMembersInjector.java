/*
 * Writes the given view model straight into the bonus activity's field, replacing any earlier
 * value.
 */
package com.jaldavex.androidsportmodule.features.bonus;

public final class BonusActivityMembersInjector {

    /**
     * Sets the view model.
     */
    public static void setBonusViewModel(BonusActivity bonusActivity, BonusViewModel bonusViewModel) {
        bonusActivity.bonusViewModel = bonusViewModel;
    }
}
