/*
 * Groups a competition with the list items built for its events and the market data shown for
 * them.
 */
package app.sport.competition.model

import com.jaldavex.androidsportmodule.domain.models.Competition
import com.jaldavex.androidsportmodule.features.match.betlist.UiMarketData
import com.jaldavex.androidusermodule.android.recycler.ListItem

class CompetitionWithEvents(
    val competition: Competition,
    val competitionEventWrapperItems: List<ListItem>,
    val uiMarketDataList: List<UiMarketData>
)
