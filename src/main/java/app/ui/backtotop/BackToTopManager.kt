/*
 * Singleton that holds back-to-top state shared across screens. The button counts as visible only
 * when the last scroll report was true and at least one binding is subscribed to back-to-top
 * events. Clicks emit to those subscribers and are tracked in analytics. Relayout events are
 * public to emit and observe.
 */
package app.ui.backtotop

import app.analytics.AnalyticsTracker
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BackToTopManager @Inject constructor(private val analyticsManager: AnalyticsTracker) {

    private var atTop: Boolean = false
    private val scrollToTopEvents: PublishSubject<Unit> = PublishSubject.create()
    private val backToTopEvents: PublishSubject<Unit> = PublishSubject.create<Unit>()
    val relayoutEvents: PublishSubject<Unit> = PublishSubject.create<Unit>()

    fun isBackToTopVisible(): Boolean {
        return atTop && backToTopEvents.hasObservers()
    }

    fun observeScrollToTop(): Observable<Unit> {
        return scrollToTopEvents
    }

    fun observeBackToTop(): Observable<Unit> {
        // Runs on each subscriber's disposal, so every unbind emits one scroll-to-top event.
        return backToTopEvents.doOnDispose { scrollToTopEvents.onNext(Unit) }
    }

    fun setAtTop(atTop: Boolean) {
        this.atTop = atTop
    }

    fun emitRelayout() {
        relayoutEvents.onNext(Unit)
    }

    fun onBackToTopClicked() {
        backToTopEvents.onNext(Unit)
        analyticsManager.trackBackToTopOffered()
    }
}
