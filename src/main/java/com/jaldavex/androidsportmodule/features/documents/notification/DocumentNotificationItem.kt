/*
 * Holds the data behind one document notification banner: a status, a day count, resource ids for
 * the title, subtitle and send label, an optional server message, and a validated flag.
 */
package com.jaldavex.androidsportmodule.features.documents.notification

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.jaldavex.androidusermodule.domain.user.document.api.DocumentNotificationStatus

/**
 * Built only by NotificationItemFactory, so every resource id follows from the status; the
 * nullable ids mean there is nothing to show for that part.
 */
data class DocumentNotificationItem(
    val status: DocumentNotificationStatus,
    val remainingDays: Double,
    @StringRes val titleStringId: Int,
    @ColorRes val titleColorId: Int,
    @StringRes val subtitleStringId: Int?,
    val customMessage: String?,
    @StringRes val labelSendStringId: Int?,
    val isValidated: Boolean
)
