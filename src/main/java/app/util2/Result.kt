/*
 * Keeps either a plain value or a Failure that wraps a Throwable in one untyped field. success and
 * failure pick which one is stored. isSuccess, isFailure and getOrNull decide by checking whether
 * that field is a Failure.
 */
package app.util2

import java.io.Serializable

class Result<out T>(private val value: Any?) {

    companion object {
        inline fun <T> success(value: T): Result<T> =
            Result(value)

        inline fun <T> failure(exception: Throwable): Result<T> =
            Result(createFailure(exception))
    }

    val isSuccess: Boolean get() = value !is Failure

    val isFailure: Boolean get() = value is Failure

    /**
     * The cast is unchecked, so a wrong T only shows up where the caller uses the value.
     */
    fun getOrNull(): T? =
        when {
            isFailure -> null
            else -> value as T
        }

    fun rawValue(): Any?{
        return value
    }

    @SuppressWarnings("EqualsOrHashCode")
    class Failure(
        @JvmField val exception: Throwable
    ) : Serializable {
        override fun equals(other: Any?): Boolean = other is Failure && exception == other.exception
        override fun hashCode(): Int = exception.hashCode()
        override fun toString(): String = "Failure($exception)"
    }
}
