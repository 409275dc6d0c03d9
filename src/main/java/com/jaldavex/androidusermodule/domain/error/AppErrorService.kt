/*
 * A Retrofit interface of public GET endpoints, relative to the base URL, that each answer as one
 * Single.
 */
package com.jaldavex.androidusermodule.domain.error

import com.jaldavex.androidusermodule.domain.api.LegalContextDto
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface AppErrorService {

    /**
     * Each endpoint carries the isPublic: true header.
     */
    @Headers("isPublic: true")
    @GET("appupdate")
    fun getAppUpdate(@Query("appVersion") appVersion: String, @Query("os") os: String): Single<AppUpdate>

    @Headers("isPublic: true")
    @GET("localization/restriction")
    fun getLocalizationRestriction(): Single<LocalizationRestriction>

    @Headers("isPublic: true")
    @GET("localization/isRestrictedUniverse")
    fun isRestrictedUniverse(@Query("universe") universe: String): Single<Boolean>

    @Headers("isPublic: true")
    @GET("legalContext")
    fun getLegalContext(): Single<LegalContextDto>

    @Headers("isPublic: true")
    @GET("register/banner")
    fun getRegisterBanner(
        @Query("partnerCode") partnerCode: String?,
        @Query("zoneCode") zoneCode: String?
    ): Single<RegisterBannerResponse>
}
