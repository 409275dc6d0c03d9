package app.util2

/**
 * The state of a loaded resource: its value, or the error it failed with (kept as a
 * [Result.Failure] in the raw value, so another state can be rebuilt from it).
 */
class Resource<out T>(private val raw: Any?) {

    companion object {
        fun <T> success(value: T): Resource<T> = Resource(value)

        fun <T> error(exception: Throwable): Resource<T> = Resource(Result.Failure(exception))
    }

    val isSuccess: Boolean get() = raw !is Result.Failure

    @Suppress("UNCHECKED_CAST")
    val value: T get() = raw as T

    val data: T? get() = if (isSuccess) value else null
}
