package com.jaldavex.androidsportmodule.domain.models

/**
 * Number of the user's ongoing bets and of those that can be cashed out; none when not logged in.
 */
data class MyBetsCount(
    val ongoingCount: Int = 0,
    val cashoutableCount: Int = 0
)
