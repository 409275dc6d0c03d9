@file:JvmName("WindowExtensionsKt")

package app.util2

import android.annotation.TargetApi
import android.graphics.Point
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window

/**
 * Resizes the window to a percent of the screen width and centers it horizontally
 * @param percent percent of screen width to set as width
 */
fun Window.resizeHorizontally(percent: Double){
    val displaySize = Point()
    // getSize gives the usable display size, which can leave out system decorations such as the
    // navigation bar.
    windowManager.defaultDisplay.getSize(displaySize)
    // Example: a 1080 px width with 0.9 gives 972 px; toInt() then truncates any fraction.
    val dialogWidth = displaySize.x * percent

    setLayout(dialogWidth.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    setGravity(Gravity.CENTER)
}

fun Window.fullScreen(){
    // Sticky immersive mode hides the bars until a swipe; the layout flags keep content size
    // stable as they toggle.
    decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            or View.SYSTEM_UI_FLAG_FULLSCREEN)
}

fun Window.getScreenWidthByPercent(percent: Float): Float{
    val size = Point()
    windowManager.defaultDisplay.getSize(size)

    return size.x * percent
}

@TargetApi(26)
fun Window.disableAutoFill(){
    // NO_EXCLUDE_DESCENDANTS keeps autofill off for every view in the window.
    decorView.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS
}
