/*
 * Routes the app's navigation requests, mostly into MainActivity's single fragment container and
 * its bottom tab bar, and builds intents for the login, registration, account, limits and landing
 * screens. When the caller is already a MainActivity, most goTo and show methods replace the
 * fragment in R.id.fragment_content, emit the matching tab on tabSubject and record the step in
 * BottomTabBackStack. From any other activity they start MainActivity instead, passing a tag
 * string and sometimes an argument bundle. The build methods only return intents, and the caller
 * starts them. An activity stored through setActivityRef is held weakly and read back through
 * currentActivity.
 */
package reg.jaldavex.sport.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import casino.game.launch.GameLauncher
import app.environment.AppConfiguration
import app.util2.currentFragment
import app.competition.content.CompetitionFragment
import app.mission.claim.MissionsFragment
import app.sport.competitionlist.SportDetailsFragment
import app.sport.competition.list.SportsFragment
import app.sport.moregame.MoreGameFragment
import app.behavior.AbstractNavigator
import app.util2.replaceFragment as showFragmentReplacing
import com.jaldavex.androidcasinomodule.domain.model.Game
import com.jaldavex.androidcasinomodule.domain.model.GameCategory
import com.jaldavex.androidcasinomodule.domain.model.GameMode
import com.jaldavex.androidcasinomodule.feature.search.GameSearchFragment
import com.jaldavex.androidcasinomodule.feature.selectiondetails.SelectionDetailsFragment
import com.jaldavex.androidsportmodule.core.sportfeatures.SportFeatures
import com.jaldavex.androidsportmodule.core.tracking.AppAnalyticsTracker
import com.jaldavex.androidsportmodule.core.ui.helpers.BottomTabBackStack
import com.jaldavex.androidsportmodule.core.ui.widget.bottombar.BottomTabBarView
import com.jaldavex.androidsportmodule.domain.models.PinnedCompetition
import com.jaldavex.androidsportmodule.features.forgotpassword.ForgotPasswordRequestActivity
import com.jaldavex.androidsportmodule.features.landing.model.LandingInfoUi
import com.jaldavex.androidsportmodule.features.main.allbets.AllBetsFragment
import com.jaldavex.androidsportmodule.features.main.mybets.MyBetsActivity
import com.jaldavex.androidsportmodule.features.main.mybets.MyBetsFragment
import com.jaldavex.androidsportmodule.features.main.popularbets.PopularBetsFragment
import com.jaldavex.androidsportmodule.features.match.MatchPageFragment
import com.jaldavex.androidusermodule.domain.bonus.BonusManager
import com.jaldavex.androidusermodule.domain.featureflip.FeatureFlipManager
import com.jaldavex.androidusermodule.domain.user.AppUserManager
import com.jaldavex.androidusermodule.domain.user.model.UserCredentials
import com.jaldavex.androidusermodule.domain.user.recaplogin.model.RecapLogin
import com.jaldavex.sdk.navigation.BaseFragmentActivity
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity
import app.casino.lobby.CasinoLobbyFragment
import java.lang.ref.WeakReference
import reg.jaldavex.sport.features.accountreactivation.AccountReactivationRegActivity
import reg.jaldavex.sport.features.admin.AdminActivity
import reg.jaldavex.sport.features.landing.LandingRegActivity
import reg.jaldavex.sport.features.limits.LimitsRegActivity
import reg.jaldavex.sport.features.login.LoginRegActivity
import reg.jaldavex.sport.features.myaccount.MyAccountRegActivity
import reg.jaldavex.sport.features.recaplogin.RecapLoginRegActivity
import reg.jaldavex.sport.features.register.RegisterRegActivity
import com.jaldavex.androidsportmodule.R

/**
 * Navigator and game launcher in one object; currentActivity and hasAccountStatusToShow are open,
 * so a subclass can change how the current activity is found and which fragment fills the
 * cross-sell tab.
 */
