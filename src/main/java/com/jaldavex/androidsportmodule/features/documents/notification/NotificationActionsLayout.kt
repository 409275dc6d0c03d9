/*
 * Switches a notification's buttons between a single OK button and a Later/Send pair.
 */
package com.jaldavex.androidsportmodule.features.documents.notification

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import app.util2.toVisibility
import app.res.dimen.LayoutIds
import app.res.dimen.ViewIds

class NotificationActionsLayout @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(LayoutIds.layout_notification_actions, this, true)
    }

    /**
     * showOkOnly = true shows only OK; false shows Later and Send, hides OK and sets the Send text
     * to sendLabel, which bindDocuments always resolves in that case.
     */
    fun showActions(showOkOnly: Boolean, sendLabel: String?) {
        findViewById<Button>(ViewIds.button_notification_later).visibility = (!showOkOnly).toVisibility()
        findViewById<Button>(ViewIds.button_notification_send).visibility = (!showOkOnly).toVisibility()
        findViewById<Button>(ViewIds.button_notification_ok).visibility = showOkOnly.toVisibility()
        if (!showOkOnly) {
            findViewById<Button>(ViewIds.button_notification_send).text = sendLabel
        }
    }
}
