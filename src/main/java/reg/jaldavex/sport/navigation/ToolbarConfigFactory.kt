/*
 * Maps a screen to a JaldavexToolbarConfiguration made of an icon mode, three item states and, for
 * some registration screens, a title string resource. Activity and fragment lookups test the given
 * class against fixed groups with isAssignableFrom, so a subclass of a listed screen shares that
 * screen's configuration. The town, bonus and plain back-toolbar builders take a request code, an
 * optional Bonus or a visibility flag instead of a class. A null or fake bonus gets the close icon
 * and any other bonus gets the back icon, always with all three items DISABLED. The class is
 * abstract but declares no abstract member, and only the activity lookup is open for overriding.
 */
package reg.jaldavex.sport.navigation

import android.app.Activity
import androidx.fragment.app.Fragment
import app.competition.content.CompetitionFragment
import app.errors.safeThrow
import app.sport.competitionlist.SportDetailsFragment
import casino.lobby.BaseCasinoFragment
import com.jaldavex.androidcasinomodule.feature.search.GameSearchFragment
import com.jaldavex.androidcasinomodule.feature.selectiondetails.SelectionDetailsFragment
import com.jaldavex.androidsportmodule.core.ui.widget.toolbar.JaldavexToolbar
import com.jaldavex.androidsportmodule.core.ui.widget.toolbar.JaldavexToolbar.IconMode.BACK
import com.jaldavex.androidsportmodule.core.ui.widget.toolbar.JaldavexToolbar.IconMode.CLOSE
import com.jaldavex.androidsportmodule.core.ui.widget.toolbar.JaldavexToolbar.IconMode.LOGO
import com.jaldavex.androidsportmodule.core.ui.widget.toolbar.JaldavexToolbar.IconMode.LOGO_CENTER
import com.jaldavex.androidsportmodule.core.ui.widget.toolbar.JaldavexToolbar.ToolbarItemState.DISABLED
import com.jaldavex.androidsportmodule.core.ui.widget.toolbar.JaldavexToolbar.ToolbarItemState.ENABLED
import com.jaldavex.androidsportmodule.core.ui.widget.toolbar.JaldavexToolbar.ToolbarItemState.GONE
import com.jaldavex.androidsportmodule.core.ui.widget.toolbar.JaldavexToolbar.ToolbarItemState.SELECTED
import com.jaldavex.androidsportmodule.core.ui.widget.toolbar.JaldavexToolbarConfiguration
import com.jaldavex.androidsportmodule.features.accountstatus.AccountStatusActivity
import com.jaldavex.androidsportmodule.features.bettingslip.BettingSlipActivity
import com.jaldavex.androidsportmodule.features.bonus.BonusActivity
import com.jaldavex.androidsportmodule.features.bonus.BonusListActivity
import com.jaldavex.androidsportmodule.features.bonus.BonusTermsAndConditionsActivity
import com.jaldavex.androidsportmodule.features.documents.DocumentPictureActivity
import com.jaldavex.androidsportmodule.features.forgotpassword.ForgotPasswordConfirmActivity
import com.jaldavex.androidsportmodule.features.forgotpassword.ForgotPasswordRequestActivity
import com.jaldavex.androidsportmodule.features.login.LoginActivity
import com.jaldavex.androidsportmodule.features.mailbox.MailBoxActivity
import com.jaldavex.androidsportmodule.features.main.mybets.MyBetsActivity
import com.jaldavex.androidsportmodule.features.match.MatchPageFragment
import com.jaldavex.androidsportmodule.features.match.comments.CommentsActivity
import com.jaldavex.androidsportmodule.features.myaccount.MyAccountActivity
import com.jaldavex.androidsportmodule.features.notificationweb.NotificationWebActivity
import com.jaldavex.androidsportmodule.features.personalinformation.PersonalInformationActivity
import com.jaldavex.androidsportmodule.features.referafriend.ReferAFriendActivity
import com.jaldavex.androidsportmodule.features.register.RegisterActivity
import com.jaldavex.androidsportmodule.features.register.RegisterWebActivity
import com.jaldavex.androidsportmodule.features.register.country.RegisterCountryActivity
import com.jaldavex.androidsportmodule.features.register.district.RegisterDistrictActivity
import com.jaldavex.androidsportmodule.features.register.nationalities.RegisterNationalityActivity
import com.jaldavex.androidsportmodule.features.register.profession.RegisterProfessionActivity
import com.jaldavex.androidsportmodule.features.register.securityquestions.RegisterSecurityQuestionsActivity
import com.jaldavex.androidsportmodule.features.regulation.RegulationActivity
import com.jaldavex.androidsportmodule.features.responsiblegaming.ResponsibleGamingActivity
import com.jaldavex.androidsportmodule.features.responsiblegaming.depositlimit.ResponsibleGamingDepositLimitActivity
import com.jaldavex.androidsportmodule.features.responsiblegaming.realitycheck.ResponsibleGamingRealityCheckActivity
import com.jaldavex.androidsportmodule.features.responsiblegaming.selfexclusion.ResponsibleGamingSelfExclusionActivity
import com.jaldavex.androidsportmodule.features.responsiblegaming.wageringlimits.ResponsibleGamingWageringLimitActivity
import com.jaldavex.androidsportmodule.features.settings.SettingsActivity
import com.jaldavex.androidsportmodule.features.transactions.TransactionsActivity
import com.jaldavex.androidsportmodule.features.tutorial.firstbet.TutorialFirstBetActivity
import com.jaldavex.androidsportmodule.features.tutorial.firstbet.step2.TutorialFirstBetBettingSlipActivity
import com.jaldavex.androidsportmodule.features.withdraw.WithdrawActivity
import com.jaldavex.androidusermodule.domain.user.model.Bonus
import reg.jaldavex.sport.features.accountreactivation.AccountReactivationRegActivity
import reg.jaldavex.sport.features.limits.LimitsRegActivity
import com.jaldavex.androidsportmodule.R

