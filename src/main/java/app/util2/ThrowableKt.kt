@file:JvmName("ThrowableKt")

package app.util2

/**
 * Unwraps the cause of RxJava wrapped exceptions, then skips plain Throwable
 * wrappers that have no stack trace.
 * @receiver Throwable
 * @return Throwable
 */
fun Throwable.improvedStackTrace(): Throwable{
   var unwrappedThrowable = this

    // Only these two types are unwrapped; without a cause the original throwable is kept.
    when (unwrappedThrowable) {
        is io.reactivex.exceptions.OnErrorNotImplementedException -> {
            unwrappedThrowable.cause?.let { unwrappedThrowable = it }
        }
        is io.reactivex.exceptions.UndeliverableException -> {
            unwrappedThrowable.cause?.let { unwrappedThrowable = it }
        }
    }

    // Stops at the first throwable that is a subclass, has a stack trace, or has no cause.
    while (unwrappedThrowable::class == Throwable::class && (unwrappedThrowable.stackTrace.isEmpty() && unwrappedThrowable.cause != null)){
        unwrappedThrowable = unwrappedThrowable.cause!!
    }
    return unwrappedThrowable
}
