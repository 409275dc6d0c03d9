/*
 * Provides the app's navigation: it starts screens, gates account screens on login and restriction
 * state, and turns deeplinks and app links into screen launches. Subclasses supply variant intents
 * through the abstract build methods and the tab-level goTo methods, and this class decides when
 * to use them. Deeplinks enter through handleIntentDeeplink or handleDeeplink and go to
 * dispatchManualDeeplink, where the first matching host or path key wins; most of those launches
 * go through startWithSourceIntent, which copies the source action and data into a task stack.
 * Several account screens read the shared UserManager login flag and the current user's
 * restriction flag: logged-out users go to login, and restricted users or users with no user
 * object see the self-excluded dialog. The deposit entry point asks resolveBehavior which page
 * fits the user's state.
 */
package app.behavior

import timber.log.Timber
import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.core.app.TaskStackBuilder

import com.jaldavex.androidsportmodule.R
import app.mission.claim.MissionClaimDialog
import app.mission.claim.MissionClaimFreebetDialog
import app.ui.backtotop.WebNavigator
import app.ui.containsSegment
import app.util2.BottomSheetHelper
import app.util2.showDialog

import com.jaldavex.androidsportmodule.core.JaldavexSportActivity
import com.jaldavex.androidsportmodule.core.applink.AppLinkMatcher
import com.jaldavex.androidsportmodule.core.error.LocalizationRestrictedActivity
import com.jaldavex.androidsportmodule.core.sportfeatures.SportFeatures
import com.jaldavex.androidsportmodule.core.tracking.AppAnalyticsTracker
import com.jaldavex.androidsportmodule.core.ui.widget.bottombar.BottomTabBarView
import com.jaldavex.androidsportmodule.domain.models.PinnedCompetition
import com.jaldavex.androidsportmodule.features.accountstatus.AccountStatusActivity
import com.jaldavex.androidsportmodule.features.bettingslip.BettingSlipActivity
import com.jaldavex.androidsportmodule.features.bonus.BonusActivity
import com.jaldavex.androidsportmodule.features.bonus.BonusListActivity
import com.jaldavex.androidsportmodule.features.bonus.BonusTermsAndConditionsActivity
import com.jaldavex.androidsportmodule.features.deposit.DepositActivity
import com.jaldavex.androidsportmodule.features.documents.DocumentsHomeActivity
import com.jaldavex.androidsportmodule.features.documents.DocumentsIdentityActivity
import com.jaldavex.androidsportmodule.features.forgotpassword.ForgotPasswordConfirmActivity
import com.jaldavex.androidsportmodule.features.forgotpassword.ForgotPasswordRequestActivity
import com.jaldavex.androidsportmodule.features.ralrezo.TopLoyalSpenderActivity
import com.jaldavex.androidsportmodule.features.landing.model.LandingInfoUi
import com.jaldavex.androidsportmodule.features.mailbox.MailBoxActivity
import com.jaldavex.androidsportmodule.features.main.mybets.cashout.CashoutExplainActivity
import com.jaldavex.androidsportmodule.features.match.comments.CommentsActivity
import com.jaldavex.androidsportmodule.features.myaccount.userbalanceinfo.UserBalanceInfoDialogActivity
import com.jaldavex.androidsportmodule.features.notificationweb.NotificationWebActivity
import com.jaldavex.androidsportmodule.features.personalinformation.PersonalInformationActivity
import com.jaldavex.androidsportmodule.features.publicwebpage.PublicWebPageActivity
import com.jaldavex.androidsportmodule.features.referafriend.ReferAFriendActivity
import com.jaldavex.androidsportmodule.features.register.country.RegisterCountryActivity
import com.jaldavex.androidsportmodule.features.register.district.RegisterDistrictActivity
import com.jaldavex.androidsportmodule.features.register.nationalities.RegisterNationalityActivity
import com.jaldavex.androidsportmodule.features.register.profession.RegisterProfessionActivity
import com.jaldavex.androidsportmodule.features.register.securityquestions.RegisterSecurityQuestionsActivity
import com.jaldavex.androidsportmodule.features.register.town.TownSearchActivity
import com.jaldavex.androidsportmodule.features.responsiblegaming.ResponsibleGamingActivity
import com.jaldavex.androidsportmodule.features.responsiblegaming.depositlimit.ResponsibleGamingDepositLimitActivity
import com.jaldavex.androidsportmodule.features.responsiblegaming.realitycheck.ResponsibleGamingRealityCheckActivity
import com.jaldavex.androidsportmodule.features.responsiblegaming.selfexclusion.ResponsibleGamingSelfExclusionActivity
import com.jaldavex.androidsportmodule.features.responsiblegaming.wageringlimits.ResponsibleGamingWageringLimitActivity
import com.jaldavex.androidsportmodule.features.servererrors.noconnection.ServerNoConnectionActivity
import com.jaldavex.androidsportmodule.features.servererrors.overload.ServerOverloadActivity
import com.jaldavex.androidsportmodule.features.settings.SettingsActivity
import com.jaldavex.androidsportmodule.features.transactions.TransactionsActivity
import com.jaldavex.androidsportmodule.features.tutorial.firstbet.TutorialFirstBetActivity
import com.jaldavex.androidsportmodule.features.tutorial.firstbet.popin.TutorialFirstBetPopInActivity
import com.jaldavex.androidsportmodule.features.tutorial.firstbet.step2.TutorialFirstBetBettingSlipActivity
import com.jaldavex.androidsportmodule.features.welcomebonus.WelcomeBonusActivity
import com.jaldavex.androidsportmodule.features.withdraw.WithdrawActivity
import com.jaldavex.androidusermodule.android.BaseAnimatedDialogActivity
import com.jaldavex.androidusermodule.core.model.webview.WebViewUrlEnum
import com.jaldavex.androidusermodule.domain.bonus.BonusManager
import com.jaldavex.androidusermodule.domain.register.model.District
import com.jaldavex.androidusermodule.domain.register.model.Profession
import com.jaldavex.androidusermodule.domain.user.UserManager
import com.jaldavex.androidusermodule.domain.user.ralrezo.model.InAppMessage
import com.jaldavex.androidusermodule.domain.user.mission.model.Mission
import com.jaldavex.androidusermodule.domain.user.model.Bonus
import com.jaldavex.androidusermodule.domain.user.model.UserCredentials
import com.jaldavex.androidusermodule.domain.user.model.register.Country
import com.jaldavex.androidusermodule.domain.user.model.register.SecurityQuestion
import com.jaldavex.androidusermodule.domain.user.recaplogin.model.RecapLogin
import com.jaldavex.sdk.navigation.BaseFragmentActivity

