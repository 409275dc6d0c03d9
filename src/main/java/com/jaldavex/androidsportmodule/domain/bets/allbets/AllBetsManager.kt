/*
 * Keeps the paged list of sport events for the all-bets list, and keeps the visible part fresh by
 * polling. Paged results and polled results go into two replayed subjects, and both item streams
 * combine them, with polled items replacing paged items that have the same id. Event polling is a
 * chain: a one-shot timer fires a request, and the result re-arms the timer. fetch and applyFilter
 * stop that chain first and restart it afterwards. The live count and the filter data each poll on
 * their own repeating interval. The shared filter object is changed by fetch, setVisibleRange and
 * applyFilter, and every request reads it.
 */
package com.jaldavex.androidsportmodule.domain.bets.allbets

import app.errors.ErrorLogger
import app.paging.PagingManager
import app.paging.PagingRange
import app.rx.serial.SerializedValueSubject
import app.rx.serial.toSerializedValueSubject
import app.util2.mergeOrderedList
import app.util2.replaceAll
import com.jaldavex.androidsportmodule.core.mapping.SportEventMapper
import com.jaldavex.androidsportmodule.core.tracking.AppAnalyticsTracker
import com.jaldavex.androidsportmodule.domain.helper.SportEventFilterHelper
import com.jaldavex.androidsportmodule.domain.models.SportEvent
import com.jaldavex.androidsportmodule.domain.models.SportEventFilter
import com.jaldavex.androidsportmodule.domain.models.UiSportEvent
import com.jaldavex.androidsportmodule.domain.sports.SportsManager
import com.jaldavex.androidsportmodule.features.main.allbets.filter.FilterData
import com.jaldavex.androidsportmodule.features.main.allbets.filter.mergeTopSport
import com.jaldavex.androidsportmodule.features.main.allbets.filter.update
import com.jaldavex.androidusermodule.domain.featureflip.FeatureFlipConstants
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.ReplaySubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AllBetsManager @Inject constructor(
    private val sportManager: SportsManager,
    private val allBetsApiClient: AllBetsApiClient,
    internal val analyticsManager: AppAnalyticsTracker,
    private val exceptionLogger: ErrorLogger
) : PagingManager<UiSportEvent> {

    /**
     * Replays only the latest polled list, so a late subscriber to combineLatest still gets a
     * value at once.
     */
    private val _pollingItemsObservable: SerializedValueSubject<List<UiSportEvent>> =
        ReplaySubject.createWithSize<List<UiSportEvent>>(1).toSerializedValueSubject()

    private val _pagingItemsObservable: SerializedValueSubject<List<UiSportEvent>> =
        ReplaySubject.createWithSize<List<UiSportEvent>>(1).toSerializedValueSubject()

    private var pagingItems: List<UiSportEvent> = emptyList()

    /**
     * Builds up results across pages: each paged list is merged into pagingItems, then polled
     * items replace entries by id. Because pagingItems is also read by canFetchNext and cleared by
     * resetAll, each emission changes shared state. Subscribing starts event polling.
     */
    override val oldItemsObservable: Observable<List<UiSportEvent>> get() = Observable.combineLatest(
        _pagingItemsObservable,
        _pollingItemsObservable,
        BiFunction { listPaging: List<UiSportEvent>, listPolling: List<UiSportEvent> ->
            pagingItems = pagingItems.mergeOrderedList(listPaging) { item1, item2 -> item1.id == item2.id }
                .replaceAll(listPolling) { item1, item2 -> item1.id == item2.id }
            pagingItems
        }
    ).doOnSubscribe { startEventsPolling() }

    /**
     * Unlike oldItemsObservable, nothing builds up here: only the latest paged list is emitted,
     * with polled versions swapped in by id.
     */
    override val itemsObservable: Observable<List<UiSportEvent>> get() = Observable.combineLatest(
        _pagingItemsObservable,
        _pollingItemsObservable,
        BiFunction { listPaging: List<UiSportEvent>, listPolling: List<UiSportEvent> ->
            listPaging.replaceAll(listPolling) { item1, item2 -> item1.id == item2.id }
        }
    ).doOnSubscribe { startEventsPolling() }

    /**
     * Holds either the pending timer or the request it started, so disposing it cancels whichever
     * is active; null or disposed means polling may be started again.
     */
    private var eventsPolling: Disposable? = null

    private var filterPolling: Disposable? = null
    private var liveCountPolling: Disposable? = null

    /**
     * Set from the API client's total count stream and compared against the loaded size in
     * canFetchNext.
     */
    private var totalItems = 0
    /**
     * Starts at -1 as a "never fetched" marker, which fetchLiveCount checks.
     */
    private var _liveCountSubject: SerializedValueSubject<Int> =
        ReplaySubject.createWithSize<Int>(1).toSerializedValueSubject()

    private var visibleRange: PagingRange = PagingRange(0, INITIAL_ITEM_NB)

    fun getVisibleRange(): PagingRange {
        return visibleRange
    }

    /**
     * Also updates the filter's pagination fields; refreshEvents passes visibleRange to the
     * request directly.
     */
    override fun setVisibleRange(value: PagingRange) {
        visibleRange = value
        updateFilterPagingIndexes()
    }

    private val filterDataSubject =
        ReplaySubject.createWithSize<FilterData>(1).toSerializedValueSubject()

    internal val filter =
        SportEventFilterHelper.create(INITIAL_ITEM_NB).apply { sortBy = SportEventFilter.Sort.LIVE_RANKING_PRELIVE_DATE_SORT }

    /**
     * The total count subscription is set up before initStreams, whose intervals start with zero
     * delay and so request at once.
     */
    init {
        allBetsApiClient
            .getTotalCountSubject()
            .subscribe { newTotal -> totalItems = newTotal }

        initStreams()
    }

    /**
     * Merges fresh top sports into the last filter data, when forced or while [getFilterData] is observed
     */
    private fun fetchFilterData(isForceRefresh: Boolean) {
        // Periodic ticks are skipped while no one observes the filter data; a forced refresh
        // always runs.
        if (isForceRefresh || filterDataSubject.hasObservers()) {
            sportManager
                .forceGetTopSports()
                .retry(3L)
                .map { sports -> getLastFilterData()?.mergeTopSport(sports) }
                .subscribe(filterDataSubject::onNext, { exceptionLogger.logUnwrapped(it) })
        }
    }

    private fun fetchEventsForFilter(filter: SportEventFilter, pagingRange: PagingRange): Single<List<SportEvent>> {
        return allBetsApiClient.getAllBets(filter, pagingRange)
    }

    /**
     * @see getFilterData
     */
    fun forceRefreshFilterData() {
        fetchFilterData(isForceRefresh = true)
    }

    override fun resetAll() {
        _pollingItemsObservable.onNext(emptyList())
        _pagingItemsObservable.onNext(emptyList())
        pagingItems = emptyList()
    }

    /**
     * Example: 20 items loaded and a total of 45 gives true; 45 loaded gives false. With the
     * header cache flag on, only the last paged emission is counted; otherwise the accumulated
     * pagingItems are. No paged value yet gives false.
     */
    override fun canFetchNext() = if (FeatureFlipConstants.isHeaderCacheEnabled) {
        _pagingItemsObservable.value?.size
    } else {
        pagingItems.size
    }?.let { it < totalItems } ?: false


    override fun fetch(range: PagingRange): Disposable {
        // Stops polling so a poll for the old range cannot land during the page load; doOnEvent
        // restarts it on success or error, and the start guard turns the second call in doOnError
        // into a no-op.
        disposeEventsPolling()

        // Example: offset 40 and limit 20 give a pagination window of 40 to 60.
        filter.startRangePagination = range.offset
        filter.endRangePagination = range.offset + range.limit

        return allBetsApiClient.getAllBets(filter, range)
            .map { SportEventMapper.toUiSportEvents(it) }
            .doOnEvent { _, _ -> startEventsPolling() }
            .doOnError { startEventsPolling() }
            .subscribe({ events ->
                _pagingItemsObservable.onNext(events)
                // Clears the old polled items so they cannot overwrite entries in the new page.
                _pollingItemsObservable.onNext(emptyList())
            }, { exceptionLogger.logUnwrapped(it) })
    }

    fun disposeEventsPolling() {
        eventsPolling?.dispose()
        eventsPolling = null
    }

    /**
     * Requests the current filter over visibleRange and merges the result by id into the previous
     * polled list, or uses it as is when there is none. Re-arming the timer after each success or
     * failure makes the gap between polls five seconds plus the request time.
     */
    private fun refreshEvents() {
        eventsPolling = fetchEventsForFilter(filter, visibleRange)
            .map { events: List<SportEvent> ->
                SportEventMapper.toUiSportEvents(events)
            }
            .subscribe({ newEvents ->
                _pollingItemsObservable.value?.mergeOrderedList(newEvents) { item1, item2 ->
                    item1.id == item2.id
                }?.let { _pollingItemsObservable.onNext(it) } ?: run {
                    _pollingItemsObservable.onNext(newEvents)
                }
                startEventsPolling()
            }, {
                exceptionLogger.logUnwrapped(it)
                startEventsPolling()
            })
    }

    private fun initStreams() {
        // Setting -1 makes the first fetchLiveCount run even with no observers.
        _liveCountSubject.onNext(-1)
        startLiveCountPolling()

        filterDataSubject.onNext(FilterData())
        startFilterDataPolling()
    }

    private fun fetchLiveCount() {
        // After the first value arrives, ticks with no observers make no request. The
        // startLiveCountPolling calls below do nothing while the interval is still alive.
        if (_liveCountSubject.hasObservers() || _liveCountSubject.value == -1) {
            allBetsApiClient
                .getAllBetsLiveCount()
                .subscribe(
                    { liveCount ->
                        startLiveCountPolling()
                        _liveCountSubject.onNext(liveCount)
                    },
                    {
                        exceptionLogger.logUnwrapped(it)
                        startLiveCountPolling()
                    }
                )
        }
    }

    private fun startFilterDataPolling() {
        // The guard stops a second interval from being created while one is running.
        if (filterPolling == null || filterPolling?.isDisposed == true) {
            filterPolling =
                Observable
                    .interval(
                        0,
                        FILTER_POLLING_TIME_IN_MINUTES,
                        TimeUnit.MINUTES
                    )
                    .subscribe { fetchFilterData(isForceRefresh = false) }
        }
    }

    private fun startLiveCountPolling() {
        // Same guard as filter polling: only one live count interval can exist.
        if (liveCountPolling == null || liveCountPolling?.isDisposed == true) {
            liveCountPolling =
                Observable
                    .interval(
                        0,
                        ALL_BETS_LIVE_COUNT_POLLING_TIME_IN_SECONDS.toLong(),
                        TimeUnit.SECONDS
                    )
                    .subscribe { fetchLiveCount() }
        }
    }

    /**
     * Copies the visible range bounds into the filter so requests built from it match what is on
     * screen.
     */
    internal fun updateFilterPagingIndexes() {
        filter.startRangePagination = visibleRange.firstIndex
        filter.endRangePagination = visibleRange.end
    }

    fun getLiveCountSubject(): Observable<Int> =
        _liveCountSubject.serialize()

    fun getFilterData(): Observable<FilterData> =
        filterDataSubject.serialize()

    /**
     * @see forceRefreshFilterData
     * @see getFilterData
     */
    fun getLastFilterData(): FilterData? =
        filterDataSubject.value

    /**
     * Applies This [FilterData] to [AllBetsManager.filter]
     */
    fun applyFilter(filterData: FilterData): Completable {
        // Polling stops before the new filter is published, so no poll using the old filter can
        // emit afterwards.
        disposeEventsPolling() // Force stop previous polling
        filterDataSubject.onNext(filterData)

        // getLastFilterData returns the value just emitted. The Single is cold, so the filter
        // update, the index sync and the analytics call happen only when the Completable is
        // subscribed, and polling restarts after that.
        return getLastFilterData()?.let {
            Single
                .fromCallable {
                    filter.update(it)
                    updateFilterPagingIndexes()
                    analyticsManager.trackSportFilter(it)
                    filter
                }
                .doOnEvent { _, _ -> startEventsPolling() }
                .ignoreElement()
        } ?: Completable.complete()
    }

    /**
     * This is a single five-second timer, not an interval; refreshEvents calls this again to keep
     * the chain going.
     */
    fun startEventsPolling() {
        if (eventsPolling == null || eventsPolling?.isDisposed == true) {
            eventsPolling =
                Observable.timer(ALL_BETS_POLLING_TIME_IN_SECONDS, TimeUnit.SECONDS)
                    .subscribe { refreshEvents() }
        }
    }

    /**
     * Event polling waits five seconds, the live count repeats every 60 seconds, filter data every
     * 15 minutes, and the first page and initial range hold 20 items.
     */
    companion object {
        private const val ALL_BETS_POLLING_TIME_IN_SECONDS = 5L
        private const val INITIAL_ITEM_NB = 20
        private const val ALL_BETS_LIVE_COUNT_POLLING_TIME_IN_SECONDS = 60
        private const val FILTER_POLLING_TIME_IN_MINUTES = 15L
    }
}
