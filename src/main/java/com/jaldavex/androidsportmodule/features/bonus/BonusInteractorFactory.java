package com.jaldavex.androidsportmodule.features.bonus;

import com.jaldavex.androidusermodule.domain.bonus.BonusManager;

import j.c.b;

public final class BonusInteractorFactory implements b<BonusInteractor> {

    /**
     * Builds a new interactor on every call. Nothing is cached here.
     */
    public static BonusInteractor newInstance(BonusManager bonusManager) {
        return new BonusInteractor(bonusManager);
    }
}
