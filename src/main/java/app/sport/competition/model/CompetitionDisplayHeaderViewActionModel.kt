/*
 * Pairs an action string with the DisplayHeaderView header item it applies to.
 */
package app.sport.competition.model

import com.jaldavex.androidsportmodule.core.ui.widget.DisplayHeaderView

data class CompetitionDisplayHeaderViewActionModel(val action: String,
                                                   val displayHeaderViewItem: DisplayHeaderView.HeaderItem) {
    companion object
}
