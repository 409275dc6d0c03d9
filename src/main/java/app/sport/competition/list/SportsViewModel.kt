/*
 * Turns the sports stream from SportsManager into row lists for the screen. For each emission it
 * stores the pinned competitions for tap handling. When the sport list is non-empty, it fetches
 * top competitions and top sports together and merges them through CompetitionListCombiner;
 * otherwise it emits an empty list. The error logger is handed to flatMapSingleIgnoreError along
 * with the mapping.
 */
package app.sport.competition.list

import app.errors.ErrorLogger
import com.jaldavex.androidsportmodule.domain.models.Competition
import com.jaldavex.androidsportmodule.domain.models.PinnedCompetition
import com.jaldavex.androidsportmodule.domain.sports.SportsManager
import com.jaldavex.androidusermodule.android.recycler.ChildListProvider
import com.jaldavex.androidusermodule.android.recycler.ExpandableWrapper
import com.jaldavex.androidusermodule.core.rx.flatMapSingleIgnoreError
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class SportsViewModel @Inject constructor(
    private val sportsManager: SportsManager,
    private val exceptionLogger: ErrorLogger
) {

    /**
     * Written as a side effect of each emission in loadItems and read by SportsFragment on sport
     * taps; null until the first emission.
     */
    var pinnedCompetitions: List<PinnedCompetition>? = null


    fun loadItems(): Observable<List<ExpandableWrapper<ChildListProvider<Competition>, Competition>>> {
        return sportsManager
            .getSports()
            .flatMapSingleIgnoreError({ sports ->
                pinnedCompetitions = sports.pinnedCompetitions
                val sportList = sports.sports

                // An empty sport list yields an empty row list, with no titles and neither top
                // request made.
                if (!sportList.isEmpty()) {
                    Single.zip(
                        sportsManager.getTopCompetitions(),
                        sportsManager.getTopSports(),
                        CompetitionListCombiner(sports, sportList)
                    )
                } else {
                    Single.just(ArrayList())
                }
            }, this.exceptionLogger)
    }

    fun refresh() {
        sportsManager.forceFetchSports()
    }

}
