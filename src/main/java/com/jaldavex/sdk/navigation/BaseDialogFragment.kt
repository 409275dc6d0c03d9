/*
 * Fragment base class whose transaction observer is created and added to its lifecycle on first
 * access.
 */
package com.jaldavex.sdk.navigation

abstract class BaseDialogFragment : com.trello.rxlifecycle3.components.support.RxFragment() {
    val safeTransactionLifecycleObserver by lazy {
        SafeTransactionLifecycleObserver(lifecycle)
            .also { lifecycle.addObserver(it) }
    }
}
