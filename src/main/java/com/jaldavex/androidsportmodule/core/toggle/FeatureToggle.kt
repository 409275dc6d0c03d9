/*
 * Contract for a switchable feature, checked globally or per Context.
 */
package com.jaldavex.androidsportmodule.core.toggle

import android.content.Context

interface FeatureToggle {
    fun isEnabled(): Boolean
    fun isEnabledFor(context: Context): Boolean
    fun setEnabled(active: Boolean)
}