abstract class ToolbarConfigFactory {

    /**
     * Branches are tried from top to bottom and the first group containing the class or one of its
     * superclasses decides the result. If a listed activity extends one that appears in a later
     * branch, the earlier branch wins. The second to fourth arguments are item states, and only
     * the registration pickers near the end pass a fifth argument, a title resource. An activity
     * that matches no group reaches the else branch.
     */
    open fun getToolbarForActivity(activityClass: Class<out Activity>): JaldavexToolbarConfiguration =
            when {
                // This is the only close-icon group that leaves all three items ENABLED, with none
                // disabled, selected or hidden.
                activityClass.isAssignableFromAnyActivity(
                        BettingSlipActivity::class.java,
                        CommentsActivity::class.java
                ) -> JaldavexToolbarConfiguration(
                        CLOSE,
                        ENABLED,
                        ENABLED,
                        ENABLED
                )
                // These five screens use the close icon with every item DISABLED rather than GONE.
                // A subclass of WithdrawActivity, for example, also lands here.
                activityClass.isAssignableFromAnyActivity(
                        RegulationActivity::class.java,
                        WithdrawActivity::class.java,
                        BonusListActivity::class.java,
                        TutorialFirstBetBettingSlipActivity::class.java,
                        BonusTermsAndConditionsActivity::class.java
                ) -> JaldavexToolbarConfiguration(
                        CLOSE,
                        DISABLED,
                        DISABLED,
                        DISABLED
                )
                // Same close icon as the MyBets group below. The two differ only in which slot is
                // SELECTED: the third here, and the fourth for MyBets, whose third slot is then
                // ENABLED.
                activityClass.isAssignableFromAnyActivity(
                        MyAccountActivity::class.java
                ) -> JaldavexToolbarConfiguration(
                        CLOSE,
                        ENABLED,
                        SELECTED,
                        DISABLED
                )
                activityClass.isAssignableFromAnyActivity(
                        MyBetsActivity::class.java
                ) -> JaldavexToolbarConfiguration(
                        CLOSE,
                        ENABLED,
                        ENABLED,
                        SELECTED
                )
                // Fifteen account and responsible-gaming activities get the item states of
                // MyAccountActivity, ENABLED, SELECTED, DISABLED, but with the back icon instead
                // of close.
                activityClass.isAssignableFromAnyActivity(
                        DocumentPictureActivity::class.java,
                        LimitsRegActivity::class.java,
                        TransactionsActivity::class.java,
                        AccountStatusActivity::class.java,
                        MailBoxActivity::class.java,
                        BonusActivity::class.java,
                    NotificationWebActivity::class.java,
                        SettingsActivity::class.java,
                        ResponsibleGamingActivity::class.java,
                        ResponsibleGamingDepositLimitActivity::class.java,
                        ResponsibleGamingWageringLimitActivity::class.java,
                        ResponsibleGamingRealityCheckActivity::class.java,
                        ResponsibleGamingSelfExclusionActivity::class.java,
                        ReferAFriendActivity::class.java,
                        PersonalInformationActivity::class.java
                ) -> JaldavexToolbarConfiguration(
                        BACK,
                        ENABLED,
                        SELECTED,
                        DISABLED
                )
                // Back icon with every item GONE, the same result the else fallback returns.
                // Listing these screens explicitly keeps them from reaching the not-configured
                // report.
                activityClass.isAssignableFromAnyActivity(
                        AccountReactivationRegActivity::class.java,
                        ForgotPasswordRequestActivity::class.java,
                        ForgotPasswordConfirmActivity::class.java
                ) -> JaldavexToolbarConfiguration(
                        BACK,
                        GONE,
                        GONE,
                        GONE
                )
                // Login is the only screen that pairs the close icon with every item GONE.
                activityClass.isAssignableFromAnyActivity(LoginActivity::class.java) -> JaldavexToolbarConfiguration(
                        CLOSE,
                        GONE,
                        GONE,
                        GONE)
                // Registration entry screens use the centered logo and hide all three items.
                activityClass.isAssignableFromAnyActivity(
                        RegisterActivity::class.java,
                        RegisterWebActivity::class.java
                ) -> JaldavexToolbarConfiguration(
                        LOGO_CENTER,
                        GONE,
                        GONE,
                        GONE
                )
                // Logo icon with the second and third slots DISABLED and only the fourth ENABLED.
                // The tutorial's betting-slip step matches the all-DISABLED close group above
                // before this branch is reached.
                activityClass.isAssignableFromAnyActivity(TutorialFirstBetActivity::class.java) -> {
                    JaldavexToolbarConfiguration(
                            LOGO,
                            DISABLED,
                            DISABLED,
                            ENABLED
                    )
                }
                // This branch and the four after it share the back icon with hidden items. They
                // differ only in the fifth argument, the title resource for the registration field
                // being picked, for example registration_form_birthcountry for the country picker.
                activityClass.isAssignableFromAnyActivity(RegisterCountryActivity::class.java) ->
                    JaldavexToolbarConfiguration(
                            BACK,
                            GONE,
                            GONE,
                            GONE,
                            R.string.registration_form_birthcountry
                    )
                activityClass.isAssignableFromAnyActivity(RegisterDistrictActivity::class.java) ->
                    JaldavexToolbarConfiguration(
                            BACK,
                            GONE,
                            GONE,
                            GONE,
                            R.string.registration_form_district
                    )
                activityClass.isAssignableFromAnyActivity(RegisterNationalityActivity::class.java) ->
                    JaldavexToolbarConfiguration(
                            BACK,
                            GONE,
                            GONE,
                            GONE,
                            R.string.registration_form_nationality
                    )
                activityClass.isAssignableFromAnyActivity(RegisterProfessionActivity::class.java) ->
                    JaldavexToolbarConfiguration(
                            BACK,
                            GONE,
                            GONE,
                            GONE,
                            R.string.registration_form_profession
                    )
                activityClass.isAssignableFromAnyActivity(RegisterSecurityQuestionsActivity::class.java) ->
                    JaldavexToolbarConfiguration(
                            BACK,
                            GONE,
                            GONE,
                            GONE,
                            R.string.registration_form_securityQuestions
                    )
                else -> {
                    // The exception is handed to safeThrow rather than thrown here, so whether
                    // control goes on depends on that call. If it returns, the unmatched activity
                    // still gets a back-only toolbar from the next line.
                    safeThrow(ToolbarNotConfiguredException())
                    JaldavexToolbarConfiguration(BACK, GONE, GONE, GONE)
                }
            }

