package com.jaldavex.androidsportmodule.features.bonus;

import j.b;

public final class BonusActivityMembersInjector implements b<BonusActivity> {

    /**
     * Despite its name, this sets the view model, not a navigator.
     */
    public static void setNavigator(BonusActivity bonusActivity, BonusViewModel bonusViewModel) {
        bonusActivity.viewModel = bonusViewModel;
    }
}
