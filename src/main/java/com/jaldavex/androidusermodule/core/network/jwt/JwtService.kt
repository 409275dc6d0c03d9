/*
 * Retrofit contract for the public handshake, which POSTs a JwtRequestBody to pub/handshake and
 * emits one JwtDto.
 */
package com.jaldavex.androidusermodule.core.network.jwt

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface JwtService {

    @POST("pub/handshake")
    fun getPublicToken(@Body jwtRequestBody: JwtRequestBody): Single<JwtDto>
}
