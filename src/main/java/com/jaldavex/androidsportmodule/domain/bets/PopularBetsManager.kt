/*
 * Holds the latest popular events in a BehaviorSubject and refreshes them by polling every five
 * seconds. A forced fetch always runs, but a polled one runs only while the subject has observers.
 * Each result, success or failure, makes sure the polling timer is running.
 */
package com.jaldavex.androidsportmodule.domain.bets

import app.util2.Resource
import com.jaldavex.androidsportmodule.domain.models.SportEvent
import com.jaldavex.androidusermodule.core.network.cache.ApiCacheException
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PopularBetsManager @Inject constructor(private val betsApiClient: BetsApiClient) {

    private var pollingDisposable: Disposable? = null

    /**
     * Starts with an empty success so every new subscriber gets a value at once.
     */
    private var _popularBetsSubject: Subject<Resource<List<SportEvent>>> =
        BehaviorSubject.createDefault(Resource.success(listOf()))

    val popularBetsSubject: Observable<Resource<List<SportEvent>>> = _popularBetsSubject

    private fun fetchPopularBets(force: Boolean) {
        if (force || _popularBetsSubject.hasObservers()) {
            betsApiClient.getPopularBets().subscribe({ res ->
                _popularBetsSubject.onNext(Resource.success(res))
                initPopularBetsPolling()
            }, { error ->
                if (error is ApiCacheException) {
                    _popularBetsSubject.onNext(Resource.error<List<SportEvent>>(error))
                }
                initPopularBetsPolling()
            })
        }
    }

    private fun initPopularBetsPolling() {
        // Prevents a second timer from starting while one is active.
        if (pollingDisposable == null || pollingDisposable?.isDisposed == true) {
            pollingDisposable =
                Observable.interval(POPULAR_BETS_POLLING_TIME_IN_SECONDS, TimeUnit.SECONDS)
                    .subscribe {
                        fetchPopularBets(false)
                    }
        }
    }

    fun forceFetchPopularBets() {
        // Stopping the timer first means polling restarts only after this fetch completes and is
        // timed from that point.
        pollingDisposable?.dispose()
        fetchPopularBets(true)
    }

    companion object {
        private const val POPULAR_BETS_POLLING_TIME_IN_SECONDS = 5L
    }

}
