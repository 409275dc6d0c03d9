package app.util2

import app.mapping.ThrowableMapper

/**
 * Unwraps the cause of RxJava wrapped exceptions, then skips plain Throwable
 * wrappers that have no stack trace.
 * @receiver Throwable
 * @return Throwable
 */
fun Throwable.improvedStackTrace(): Throwable{
   var unwrappedThrowable = this

    // Only these two types are unwrapped; when ThrowableMapper.map returns null, the original
    // throwable is kept.
    when (unwrappedThrowable) {
        is m.c.f0.d -> {
            unwrappedThrowable.cause?.let {

                unwrappedThrowable = ThrowableMapper.map(it)
                    ?: return@let
            }
        }
        is m.c.f0.f_2 -> {
            unwrappedThrowable.cause?.let {
                unwrappedThrowable = ThrowableMapper.map(it)
                    ?: return@let
            }
        }
    }

    // Stops at the first throwable that is a subclass, has a stack trace, or has no cause.
    while (unwrappedThrowable::class == Throwable::class && (unwrappedThrowable.stackTrace.isEmpty() && unwrappedThrowable.cause != null)){
        unwrappedThrowable = unwrappedThrowable.cause!!
    }
    return unwrappedThrowable
}
