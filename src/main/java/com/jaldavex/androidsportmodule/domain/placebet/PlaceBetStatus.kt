package com.jaldavex.androidsportmodule.domain.placebet

/** Where the current bet placement stands. */
enum class PlaceBetStatus {
    IDLE,
    ONGOING,
    SUCCESS,
    ERROR
}
