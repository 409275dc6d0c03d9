package reg.jaldavex.sport.features.accountreactivation

import app.environment.AppConfiguration
import com.jaldavex.androidsportmodule.features.accountreactivation.AccountReactivationService
import com.jaldavex.androidusermodule.domain.user.AppUserManager

/**
 * The reg brand's reactivation steps: each step's form goes to the user manager through
 * AccountReactivationService.
 */
class AccountReactivationViewModel(
    val configuration: AppConfiguration,
    userManager: AppUserManager
) : AccountReactivationService(userManager)
