/*
 * Logs throwables through Timber at the level chosen by the injected mapper, falling back to ERROR
 * when the mapper returns null. A null throwable is ignored, and the message is optional.
 */
package app.errors

import android.util.Log
import app.util2.improvedStackTrace
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ErrorLogger @Inject constructor(
    private val levelMapper: LogLevelMapper
) {
    @JvmOverloads
    fun log(e: Throwable?, s: String? = null) {
        if (null == e) return

        val level = levelMapper.mapToLevel(e) ?: Log.ERROR

        if (null != s) {
            Timber.log(level, e, s)
        } else {
            Timber.log(level, e)
        }
    }

    @JvmOverloads
    fun logUnwrapped(e: Throwable?, s: String? = null) {
        if (null == e) return

        // The level comes from the unwrapped throwable, not from e.
        e.improvedStackTrace().run { log(this, s) }
    }
}
