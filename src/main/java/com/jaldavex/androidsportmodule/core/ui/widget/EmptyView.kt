/*
 * Builds a placeholder panel with an image, an optional description, a title and an optional
 * button, all configured from EmptyView XML attributes. The attributes are read before the layout
 * is inflated but applied afterwards, because every setter targets an inflated child. When attrs
 * is null the defaults leave the layout's image in place, hide the description and button and
 * clear the title. Callers react to the button through setButtonClickListener.
 */
package com.jaldavex.androidsportmodule.core.ui.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.updateLayoutParams
import app.util2.getDrawableCompat
import app.util2.hide
import app.util2.show
import com.jaldavex.androidsportmodule.R

class EmptyView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * A view built in code gets only the defaults and the outer padding.
     */
    init {
        init(attrs)
    }

    private fun applyImage(@DrawableRes drawableRes: Int, @ColorInt imageTint: Int, horizontalPadding: Int, verticalPadding: Int) {
        // Without an image attribute the layout's own image is kept.
        if (drawableRes == 0) return
        // mutate keeps the tint from changing other users of the same drawable.
        val imageDrawable = context.getDrawableCompat(drawableRes).mutate()
        // View.NO_ID is the default when the tint attribute is missing, so the drawable keeps its
        // own colours then.
        if (imageTint != View.NO_ID) {
            DrawableCompat.setTint(imageDrawable, imageTint)
        }
        findViewById<ImageView>(R.id.view_empty_image).setImageDrawable(imageDrawable)
        // Horizontal padding goes on both left and right, vertical on top and bottom.
        findViewById<ImageView>(R.id.view_empty_image).setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
    }

    private fun setTitle(title: String?) {
        findViewById<TextView>(R.id.view_empty_title).text = title
    }

    private fun init(attrs: AttributeSet?) {
        var horizontalPadding = 0
        var verticalPadding = 0
        @DrawableRes var drawableRes = 0
        @ColorInt var imageTint = 0
        var imageDescription: String? = null
        var title: String? = null
        var buttonText: String? = null
        var hasFab = false
        if (attrs != null) {
            // The typed array is recycled in finally, even if a read throws.
            context.obtainStyledAttributes(attrs, R.styleable.EmptyView, 0, 0).apply {
                try {
                    drawableRes = getResourceId(R.styleable.EmptyView_viewImage, 0)
                    imageTint = getColor(R.styleable.EmptyView_viewImageTint, View.NO_ID)
                    horizontalPadding = getDimensionPixelSize(R.styleable.EmptyView_viewImagePaddingHorizontal, 0)
                    verticalPadding = getDimensionPixelSize(R.styleable.EmptyView_viewImagePaddingVertical, 0)
                    imageDescription = getString(R.styleable.EmptyView_viewImageDescription)
                    title = getString(R.styleable.EmptyView_viewTitle)
                    buttonText = getString(R.styleable.EmptyView_viewButtonText)
                    hasFab = getBoolean(R.styleable.EmptyView_hasFab, false)
                } finally {
                    recycle()
                }
            }
        }

        LayoutInflater.from(context).inflate(R.layout.view_empty, this, true)

        // This outer padding is applied on all four sides whether or not attributes were given.
        val paddingPx = resources.getDimensionPixelOffset(R.dimen.emptyViewPadding)
        setPadding(paddingPx, paddingPx, paddingPx, paddingPx)

        applyImage(drawableRes, imageTint, horizontalPadding, verticalPadding)
        setImageDescription(imageDescription)
        setTitle(title)
        setButtonText(buttonText, hasFab)
    }

    /**
     * Has a visible effect only when button text was set, because the button is hidden otherwise.
     */
    fun setButtonClickListener(clickListener: OnClickListener) {
        findViewById<Button>(R.id.view_empty_button).setOnClickListener(clickListener)
    }

    private fun setImageDescription(imageDescription: String?) {
        // TextUtils.isEmpty treats both null and "" as empty, and GONE frees the description's
        // space.
        if (TextUtils.isEmpty(imageDescription)) {
            findViewById<TextView>(R.id.view_empty_image_description).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.view_empty_image_description).text = imageDescription
            findViewById<TextView>(R.id.view_empty_image_description).visibility = View.VISIBLE
        }
    }

    private fun setButtonText(text: String?, hasFab: Boolean) {
        if (TextUtils.isEmpty(text)) {
            // Returning here skips the bottom-margin change as well.
            findViewById<Button>(R.id.view_empty_button).hide()
            return
        }

        findViewById<Button>(R.id.view_empty_button).text = text
        findViewById<Button>(R.id.view_empty_button).show()
        if (hasFab) {
            // Only the bottom margin is replaced and the other three are kept, so hasFab just
            // raises the button by this dimension.
            val fabHeight = resources.getDimensionPixelOffset(R.dimen.emptyViewButtonMarginBottom)

            findViewById<Button>(R.id.view_empty_button).updateLayoutParams<ViewGroup.MarginLayoutParams> {
                setMargins(marginStart, topMargin, marginEnd, fabHeight)
            }
        }

    }
}
