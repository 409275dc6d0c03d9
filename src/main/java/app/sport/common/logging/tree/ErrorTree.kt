package app.sport.common.logging.tree

import android.util.Log
import app.errors.ErrorLogger
import com.crashlytics.android.Crashlytics
import timber.log.Timber

/**
 * Timber tree that hands warnings and errors with a throwable to crash reporting. The Rx error
 * handler reports through the ErrorLogger given to init, which maps each throwable to its level.
 */
class ErrorTree : Timber.Tree() {

    override fun isLoggable(tag: String?, priority: Int): Boolean = priority >= Log.WARN

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if (t != null) {
            Crashlytics.logException(t)
        } else {
            Crashlytics.log(priority, tag, message)
        }
    }

    companion object {
        private var errorLogger: ErrorLogger? = null

        @JvmStatic
        fun init(logger: ErrorLogger) {
            errorLogger = logger
        }

        /**
         * Before init, the throwable is logged at ERROR through Timber.
         */
        @JvmStatic
        fun report(t: Throwable) {
            errorLogger?.log(t) ?: Timber.e(t)
        }
    }
}
