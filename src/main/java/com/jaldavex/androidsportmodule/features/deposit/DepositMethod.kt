/*
 * Maps a deposit method string to an entry; an unmatched value gives null.
 */
package com.jaldavex.androidsportmodule.features.deposit

enum class DepositMethod(val value: String) {
    GENERIC(""),
    MBWAY("mbway");

    companion object {
        fun fromValue(value: String?) = values().find { it.value == value }
    }
}
