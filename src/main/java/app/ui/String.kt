package app.ui

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.util.Patterns
import java.text.Normalizer

/**
 * True when the whole string has the shape of an e-mail address.
 */
fun String.isValidEmail(): Boolean = Patterns.EMAIL_ADDRESS.matcher(this).matches()

/**
 * "06 12 34 56 78" gives "0612345678".
 */
fun String.removeSpaces(): String = replace(" ", "")

@JvmName("removeSpacesOf")
fun removeSpaces(text: String): String = text.removeSpaces()

/**
 * The first character as a string, or null for an empty string.
 */
fun String.firstCharacter(): String? = firstOrNull()?.toString()

/**
 * "Élodie" gives "Elodie": letters are decomposed and their accents dropped.
 */
/**
 * Drops each <tag>...</tag> pair and shows the text between in bold at sizePx pixels:
 * "Your <b>100 €</b> bonus" keeps "100 €" large and bold.
 */
fun String.styleTag(tag: String, sizePx: Int): CharSequence {
    val open = "<$tag>"
    val close = "</$tag>"
    val builder = SpannableStringBuilder(this)
    var start = builder.indexOf(open)
    while (start >= 0) {
        builder.delete(start, start + open.length)
        val end = builder.indexOf(close, start)
        if (end < 0) break
        builder.delete(end, end + close.length)
        builder.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(AbsoluteSizeSpan(sizePx), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        start = builder.indexOf(open, end)
    }
    return builder
}

fun String.removeAccent(): String =
    Normalizer.normalize(this, Normalizer.Form.NFD).replace("\\p{InCombiningDiacriticalMarks}+".toRegex(), "")
