/*
 * Shows a flat list of expandable wrappers as two kinds of RecyclerView row: title rows and sport
 * or competition rows. Each wrapper's parent decides the row kind, but sport rows bind the value
 * from parentOrData, so the two can differ. setItems swaps the whole list at once, and every sport
 * row forwards its clicks, with the row position, to the one listener given to the constructor.
 */
package app.sport.competition.list

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.util2.getDrawableCompat
import com.jaldavex.androidsportmodule.core.ui.helpers.SportIcons as ImageHelper
import com.jaldavex.androidsportmodule.core.ui.listener.ItemClickListener
import com.jaldavex.androidsportmodule.domain.models.Competition
import com.jaldavex.androidsportmodule.domain.models.Sport
import com.jaldavex.androidsportmodule.domain.models.PinnedCompetition
import com.jaldavex.androidsportmodule.domain.models.SportEnum
import com.jaldavex.androidusermodule.android.recycler.ChildListProvider
import com.jaldavex.androidusermodule.android.recycler.ExpandableWrapper
import com.jaldavex.androidusermodule.android.recycler.TitleModel

/**
 * The listener is shared by every sport row and is never replaced after construction.
 */
class SportCompetitionAdapter(private val clickListener: ItemClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the reference passed to setItems as is; positions index straight into this list.
     */
    private var items: List<ExpandableWrapper<ChildListProvider<Competition>, Competition>> = ArrayList()

    /**
     * Reads the wrapper's parent, which only decides the view type and the title text.
     */
    private fun getItemData(position: Int): ChildListProvider<Competition> {
        return items[position].parent
    }

    fun getItems(): List<ExpandableWrapper<ChildListProvider<Competition>, Competition>> {
        return items
    }

    /**
     * Stores the new list and rebinds every row with notifyDataSetChanged; no diff is computed, so
     * rows are not animated.
     */
    fun setItems(value: List<ExpandableWrapper<ChildListProvider<Competition>, Competition>>) {
        this.items = value
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        // A TitleModel parent gives type 0 and any other parent gives type 1, matching the
        // constants onCreateViewHolder switches on.
        return if (getItemData(position) is TitleModel) ItemTypeTitle else ItemTypeSport
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position == RecyclerView.NO_POSITION) {
            return
        }

        val context = holder.itemView.context

        when (holder) {
            is SportTitleViewHolder -> {
                (getItemData(position) as? TitleModel)?.titleId?.let {
                    holder.setTitle(context.getString(it))
                }
            }
            is SportViewHolder -> {
                // Binds from parentOrData, and the first matching branch wins, so
                // PinnedCompetition is handled before the general Competition case.
                when (val item = getItem(position)) {
                    is PinnedCompetition -> {
                        val sport: SportEnum? = SportEnum.getSportForId(item.sportId)
                        val drawable = ImageHelper.loadSportDrawable(context, sport)

                        // Pinned items take their flag from countryCode.
                        holder.bindSport(item.name, drawable, context.getDrawableCompat(ImageHelper.getFlagResource(context, item.countryCode)))
                    }
                    is Competition -> {
                        val sport: SportEnum? = SportEnum.getSportForId(item.sportId);
                        val drawable: Drawable = ImageHelper.loadSportDrawable(context, sport)

                        // A null country passes a null code to getFlagResource.
                        holder.bindSport(item.name, drawable, context.getDrawableCompat(ImageHelper.getFlagResource(context, item.country?.code)))
                    }
                    is Sport -> {
                        val drawable = ImageHelper.getSportDrawable(context, item)

                        // No flag drawable is passed, so bindSport hides the country icon.
                        holder.bindSport(item.name, drawable)
                    }
                }
                // The click handler is set again on each bind, so recycled holders always report
                // to the current listener.
                holder.setItemActionListener(clickListener)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            ItemTypeTitle -> {
                val view = LayoutInflater.from(parent.context).inflate(SportTitleViewHolder.layoutRes, parent, false)
                return SportTitleViewHolder(view)
            }
            ItemTypeSport -> {
                val view = LayoutInflater.from(parent.context).inflate(SportViewHolder.layoutRes, parent, false)
                // Only sport rows are tagged, which tells them apart from title rows by view.
                view.tag = "ItemTypeSport"
                return SportViewHolder(view)
            }
        }
        // Reached for any view type other than 0 or 1.
        throw IllegalArgumentException("Cannot handle this view type : $viewType")
    }

    /**
     * Returns null only for NO_POSITION; any other index outside the list still throws from the
     * list lookup.
     */
    fun getItem(position: Int): ChildListProvider<Competition>? {
        if (position != RecyclerView.NO_POSITION) {
            return items[position].parentOrData
        }
        return null
    }

    companion object {
        const val ItemTypeTitle = 0
        const val ItemTypeSport = 1
    }
}
