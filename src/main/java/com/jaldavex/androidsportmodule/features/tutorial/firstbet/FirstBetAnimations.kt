/*
 * Timing and fade helpers for the first-bet tutorial. One runs a callback after a main-thread
 * delay unless the lifecycle ends it first. The others build half-second fade-ins from fully
 * transparent to opaque.
 */
package com.jaldavex.androidsportmodule.features.tutorial.firstbet

import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.View
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * The timer fires on the main thread after delay milliseconds, 500 by default. The lifecycle
 * transformer disposes it on the bound lifecycle event. The returned Disposable lets the caller
 * cancel it earlier.
 */
fun scheduleCompletion(lifecycleTransformer: com.trello.rxlifecycle3.LifecycleTransformer<Any>,
                       onCompleteListener: () -> Unit,
                       delay: Long = 500L): Disposable = Completable.timer(delay, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
        .compose(lifecycleTransformer)
        .subscribe { onCompleteListener.invoke() }

/**
 * Returns the animator unstarted; the caller must call start().
 */
fun createFadeInAnimator(view: View): ObjectAnimator {
    return ObjectAnimator
            .ofFloat(view, "alpha", 0f, 1f)
            .setDuration(500)
}

/**
 * The listener is attached before the animator is returned, so it also receives the start and end
 * events.
 */
fun createFadeInAnimator(view: View, listener: AnimatorListenerAdapter): ObjectAnimator {
    return ObjectAnimator
            .ofFloat(view, "alpha", 0f, 1f)
            .setDuration(500)
            .apply { addListener(listener) }
}

/** The same fade-in, called on the view itself. */
@JvmName("createFadeInAnimatorOn")
fun View.createFadeInAnimator(listener: AnimatorListenerAdapter): ObjectAnimator = createFadeInAnimator(this, listener)
