/*
 * Retrofit GET endpoint that returns the bets-count DTO as a single-emission request.
 */
package com.jaldavex.androidsportmodule.domain.menu

import com.jaldavex.androidsportmodule.domain.models.api.MyBetsCountDto
import io.reactivex.Single
import retrofit2.http.GET

interface MyBetsCountService {
  @GET("v1/bets/count")
  fun myBetsCount(): Single<MyBetsCountDto>
}