    /**
     * Get configuration for [TownSearchActivity]
     * @param viewType 26 selects the town field title, any other value the birth town field title
     */
    fun getToolbarForTown(viewType: Int): JaldavexToolbarConfiguration =
            JaldavexToolbarConfiguration(
                    BACK,
                    GONE,
                    GONE,
                    GONE,
                    if (viewType == RegisterActivity.REQUEST_CODE_TOWN) R.string.registration_form_town else R.string.registration_form_birthtown)

    /** Get toolbar for [DepositActivity] depending on the given bonus */
    fun getToolbarForBonus(bonus: Bonus?): JaldavexToolbarConfiguration =
            JaldavexToolbarConfiguration(if (bonus == null || bonus.isFakeBonus()) CLOSE else BACK, DISABLED, DISABLED, DISABLED)


    /**
     * With isVisible false, only the back icon is left and every item is GONE. With true, the
     * items become ENABLED, SELECTED and DISABLED, set by parameter name.
     */
    fun createBackToolbar(isVisible: Boolean): JaldavexToolbarConfiguration =
            JaldavexToolbarConfiguration(
                    icon = BACK,
                    balanceState = if (isVisible) ENABLED else GONE,
                    userState = if (isVisible) SELECTED else GONE,
                    myBetsState = if (isVisible) DISABLED else GONE
            )

