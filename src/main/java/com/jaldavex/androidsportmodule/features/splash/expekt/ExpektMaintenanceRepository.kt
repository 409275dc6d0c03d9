/*
 * Fetches the maintenance state JSON over HTTP and exposes it as an RxJava Single of
 * ExpektMaintenance. loadMaintenance runs the fetch on the io scheduler. download reads the whole
 * response body, and the map step parses it with the Moshi DTO adapter and converts it to the
 * domain model. The raw JSON is kept in lastState, so later subscriptions re-parse that text
 * instead of opening a new connection.
 */
package com.jaldavex.androidsportmodule.features.splash.expekt

import android.accounts.NetworkErrorException
import com.squareup.moshi.Moshi
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Callable
import javax.inject.Inject
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

class ExpektMaintenanceRepository @Inject constructor() {

    private val moshi = Moshi.Builder()
        .add(ExpektMaintenanceDtoJsonAdapter())
        .build()

    private val adapter = moshi.adapter<ExpektMaintenanceDto>(ExpektMaintenanceDto::class.java)
    /**
     * Empty means nothing is cached yet. It is set only after a body parses into a non-null DTO.
     */
    private var lastState = ""

    companion object {
        private const val MAINTENANCE_URL =
            "http://127.0.0.1:18080/maintenance/state.json"
    }

    // The downloaded state is cached after the first successful load.
    fun loadMaintenance(): Single<ExpektMaintenance> =
        Single.fromCallable(
            Callable {
                if (this.lastState.isNotEmpty()) {
                    lastState
                } else {
                    // Any exception thrown here, such as one from a non-200 response, reaches
                    // subscribers as onError.
                    download(MAINTENANCE_URL)
                }
            }
        )
            .subscribeOn(Schedulers.io())
            // Only JSON that parses is cached, so a bad body is downloaded again next time.
            .map(Function<String, ExpektMaintenance> { json -> adapter.fromJson(json)!!.also { this.lastState = json }.toDomain() })

    @Throws(NetworkErrorException::class, IOException::class)
    private fun download(spec: String): String {
        val outputStringBuilder = StringBuilder()
        var connection: HttpURLConnection? = null
        try {
            connection = URL(spec).openConnection() as HttpURLConnection
            with(connection) {
                connect()

                // Only HTTP 200 returns a body. Any other code, including other 2xx codes, throws
                // NetworkErrorException carrying the code and message.
                when (this.responseCode) {
                    HttpURLConnection.HTTP_OK -> {
                        // Lines are appended without separators, so the body's line breaks are
                        // dropped. For valid JSON this removes only whitespace between tokens.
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
            // Runs on both the return path and the throw path, releasing the connection either
            // way.
            connection?.disconnect()
        }
    }
}
