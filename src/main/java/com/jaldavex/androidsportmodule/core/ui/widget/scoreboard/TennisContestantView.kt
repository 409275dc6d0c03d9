/*
 * One contestant row for tennis-style scoreboards: a name label, with an optional serve marker
 * drawn inside the same TextView.
 */
package com.jaldavex.androidsportmodule.core.ui.widget.scoreboard

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.res.dimen.Drawables
import app.res.dimen.ViewIds
import app.res.dimen.LayoutIds

class TennisContestantView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(LayoutIds.view_tennis_contestant, this, true)
    }

    fun setContestantName(contestantName: String) {
        findViewById<TextView>(ViewIds.view_tennis_contestant_text).text = contestantName
    }

    /**
     * Passing false removes the end drawable, so calling this on each update switches the marker
     * on or off. The relative end slot follows layout direction, so in right-to-left layouts the
     * marker appears on the left.
     */
    fun setIconServe(serve: Boolean) {
        val serveDrawable: Drawable? = if (serve) context.getDrawable(Drawables.ic_circle) else null
        findViewById<TextView>(ViewIds.view_tennis_contestant_text)
            .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, serveDrawable, null)
    }
}
