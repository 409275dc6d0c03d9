/*
 * Drives a back-to-top button by pushing appear/animate pairs through a subject that the view
 * observes. Subscribing to observeVisibility hooks the manager's scroll-to-top, back-to-top and
 * relayout streams, each of which hides the button, and disposing unhooks them and the idle timer.
 * updateVisibility shows the button only when the manager also reports it visible. After an appear
 * animation finishes, onAnimationEnds starts a timer that hides the button again unless another
 * visible update restarts it first.
 */
package com.jaldavex.androidusermodule.core.backtotop

import android.annotation.SuppressLint
import app.analytics.AnalyticsTracker
import app.ui.backtotop.BackToTopManager
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@SuppressLint("CheckResult") //disposed in doOnDispose
class BackToTopButtonViewModel @Inject constructor(
        internal val backToTopManager: BackToTopManager,
        private val analyticsManager: AnalyticsTracker
) {
    /**
     * Hot and without replay, so a value emitted while nobody observes is lost.
     */
    private val subject: PublishSubject<BackToTopButtonViewData> = PublishSubject.create()

    /**
     * Pending auto-hide timer; null while none is running.
     */
    private var autoDisappearDisposable: Disposable? = null
    /**
     * Last appear value sent, compared at the animated path so that repeated animated requests for
     * the same state emit nothing.
     */
    private var alphaAnimationTarget: Boolean = false

    private fun resetAutodisappearTimer() {
        autoDisappearDisposable?.dispose()
        // The earlier timer is disposed first, so at most one is pending. It waits 3000 + 400 =
        // 3400 ms on the main thread and then sends an animated hide.
        autoDisappearDisposable =
                Single.timer(
                        IDLE_DISAPPEAR_DELAY_IN_MS + ALPHA_ANIMATION_DURATION_IN_MS,
                        TimeUnit.MILLISECONDS,
                        AndroidSchedulers.mainThread()
                )
                        .subscribe { _ ->
                            updateVisibility(visible = false, animated = true)
                            stopAutodisappearTimer()
                        }
    }

    private fun stopAutodisappearTimer() {
        autoDisappearDisposable?.dispose()
        autoDisappearDisposable = null
    }

    /**
     * The subscription variables live for this call, so doOnDispose disposes the subscriptions
     * that this call's doOnSubscribe created.
     */
    fun observeVisibility(): Observable<BackToTopButtonViewData> {
        var observerDisposedSubscription: Disposable? = null
        var backToTopSubscription: Disposable? = null
        var manualHideSubscription: Disposable? = null

        return subject.doOnSubscribe {
            // Scroll-to-top and relayout events hide the button at once, while a back-to-top event
            // hides it with an animation.
            observerDisposedSubscription = backToTopManager.observeScrollToTop().subscribe { updateVisibility(false, false) }
            backToTopSubscription = backToTopManager.observeBackToTop().subscribe { updateVisibility(false, true) }
            manualHideSubscription = backToTopManager.relayoutEvents.subscribe { updateVisibility(false, false) }
        }.doOnDispose {
            observerDisposedSubscription?.dispose()
            backToTopSubscription?.dispose()
            manualHideSubscription?.dispose()
            // Also cancels a pending auto-hide, so it cannot emit after the observer has gone.
            stopAutodisappearTimer()
        }
    }

    /**
     * Only the end of an appear animation is tracked and restarts the idle timer; a finished
     * disappear animation does nothing.
     */
    fun onAnimationEnds(appear: Boolean) {
        if (appear) {
            analyticsManager.trackBackToTopUsed()
            resetAutodisappearTimer()
        }
    }

    fun onClick() {
        backToTopManager.onBackToTopClicked()
    }

    fun updateVisibility(visible: Boolean, animated: Boolean) {
        // Example: with visible = true but the manager reporting false, this is false, so the
        // timer stops and a hide is sent.
        val shouldVisibilityChange = visible && backToTopManager.isBackToTopVisible()

        if (!shouldVisibilityChange) {
            stopAutodisappearTimer()
        } else {
            resetAutodisappearTimer()
        }

        // A non-animated update always emits, even when nothing changed, and resyncs the animation
        // target.
        if (!animated) {
            alphaAnimationTarget = shouldVisibilityChange
            subject.onNext(BackToTopButtonViewData(appear = shouldVisibilityChange, animate = false))
            return
        }

        // Example: two animated hides in a row, where the second returns here without emitting.
        if (alphaAnimationTarget == shouldVisibilityChange) return

        alphaAnimationTarget = shouldVisibilityChange
        subject.onNext(BackToTopButtonViewData(appear = shouldVisibilityChange, animate = true))
    }

    data class BackToTopButtonViewData(val appear: Boolean, val animate: Boolean)

    companion object {
        private const val IDLE_DISAPPEAR_DELAY_IN_MS = 3000L
        /**
         * An Int, widened when it is added to the Long delay in the timer.
         */
        private const val ALPHA_ANIMATION_DURATION_IN_MS = 400
    }

}
