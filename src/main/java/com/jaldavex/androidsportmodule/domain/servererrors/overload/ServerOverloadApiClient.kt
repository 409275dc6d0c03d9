/*
 * Fetches the server state through the Retrofit instance named serverOverloadRetrofit, building
 * the service once and passing each call's Single through unchanged.
 */
package com.jaldavex.androidsportmodule.domain.servererrors.overload

import javax.inject.Inject
import javax.inject.Named

import io.reactivex.Single

import retrofit2.Retrofit

class ServerOverloadApiClient @Inject constructor(
    @Named("serverOverloadRetrofit") retrofit: Retrofit
) {

    private val service: ServerOverloadService = retrofit.create(ServerOverloadService::class.java)

    fun getServerState(): Single<ServerState> {
        return service.getServerState()
    }
}
