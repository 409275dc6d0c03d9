/*
 * Thin layer that gives BankAccountView the regulation manager's IBAN country list and IBAN check
 * as Rx Singles.
 */
package com.jaldavex.androidsportmodule.features.regulation

import com.jaldavex.androidusermodule.domain.accountregulation.AccountRegulationManager
import com.jaldavex.androidusermodule.domain.accountregulation.models.IbanCountry
import com.jaldavex.androidsportmodule.core.sportfeatures.SportFeatures
import io.reactivex.Single
import javax.inject.Inject

class BankAccountViewModel @Inject constructor(
        private val regulationManager: AccountRegulationManager,
        private val regulationBehavior: SportFeatures) {

    fun getIbanCountries(): Single<List<IbanCountry>> {
        // The country request passes whether registration has a tax identity, as reported by
        // SportFeatures.
        return regulationManager.getIbanCountries(regulationBehavior.registerHasTaxIdentity())
    }

    fun checkIban(iban: String): Single<Boolean> {
        return regulationManager.isIbanValid(iban)
    }

}
