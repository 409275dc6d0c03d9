/*
 * Guideline fractions for the button split, applied by BaseCustomDialog.applyWidthFormat.
 */
package app.dialog

enum class WidthFormat(val percentValue: Float) {
    ONLY_POSITIVE(0.0f),
    FIFTY_FIFTY(0.5f),
    ONE_THIRD_TWO_THIRD(0.33f),
    ONLY_NEGATIVE(1.0f)
}
