/*
 * Wraps a BonusManager for the bonus list screen: it passes the bonus list through, picks the
 * first bonus, tests for exactly two, and sends a selection request. The request's result is
 * delivered on the Android main thread. The subscription ends when the given lifecycle emits
 * PAUSE, so a reply that arrives after pause reaches neither callback.
 */
package com.jaldavex.androidsportmodule.features.bonus;

import com.jaldavex.androidusermodule.domain.bonus.BonusManager;
import com.jaldavex.androidusermodule.domain.user.model.Bonus;

import com.trello.rxlifecycle3.RxLifecycle;
import com.trello.rxlifecycle3.android.ActivityEvent;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

public class BonusInteractor {

    private BonusManager bonusManager;

    @Inject
    public BonusInteractor(BonusManager bonusManager) {
        this.bonusManager = bonusManager;
    }

    @Nullable
    Bonus findFirstBonus(List<Bonus> bonusList) {
        return !bonusList.isEmpty() ? bonusList.get(0) : null;
    }

    boolean hasTwoBonuses(List<Bonus> bonusList) {
        // True only for exactly two; one or three bonuses give false.
        return bonusList.size() == 2;
    }

    List<Bonus> getBonuses() {
        return bonusManager.getBonuses();
    }

    void selectBonus(Observable<ActivityEvent> observable, Consumer<Boolean> onSuccess, Consumer<Throwable> onError, @Nullable Bonus selectedBonus) {
        bonusManager.selectBonus(selectedBonus)
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.<Boolean, ActivityEvent>bindUntilEvent(observable, ActivityEvent.PAUSE))
                .subscribe(onSuccess, onError);
    }
}
