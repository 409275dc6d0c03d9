/*
 * Wires a RecyclerView to BackToTopManager for the life of an RxFragment. bindBackToTop creates a
 * scroll listener that reports the list's position, then hands add, remove and scroll callbacks to
 * a BackToTopBinding that binds at once. For a VisibilityFragment, visibility changes bind or
 * unbind it until pause, and the first PAUSE event destroys the binding for good. The listener is
 * returned to the caller.
 */
@file:JvmName("BackToTopKt")

package app.ui.backtotop

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import app.ui.betterSmoothScrollToPosition
import com.jaldavex.androidusermodule.android.pager.VisibilityFragment
import com.trello.rxlifecycle3.RxLifecycle
import com.trello.rxlifecycle3.android.FragmentEvent
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Predicate

fun RecyclerView.bindBackToTop(
    backToTopManager: BackToTopManager,
    fragment: com.trello.rxlifecycle3.components.support.RxFragment
): RecyclerView.OnScrollListener {
    fragment.lifecycle.observeLifecycle()

    // Hides back-to-top button when at top of the list
    val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Passes true whenever the list is scrolled down from its first pixel, and false only
            // at the very top.
            backToTopManager.setAtTop(recyclerView.computeVerticalScrollOffset() > 0)
        }
    }

    bindScrollLifecycle(
        backToTopManager,
        fragment,
        addScrollListener = { addOnScrollListener(scrollListener) },
        removeScrollListener = { removeOnScrollListener(scrollListener) },
        scrollToTop = { betterSmoothScrollToPosition(0) })

    return scrollListener
}

private fun Lifecycle.observeLifecycle() {
    // No-op
}

/**
 * Returns a new Observable that completes once the fragment lifecycle emits the PAUSE event.
 *
 * This prevents emissions of an Observable from happening once the Fragment is paused.
 */
private fun <T : Any> Observable<T>.untilPause(fragment: com.trello.rxlifecycle3.components.support.RxFragment): Observable<T> =
    compose(RxLifecycle.bindUntilEvent<T, FragmentEvent>(fragment.lifecycle(), FragmentEvent.PAUSE))

/**
 * Skips every event before PAUSE and yields the first PAUSE. If the stream ends first,
 * firstOrError signals an error, which the caller also answers by destroying the binding.
 */
private fun com.trello.rxlifecycle3.components.support.RxFragment.lifecycleEvents(): Single<FragmentEvent> =
    lifecycle().skipWhile(Predicate<FragmentEvent> { it != FragmentEvent.PAUSE }).firstOrError()

/**
 * Each back-to-top click runs scrollToTop, and disposing this subscription makes the manager emit
 * a scroll-to-top event.
 */
internal fun subscribeScrollToTop(backToTopManager: BackToTopManager, scrollToTop: () -> Unit): Disposable =
    backToTopManager.observeBackToTop().subscribe { scrollToTop() }

private fun bindScrollLifecycle(
    backToTopManager: BackToTopManager,
    fragment: com.trello.rxlifecycle3.components.support.RxFragment,
    addScrollListener: () -> Unit,
    removeScrollListener: () -> Unit,
    scrollToTop: () -> Unit
) {
    // Binds immediately, before any visibility signal arrives.
    val binding = BackToTopBinding(backToTopManager, scrollToTop, addScrollListener, removeScrollListener).apply { bind() }

    // Bind or unbind whenever the page visibility changes
    if (fragment is VisibilityFragment) {
        fragment.observeVisible()
            .observeOn(AndroidSchedulers.mainThread())
            .untilPause(fragment)
            .subscribe(binding::updateBinding)
    }

    fragment.lifecycleEvents()
        .subscribe(
            { binding.destroy() },
            {
                timber.log.Timber.e(it)
                binding.destroy()
            })
}
