/*
 * Presents the all-bets list by paging sport events through a delegate controller and combining
 * each page with the user's login state. A spacer item may be put first, and the result is wrapped
 * with a fetching flag. Sport, live and tv filter changes are merged into the manager's last
 * filter data and applied through the manager. When that completes, the pager is reset and
 * reloaded. The fetching flag is shared state: a filter change arms a one-shot listener that sets
 * it, and the next emitted list carries it and clears it.
 */
package com.jaldavex.androidsportmodule.features.main.allbets

import app.paging.OldItemsPagingController
import app.paging.Pager
import app.paging.PagingController
import app.util2.addIf
import com.jaldavex.androidsportmodule.core.adapter.item.AdapterItem
import com.jaldavex.androidsportmodule.core.adapter.item.SpacerItem
import com.jaldavex.androidsportmodule.domain.bets.allbets.AllBetsData
import com.jaldavex.androidsportmodule.domain.bets.allbets.AllBetsManager
import com.jaldavex.androidsportmodule.domain.bets.settings.BetsSettingsManager
import com.jaldavex.androidsportmodule.domain.models.UiSportEvent
import com.jaldavex.androidsportmodule.features.filter.FilterUi
import com.jaldavex.androidsportmodule.features.main.allbets.filter.FilterData
import com.jaldavex.androidsportmodule.features.main.allbets.filter.mergeLive
import com.jaldavex.androidsportmodule.features.main.allbets.filter.mergeSportFilter
import com.jaldavex.androidsportmodule.features.main.allbets.filter.mergeTv
import com.jaldavex.androidusermodule.core.helper.RegisterHelper
import com.jaldavex.androidusermodule.domain.featureflip.FeatureFlipConstants
import com.jaldavex.androidusermodule.domain.user.AppUserManager
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import com.trello.rxlifecycle3.RxLifecycle
import com.trello.rxlifecycle3.android.FragmentEvent
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AllBetsPresenter @Inject constructor(
    private val allBetsManager: AllBetsManager,
    private val betsSettingsManager: BetsSettingsManager,
    private val userManager: AppUserManager,
    private val registerHelper: RegisterHelper
) : Pager<UiSportEvent> {
    /**
     * The controller is chosen once, when the instance is built, from the feature flag. The
     * header-cache controller uses pages of 20 and the other controller uses pages of 5.
     */
    private val itemsDelegate = if (FeatureFlipConstants.isHeaderCacheEnabled)
        PagingController(allBetsManager, PAGE_SIZE_NEW_HEADER_CODE)
    else
        OldItemsPagingController(allBetsManager, PAGE_SIZE_OLD_CODE)

    /**
     * Written inside the combineLatest in allBets and read by injectBonusBannerIfNeeded, so it
     * holds the login value from the latest combination.
     */
    private var userLoggedIn = false

    // Set when the filter data changes, cleared once the next bets data has been emitted
    private var fetching: Boolean = false

    companion object {
        private const val PAGE_SIZE_NEW_HEADER_CODE = 20
        private const val PAGE_SIZE_OLD_CODE = 5
    }

    private fun listenForFilterChanges() {
        // Takes only the first filter data item received after this call and then stops, so each
        // filter change sets the flag once.
        allBetsManager.filterData.firstElement().subscribe { fetching = true }
    }

    fun disposePolling() = allBetsManager.disposeEventsPolling()

    val filters: Observable<List<FilterUi>>
        get() = allBetsManager.filterData.map(AllFiltersMapper)

    val lastFilterLive: Boolean?
        get() = allBetsManager.lastFilterData?.isLive

    val lastFilterSettled: Boolean?
        get() = allBetsManager.lastFilterData?.isTv

    /**
     * Every subscription builds a new chain and calls fetchAll on subscribe, so two subscribers
     * request two loads. It emits once both sources have emitted, then again each time either one
     * emits.
     */
    val allBets: Observable<AllBetsData>
        get() = Observable.combineLatest(
            itemsObservable,
            userManager.loggedObservable,
            { events, userLogin ->
                userLoggedIn = userLogin!!
                events
            })
            .map(this::injectBonusBannerIfNeeded)
            .map {
                // The flag is captured into the data before it is cleared, so only the first list
                // after a filter change reports true.
                AllBetsData(it, fetching)
                    .also { fetching = false }
            }
            .doOnSubscribe { fetchAll() }

    val uiFilters: Observable<List<FilterUi>>
        get() = allBetsManager.filterData.map(UiFiltersMapper)

    fun refresh() {
        // The delegate is reset first, so the load that follows starts the paging again instead of
        // continuing it.
        reset()
        fetchAll()
    }

    fun setSettledFilter(settled: Boolean): Completable {
        // An unchanged value returns at once, without arming the listener or reapplying the
        // filter.
        if (allBetsManager.lastFilterData?.isTv == settled) {
            return Completable.complete()
        }
        listenForFilterChanges()
        return allBetsManager.lastFilterData
            ?.mergeTv(settled)
            ?.let(::applyFilterData)
            ?: Completable.complete()
    }

    fun bindSettings(fragment: com.trello.rxlifecycle3.components.support.RxFragment) {

        // Refreshes once now, then again on every settings emission on the main thread. That
        // subscription ends at the fragment's PAUSE event.
        allBetsManager.forceRefreshFilterData()

        betsSettingsManager.getSettingsObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycle.bindUntilEvent(fragment.lifecycle(), FragmentEvent.PAUSE))
            .subscribe { allBetsManager.forceRefreshFilterData() }
    }

    /**
     * Unlike the live and tv setters, this has no same-value check. With no last filter data, it
     * completes without applying anything.
     */
    fun applyFilter(filter: FilterUi): Completable =
        allBetsManager.lastFilterData
            ?.mergeSportFilter(filter)
            .also { listenForFilterChanges() }
            ?.let(::applyFilterData)
            ?: Completable.complete()

    fun setLiveFilter(live: Boolean): Completable {
        // An unchanged value returns at once, without arming the listener or reapplying the
        // filter.
        if (allBetsManager.lastFilterData?.isLive == live) {
            return Completable.complete()
        }
        listenForFilterChanges()
        return allBetsManager.lastFilterData
            ?.mergeLive(live)
            ?.let(::applyFilterData)
            ?: Completable.complete()
    }

    /**
     * Reset and reload run only after the manager's completable completes, so an error skips both.
     */
    private fun applyFilterData(filterData: FilterData): Completable = allBetsManager
        .applyFilter(filterData)
        .doOnComplete { reset(); fetchAll() }

    /**
     * Puts a SpacerItem at index 0 only when the helper reports the user has never logged in and
     * the latest login value is false. For example, a 3-event list becomes 4 items with the spacer
     * first.
     */
    private fun injectBonusBannerIfNeeded(list: List<UiSportEvent>): List<AdapterItem> {
        val loggedIntoggedOut = registerHelper.userNeverBeenLoggedIn() && !userLoggedIn
        return list.toMutableList<AdapterItem>().also {
            it.addIf(loggedIntoggedOut, SpacerItem(), 0)
        }
    }

    override val loadingObservable: Observable<Boolean> get() {
        return itemsDelegate.loadingObservable

    }

    override fun onVisibleRangeChanged(firstVisible: Int, lastVisible: Int, limit: Int) {
        itemsDelegate.onVisibleRangeChanged(firstVisible, lastVisible, limit)
    }

    override fun dispose() {
        itemsDelegate.dispose()

    }

    fun fetchAll() {
        itemsDelegate.loadNext()

    }

    override val itemsObservable: Observable<List<UiSportEvent>> get() {
        return itemsDelegate.itemsObservable

    }

    /**
     * loadNext and fetchAll both go to the delegate's loadNext.
     */
    override fun loadNext() = fetchAll()

    override fun reset() {
        itemsDelegate.reset()

    }
}

// The manager's getters, read as properties here.
private val AllBetsManager.filterData get() = getFilterData()
private val AllBetsManager.lastFilterData get() = getLastFilterData()
