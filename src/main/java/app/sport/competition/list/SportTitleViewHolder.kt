/*
 * Holds a title row, and the adapter fills its text from a string resource for TitleModel parents.
 * It keeps the generic expandable holder type so that both row kinds share one base.
 */
package app.sport.competition.list

import android.view.View
import com.jaldavex.androidsportmodule.R
import com.jaldavex.androidsportmodule.domain.models.Competition
import com.jaldavex.androidusermodule.android.recycler.ChildListProvider
import com.jaldavex.androidusermodule.android.recycler.ExpandableItemViewHolder
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_sport_title.view.*

class SportTitleViewHolder(override val containerView: View) : ExpandableItemViewHolder<ChildListProvider<Competition>, Competition>(containerView), LayoutContainer {

    fun setTitle(title: String) {
        // Looks up the title view through containerView, the view this holder was built with.
        containerView.sport_item_title.text = title
    }

    companion object {
        val layoutRes = R.layout.item_sport_title
    }
}
