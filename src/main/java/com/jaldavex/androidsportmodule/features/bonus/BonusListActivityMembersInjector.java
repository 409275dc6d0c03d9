/*
 * Static setters that fill the bonus list activity's injected fields. The interactor arrives as
 * Object and is cast, so any other type fails with ClassCastException.
 */
package com.jaldavex.androidsportmodule.features.bonus;

import app.behavior.AbstractNavigator;

public final class BonusListActivityMembersInjector {

    public static void setBonusInteractor(BonusListActivity bonusListActivity, Object bonusInteractor) {
        bonusListActivity.bonusInteractor = (BonusInteractor) bonusInteractor;
    }

    public static void setNavigator(BonusListActivity bonusListActivity, AbstractNavigator navigator) {
        bonusListActivity.navigator = navigator;
    }
}
