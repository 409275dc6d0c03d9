package com.jaldavex.androidsportmodule.features.splash.expekt

import android.accounts.NetworkErrorException
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Callable
import javax.inject.Inject
import m.c.h0.f_2
import m.c.h0.i_2
import m.c.x

/**
 * Keeps the raw JSON of the first non-empty download for later calls.
 */
class ExpektMaintenanceRepository @Inject constructor() {

    private val moshi = Moshi.Builder()
        .add(ExpektMaintenanceDtoJsonAdapter())
        .build()

    private val paramType: ParameterizedType = Types.newParameterizedType(ExpektMaintenanceDto::class.java)
    private val adapter = moshi.adapter<ExpektMaintenanceDto>(paramType)
    /**
     * Raw downloaded JSON; empty means nothing has been cached yet.
     */
    private var lastState = ""

    companion object {
        private const val MAINTENANCE_URL =
            "https://status-cdn.example/r1/download/migration/prod/state.json"
    }

    // The downloaded state is cached after the first successful load.
    fun loadMaintenance(): x<ExpektMaintenance?> =
        x.b(
            Callable {
                // An empty body is never treated as cached, so the next call downloads again.
                if (this.lastState.isNotEmpty()) {
                    lastState
                } else {
                    download(MAINTENANCE_URL)
                }
            }
        )
            .b(m.c.n0.b.b())
            .c(f_2<String> { this.lastState = it })
            .b(i_2<String, ExpektMaintenance?> { adapter.fromJson(it)?.toDomain() })

    /**
     * Only HTTP 200 returns a body; any other code throws NetworkErrorException.
     */
    @Throws(NetworkErrorException::class, IOException::class)
    private fun download(spec: String): String {
        val outputStringBuilder = StringBuilder()
        var connection: HttpURLConnection? = null
        try {
            connection = URL(spec).openConnection() as HttpURLConnection
            with(connection) {
                connect()

                when (this.responseCode) {
                    HttpURLConnection.HTTP_OK -> {
                        // Lines are joined without separators, which JSON parsing does not need.
                        inputStream.bufferedReader().use {
                            var line = it.readLine()
                            while (line != null) {
                                outputStringBuilder.append(line)
                                line = it.readLine()
                            }
                        }
                        return outputStringBuilder.toString()
                    }
                    else -> throw NetworkErrorException(
                        "Server returned HTTP $responseCode $responseMessage"
                    )
                }
            }
        } finally {
            // Runs on success and on every throw, so the connection is always released.
            connection?.disconnect()
        }
    }
}
