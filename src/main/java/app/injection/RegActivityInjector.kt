/*
 * Declares member-injection methods for the regulated screens: four activities, one fragment and
 * one view. The regInjector extensions hand it out.
 */
package app.injection

import reg.jaldavex.sport.features.footer.FooterComplianceRegView
import reg.jaldavex.sport.features.myaccount.MyAccountRegFragment
import reg.jaldavex.sport.features.recaplogin.RecapLoginRegActivity
import reg.jaldavex.sport.features.register.RegisterRegActivity
import reg.jaldavex.sport.features.regulation.swedish.SwedishEndOfServiceActivity
import reg.jaldavex.sport.features.splash.SplashRegActivity

interface RegActivityInjector {

    /**
     * The view takes its injector through View.regInjector, which goes through applicationContext.
     */
    fun inject(view: FooterComplianceRegView)

    fun inject(casinoFragment: MyAccountRegFragment)

    fun inject(recaplogin: RecapLoginRegActivity)

    fun inject(registerRegActivity: RegisterRegActivity)

    fun inject(registerActivity: SwedishEndOfServiceActivity)

    fun inject(activity: SplashRegActivity)
}
