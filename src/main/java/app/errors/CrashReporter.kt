/*
 * Holds a process-wide strict flag that decides whether a reported throwable is rethrown to the
 * caller or logged at error level through Timber, with the message when one is given.
 */
package app.errors

import timber.log.Timber

object CrashReporter {
    private var strictMode: Boolean = false

    @JvmStatic
    fun setStrictMode(strictMode: Boolean) {
        this.strictMode = strictMode
    }

    @JvmStatic
    fun isStrictMode() : Boolean {
        return strictMode
    }

    @JvmStatic
    fun report(exception: Throwable, message: String?) {
        if (strictMode) {
            throw exception
        } else {
            if (null != message) {
                Timber.e(exception, message)
            } else {
                Timber.e(exception)
            }
        }
   }
}
