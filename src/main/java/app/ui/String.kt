package app.ui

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
fun String.removeAccent(): String =
    Normalizer.normalize(this, Normalizer.Form.NFD).replace("\\p{InCombiningDiacriticalMarks}+".toRegex(), "")
