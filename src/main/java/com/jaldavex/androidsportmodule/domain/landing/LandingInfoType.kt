/*
 * Two landing event kinds, each carrying a string label in type.
 */
package com.jaldavex.androidsportmodule.domain.landing

enum class LandingInfoType(val type: String) {
    LIVE("Live"),
    PRELIVE("Prelive"),
}
