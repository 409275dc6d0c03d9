/*
 * Hosts a document notification banner: setDocuments forwards the documents to the inner
 * DocumentNotificationLayout, and getStatus reads back the status that layout stored on its last
 * bind. The three button getters let the caller attach click handlers, while the notification
 * layout decides which of those buttons are visible.
 */
package com.jaldavex.androidsportmodule.features.documents.notification

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import app.res.dimen.LayoutIds
import app.res.dimen.ViewIds
import com.jaldavex.androidusermodule.domain.user.document.api.DocumentNotificationStatus
import com.jaldavex.androidusermodule.domain.user.document.model.UserDocuments

class DocumentNotificationBannerView @JvmOverloads
    constructor(context: Context,
                attrs: AttributeSet? = null,
                defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(LayoutIds.view_document_notification_banner, this, true)
    }

    fun setDocuments(documents: UserDocuments) {
        findViewById<DocumentNotificationLayout>(ViewIds.document_notification_container).bindDocuments(documents)
    }

    // Returns STATUS_UNDEFINED until setDocuments has been called at least once.
    fun getStatus(): DocumentNotificationStatus {
        return findViewById<DocumentNotificationLayout>(ViewIds.document_notification_container).status
    }

    // findViewById searches every descendant, so these buttons need not be direct children.
    fun getOkButton(): Button {
        return findViewById(ViewIds.button_notification_ok)
    }

    fun getSendButton(): Button {
        return findViewById(ViewIds.button_notification_send)
    }

    fun getLaterButton(): Button {
        return findViewById(ViewIds.button_notification_later)
    }
}
