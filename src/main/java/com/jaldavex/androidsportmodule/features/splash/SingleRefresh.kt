package com.jaldavex.androidsportmodule.features.splash

import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Runs the fetch in the background and keeps nothing of its result: the source's own side effects
 * (the feature flips store their value, or log the failure) are the point.
 */
internal fun <T> Single<T>.refresh(): Disposable =
    subscribeOn(Schedulers.io()).subscribe({ }, { })
