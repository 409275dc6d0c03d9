/*
 * Declares the Retrofit endpoint that fetches one remote flag by name; the isPublic header goes
 * with every request, and the body must convert to a Boolean.
 */
package com.jaldavex.androidusermodule.domain.featureflip

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

internal interface FeatureFlippingService {

    @GET("featureflipping/{featureName}")
    @Headers(
        "isPublic: true",
    )
    fun getFeatureFlippingValue(@Path ("featureName") featureName: String): Single<Boolean>
}
