/*
 * Renders one document notification from UserDocuments. bindDocuments asks the injected
 * DocumentNotificationMapper for an item, keeps its status, then fills the status text, the date
 * row and the action buttons. When SportFeatures.isStreamingEnabled is false, a fixed grey
 * withdrawal message replaces the item's texts and the date row is hidden. hasActions decides
 * whether the actions row is shown and whether bindDocuments configures it.
 */
package com.jaldavex.androidsportmodule.features.documents.notification

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.util2.toVisibility
import app.util2.getCompatColor
import app.res.dimen.ColorRes
import app.res.dimen.LayoutIds
import app.res.dimen.StringIds
import app.res.dimen.ViewIds
import app.sport.di.sportInjector
import com.jaldavex.androidsportmodule.core.sportfeatures.SportFeatures
import com.jaldavex.androidsportmodule.core.ui.helpers.setVisibleOrGone
import com.jaldavex.androidusermodule.core.helper.CustomHtmlTagBuilder
import com.jaldavex.androidusermodule.core.helper.StringHelper
import com.jaldavex.androidusermodule.domain.user.document.api.DocumentNotificationStatus
import com.jaldavex.androidusermodule.domain.user.document.model.UserDocuments
import javax.inject.Inject

class DocumentNotificationLayout @JvmOverloads
    constructor(context: Context,
                attrs: AttributeSet? = null,
                defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    var status: DocumentNotificationStatus = DocumentNotificationStatus.STATUS_UNDEFINED
        private set

    // By default, we show the action WIDGETS
    var hasActions: Boolean = true
        set(value) {
            field = value
            findViewById<NotificationActionsLayout>(ViewIds.document_notification_actions).setVisibleOrGone(value)
        }


    @Inject
    lateinit var viewModel: DocumentNotificationMapper

    @Inject
    lateinit var regulationBehavior: SportFeatures

    init {
        sportInjector.inject(this)
        LayoutInflater.from(context).inflate(LayoutIds.layout_document_notification, this, true)
    }

    fun bindDocuments(documents: UserDocuments) {

        val item = viewModel.buildNotificationItem(documents)
        status = item.status

        val customTagsMap = CustomHtmlTagBuilder.buildColorByCustomTagName(context)

        // Status message
        val documentStatus = findViewById<TextView>(ViewIds.document_notification_status)

        if (regulationBehavior.isStreamingEnabled) {
            // A custom message takes the place of the title and message: its custom tags are
            // mapped through customTagsMap into HTML, and the result is shown in grey.
            if (item.customMessage != null) {
                documentStatus.setTextColor(documentStatus.context.getCompatColor( ColorRes.grey))

                documentStatus.text = StringHelper.getHtmlText(
                    StringHelper.customTagsToHtml(item.customMessage, customTagsMap)
                )
            } else {
                val title = item.titleStringId
                documentStatus.setTextColor(ContextCompat.getColor(documentStatus.context, item.titleColorId))

                val instance = NotificationItemFactory
                // The title and message are joined with no separator, and a null message leaves
                // the title alone.
                val message = instance.getMessage(documentStatus.context, item) ?: ""

                documentStatus.text = "${documentStatus.context.getString(title)}$message"
            }
        } else {
            documentStatus.setTextColor(documentStatus.context.getCompatColor( ColorRes.grey))

            documentStatus.text = "${documentStatus.context.getString(
                StringIds.docs_notifications_pt_withdrawal)}"
        }

        // Date message
        findViewById<NotificationDateLayout>(ViewIds.document_notification_date).let {
            // Without streaming the date row is hidden, yet its remaining days and validated state
            // are still updated.
            it.visibility = regulationBehavior.isStreamingEnabled.toVisibility()

            it.setRemainingDays(item.remainingDays)
            it.setValidated(item.isValidated)
        }

        if (hasActions) {
            // A null or zero send-label id means OK only: labelSendStringId = 0 gives
            // showActions(true, null), while a real id shows Later and Send with that string.
            val textActionId = item.labelSendStringId?.takeIf { it != 0 }
            findViewById<NotificationActionsLayout>(ViewIds.document_notification_actions)
                .showActions(textActionId == null, textActionId?.let { context.getString(it) })
        }
    }
}
