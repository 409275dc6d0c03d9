/*
 * Builds an AccountRegulation with a fixed IBAN, one for "PT" and another for any other country;
 * every remaining field is null.
 */
package reg.jaldavex.sport.features.regulation

import com.jaldavex.androidusermodule.domain.accountregulation.models.AccountRegulation

object RegulationBankAccounts {
    fun getAccountRegulation(country: String): AccountRegulation {
        val iban = if (country == "PT")
            "PT50 0002 0123 1234 5678 90154"
        else
            "FR14 2004 1010 0505 0001 3M02 606"

        return AccountRegulation(iban, null, null, null, null, null, null, null)
    }
}
