/*
 * Drives the all-bets filter drawer by handing each user change to the injected presenter as a
 * Completable. Sport filter clicks, the live switch and the flag-gated settled switch all go
 * through setListener. setListener keeps only the newest subscription and ends it on pause.
 * Injection in onCreate has to run before onViewCreated, which reads the presenter's stored values
 * to seed the switches.
 */
package com.jaldavex.androidsportmodule.features.main.allbets.filter

import android.os.Bundle
import android.view.View
import android.widget.Switch
import android.widget.TextView
import com.jaldavex.androidsportmodule.R
import app.sport.state.FlagStore
import app.sport.di.sportInjector
import app.util2.getFont
import app.util2.setVisible
import com.jaldavex.androidsportmodule.features.filter.BaseFilterFragment
import com.jaldavex.androidsportmodule.features.filter.FilterUi
import com.jaldavex.androidsportmodule.features.main.allbets.AllBetsPresenter
import com.trello.rxlifecycle3.android.FragmentEvent
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class AllBetsFilterFragment : BaseFilterFragment() {

    @Inject
    lateinit var viewModel: AllBetsPresenter
    @Inject
    lateinit var debugFeatureConfigurator: FlagStore

    override val filterItems: Observable<List<FilterUi>>
        get() = viewModel.filters

    override val layoutRes: Int
        get() = R.layout.fragment_filter_all_bets

    private var disposable: Disposable? = null

    override fun onFilterClicked(filter: FilterUi) {
        setListener(viewModel.applyFilter(filter))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills viewModel and debugFeatureConfigurator; filterItems and onViewCreated both
        // dereference them, so this must precede them.
        sportInjector().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<Switch>(R.id.all_bets_filter_live_switch)
                .typeface = view.context.getFont(R.font.bold)
        // The listener is attached before isChecked is restored below, so restoring a value that
        // differs from the layout's initial state also fires setLiveFilter.
        requireView().findViewById<Switch>(R.id.all_bets_filter_live_switch)
            .setOnCheckedChangeListener { _, isChecked ->
                setListener(viewModel.setLiveFilter(isChecked))
            }
        // Null means no stored choice, which falls back to on, matching the live default in
        // FilterData.
        val switchLiveIsChecked = viewModel.lastFilterLive
        requireView().findViewById<Switch>(R.id.all_bets_filter_live_switch)
            .isChecked = switchLiveIsChecked ?: true

        // When the flag is off, the settled switch is neither shown, seeded nor wired. Here
        // isChecked is set before the listener, so restoring does not call setSettledFilter.
        if (debugFeatureConfigurator.flag) {
            requireView().findViewById<Switch>(R.id.all_bets_filter_tv_switch).setVisible()
            requireView().findViewById<Switch>(R.id.all_bets_filter_tv_switch)
                .isChecked = viewModel.lastFilterSettled ?: false
            requireView().findViewById<Switch>(R.id.all_bets_filter_tv_switch)
                .setOnCheckedChangeListener { _, isChecked ->
                    setListener(viewModel.setSettledFilter(isChecked))
                }
        }

        requireView().findViewById<TextView>(R.id.filter_all_bets_title).setOnClickListener { closeDrawer() }
    }

    private fun setListener(completable: Completable) {
        // Drops the previous subscription, so only the most recent change stays subscribed.
        disposable?.dispose()
        // bindUntilEvent ends the subscription when the fragment pauses, so no completion is
        // delivered to a paused view.
        disposable = completable.observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent<Any>(FragmentEvent.PAUSE))
            .subscribe()
    }

    companion object {

        fun newInstance(): AllBetsFilterFragment {
            return AllBetsFilterFragment()
        }
    }
}
