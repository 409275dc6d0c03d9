/*
 * Builds notification items by deriving every resource id and the validated flag from the status
 * alone, so each status always looks the same; the only per-item inputs are the day count and an
 * optional message. It also formats the subtitle at display time, using the item's subtitle id and
 * day count. The string lookups are done through the given Context, so resource ids stay plain
 * integers until then.
 */
package com.jaldavex.androidsportmodule.features.documents.notification

import android.content.Context
import androidx.annotation.StringRes
import com.jaldavex.androidsportmodule.R
import com.jaldavex.androidusermodule.domain.user.document.api.DocumentNotificationStatus
import com.jaldavex.androidusermodule.domain.user.document.api.DocumentNotificationStatus.*

internal object NotificationItemFactory {
    // The message defaults to null, which is how STATUS_5 and STATUS_8 end up with no custom
    // message.
    fun createItem(status: DocumentNotificationStatus, remainingDays: Double, customMessage: String? = null): DocumentNotificationItem {
        return DocumentNotificationItem(
            status,
            remainingDays,
            getTitleStringId(status),
            getTitleColorId(status),
            getSubtitleStringId(status),
            customMessage,
            getLabelSendStringId(status),
            isValidated(status)
        )
    }

    // STATUS_5, STATUS_8 and STATUS_UNDEFINED are flagged as validated; the rest are not.
    private fun isValidated(status: DocumentNotificationStatus) = (
            status == STATUS_5 ||
                    status == STATUS_8 ||
                    status == STATUS_UNDEFINED)

    // STATUS_UNDEFINED and any status not listed fall back to R.string.event_dash.
    private fun getTitleStringId(status: DocumentNotificationStatus): Int {
        return when (status) {
            STATUS_1, STATUS_2 -> R.string.docs_notifications_quickly_send_docs
            STATUS_3, STATUS_4 -> R.string.docs_notifications_one_document_not_validated
            STATUS_5 -> R.string.docs_notifications_documents_validated_code_sent
            STATUS_6, STATUS_7 -> R.string.docs_notifications_enter_activation_code
            STATUS_8 -> R.string.docs_notifications_congrats
            else -> R.string.event_dash
        }
    }

    // Only STATUS_3 and STATUS_4 get a red title; everything else is black.
    private fun getTitleColorId(status: DocumentNotificationStatus): Int {
        return when (status) {
            STATUS_3, STATUS_4 -> R.color.red
            else -> R.color.black
        }
    }

    // Only STATUS_2, STATUS_4 and STATUS_7, the statuses with fewer than 15 days, get the
    // remaining-days subtitle.
    @StringRes
    private fun getSubtitleStringId(status: DocumentNotificationStatus): Int? {
        return when (status) {
            STATUS_2, STATUS_4, STATUS_7 -> R.string.docs_notifications_urgent_remainingdays
            else -> null
        }
    }

    // Returns null when the status has no subtitle or the day count is negative. Otherwise toInt
    // truncates the count toward zero, so 3.9 is put into the string as 3.
    fun getMessage(context: Context, notificationItem: DocumentNotificationItem): String? {
        return notificationItem.subtitleStringId?.let {
            if (notificationItem.remainingDays >= 0) {
                context.getString(it, notificationItem.remainingDays.toInt())
            } else {
                null
            }
        }
    }

    // STATUS_8 and STATUS_UNDEFINED get no send label.
    @StringRes
    private fun getLabelSendStringId(status: DocumentNotificationStatus): Int? {
        return when (status) {
            STATUS_1, STATUS_2 -> R.string.docs_notifications_onboarding_senddocs
            STATUS_3, STATUS_4 -> R.string.docs_notifications_onboarding_sendnewdoc
            STATUS_5, STATUS_6, STATUS_7 -> R.string.docs_notifications_onboarding_sendcode
            else -> null
        }
    }
}
