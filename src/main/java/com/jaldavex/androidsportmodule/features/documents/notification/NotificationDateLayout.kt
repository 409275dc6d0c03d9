/*
 * Custom vertical view that inflates a layout with a day count, its label and a validated marker,
 * and shows either the marker or the count with its label. Callers either set a day count, which
 * also hides the marker, or call setValidated(true) to show the marker.
 */
package com.jaldavex.androidsportmodule.features.documents.notification

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.util2.toVisibility
import com.jaldavex.androidsportmodule.R
import kotlinx.android.synthetic.main.layout_notification_date.view.*
import java.text.DecimalFormat

internal class NotificationDateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_notification_date, this, true)
        orientation = VERTICAL
    }

    /**
     * Resets to the unvalidated view first, so the count is visible even if the view was validated
     * before.
     */
    fun setRemainingDays(remainingDays: Double) {
        setValidated(false)
        when {
            // The same 15-day threshold the mapper uses for urgent statuses.
            remainingDays < 15 -> {
                val color: Int = ContextCompat.getColor(context, R.color.red)
                notification_days_count.setTextColor(color)
                notification_days_count.background.setColorFilter(color, PorterDuff.Mode.SRC_IN)
                notification_days_label.setTextColor(color)
            }
            else -> {
                val color: Int = ContextCompat.getColor(context, R.color.black)
                notification_days_count.setTextColor(color)
                // The tint must be removed explicitly: a view that was red before would otherwise
                // keep a red background.
                notification_days_count.background.clearColorFilter()
                notification_days_label.setTextColor(color)
            }
        }
        // The "#" pattern prints a whole number using DecimalFormat's default half-even rounding,
        // so 2.5 shows as "2" and 3.5 as "4".
        notification_days_count.text = DecimalFormat("#").format(remainingDays)
    }

    /**
     * Shows the validated marker and hides both count views when true, and the other way round
     * when false.
     */
    fun setValidated(validated: Boolean) {
        notification_days_validated.visibility = validated.toVisibility()
        notification_days_count.visibility = (!validated).toVisibility()
        notification_days_label.visibility = (!validated).toVisibility()
    }
}
