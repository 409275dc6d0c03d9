/*
 * Extension helpers that size, style and fill TextViews. applyImagesSpan is the main path: it
 * finds emoji tags in the text, loads their drawables and builds a SpannableString. It can also
 * schedule single-line auto-scaling, and it waits for pre-draw to place the image spans, when the
 * view's size and font metrics are known. Auto-scaling measures the text with calculateTextSpace
 * and scales the size with bestTextSize. Other helpers block text selection, reset width limits,
 * tint compound drawables and animate a number through an Rx stream bound to the view.
 */
@file:JvmName("TextViewExtensionsKt")

package app.ui

import android.graphics.Rect
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.util.Size
import android.util.TypedValue
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.doOnPreDraw
import androidx.core.widget.TextViewCompat
import app.util2.aspectRatio
import app.util2.getDrawableCompat
import com.jaldavex.androidusermodule.android.timing.TimedValueObservable
import com.jaldavex.androidusermodule.domain.emoji.Emoji
import com.jaldavex.androidusermodule.domain.emoji.EmojiEnum
import com.trello.rxlifecycle2.android.RxLifecycleAndroid
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Shrinks the fitted size to 98% of the computed value, leaving a small margin.
 */
private const val BESTFIT_PERCENT = 98f / 100f

/**
 * Waits for pre-draw because width, height and baseline only hold real values after layout. A
 * result of 0 means the calculation failed, and the current text size is kept.
 */
fun TextView.applyAutoScaleSingleLineOnPreDraw(text: String, spacingFactor: Float) {
    doOnPreDraw {
        val textSize = bestTextSize(
            calculateTextSpace(text, spacingFactor),
            Size(width, height),
            baseline
        )
        if (textSize > 0) setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }
}

/**
 * Scales the text height by how much wider the view is than the text and how much taller the view
 * is than its baseline. Example: text window 200x20, view 400x60, baseline 40 gives 20 * 2 * 1.5 *
 * 0.98 = 58.8 px. If either divisor is 0, it logs and returns 0.
 */
private fun bestTextSize(textWindow: Size, textViewSize: Size, textViewBaseline: Int): Float {
    if (textWindow.width == 0) {
        timber.log.Timber.e(ArithmeticException("Could not calculate Best text size because textWindow.width is 0"))
        return 0f
    }

    if (textViewBaseline == 0) {
        timber.log.Timber.e(ArithmeticException("Could not calculate Best text size because textViewBaseline is 0"))
        return 0f
    }

    val widthRatio = (textViewSize.width.toFloat() / textWindow.width)
    val heightRatio = (textViewSize.height.toFloat() / textViewBaseline)

    return textWindow.height * widthRatio * heightRatio * BESTFIT_PERCENT
}

/**
 * Calculate available space in the textView
 * The Size returned, calculation is based on sourceText space + spacer space
 * spacer space width is the height of the text bounds multiplied by the spacing factor
 *
 * @param sourceText text to measure
 * @param spacingFactor global spacing factor
 *
 * @return the Size of the all available characters
 */
fun TextView.calculateTextSpace(sourceText: String, spacingFactor: Float): Size {
    // getTextBounds gives the tight glyph box at the paint's current size, and its height is used
    // as the font size.
    val bounds = Rect().apply { paint.getTextBounds(sourceText, 0, sourceText.length, this) }
    val fontSize = bounds.height()

    // Example: bounds 100x20 and spacingFactor 1.5 give width 100 + 30 = 130 and height 20.
    val spaceToFillWidth = bounds.width() + (fontSize * spacingFactor).toInt()
    return Size(spaceToFillWidth, fontSize)
}

/**
 * Clears long-click and selectability, then installs a callback that refuses to create the
 * selection action mode, so no copy/paste menu can open.
 */
fun TextView.disableCopyPaste() {
    // Disable copy paste

    // Disable long clicks
    isLongClickable = false
    setTextIsSelectable(false)

    // Prevent the text selection action mode from starting

    customSelectionActionModeCallback = object : ActionMode.Callback {
        // Returning false aborts the action mode before its menu is shown.
        override fun onCreateActionMode(actionMode: ActionMode, menu: Menu): Boolean {
            return false
        }

        override fun onPrepareActionMode(actionMode: ActionMode, menu: Menu): Boolean {
            return false
        }

        override fun onActionItemClicked(actionMode: ActionMode, menuItem: MenuItem): Boolean {
            return false
        }

        override fun onDestroyActionMode(actionMode: ActionMode) {}
    }
}

/**
 * Reset textview width. Set minWidth to 0 and max width to infinity
 */
fun TextView.resetWidth() {
    minWidth = 0
    maxWidth = Int.MAX_VALUE
}

/**
 * Tight glyph width at the current paint size, not the text's advance width.
 */
fun TextView.getTextBoundsWidth(txt: String): Int {
    val bounds = Rect().apply { paint.getTextBounds(txt, 0, txt.length, this) }
    return bounds.width()
}

