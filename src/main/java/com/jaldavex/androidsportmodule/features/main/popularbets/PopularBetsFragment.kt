/*
 * Shows the popular-bets list and keeps it in sync with PopularBetsViewModel. Dependencies are
 * injected in onCreate and the adapter is built lazily from them. The adapter is bound to the
 * RecyclerView in onViewCreated and released in onDestroyView. While resumed, the fragment pushes
 * each successful list into the adapter and may open the first-bet tutorial. Pull-to-refresh asks
 * the view model to reload.
 */
package com.jaldavex.androidsportmodule.features.main.popularbets

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.ui.backtotop.BackToTopManager
import app.ui.backtotop.bindBackToTop
import app.util2.Resource
import app.res.dimen.LayoutIds
import app.res.dimen.ViewIds
import app.sport.di.sportInjector
import app.behavior.AbstractNavigator

import com.jaldavex.androidsportmodule.core.SportModuleCallbacks
import com.jaldavex.androidsportmodule.core.adapter.item.AdapterItem
import com.jaldavex.androidsportmodule.core.adapter.item.DataUpdater
import com.jaldavex.androidsportmodule.core.bettingslip.BetCartManager
import com.jaldavex.androidsportmodule.core.error.ThreadSafeLinearLayoutManager
import com.jaldavex.androidsportmodule.core.sportfeatures.SportFeatures
import com.jaldavex.androidsportmodule.core.tracking.AppAnalyticsTracker
import com.jaldavex.androidusermodule.android.recycler.ReusingItemAnimator
import com.jaldavex.androidusermodule.domain.user.UserManager
import com.jaldavex.androidusermodule.domain.user.ralrezo.InAppCommunicationManager
import com.jaldavex.sdk.navigation.BaseDialogFragment

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import com.trello.rxlifecycle3.android.FragmentEvent

import javax.inject.Inject

class PopularBetsFragment : BaseDialogFragment() {

  @Inject lateinit var navigator: AbstractNavigator
  @Inject lateinit var cartViewModel: BetCartManager
  @Inject lateinit var inAppCommunicationManager: InAppCommunicationManager
  /**
   * The host activity is set in onAttach and cleared in onDetach, so notifyListener reaches it
   * only while attached.
   */
  private var listener: SportModuleCallbacks? = null
  @Inject lateinit var analyticsManager: AppAnalyticsTracker
  @Inject lateinit var regulationBehavior: SportFeatures
  @Inject lateinit var backToTopManager: BackToTopManager
  @Inject lateinit var viewModel: PopularBetsViewModel

  /**
   * The adapter is built on first use, in onCreateView, after onCreate has injected every field it
   * takes. Reading it earlier would hit uninitialised lateinit properties. bindUntilEvent(DESTROY)
   * ties the adapter's own subscriptions to the fragment's destruction.
   */
  private val adapter: PopularBetsAdapter by lazy {
    PopularBetsAdapter(
        this,
        viewModel,
        regulationBehavior,
        bindUntilEvent(FragmentEvent.DESTROY),
        navigator,
        analyticsManager,
        cartViewModel,
        inAppCommunicationManager,
    )
  }

