package com.jaldavex.androidsportmodule.domain.mybets.api.v3

/**
 * Regulator block of a placed bet; the app reads none of its fields.
 */
class BetRegulatorInfo
