/*
 * A row holding a document notification banner that forwards its OK, Later and Send taps to
 * NotificationBannerCallbacks with the adapter position. The listeners are installed once in init
 * and read callbacks at tap time, so callbacks may be set after construction. OK and Send report
 * the banner's current status to analytics before the callback; Later does not.
 */
package com.jaldavex.androidsportmodule.features.main.popularbets.banners

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.jaldavex.androidsportmodule.core.adapter.item.DocumentsItem
import com.jaldavex.androidsportmodule.core.tracking.AppAnalyticsTracker
import com.jaldavex.androidsportmodule.features.documents.notification.DocumentNotificationBannerView
import com.jaldavex.androidusermodule.domain.user.document.api.DocumentNotificationStatus
import com.jaldavex.androidusermodule.domain.user.document.model.UserDocuments

open class NotificationBannerViewHolder(
    itemView: View,
    private val analyticsManager: AppAnalyticsTracker,
    userDocuments: UserDocuments
) : RecyclerView.ViewHolder(itemView) {
    /**
     * This is null when the item view is not a DocumentNotificationBannerView; in that case
     * listeners, documents and bind all do nothing.
     */
    private val bannerView
        get() = itemView as? DocumentNotificationBannerView

    private fun setupListeners() =
        bannerView?.run {
            getOkButton().setOnClickListener {
                trackStatus(getStatus())
                callbacks?.onOkClick(adapterPosition)
            }
            getLaterButton().setOnClickListener {
                callbacks?.onLaterClick(adapterPosition)
            }
            getSendButton().setOnClickListener {
                trackStatus(getStatus())
                callbacks?.onSendClick(adapterPosition)
            }
        }

    fun bind(bannerItem: DocumentsItem) {
        bannerView?.setDocuments(bannerItem.documents)
    }

    private fun trackStatus(status: DocumentNotificationStatus) =
        analyticsManager.trackDocumentBoxOk(status)

    var callbacks: NotificationBannerCallbacks? = null

    init {
        setupListeners()
        // The constructor's documents appear at once; bind later replaces them with the item's
        // documents.
        setDocuments(userDocuments)
    }

    private fun setDocuments(documents: UserDocuments) = bannerView?.setDocuments(documents)
}
