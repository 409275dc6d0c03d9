/*
 * Wraps a TooltipBuilder so that each setter forwards one value under another name, and wraps the
 * shown tooltip so callers can only dismiss it or look up its views. The setters return Unit, so
 * they cannot be chained.
 */
package com.jaldavex.androidusermodule.android

import android.graphics.Rect
import android.view.View
import androidx.fragment.app.Fragment

/**
 * The same tooltip as TooltipBuilder, under the names its other callers use: Factory.create gives
 * a builder configured in place, build() shows it as a Popup.
 */
object Tooltip {

    /**
     * Maps one-to-one onto TooltipBuilder.ArrowPosition in position().
     */
    enum class Position {
        TOP,
        BOTTOM
    }

    object Factory {
        /**
         * Each call makes a new, separate builder for this fragment and target.
         */
        fun create(fragment: Fragment, target: TooltipTarget): Builder = Builder(TooltipBuilder.with(fragment, target))

        fun getScreenRect(view: View): Rect = TooltipBuilder.boundsOf(view)
    }

    class Builder internal constructor(private val builder: TooltipBuilder) {
        fun dimensions(width: Int, height: Int) { builder.size(width, height) }

        fun cornerRadius(cornerRadius: Int) { builder.cornerRadius(cornerRadius) }

        /**
         * Controls whether a touch outside the tooltip closes it.
         */
        fun cancelable(cancelable: Boolean) { builder.dismissOnTouchOutside(cancelable) }

        fun arrowHeight(arrowHeight: Int) { builder.arrowHeight(arrowHeight) }

        fun arrowWidth(arrowWidth: Int) { builder.arrowWidth(arrowWidth) }

        fun horizontalMargin(margin: Int) { builder.horizontalMargin(margin) }

        fun verticalMargin(margin: Int) { builder.verticalMargin(margin) }

        /**
         * Every value other than TOP becomes BOTTOM.
         */
        fun position(position: Position) {
            builder.arrowPosition(if (position == Position.TOP) TooltipBuilder.ArrowPosition.TOP else TooltipBuilder.ArrowPosition.BOTTOM)
        }

        fun animated(animated: Boolean) { builder.animated(animated) }

        fun focusable(focusable: Boolean) { builder.focusable(focusable) }

        fun contentView(view: View) { builder.content(view) }

        /**
         * The colour inside the bubble, arrow included.
         */
        fun fillColor(color: Int) { builder.backgroundColor(color) }

        fun border(color: Int, width: Float) { builder.border(color, width) }

        /**
         * The tooltip is already on screen when this returns. Calling it again shows a second
         * tooltip built from the same settings.
         */
        fun build(): Popup = Popup(builder.build())
    }

    /**
     * Only dismiss and view lookup are exposed; the underlying tooltip stays private.
     */
    class Popup internal constructor(private val tooltip: TooltipBuilder.Tooltip) {
        fun dismiss() = tooltip.dismiss()

        fun <T : View> findViewById(id: Int): T? = tooltip.findViewById(id)
    }
}
