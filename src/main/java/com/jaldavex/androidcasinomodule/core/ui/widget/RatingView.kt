/*
 * Five-star rating widget that inflates five ImageViews into itself, spaces and chains them from
 * XML attributes, then tints each star with the enabled or disabled color depending on rating.
 * Setting rating, enabledColor or disabledColor re-tints all five stars at once. Attributes must
 * be read before the layout is built, because init uses the spacing and chain style.
 */
package com.jaldavex.androidcasinomodule.core.ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.widget.ImageViewCompat
import app.res.dimen.LayoutIds
import app.res.dimen.StyleableIds
import app.resource.ids.ViewIds

class RatingView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Gap in pixels placed to the left of stars two to five.
     */
    private var innerSpacing: Int = 0
    var rating: Int = 0
        set(value) {
            field = value
            updateStars()
        }
    /**
     * Keeps the enabled color read from XML and stays readable after enabledColor changes.
     */
    var initialEnabledColor: Int = Color.WHITE
        private set
    var enabledColor: Int = Color.WHITE
        set(value) {
            field = value
            updateStars()
        }
    /**
     * Keeps the disabled color read from XML and stays readable after disabledColor changes.
     */
    var initialDisabledColor: Int = Color.WHITE
        private set
    var disabledColor: Int = Color.WHITE
        set(value) {
            field = value
            updateStars()
        }

    /**
     * Raw XML chain style value, mapped to a ConstraintSet constant in init.
     */
    private var chainStyle: Int = 0

    init {
        readAttributes(attrs)
        init()
    }

    private fun readAttributes(attrs: AttributeSet?) {
        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, StyleableIds.RatingView, 0, 0)
            try {
                // Each attribute falls back to the field's current value, so a missing color stays
                // white.
                initialEnabledColor =
                    array.getInteger(StyleableIds.RatingView_enabledColor, enabledColor)
                initialDisabledColor =
                    array.getInteger(StyleableIds.RatingView_disabledColor, disabledColor)
                innerSpacing =
                    array.getDimensionPixelSize(StyleableIds.RatingView_innerSpacing, innerSpacing)
                chainStyle = array.getInt(StyleableIds.RatingView_chainStyle, chainStyle)
            } finally {
                array.recycle()
            }
        }
    }

    private fun updateStars() {
        val firstStar: ImageView = findViewById(ViewIds.ratingViewStar1)
        // Star n is enabled when rating exceeds n - 1: rating 3 enables stars one to three; zero
        // or less leaves all five disabled, and above 5 enables all five.
        tintStar(firstStar, if (rating > 0) enabledColor else disabledColor)
        val secondStar: ImageView = findViewById(ViewIds.ratingViewStar2)
        tintStar(secondStar, if (rating > 1) enabledColor else disabledColor)
        val thirdStar: ImageView = findViewById(ViewIds.ratingViewStar3)
        tintStar(thirdStar, if (rating > 2) enabledColor else disabledColor)
        val fourthStar: ImageView = findViewById(ViewIds.ratingViewStar4)
        tintStar(fourthStar, if (rating > 3) enabledColor else disabledColor)
        val fifthStar: ImageView = findViewById(ViewIds.ratingViewStar5)
        tintStar(fifthStar, if (rating > 4) enabledColor else disabledColor)
    }

    /**
     * Star one gets no margin, so the gaps fall only between stars.
     */
    private fun init() {
        val view = LayoutInflater.from(context).inflate(LayoutIds.layout_ratingview, this, true)
        (findViewById<ImageView>(ViewIds.ratingViewStar2).layoutParams as ViewGroup.MarginLayoutParams).leftMargin =
            innerSpacing
        (findViewById<ImageView>(ViewIds.ratingViewStar3).layoutParams as ViewGroup.MarginLayoutParams).leftMargin =
            innerSpacing
        (findViewById<ImageView>(ViewIds.ratingViewStar4).layoutParams as ViewGroup.MarginLayoutParams).leftMargin =
            innerSpacing
        (findViewById<ImageView>(ViewIds.ratingViewStar5).layoutParams as ViewGroup.MarginLayoutParams).leftMargin =
            innerSpacing

        // chainStyle attribute: 1 spreads the stars, any other value packs them
        val chainStyle =
            when (chainStyle) {
                1 -> ConstraintSet.CHAIN_SPREAD
                else -> ConstraintSet.CHAIN_PACKED
            }
        // Chain style is read from the head of a chain, so it is set on star one only.
        val set = ConstraintSet()
        set.clone(this)
        set.setHorizontalChainStyle(ViewIds.ratingViewStar1, chainStyle)
        set.applyTo(this)
        // Needed because the margins were changed directly on the layout params.
        view.requestLayout()
        // Colors go through the setters only after inflation, since updateStars looks up the star
        // views.
        enabledColor = initialEnabledColor
        disabledColor = initialDisabledColor
    }

    private fun tintStar(imageView: ImageView, color: Int) {
        // A single-color state list tints the star the same in every state.
        ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(color))
    }
}
