/*
 * Activity base class whose transaction observer is built and registered with its lifecycle on
 * first access.
 */
package com.jaldavex.sdk.navigation

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity

abstract class BaseFragmentActivity : RxAppCompatActivity() {
    val safeTransactionLifecycleObserver by lazy {
        SafeTransactionLifecycleObserver(lifecycle)
            .also { lifecycle.addObserver(it) }
    }
}