  // Keeps the list pinned to the top when its content changes near the first items
  private var adapterObserver: RecyclerView.AdapterDataObserver =
      object : RecyclerView.AdapterDataObserver() {
        // This only reacts for a logged-in user. When the first visible row is at position 3 or
        // less (say 2), new items scroll the list to 0 and the back-to-top control is relaid out.
        // A user scrolled further down (say to 10) keeps their position. Nothing happens if the
        // layout manager is not a LinearLayoutManager.
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            if (UserManager.isUserLogged) {
            val recyclerView = requireView().findViewById<RecyclerView>(ViewIds.popular_list)
            val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
            if (layoutManager != null && layoutManager.findFirstVisibleItemPosition() <= 3) {
                layoutManager.scrollToPosition(0)
                backToTopManager.emitRelayout()
            }
          }
        }
      }

  override fun onAttach(context: Context) {
    super.onAttach(context)

    // Any host that does not implement SportModuleCallbacks fails fast here with an
    // IllegalStateException.
    if (context is SportModuleCallbacks) {
      listener = context
    } else {
      throw IllegalStateException(
          String.format(
              "%s should implement %s",
              activity?.javaClass?.name, SportModuleCallbacks::class.java.name
          )
      )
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
  ): View {
    val view = inflater.inflate(LayoutIds.fragment_now_popular_bets, container, false)
    // The observer is registered once per view and removed in onDestroyView, because the adapter
    // lives as long as the fragment and would otherwise keep calling requireView on a destroyed
    // view.
    adapter.registerAdapterDataObserver(adapterObserver)
    return view
  }

  override fun onDestroyView() {
    adapter.unregisterAdapterDataObserver(adapterObserver)
    requireView().findViewById<SwipeRefreshLayout>(ViewIds.refresh_layout).setOnRefreshListener(null)
    // Detaching the adapter lets the old RecyclerView be freed while the fragment keeps its
    // adapter for the next view.
    requireView().findViewById<RecyclerView>(ViewIds.popular_list).adapter = null
    super.onDestroyView()
  }

  override fun onDetach() {
    listener = null
    super.onDetach()
  }

  override fun onResume() {
    super.onResume()
    analyticsManager.trackOpenScreen("Homepage/PopularBets")
    // bindToLifecycle called from onResume ends both subscriptions at the matching onPause, so
    // each resume subscribes afresh. Any emission stops the refresh spinner, but only a successful
    // state with data updates the adapter. The tutorial opens when more than one item arrives and
    // the view model allows it.
    viewModel.getPopularBetsState()
        .observeOn(AndroidSchedulers.mainThread())
        .compose(bindToLifecycle())
        .subscribe(
            object : Consumer<Resource<List<AdapterItem>>> {
              override fun accept(state: Resource<List<AdapterItem>>) {
                requireView().findViewById<SwipeRefreshLayout>(ViewIds.refresh_layout).isRefreshing = false
                if (state.isSuccess) {
                  state.data?.let { list ->
                    DataUpdater.update(list, adapter, null)
                    if (list.size > 1 && viewModel.canDisplayFirstBetTutorial())
                        navigator.goToTutorialFirstBetPopIn(activity)
                  }
                }
              }
            }
        )
    // Each tutorial action scrolls the list to the top, and the emitted Boolean is ignored.
    viewModel.getFirstBetTutorialPopinAction()
        .observeOn(AndroidSchedulers.mainThread())
        .compose(bindToLifecycle())
        .subscribe(
            object : Consumer<Boolean> {
              override fun accept(t: Boolean) {
                requireView().findViewById<RecyclerView>(ViewIds.popular_list).scrollToPosition(0)
              }
            }
        )

    requireView().findViewById<RecyclerView>(ViewIds.popular_list).bindBackToTop(backToTopManager, this)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    requireView().findViewById<SwipeRefreshLayout>(ViewIds.refresh_layout).setOnRefreshListener {
      // This only reloads when the swipe gesture has actually put the layout into the refreshing
      // state.
      if (requireView().findViewById<SwipeRefreshLayout>(ViewIds.refresh_layout).isRefreshing()) {
        viewModel.refreshPopularBets()
      }
    }
    requireView().findViewById<RecyclerView>(ViewIds.popular_list).itemAnimator = ReusingItemAnimator()
    requireView().findViewById<RecyclerView>(ViewIds.popular_list).layoutManager = ThreadSafeLinearLayoutManager(context)
    requireView().findViewById<RecyclerView>(ViewIds.popular_list).adapter = adapter
  }

  fun notifyListener() {
    // Tells the host a bet was placed, and does nothing after onDetach.
    listener?.onBetPlaced()
  }

  companion object {
    fun newInstance() = PopularBetsFragment()
  }
}
