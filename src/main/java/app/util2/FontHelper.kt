/*
 * View and ViewGroup extensions for visibility, screen position, larger touch areas, child lists,
 * loading fonts and clipping. The many aliases all go through gone(), visible() or the visible
 * property. That property maps false to GONE, so INVISIBLE is reached only through invisible().
 * The width helper scales the screen width read by Window.getScreenWidthByPercent. The FontHelper
 * object offers the same operations as static members.
 */
package app.util2

import android.graphics.Point
import android.graphics.Rect
import android.graphics.Typeface
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.updateLayoutParams
import kotlin.math.roundToInt

/**
 * The getter is true only for VISIBLE, so INVISIBLE and GONE both read as false. The setter sets
 * VISIBLE or GONE, never INVISIBLE.
 */
var View.visible: Boolean
    get() {
        return visibility == View.VISIBLE
    }
    set(isVisible) {
        visibility = if (isVisible) View.VISIBLE
        else View.GONE
    }

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.show() = visible()

fun View.showView() = visible()

fun View.hide() = gone()

fun View.hideView() = gone()

fun View.makeGone() = gone()

/**
 * With the default of true it shows the view; makeVisible(false) hides it with GONE.
 */
fun View.makeVisible(isVisible: Boolean = true) {
    visible = isVisible
}

@JvmName("setViewVisible")
fun View.setVisible(isVisible: Boolean = true) {
    visible = isVisible
}

fun View.toggle(isVisible: Boolean) {
    visible = isVisible
}

fun View.disable() {
    isEnabled = false
}

/**
 * True gives VISIBLE and false GONE, as ViewVisibility.toVisibility does for Java callers.
 */
fun Boolean.toVisibility(): Int = if (this) View.VISIBLE else View.GONE

/**
 * getLocationOnScreen fills the array as [x, y] in absolute screen pixels.
 */
val View.locationOnScreen: Point
    get() {
        val coordinate = IntArray(2)
        getLocationOnScreen(coordinate)
        return Point(coordinate[0], coordinate[1])
    }

/**
 * percent is a fraction: 0.8 on a screen 1080 px wide gives a width of 864.
 */
fun View.adjustWidthToScreenPercent(window: Window, percent: Float) {
    this.updateLayoutParams<ViewGroup.LayoutParams> {
        width = window.getScreenWidthByPercent(percent).roundToInt()
    }
}

//Expand click area: left/right grow with the height, top/bottom with the width
fun View.expandTouchableArea(heightPercent: Float, widthPercent: Float){
    // Each side grows by half the size times (percent - 1). Width 100 with widthPercent 1.5 adds
    // 25 to top and bottom; height 40 with heightPercent 2 adds 20 to left and right. A percent of
    // 1 adds nothing, and a value below 1 shrinks the area.
    val paddingWidth = ((width.div(2f)) * (widthPercent-1)).roundToInt()
    val paddingHeight = ((height.div(2f)) * (heightPercent-1)).roundToInt()

    this.expandTouchableArea(
        top = paddingWidth,
        bottom = paddingWidth,
        left = paddingHeight,
        right = paddingHeight)
}

fun View.expandTouchableArea(left: Int, top: Int, right: Int, bottom: Int) {
    // The parent must be a View, so the cast fails on a view that has no parent.
    val parentView = parent as View
    // Posting defers reading the hit rect until the parent's queued work has run, so pending
    // layout can set real bounds first.
    parentView.post {
        val r = Rect()
        // getHitRect gives bounds in the parent's coordinates, as TouchDelegate expects.
        getHitRect(r)
        r.top -= top
        r.bottom += bottom
        r.left -= left
        r.right += right
        // This replaces any touch delegate already on the parent, so only the last view expanded
        // under one parent keeps its larger area.
        parentView.touchDelegate = TouchDelegate(r, this)
    }
}

/**
 * Return list of children inside a ViewGroup
 *
 * @return List of View
 */
fun ViewGroup.children(): List<View> = (0 until childCount).map { getChildAt(it) }

/**
 * Same list as children(), in child index order.
 */
fun ViewGroup.childViews(): List<View> = children()

