package com.jaldavex.androidsportmodule.features.filter

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.res.dimen.Drawables
import com.jaldavex.androidsportmodule.core.ui.widget.ItemDividerDecoration
import com.trello.rxlifecycle3.RxLifecycle
import com.trello.rxlifecycle3.android.FragmentEvent
import com.trello.rxlifecycle3.components.support.RxFragment
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.fragment_filter.*

/**
 * Base implementation for a filter fragment
 *
 */
abstract class BaseFilterFragment : RxFragment() {

    // region private properties

    private var listener: FilterStateListener? = null

    // endregion

    // region abstract properties

    /**
     * The id of the layout reference
     */
    abstract val layoutRes: Int

    /**
     * Items containing the available filters
     */
    protected abstract val filterItems: Observable<List<FilterUi>>

    /**
     * Handler for when a filter has been clicked on
     *
     * @param item The item being clicked on
     */
    protected abstract fun onFilterClicked(item: FilterUi)

    // endregion

    // region override from Fragment

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(layoutRes, container, false)
    }

    override fun onDestroyView() {
        // The adapter is dropped with the view; the safe cast in onResume then skips submitting to
        // a missing adapter.
        fragment_filter_recycler_view.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        fragment_filter_recycler_view.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(ItemDividerDecoration(context, Drawables.divider_filter))
            setHasFixedSize(true)
            // Rows report clicks to the subclass through onFilterClicked.
            adapter = FilterAdapter { onFilterClicked(it) }
        }
    }

    // The result is not kept because the lifecycle binding disposes the subscription.
    @SuppressLint("CheckResult")
    override fun onResume() {
        super.onResume()
        // Subscribed on every resume and disposed at PAUSE, so items only reach the list while the
        // fragment is resumed.
        filterItems
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycle.bindUntilEvent<List<FilterUi>, FragmentEvent>(lifecycle(), FragmentEvent.PAUSE))
            .subscribe { list ->
                (fragment_filter_recycler_view.adapter as? FilterAdapter)?.submitList(
                    list
                )
            }
    }

    override fun onPause() {
        // Pausing asks the listener to close the menu and reports that the selection did not
        // change.
        closeDrawer(false)
        super.onPause()
    }

    // endregion

    // region package-private methods

    /**
     * Sets component listener to [listener]
     *
     * @param listener listener to handle the selection state
     */
    internal fun setListener(listener: FilterStateListener) {
        this.listener = listener
    }

    // endregion

    // region protected methods

    /**
     * Request the state listener to close this filter menu
     *
     * @param wasSelectionChanged whether the selection of filter was changed
     */
    protected fun closeDrawer(wasSelectionChanged: Boolean = true) {
        // Does nothing until setListener has been called.
        listener?.onSelectionChanged(wasSelectionChanged)
    }

    // endregion
}
