/*
 * Maps a few known exceptions to Android log priorities and returns null for every other
 * throwable.
 */
package app.sport.errors

import android.util.Log
import app.errors.LogLevelMapper
import com.jaldavex.androidsportmodule.domain.match.LiveMatchClosedException
import com.jaldavex.androidsportmodule.features.bettingslip.SubmitBetException
import com.google.android.exoplayer2.ExoPlaybackException

internal class ThrowableErrorMapper : LogLevelMapper {
    override fun mapToLevel(t: Throwable): Int? {
        return when (t) {
            is SubmitBetException -> when {
                // For example, a SubmitBetException with exceptionMode 3 or 5 gives WARN and any
                // other mode gives DEBUG.
                t.isRecoverable() -> Log.WARN
                else -> Log.DEBUG
            }
            is LiveMatchClosedException -> Log.VERBOSE
            is ExoPlaybackException -> Log.INFO

            else -> null
        }
    }

    private fun SubmitBetException.isRecoverable() =
        exceptionMode == 3 || exceptionMode == 5
}
