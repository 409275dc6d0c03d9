/*
 * Builds an expandable competition list from one flat list of wrappers, where parents can be
 * titles, sports, countries, competitions or pinned competitions, and children are always
 * competitions. getParentViewType picks a view type from the parent's class.
 * onCreateParentViewHolder turns that type into a holder class, and onBindParentViewHolder
 * branches on that holder class. setItems replaces the flat list that getParentViewType and
 * getItem index into. Clicks reach clickListener through competition rows and child rows.
 */
package app.sport.competitionlist

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jaldavex.androidsportmodule.core.ui.helpers.SportIcons
import com.jaldavex.androidsportmodule.core.ui.listener.ItemClickListener
import com.jaldavex.androidsportmodule.domain.models.Competition
import com.jaldavex.androidsportmodule.domain.models.Country
import com.jaldavex.androidsportmodule.domain.models.PinnedCompetition
import com.jaldavex.androidsportmodule.domain.models.Sport
import com.jaldavex.androidsportmodule.domain.models.SportEnum
import com.jaldavex.androidusermodule.android.recycler.ChildListProvider
import com.jaldavex.androidusermodule.android.recycler.ExpandableAdapter
import com.jaldavex.androidusermodule.android.recycler.ExpandableItemViewHolder
import com.jaldavex.androidusermodule.android.recycler.ExpandableWrapper
import com.jaldavex.androidusermodule.android.recycler.TitleModel
import app.sport.competition.list.SportTitleViewHolder
import app.util2.getDrawableCompat

/**
 * The adapter responsible for mapping content to viewholder elements of competition items.
 */
