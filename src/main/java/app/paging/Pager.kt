/*
 * Contract shared by both paging controllers: item and loading streams, load triggers, reset and
 * disposal.
 */
package app.paging

import io.reactivex.Observable

interface Pager<T> {
    val itemsObservable: Observable<List<T>>
    val loadingObservable: Observable<Boolean>

    fun loadNext()
    fun onVisibleRangeChanged(firstIndex: Int, lastIndex: Int, totalCount: Int)

    fun reset()

    fun dispose()
}
