package com.jaldavex.androidusermodule.core.analytics

/**
 * Facts about a login that the trackers add to the user's parameters.
 */
class AnalyticsData {
    var isCodeActivated: Boolean = false
    var isFirstLogin: Boolean = false
    var isRelogin: Boolean = false
    var isLimitsEntered: Boolean = false
    var winningBetCount: Int = 0
    var winningBetCashoutCount: Int = 0
}
