/*
 * Three my-bets phases; declaration order fixes the ordinals, with PRELIVE as 0.
 */
package com.jaldavex.androidsportmodule.features.main.mybets

enum class MyBetsStatus {
    PRELIVE, LIVE, ENDED
}
