/*
 * Shows the user's active bets in a swipe-to-refresh list with endless scrolling. Data comes from
 * the injected ActiveBetsViewModel. Injection runs in onCreate, the list and its adapter are built
 * in onViewCreated, and each onResume subscribes to results and then asks for a fresh load.
 * onStart ties the bottom progress bar to the view model's fetching flag. onDestroyView detaches
 * the scroll listener and adapter, so a recreated view builds new ones.
 */
package com.jaldavex.androidsportmodule.features.main.mybets.active

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.res.dimen.LayoutIds
import app.sport.di.sportInjector
import app.ui.backtotop.BackToTopManager
import app.ui.backtotop.bindBackToTop
import app.util2.setVisible
import com.jaldavex.androidsportmodule.core.ui.listener.EndlessScrollListener
import com.jaldavex.androidsportmodule.features.main.mybets.BetsListener
import com.jaldavex.androidusermodule.android.recycler.ReusingItemAnimator
import com.jaldavex.sdk.navigation.BaseDialogFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_my_bets_active.*

class ActiveBetsFragment : BaseDialogFragment() {

    companion object {
        fun newInstance(): ActiveBetsFragment {
            return ActiveBetsFragment()
        }
    }

    @Inject
    lateinit var activeViewModel: ActiveBetsViewModel

    @Inject
    lateinit var backToTopManager: BackToTopManager

    // Set this before the view is created: the adapter keeps the value it sees in
    // setupRecyclerView, while the empty-view button reads it at click time.
    var listener: BetsListener? = null

    private var scrollListener: EndlessScrollListener? = null

    // Returns null when no adapter is attached, for example after onDestroyView.
    private fun getBetsAdapter(): ActiveBetsAdapter? = active_bet_list.adapter as ActiveBetsAdapter?

    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(context)
        // The endless listener is given the view model and layout manager so it can ask for more
        // pages; resetState resets it after a full refresh.
        this.scrollListener = EndlessScrollListener(activeViewModel, layoutManager)
        active_bet_list.apply {
            setLayoutManager(layoutManager)
            scrollListener?.let { addOnScrollListener(it) }
            setHasFixedSize(true)
            itemAnimator = ReusingItemAnimator()
            adapter = ActiveBetsAdapter(listener)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sportInjector(this).inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(LayoutIds.fragment_my_bets_active, container, false)
    }

    override fun onDestroyView() {
        // The listener is removed and the adapter is nulled so the list keeps neither once the
        // view is gone.
        scrollListener?.let { active_bet_list.removeOnScrollListener(it) }
        scrollListener = null
        active_bet_list.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        // The spinner shows from the start and is cleared only when the first results arrive in
        // the onResume subscriber.
        refresh_layout.setRefreshing(true)
        refresh_layout.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // The reload runs only while the layout reports it is refreshing.
                if (refresh_layout.isRefreshing) {
                    resetState()
                }
            }
        })
        active_bet_empty_view.setButtonClickListener(View.OnClickListener {
            // The empty view's button hands refreshing to the listener, not to this fragment's
            // view model.
            listener?.onBetsRefreshed()
        })
    }

    private fun resetState() {
        activeViewModel.refreshActiveBets()
        // The scroll listener is reset so endless paging starts over with the refreshed list.
        scrollListener?.reset()
    }

    @SuppressLint("CheckResult")
    override fun onResume() {
        super.onResume()

        // A new subscription is made on every resume and is bound to the lifecycle. It is set up
        // before resetState asks for data.
        activeViewModel.observeActiveBets()
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .subscribe {
                // Exactly one of the list and the empty view is visible. For example, zero results
                // shows only the empty view.
                active_bet_list.setVisible(it.results.isNotEmpty())
                active_bet_empty_view.setVisible(it.results.isEmpty())
                // A fresh copy of the results is handed to the adapter.
                getBetsAdapter()?.submitList(it.results.toList())
                refresh_layout.isRefreshing=false
            }

        resetState()

        active_bet_list.bindBackToTop(backToTopManager,this)
    }

    override fun onStart() {
        super.onStart()
        activeViewModel.fetchingSubject
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .subscribe(progressObserver)
    }

    // This is a property initializer, so it is ready before onStart subscribes with it. A true
    // value shows the bottom progress bar and false hides it.
    private val progressObserver = Consumer<Boolean> {
        progressBarBottom.setVisible(it)
    }
}
