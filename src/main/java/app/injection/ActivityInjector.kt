/*
 * Declares member-injection methods for six activities and the casino lobby fragment. AppComponent
 * extends it, and the appInjector extensions return it from the application.
 */
package app.injection

import app.casino.lobby.CasinoLobbyFragment
import reg.jaldavex.sport.features.accountreactivation.AccountReactivationRegActivity
import reg.jaldavex.sport.features.admin.AdminActivity
import reg.jaldavex.sport.features.landing.LandingRegActivity
import reg.jaldavex.sport.features.limits.LimitsRegActivity
import reg.jaldavex.sport.features.regulation.RegulationRegActivity
import reg.jaldavex.sport.navigation.MainActivity

interface ActivityInjector {

    fun inject(activity: AccountReactivationRegActivity)

    fun inject(adminActivity: AdminActivity)

    fun inject(activity: LandingRegActivity)

    fun inject(activity: LimitsRegActivity)

    fun inject(activity: RegulationRegActivity)

    fun inject(activity: MainActivity)

    /**
     * Has its own name instead of an inject overload; CasinoLobbyFragment calls it from onCreate.
     */
    fun injectDetailsView(casinoFragment: CasinoLobbyFragment)
}
