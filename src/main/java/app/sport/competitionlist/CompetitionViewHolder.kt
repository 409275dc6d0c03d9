/*
 * Shows one competition as a child row in the expandable list. The row's styling is set once when
 * the holder is created, and bind only writes the competition name.
 */
package app.sport.competitionlist

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.res.dimen.ColorRes
import app.res.dimen.ViewIds
import app.util2.FontHelper
import app.util2.getCompatColor
import com.jaldavex.androidsportmodule.core.ui.listener.ItemClickListener
import com.jaldavex.androidsportmodule.domain.models.Competition
import com.jaldavex.androidusermodule.android.recycler.ItemViewHolder
import kotlinx.android.extensions.LayoutContainer

class CompetitionViewHolder(
    override val containerView: View,
    clickListener: ItemClickListener?
) : ItemViewHolder<Competition>(containerView), LayoutContainer {

    /**
     * Runs once per holder, not on each bind: grey background, the expand arrow made invisible and
     * the country icon hidden.
     */
    init {
        with(containerView) {
            setBackgroundColor(context.getCompatColor(ColorRes.greyLighterSuper))
            FontHelper.makeInvisible(findViewById<ImageView>(ViewIds.item_sport_expand_arrow))
            FontHelper.hide(findViewById<ImageView>(ViewIds.item_country_icon))
            setOnClickListener {
                // adapterPosition is read at click time, so it matches the row's current place.
                // With a null listener, clicks do nothing.
                clickListener?.onClick(itemView, adapterPosition)
            }
        }
    }

    fun bind(child: Competition) {
        containerView.findViewById<TextView>(ViewIds.item_sport_name).text = child.name
    }
}
