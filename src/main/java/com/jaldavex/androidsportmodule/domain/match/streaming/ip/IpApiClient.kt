package com.jaldavex.androidsportmodule.domain.match.streaming.ip

import io.reactivex.Single
import retrofit2.Retrofit
import retrofit2.http.GET
import javax.inject.Inject

class IpDto(val ip: String?)

interface IpService {
    @GET("?format=json")
    fun getIp(): Single<IpDto>
}

/** The public IP of this device, as the IP lookup service sees it; empty when it gives none. */
class IpApiClient @Inject constructor(ipRetrofit: Retrofit) {

    private val ipService: IpService = ipRetrofit.create(IpService::class.java)

    fun getIp(): Single<String> = ipService.getIp().map { it.ip.orEmpty() }
}
