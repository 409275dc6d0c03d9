/*
 * Polls competition data through CompetitionApiClient, pairing an events response with an
 * outrights response for one competition or for all competitions of a sport. getCompetition builds
 * the stream. A timer tick or a forceRefreshCompetition call starts a zipped fetch, each result is
 * stored in cachedValues and emitted, and failures go through handleError. The singleton shares
 * visibleRange, the cache map and the refresh subject across every stream it returns.
 */
package com.jaldavex.androidsportmodule.domain.competition

import app.paging.PagingRange
import com.jaldavex.androidsportmodule.domain.models.Sport
import com.jaldavex.androidusermodule.core.network.cache.ApiCacheException
import com.jaldavex.androidusermodule.core.network.cache.ETagInterceptor
import java.io.IOException
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import io.reactivex.Maybe
import io.reactivex.MaybeSource
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import io.reactivex.subjects.PublishSubject

@Singleton
class CompetitionManager @Inject constructor(
     private val competitionApiClient: CompetitionApiClient,
     private val eTagInterceptor: ETagInterceptor
) {

    // Range of events requested from the server, set back to the first 400 events by resetRange()
    var visibleRange = PagingRange(0, EVENTS_FORCED_ITEM_RANGE)

    /**
     * Holds the last good wrapper per keyForCache key. Each emission of a getCompetition stream
     * writes it, the next getCompetition call replays it, and handleError returns it on network
     * failures.
     */
    private val cachedValues = ConcurrentHashMap<String, CompetitionResponseWrapper>()

    /**
     * Each value pushed here triggers one extra fetch in every subscribed getCompetition stream. A
     * PublishSubject keeps no values, so a push made while nothing is subscribed is lost.
     */
    private val forceRefreshSubject = PublishSubject.create<Long>()

    private fun getEventsCompetition(competitionId: Int, sportId: Int, topMarketTypes: List<Int>?,
                                     dates: List<Date>?): Maybe<CompetitionResponse> =
            when(competitionId) {
                ALL_COMPETITION_ID -> {
                    // For example, getCompetition(-1, 0, ...) fails here, and handleError forwards
                    // the IllegalStateException, which ends the stream.
                    if (sportId == 0) {
                        // All competitions requested while no sport is set
                        Maybe.error(IllegalStateException("Wrong sportId (cannot be 0)"))
                    } else {
                        // Only this branch reads visibleRange, and it reads it on every poll, so a
                        // change to the range applies from the next tick.
                        competitionApiClient.getCompetitionBySportForId(visibleRange, sportId, topMarketTypes, dates).toMaybe()
                    }
                }
                else -> competitionApiClient.getCompetitionForId(competitionId).toMaybe()
            }

    private fun getOutrightsCompetition(competitionId: Int): Maybe<CompetitionResponse> =
            when(competitionId) {
                // The all-competitions case makes no outrights call. A local placeholder with id
                // -1 and sport id -1 fills the zip's second slot.
                ALL_COMPETITION_ID -> Maybe.just(CompetitionResponse().apply {
                    id = ALL_COMPETITION_ID
                    sport = Sport().apply { id = -1 }
                })
                else -> competitionApiClient.getOutrightsCompetitionForId(competitionId).toMaybe()
            }


    /**
     * A wrapper is emitted only when both requests succeed. If either one fails, the zip fails and
     * handleError chooses between an error, the cached wrapper and nothing.
     */
    private fun getOutrightsEventsCompetition(
            competitionId: Int, sportId: Int,
            topMarketTypes: List<Int>?, dates: List<Date>?
    ) = getEventsCompetition(competitionId, sportId, topMarketTypes, dates)
        .zipWith(
            getOutrightsCompetition(competitionId),
            BiFunction<CompetitionResponse, CompetitionResponse, CompetitionResponseWrapper> { t1, t2 -> CompetitionResponseWrapper(t1, t2) }
        )
        .onErrorResumeNext(Function { handleError(competitionId, sportId, it) })

    /**
     * The interval has zero initial delay, so subscribing fetches at once, then every 5 seconds,
     * plus once per forceRefreshSubject value. The stream never completes on its own and ends only
     * when handleError forwards an error.
     */
    private fun getOutrightsEventsCompetitionObservable(competitionId: Int, sportId: Int, topCompetitionIds: List<Int>?, dates: List<Date>?) =
            Observable.merge(
                    Observable.interval(0L, COMPETITION_EVENTS_POLLING_TIME_IN_SECONDS, TimeUnit.SECONDS),
                    forceRefreshSubject).flatMapMaybe { getOutrightsEventsCompetition(competitionId, sportId, topCompetitionIds, dates) }


    private fun handleError(competitionId: Int, sportId: Int, e: Throwable): MaybeSource<out CompetitionResponseWrapper> {
        val cachedValue = cachedValues[keyForCache(competitionId, sportId)]

        // Both the error and its direct cause are checked, so one level of wrapping is still
        // recognised.
        return if (e is NoSuchElementException || e.cause is NoSuchElementException) {
            // No competition returned: remove the cached value and report the error
            cachedValues.remove(keyForCache(competitionId, sportId))
            Maybe.error(FetchCompetitionErrorException())
        } else if (e is ApiCacheException || e.cause is ApiCacheException || e is IOException || e.cause is IOException) {
            // on offline mode we want to show the last cachedValue if we have one
            if (cachedValue != null) {
                Maybe.just(cachedValue)
            } else {
                // An empty Maybe lets polling continue without emitting, whereas an error would
                // end the stream.
                Maybe.empty()
            }
        } else {
            // Any other error, forward it
            Maybe.error<CompetitionResponseWrapper>(e)
        }
    }

    /**
     * For example, competition 12 in sport 3 gives "12_3", and the all-competitions case for sport
     * 3 gives "-1_3".
     */
    private fun keyForCache(competitionId: Int, sportId: Int) = "${competitionId}_${sportId}"

    /**
     * Passes the interceptor the competition path fragment and the events query fragment with this
     * sportId appended.
     */
    private fun removeNetworkCache(sportId: Int) {
        eTagInterceptor.removeCache(COMPETITION_CONTAINED_STRING_TO_REMOVE_FROM_ETAG_CACHE)
        eTagInterceptor.removeCache(EVENTS_CONTAINED_STRING_TO_REMOVE_FROM_ETAG_CACHE + sportId)
    }

    private fun resetRange() {
        visibleRange = PagingRange(0, EVENTS_FORCED_ITEM_RANGE)
    }

    fun forceRefreshCompetition() {
        resetRange()
        // The range is reset first, so the extra fetch asks for the first 400 events again.
        forceRefreshSubject.onNext(0L)
    }

    fun getCompetition(competitionId: Int, sportId: Int, topMarketTypes: List<Int>?, dates: List<Date>?): Observable<CompetitionResponseWrapper> {
        // resetRange and removeNetworkCache run when this method is called, not when the stream is
        // subscribed.
        resetRange()
        removeNetworkCache(sportId)

        var observable = getOutrightsEventsCompetitionObservable(competitionId, sportId, topMarketTypes, dates)
                .doOnNext { cachedValues[keyForCache(competitionId, sportId)] = it }

        // Emits a cached value if we have one
        val cachedValue = cachedValues[keyForCache(competitionId, sportId)]
        // The lookup happens now, so a value stored after this call is not replayed to this
        // subscriber.
        cachedValue?.let {
            // startWith is applied after doOnNext, so the replayed value comes first and is not
            // stored again.
            observable = observable.startWith(it)
        }
        return observable
    }

    companion object {
        const val ALL_COMPETITION_ID = -1

        private const val COMPETITION_EVENTS_POLLING_TIME_IN_SECONDS = 5L
        private const val EVENTS_FORCED_ITEM_RANGE = 400
        /**
         * This prefix repeats the GET path of CompetitionService.getEventsForCompetitionBySport,
         * so the two must change together. removeNetworkCache appends the sportId.
         */
        private const val EVENTS_CONTAINED_STRING_TO_REMOVE_FROM_ETAG_CACHE = "v2/events?sortBy=ByDateAsc&timeZone=-120&sportIds="
        private const val COMPETITION_CONTAINED_STRING_TO_REMOVE_FROM_ETAG_CACHE = "competitions/"
    }
}
