package com.jaldavex.sdk.navigation

abstract class BaseFragment : com.trello.rxlifecycle2.components.support.b() {
    /**
     * Private and lazy: only this class can reach it, and it exists only once used.
     */
    private val safeTransactionLifecycleObserver by lazy {
        SafeTransactionLifecycleObserver(lifecycle)
            .also { lifecycle.a(it) }
    }
}
