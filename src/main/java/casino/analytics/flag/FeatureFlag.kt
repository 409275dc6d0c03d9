/*
 * A single-method contract for a switch that reports whether a feature is currently on.
 */
package casino.analytics.flag

interface FeatureFlag {
    fun isActive(): Boolean
}
