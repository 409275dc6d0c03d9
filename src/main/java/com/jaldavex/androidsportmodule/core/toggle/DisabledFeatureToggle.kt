/*
 * Feature toggle that always reports disabled and ignores attempts to enable it.
 */
package com.jaldavex.androidsportmodule.core.toggle

import android.content.Context

class DisabledFeatureToggle : FeatureToggle {
    override fun isEnabled() = false

    override fun isEnabledFor(context: Context): Boolean {
        return false
    }

    override fun setEnabled(active: Boolean) {
        // no-op
    }
}
