/*
 * Town search screen. Text typed in the edit field flows into TownSearchViewModel.observeTowns,
 * and its results fill a RecyclerView through TownAdapter. A second subscription, to
 * hasMinimumInputSubject, turns the loading view on or off, clears the list when the input is too
 * short, and hands the current text to the adapter for bolding. Picking a town finishes the screen
 * and returns that town as the activity result.
 */
package com.jaldavex.androidsportmodule.features.register.town

import android.content.Context
import android.content.Intent
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.jaldavex.androidsportmodule.R
import app.sport.di.sportInjector
import app.util2.getDrawableCompat
import butterknife.ButterKnife
import com.jaldavex.androidsportmodule.core.JaldavexSportActivity
import com.jaldavex.androidsportmodule.core.ui.widget.toolbar.JaldavexToolbar
import com.jaldavex.androidsportmodule.core.ui.widget.toolbar.ToolbarProvider
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_town_search.*

class TownSearchActivity : JaldavexSportActivity(), ToolbarProvider {

  companion object IntentFactory {
    /**
     * The chosen town comes back through setResult, so the caller receives it in onActivityResult.
     */
    fun createIntent(context: Context, alertViewType: Int): Intent {
      val intent = Intent(context, TownSearchActivity::class.java)
      intent.putExtra("viewType", alertViewType)
      return intent
    }
  }

  @Inject
  lateinit var viewModel: TownSearchViewModel

  private val townAdapter: TownAdapter by lazy(TownAdapterFactory(this))

  override fun getToolbar(): JaldavexToolbar {
    return toolbar as JaldavexToolbar
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_town_search)
    ButterKnife.bind(this)
    // setupContent injects viewModel, so it must run before subscribeToSearch reads it.
    setupContent()

    setupHint()
    subscribeToSearch()
    setupRecyclerView()
  }

  override fun setupContent() {
    sportInjector.inject(this)
  }

  private fun subscribeToSearch() {
    val textChanges = RxTextView.textChanges(townSearchEditText)
    // Every debounced query change lands here. The adapter's query is refreshed first. Valid input
    // then shows the loading view while the search runs, and input that is too short clears the
    // list instead.
    viewModel.hasMinimumInputSubject
        .observeOn(AndroidSchedulers.mainThread())
        .compose(bindToLifecycle())
        .subscribe({ hasMinimumInput ->
          townAdapter.setQuery(townSearchEditText.text.toString())
          if (hasMinimumInput) {
            townSearchLoadingView.visibility = View.VISIBLE
          } else {
            townSearchLoadingView.visibility = View.GONE
            townAdapter.setTowns(null)
          }
          updateEmptyState(hasMinimumInput)
        })

    // Subscribing here also starts the text stream. Each result hides the loading view, replaces
    // the list, and shows either the rows or the no-match message. An error only hides the loading
    // view.
    viewModel.observeTowns(textChanges)
        .observeOn(AndroidSchedulers.mainThread())
        .compose(bindToLifecycle())
        .subscribe({ towns ->
          townSearchLoadingView.visibility = View.GONE
          townAdapter.setTowns(towns.toMutableList())
          updateEmptyState(true)
        }, { townSearchLoadingView.visibility = View.GONE })

    // Clearing the field sends an empty text change, which the view model reports as too short, so
    // the list is cleared.
    RxView.clicks(townSearchClearButton)
        .compose(bindToLifecycle())
        .subscribe({ townSearchEditText.setText(null) })
  }

  private fun setupHint() {
    // View type 26 is the town field, any other one the birth town field
    val hintResId = if (intent.hasExtra("viewType")) {
      if (intent.getIntExtra("viewType", 0) == 26) {
        R.string.registration_form_town
      } else {
        R.string.registration_form_birthtown
      }
    } else {
      0
    }
    townSearchInputLayout.hint = getString(hintResId)
  }

  private fun setupRecyclerView() {
    val linearLayoutManager = LinearLayoutManager(this)
    val dividerItemDecoration = DividerItemDecoration(this, linearLayoutManager.orientation)
    val divider = this.getDrawableCompat(R.drawable.divider_town)
    val inset = resources.getDimensionPixelSize(R.dimen.townSearchHorizontalSpacing)
    val insetDivider = InsetDrawable(divider, inset, 0, inset, 0)
    dividerItemDecoration.setDrawable(insetDivider)
    townSearchRecyclerView.layoutManager = linearLayoutManager
    townSearchRecyclerView.addItemDecoration(dividerItemDecoration)
    townSearchRecyclerView.adapter = townAdapter
  }

  // When the adapter is empty, the empty view replaces the list. Before valid input it shows the
  // description in grey, and after it the no-match text in the primary color.
  private fun updateEmptyState(hasInput: Boolean) {
    if (townAdapter.itemCount == 0) {
      // empty state
      townSearchRecyclerView.visibility = View.GONE
      townSearchEmptyView.visibility = View.VISIBLE
      townSearchEmptyView.text = townAdapter.getEmptyMessage(hasInput)
      townSearchEmptyView.setTextColor(townAdapter.getTextColor(hasInput))
    } else {
      // has data
      townSearchRecyclerView.visibility = View.VISIBLE
      townSearchEmptyView.visibility = View.GONE
    }
  }
}
