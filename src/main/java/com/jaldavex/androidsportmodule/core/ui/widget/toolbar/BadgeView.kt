/*
 * Icon badge view: it inflates its own layout, sets an optional icon from attributes and shows a
 * count that appears only when positive. The count setter looks up the count text in the inflated
 * layout, so inflation must happen before count is first set.
 */
package com.jaldavex.androidsportmodule.core.ui.widget.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.jaldavex.androidsportmodule.R
import app.util2.FontHelper
import app.util2.getDrawableCompat
import app.util2.withTypedArray

class BadgeView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var count: Int = 0
        set(value) {
            field = value

            val view = findViewById<TextView>(R.id.view_badge_count)
            // A zero or negative count hides the text, though the text is still updated.
            if (field > 0) {
                FontHelper.show(view)
            } else {
                FontHelper.hide(view)
            }
            findViewById<TextView>(R.id.view_badge_count).text = field.toString()
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_badge, this, true)

        context.theme.obtainStyledAttributes(attrs, R.styleable.BadgeView, defStyleAttr, 0).withTypedArray {
            val icon = it.getResourceId(R.styleable.BadgeView_badgeViewIcon, 0)
            if (icon != 0) {
                findViewById<ImageView>(R.id.view_badge_icon).setImageDrawable(context.getDrawableCompat(icon))
            }
            // Assigning count runs the setter, so when the attribute is missing the count is
            // hidden.
            count = it.getInt(R.styleable.BadgeView_badgeViewCount, 0)

        }
    }

}
