/*
 * Keeps the latest list of cashouts in a BehaviorSubject and refreshes it by polling the API
 * client every ten seconds, but only while someone is subscribed to getCashoutSubject. The first
 * subscription starts polling and the last one leaving stops it, with synchronized code guarding
 * the single polling Disposable. placeCashout checks the cashout, waits the delay the server
 * gives, places it, then refreshes the user and restarts polling so the list updates at once.
 */
package com.jaldavex.androidsportmodule.domain.cashout;

import com.jaldavex.androidsportmodule.domain.cashout.api.v2.CashOutResult;
import com.jaldavex.androidsportmodule.domain.cashout.api.v2.PlaceCashOut;
import com.jaldavex.androidsportmodule.domain.cashout.model.Cashout;
import com.jaldavex.androidusermodule.core.rx.ObservableExtension;
import com.jaldavex.androidusermodule.domain.user.AppUserManager;

import app.errors.ErrorLogger;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

public class CashoutManager {
    private static final int CASHOUT_POLLING_TIME_IN_SECONDS = 10;

    /**
     * Starts with an empty list, so a new subscriber gets a value at once, before the first poll
     * returns.
     */
    private final BehaviorSubject<List<Cashout>> mCashoutsSubject = BehaviorSubject.createDefault(
            Collections.emptyList()
    );
    private final CashoutApiClient mCashoutApiClient;
    private final AppUserManager mUserManager;
    private final ErrorLogger mExceptionLogger;
    private Disposable mCashoutPolling;


    @Inject
    public CashoutManager(CashoutApiClient apiClient,
                          AppUserManager userManager,
                          ErrorLogger exceptionLogger) {
        mCashoutApiClient = apiClient;
        mUserManager = userManager;
        mExceptionLogger = exceptionLogger;
    }

    private synchronized void dispose() {
        if (mCashoutPolling != null) {
            mCashoutPolling.dispose();
            mCashoutPolling = null;
        }
    }

    private synchronized void startPollingCashout() {
        // Disposing the old interval first keeps two pollers from feeding the subject at the same
        // time.
        dispose();
        // An initial delay of zero fires the first request right away, then one every
        // CASHOUT_POLLING_TIME_IN_SECONDS.
        mCashoutPolling = ObservableExtension.flatMapSingleIgnoreError(Observable
                        .interval(0, CASHOUT_POLLING_TIME_IN_SECONDS, TimeUnit.SECONDS), __ ->
                        mCashoutApiClient.getCashouts(),
                mExceptionLogger
        )
                .subscribe(mCashoutsSubject::onNext);
    }

    public synchronized void forceRefreshPollingCashout() {
        // With no observers nothing is restarted, so placing a cashout while nobody listens does
        // not leave polling running.
        if (mCashoutsSubject.hasObservers()) {
            startPollingCashout();
        }
    }

    public Observable<List<Cashout>> getCashoutSubject() {
        return mCashoutsSubject.doOnSubscribe(__ -> {
            synchronized (this) {
                if (mCashoutPolling == null || mCashoutPolling.isDisposed())
                    startPollingCashout();
            }
        }).doFinally(() -> {
            synchronized (this) {
                if (!mCashoutsSubject.hasObservers())
                    dispose();
            }
        });
    }

    public Single<CashOutResult> placeCashout(PlaceCashOut cashout) {
        return mCashoutApiClient
                .checkCashout(cashout.getStakeId(), cashout.isLive())
                .flatMap(cashoutCheck -> {
                    // This mutates the caller's request object, and the encrypted date from the
                    // check must be on it before the place request is sent.
                    cashout.setEncryptedDate(cashoutCheck.getEncryptedDate());

                    // A delay of 0 seconds sends at once, and if the check fails its error ends
                    // the Single, so nothing is placed.
                    return Single.just(cashout)
                            .delay(cashoutCheck.getDelay(), TimeUnit.SECONDS)
                            .flatMap(mCashoutApiClient::placeCashout)
                            .map(result -> {
                                mUserManager.forceRefresh();
                                forceRefreshPollingCashout();
                                return result;
                            });
                });
    }

}
