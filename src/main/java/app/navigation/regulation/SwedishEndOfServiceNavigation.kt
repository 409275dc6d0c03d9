package app.navigation.regulation

import android.content.Context
import android.content.Intent
import com.jaldavex.androidsportmodule.core.sportfeatures.SportFeatures
import com.jaldavex.androidsportmodule.core.tracking.AppAnalyticsTracker
import com.jaldavex.androidusermodule.domain.bonus.BonusManager
import com.jaldavex.androidusermodule.domain.featureflip.FeatureFlipManager
import com.jaldavex.androidusermodule.domain.user.AppUserManager
import app.environment.AppConfiguration
import app.ui.backtotop.BackToTopManager
import reg.jaldavex.sport.features.regulation.RegulationRegActivity
import reg.jaldavex.sport.features.regulation.swedish.SwedishEndOfServiceActivity
import reg.jaldavex.sport.navigation.BottomNavigationRouter
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton router. Most dependencies are passed straight to BottomNavigationRouter in the same
 * order; backToTopManager is kept here and returned by getBackToTopManager.
 */
@Singleton
class SwedishEndOfServiceNavigation @Inject constructor(
    userManager: AppUserManager,
    bonusManager: BonusManager,
    regulationBehavior: SportFeatures,
    analyticsManager: AppAnalyticsTracker,
    private val backToTopManager: BackToTopManager,
    configuration: AppConfiguration,
    featureFlipManager: FeatureFlipManager,
) : BottomNavigationRouter(
    userManager,
    bonusManager,
    regulationBehavior,
    analyticsManager,
    configuration,
    featureFlipManager,
) {
    /**
     * Opens the reg regulation screen; the token travels as its USER_TOKEN extra. Null without a context.
     */
    override fun buildRegulationIntent(context: Context?, regulationName: String?): Intent? =
        context?.let { Intent(it, RegulationRegActivity::class.java).putExtra("USER_TOKEN", regulationName) }

    override fun getBackToTopManager() = backToTopManager

    /**
     * Always starts SwedishEndOfServiceActivity. No state is checked before it opens.
     */
    fun goToEndOfService(context: Context) {
        context.startActivity(SwedishEndOfServiceActivity.createIntent(context))
    }
}
