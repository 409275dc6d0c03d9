package com.jaldavex.androidsportmodule.domain.menu

import com.jaldavex.androidsportmodule.domain.models.api.MyBetsCountDto
import m.c.x
import u.z.e

interface MyBetsCountService {
  /**
   * The path is relative to the base URL of the Retrofit that creates this service.
   */
  @e("v1/bets/count")
  fun myBetsCount(): x<MyBetsCountDto>
}