/**
 * Each drawable is wrapped and mutated before tinting, so the tint stays off other users of the
 * same drawable state. Empty slots are skipped.
 */
fun TextView.compoundDrawableTint(@ColorInt color: Int) {
    for (drawable in compoundDrawables) {
        if (drawable != null) {
            DrawableCompat.setTint(DrawableCompat.wrap(drawable).mutate(), color)
        }
    }
}

/**
 * ascent is negative because it lies above the baseline, so its rounded absolute value is the
 * font's height above the baseline.
 */
val TextView.fontHeight: Int
    get() = abs(paint.fontMetrics.ascent.roundToInt())  // negative

/**
 * With no emojis the text is left untouched. Otherwise spans are set and the text is assigned only
 * at pre-draw, once layout has fixed the text size that fontHeight reads.
 */
fun TextView.applyDrawablesBoundOnPreDraw(spannableString: SpannableString, emojis: List<Emoji>) {
    if (emojis.isEmpty()) return

    doOnPreDraw {
        for (emoji in emojis) {
            applyEmojiSpan(this, spannableString, emoji)
        }
        text = spannableString
    }
}

/**
 * Gives the drawable the font height and a width from its aspect ratio, then covers the tag's
 * characters with a baseline-aligned ImageSpan. Example: ratio 1.5 and font height 30 give bounds
 * 45x30. An emoji without a drawable keeps its tag text, and a view that is not a TextView fails
 * the cast.
 */
private fun applyEmojiSpan(view: View?, spannableString: SpannableString, emoji: Emoji) {
    val emojiDrawable = emoji.drawable

    if (emojiDrawable != null) {
        val fontHeight = (view as TextView).fontHeight

        emojiDrawable.setBounds(0, 0, (emojiDrawable.aspectRatio() * fontHeight).toInt(), fontHeight)

        spannableString.setSpan(ImageSpan(emojiDrawable, ImageSpan.ALIGN_BASELINE),
            emoji.drawablePosition,
            emoji.drawablePosition + emoji.emojiTag.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

fun TextView.applyImagesSpan(
    text: String,
    allCaps: Boolean = false,
    autoScale: Boolean = false,
    spanMethod: SpannableString.() -> Unit = {},
) {
    // Each emoji gets its drawable loaded from its resource id before any span or measuring uses
    // it.
    val emojis = EmojiEnum.emojisFromText(text)
    for (emoji in emojis) {
        emoji.drawable = context.getDrawableCompat(emoji.drawableRes)
    }

    // Caps go into the string itself, and isAllCaps is cleared further down, so the view does not
    // apply its own caps transformation to the spanned text.
    var textString: String = if (allCaps) text.toUpperCase() else text
    val spannableString = SpannableString(textString)
    // spanMethod runs before the emoji spans are added, so its spans share the same string.
    spannableString.spanMethod()

    // Runs only when the view has no built-in auto-size, type 0 meaning none.
    if (autoScale && TextViewCompat.getAutoSizeTextType(this) == 0) {
        // TODO autoscale not compatible with regular text
        var aspectRatio = 0f
        // Removes each tag from the measured string and sums the drawables' aspect ratios into the
        // spacing factor, because each image is one font-height tall. Example: ratios 1 and 1.5
        // add 2.5 × text height to the measured width. Matching ignores case, which matters after
        // uppercasing.
        for (emoji in emojis) {
            textString = textString.replaceFirst(emoji.emojiTag, "", ignoreCase = true)
            aspectRatio += emoji.drawable.aspectRatio()
        }
        applyAutoScaleSingleLineOnPreDraw(textString, aspectRatio)
    }

    if (allCaps) isAllCaps = false
    if (emojis.isNotEmpty()) {
        applyDrawablesBoundOnPreDraw(spannableString, emojis)
    } else {
        this.text = spannableString
    }
}


/**
 * Formats each progress value and drops repeated strings, so the text changes only when the shown
 * value does; delivery is on the main thread. bindView completes the stream when the view
 * detaches, and onFinished then runs as well. The caller owns the returned Disposable.
 */
fun TextView.animateNumberInTextView(
    numberFormatting: (Double) -> String,
    startValue: Double,
    endValue: Double,
    step: Double = 0.001,
    startDelay: Long = 0L,
    duration: Long = 1000L,
    timeUnit: TimeUnit = TimeUnit.MILLISECONDS,
    stepsCount: Int = 50,
    onFinished: (() -> Unit)? = null
): Disposable = TimedValueObservable.observeProgress(startValue,
    endValue,
    step,
    startDelay,
    duration,
    timeUnit,
    stepsCount)
    .map(numberFormatting)
    .distinctUntilChanged()
    .observeOn(AndroidSchedulers.mainThread())
    .compose(RxLifecycleAndroid.bindView<String>(this))
    .doOnComplete(Action { onFinished?.invoke() })
    .subscribe { this.text = it }
