/*
 * Passes a bonus straight to BonusManager and returns its Single of terms and conditions
 * unchanged, with no caching, threading or error handling of its own.
 */
package com.jaldavex.androidsportmodule.features.bonus

import com.jaldavex.androidusermodule.domain.bonus.BonusManager
import com.jaldavex.androidusermodule.domain.user.model.Bonus
import com.jaldavex.androidusermodule.domain.user.model.BonusTermAndConditionsResponse
import io.reactivex.Single
import javax.inject.Inject

class BonusTermsViewModel @Inject constructor(
        mBonusManager: BonusManager
) {
    private val bonusManager = mBonusManager

    fun getTermsAndConditions(bonus: Bonus): Single<BonusTermAndConditionsResponse> {
        return bonusManager.getTermsAndConditions(bonus)
    }

}
