/*
 * Matches exactly and case-sensitively: "success" gives SUCCESS, while "SUCCESS" or null gives
 * null.
 */
package com.jaldavex.androidsportmodule.features.deposit

enum class DepositStatus(val value: String) {
    SUCCESS("success"),
    PENDING("pending");

    companion object {
        fun fromValue(value: String?) = values().find { it.value == value }
    }
}
