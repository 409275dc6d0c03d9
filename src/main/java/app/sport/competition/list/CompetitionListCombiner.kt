/*
 * Builds the flat row list for the sports screen by joining two async results, top competitions
 * and top sports, with data captured at construction: the pinned competitions and the full sport
 * list. Each entry is wrapped in ExpandableWrapper, so titles, competitions and sports share one
 * list type.
 */
package app.sport.competition.list

import com.jaldavex.androidsportmodule.R
import com.jaldavex.androidsportmodule.domain.models.Competition
import com.jaldavex.androidsportmodule.domain.models.Sport
import com.jaldavex.androidsportmodule.domain.models.Sports
import com.jaldavex.androidusermodule.android.recycler.ChildListProvider
import com.jaldavex.androidusermodule.android.recycler.ExpandableWrapper
import com.jaldavex.androidusermodule.android.recycler.TitleModel
import io.reactivex.functions.BiFunction

internal class CompetitionListCombiner(private val sports: Sports, private val sportList: List<Sport>) : BiFunction<List<Competition>, List<Sport>, List<ExpandableWrapper<ChildListProvider<Competition>, Competition>>> {

    override fun apply(topCompetitions: List<Competition>, topSports: List<Sport>): List<ExpandableWrapper<ChildListProvider<Competition>, Competition>> {

        // Row order is fixed: the top title at index 0, then pinned competitions, then top
        // competitions, then the sports title, then top sports in source order followed by the
        // name-sorted full list. A sport in both lists appears twice. SportsFragment relies on
        // index 1 holding the first pinned competition when any exist.
        return mutableListOf<ExpandableWrapper<ChildListProvider<Competition>, Competition>>().apply {
            //Add top competition title msg
            add(ExpandableWrapper(TitleModel(titleId = R.string.sports_topCompetitionTitle)))
            //Add pinned competitions
            sports.pinnedCompetitions.mapTo(this, { ExpandableWrapper(it) })
            //Add top competitions
            topCompetitions.mapTo(this, { ExpandableWrapper(it) })
            //Add title for sports
            val sportWithPopularSports = topSports + sportList.sortedWith(SportNameComparator)
            add(ExpandableWrapper(TitleModel(titleId = R.string.sports_sports)))
            //Add sports
            sportWithPopularSports.mapTo(this, { ExpandableWrapper(it) })
        }
    }
}
