/*
 * Base for banner views that inflate a subclass-chosen layout into themselves on construction.
 */
package com.jaldavex.androidsportmodule.features.limits

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

abstract class LimitsNotificationBanner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Called from init before subclass properties are set, so it must return a constant layout ID.
     */
    abstract fun getLayoutId(): Int

    init {
        LayoutInflater.from(context).inflate(getLayoutId(), this, true)
    }
}
