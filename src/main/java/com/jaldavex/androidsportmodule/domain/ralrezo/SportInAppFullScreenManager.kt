/*
 * Shows full-screen in-app messages for the screen the user is on. A resumed DepositActivity picks
 * its screen id directly. Any other AppCompatActivity gets fragment callbacks, so each resumed
 * fragment picks the id: popular bets or unknown. updateMsgListener then subscribes to the
 * communication manager's messages for that id, passed through pauseWhenLocked, observed on the
 * main thread and bound to the activity lifecycle. Only one subscription lives at a time in
 * previousMsgListener, and each new screen disposes the previous one.
 */
package com.jaldavex.androidsportmodule.domain.ralrezo

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.jaldavex.androidsportmodule.features.deposit.DepositActivity
import com.jaldavex.androidsportmodule.features.main.popularbets.PopularBetsFragment
import com.jaldavex.androidusermodule.domain.user.ralrezo.InAppCommunicationManager
import com.jaldavex.androidusermodule.domain.user.ralrezo.InAppFullscreenExecutor
import com.jaldavex.androidusermodule.domain.user.ralrezo.model.InAppMessage
import com.jaldavex.sdk.lifecycle.ActivityCallbacks
import com.jaldavex.sdk.navigation.LockManager
import com.jaldavex.sdk.navigation.pauseWhenLocked
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class SportInAppFullScreenManager(
    private val communicationManager: InAppCommunicationManager,
    private val executors: List<InAppFullscreenExecutor>,
    private val lockManager: LockManager
) : ActivityCallbacks {

    private var previousMsgListener: Disposable? = null

    private fun updateMsgListener(id: String, activity: Activity?) {
        // bindToLifecycle needs an RxAppCompatActivity; for any other activity, or a null one, no
        // listener is set and the previous one stays.
        if (activity !is RxAppCompatActivity) return

        // Dispose first so a stream for the screen just left cannot show its messages over the new
        // screen.
        previousMsgListener?.dispose()
        previousMsgListener = communicationManager.getMessagesToBeDisplayed(id).pauseWhenLocked(lockManager)
            .observeOn(AndroidSchedulers.mainThread())
            .compose(activity.bindToLifecycle<List<InAppMessage>>())
            .subscribe {
                handleMessages(it, activity)
            }
    }

    // Stops after the first message that one of the executors displays
    private fun handleMessages(messages: List<InAppMessage>, activity: Activity) {
        // Executors are tried in list order for each message, so the list order sets priority.
        // With messages [A, B] and executors [E1, E2]: E1 declines A, E2 shows A, and B is never
        // offered.
        messages.forEach { msg ->
            executors.forEach { executor ->
                if (executor.displayInAppMessage(activity, msg)) {
                    // This is a non-local return: it leaves handleMessages entirely, not just the
                    // inner forEach lambda.
                    return
                }
            }
        }
    }

    override fun onActivityResumed(activity: Activity) {
        // Checked before the AppCompatActivity branch, so the deposit screen uses an
        // activity-level id and registers no fragment callbacks.
        if (activity is DepositActivity) {
            updateMsgListener(InAppConstants.SCREEN_DEPOSIT, activity)
        } else if (activity is AppCompatActivity) {
            registerFragmentsCallbacks(activity)
        } else {
            updateMsgListener(InAppConstants.SCREEN_UNKNOWN, activity)
        }
    }

    override fun onActivityPaused(activity: Activity) {
        if (activity is AppCompatActivity) {
            // Pairs with the registration in onActivityResumed, so each resume/pause cycle holds
            // one registration of the shared callbacks.
            unregisterFragmentsCallbacks(activity)
        }
    }

    override fun onActivityDestroyed(activity: Activity) {}

    private fun registerFragmentsCallbacks(activity: AppCompatActivity) {
        // recursive = false: only fragments held directly by this manager are reported, not child
        // fragments.
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(fragmentLifecycleCallbacks, false)
    }

    private fun unregisterFragmentsCallbacks(activity: AppCompatActivity) {
        activity.supportFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentLifecycleCallbacks)
    }

    /**
     * A single instance is kept so that unregisterFragmentLifecycleCallbacks removes the same
     * object that was registered.
     */
    private val fragmentLifecycleCallbacks: FragmentManager.FragmentLifecycleCallbacks =
        object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
                if (f is PopularBetsFragment) {
                    // f.activity can be null for a detached fragment; updateMsgListener then
                    // returns without touching the current listener.
                    updateMsgListener(InAppConstants.SCREEN_POPULAR, f.activity)
                } else {
                    updateMsgListener(InAppConstants.SCREEN_UNKNOWN, f.activity)
                }
            }
        }
}
