/*
 * Pairs a bonus count with a list of bonuses.
 */
package com.jaldavex.androidusermodule.domain.bonus

import com.jaldavex.androidusermodule.domain.user.model.Bonus

data class BonusData(
    val bonusCount: Int,
    val bonuses: List<Bonus>
)
