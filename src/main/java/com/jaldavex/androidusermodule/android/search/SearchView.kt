/*
 * Abstract search widget that inflates a search layout, sends edit-text changes through
 * SearchTextDebouncer and shows results in a RecyclerView. Subclasses supply the query call, hint,
 * layout manager and adapter. Each debounced query first reaches searchValidation, which shows the
 * loading view or clears results, and then its results are put into the adapter on the main
 * thread. RxLifecycleAndroid ties the subscription to this view.
 */
package com.jaldavex.androidusermodule.android.search

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.jaldavex.androidsportmodule.R
import app.util2.toVisibility
import com.jakewharton.rxbinding2.widget.RxTextView
import com.trello.rxlifecycle3.android.RxLifecycleAndroid
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.layout_searchview.view.*

abstract class SearchView<T> @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
  ) : ConstraintLayout(context, attrs, defStyleAttr) {

  // The suppression covers passing a reference to this during construction; the debouncer calls it
  // only from the debounced stream.
  @Suppress("LeakingThis")
  private val debouncer = SearchTextDebouncer<T>(this::searchValidation)

  // searchAdapter is read once, on first use in init, so the RecyclerView and every later update
  // share that same instance.
  protected val lazySearchAdapter by lazy { searchAdapter }

  init {
    LayoutInflater.from(context).inflate(R.layout.layout_searchview, this, true)
    searchEditText.hint = hint
    searchRecyclerView.adapter = lazySearchAdapter
    searchRecyclerView.layoutManager = searchLayoutManager
    searchClearButton.setOnClickListener {
      // Clearing emits empty text, which after the debounce reaches searchValidation(false) and
      // empties the results.
      searchEditText.text = null
    }
    val textChangesObservable = RxTextView.textChanges(searchEditText)
    debouncer.debounceSearch(textChangesObservable, ::search)
      .observeOn(AndroidSchedulers.mainThread())
      .compose(RxLifecycleAndroid.bindView<List<T>>(this))
      .subscribe({
        searchLoadingView.visibility = View.GONE
        lazySearchAdapter.items = it.toMutableList()
        updateRecyclerVisibility()
      },       {
        searchLoadingView.visibility = View.GONE
      })
  }
  
  abstract fun search(query: String): Single<List<T>>
  protected abstract val hint: String?
  protected abstract val searchLayoutManager: RecyclerView.LayoutManager
  abstract val searchAdapter: GenericAdapter<T>
  
  var subtitle: String? = null
    set(value) {
      field = value
      searchSubtitle.text = value
    }
  
  // The flag is true for a non-empty query, so the loading view appears. When the query is empty,
  // items are nulled, itemCount falls to 0 and the list is hidden.
  open fun searchValidation(isLoading: Boolean) {
    searchLoadingView.visibility = isLoading.toVisibility()
    if (!isLoading) {
      lazySearchAdapter.items = null
    }
    updateRecyclerVisibility()
  }
  
  private fun updateRecyclerVisibility() {
    searchRecyclerView.visibility = (lazySearchAdapter.itemCount > 0).toVisibility()
  }
}
