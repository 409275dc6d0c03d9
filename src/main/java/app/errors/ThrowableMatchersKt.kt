@file:JvmName("ThrowableMatchersKt")

package app.errors

/**
 * Matches exception (re)wrapped into [RuntimeException] or generic [Throwable] exception,
 * by name of original exception and its pattern.
 */
fun Throwable.isRewrapped(vararg partialMessages: String): Boolean =
    (this::class.java == java.lang.Throwable::class.java || this::class.java == java.lang.RuntimeException::class.java)
    && partialMessages.any(this::messageContains)

/**
 * A null message never matches, so rewrapped exceptions without a message are not recognised.
 */
fun Throwable.messageContains(msg: String): Boolean =
    message?.contains(msg) ?: false
