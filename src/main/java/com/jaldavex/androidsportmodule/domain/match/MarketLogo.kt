package com.jaldavex.androidsportmodule.domain.match

/**
 * The logos a market shows on the match page (cashout, multiplus, boosted odds); tapping one is
 * tracked with its kind.
 */
enum class MarketLogo {
    CASHOUT,
    MULTIPLUS,
    BOSTED_ODDS
}
