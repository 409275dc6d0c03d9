/*
 * Pages a list through a PagingManager using one range that starts at offset 0 and grows by
 * pageSize for each further page. It also reports a page-aligned visible window to the manager.
 * onVisibleRangeChanged drives loading: reaching the top again resets and reloads the first page,
 * and coming within half a page of the end starts the next one. Loading state lives in a flag and
 * a subject, and emissions on itemsObservable end it.
 */
package app.paging

import app.rx.serial.SerializedValueSubject
import app.rx.serial.toSerializedValueSubject
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * The most generic class for paginating.
 * @param pagingManager fetches the requested ranges and provides the loaded items
 */
class PagingController<T>(
    private val pagingManager: PagingManager<T>,
    private val pageSize: Int
) : Pager<T> {

    private var loading = false
    private var itemCount = 0
    /**
     * Last reported first index, used to detect scrolling back up.
     */
    private var lastOffset = 0
    private var loadingSubject: SerializedValueSubject<Boolean> =
        BehaviorSubject.createDefault<Boolean>(false).toSerializedValueSubject()
    private var currentRange: PagingRange = createInitialRange()
    private var disposables = CompositeDisposable()

    private fun createInitialRange(): PagingRange = PagingRange(0, pageSize)

    private fun resetLoading() {
        loading = false
        loadingSubject.onNext(false)
    }

    override fun dispose() {
        disposables.clear()
        resetLoading()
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
            // The whole widened range is fetched again from offset 0. With pageSize 20, (0, 20)
            // becomes (0, 40).
            currentRange = currentRange.extendLimit(pageSize)
            disposables.add(pagingManager.fetch(currentRange))
        }
    }

    override val itemsObservable: Observable<List<T>>
        get() = pagingManager.itemsObservable
            .doOnNext { resetLoading() }
            .doOnDispose(::resetLoading)

    override fun reset() {
        lastOffset = 0
        itemCount = 0
        currentRange = createInitialRange()
        resetLoading()
    }

    override val loadingObservable: Observable<Boolean>
        get() = loadingSubject.serialize()

    private fun computeOffset(firstIndex: Int, lastIndex: Int): Int {
        // pageSize must be at least 2, or pageSize / 2 is zero and the modulo throws. Example with
        // pageSize 20, firstIndex 10 and lastIndex 20: middle is 15, pos is 5, 5 is not below 5,
        // so the offset is 10.
        val middleIndex = firstIndex + ((lastIndex - firstIndex).toDouble() / 2).roundToInt()
        // Offsets snap to multiples of pageSize / 2. If the middle falls in the first quarter of a
        // half page, the offset steps back one more half page. With pageSize 20 and items 20 to 24
        // visible, the middle is 22 and pos is 2, so the offset is 10.
        return (middleIndex % (pageSize / 2)).let { pos ->
            if (pos < pageSize / 4) max(0, middleIndex - pos - pageSize / 2)
            else max(0, middleIndex - pos)
        }
    }

    override fun onVisibleRangeChanged(firstIndex: Int, lastIndex: Int, totalCount: Int) {
        pagingManager.setVisibleRange(createRange(firstIndex, lastIndex))
        // Moving up only records the position. At the very top, reset clears the loading flag so
        // that loadNext can fetch the first page again.
        if (firstIndex < lastOffset) {
            lastOffset = firstIndex
            if (firstIndex == 0) {
                reset()
                loadNext()
            }
            return
        }
        lastOffset = firstIndex
        if (loadingSubject.value == true && totalCount > itemCount) {
            loadingSubject.onNext(false)
            itemCount = totalCount
            return
        }
        // With pageSize 20 and totalCount 40, a firstIndex of 30 triggers a load but 29 does not.
        // An empty list never triggers one.
        val shouldLoadMore = firstIndex >= totalCount - (pageSize / 2) && totalCount > 0
        if (loadingSubject.value != true && shouldLoadMore && canLoadMore()) {
            loadingSubject.onNext(true)
            loadNextPage()
        }
    }

    fun createRange(firstIndex: Int, lastIndex: Int): PagingRange {
        return PagingRange(computeOffset(firstIndex, lastIndex), pageSize)
    }
}
