package com.jaldavex.androidsportmodule.features.bonus;

public final class BonusActivityMembersInjector {

    /**
     * Despite its name, this sets the view model, not a navigator.
     */
    public static void setNavigator(BonusActivity bonusActivity, BonusViewModel bonusViewModel) {
        bonusActivity.bonusViewModel = bonusViewModel;
    }
}
