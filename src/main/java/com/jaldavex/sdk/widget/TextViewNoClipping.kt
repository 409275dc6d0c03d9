/*
 * An AppCompatTextView that can draw its text into an offscreen bitmap and then copy the bitmap
 * onto the real canvas. The bitmap's canvas ignores float clipRect calls, so that text drawing is
 * limited only by the bitmap's size. onSizeChanged allocates the bitmap; if there is none, drawing
 * goes straight to the canvas.
 */
package com.jaldavex.sdk.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import timber.log.Timber

class TextViewNoClipping @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyle: Int = android.R.attr.textViewStyle)
    : AppCompatTextView(context, attributeSet, defStyle) {

    private var bufferCanvas: BufferCanvas? = null

    override fun onDraw(canvas: Canvas) {
        bufferCanvas?.let {
            // Cleared each frame so the text from the previous frame does not remain under the new
            // text.
            it.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
            super.onDraw(it)
            canvas.drawBitmap(it.bitmap, 0F, 0F, null)
        } ?: kotlin.run { super.onDraw(canvas) }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Rebuilt only when the size really changes and both sides are positive; edit-mode
        // previews never get a buffer.
        if (!isInEditMode && (w != oldw || h != oldh) && w > 0 && h > 0) {
            bufferCanvas?.bitmap?.recycle()
            @Suppress("TooGenericExceptionCaught")
            try {
                Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)?.let {
                    bufferCanvas = BufferCanvas(it)
                }
            } catch (t: Throwable) {
                Timber.d(t)
                bufferCanvas?.bitmap?.recycle()
                bufferCanvas = null
            }
        }
        super.onSizeChanged(w, h, oldw, oldh)
    }

    private class BufferCanvas(val bitmap: Bitmap) : Canvas(bitmap) {
        /**
         * Only the float overload is replaced; it reports a non-empty clip without clipping
         * anything.
         */
        override fun clipRect(left: Float, top: Float, right: Float, bottom: Float): Boolean {
            return true
        }
    }

}
