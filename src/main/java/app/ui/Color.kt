package app.ui

import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils
import kotlin.math.roundToInt

/**
 * The same colour with its alpha multiplied by the factor: opaque red with 0.95 gets alpha 242.
 */
@ColorInt
fun @receiver:ColorInt Int.withAlphaFactor(factor: Float): Int =
    ColorUtils.setAlphaComponent(this, (Color.alpha(this) * factor).roundToInt())
