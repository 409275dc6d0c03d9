/*
 * Drawable helpers: the width-to-height ratio of the intrinsic size, or 0 for a null drawable, and
 * rendering onto a canvas over an ARGB_8888 bitmap of the intrinsic size.
 */
@file:JvmName("DrawableExtensionsKt")

package app.util2

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable

fun Drawable?.aspectRatio() =
    this?.let {
        intrinsicWidth.toFloat() / intrinsicHeight
    } ?: 0f

fun Drawable.toBitmap(): Bitmap {
    val bitmap = Bitmap.createBitmap(
        intrinsicWidth,
        intrinsicHeight,
        Bitmap.Config.ARGB_8888)

    val canvas = Canvas(bitmap)
    this.setBounds(0, 0, canvas.width, canvas.height)
    this.draw(canvas)
    return bitmap
}