    /**
     * Unlike the activity lookup, this has no fallback error and never varies the item states. The
     * six listed fragment types and their subclasses, such as any subclass of BaseCasinoFragment,
     * get BACK; every other fragment gets LOGO. All three items are ENABLED for every fragment.
     */
    fun getToolbarForFragment(fragmentClass: Class<out Fragment>): JaldavexToolbarConfiguration =
        JaldavexToolbarConfiguration(
            icon = if (fragmentClass.isAssignableFromAnyFragment(
                    CompetitionFragment::class.java,
                    MatchPageFragment::class.java,
                    SelectionDetailsFragment::class.java,
                    SportDetailsFragment::class.java,
                    GameSearchFragment::class.java,
                    BaseCasinoFragment::class.java
                )
            ) {
                JaldavexToolbar.IconMode.BACK
            } else {
                JaldavexToolbar.IconMode.LOGO
            },
            balanceState = ENABLED,
            userState = ENABLED,
            myBetsState = ENABLED
        )


    /**
     * The receiver is the class being looked up. it.isAssignableFrom(this) is true when the
     * receiver equals a listed class or extends it, and an empty argument list returns false.
     */
    private fun Class<out Activity>.isAssignableFromAnyActivity(vararg classes: Class<out Activity>): Boolean =
            classes.any { it.isAssignableFrom(this) }

    /**
     * Same check as the activity version, kept separate so each vararg stays bounded to its own
     * base type.
     */
    private fun Class<out Fragment>.isAssignableFromAnyFragment(vararg classes: Class<out Fragment>): Boolean =
        classes.any { it.isAssignableFrom(this) }
}
