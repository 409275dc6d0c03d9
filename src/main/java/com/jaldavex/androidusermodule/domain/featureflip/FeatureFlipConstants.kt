/*
 * Mutable flag shared across the process; it starts false and
 * FeatureFlipManager.headerCacheFeatureFlip sets it when a fetch succeeds.
 */
package com.jaldavex.androidusermodule.domain.featureflip

object FeatureFlipConstants {
    var isHeaderCacheEnabled = false
}
