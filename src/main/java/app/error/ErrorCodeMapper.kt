package app.error

import android.util.Log
import app.errors.LogLevelMapper
import retrofit2.HttpException

/**
 * Log level of failures that carry an HTTP status code: server errors (5xx) at WARN, client errors
 * (4xx, such as an expired session) at INFO. Other failures are left to the next mapper.
 */
class ErrorCodeMapper : LogLevelMapper {
    override fun mapToLevel(t: Throwable): Int? = when ((t as? HttpException)?.code()) {
        null -> null
        in 500..599 -> Log.WARN
        in 400..499 -> Log.INFO
        else -> null
    }
}
