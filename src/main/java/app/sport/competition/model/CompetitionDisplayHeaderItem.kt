/*
 * Marks a competition header item that receives DisplayHeaderView selection callbacks.
 */
package app.sport.competition.model

import com.jaldavex.androidsportmodule.core.ui.widget.DisplayHeaderView

interface CompetitionDisplayHeaderItem: DisplayHeaderView.ItemSelectionListener {

}
