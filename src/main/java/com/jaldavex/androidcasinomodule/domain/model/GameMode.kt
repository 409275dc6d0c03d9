/*
 * Play modes for startGame; each carries a private numeric value and a name.
 */
package com.jaldavex.androidcasinomodule.domain.model

enum class GameMode(private val value: Int, val modeName: String) {
    FUN(0, "FUN"),
    REAL(1, "REAL")
}
