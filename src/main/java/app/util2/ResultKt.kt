/*
 * Wraps the exception in Result.Failure, the marker type that isFailure checks for.
 */
@file:JvmName("ResultKt")

package app.util2

fun createFailure(exception: Throwable): Any = Result.Failure(exception)
