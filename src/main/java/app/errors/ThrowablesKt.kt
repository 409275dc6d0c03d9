/*
 * Rethrows the throwable in strict mode; otherwise logs it at error level, through CrashReporter
 * when it has a message.
 */
@file:JvmName("ThrowablesKt")

package app.errors

import timber.log.Timber

fun safeThrow(throwable: Throwable) {
    if (CrashReporter.isStrictMode()) {
        throw throwable
    }

    if (null != throwable.message) {
        CrashReporter.report(throwable, throwable.message)
    } else {
        Timber.e(throwable)
    }
}
