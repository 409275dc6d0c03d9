package com.jaldavex.androidsportmodule.core.ui.helpers

import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.widget.TextViewCompat
import com.jaldavex.androidsportmodule.R

/**
 * Apply to the view the background of the style res and, for text views, its text appearance.
 * A toast names each of these attributes that the style lacks.
 */
internal fun View.applyStyle(styleRes: Int) {
    val viewStyle = context.obtainStyledAttributes(styleRes, R.styleable.ViewHelper)
    // When the background is missing, the current background is kept and a toast is shown.
    viewStyle.getDrawable(R.styleable.ViewHelper_android_background)?.let {
        background = it
    } ?: showMissingAttribute(this, "android:background")

    // The TypedArray is recycled here. The text appearance step below obtains its own.
    viewStyle.recycle()

    if (this is TextView) {
        applyTextAppearance(this, styleRes)
    }
}

private fun applyTextAppearance(view: TextView, styleRes: Int) {
    val textAppearStyle = view.context.obtainStyledAttributes(styleRes, R.styleable.TextViewHelper)
    // -1 marks a style without a textAppearance attribute.
    textAppearStyle.getResourceId(R.styleable.TextViewHelper_android_textAppearance, -1).apply {
        if (this != -1) {
            TextViewCompat.setTextAppearance(view, this)
        } else {
            showMissingAttribute(view, "android:textAppeareance")
        }
    }

    textAppearStyle.recycle()
}

private fun showMissingAttribute(view: View, attribute: String) {
    Toast.makeText(view.context, "$attribute required", Toast.LENGTH_SHORT).show()
}
