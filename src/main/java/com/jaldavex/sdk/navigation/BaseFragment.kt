/*
 * Fragment base class holding a transaction observer that is registered with its lifecycle on
 * first access.
 */
package com.jaldavex.sdk.navigation

abstract class BaseFragment : com.trello.rxlifecycle3.components.support.RxDialogFragment() {
    private val safeTransactionLifecycleObserver by lazy {
        SafeTransactionLifecycleObserver(lifecycle)
            .also { lifecycle.addObserver(it) }
    }
}