/**
 * Return a fonts type with definition style box (italic or normal)
 *
 * @param res: Resource Font for typeface
 * @param isItalic: Boolean for set style or not to the selected typeface
 *
 * @return Typeface of the selected font
 */
@JvmOverloads
fun View.getFont(res: Int, isItalic: Boolean = false): Typeface {
    // Typeface.create adds the italic or normal style to the loaded font. If getFont returns null,
    // Typeface.create falls back to the default family.
    return Typeface.create(
        ResourcesCompat.getFont(
            this.context,
            res
        ), (if (isItalic) Typeface.ITALIC else Typeface.NORMAL)
    )
}

/**
 * Always the non-italic version of the font.
 */
fun View.getFontForStyle(res: Int): Typeface = getFont(res)

fun View.typefaceFor(res: Int, isItalic: Boolean = false): Typeface = getFont(res, isItalic)

/**
 * Recurses into every nested ViewGroup, so the whole subtree gets the same clipping. Children that
 * are not ViewGroups are left unchanged.
 */
fun ViewGroup.applyClipPaddingChildren(clip: Boolean) {
    clipChildren = clip
    clipToPadding = clip
    clipToOutline = clip
    children()
        .filterIsInstance<ViewGroup>()
        .forEach { it.applyClipPaddingChildren(clip) }
}

/**
 * The view helpers of this file, for callers that name them through FontHelper (Kotlin and Java).
 * Each member forwards to the extension above that does the work.
 */
object FontHelper {
    @JvmStatic fun show(view: View) = view.show()
    @JvmStatic fun showView(view: View) = view.showView()
    @JvmStatic fun makeVisible(view: View) = view.makeVisible()
    @JvmStatic fun hide(view: View) = view.hide()
    @JvmStatic fun hideView(view: View) = view.hideView()
    @JvmStatic fun makeGone(view: View) = view.makeGone()
    @JvmStatic fun setGone(view: View) = view.gone()
    @JvmStatic fun makeInvisible(view: View) = view.invisible()
    /**
     * True for both INVISIBLE and GONE.
     */
    @JvmStatic fun isHidden(view: View) = !view.visible
    @JvmStatic fun setVisible(view: View, visible: Boolean) = view.setVisible(visible)
    @JvmStatic fun setVisibility(view: View, visible: Boolean) = view.setVisible(visible)
    /**
     * invalidate only schedules a redraw; it does not request a new layout.
     */
    @JvmStatic fun refresh(view: View) = view.invalidate()
    /**
     * Gives the same result as the locationOnScreen property.
     */
    @JvmStatic fun getLocation(view: View): Point = IntArray(2).also { view.getLocationOnScreen(it) }.let { Point(it[0], it[1]) }
    @JvmStatic fun children(viewGroup: ViewGroup) = viewGroup.children()
    @JvmStatic fun childrenOf(viewGroup: ViewGroup) = viewGroup.children()
    @JvmStatic fun getViews(viewGroup: ViewGroup) = viewGroup.children()
    @JvmStatic fun expandTouchArea(view: View, heightPercent: Float, widthPercent: Float) =
        view.expandTouchableArea(heightPercent, widthPercent)
    @JvmStatic fun adjustWidthToScreenPercent(view: View, window: Window, percent: Float) =
        view.adjustWidthToScreenPercent(window, percent)
    @JvmStatic fun applyClipPaddingChildren(viewGroup: ViewGroup, clip: Boolean) = viewGroup.applyClipPaddingChildren(clip)
    /**
     * This member and the five after it all load the font without italic.
     */
    @JvmStatic fun getFont(view: View, res: Int) = view.getFont(res)
    @JvmStatic fun typeface(view: View, res: Int) = view.getFont(res)
    @JvmStatic fun loadTypeface(view: View, res: Int) = view.getFont(res)
    @JvmStatic fun getTypeface(view: View, res: Int) = view.getFont(res)
    @JvmStatic fun loadFont(view: View, res: Int) = view.getFont(res)
    @JvmStatic fun createTypeface(view: View, res: Int) = view.getFont(res)
}
