/*
 * Backend that the controllers call to fetch ranges and report the visible window. Each fetch
 * returns a Disposable that the controllers collect.
 */
package app.paging

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

interface PagingManager<T> {
    val itemsObservable: Observable<List<T>>
    val oldItemsObservable: Observable<List<T>>

    fun fetch(range: PagingRange): Disposable
    fun canFetchNext(): Boolean
    fun resetAll()

    fun setVisibleRange(range: PagingRange)
}
