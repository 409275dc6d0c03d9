/*
 * Fetches live-stream data for an event and turns it into either a playable
 * StreamingResponseWrapper or a StreamingErrorException. getStreamingData first requests the event
 * without an IP. Streams that are not IMG are requested again with the IP from IpApiClient. The
 * result then passes through checkStreamingEventResponse, which checks eligibility, then
 * availability, then hands off to the IMG provider or uses the HLS URL. getStreamingError maps a
 * failed request back to a StreamingError by parsing the body of a 403 response.
 */
package com.jaldavex.androidsportmodule.domain.match.streaming;

import com.jaldavex.androidsportmodule.domain.match.streaming.api.StreamingDto;
import com.jaldavex.androidsportmodule.domain.match.streaming.api.StreamingResponseWrapper;
import com.jaldavex.androidsportmodule.domain.match.streaming.ip.IpApiClient;
import com.jaldavex.androidsportmodule.domain.match.streaming.model.Streaming;
import com.jaldavex.androidsportmodule.domain.match.streaming.model.StreamingError;
import com.jaldavex.androidsportmodule.domain.match.streaming.model.StreamingProviderType;
import com.jaldavex.androidsportmodule.domain.match.streaming.providers.img.ImgStreamingProvider;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.Single;

import retrofit2.HttpException;

@Singleton
public class StreamingManager {

    private final StreamingApiClient mStreamingApiClient;
    private final IpApiClient mIpApiClient;
    private final ImgStreamingProvider mImgStreamingProvider;
    private final StreamingResponseParser mStreamingResponseParser;

    @Inject
    public StreamingManager(
            StreamingApiClient streamingApiClient,
            IpApiClient ipApiClient,
            ImgStreamingProvider imgStreamingProvider,
            Moshi moshi
    ) {
        mStreamingApiClient = streamingApiClient;
        mIpApiClient = ipApiClient;
        mImgStreamingProvider = imgStreamingProvider;
        mStreamingResponseParser = new StreamingResponseParser(moshi);
    }

    private Single<StreamingResponseWrapper> checkStreamingEventResponse(Streaming streaming) {
        // Eligibility is checked before availability, so a stream that fails both reports
        // NOT_USER_ELIGIBLE.
        if (!streaming.isUserEligible()) {
            return Single.error(new StreamingErrorException(StreamingError.NOT_USER_ELIGIBLE));
        }
        if (!streaming.isAvailable()) {
            return Single.error(new StreamingErrorException(StreamingError.NOT_AVAILABLE));
        }
        if (isImgProvider(streaming)) {
            return mImgStreamingProvider.handleStreaming(streaming);
        } else if (streaming.getHlsUrl() != null) {
            return Single.just(new StreamingResponseWrapper(streaming, streaming.getHlsUrl()));
        }
        return Single.error(new StreamingErrorException(StreamingError.UNKNOWN_ERROR));
    }

    private boolean isImgProvider(Streaming streaming) {
        // A missing HLS URL also counts as IMG; e.g. another provider with a null URL is handed to
        // ImgStreamingProvider.
        return streaming.getHlsUrl() == null || streaming.getProvider() == StreamingProviderType.IMG;
    }

    public Single<StreamingResponseWrapper> getStreamingData(long eventId) {
        // The first request passes null as the IP.
        return mStreamingApiClient.getStreamingEvent(eventId, null)
                .flatMap(streaming -> {
                    if (isImgProvider(streaming)) {
                        // Img does not need user IP
                        return Single.just(streaming);
                    }
                    return mIpApiClient.getIp()
                            .flatMap(ip -> {
                                // An empty IP keeps the first response instead of making a second
                                // request.
                                if (ip.isEmpty()) {
                                    return Single.just(streaming);
                                }
                                return mStreamingApiClient.getStreamingEvent(eventId, ip);
                            });
                })
                .flatMap(this::checkStreamingEventResponse);
    }

    public StreamingError getStreamingError(Throwable throwable) throws Exception {
        StreamingError error = StreamingError.UNKNOWN_ERROR;

        // Only an HTTP 403 is inspected; every other failure, including other status codes, maps
        // to UNKNOWN_ERROR.
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            if (httpException.code() == 403) {
                // If the body cannot be read or parsed, the exception propagates out of this
                // method instead of yielding UNKNOWN_ERROR.
                StreamingDto streamingDto = mStreamingResponseParser.parse(
                        httpException.response().errorBody().string()
                );
                if (!streamingDto.isUserEligible()) {
                    error = StreamingError.NOT_USER_ELIGIBLE;
                } else if (!streamingDto.isAvailable()) {
                    error = StreamingError.NOT_AVAILABLE;
                }
            }
        }
        return error;
    }

    private static class StreamingResponseParser {

        /**
         * Error bodies are read as a JSON array of StreamingDto, not as a single object.
         */
        private JsonAdapter<List<StreamingDto>> mJsonAdapter;

        public StreamingResponseParser(Moshi moshi) {
            mJsonAdapter = moshi.adapter(Types.newParameterizedType(List.class, StreamingDto.class));
        }

        public StreamingDto parse(String jsonString) throws Exception{
            // Only the first element is used. An empty array throws IndexOutOfBoundsException, and
            // a JSON null makes fromJson return null, which fails with NullPointerException.
            return mJsonAdapter.fromJson(jsonString).get(0);
        }
    }
}
