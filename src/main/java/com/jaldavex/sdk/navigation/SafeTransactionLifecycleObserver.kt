/*
 * Holds fragment commits and dialog show and dismiss calls back until the observed lifecycle is
 * resumed. Each add method wraps its work in a closure and passes it to runOrQueue. runOrQueue
 * runs the closure at once when the lifecycle is resumed, logs an error and drops it when
 * destroyed, and queues it otherwise. onResume replays the queue in insertion order and then
 * empties it, and onDestroy logs and discards anything still queued.
 */
package com.jaldavex.sdk.navigation

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import timber.log.Timber

/**
 * Runs fragment transactions right away while the lifecycle is resumed,
 * otherwise queues them until the next resume.
 */
class SafeTransactionLifecycleObserver(private val lifecycle: Lifecycle) : LifecycleObserver {
    private val pendingTransactions = mutableListOf<() -> Unit>()

    private fun executePendingTransactions() {
        pendingTransactions.forEach { it() }
        // The list is cleared only after every block has run, so a block that throws leaves the
        // queue to be replayed on the next resume.
        pendingTransactions.clear()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        if (pendingTransactions.isNotEmpty()) {
            Timber.e(IllegalStateException("Activity destroyed with ${pendingTransactions.size} pending transactions."))
        }

        pendingTransactions.clear()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        executePendingTransactions()
    }

    fun addTransaction(fragmentTransaction: FragmentTransaction) {
        runOrQueue { fragmentTransaction.commit() }
    }

    fun addShowDialogTransaction(
        dialogFragment: DialogFragment,
        fragmentManager: FragmentManager,
        tag: String
    ) {
        runOrQueue { dialogFragment.show(fragmentManager, tag) }
    }

    fun addDismissDialogTransaction(dialogFragment: DialogFragment) {
        runOrQueue { dialogFragment.dismiss() }
    }

    private fun runOrQueue(block: () -> Unit) {
        val resumed = Lifecycle.State.RESUMED

        when {
            // RESUMED is the highest lifecycle state, so this branch matches only the RESUMED
            // state itself.
            lifecycle.currentState.isAtLeast(resumed) -> block()
            // Any state below RESUMED other than DESTROYED, such as STARTED after a pause, falls
            // through to the queue.
            lifecycle.currentState === Lifecycle.State.DESTROYED ->
                Timber.e(IllegalStateException("Cannot execute transaction on a destroyed activity (lifecycle.currentState=${lifecycle.currentState})"))
            else -> pendingTransactions.add(block)
        }
    }
}
