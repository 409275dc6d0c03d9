/*
 * Pages through a PagingManager using one range that starts at offset 0 and grows by pageSize.
 * loadNext fetches the current range, while loadNextPage fetches only the slice after it and then
 * widens the current range. onVisibleRangeChanged reports the visible window to the manager and
 * starts the next page as the end nears. Items arriving on oldItemsObservable clear the loading
 * flag.
 */
package app.paging

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject

class OldItemsPagingController<T : PageItem>(
    private val pagingManager: PagingManager<T>,
    private val pageSize: Int
) : Pager<T> {

    /**
     * Blocks overlapping fetches until items arrive, a subscription is disposed, or reset runs.
     */
    private var loading = false
    /**
     * Item count at the last check, used to tell when a new page has shown up.
     */
    private var lastItemCount = 0
    private var loadingSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    /**
     * With pageSize 20, the first range is (0, 19), the next fetch is (19, 20), and currentRange
     * then becomes (0, 39).
     */
    private var currentRange: PagingRange = PagingRange(0, 19)
    private var disposables = CompositeDisposable()

    private fun resetLoading() {
        loading = false
        loadingSubject.onNext(false)
    }

    override fun dispose() {
        // clear disposes pending fetches but leaves the container usable for later adds.
        disposables.clear()
    }

    override fun loadNext() {
        if (!loading) {
            loading = true
            disposables.add(pagingManager.fetch(currentRange))
        }
    }

    fun canLoadMore() = pagingManager.canFetchNext()

    fun loadNextPage() {
        if (!loading) {
            loading = true
            val nextRange = computeNextRange(currentRange)
            disposables.add(pagingManager.fetch(nextRange))
            // Оффсет считаем от первого загруженного объекта, лимит прирастает
            currentRange = currentRange.extendLimit(pageSize)
        }
    }

    /**
     * Each read builds a new chain. Disposing a subscription also clears the loading state.
     */
    override val itemsObservable: Observable<List<T>>
        get() = pagingManager.oldItemsObservable
            .doOnNext { lastItemCount = it.size; resetLoading() }
            .doOnDispose(::resetLoading)

    override fun reset() {
        lastItemCount = 0
        loading = false
        // Restores the fixed (0, 19) start whatever pageSize is.
        currentRange = PagingRange(0, 19)
        pagingManager.resetAll()
    }

    override val loadingObservable: Observable<Boolean>
        get() = loadingSubject

    fun computeNextRange(range: PagingRange): PagingRange =
        PagingRange(range.offset + range.limit, pageSize)

    override fun onVisibleRangeChanged(firstIndex: Int, lastIndex: Int, totalCount: Int) {
        // The limit is the span from firstIndex to lastIndex.
        pagingManager.setVisibleRange(PagingRange(firstIndex, lastIndex - firstIndex))
        // A negative index skips the load checks, but the manager has already received the range.
        if (firstIndex < 0) return
        // If the indicator is on and the list has grown, the page has arrived. The indicator is
        // turned off without starting another load.
        if (loadingSubject.value == true && totalCount > lastItemCount) {
            loadingSubject.onNext(false)
            lastItemCount = totalCount
            return
        }
        val hasMoreToLoad = totalCount > lastIndex
        // The threshold grows with firstIndex. With totalCount 40, first 20 and last 36, the gap 4
        // is at most 25, so a load starts. With first 0 and last 30, the gap 10 exceeds 5, so it
        // does not.
        val shouldLoadMore = totalCount - lastIndex <= firstIndex + 5
        if (loadingSubject.value != true && shouldLoadMore && hasMoreToLoad && canLoadMore()) {
            loadingSubject.onNext(true)
            loadNextPage()
        }
    }

    companion object
}