abstract class BottomNavigationRouter(
    userManager: AppUserManager,
    bonusManager: BonusManager,
    regulationBehavior: SportFeatures,
    analyticsManager: AppAnalyticsTracker,
    private val configuration: AppConfiguration,
    private val featureFlipManager: FeatureFlipManager
) : AbstractNavigator(
    userManager,
    bonusManager,
    regulationBehavior,
    analyticsManager
), GameLauncher {

    /**
     * Held weakly so the router does not keep a finished activity from being garbage collected; it
     * stays null until setActivityRef is called.
     */
    private var activityRef: WeakReference<RxAppCompatActivity>? = null

    override fun goToPopularBets(activity: Activity?, withTransition: Boolean) {
        // The string "POPULAR_BETS" is used three ways: as the fragment tag for lookup, as the tab
        // name given to setSelectedTab, and as the screen tag in the MainActivity intent.
        goToBottomTab<PopularBetsFragment>(activity, BottomTabBarView.Tab.POPULAR_BETS, "POPULAR_BETS")
    }

    override fun goToMyBets(activity: Activity?, initialTab: Int) {
        // With missions enabled, my bets opens as a separate activity, with no tab switch and no
        // BottomTabBackStack push; otherwise it is a bottom tab.
        if (featureFlipManager.isMissionsEnabled) {
            activity?.let { it.startActivity(MyBetsActivity.createIntent(it, initialTab)) }
        } else {
            // initialTab reaches MyBetsFragment through the MainActivity intent or, for an in-place
            // switch, as the position passed to createBottomBarFragment.
            goToBottomTab<MyBetsFragment>(activity, BottomTabBarView.Tab.MY_BETS, "MY_BETS", initialTab)
        }
    }

    open fun currentActivity(): RxAppCompatActivity? {
        // Returns null both before setActivityRef is called and after the referenced activity has
        // been collected.
        return activityRef?.get()
    }

    override fun goToPromotions(activity: Activity?) {
        goToBottomTab<CasinoLobbyFragment>(activity, BottomTabBarView.Tab.CROSS_SELL, "CROSS_SELL")
    }

    override fun goToMissions(activity: Activity?) {
        // Missions share the MY_BETS tab and the "MY_BETS" tag with my bets, so whichever fragment
        // is already registered under that tag is the one that gets reused.
        goToBottomTab<MissionsFragment>(activity, BottomTabBarView.Tab.MY_BETS, "MY_BETS")
    }

    /**
     * Delegates to goToPromotions, so both requests land on the CROSS_SELL tab.
     */
    override fun goToMoreProducts(activity: Activity) = goToPromotions(activity)

    override fun goToSports(activity: Activity?) {
        goToBottomTab<SportsFragment>(activity, BottomTabBarView.Tab.SPORT, "SPORTS")
    }

    override fun buildLimitsIntent(context: Context): Intent {
        return LimitsRegActivity.createIntent(context)
    }

    override fun buildDefaultIntent(context: Context): Intent {
        return MyAccountRegActivity.newIntent(context)
    }

    override fun buildUserIntent(context: Context): Intent? {
        // Returns null, so this router supplies no user intent.
        return null
    }

    override fun buildUserTokenIntent(context: Context, userToken: String): Intent? {
        return null
    }

    override fun startGame(context: Context?, game: Game, gameMode: GameMode) {
        // Selects GameLauncher's implementation of startGame explicitly.
        super<GameLauncher>.startGame(context, game, gameMode)
    }

    fun setActivityRef(ref: WeakReference<RxAppCompatActivity>?) {
        // Passing null clears the stored activity.
        activityRef = ref
    }

    /**
     * The !! throws NullPointerException when postRegistrationInfo is null, so callers must supply
     * it.
     */
    override fun buildLandingIntent(context: Context, postRegistrationInfo: LandingInfoUi?): Intent =
        LandingRegActivity.createIntent(context, postRegistrationInfo!!)

    override fun goToAllBets(activity: Activity?, withTransition: Boolean) {
        goToBottomTab<AllBetsFragment>(activity, BottomTabBarView.Tab.ALL_BETS, "ALL_BETS")
    }

    override fun goToAdmin(context: Context) {
        context.startActivity(AdminActivity.createIntent(context))
    }

    override fun buildAccountReactivationIntent(context: Context) =
        AccountReactivationRegActivity.newIntent(context)

    override fun registerActivityIntent(context: Context, callbackUrl: String?): Intent =
        RegisterRegActivity.createIntent(context, callbackUrl)

    override fun goToEvent(activity: Activity?, matchId: Long) {
        // The match page goes in with "MatchDetailsFragment" as both tag and back stack name;
        // popMatchDetailsIfTop relies on that back stack name to remove it on the next tab switch.
        // No tab is emitted here.
        if (activity is MainActivity) {
            val fragment = MatchPageFragment.newInstance(matchId)
            activity.showFragmentReplacing(
                R.id.fragment_content,
                fragment,
                "MatchDetailsFragment",
                "MatchDetailsFragment"
            )
        } else {
            val arguments = Bundle()
            arguments.putLong("matchId", matchId)
            activity?.let { it.startActivity(MainActivity.newIntent(it, "MATCH_DETAILS", arguments = arguments)) }
        }
        // Runs in every branch, including a null activity, and records a step with no tab.
        BottomTabBackStack.push()
    }

    override fun goToCompetition(
        activity: Activity?,
        sportId: Int,
        competitionId: Int,
        competition: PinnedCompetition?
    ) {
        if (activity is MainActivity) {
            val fragment = CompetitionFragment.newInstance(sportId, competitionId, competition)
            activity.showFragmentReplacing(
                R.id.fragment_content,
                fragment,
                "CompetitionFragment"
            )

            // Marks SPORT as the selected tab, because a competition belongs under sports.
            tabSubject.onNext(BottomTabBarView.Tab.SPORT)
        } else {
            val arguments = Bundle()
            // The bundle carries only the two ids; the pinned competition is used only in the
            // in-place branch.
            arguments.putInt("competitionId", competitionId)
            arguments.putInt("sportId", sportId)

            activity?.let { it.startActivity(MainActivity.newIntent(it, "COMPETITION", arguments = arguments)) }
        }
        BottomTabBackStack.push()
    }

    override fun goToCompetitionFragment(
        baseFragmentActivity: BaseFragmentActivity,
        competitionId: Int,
        pinnedCompetition: PinnedCompetition?
    ) {
        // No MainActivity check is made here: any BaseFragmentActivity gets SportDetailsFragment
        // swapped into its content container.
        val fragment = SportDetailsFragment.newInstance(competitionId, pinnedCompetition)
        baseFragmentActivity.showFragmentReplacing(
            R.id.fragment_content,
            fragment,
            "sportDetailFragment"
        )
        tabSubject.onNext(BottomTabBarView.Tab.SPORT)
        BottomTabBackStack.push()
    }

    override fun showCategory(activity: Activity?, category: GameCategory) {
        if (activity is MainActivity) {
            val fragment = SelectionDetailsFragment.newInstance(category)
            activity.showFragmentReplacing(
                R.id.fragment_content,
                fragment,
                "SelectionDetailsFragment"
            )
            tabSubject.onNext(BottomTabBarView.Tab.CROSS_SELL)
        } else {
            // The intent carries only the "CROSS_SELL" tag, so the category is not passed along to
            // the new MainActivity.
            activity?.let { it.startActivity(MainActivity.newIntent(it, "CROSS_SELL")) }
        }
        BottomTabBackStack.push()
    }

    override fun showLobby(activity: Activity?) {
        if (activity is MainActivity) {
            val fragment = GameSearchFragment.newInstance()
            activity.showFragmentReplacing(
                R.id.fragment_content,
                fragment,
                "GameSearchFragment"
            )
            tabSubject.onNext(BottomTabBarView.Tab.CROSS_SELL)
        } else {
            // As with showCategory, an outside caller lands on the CROSS_SELL tab and not on the
            // search screen.
            activity?.let { it.startActivity(MainActivity.newIntent(it, "CROSS_SELL")) }
        }
        BottomTabBackStack.push()
    }

    // Reuses the tab's fragment when it exists; if that tab is already on screen the switch
    // first scrolls it back to the top (scrollToTopOr) when its back-to-top button shows.
    private inline fun <reified FragmentClass : Fragment> goToBottomTab(
        activity: Activity?,
        tab: BottomTabBarView.Tab,
        tag: String,
        mybetsTabPosition: Int = 1
    ) {
        if (activity is MainActivity) {
            // Looks up the tab's fragment by tag first and creates one only if none exists. Any
            // match page on top is popped before the replace, so the switch does not leave it
            // stacked above the tab. The tab is then selected and emitted on tabSubject.
            val tabChanged: () -> Unit = {
                val currentFragment = activity.supportFragmentManager.findFragmentByTag(tag)
                    ?: createBottomBarFragment<FragmentClass>(mybetsTabPosition)
                popMatchDetailsIfTop(activity)
                activity.showFragmentReplacing(
                    R.id.fragment_content,
                    currentFragment,
                    tag
                )
                activity.setSelectedTab(tag)
                tabSubject.onNext(tab)
            }
            val visibleFragment = activity.currentFragment
            // The reified type makes the is-check possible. For example, goToSports while a
            // visible SportsFragment is on screen hands tabChanged to scrollToTopOr instead of
            // switching at once.
            if (visibleFragment is FragmentClass && visibleFragment.isVisible) {
                scrollToTopOr(tabChanged)
            } else {
                tabChanged.invoke()
            }
        } else if (activity != null) {
            // mybetsTabPosition reaches MainActivity as selectedMyBetsTab; it defaults to 1 for
            // every tab except my bets.
            activity.startActivity(MainActivity.newIntent(activity, tag, selectedMyBetsTab = mybetsTabPosition))
        }
        // Unlike the other pushes, this one records which tab was chosen, and it runs even when
        // activity is null.
        BottomTabBackStack.push(tab)
    }

    private inline fun <reified FragmentClass : Fragment> createBottomBarFragment(
        mybetsTabPosition: Int = 1
    ): Fragment = when (FragmentClass::class) {
        SportsFragment::class -> SportsFragment.newInstance()
        AllBetsFragment::class -> AllBetsFragment.newInstance()
        PopularBetsFragment::class -> PopularBetsFragment.newInstance()
        MyBetsFragment::class -> MyBetsFragment.newInstance(mybetsTabPosition)
        MissionsFragment::class -> MissionsFragment.newInstance()
        CasinoLobbyFragment::class -> hasAccountStatusToShow()
        else -> throw IllegalArgumentException("Unrecognized bottom bar fragment")
    }

    override fun createLoginIntent(context: Context): Intent =
        LoginRegActivity.createIntent(context)

    override fun buildRecapLoginIntent(
        context: Context,
        recapLogin: RecapLogin,
        credentials: UserCredentials,
        keepUserLoggedIn: Boolean
    ): Intent =
        RecapLoginRegActivity.createIntent(context, recapLogin, credentials, keepUserLoggedIn)

    override fun buildForgotPasswordIntent(context: Context, login: String?) =
        ForgotPasswordRequestActivity.createIntent(context, login)

    /**
     * Builds the same intent that goToEvent starts from outside MainActivity, but returns it
     * without starting it or touching BottomTabBackStack.
     */
    override fun buildEventIntent(context: Context, matchId: Long): Intent {
        val arguments = Bundle()
        arguments.putLong("matchId", matchId)
        return MainActivity.newIntent(
            context,
            "MATCH_DETAILS",
            arguments = arguments
        )
    }

    override fun buildCompetitionIntent(context: Context, competitionId: Int): Intent {
        val arguments = Bundle()
        arguments.putInt("competitionId", competitionId)
        // Unlike goToCompetition, the bundle built here holds no sportId.
        return MainActivity.newIntent(context, "COMPETITION", arguments = arguments)
    }

    private fun popMatchDetailsIfTop(baseFragmentActivity: BaseFragmentActivity) {
        val supportFragmentManager = baseFragmentActivity.supportFragmentManager
        val backStackCount = supportFragmentManager.backStackEntryCount
        // A sole back stack entry is never popped. With three entries, the one at index 2 is
        // inspected.
        if (backStackCount > 1) {
            val topEntry =
                baseFragmentActivity.supportFragmentManager.getBackStackEntryAt(backStackCount - 1)
            if (topEntry.name == "MatchDetailsFragment") {
                // popBackStackImmediate runs synchronously, so the replace that follows in
                // goToBottomTab already sees the match page removed. BottomTabBackStack.pop undoes
                // the push that goToEvent made.
                baseFragmentActivity.supportFragmentManager.popBackStackImmediate()
                BottomTabBackStack.pop()
            }
        }
    }

    open fun hasAccountStatusToShow(): Fragment {
        // Chooses the fragment for the CROSS_SELL tab: the casino lobby when configuration enables
        // casino, otherwise MoreGameFragment.
        return if (configuration.isCasinoEnabled) {
            CasinoLobbyFragment()
        } else {
            MoreGameFragment()
        }
    }

}
