/*
 * Holds a sport or competition row: a name, a sport icon and an optional country flag. The adapter
 * calls bindSport on every bind and then sets the click handler, which reports this row's
 * position.
 */
package app.sport.competition.list

import android.graphics.drawable.Drawable
import android.view.View
import com.jaldavex.androidsportmodule.R
import androidx.core.view.isVisible
import com.jaldavex.androidsportmodule.core.ui.listener.ItemClickListener
import com.jaldavex.androidsportmodule.domain.models.Competition
import com.jaldavex.androidusermodule.android.recycler.ChildListProvider
import com.jaldavex.androidusermodule.android.recycler.ExpandableItemViewHolder
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_sport.*

class SportViewHolder(override val containerView: View) : ExpandableItemViewHolder<ChildListProvider<Competition>, Competition>(containerView), LayoutContainer {

    fun setItemActionListener(listener: ItemClickListener?) {
        // The position is read when the click happens, not when the row is bound, so it can be
        // RecyclerView.NO_POSITION if the row has been removed; with a null listener, clicks do
        // nothing.
        itemView.setOnClickListener { v -> listener?.onClick(v, adapterPosition) }
    }

    fun bindSport(name: String?, sportIcon: Drawable, flagDrawable: Drawable? = null) {
        containerView.run {
            item_sport_name.text = name
            item_sport_icon.setImageDrawable(sportIcon)

            item_country_icon.setImageDrawable(flagDrawable)
            // The flag view is shown only when a drawable is given; for example, Sport rows pass
            // none and the view is hidden.
            item_country_icon.isVisible = flagDrawable != null
        }
    }

    companion object {
        val layoutRes = R.layout.item_sport
    }
}
