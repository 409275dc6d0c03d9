/*
 * Builds a BonusInteractor around the given BonusManager, the same way its injected constructor
 * does.
 */
package com.jaldavex.androidsportmodule.features.bonus;

import com.jaldavex.androidusermodule.domain.bonus.BonusManager;

public final class BonusInteractorFactory {

    public static BonusInteractor newInstance(BonusManager bonusManager) {
        return new BonusInteractor(bonusManager);
    }
}
