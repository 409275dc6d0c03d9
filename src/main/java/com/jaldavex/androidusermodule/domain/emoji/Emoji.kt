package com.jaldavex.androidusermodule.domain.emoji

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes

/**
 * One emoji tag found in a text: where it starts, and the picture that replaces it.
 */
class Emoji(
    val emojiTag: String,
    @DrawableRes val drawableRes: Int,
    val drawablePosition: Int,
    var drawable: Drawable? = null
)
