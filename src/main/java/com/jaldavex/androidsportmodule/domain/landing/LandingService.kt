/*
 * Retrofit endpoint definition for the featured events request, marked public through a static
 * header.
 */
package com.jaldavex.androidsportmodule.domain.landing

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Headers

interface LandingService {

    @GET("v2/events/featured")
    @Headers("isPublic: true;")
    fun getLandingInfo() : Single<LandingInfoDto>
}
