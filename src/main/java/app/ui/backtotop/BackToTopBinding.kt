/*
 * Keeps a scroll listener and a back-to-top subscription attached or detached as a pair. bind adds
 * both only when no live subscription exists, so repeated binds do not stack listeners. unbind
 * removes both, and destroy is final: after it, bind only logs an error.
 */
package app.ui.backtotop

import io.reactivex.disposables.Disposable

internal class BackToTopBinding(private val backToTopManager: BackToTopManager,
                       private val scrollToTop: () -> Unit,
                       private val addScrollListener: () -> Unit,
                       private val removeScrollListener: () -> Unit) {

    private var scrollSubscription: Disposable? = null
    private var destroyed: Boolean = false

    fun bind() {
        if (destroyed) {
            timber.log.Timber.e("Cannot bind when it's destroyed!")
            return
        }

        // Also rebinds when the subscription was disposed elsewhere but the field was not cleared.
        if (scrollSubscription == null || scrollSubscription?.isDisposed == true) {
            addScrollListener()
            scrollSubscription = subscribeScrollToTop(backToTopManager, scrollToTop)
        }
    }

    fun updateBinding(visible: Boolean) {
        if (visible) bind() else unbind()
    }

    fun destroy() {
        destroyed = true
        unbind()
    }

    fun unbind() {
        if (scrollSubscription != null) {
            removeScrollListener()
            scrollSubscription?.dispose()
            scrollSubscription = null
        }
    }

}
