package com.jaldavex.androidusermodule.android.message

import android.os.Bundle
import androidx.core.os.bundleOf
import app.util2.safeDismiss
import com.jaldavex.sdk.message.TransientAppMessage

/**
 * Its callbacks live in fields, not in arguments, so a recreated instance has none.
 */
class CallbackAppMessageDialog : AppMessageDialog() {

    override fun onSaveInstanceState(outState: Bundle) {
        // Instance state is not saved, the callbacks cannot be restored
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // the callbacks are lost on restore, so the dialog dismisses itself
        if (savedInstanceState != null) {
            safeDismiss()
        }
    }

    companion object {

        fun newInstance(appMessage: TransientAppMessage): CallbackAppMessageDialog =
            CallbackAppMessageDialog().apply {
                arguments = bundleOf(ARGS_APP_MESSAGE_DATA to appMessage.data)
                // A missing callback keeps the AppMessageDialog default: dismiss for the buttons,
                // nothing on dismiss.
                appMessage.positiveCallback?.let { positiveAction = it }
                appMessage.negativeCallback?.let { negativeAction = it }
                appMessage.onDismiss?.let { dismissAction = it }
            }

    }
}
