package app.ui

import android.util.TypedValue
import android.widget.TextView

/**
 * The text typed or shown, or null when there is none.
 */
val TextView.textOrNull: String?
    get() = text?.toString()?.takeIf { it.isNotEmpty() }

fun TextView.textOrNull(): String? = textOrNull

/**
 * Scales the current text on one line to the view's laid-out size (see applyAutoScaleSingleLineOnPreDraw).
 */
fun TextView.fitText() = applyAutoScaleSingleLineOnPreDraw(text.toString(), 0f)

object TextViewUtils {

    /**
     * Shrinks the text size so that the current text is at most maxWidth pixels wide; never grows it.
     */
    @JvmStatic
    fun fitText(textView: TextView, maxWidth: Int) {
        val width = textView.paint.measureText(textView.text.toString())
        if (maxWidth > 0 && width > maxWidth) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.textSize * maxWidth / width)
        }
    }
}
