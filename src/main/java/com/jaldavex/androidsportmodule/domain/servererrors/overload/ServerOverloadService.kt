/*
 * Declares one GET of the state.json path, with its query string sent exactly as written.
 */
package com.jaldavex.androidsportmodule.domain.servererrors.overload

import io.reactivex.Single

import retrofit2.http.GET

interface ServerOverloadService {

    @GET("state.json?sv=2017-07-29&si=json-1645A181AC9&sr=c&sig=SAS_SIGNATURE_PLACEHOLDER")
    fun getServerState(): Single<ServerState>
}
