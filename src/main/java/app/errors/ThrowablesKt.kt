package app.errors

/**
 * Throws in strict mode. Otherwise logs, going through CrashReporter only when message is
 * non-null.
 */
fun Throwable.safeThrow() {
    if (CrashReporter.isStrictMode()) {
        throw this
    }

    if (null != message) {
        CrashReporter.report(this, message)
    } else {
        w.a.a.b(this)
    }
}
