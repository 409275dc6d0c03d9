/*
 * Fetches deposit opt-in bonuses and the available bonus count, and caches both in public fields.
 * A successful fetch overwrites these fields and clearCache resets them. Requests for terms and
 * for selecting a bonus go straight to the API client.
 */
package com.jaldavex.androidusermodule.domain.bonus

import com.jaldavex.androidusermodule.domain.user.model.Bonus
import com.jaldavex.androidusermodule.domain.user.model.BonusTermAndConditionsResponse
import io.reactivex.Single
import javax.inject.Inject

open class BonusManager @Inject constructor(
    private val bonusApiClient: BonusApiClient
) {

    var bonusCount: Int = 0
    var bonuses: List<Bonus> = emptyList()

    fun clearCache() {
        bonuses = emptyList()
        bonusCount = 0
    }

    /**
     * Both requests are zipped, so if either fails the Single errors and the cached fields keep
     * their previous values.
     */
    fun fetch(): Single<BonusData> {
        return Single.zip(
            bonusApiClient.getDepositOptinBonus(),
            bonusApiClient.getAvailableBonusCount(),
            { bonuses, count ->
                this.bonusCount = count
                this.bonuses = bonuses
                BonusData(count, bonuses)
            },
        )
    }

    fun getTermsAndConditions(bonus: Bonus): Single<BonusTermAndConditionsResponse> {
        return bonusApiClient.getOptinTermsAndConditions(bonus)
    }

    fun selectBonus(bonus: Bonus?): Single<Boolean> {
        return bonusApiClient.updateDepositOptin(bonus)
    }
}
