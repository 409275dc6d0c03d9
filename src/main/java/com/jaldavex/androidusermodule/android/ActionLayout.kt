/*
 * A dialog button bar that inflates its own layout into itself and exposes properties whose
 * setters push each value straight into the positive loading button or the negative button.
 * bindAppMessage fills the texts, the width split and an optional low-emphasis style from a
 * message, and applyWidthFormat moves a vertical guideline inside this layout. The setters look
 * views up by id each time, so they work only once init has inflated the layout.
 */
package com.jaldavex.androidusermodule.android

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.TextViewCompat
import app.dialog.WidthFormat
import app.res.dimen.LayoutIds as LayoutResources
import app.resources2.StyleResources
import app.resources2.ViewIds
import com.jaldavex.sdk.message.AppMessageData
import com.jaldavex.sdk.widget.AnimatedLoadingButton

class ActionLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Initial null values go straight to the backing field without calling the setter, so no
     * lookup happens before init inflates the layout.
     */
    var positiveTextStr: String? = null
        set(value) {
            field = value
            findViewById<AnimatedLoadingButton>(ViewIds.action_positive_button).setText(value)
        }

    var negativeTextStr: String? = null
        set(value) {
            field = value
            findViewById<Button>(ViewIds.action_negative_button).text = value
        }

    /**
     * Setting null applies the grey text appearance rather than keeping the previous one.
     */
    var negativeTextAppearance: Int? = null
        set(value) {
            field = value
            TextViewCompat.setTextAppearance(
                findViewById<Button>(ViewIds.action_negative_button),
                value ?: StyleResources.TextAppearance_Grey
            )
        }

    var positiveIcon: Drawable? = null
        set(value) {
            field = value
            findViewById<AnimatedLoadingButton>(ViewIds.action_positive_button).setIcon(value)
        }

    var negativeIcon: Drawable? = null
        set(value) {
            field = value
            findViewById<Button>(ViewIds.action_negative_button).setCompoundDrawablesWithIntrinsicBounds(
                value,
                null,
                null,
                null
            )
        }

    var onPositiveClickListener: View.OnClickListener? = null
        set(value) {
            findViewById<AnimatedLoadingButton>(ViewIds.action_positive_button)
                .setOnClickListener(value)
        }

    /**
     * The listener goes on the negative button's container view, not on the button itself.
     */
    var onNegativeClickListener: View.OnClickListener? = null
        set(value) {
            findViewById<View>(ViewIds.action_negative_button_container)
                .setOnClickListener(value)
        }

    fun bindAppMessage(appMessage: AppMessageData) {
        positiveTextStr = appMessage.positiveBtnText
        negativeTextStr = appMessage.negativeBtnText

        applyWidthFormat(appMessage.buttonsWidthFormat)

        // When this is false, the negative button keeps whatever text appearance it already had.
        if (appMessage.buttonIsLowCTA) {
            negativeTextAppearance = StyleResources.TextAppearance_Secondary
        }
    }

    fun applyWidthFormat(widthFormat: WidthFormat) {
        // Cloning first copies every child's current constraints, so applyTo changes only the
        // guideline; setGuidelinePercent takes a fraction of the parent's width, so 0.5 puts it at
        // the middle.
        ConstraintSet().apply {
            clone(this@ActionLayout)
            setGuidelinePercent(
                findViewById<Guideline>(ViewIds.action_guideline_vertical).id,
                widthFormat.percentValue
            )
            applyTo(this@ActionLayout)
        }
    }

    init {
        LayoutInflater.from(context).inflate(LayoutResources.layout_action, this)
    }
}