@Suppress("LongParameterList")
class CompetitionAdapter(
    private val clickListener: ItemClickListener
) : ExpandableAdapter<ChildListProvider<Competition>, Competition,
    ExpandableItemViewHolder<ChildListProvider<Competition>, Competition>, CompetitionViewHolder>() {

    /**
     * CHILD_VIEWTYPE (1) is the only child type; isParentViewType treats every other value here as
     * a parent. Values 4 and 5 are declared out of numeric order.
     */
    companion object {
        const val PARENT_TITLE_VIEWTYPE = 0
        const val CHILD_VIEWTYPE = 1
        const val PARENT_SPORT_VIEWTYPE = 2
        const val SPORT_TITLE_VIEWTYPE = 3
        const val PINNED_COMPETITION_VIEWTYPE = 5
        const val COMPETITION_VIEWTYPE = 4
    }

    override fun onCreateParentViewHolder(
        parentViewGroup: ViewGroup,
        i: Int
    ): ExpandableItemViewHolder<ChildListProvider<Competition>, Competition> {
        // Example: type 2 gives this package's SportViewHolder for country rows. Types 0 and 3
        // give a title holder, and types 4 and 5 give the other package's SportViewHolder.
        // Inflating with attachToRoot false leaves attaching to the RecyclerView. Any other value
        // throws.
        return when (i) {
            PARENT_SPORT_VIEWTYPE -> {
                val itemLayoutRes = SportViewHolder.itemLayout
                val view = LayoutInflater.from(parentViewGroup.context).inflate(
                    itemLayoutRes,
                    parentViewGroup,
                    false
                ).apply { tag = "ItemTypeSport" }

                SportViewHolder(view)
            }
            PARENT_TITLE_VIEWTYPE, SPORT_TITLE_VIEWTYPE -> {
                val itemLayoutRes = SportTitleViewHolder.layoutRes
                val view = LayoutInflater.from(parentViewGroup.context).inflate(
                    itemLayoutRes,
                    parentViewGroup,
                    false
                )
                SportTitleViewHolder(view)
            }
            PINNED_COMPETITION_VIEWTYPE, COMPETITION_VIEWTYPE -> {
                val itemLayoutRes = app.sport.competition.list.SportViewHolder.layoutRes
                val view = LayoutInflater.from(parentViewGroup.context).inflate(
                    itemLayoutRes,
                    parentViewGroup,
                    false
                ).apply { tag = "ItemTypeSport" }

                app.sport.competition.list.SportViewHolder(view)
            }
            else -> throw IllegalArgumentException("Cannot handle this view type : $i")
        }
    }

    /**
     * Checks the parent's runtime class in declaration order; anything unmatched, such as a
     * Country, falls back to 2. Example: a Sport parent yields 3, which gets a title holder, and
     * onBindParentViewHolder then shows the sport's name.
     */
    override fun getParentViewType(parentPosition: Int): Int {
        val item = mFlatItemList[parentPosition]
        val itemData = item.parentOrData
        return when (itemData) {
            is TitleModel<*> -> PARENT_TITLE_VIEWTYPE
            is Sport -> SPORT_TITLE_VIEWTYPE
            is Competition -> COMPETITION_VIEWTYPE
            is PinnedCompetition -> PINNED_COMPETITION_VIEWTYPE
            else -> PARENT_SPORT_VIEWTYPE
        }
    }

    /**
     * Indexes the flat list directly, so a position counts parents and any expanded children
     * together; an out-of-range position throws.
     */
    fun getItem(position: Int): ExpandableWrapper<ChildListProvider<Competition>, Competition> {
        return mFlatItemList[position]
    }

    override fun isParentViewType(viewType: Int): Boolean {
        return viewType == PARENT_TITLE_VIEWTYPE ||
            viewType == PARENT_SPORT_VIEWTYPE ||
            viewType == SPORT_TITLE_VIEWTYPE ||
            viewType == PINNED_COMPETITION_VIEWTYPE ||
            viewType == COMPETITION_VIEWTYPE
    }

    /**
     * Every child row has the same type, so onCreateChildViewHolder ignores i.
     */
    override fun getChildViewType(parentPosition: Int, childPosition: Int): Int {
        return CHILD_VIEWTYPE
    }

    override fun onCreateChildViewHolder(
        childViewGroup: ViewGroup,
        i: Int
    ): CompetitionViewHolder {
        val itemLayoutRes = app.sport.competition.list.SportViewHolder.layoutRes
        val view = LayoutInflater.from(childViewGroup.context).inflate(
            itemLayoutRes,
            childViewGroup,
            false
        ).apply { tag = "ItemTypeSport" }

        return CompetitionViewHolder(
            view, clickListener
        )
    }

    @Suppress("ComplexMethod")
    override fun onBindParentViewHolder(
        parentViewHolder: ExpandableItemViewHolder<ChildListProvider<Competition>, Competition>,
        i: Int,
        parent: ChildListProvider<Competition>
    ) {
        val context = parentViewHolder.itemView.context
        // Branches first on the holder class created for the view type, then on the parent's
        // class. A parent that matches none of the inner checks leaves the row unbound.
        if (parentViewHolder is SportTitleViewHolder) {
            if (parent is Sport) {
                val text = parent.name
                parentViewHolder.setTitle(text)
            } else {
                val title = (parent as TitleModel<Competition>)
                // A string resource id takes priority over the raw title; if both are null, the !!
                // throws a NullPointerException.
                val titleText = title.titleId?.let { context.getString(it) } ?: title.title!!

                parentViewHolder.setTitle(titleText)
            }
        } else if (parentViewHolder is app.sport.competition.list.SportViewHolder) {
            if (parent is PinnedCompetition) {
                parentViewHolder.bindSport(
                    parent.name,
                    context.getDrawableCompat(
                        SportIcons.getFlagResource(
                            context,
                            parent.countryCode
                        )
                    )
                )
                parentViewHolder.setItemActionListener(clickListener)
            } else if (parent is Competition) {
                // An id of -1 selects the sport icon for sportId instead of a flag. Otherwise the
                // flag comes from the competition's country code, which may be null.
                val icon =
                    if (parent.id == -1) {
                        SportIcons.loadSportDrawable(
                            context,
                            SportEnum.getSportForId(parent.sportId)
                        )
                    } else {
                        context.getDrawableCompat(SportIcons.getFlagResource(context, parent.country?.code))
                    }
                parentViewHolder.bindSport(parent.name, icon)
                parentViewHolder.setItemActionListener(clickListener)
            }
        } else if (parentViewHolder is SportViewHolder) {
            // Only parents that fall through to PARENT_SPORT_VIEWTYPE get this holder, so this
            // branch relies on them being Country objects. The cast runs before the try block.
            val country = parent as Country

            // If loading the name or flag fails, the error goes to Timber.e and bind is skipped, so
            // a recycled row keeps its previous content.
            try {
                val countryName = country.name
                val countryIcon =
                    context.getDrawableCompat(SportIcons.getFlagResource(context, country.code))
                parentViewHolder.bind(countryName, countryIcon)
            } catch (e: Exception) {
                timber.log.Timber.e(e)
            }
        }
    }

    override fun onParentExpandedChanged(
        parentWrapper: ExpandableWrapper<ChildListProvider<Competition>, Competition>,
        parentPosition: Int,
        expanded: Boolean
    ) {
        super.onParentExpandedChanged(parentWrapper, parentPosition, expanded)
        // After the base class has handled the change, refreshParent is called with the same
        // position so that the parent row is refreshed.
        refreshParent(parentPosition)
    }

    override fun onBindChildViewHolder(
        childViewHolder: CompetitionViewHolder,
        childPosition: Int,
        parentPosition: Int,
        child: Competition
    ) {
        childViewHolder.bind(child)
    }

    /**
     * Swaps the whole list and redraws every row. refreshExpandedState runs after the swap, so it
     * works on the new items rather than the old ones.
     */
    fun setItems(items: List<ExpandableWrapper<ChildListProvider<Competition>, Competition>>) {
        this.mFlatItemList = items
        notifyDataSetChanged()
        refreshExpandedState()
    }

}
