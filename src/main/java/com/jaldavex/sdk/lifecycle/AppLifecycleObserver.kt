/*
 * Tracks app foreground state: ON_START and ON_STOP push true or false into a subject that starts
 * at false, which callers read directly, observe as deduplicated changes, or reduce to a signal on
 * each return to the foreground.
 */
package com.jaldavex.sdk.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.Observable
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppLifecycleObserver @Inject constructor() : LifecycleObserver {

    /**
     * Holds the latest app visibility, starting as not visible.
     */
    private val visibilitySubject = BehaviorSubject.createDefault(false)

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun onEnterBackground() {
        visibilitySubject.onNext(false)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun onEnterForeground() {
        visibilitySubject.onNext(true)
    }

    val foregroundSignal: Observable<Unit> get() {
        // Subscribers joining while visible get one Unit at once, because the subject replays its
        // latest value.
        return observeVisibility().filter(VisibleFilter).map(UnitMapper)
    }

    fun observeVisibility(): Observable<Boolean> {
        return visibilitySubject.distinctUntilChanged()
    }

    val isVisible: Boolean get() {
        // The !! cannot fail here, because the subject was created with a default.
        return visibilitySubject.value!!
    }

    private object VisibleFilter : Predicate<Boolean> {
        override fun test(isVisible: Boolean) = isVisible
    }

    private object UnitMapper : Function<Boolean, Unit> {
        override fun apply(isVisible: Boolean) {}
    }
}
