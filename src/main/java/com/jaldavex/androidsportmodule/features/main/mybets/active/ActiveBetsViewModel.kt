/*
 * Exposes the active bets with live scoreboards merged in, and drives paging for an endless-scroll
 * list. loadMore asks BetsManager for the next page and raises fetchingSubject to true.
 * observeActiveBets combines the bets stream with the scoreboard stream, so a new emission from
 * either one re-runs attachScoreboards. Any result that is not an update sets fetchingSubject back
 * to false. refreshActiveBets forces a new fetch, and its results reach subscribers through the
 * same combined stream.
 */
package com.jaldavex.androidsportmodule.features.main.mybets.active

import com.jaldavex.androidsportmodule.core.ui.listener.EndlessScrollListener
import com.jaldavex.androidsportmodule.domain.bets.BetsManager
import com.jaldavex.androidsportmodule.domain.models.ResultContainer
import com.jaldavex.androidsportmodule.domain.mybets.api.v3.SelectionInfoDto
import com.jaldavex.androidsportmodule.domain.mybets.model.PlacedBet
import com.jaldavex.androidsportmodule.domain.mybets.model.PlacedBetScoreboard
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

class ActiveBetsViewModel @Inject constructor(
        private val betsManager: BetsManager): EndlessScrollListener.DataAccessor {

    /**
     * Does nothing; paging goes through hasMore and loadMore instead.
     */
    override fun loadRange(start: Int, end: Int) {}

    override fun hasMore(): Boolean {
        return betsManager.canFetchNextActiveBets()
    }

    override fun loadMore() {
        betsManager.fetchNextActiveBets()
        fetchingSubject.onNext(true)
    }

    fun refreshActiveBets() {
        betsManager.forceFetchActiveBets()
    }

    /**
     * A BehaviorSubject, so a new subscriber gets the current fetching state at once, starting
     * with false.
     */
    val fetchingSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    /**
     * combineLatest emits only after both subjects have emitted at least once, and after that on
     * every emission of either.
     */
    fun observeActiveBets(): Observable<ResultContainer<PlacedBet>> {
        return Observable.combineLatest(betsManager.getActiveBetsSubject(),
                betsManager.getActiveBetsScoreboardSubject(),
                BiFunction<ResultContainer<PlacedBet>,
                List<PlacedBetScoreboard>,
                        ResultContainer<PlacedBet>> { activeBetsResult, activeBetsScoreboardResult ->
                    attachScoreboards(activeBetsResult, activeBetsScoreboardResult)
                }).doOnNext { result ->
            // a result that is not an update ends the pending fetch
            if (!result.isUpdateResult) {
                fetchingSubject.onNext(false)
            }
        }
    }

    /**
     * Changes the placed bets in place. Example: a live selection with liveId 7 gets its
     * scoreboardInfo replaced by the scoreboard whose liveId is 7. Selections that are not live
     * are only re-sorted.
     */
    fun attachScoreboards(activeBetsResult: ResultContainer<PlacedBet>,
                          activeBetsScoreboardResult: List<PlacedBetScoreboard>): ResultContainer<PlacedBet> {
        activeBetsResult.results.forEach { placedBet ->
            placedBet.sortBetSelectionsChronologically()
            placedBet.betSelections.filter { betSelection ->
                betSelection.selectionInfo.eventStatus ==
                    SelectionInfoDto.EventStatus.LIVE.status
            }.forEach { liveBetSelection ->
                val scoreboard = activeBetsScoreboardResult.find { sb ->
                    sb.scoreboard.liveId == liveBetSelection.selectionInfo.scoreboardInfo?.liveId
                }
                // If no scoreboard matches, the selection keeps the scoreboardInfo it already had.
                if (scoreboard != null) {
                    liveBetSelection.selectionInfo.scoreboardInfo = scoreboard.scoreboard
                }
            }
        }
        // Returns the same container it was given, now holding the updated bets.
        return activeBetsResult
    }
}
