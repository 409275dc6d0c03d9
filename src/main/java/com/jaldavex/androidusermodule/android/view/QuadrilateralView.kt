/*
 * Draws a filled four-sided shape whose corners are inset from the view's edges by the
 * Quadrilateral offset attributes, in quadColor or white by default. The path is rebuilt in every
 * onDraw from the current width and height, so the shape follows size changes.
 */
package com.jaldavex.androidusermodule.android.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import app.util2.withTypedArray
import com.jaldavex.androidsportmodule.R

class QuadrilateralView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

  private var startTopX: Float = 0F
  private var startTopY: Float = 0F
  private var endTopX: Float = 0F
  private var endTopY: Float = 0F
  private var startBottomX: Float = 0F
  private var startBottomY: Float = 0F
  private var endBottomX: Float = 0F
  private var endBottomY: Float = 0F

  /**
   * Anti-aliasing smooths the slanted edges that the offsets produce.
   */
  private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
  private val path = Path()

  init {
    context.theme.obtainStyledAttributes(
      attrs,
      R.styleable.Quadrilateral,
      defStyleAttr, 0)
      .withTypedArray {
        startTopX = it.getDimension(R.styleable.Quadrilateral_startTopXOffset, 0F)
        startTopY = it.getDimension(R.styleable.Quadrilateral_startTopYOffset, 0F)
        endTopX = it.getDimension(R.styleable.Quadrilateral_endTopXOffset, 0F)
        endTopY = it.getDimension(R.styleable.Quadrilateral_endTopYOffset, 0F)
        startBottomX = it.getDimension(R.styleable.Quadrilateral_startBottomXOffset, 0F)
        startBottomY = it.getDimension(R.styleable.Quadrilateral_startBottomYOffset, 0F)
        endBottomX = it.getDimension(R.styleable.Quadrilateral_endBottomXOffset, 0F)
        endBottomY = it.getDimension(R.styleable.Quadrilateral_endBottomYOffset, 0F)
        paint.color = it.getColor(R.styleable.Quadrilateral_quadColor, Color.WHITE)
      }
  }

  /**
   * Start X offsets count from the left edge and end X offsets from the right; top Y offsets count
   * from the top and bottom ones from the bottom. Example: width 400, height 200, endBottomX 40
   * and endBottomY 10 place the bottom-right corner at (360,190).
   */
  override fun onDraw(canvas: Canvas) {
    val width = width
    val height = height

    path.run {
      // The path field is reused across draws, so without reset each frame would add another
      // outline.
      reset()
      moveTo(startTopX, startTopY)
      lineTo(width - endTopX, endTopY)
      lineTo(width - endBottomX, height - endBottomY)
      lineTo(startBottomX, height - startBottomY)
    }

    // The paint's default fill style closes the open four-point path when it fills it.
    canvas.drawPath(path, paint)
  }

  /**
   * The empty override means no foreground drawable or scrollbars are drawn over the shape.
   */
  override fun onDrawForeground(canvas: Canvas?) {}

}
