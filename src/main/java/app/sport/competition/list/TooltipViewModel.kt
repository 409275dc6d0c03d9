/*
 * Decides whether the pinned-competition tooltip should appear, and reads and writes its displayed
 * and available state through LiveUpdateController.
 */
package app.sport.competition.list

import com.jaldavex.androidsportmodule.domain.models.Competition
import com.jaldavex.androidsportmodule.domain.models.PinnedCompetition
import com.jaldavex.androidsportmodule.features.match.liveupdate.LiveUpdateController
import com.jaldavex.androidusermodule.android.recycler.ChildListProvider
import com.jaldavex.androidusermodule.android.recycler.ExpandableWrapper
import io.reactivex.Maybe
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class TooltipViewModel @Inject constructor(private val tooltipManager: LiveUpdateController) {

    fun setTooltipEnabled(enabled: Boolean) {
        tooltipManager.setTooltipDisplayed(enabled)
    }

    /**
     * Emits true after 300 ms only when the tooltip is not yet displayed, is available, and some
     * row's parent is a PinnedCompetition; otherwise it completes empty. Because of the delay, the
     * fragment looks up row 1 300 ms after the adapter change.
     */
    fun shouldShowTooltip(items: List<ExpandableWrapper<ChildListProvider<Competition>, Competition>>): Maybe<Boolean> =
            if (!tooltipManager.isTooltipDisplayed()
                    && tooltipManager.isTooltipAvailable()
                    && items.isNotEmpty()
                    && items.map { it.parent }.filterIsInstance<PinnedCompetition>().isNotEmpty()) {
                Maybe.just(true).delay(300, TimeUnit.MILLISECONDS)
            } else {
                Maybe.empty()
            }

    fun resetTooltip() {
        tooltipManager.resetTooltip()
    }
}
