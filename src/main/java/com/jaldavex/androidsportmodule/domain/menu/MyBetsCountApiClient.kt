/*
 * Builds the bets-count Retrofit service from the injected "universeRetrofit" instance and maps
 * each response to the domain MyBetsCount.
 */
package com.jaldavex.androidsportmodule.domain.menu

import com.jaldavex.androidsportmodule.domain.models.MyBetsCount
import com.jaldavex.androidsportmodule.domain.models.api.toDomain
import javax.inject.Inject
import javax.inject.Named
import io.reactivex.Single
import retrofit2.Retrofit

class MyBetsCountApiClient @Inject constructor(
  @Named("universeRetrofit") retrofit: Retrofit
) {

  private val myBetsCountService = retrofit.create(MyBetsCountService::class.java)

  fun myBetsCount(): Single<MyBetsCount> {
    // Request errors reach the subscriber unchanged, because map only converts successful
    // responses.
    return myBetsCountService
      .myBetsCount()
      .map { it.toDomain() }
  }
}
