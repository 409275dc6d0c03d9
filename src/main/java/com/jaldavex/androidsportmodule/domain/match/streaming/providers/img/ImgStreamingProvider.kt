/*
 * Turns a Streaming into a playable StreamingResponseWrapper: handleStreaming signs a request with
 * ImgStreamingProviderConfiguration values, fetches the stream URL through
 * ImgStreamingProviderApiClient and wraps it with the original Streaming, reporting failures as
 * StreamingErrorException.
 */
package com.jaldavex.androidsportmodule.domain.match.streaming.providers.img

import com.jaldavex.androidsportmodule.domain.match.streaming.StreamingErrorException
import com.jaldavex.androidsportmodule.domain.match.streaming.api.StreamingResponseWrapper
import com.jaldavex.androidsportmodule.domain.match.streaming.model.Streaming
import com.jaldavex.androidsportmodule.domain.match.streaming.model.StreamingError
import com.jaldavex.androidusermodule.core.secure.HmacHelper
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Asks the IMG provider for the URL of a stream, signing the request with the operator key:
 * the HMAC of "externalId:operatorId:timestamp".
 */
@Singleton
class ImgStreamingProvider @Inject constructor(
    private val configuration: ImgStreamingProviderConfiguration,
    private val frStreamingApiClient: ImgStreamingProviderApiClient
) {

    fun handleStreaming(streaming: Streaming): Single<StreamingResponseWrapper> {
        // Without an externalId it fails at once with UNKNOWN_ERROR, before signing or any network
        // call.
        val externalId = streaming.externalId
            ?: return Single.error(StreamingErrorException(StreamingError.UNKNOWN_ERROR))
        // defer recomputes the timestamp and signature on each subscription, so a resubscribed
        // Single signs with the current time.
        return Single.defer {
            // Whole seconds, e.g. 12345678 ms gives 12345; the same value is both signed and sent.
            val timestamp = System.currentTimeMillis() / 1000
            val auth = HmacHelper.hmacDigest("$externalId:${configuration.operatorId}:$timestamp", configuration.key, configuration.algorithm)
            // A null hlsUrl arrives here as an empty string, which the next step maps to
            // NOT_AVAILABLE.
            frStreamingApiClient.getStreamUrl(externalId, configuration.operatorId, timestamp, auth)
        }.flatMap { url ->
            if (url.isEmpty()) Single.error(StreamingErrorException(StreamingError.NOT_AVAILABLE))
            else Single.just(StreamingResponseWrapper(streaming, url))
        }
    }
}
