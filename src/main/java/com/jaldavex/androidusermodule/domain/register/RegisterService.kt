/*
 * Declares the Retrofit endpoints used during registration: the security questions, a town search,
 * and the availability or validity checks for civil id, tax number, email, promo code and
 * username. Each call is a GET under Register/ that sends the static header isPublic: true. Each
 * one except the questions takes a single query parameter. Each returns an RxJava Single that
 * emits the decoded body once, or fails, for example with an HttpException on a non-2xx reply.
 */
package com.jaldavex.androidusermodule.domain.register

import com.jaldavex.androidusermodule.domain.register.api.CivilIdAvailableDto
import com.jaldavex.androidusermodule.domain.register.api.TaxNumberAvailableDto
import com.jaldavex.androidusermodule.domain.town.Town
import com.jaldavex.androidusermodule.domain.user.model.register.SecurityQuestion
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface RegisterService {

    @Headers("isPublic: true")
    @GET("Register/SecurityQuestions")
    fun getSecurityQuestions(): Single<List<SecurityQuestion>>

    @Headers("isPublic: true")
    @GET("Register/IsCivilIdAvailable")
    fun isCivilIdAvailable(@Query("civilId") civilId: String): Single<CivilIdAvailableDto>

    @Headers("isPublic: true")
    @GET("Register/IsTaxNumberAvailable")
    fun isTaxNumberAvailable(@Query("taxNumber") taxNumber: String): Single<TaxNumberAvailableDto>

    /**
     * The query is sent as typed, and Retrofit URL-encodes it, so spaces or accented letters in a
     * town name travel escaped.
     */
    @Headers("isPublic: true")
    @GET("Register/Towns")
    fun searchTown(@Query("query") query: String): Single<List<Town>>

    @Headers("isPublic: true")
    @GET("Register/ValidateEmail")
    fun validateEmail(@Query("email") email: String): Single<EmailValidResponse>

    @Headers("isPublic: true")
    @GET("Register/ValidatePromoCode")
    fun validatePromoCode(@Query("code") code: String): Single<PromoCodeValidResponse>

    /**
     * Unlike the other checks, this body is decoded as a plain list of strings rather than a
     * response object.
     */
    @Headers("isPublic: true")
    @GET("Register/ValidateUsername")
    fun validateUsername(@Query("username") username: String): Single<List<String>>

    @Headers("isPublic: true")
    @GET("Register/IsUsernameAvailable")
    fun usernameIsAvailable(@Query("username") username: String): Single<UsernameAvailableResponse>
}
