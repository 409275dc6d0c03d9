/*
 * Turns a user's documents into one notification item by picking a status from the account state
 * and day counts, then passing it to NotificationItemFactory. Upload and activation states are
 * graded by whether a document was declined and whether fewer than 15 days remain. A confirmed
 * account also has a side effect: the banner helper records that the documents are validated.
 */
package com.jaldavex.androidsportmodule.features.documents.notification

import com.jaldavex.androidusermodule.domain.user.document.DocumentNotificationBannerHelper
import com.jaldavex.androidusermodule.domain.user.document.api.DocumentNotificationStatus.*
import com.jaldavex.androidusermodule.domain.user.document.model.DocumentStatus
import com.jaldavex.androidusermodule.domain.user.document.model.UserDocuments
import com.jaldavex.androidusermodule.domain.user.document.model.UserDocuments.AccountState.*
import javax.inject.Inject

class DocumentNotificationMapper @Inject constructor(
    private val mDocumentNotificationBannerHelper: DocumentNotificationBannerHelper
) {
    /**
     * Any state not listed falls through to STATUS_UNDEFINED with zero days, keeping only the
     * server message.
     */
    fun buildNotificationItem(userDocuments: UserDocuments): DocumentNotificationItem {
        return when (userDocuments.state) {
            ACCOUNT_CREATED, UPLOAD_DOCUMENTS -> {
                buildUploadItem(userDocuments)
            }
            ACCOUNT_VALIDATION -> {
                buildActivationItem(userDocuments)
            }
            ACCOUNT_CONFIRMED -> {
                buildValidatedItem()
            }
            else -> {
                NotificationItemFactory.createItem(STATUS_UNDEFINED, 0.0, userDocuments.documentStatusMessage)
            }
        }
    }

    /**
     * True for an empty document list, so a user with no documents counts as having none declined.
     */
    private fun hasNoDeclinedDocument(documents: UserDocuments) =
        documents.documents.all { it.status != DocumentStatus.STATUS_DECLINED }

    private fun buildUploadItem(
        documents: UserDocuments
    ): DocumentNotificationItem {
        // A missing count becomes 0.0, which is below 15 and so is treated as urgent.
        val frRemainingDaysToUpload = documents.frRemainingDaysToUpload ?: 0.0
        // Two flags give four outcomes: with no declined document, 10 days gives STATUS_2 and 20
        // gives STATUS_1; with a declined one, 10 gives STATUS_4 and 20 gives STATUS_3.
        val status = when {
            hasNoDeclinedDocument(documents) && frRemainingDaysToUpload < 15 -> {
                STATUS_2
            }
            hasNoDeclinedDocument(documents) -> {
                STATUS_1
            }
            frRemainingDaysToUpload < 15 -> {
                STATUS_4
            }
            else -> {
                STATUS_3
            }
        }
        return NotificationItemFactory.createItem(status, frRemainingDaysToUpload, documents.documentStatusMessage)
    }


    private fun buildActivationItem(
        documents: UserDocuments
    ): DocumentNotificationItem {
        val daysSinceActivationCodeSent = documents.frNumberOfDaysSinceActivationCodeSent
        val remainingDays = documents.frRemainingDaysToActivate ?: 0.0
        return when {
            // Activation code sent recently: no custom message
            daysSinceActivationCodeSent != null && daysSinceActivationCodeSent <= 8 -> {
                NotificationItemFactory.createItem(STATUS_5, remainingDays)
            }
            // Reached only when the code was sent more than 8 days ago or the sent count is
            // missing. For example, 20 remaining days gives STATUS_6 and 5 gives STATUS_7.
            !(remainingDays < 15) -> {
                NotificationItemFactory.createItem(STATUS_6, remainingDays, documents.documentStatusMessage)
            }
            else -> {
                NotificationItemFactory.createItem(STATUS_7, remainingDays, documents.documentStatusMessage)
            }
        }
    }

    private fun buildValidatedItem(
    ): DocumentNotificationItem {
        // Runs on every build for a confirmed account, not only the first, so the helper is called
        // each time the item is refreshed.
        mDocumentNotificationBannerHelper.saveDocumentsValidated()
        return NotificationItemFactory.createItem(STATUS_8, 0.0)
    }
}
