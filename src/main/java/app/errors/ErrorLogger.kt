package app.errors

import android.util.Log
import app.util2.WebContextSource
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ErrorLogger @Inject constructor(
    private val levelMapper: LogLevelMapper
) {
    @JvmOverloads
    fun log(e: Throwable?, s: String? = null) {
        // Null throwables are ignored silently.
        if (null == e) return

        // Throwables no mapper handles log at ERROR.
        val level = levelMapper.mapToLevel(e) ?: Log.ERROR

        if (null != s) {
            w.a.a.a(level, e, s)
        } else {
            w.a.a.a(level, e)
        }
    }

    @JvmOverloads
    fun logUnwrapped(e: Throwable?, s: String? = null) {
        if (null == e) return

        // The level comes from the throwable returned by unwrap, not from e.
        WebContextSource.unwrap(e).run { log(this, s) }
    }
}
