/*
 * Picks an Android log level for a throwable by its type, or by its message when a plain Throwable
 * or RuntimeException carries another exception's name. The checks run in a fixed order, and an
 * unmatched throwable gets null so that callers can apply their own default.
 */
package app.errors

import android.util.Log
import java.io.IOException
import java.util.NoSuchElementException
import java.util.concurrent.CancellationException
import javax.net.ssl.SSLException

class DefaultLogLevelMapper : LogLevelMapper {
    /**
     * Order matters here: an SSLException is also an IOException, so the SSL branch must come
     * before the IO branch. That way it is rated WARN unless its message shows a timeout.
     */
    override fun mapToLevel(t: Throwable): Int? = when {
        isInterruption(t) -> Log.VERBOSE
        isNoSuchElement(t) -> Log.WARN
        isSslError(t) -> isTimeout(t).let { timeout -> if (!timeout) Log.WARN else Log.VERBOSE}
        // Example: an IOException whose message contains "unexpected end of stream" maps to
        // VERBOSE, and any other IO error maps to DEBUG.
        isIoError(t) -> isEofError(t).let { isEof -> if (isEof) Log.VERBOSE else Log.DEBUG }
        else -> null
    }

    private fun isTimeout(t: Throwable): Boolean =
        t.messageContains("Connection timed out") || t.messageContains("SSL handshake aborted")

    private fun isInterruption(t: Throwable): Boolean =
        (t is InterruptedException ||
            t is CancellationException ||
            t.isRewrapped(".InterruptedException", ".CancellationException"))

    private fun isIoError(t: Throwable): Boolean =
        (t is IOException ||
            t.isRewrapped(".ConnectException", ".SocketException", ".SocketTimeoutException", ".HttpException",
                ".InterruptedIOException", ".IOException", ".UnknownHostException", "EAI_NODATA",
                "ENETUNREACH", ".SSLHandshakeException"))

    private fun isNoSuchElement(t: Throwable): Boolean =
        t is NoSuchElementException ||
            t.isRewrapped(".NoSuchElementException")

    private fun isSslError(t: Throwable): Boolean =
        t is SSLException ||
            t.isRewrapped(".SSLException")

    private fun isEofError(t: Throwable): Boolean =
        t.messageContains("unexpected end of stream")
}
