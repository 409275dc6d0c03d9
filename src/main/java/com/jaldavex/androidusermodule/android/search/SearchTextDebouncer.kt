package com.jaldavex.androidusermodule.android.search

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class SearchTextDebouncer<T>(private val onValidationChanged: ((Boolean) -> Unit)?) {
  companion object {
    private const val SEARCH_DEBOUNCE_MILLIS = 300L
  }
  
  /**
   * Only text that stays unchanged for 300 ms is searched; typing "a", "ab", "abc" quickly
   * searches just "abc".
   */
  fun debounceSearch(textChangesObservable: Observable<CharSequence>, searchCall: (String) -> Single<List<T>>): Observable<List<T>> =
    textChangesObservable
      .debounce(SEARCH_DEBOUNCE_MILLIS, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
      .map { it.toString() }
      .distinctUntilChanged()
      // Only non-empty queries are searched; the validation callback is told either way.
      .filter {
        (it.length >= 1)
          .also { onValidationChanged?.invoke(it) }
      }
      .switchMap { searchCall(it)
        .toObservable()
        // A failed search ends with no results instead of ending the stream, so later text is searched.
        .onErrorReturnItem(emptyList())
      }
      .subscribeOn(Schedulers.io())
}
