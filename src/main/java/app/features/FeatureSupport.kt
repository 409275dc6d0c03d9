package app.features

import android.content.Context

import javax.inject.Inject
import javax.inject.Singleton

/**
 * A class that provides information about the features that the device supports
 */
@Singleton
class FeatureSupport @Inject constructor(appContext: Context) {

    private val context = appContext
    private val systemFeatureCache = mutableMapOf<String, Boolean>()
    private val overrides = mutableMapOf<String, Boolean>()

    /**
     * Sets a support override for the given feature. If override is null, the override is removed
     */
    fun setOverride(name: String, override: Boolean?) {
        override?.let { overrides[name] = it } ?: overrides.remove(name)
    }

    /**
     * Checks if a given features is supported
     * @param name the desired feature as a string
     * @return the override if one is set, otherwise whether the device has the system feature
     */
    fun isSupported(name: String): Boolean {
        // Overrides are checked before the cache, so an override wins even after the system value
        // is cached, and removing it falls back to the cached value.
        return overrides[name] ?:
            systemFeatureCache[name] ?:
                context.packageManager.hasSystemFeature(name).also {
                    // Each name hits the package manager at most once; false results are cached
                    // too.
                    systemFeatureCache[name] = it
                }
    }

    fun getOverride(name: String): Boolean? = overrides[name]
}
