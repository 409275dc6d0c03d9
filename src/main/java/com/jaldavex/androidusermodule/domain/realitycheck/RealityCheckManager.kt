/*
 * Runs a delayed reality check: after the settings' cooldown in minutes, it fetches the
 * transactions since a login date and emits the settings plus those transactions to observers of
 * getRealityCheckData. Settings come from realityCheckSettings when it is set, otherwise from the
 * legal context fetched through AppErrorApiClient. Each startRealityCheck call emits at most once.
 * The returned lastMvtId feeds the next request, and setLastDatePopupWasShown moves later login
 * dates to that moment.
 */
package com.jaldavex.androidusermodule.domain.realitycheck

import com.jaldavex.androidusermodule.core.helper.DateHelper
import com.jaldavex.androidusermodule.domain.error.AppErrorApiClient
import com.jaldavex.androidusermodule.domain.realitycheck.model.RealityCheckData
import com.jaldavex.androidusermodule.domain.realitycheck.model.RealityCheckLegalSetting
import com.jaldavex.androidusermodule.domain.realitycheck.model.RealityCheckTransactions
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.Maybe
import io.reactivex.subjects.PublishSubject
import io.reactivex.Observable
import io.reactivex.Single

@Singleton
class RealityCheckManager @Inject constructor(
    private val realityCheckApiClient: RealityCheckApiClient,
    private val appErrorApiClient: AppErrorApiClient
) {
    /**
     * Subscription of the pending check; each start overwrites it and stopRealityCheck disposes
     * it.
     */
    private var realityCheckDisposable: Disposable? = null
    /**
     * Hot subject with no replay: an observer that subscribes after an emission misses it.
     */
    private val realityCheckDataObservable: PublishSubject<RealityCheckData> = PublishSubject.create<RealityCheckData>()
    var realityCheckSettings: RealityCheckLegalSetting? = null
    /**
     * Movement id from the latest result, sent as lastMvt on the next fetch; it starts at 0.
     */
    private var lastMvtId: Long? = 0
    private var lastDatePopupWasShown: String? = null

    // Waits for the cooldown, then fetches the transactions made since the last login date
    private fun getRealityCheckDataDelayedFor(settings: RealityCheckLegalSetting): Single<RealityCheckData> =
            Single.timer(settings.cooldownTime!!, TimeUnit.MINUTES).flatMap {
                // Reads the lastMvtId field when the timer fires, not when the check is scheduled;
                // a null lastLoginDate surfaces here as a stream error.
                getRealityCheckTransactions(lastMvtId, settings.lastLoginDate!!)
            }.map {
                RealityCheckData(settings, it)
            }

    private fun getRealityCheckTransactions(lastMvtId: Long?, lastLoginDate: String): Single<RealityCheckTransactions> {
        return realityCheckApiClient.getRealityCheckTransactions(lastMvtId, lastLoginDate)
    }

    fun getRealityCheckData(): Observable<RealityCheckData> = realityCheckDataObservable

    fun setLastDatePopupWasShown(){
        lastDatePopupWasShown = DateHelper.formatUTC(Date())
    }

    fun startRealityCheck() {
        realityCheckSettings?.let { realityCheckSettings ->
            if (realityCheckSettings.isEnabled && realityCheckSettings.showPopup) {
                // Writes into the cached settings object, so the override stays in
                // realityCheckSettings.
                lastDatePopupWasShown?.let {
                    realityCheckSettings.lastLoginDate = it
                }
                realityCheckDisposable = getRealityCheckDataDelayedFor(realityCheckSettings).subscribe(Consumer {
                    // Updated before onNext, so an observer that restarts the check from its
                    // callback sends the new id.
                    lastMvtId = it.transactions.lastMvtId
                    realityCheckDataObservable.onNext(it)
                }, Consumer<Throwable> {})
            }
        } ?: run {
            // No cached settings: read them from the legal context first
            realityCheckDisposable = appErrorApiClient.getLegalContext().toMaybe().flatMap { legalContext ->
                val userRealityCheckLegalSetting = legalContext.userRealityCheckLegalSetting
                when {
                    // Thrown inside flatMap, so it reaches the subscriber's error handler rather
                    // than the caller.
                    userRealityCheckLegalSetting == null -> throw Exception("RealityCheckLegalSetting should never be null")
                    // Disabled, or popup off: completes without emitting.
                    !userRealityCheckLegalSetting.isEnabled || !userRealityCheckLegalSetting.showPopup -> Maybe.empty<RealityCheckData>()
                    else -> {
                        lastDatePopupWasShown?.let {
                            // Changes only the fetched setting; realityCheckSettings stays null,
                            // so the next start fetches the legal context again.
                            userRealityCheckLegalSetting.lastLoginDate = it
                        }
                        getRealityCheckDataDelayedFor(userRealityCheckLegalSetting).toMaybe()
                    }
                }
            }.subscribe({
                lastMvtId = it!!.transactions.lastMvtId
                realityCheckDataObservable.onNext(it!!)
            }, {})
        }
    }

    fun stopRealityCheck() {
        realityCheckDisposable?.takeIf {
            !it.isDisposed
        }?.dispose()
    }
}
