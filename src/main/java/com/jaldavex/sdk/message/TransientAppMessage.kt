package com.jaldavex.sdk.message

import android.view.View
import app.dialog.WidthFormat
import java.lang.ref.WeakReference

/**
 * Callbacks and the view are kept outside the parcelable data. The view is weakly held, so the
 * message never keeps it alive.
 */
data class TransientAppMessage(
    val data: AppMessageData,
    val positiveCallback: (() -> Unit)? = null,
    val negativeCallback: (() -> Unit)? = null,
    val onDismiss: (() -> Unit)? = null,
    val startTransitionView: WeakReference<View?> = WeakReference(null)
) {

    companion object Factory {

        /**
         * Creates a message with a single exit node and a title, message.
         * Does not trigger any callback
         */
        @JvmStatic
        fun createSimple(
            title: String,
            message: String,
            btnText: String
        ): TransientAppMessage {
            val data = AppMessageData(
                title = title,
                message = message,
                buttonsWidthFormat = WidthFormat.ONLY_NEGATIVE,
                buttonIsLowCTA = true,
                negativeBtnText = btnText
            )
            // No callbacks are set, so pressing the button or dismissing does nothing beyond
            // closing. Dismissable defaults to true.
            return TransientAppMessage(data)
        }

        /**
         * Creates a full message dialog with a title, a message and up to two exit node
        Triggers one or more callbacks upon dismiss & selection (if buttons are not null)
         */
        @JvmStatic
        fun createFull(
            title: String?,
            message: String?,
            positiveBtnText: String?,
            negativeBtnText: String?,
            positiveCallback: (() -> Unit)?,
            negativeCallback: (() -> Unit)?,
            onDismissCallback: (() -> Unit)?,
            dismissable: Boolean
        ): TransientAppMessage {

            // When there is only a negative text, or no text at all, the format is ONLY_NEGATIVE.
            // buttonIsLowCTA keeps its false default here.
            val buttonsWidthFormat = when {
                positiveBtnText != null && negativeBtnText != null -> WidthFormat.FIFTY_FIFTY
                positiveBtnText != null -> WidthFormat.ONLY_POSITIVE
                else -> WidthFormat.ONLY_NEGATIVE
            }

            val data = AppMessageData(
                title = title,
                message = message,
                buttonsWidthFormat = buttonsWidthFormat,
                positiveBtnText = positiveBtnText,
                negativeBtnText = negativeBtnText,
                dismissable = dismissable
            )

            return TransientAppMessage(data, positiveCallback, negativeCallback, onDismissCallback)
        }

        /**
         * Creates a message with a simple exit node and an HTML content.
         * Keeps a weak reference to the view the transition starts from
         */
        @JvmStatic
        fun createWithHtml(
            title: String?,
            htmlContent: String,
            btnText: String,
            callback: (() -> Unit)?,
            buttonIsLowCTA: Boolean,
            view: View?
        ): TransientAppMessage {
            val data = AppMessageData(
                title = title,
                htmlContent = htmlContent,
                buttonsWidthFormat = WidthFormat.ONLY_NEGATIVE,
                buttonIsLowCTA = buttonIsLowCTA,
                negativeBtnText = btnText
            )
            // The same callback serves as both the negative and the dismiss callback, so it runs
            // on either path. The view may already be collected, so get() can return null.
            return TransientAppMessage(
                data,
                negativeCallback = callback,
                onDismiss = callback,
                startTransitionView = WeakReference(view)
            )
        }
    }
}