import io.reactivex.subjects.BehaviorSubject

import java.util.ArrayList

/**
 * Base navigator that opens the app's screens and dispatches deeplinks and app links.
 */
@Suppress("LargeClass")
abstract class AbstractNavigator(
    private val userManager: UserManager,
    private val bonusManager: BonusManager,
    private val regulationBehavior: SportFeatures,
    private val analyticsManager: AppAnalyticsTracker,
) : WebNavigator {
    /**
     * Currently opened bottom bar tab; new subscribers receive the last selected tab.
     */
    val tabSubject: BehaviorSubject<BottomTabBarView.Tab> = BehaviorSubject.create()

    /**
     * Dialog that informs the user that the account is self-excluded.
     */
    private fun showSelfExcludedDialog(context: Context?) {
        // A null context shows nothing; the dialog text comes from string resources and it has
        // only a positive button.
        if (context != null) {
            context.showDialog(
                title = context.getString(R.string.account_selfexcluded_title),
                message = context.getString(R.string.account_selfexcluded),
                positiveText = context.getString(R.string.ok),
            )
        }
    }

    /**
     * Redirect user to the welcome bonus page.
     */
    private fun goToWelcomeBonus(context: Context?) {
        // Null context is ignored; only goToDeposit calls this, when resolveBehavior picks
        // BEHAVIOR_WELCOME_BONUS.
        if (context != null) {
            context.startActivity(WelcomeBonusActivity.createIntent(context))
        }
    }

    /** Go to bonuses if user is logged in and unrestricted, to [goToLogin] when not logged in. */
    fun goToBonus(activity: Activity?) {
        // Logged-out users go to login. Logged-in users who are restricted, or who have no user
        // object, get the self-excluded dialog.
        if (UserManager.isUserLogged) {
            // Same login-then-restriction gate as goToUserIntent, goToTransactions, goToWithdraw
            // and goToMailbox; a change to the rule has to be made in each of them.
            if (isUserUnrestricted()) {
                if (activity != null) {
                    // On the unrestricted path a null activity opens nothing and raises no error.
                    activity.startActivity(BonusActivity.createIntent(activity))
                }
            } else {
                showSelfExcludedDialog(activity)
            }
        } else {
            // When logged out, a null activity means no login screen opens.
            activity?.let { goToLogin(it) }
        }
    }

    // region buildIntentMethods (abstract, implemented by subclasses)
    abstract fun buildEventIntent(context: Context, eventId: Long): Intent

    /**
     * Used by goToCompetitionById for competition deeplinks and app links; the result is launched
     * through startWithSourceIntent, so it receives the source intent's action and data.
     */
    abstract fun buildCompetitionIntent(context: Context, competitionId: Int): Intent

    /**
     * A null result makes goToUserIntent do nothing for a logged-in, unrestricted user.
     */
    abstract fun buildUserIntent(context: Context): Intent?

    abstract fun buildLimitsIntent(context: Context): Intent

    /**
     * May return null; goToRegulationPage then opens nothing, and goToDepositOrWithdraw calls it
     * with a null source.
     */
    abstract fun buildRegulationIntent(context: Context?, source: String?): Intent?

    abstract fun registerActivityIntent(context: Context, source: String? = null): Intent

    /**
     * goToForgotPassword passes its prefillPhone value as this source argument.
     */
    abstract fun buildForgotPasswordIntent(context: Context, source: String?): Intent

    /**
     * Started for a result by goToAccountReactivationForResult with the caller's request code.
     */
    abstract fun buildAccountReactivationIntent(context: Context): Intent

    /**
     * Used for the default page and as the fallback for account app links whose path matches none
     * of the known sub-keys.
     */
    abstract fun buildDefaultIntent(context: Context): Intent

    /**
     * Returning null makes goToUserTokenPage a no-op.
     */
    abstract fun buildUserTokenIntent(context: Context, userToken: String): Intent?

    abstract fun buildLandingIntent(context: Context, landingInfo: LandingInfoUi?): Intent

    /**
     * Launched by goToRecapLoginForResult with the fixed request code 29, so result handling must
     * compare against that value.
     */
    abstract fun buildRecapLoginIntent(
        context: Context,
        recap: RecapLogin,
        credentials: UserCredentials,
        restore: Boolean,
    ): Intent
    // endregion

    // region goToIntentMethods
    override fun goToTutorialFirstBet(activity: Activity) {
        // The scene-transition bundle is passed as start options, and the fade override below
        // replaces the window animation for this start.
        activity.startActivity(
            TutorialFirstBetActivity.createIntent(activity),
            ActivityOptions.makeSceneTransitionAnimation(activity).toBundle()
        )
        // overridePendingTransition applies to the start just issued, so it has to follow
        // startActivity directly.
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    /** Logged-out users are sent here: it opens the login screen of [createLoginIntent]. */
    override fun goToLogin(context: Context) = launchLoginIntent(context)

    override fun goToHelp(context: Context) {
        // Opens the same FAQ page as goToFaq, but starts it directly rather than through a task
        // stack with the source action and data.
        context.startActivity(PublicWebPageActivity.createIntent(context, WebViewUrlEnum.FAQ))
    }

    override fun goToPublicWebPage(context: Context, urlTitle: String, urlSuffix: WebViewUrlEnum, showStatusBar: Boolean) {
        // urlTitle and showStatusBar are passed through unchanged; urlSuffix chooses the page to
        // load.
        context.startActivity(PublicWebPageActivity.createIntent(context, urlSuffix, urlTitle, showStatusBar))
    }

    /**
     * Starts the account reactivation screen for a result.
     *
     * @param activity A calling activity.
     * @param requestCode Request code for activity result.
     */
    fun goToAccountReactivationForResult(activity: Activity, requestCode: Int) = activity.startActivityForResult(
        buildAccountReactivationIntent(activity),
        requestCode
    )

    /** Display MissionClaimFreebet dialog unless it is already shown. */
    fun showClaimFreebetDialog(activity: BaseFragmentActivity, mission: Mission) {
        // The lookup tag must match the tag passed to show below; the check stops a second call
        // from stacking another sheet while one is attached.
        if (activity.supportFragmentManager.findFragmentByTag("MissionClaimFreebetDialogFragment") == null) {
            BottomSheetHelper.show(
                bottomSheetDialogFragment = MissionClaimFreebetDialog.newInstance(mission),
                activity = activity,
                tag = "MissionClaimFreebetDialogFragment"
            )
        }
    }

    /** Display MissionClaimBonusMoney dialog unless it is already shown. */
    fun showClaimBonusMoneyDialog(activity: BaseFragmentActivity, mission: Mission) {
        // Same duplicate guard as the freebet dialog but with its own tag, so each guard checks
        // only its own sheet and one does not block the other.
        if (activity.supportFragmentManager.findFragmentByTag("MissionClaimBonusMoneyDialogFragment") == null) {
            BottomSheetHelper.show(
                bottomSheetDialogFragment = MissionClaimDialog.newInstance(mission),
                activity = activity,
                tag = "MissionClaimBonusMoneyDialogFragment"
            )
        }
    }

    /** Go to [UserBalanceInfoDialogActivity] */
    fun showBalanceInfoDialog(activity: Activity?, viewToShake: View?) {
        // A null activity shows nothing; viewToShake is passed to makeSharedElementOptions as
        // given, null included.
        if (activity != null) {
            activity.startActivity(
                UserBalanceInfoDialogActivity.createIntent(activity),
                BaseAnimatedDialogActivity.makeSharedElementOptions(activity, viewToShake)
            )
        }
    }

    /** Go to [CashoutExplainActivity] */
    fun goToCashoutExplain(activity: Activity?) {
        // Started with the dialog-style options from BaseAnimatedDialogActivity.makeOptions; a
        // null activity does nothing.
        if (activity != null) {
            activity.startActivity(
                CashoutExplainActivity.newIntent(activity),
                BaseAnimatedDialogActivity.makeOptions(activity)
            )
        }
    }

    // endregion

    // region goToActivityMethods
    /**
     * Opens the deposit with the given bonus, or the page that fits the user's state when there is none.
     */
    @JvmOverloads
    fun goToDeposit(
        activity: Activity?,
        bonus: Bonus? = null,
        regulationSource: String? = null,
        showAmountSection: Boolean = false,
        skipWelcomeBonus: Boolean = false,
        source: String? = null,
    ) {
        // A supplied bonus goes straight to the deposit screen with showAmountSection and source,
        // skipping resolveBehavior, regulationSource and skipWelcomeBonus.
        if (bonus != null) {
            if (activity != null) {
                // showAmountSection is used only on this bonus path.
                activity.startActivity(DepositActivity.buildIntent(activity, bonus, showAmountSection, source))
            }
        } else {
            // Example: a logged-in user with no regulation page pending, unrestricted, with an
            // empty bonus list and eligible for the welcome bonus gets BEHAVIOR_WELCOME_BONUS; the
            // same user called with skipWelcomeBonus = true gets BEHAVIOR_DEPOSIT.
            when (resolveBehavior(skipWelcomeBonus)) {
                // source reaches the deposit page only on this branch, and regulationSource only
                // on the regulation branch.
                LoginBehavior.BEHAVIOR_DEPOSIT -> goToDepositPage(activity, source)
                LoginBehavior.BEHAVIOR_WELCOME_BONUS -> goToWelcomeBonus(activity)
                // The bonus list is chosen whenever bonusManager holds any bonus, ahead of the
                // welcome bonus.
                LoginBehavior.BEHAVIOR_BONUS_LIST -> goToBonusList(activity)
                LoginBehavior.BEHAVIOR_REGULATION_PAGE -> goToRegulationPage(activity, regulationSource)
                LoginBehavior.BEHAVIOR_SELF_EXCLUSION -> showSelfExcludedDialog(activity)
                LoginBehavior.BEHAVIOR_REGISTER -> {
                    // The entry point is tracked before navigation, labelled "Header" here and
                    // "DeepLink" on the register deeplink.
                    analyticsManager.trackEntryPoint("Header")
                    // goToRegister ignores a null activity, but the tracking call above still
                    // runs.
                    goToRegister(activity)
                }
            }
        }
    }

    private fun goToBonusList(activity: Activity?) {
        if (activity != null) {
            activity.startActivity(BonusListActivity.createIntent(activity))
        }
    }

    /**
     * A last path segment that does not parse as Int arrives as null and falls back to popular
     * bets; for example, a path ending in "42" opens competition 42, and one ending in "all" opens
     * popular bets.
     */
    private fun goToCompetitionById(activity: Activity, competitionId: Int?) = if (competitionId != null) {
        activity.startWithSourceIntent(buildCompetitionIntent(activity, competitionId))
    } else {
        // The fallback passes no animation flag, so goToPopularBets uses its default.
        goToPopularBets(activity)
    }

    fun goToTutorialFirstBetPopIn(activity: Activity?) {
        if (activity != null) {
            activity.startActivity(TutorialFirstBetPopInActivity.createIntent(activity))
            // Zero animation resources turn off the transition for this pop-in start.
            activity.overridePendingTransition(0, 0)
        }
    }

    /**
     * The caller's request code is passed through unchanged for the result.
     */
    fun goToTutorialFirstBetBettingSlipForResult(activity: Activity, requestCode: Int) = activity.startActivityForResult(
        TutorialFirstBetBettingSlipActivity.createIntent(activity),
        requestCode
    )

    /** Navigates to the page built for the given user token. */
    fun goToUserTokenPage(activity: Activity, userToken: String) {
        // Nothing starts when the subclass returns no intent for this token.
        buildUserTokenIntent(activity, userToken)?.let {
            activity.startActivity(it)
        }
    }

    fun goToNationalityForResult(activity: Activity, requestCode: Int, nationalities: ArrayList<Country>, currentCountry: Country?) {
        // The list and the current selection are put into the picker intent; currentCountry may be
        // null.
        val intent = RegisterNationalityActivity.createIntent(activity, nationalities, currentCountry)

        activity.startActivityForResult(
            intent,
            requestCode
        )
    }

    fun goToComments(context: Context, eventId: Long, betradarId: Int, hasJaldavexComments: Boolean) {
        // All four values are forwarded by name to the CommentsActivity intent.
        context.startActivity(CommentsActivity.createIntent(context = context, eventId = eventId, betradarId = betradarId, hasJaldavexComments = hasJaldavexComments))
    }

    fun goToBonusTerms(context: Context, bonus: Bonus) {
        context.startActivity(BonusTermsAndConditionsActivity.createIntent(context, bonus))
    }

    fun goToProfessionForResult(activity: Activity, requestCode: Int, professions: ArrayList<Profession>, currentProfession: Profession?) {
        // Same picker pattern as the nationality and country pickers: build the intent from the
        // list and the current value, then start it for the given request code.
        val intent = RegisterProfessionActivity.createIntent(activity, professions, currentProfession)

        activity.startActivityForResult(intent, requestCode)
    }

    fun goToCountryForResult(activity: Activity, requestCode: Int, countries: ArrayList<Country>, currentCountry: Country?) {
        val intent = RegisterCountryActivity.createIntent(activity, countries, currentCountry)

        activity.startActivityForResult(
            intent,
            requestCode
        )
    }

    fun goToDistrictForResult(activity: Activity, requestCode: Int, districts: ArrayList<District>, currentDistrict: District?) {
        val intent = RegisterDistrictActivity.createIntent(activity, districts, currentDistrict)

        activity.startActivityForResult(intent, requestCode)
    }

    /**
     * currentQuestion may be null, as with the other register pickers.
     */
    fun goToSecurityQuestionsForResult(activity: Activity, requestCode: Int, questions: ArrayList<SecurityQuestion>, currentQuestion: SecurityQuestion?) {
        val intent = RegisterSecurityQuestionsActivity.createIntent(activity, questions, currentQuestion)

        activity.startActivityForResult(intent, requestCode)
    }

    // Top loyal spender, start TopLoyalSpenderActivity
    fun goToTopLoyalSpender(activity: Activity, inAppMessage: InAppMessage) {
        // Started directly, not through a task stack, with the in-app message carried in the
        // intent.
        activity.startActivity(TopLoyalSpenderActivity.createIntent(activity, inAppMessage))
    }

    fun goToTownSearchForResult(activity: Activity, requestCode: Int) {
        // The request code also goes into the intent itself, besides serving as the result code
        // for the start.
        val intent = TownSearchActivity.createIntent(activity, requestCode)

        activity.startActivityForResult(intent, requestCode)
    }

    fun goToRecapLoginForResult(activity: Activity, recapLogin: RecapLogin, credentials: UserCredentials, restore: Boolean) {
        // The request code is fixed at 29 rather than supplied by the caller.
        activity.startActivityForResult(buildRecapLoginIntent(activity, recapLogin, credentials, restore), 29)
    }

    /** Dispatches the deeplink carried by the activity's intent, if any. */
    fun handleIntentDeeplink(activity: JaldavexSportActivity, requestCode: Int) {
        val intent = activity.intent
        val data = intent.data

        // Only an ACTION_VIEW intent with data is dispatched; any other action, or missing data,
        // lands on popular bets. requestCode is forwarded to startLoginForResult in the gated
        // branches.
        if (activity.intent.action == Intent.ACTION_VIEW && data != null) {
            // No source is passed here, so a deposit reached this way gets a null source.
            dispatchManualDeeplink(activity, data, requestCode)
        } else {
            // Open default's home page because there is no appLink in intent's data
            goToPopularBets(activity)
        }
    }

    /**
     * Handles a deeplink or app link given as a string.
     *
     * @param activity the calling activity
     * @param deeplink the deeplink url
     * @param source send the source for deposit
     */
    @Suppress("LongMethod", "ComplexMethod")
    fun handleDeeplink(activity: Activity, deeplink: String, source: String?) {
        // Entry point for deeplinks held as strings; unlike handleIntentDeeplink, it forwards
        // source.
        try {
            // Uri.parse does not validate, so a malformed string still yields a Uri and dispatch
            // goes on with it.
            val uri = Uri.parse(deeplink)
            // requestCode keeps its default of 0 on this path.
            dispatchManualDeeplink(activity, uri, source = source)
        } catch (e: Exception) {
            // Any exception from parsing or from the whole dispatch, activity starts included, is
            // logged as a warning and not rethrown.
            Timber.w(e, "Cannot execute deeplink: '$deeplink'")
        }
    }

    @Suppress("ComplexMethod")
    private fun dispatchManualDeeplink(activity: Activity, uri: Uri, requestCode: Int = 0, source: String? = null) {
        // host is null for a Uri without one; null never equals a resource string, so such links
        // match only through path keys.
        val host = uri.host
        // Branches are tried in order and the first match wins, so when a Uri matches several keys
        // the earlier branch decides, and reordering changes where links go. Most branches accept
        // either a custom-scheme host or a path key, while competition, event and live match on
        // host only.
        when {
            host == activity.getString(R.string.deeplink_host_home) ||
                uri.containsSegment(activity.getString(R.string.applink_key_home)) -> goToPopularBets(activity)

            // The sports, all-bets and my-bets branches test the path against the same host string
            // used for the host test, not against an applink_key resource.
            host == activity.getString(R.string.deeplink_host_sports) ||
                uri.containsSegment(activity.getString(R.string.deeplink_host_sports)) -> goToSports(activity)

            host == activity.getString(R.string.deeplink_host_all_bets) ||
                uri.containsSegment(activity.getString(R.string.deeplink_host_all_bets)) -> goToAllBets(activity)

            host == activity.getString(R.string.deeplink_host_my_bets) ||
                uri.containsSegment(activity.getString(R.string.deeplink_host_my_bets)) -> goToMyBets(activity)

            // The casino host and the more-products path key both lead to goToMoreProducts.
            host == activity.getString(R.string.deeplink_host_casino) ||
                uri.containsSegment(activity.getString(R.string.applink_key_more_products)) -> goToMoreProducts(activity)

            // Register is matched before the gated branches, so it needs no login.
            host == activity.getString(R.string.deeplink_host_register) ||
                uri.containsSegment(activity.getString(R.string.applink_key_register)) -> {
                // Tracked as "DeepLink" before the register screen starts; this path passes no
                // source to registerActivityIntent.
                analyticsManager.trackEntryPoint("DeepLink")
                activity.startWithSourceIntent(registerActivityIntent(activity))
            }

            host == activity.getString(R.string.deeplink_host_renewpassword) ||
                uri.containsSegment(activity.getString(R.string.applink_key_renewpassword)) -> {
                // goToRenewPassword reads different query names depending on whether the host
                // matched or only the path key did.
                goToRenewPassword(activity, uri)
            }

            host == activity.getString(R.string.deeplink_host_competition) -> {
                // A host match alone decides here; the id is the last path segment parsed as Int.
                // A last segment "17" opens competition 17, and a missing or non-numeric one opens
                // popular bets.
                goToCompetitionById(activity, uri.lastPathSegment?.toIntOrNull())
            }

            host == activity.getString(R.string.deeplink_host_event) ||
                host == activity.getString(R.string.deeplink_host_live) -> {
                // Event and live hosts share the same handling; the last segment has to parse as
                // Long.
                goToEventById(activity, uri.lastPathSegment?.toLongOrNull())
            }

            host == activity.getString(R.string.deeplink_host_challenge) ||
                host == activity.getString(R.string.deeplink_host_promotion) ||
                uri.containsSegment(activity.getString(R.string.applink_key_promotions)) -> {
                // Challenge, promotion and the promotions key all open the same
                // NotificationWebActivity, with no extras beyond the copied action and data.
                activity.startWithSourceIntent(Intent(activity, NotificationWebActivity::class.java))
            }

            // The source passed to handleDeeplink is used only by this deposit branch.
            host == activity.getString(R.string.deeplink_host_deposit) ||
                uri.containsSegment(activity.getString(R.string.applink_key_deposit)) -> {
                // A true result from startLoginForResult ends the branch here; only a false result
                // opens the deposit or withdraw screen. The same gate guards the cashout,
                // bet-history and account links.
                if (!startLoginForResult(activity, requestCode)) {
                    goToDepositOrWithdraw(activity, uri, source)
                }
            }

            host == activity.getString(R.string.deeplink_host_cashout) ||
                uri.containsSegment(activity.getString(R.string.applink_key_cashout)) -> {
                if (!startLoginForResult(activity, requestCode)) {
                    // Sub-tab indices are 0 for cashout, 1 for ongoing bets and 2 for ended bets,
                    // matching the three gated branches here.
                    goToMyBets(activity, 0)
                }
            }

            // The ongoing and ended keys are checked after the cashout branch, so a path holding
            // the cashout key goes to sub-tab 0 even if it also holds one of these.
            uri.containsSegment(activity.getString(R.string.applink_key_ongoing_bets)) -> {
                if (!startLoginForResult(activity, requestCode)) {
                    goToMyBets(activity, 1)
                }
            }

            uri.containsSegment(activity.getString(R.string.applink_key_ended_bets)) -> {
                if (!startLoginForResult(activity, requestCode)) {
                    goToMyBets(activity, 2)
                }
            }

            // Inside the account branch the sub-keys are checked in the order bonuses, mailbox,
            // documents, limits, settings; a path holding none of them opens the page from
            // buildDefaultIntent.
            uri.containsSegment(activity.getString(R.string.applink_key_account)) -> {
                if (!startLoginForResult(activity, requestCode)) {
                    when {
                        uri.containsSegment(activity.getString(R.string.applink_key_bonuses)) -> {
                            activity.startWithSourceIntent(BonusActivity.createIntent(activity))
                        }
                        uri.containsSegment(activity.getString(R.string.applink_key_mailbox)) -> {
                            activity.startWithSourceIntent(MailBoxActivity.createIntent(activity))
                        }
                        uri.containsSegment(activity.getString(R.string.applink_key_documents)) -> {
                            activity.startWithSourceIntent(DocumentsHomeActivity.createIntent(activity))
                        }
                        uri.containsSegment(activity.getString(R.string.applink_key_limits)) -> {
                            // Limits use the subclass-built intent rather than a fixed activity,
                            // as goToLimits does.
                            activity.startWithSourceIntent(buildLimitsIntent(activity))
                        }
                        uri.containsSegment(activity.getString(R.string.applink_key_settings)) -> {
                            activity.startWithSourceIntent(SettingsActivity.createIntent(activity))
                        }
                        else -> {
                            // Also reached when the account key appears without any recognised
                            // sub-key.
                            activity.startWithSourceIntent(buildDefaultIntent(activity))
                        }
                    }
                }
            }

            // The public pages below need no login gate; each opens the matching WebViewUrlEnum
            // page through a task stack.
            uri.containsSegment(activity.getString(R.string.applink_key_faq)) -> {
                goToFaq(activity)
            }
            uri.containsSegment(activity.getString(R.string.applink_key_responsiblegaming)) -> {
                goToResponsibleGamingPage(activity)
            }

            uri.containsSegment(activity.getString(R.string.applink_key_termsandconditions)) -> {
                goToTermsAndConditions(activity)
            }
            uri.containsSegment(activity.getString(R.string.applink_key_privacypolicy)) -> {
                goToPrivacyPolicy(activity)
            }

            // The forgot-password key opens the request screen, unlike the renew-password link,
            // which needs a token and a username.
            uri.containsSegment(activity.getString(R.string.applink_key_forgotpassword)) -> {
                activity.startWithSourceIntent(ForgotPasswordRequestActivity.createIntent(activity))
            }

            else -> {
                // Anything unmatched goes to goToServiceLink, which tries the AppLinkMatcher
                // competition and match patterns before falling back to popular bets.
                goToServiceLink(activity, uri)
            }
        }
    }

    fun goToRegulationPage(activity: Activity?, source: String?) {
        // buildRegulationIntent is called even when activity is null; the start happens only when
        // both are non-null.
        val intent = buildRegulationIntent(activity, source)
        if (intent != null && activity != null) {
            activity.startActivity(intent)
        }
    }

    /**
     * Logged out leads to login; logged in but restricted, or with no user object, leads to the
     * self-excluded dialog.
     */
    fun goToUserIntent(context: Context) {
        if (UserManager.isUserLogged) {
            if (isUserUnrestricted()) {
                // A null intent from buildUserIntent means nothing opens.
                buildUserIntent(context)?.let { intent ->
                    context.startActivity(intent)
                }
            } else {
                showSelfExcludedDialog(context)
            }
        } else {
            goToLogin(context)
        }
    }

    /**
     * Navigates to competition resource identified with its `sportId` and `competitionId`.
     */
    abstract fun goToCompetition(activity: Activity?, sportId: Int, competitionId: Int, competition: PinnedCompetition? = null)

    abstract fun goToCompetitionFragment(activity: BaseFragmentActivity, sportId: Int, competition: PinnedCompetition?)

    /**
     * Separate from the private goToEventById, which builds the event intent itself and falls back
     * to popular bets on a null id.
     */
    abstract fun goToEvent(activity: Activity?, eventId: Long)

    /**
     * Navigates to the sports page.
     */
    abstract fun goToSports(activity: Activity?)

    /**
     * Reached from the casino deeplink host and the more-products app-link key; takes a non-null
     * Activity.
     */
    abstract fun goToMoreProducts(activity: Activity)

    fun goToDocuments(context: Context) {
        // Only login is checked here; restriction state is not read.
        if (UserManager.isUserLogged) {
            context.startActivity(DocumentsHomeActivity.createIntent(context))
        } else {
            goToLogin(context)
        }
    }

    /**
     * Started for a result with the fixed request code 25; source goes into the intent.
     */
    fun goToDocumentsIdentity(activity: Activity, source: String? = null) {
        activity.startActivityForResult(
            DocumentsIdentityActivity.createIntent(activity, source),
            25
        )
    }

    fun goToTransactions(context: Context) {
        if (UserManager.isUserLogged) {
            if (isUserUnrestricted()) {
                context.startActivity(TransactionsActivity.createIntent(context))
            } else {
                showSelfExcludedDialog(context)
            }
        } else {
            goToLogin(context)
        }
    }

    /**
     * Same gate as goToMailbox and goToTransactions; the deposit app link with the withdrawal
     * query reaches WithdrawActivity behind startLoginForResult instead.
     */
    fun goToWithdraw(activity: Activity) {
        if (UserManager.isUserLogged) {
            if (isUserUnrestricted()) {
                activity.startActivity(WithdrawActivity.createIntent(activity))
            } else {
                showSelfExcludedDialog(activity)
            }
        } else {
            goToLogin(activity)
        }
    }

    /**
     * Opens the mailbox when the user is logged in and unrestricted.
     */
    fun goToMailbox(context: Context) {
        if (UserManager.isUserLogged) {
            if (isUserUnrestricted()) {
                context.startActivity(MailBoxActivity.createIntent(context))
            } else {
                showSelfExcludedDialog(context)
            }
        } else {
            goToLogin(context)
        }
    }

    fun goToBettingSlip(context: Context) {
        // Opened without any login check.
        context.startActivity(BettingSlipActivity.createIntent(context))
    }

    /**
     * Navigates to the popular bets.
     */
    abstract fun goToPopularBets(activity: Activity?, useAnimation: Boolean = false)

    /**
     * @param context: Context of the calling activity
     */
    fun goToLocalizationRestricted(context: Context) = context.startActivity(LocalizationRestrictedActivity.createIntent(context))

    /**
     * Checks login only, not restriction, and uses the intent from buildLimitsIntent, as the
     * limits app link does.
     */
    fun goToLimits(context: Context) {
        if (UserManager.isUserLogged) {
            context.startActivity(buildLimitsIntent(context))
        } else {
            goToLogin(context)
        }
    }

    /**
     * afterLogin defaults to false; the deeplink dispatcher calls it with that default.
     */
    abstract fun goToAllBets(activity: Activity?, afterLogin: Boolean = false)

    /**
     * Not called from the deeplink handling here; promotion links open NotificationWebActivity
     * instead.
     */
    abstract fun goToPromotions(activity: Activity?)

    /** Opens the missions, which share the my bets tab. */
    abstract fun goToMissions(activity: Activity?)

    /**
     * Go to MyBets
     * @param activity
     * @param subTab position of the betType ticket Fragment to display, by default OnGoing Bets will be selected
     */
    abstract fun goToMyBets(activity: Activity?, subTab: Int = 1)

    /**
     * @param context: Context of calling fragment or activity
     */
    fun goToRegister(context: Context?) {
        if (context != null) {
            // Started directly with no source; goToRegisterWithSource uses a task stack and
            // forwards its source.
            context.startActivity(registerActivityIntent(context))
        }
    }

    /**
     * @param activity: Activity of the caller
     * @param source: source passed to the register screen
     */
    fun goToRegisterWithSource(activity: Activity, source: String?) {
        // startWithSourceIntent copies this activity's intent action and data onto the register
        // intent.
        activity.startWithSourceIntent(registerActivityIntent(activity, source))
    }

    /**
     * @param context: Context of calling fragment or activity
     */
    @JvmOverloads
    fun goToForgotPassword(context: Context, prefillPhone: String? = null) = context.startActivity(buildForgotPasswordIntent(context, prefillPhone))

    fun goToLanding(context: Context, bundle: Bundle? = null, landingInfo: LandingInfoUi? = null) {
        // bundle is passed as start options, not as intent extras; null means default options.
        context.startActivity(buildLandingIntent(context, landingInfo), bundle)
    }

    /**
     * @param context: Context of calling fragment or activity
     */
    fun goToDefaultPage(context: Context) = context.startIfLoggedIn(buildDefaultIntent(context))

    /**
     * Opens only for a logged-in user, and sends others to login; restriction is not checked.
     */
    fun goToReferAFriend(context: Context) = context.startIfLoggedIn(ReferAFriendActivity.createIntent(context))

    /**
     * Launches the explicit PersonalInformationRegActivity class, gated on login through
     * startIfLoggedIn.
     */
    fun goToPersonalInformation(context: Context) = context.startIfLoggedIn(Intent(context, reg.jaldavex.sport.features.personalinformation.PersonalInformationRegActivity::class.java))

    /**
     * @param context: Context of calling fragment or activity
     */
    fun goToResponsibleGaming(context: Context) = context.startActivity(ResponsibleGamingActivity.createIntent(context))

    /**
     * Like goToResponsibleGaming, the deposit-limit, reality-check and wagering-limit screens open
     * with no login check.
     */
    fun goToDepositLimit(context: Context) = context.startActivity(ResponsibleGamingDepositLimitActivity.createIntent(context))

    fun goToRealityCheck(context: Context) = context.startActivity(ResponsibleGamingRealityCheckActivity.createIntent(context))

    /**
     * Self-exclusion is started for a result with the caller's request code.
     */
    fun goToSelfExclusionForResult(activity: Activity, requestCode: Int) = activity.startActivityForResult(
        ResponsibleGamingSelfExclusionActivity.createIntent(activity),
        requestCode
    )

    fun goToWageringLimits(context: Context) {
        context.startActivity(ResponsibleGamingWageringLimitActivity.createIntent(context))
    }

    /**
     * @param context: Context of calling fragment or activity
     */
    fun goToNoConnection(context: Context) {
        context.startActivity(ServerNoConnectionActivity.createIntent(context))
    }

    fun goToServerOverload(context: Context) {
        context.startActivity(ServerOverloadActivity.createIntent(context))
    }

    /**
     * @param context: Context of calling fragment or activity
     */
    fun goToSettings(context: Context) {
        // Gated on login through startIfLoggedIn; the settings app link reaches the same screen
        // behind startLoginForResult instead.
        context.startIfLoggedIn(SettingsActivity.createIntent(context))
    }

    // endregion

    // region utilities
    private fun goToServiceLink(activity: Activity, uri: Uri) {
        // Both matchers return nullable Booleans; only an explicit true counts, so null is treated
        // as no match.
        val isCompetitionLink = AppLinkMatcher.instance.isSportCompetitionLink(activity, uri)
        val isMatchLink = AppLinkMatcher.instance.isMatchLink(activity, uri)
        when {
            isCompetitionLink == true -> {
                // Competition links are checked before match links, so a Uri matching both opens
                // the competition; a null parsed id falls back to popular bets inside
                // goToCompetitionById.
                goToCompetitionById(activity, AppLinkMatcher.instance.parseCompetitionId(uri))
            }
            isMatchLink == true -> {
                goToEventById(activity, AppLinkMatcher.instance.parseMatchId(uri))
            }
            else -> {
                goToPopularBets(activity)
            }
        }
    }

    /**
     * Long counterpart of goToCompetitionById: a null id from parsing opens popular bets.
     */
    private fun goToEventById(activity: Activity, eventId: Long?) = if (eventId != null) {
        // Launched through startWithSourceIntent, so the event screen receives the deeplink's
        // action and data.
        activity.startWithSourceIntent(buildEventIntent(activity, eventId))
    } else {
        goToPopularBets(activity)
    }

    // Redirect user to the deposit page
    private fun goToDepositPage(activity: Activity?, source: String?) {
        if (activity != null) {
            // Deposit without a bonus; source stays null when none was given.
            activity.startActivity(
                DepositActivity.buildIntent(
                    activity,
                    source = source
                )
            )
        }
    }

    /**
     * Example: a custom-scheme link with the renew-password host reads the deeplink_query_* names,
     * while an app link matched by path key reads the applink_query_* names. If either value is
     * missing, the user goes to popular bets instead of the confirm screen.
     */
    private fun goToRenewPassword(activity: Activity, uri: Uri) = if (uri.host == activity.getString(R.string.deeplink_host_renewpassword)) {
        uri.getQueryParameter(activity.getString(R.string.deeplink_query_renewpassword_token)) to uri.getQueryParameter(activity.getString(R.string.deeplink_query_renewpassword_username))
    } else {
        uri.getQueryParameter(activity.getString(R.string.applink_query_renewpassword_token)) to uri.getQueryParameter(activity.getString(R.string.applink_query_renewpassword_username))
    }.let { (token: String?, username: String?) ->
        if (token == null || username == null) {
            goToPopularBets(activity)
        } else {
            activity.startWithSourceIntent(ForgotPasswordConfirmActivity.createIntent(activity, token, username))
        }
    }

    /**
     * Redirects the user to the Faq UI.
     */
    fun goToFaq(activity: Activity) {
        activity.startWithSourceIntent(PublicWebPageActivity.createIntent(activity, WebViewUrlEnum.FAQ))
    }

    /**
     * Redirects the user to the responsible gamings page.
     */
    private fun goToResponsibleGamingPage(activity: Activity) {
        activity.startWithSourceIntent(PublicWebPageActivity.createIntent(activity, WebViewUrlEnum.RESPONSIBLEGAMING))
    }

    private fun goToTermsAndConditions(activity: Activity) {
        activity.startWithSourceIntent(PublicWebPageActivity.createIntent(activity, WebViewUrlEnum.TERMANDCONDITIONS))
    }

    /**
     * Redirects the user to the privacyPolicy UI.
     */
    private fun goToPrivacyPolicy(activity: Activity) {
        activity.startWithSourceIntent(PublicWebPageActivity.createIntent(activity, WebViewUrlEnum.PRIVACYPOLICY))
    }
    ////////////////////////////////////////////////////////////////////////////////////////////////
    /*
     * Utility methods
     */

    // Resolves which page a deposit request leads to, according to the current user state
    private fun resolveBehavior(skipWelcomeBonus: Boolean): LoginBehavior {
        // The order sets priority: login first, then a pending regulation page, then restriction,
        // then bonuses ahead of the welcome bonus. A logged-out user always gets
        // BEHAVIOR_REGISTER.
        return when {
            UserManager.isUserLogged -> when {
                UserManager.needToDisplayRegulationPage -> LoginBehavior.BEHAVIOR_REGULATION_PAGE
                isUserUnrestricted() -> when {
                    hasBonuses() -> LoginBehavior.BEHAVIOR_BONUS_LIST
                    // The welcome bonus needs isBetHistoryEnabled, a first deposit, no partner
                    // code and no zone code all at once, plus skipWelcomeBonus false; failing any
                    // of them gives BEHAVIOR_DEPOSIT.
                    isWelcomeBonusEligible() && !skipWelcomeBonus -> LoginBehavior.BEHAVIOR_WELCOME_BONUS
                    else -> LoginBehavior.BEHAVIOR_DEPOSIT
                }
                else -> LoginBehavior.BEHAVIOR_SELF_EXCLUSION
            }
            else -> LoginBehavior.BEHAVIOR_REGISTER
        }
    }

    /**
     * No user object gives false.
     */
    private fun hasAccountStatusToShow() = userManager.getUser()?.shouldDisplayAccountStatus() ?: false

    fun goToAccountStatus(context: Context) {
        // With no account status to show, the self-excluded dialog appears whether or not the user
        // is logged in; with one, startIfLoggedIn still sends logged-out users to login.
        if (hasAccountStatusToShow()) {
            context.startIfLoggedIn(AccountStatusActivity.createIntent(context))
        } else {
            showSelfExcludedDialog(context)
        }
    }

    // Redirect user to the deposit or the withdraw activities
    private fun goToDepositOrWithdraw(activity: Activity, uri: Uri, source: String?) {
        val intent: Intent = // withdrawal when the query asks for it, else regulation page or deposit
            when {
                // The withdrawal query has to equal the exact lowercase string "true"; "True" or
                // "1" falls through to the regulation-or-deposit choice.
                uri.getQueryParameter(activity.getString(R.string.applink_query_withdrawal)) == "true" -> WithdrawActivity.createIntent(activity)
                // A pending regulation page wins over deposit; this path calls
                // buildRegulationIntent with a null source.
                UserManager.needToDisplayRegulationPage
                ->
                    buildRegulationIntent(activity, null)!!
                else -> DepositActivity.buildIntent(activity, source = source)
            }

        // Whichever intent was chosen starts through the task stack with the deeplink's action and
        // data.
        activity.startWithSourceIntent(intent)
    }

    /**
     * Must be called on the activity whose intent holds the deeplink, since that intent's action
     * and data are what get copied.
     */
    private fun Activity.startWithSourceIntent(intent: Intent) {
        // The source action and data overwrite any action or data the target intent already set,
        // so the launched screen sees the deeplink Uri.
        intent.action = this.intent.action
        intent.data = this.intent.data

        // Start the intent through a task stack, carrying over the source intent's action and data
        val stackBuilder = TaskStackBuilder.create(this)
        // addNextIntentWithParentStack also adds the parent activities declared for the target in
        // the manifest, so Back walks up through them.
        stackBuilder.addNextIntentWithParentStack(intent)
        // All intents in the built stack are launched together in one call.
        stackBuilder.startActivities()
    }

    // If the current user is logged then just start the intent, otherwise fall back to goToLogin
    private fun Context.startIfLoggedIn(intent: Intent) {
        // Reads the UserManager login flag at call time; the caller has already built the intent
        // even when the user turns out to be logged out.
        if (UserManager.isUserLogged) {
            this.startActivity(intent)
        } else {
            // Logged-out users go to goToLogin with this same context.
            goToLogin(this)
        }
    }

    // Returns if the current user is eligible for welcome bonus
    private fun isWelcomeBonusEligible(): Boolean = regulationBehavior.isBetHistoryEnabled() &&
        UserManager.isFirstDeposit &&
        UserManager.sPartnerCode == null &&
        UserManager.sZoneCode == null

    /**
     * Any bonus held by bonusManager counts, and resolveBehavior then opens the bonus list instead
     * of the deposit.
     */
    private fun hasBonuses() = bonusManager.bonuses.isNotEmpty()

    // Returns if the current user is an unrestricted user
    private fun isUserUnrestricted(): Boolean = userManager.getUser()?.isRestrictedAccess == false

    /**
     * resolveBehavior returns each constant, and goToDeposit has one branch per constant; a new
     * constant needs a branch in both.
     */
    enum class LoginBehavior {
        BEHAVIOR_REGISTER,
        BEHAVIOR_REGULATION_PAGE,
        BEHAVIOR_SELF_EXCLUSION,
        BEHAVIOR_BONUS_LIST,
        BEHAVIOR_DEPOSIT,
        BEHAVIOR_WELCOME_BONUS
    }

    companion object
}
