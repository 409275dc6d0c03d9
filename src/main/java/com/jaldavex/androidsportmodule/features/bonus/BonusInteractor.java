package com.jaldavex.androidsportmodule.features.bonus;

import com.jaldavex.androidusermodule.domain.bonus.BonusManager;
import com.jaldavex.androidusermodule.domain.user.model.Bonus;

import i.l.a.f.a;

import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

import m.c.h0.f_2;
import m.c.q_2;

public class BonusInteractor {

    private BonusManager bonusManager;

    @Inject
    public BonusInteractor(BonusManager bonusManager) {
        this.bonusManager = bonusManager;
    }

    @Nullable
    Bonus findFirstBonus(List<Bonus> bonusList) {
        // Gives null for an empty list instead of throwing.
        return !bonusList.isEmpty() ? bonusList.get(0) : null;
    }

    boolean hasTwoBonuses(List<Bonus> bonusList) {
        // True only for exactly two entries. One or three give false.
        return bonusList.size() == 2;
    }

    List<Bonus> getBonuses() {
        return bonusManager.getBonuses();
    }

    /**
     * selectedBonus may be null and is passed on as is. onSuccess and onError are handed through
     * unchanged.
     */
    void selectBonus(q_2<a> observable, f_2<Boolean> onSuccess, f_2<Throwable> onError, @Nullable Bonus selectedBonus) {
        bonusManager.selectBonus(selectedBonus)
                .i()
                .a(m.c.d0.c.a.a())
                .a(i.l.a.e.a(observable, a.PAUSE))
                .a(onSuccess, onError);
    }
}
