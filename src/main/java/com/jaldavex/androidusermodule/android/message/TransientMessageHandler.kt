/*
 * Delivers app messages published from any thread to whichever activity was bound most recently,
 * on the main thread. Messages with HTML content open a web view dialog activity for a result, and
 * the message is kept by request code until onActivityResult runs its callbacks. Other messages
 * are shown as a bottom sheet. Messages arrive only while a subscription from bindActivity is
 * live, because a PublishSubject does not replay earlier items.
 */
package com.jaldavex.androidusermodule.android.message

import android.content.Intent
import app.util2.BottomSheetHelper
import com.jaldavex.androidusermodule.android.BaseAnimatedDialogActivity
import com.jaldavex.sdk.message.TransientAppMessage
import com.trello.rxlifecycle3.android.RxLifecycleAndroid
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import java.lang.ref.WeakReference
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TransientMessageHandler @Inject constructor() {

    /**
     * Serialized, so publish may be called from several threads at once.
     */
    private val messageSubject = PublishSubject.create<TransientAppMessage>().toSerialized()
    private var currentActivity: WeakReference<RxAppCompatActivity>? = null
    private var subscription: Disposable? = null
    private val pendingMessages = mutableMapOf<Int, TransientAppMessage>()

    private fun showMessage(message: TransientAppMessage) {
        // The activity is held weakly; if it has been collected, the message is dropped.
        val activity = currentActivity?.get() ?: return

        if (message.data.htmlContent != null) {
            // There is one slot per request code, so a second HTML message published before the
            // result arrives replaces the first.
            pendingMessages[WEBVIEW_REQUEST_CODE] = message
            activity.startActivityForResult(
                WebviewDialogActivity.createIntent(activity, message.data),
                WEBVIEW_REQUEST_CODE,
                BaseAnimatedDialogActivity.makeSharedElementOptions(activity, message.startTransitionView.get())
            )
            return
        }

        BottomSheetHelper.show(CallbackAppMessageDialog.newInstance(message), activity, "AppMessageHandlerTag")
    }

    fun bindActivity(activity: RxAppCompatActivity) {
        // Rebinds when a different activity is passed or when no subscription is live (it is null
        // or disposed); the same activity with a live subscription is left alone.
        if (activity != currentActivity?.get() || subscription?.isDisposed != false) {
            currentActivity = WeakReference(activity)
            if (messageSubject.hasObservers() && subscription?.isDisposed == false) {
                subscription?.dispose()
            }

            // The lifecycle binding ends the subscription when the activity reaches its matching
            // end event.
            subscription = messageSubject.hide()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleAndroid.bindActivity(activity.lifecycle()))
                .subscribe { showMessage(it) }
        }
    }

    fun publish(message: TransientAppMessage) {
        messageSubject.onNext(message)
    }

    /**
     * Returns true only when a message was pending for this request code. Any other result code
     * still removes the message without running a callback.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        val message = pendingMessages.remove(requestCode)

        message?.let {
            if (resultCode == RESULT_POSITIVE) it.positiveCallback?.invoke()
            if (resultCode == RESULT_NEGATIVE) it.negativeCallback?.invoke()
            if (resultCode == RESULT_DISMISS) it.onDismiss?.invoke()

            return true
        }

        return false
    }

    companion object {
        private const val WEBVIEW_REQUEST_CODE = 18
        private const val RESULT_POSITIVE = 2
        private const val RESULT_NEGATIVE = 1
        private const val RESULT_DISMISS = 3
    }
}
