package com.jaldavex.androidsportmodule.features.register.town

import com.jaldavex.androidusermodule.domain.register.RegisterApiClient
import com.jaldavex.androidusermodule.domain.town.Town
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Viewmodel to search town
 *
 * @param registerApiClient The API Client that makes town search requests
 */
class TownSearchViewModel @Inject constructor(private val registerApiClient: RegisterApiClient) {
  /**
   * Queries are compared as Strings after the debounce, so an unchanged query does not search
   * again, and switchMap drops results of a superseded query.
   */
  companion object {
    /**
     * Each keystroke within 300 ms restarts the wait, so one search runs per typing pause.
     */
    const val MINIMUM_QUERY_DURATION_MS: Long = 300
    /**
     * With a length of 1, any non-empty query is searched.
     */
    const val MINIMUM_QUERY_LENGTH: Int = 1
  }

  /**
   * Emits whether the current query has at least the minimum number of characters.
   */
  val hasMinimumInputSubject: PublishSubject<Boolean> = PublishSubject.create()

  /**
   * A derived state that supports a query debounce
   */
  fun observeTowns(query: Observable<CharSequence>): Observable<List<Town>> {

    // The debounced query
    val debounce = query
        .debounce(MINIMUM_QUERY_DURATION_MS, TimeUnit.MILLISECONDS)
        .map(TextToStringMapper)
        .distinctUntilChanged()
        // Helpful loading state facilitation
        .doOnEach { notification -> onQueryChanged(notification.value) }

    // A reduced stream, that only emits when there is a minimum number of characters
    val filteredByMinimumQuery = debounce.filter(MinLengthFilter)

    // A computed Observable, that filters the correct stream
    return filteredByMinimumQuery
        // Performs town search
        .switchMap { searchTown(it).toObservable() }
        // Subscribes on a background thread
        .subscribeOn(Schedulers.io())
  }

  /**
   * Also receives null for completion and error notifications, which reports false.
   */
  fun onQueryChanged(query: CharSequence?) {
    hasMinimumInputSubject.onNext(query?.let { it.length >= MINIMUM_QUERY_LENGTH } ?: false)
  }

  /**
   * Request errors become an empty list, so one failed search does not end the results stream.
   */
  private fun searchTown(query: String): Single<List<Town>> {
    return registerApiClient.searchTown(query)
        .onErrorReturn(EmptyListOnError)
  }
}
