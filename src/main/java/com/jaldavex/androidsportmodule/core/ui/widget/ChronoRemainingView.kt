/*
 * Shows a countdown whose time part is coloured red, next to an icon sized from XML attributes.
 * The constructor inflates the layout, sizes the icon, offsets the text by half the scaled icon
 * width and hides the text. Each attach to a window starts the countdown on the first pre-draw.
 * The text width is first fixed from a copy with every digit set to zero. A 100 ms Rx interval
 * then rebuilds the formatted remaining time and pushes only changed texts to the main thread
 * until the view detaches. setRemainingTime resets the tracker that every tick reads, so the next
 * tick shows the new value.
 */
package com.jaldavex.androidsportmodule.core.ui.widget

import com.trello.rxlifecycle3.android.RxLifecycleAndroid
import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import app.util2.formatChronoRemainingView
import app.util2.getCompatColor
import app.util2.invisible as hideInitially
import app.util2.show
import app.util2.withTypedArray
import app.resources4.createResourceProvider
import app.time.Duration
import com.jaldavex.androidsportmodule.R
import com.jaldavex.androidusermodule.android.ElapsedTimeTracker
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class ChronoRemainingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Called on the main thread by updateText the first time the remaining whole seconds are zero
     * or less, then cleared so it fires at most once; assigning it again re-arms it while ticks
     * still arrive.
     */
    var onTimerReachZero: (() -> Unit)? = null

    /**
     * Single source of remaining time for the first text, every tick and the zero check.
     */
    private val timer = ElapsedTimeTracker(0)
    private val lifecycleProvider = createResourceProvider()

    init {
        LayoutInflater.from(context).inflate(R.layout.view_chrono_remaining, this, true)

        // Each attribute falls back to a dimension resource when the XML leaves it unset.
        context.obtainStyledAttributes(attrs, R.styleable.ChronoRemainingView).withTypedArray { a ->
            val textSizePx = context.resources.getDimension(R.dimen.FontLarge)
            findViewById<TextView>(R.id.chrono_remaining_text).setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                a.getDimension(
                    R.styleable.ChronoRemainingView_chronoTextSize,
                    textSizePx
                )
            )

            val defaultIconHeight =
                resources.getDimensionPixelSize(R.dimen.chronoRemainingDefaultIconHeight)
            val iconHeight =
                a.getDimensionPixelSize(R.styleable.ChronoRemainingView_chronoIconHeight, defaultIconHeight)
            val icon = findViewById<ImageView>(R.id.chrono_remaining_icon)
            icon.layoutParams = icon.layoutParams.apply {
                height = iconHeight
            }

            val iconWidth = icon.drawable.intrinsicWidth.toFloat()
            val iconHeightF = icon.drawable.intrinsicHeight.toFloat()
            // Half the icon width after scaling to iconHeight at its own aspect ratio, e.g. a
            // 24x48 drawable at iconHeight 40 gives 40 * 0.5 / 2 = 10 px. It is used as the text's
            // start margin.
            val iconMarginStart = (iconHeight * (iconWidth / iconHeightF) / 2).toInt()

            val chronoText = findViewById<TextView>(R.id.chrono_remaining_text)
            chronoText.layoutParams = (chronoText.layoutParams as MarginLayoutParams).apply {
                marginStart = iconMarginStart
            }

            val defaultTextPadding = resources.getDimensionPixelSize(R.dimen.chronoRemainingTextPadding)
            val textPadding
                    = a.getDimensionPixelSize(R.styleable.ChronoRemainingView_chronoTextPadding, defaultTextPadding)

            // The icon offset is also added to the start padding, so with textPadding 8 and offset
            // 10 the start padding is 18.
            findViewById<TextView>(R.id.chrono_remaining_text).setPadding(
                textPadding + iconMarginStart,
                textPadding,
                textPadding,
                textPadding
            )
        }
        // Stays hidden until showInitialText has fixed the width and set the real text.
        findViewById<TextView>(R.id.chrono_remaining_text).hideInitially()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isInEditMode) {
            // Waiting for the first pre-draw starts the countdown after layout. The listener
            // removes itself, so it starts once per attach.
            viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    viewTreeObserver.removeOnPreDrawListener(this)
                    startCountdown()
                    return true
                }
            })
        }
    }

    /**
     * Does not restart the interval; the running ticks read the new value.
     */
    fun setRemainingTime(time: Long, timeUnit: TimeUnit) {
        timer.reset(time, timeUnit)
    }

    private fun buildTimerText(): String {
        val remainingMillis = timer.remaining(TimeUnit.MILLISECONDS)
        return formatChronoRemainingView(
            Duration(remainingMillis, TimeUnit.MILLISECONDS),
            lifecycleProvider
        )
    }

    private fun startCountdown() {
        // Formatting the template with an empty argument leaves only its fixed part, whose length
        // is where the red span starts.
        val textWithoutTimer = context.getString(R.string.inapp_tls_ends_in, "")
        showInitialText(textWithoutTimer)
        // The first tick comes at once. distinctUntilChanged drops ticks whose formatted text is
        // unchanged, observeOn moves updates to the main thread, and bindView ends the stream when
        // the view detaches.
        Observable.interval(0L, 100L, TimeUnit.MILLISECONDS)
            .map { buildTimerText() }
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleAndroid.bindView(this))
            .subscribe { updateText(it, textWithoutTimer) }
    }

    private fun showInitialText(textWithoutTimer: String) {
        val initialText = context.getString(R.string.inapp_tls_ends_in, buildTimerText())
        val spannable = buildColoredText(textWithoutTimer, initialText)
        // Lay out a zero-filled copy first, then keep its measured width for the live countdown
        findViewById<TextView>(R.id.chrono_remaining_text).text = initialText.replace(DIGIT_REGEX, "0")
        findViewById<TextView>(R.id.chrono_remaining_text).apply {
            // The width is read at once only when no layout pass is pending. Otherwise it is read
            // after the next layout, once the zero-filled text has been measured.
            if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
                // Pinning the width keeps the view from resizing when later digits render narrower
                // or wider than zeros.
                val textW = measuredWidth
                findViewById<TextView>(R.id.chrono_remaining_text).layoutParams = layoutParams.apply {
                    width = textW
                }
                findViewById<TextView>(R.id.chrono_remaining_text).text = spannable
                findViewById<TextView>(R.id.chrono_remaining_text).show()
            } else {
                addOnLayoutChangeListener(object : OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View, left: Int, top: Int, right: Int, bottom: Int,
                        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                    ) {
                        // Removed on first call, so the width is fixed only once.
                        v.removeOnLayoutChangeListener(this)
                        val textW = measuredWidth
                        findViewById<TextView>(R.id.chrono_remaining_text).layoutParams = layoutParams.apply {
                            width = textW
                        }
                        findViewById<TextView>(R.id.chrono_remaining_text).text = spannable
                        findViewById<TextView>(R.id.chrono_remaining_text).show()
                    }
                })
            }
        }
    }

    private fun updateText(remainingTimerText: String, textWithoutTimer: String) {
        val remainingText = context.getString(R.string.inapp_tls_ends_in, remainingTimerText)
        findViewById<TextView>(R.id.chrono_remaining_text).text = buildColoredText(textWithoutTimer, remainingText)
        // Only runs for ticks whose text changed, because distinctUntilChanged filters the rest.
        val chronometerReachedZero = timer.remaining(TimeUnit.SECONDS) <= 0L
        if (chronometerReachedZero) {
            onTimerReachZero?.invoke()
            onTimerReachZero = null
        }
    }

    /**
     * The span runs from the end of the fixed part to the end of the text. With a fixed part of 8
     * characters and 13 in all, characters 8 to 12 turn red.
     */
    private fun buildColoredText(textWithoutTimer: String, remainingText: String): SpannableString {
        val spannable = SpannableString(remainingText)
        val redColor = context.getCompatColor(R.color.red)
        spannable.setSpan(
            ForegroundColorSpan(redColor),
            textWithoutTimer.length,
            remainingText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannable
    }

    companion object {

        /**
         * Matches one digit at a time, so each digit becomes its own zero.
         */
        private val DIGIT_REGEX = "\\d".toRegex()
    }
}

// The countdown calls the duration formatter in its argument form.
private fun formatChronoRemainingView(duration: Duration, resourceProvider: app.resources4.ResourceFormatter) =
    duration.formatChronoRemainingView(resourceProvider)
