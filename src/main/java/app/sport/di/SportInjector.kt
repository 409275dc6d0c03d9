/*
 * Declares the members-injection surface for the sport module: one inject overload per screen,
 * view, view holder, dialog or helper class that gets its dependencies from outside its
 * constructor. A caller passes itself, and the compiler picks the overload from the argument's
 * static type. Every method returns Unit, so whatever implements this interface can only act on
 * the passed object. The overloads share no state and need no call order among themselves.
 * Registering a new class means adding an overload here, because a type with no matching overload,
 * direct or through a listed supertype, will not compile as an argument.
 */
package app.sport.di

import com.jaldavex.androidsportmodule.core.error.LocalizationRestrictedActivity
import com.jaldavex.androidsportmodule.core.ui.viewholder.MarketViewHolder
import com.jaldavex.androidsportmodule.core.ui.viewholder.SportEventViewHolder
import com.jaldavex.androidsportmodule.core.ui.widget.AmountTextInputEditText
import com.jaldavex.androidsportmodule.core.ui.widget.OddView
import com.jaldavex.androidsportmodule.core.ui.widget.bottombar.BottomTabBarView
import com.jaldavex.androidsportmodule.core.ui.widget.cart.CartButton
import com.jaldavex.androidsportmodule.core.ui.widget.scoreboard.BasketBallFullScoreboardView
import com.jaldavex.androidsportmodule.core.ui.widget.scoreboard.MyBetScoreboardView
import com.jaldavex.androidsportmodule.core.ui.widget.scoreboard.QuarterView
import com.jaldavex.androidsportmodule.core.ui.widget.scoreboard.ScoreboardView
import com.jaldavex.androidsportmodule.core.ui.widget.toolbar.AnimatedBalanceTextView
import com.jaldavex.androidsportmodule.core.ui.widget.toolbar.JaldavexToolbar
import com.jaldavex.androidsportmodule.features.accountstatus.AccountStatusActivity
import com.jaldavex.androidsportmodule.features.bettingslip.BettingSlipActivity
import com.jaldavex.androidsportmodule.features.bettingslip.BettingSlipFragment
import com.jaldavex.androidsportmodule.features.bettingslip.components.BettingSlipFreebetView
import com.jaldavex.androidsportmodule.features.bettingslip.injection.ReOfferDialog
import com.jaldavex.androidsportmodule.features.bettingslip.injection2.LowBalanceDialogFragment
import com.jaldavex.androidsportmodule.features.bettingslip.keyboard.StakeKeyboardController
import com.jaldavex.androidsportmodule.features.bettingslip.multiple.BettingSlipMultipleFragment
import com.jaldavex.androidsportmodule.features.bettingslip.multiple.MultipleBetViewHolder
import com.jaldavex.androidsportmodule.features.bettingslip.multiple.MultipleFooterViewHolder
import com.jaldavex.androidsportmodule.features.bettingslip.recap.BettingSlipRecapFragment
import com.jaldavex.androidsportmodule.features.bettingslip.single.BettingSlipSingleFragment
import com.jaldavex.androidsportmodule.features.bettingslip.single.SingleBetViewHolder
import com.jaldavex.androidsportmodule.features.bettingslip.system.BettingSlipSystemFragment
import com.jaldavex.androidsportmodule.features.bonus.BonusActivity
import com.jaldavex.androidsportmodule.features.bonus.BonusListActivity
import com.jaldavex.androidsportmodule.features.bonus.BonusTermsAndConditionsActivity
import com.jaldavex.androidsportmodule.features.competition.events.CompetitionEventViewHolder
import com.jaldavex.androidsportmodule.features.competition.events.CompetitionEventsFragment
import com.jaldavex.androidsportmodule.features.competition.outrights.CompetitionOutrightFragment
import com.jaldavex.androidsportmodule.features.deposit.DepositActivity
import com.jaldavex.androidsportmodule.features.deposit.DepositConfirmationDialog
import com.jaldavex.androidsportmodule.features.deposit.DepositPendingDialog
import com.jaldavex.androidsportmodule.features.documents.DocumentsHomeActivity
import com.jaldavex.androidsportmodule.features.documents.DocumentsIdentityActivity
import com.jaldavex.androidsportmodule.features.documents.activation.ActivationCodeLayout
import com.jaldavex.androidsportmodule.features.documents.injection.DocumentMessageFragment
import com.jaldavex.androidsportmodule.features.documents.notification.DocumentNotificationLayout
import com.jaldavex.androidsportmodule.features.documents.upload.DocumentUploadDialogActivity
import com.jaldavex.androidsportmodule.features.forgotpassword.ForgotPasswordConfirmActivity
import com.jaldavex.androidsportmodule.features.forgotpassword.ForgotPasswordRequestActivity
import com.jaldavex.androidsportmodule.features.freebet.FreebetInfoDialogActivity
import com.jaldavex.androidsportmodule.features.ralrezo.TopLoyalSpenderActivity
import com.jaldavex.androidsportmodule.features.limits.LimitsView
import com.jaldavex.androidsportmodule.features.login.BaseLoginFragment
import com.jaldavex.androidsportmodule.features.login.LoginActivity
import com.jaldavex.androidsportmodule.features.login.LoginErrorDialogFragment
import com.jaldavex.androidsportmodule.features.login.forgotpassword.ForgotPasswordDialogFactory
import com.jaldavex.androidsportmodule.features.mailbox.MailBoxActivity
import com.jaldavex.androidsportmodule.features.main.allbets.AllBetsFragment
import com.jaldavex.androidsportmodule.features.main.allbets.filter.AllBetsFilterFragment
import com.jaldavex.androidsportmodule.features.main.mybets.MyBetsActivity
import com.jaldavex.androidsportmodule.features.main.mybets.MyBetsFragment
import com.jaldavex.androidsportmodule.features.main.mybets.active.ActiveBetsFragment
import com.jaldavex.androidsportmodule.features.main.mybets.cashout.CashoutDialogFragment
import com.jaldavex.androidsportmodule.features.main.mybets.cashout.CashoutExplainActivity
import com.jaldavex.androidsportmodule.features.main.mybets.cashout.CashoutViewHolder
import com.jaldavex.androidsportmodule.features.main.mybets.cashout.MyBetsCashoutFragment
import com.jaldavex.androidsportmodule.features.main.mybets.ended.MyBetsEndedFragment
import com.jaldavex.androidsportmodule.features.main.mybets.ui.MultipleBetHeaderView
import com.jaldavex.androidsportmodule.features.main.mybets.ui.MultipleBetView
import com.jaldavex.androidsportmodule.features.main.mybets.ui.MultipleBetsDetailsView
import com.jaldavex.androidsportmodule.features.main.mybets.ui.SingleBetView
import com.jaldavex.androidsportmodule.features.main.popularbets.PopularBetsFragment
import com.jaldavex.androidsportmodule.features.match.MatchHeaderLive
import com.jaldavex.androidsportmodule.features.match.MatchHeaderLiveActionsView
import com.jaldavex.androidsportmodule.features.match.MatchPageFragment
import com.jaldavex.androidsportmodule.features.match.betclictv.StreamingMediaPlayerService
import com.jaldavex.androidsportmodule.features.match.betlist.MatchDetailListBetFragment
import com.jaldavex.androidsportmodule.features.match.comments.CommentsActivity
import com.jaldavex.androidsportmodule.features.match.detail.MatchDetailFragmentFactory
import com.jaldavex.androidsportmodule.features.myaccount.MyAccountActivity
import com.jaldavex.androidsportmodule.features.myaccount.userbalanceinfo.UserBalanceInfoDialogActivity
import com.jaldavex.androidsportmodule.features.notificationweb.NotificationWebActivity
import com.jaldavex.androidsportmodule.features.publicwebpage.PublicWebPageActivity
import com.jaldavex.androidsportmodule.features.referafriend.ReferAFriendActivity
import com.jaldavex.androidsportmodule.features.register.BannerView
import com.jaldavex.androidsportmodule.features.register.birthdate.BirthdateTextInputEditText
import com.jaldavex.androidsportmodule.features.register.country.FormFieldPickerCountry
import com.jaldavex.androidsportmodule.features.register.country.RegisterCountryActivity
import com.jaldavex.androidsportmodule.features.register.district.FormFieldPickerDistrict
import com.jaldavex.androidsportmodule.features.register.district.RegisterDistrictActivity
import com.jaldavex.androidsportmodule.features.register.identity.CivilIdFieldView
import com.jaldavex.androidsportmodule.features.register.identity.TaxNumberFieldView
import com.jaldavex.androidsportmodule.features.register.nationalities.FormFieldPickerNationality
import com.jaldavex.androidsportmodule.features.register.nationalities.RegisterNationalityActivity
import com.jaldavex.androidsportmodule.features.register.optin.FormFieldTermsAndConditionView
import com.jaldavex.androidsportmodule.features.register.phone.PhoneNumberFieldView
import com.jaldavex.androidsportmodule.features.register.profession.FormFieldPickerProfession
import com.jaldavex.androidsportmodule.features.register.profession.RegisterProfessionActivity
import com.jaldavex.androidsportmodule.features.register.referral.PromoFieldView
import com.jaldavex.androidsportmodule.features.register.referral.ReferralFieldView
import com.jaldavex.androidsportmodule.features.register.securityquestions.RegisterSecurityQuestionsActivity
import com.jaldavex.androidsportmodule.features.register.securityquestions.SecurityQuestionsFieldView
import com.jaldavex.androidsportmodule.features.register.steps.FormStep2View
import com.jaldavex.androidsportmodule.features.register.textfield.TextFieldView
import com.jaldavex.androidsportmodule.features.register.town.FormFieldTown
import com.jaldavex.androidsportmodule.features.register.town.TownSearchActivity
import com.jaldavex.androidsportmodule.features.register.username.UsernameFieldView
import com.jaldavex.androidsportmodule.features.regulation.BankAccountView
import com.jaldavex.androidsportmodule.features.responsiblegaming.ResponsibleGamingActivity
import com.jaldavex.androidsportmodule.features.responsiblegaming.depositlimit.ResponsibleGamingDepositLimitActivity
import com.jaldavex.androidsportmodule.features.responsiblegaming.realitycheck.RealityCheckDialogFragment
import com.jaldavex.androidsportmodule.features.responsiblegaming.realitycheck.ResponsibleGamingRealityCheckActivity
import com.jaldavex.androidsportmodule.features.responsiblegaming.selfexclusion.ResponsibleGamingSelfExclusionActivity
import com.jaldavex.androidsportmodule.features.responsiblegaming.wageringlimits.ResponsibleGamingWageringLimitActivity
import com.jaldavex.androidsportmodule.features.servererrors.noconnection.ServerNoConnectionActivity
import com.jaldavex.androidsportmodule.features.servererrors.overload.ServerOverloadActivity
import com.jaldavex.androidsportmodule.features.settings.SettingsActivity
import com.jaldavex.androidsportmodule.features.transactions.TransactionsActivity
import com.jaldavex.androidsportmodule.features.tutorial.firstbet.TutorialFirstBetActivity
import com.jaldavex.androidsportmodule.features.tutorial.firstbet.finishscreen.FirstBetFinishFragment
import com.jaldavex.androidsportmodule.features.tutorial.firstbet.popin.TutorialFirstBetPopInActivity
import com.jaldavex.androidsportmodule.features.tutorial.firstbet.step1.TutorialFirstBetFragment
import com.jaldavex.androidsportmodule.features.tutorial.firstbet.step2.BettingSlipTutorialFragment
import com.jaldavex.androidsportmodule.features.tutorial.firstbet.step2.TutorialFirstBetBettingSlipActivity
import com.jaldavex.androidsportmodule.features.tutorial.firstbet.step2.TutorialFirstBetBettingSlipFragment
import com.jaldavex.androidsportmodule.features.tutorial.firstbet.step4.TutorialFirstBetEndedFragment
import com.jaldavex.androidsportmodule.features.welcomebonus.WelcomeBonusActivity
import com.jaldavex.androidsportmodule.features.withdraw.WithdrawActivity
import app.competition.content.CompetitionFragment
import app.sport.moregame.MoreGameFragment
import app.sport.competition.list.SportsFragment
import app.mission.claim.MissionClaimDialog
import app.mission.claim.MissionClaimFreebetDialog
import app.sport.competitionlist.SportDetailsFragment

/**
 * The position of an overload carries no meaning, since selection is by parameter type only. Two
 * overloads with the same parameter type would be a conflicting-overload compile error, so each
 * type may appear once. Every parameter is non-null, so a caller holding a nullable reference must
 * check it before calling.
 */
interface SportInjector {
    /**
     * The parameter is named toInject in every overload, so a named-argument call such as
     * inject(toInject = this) reads the same for any receiver.
     */
    fun inject(toInject: AccountStatusActivity)

    /**
     * A fragment and an activity are never subtypes of one another in Android. So the bet-history
     * and cash-out fragments, activities and dialogs below each need their own entry, even where
     * they share a feature package.
     */
    fun inject(toInject: AllBetsFragment)

    fun inject(toInject: AllBetsFilterFragment)

    fun inject(toInject: MyBetsActivity)

    fun inject(toInject: MyBetsFragment)

    fun inject(toInject: MyBetsCashoutFragment)

    fun inject(toInject: CashoutDialogFragment)

    fun inject(toInject: CashoutExplainActivity)

    /**
     * View holders sit beside full screens, so one injector serves both list rows and the screens
     * that host them. Nothing in the signature marks any difference in lifetime between the two.
     */
    fun inject(toInject: CashoutViewHolder)

    /**
     * Widgets such as this are Views. A view inflated from XML is built through its (Context,
     * AttributeSet) constructor, so it cannot take extra constructor arguments and needs a method
     * like this to receive dependencies after construction.
     */
    fun inject(toInject: AmountTextInputEditText)

    fun inject(toInject: OddView)

    fun inject(toInject: BasketBallFullScoreboardView)

    fun inject(toInject: MyBetScoreboardView)

    fun inject(toInject: QuarterView)

    fun inject(toInject: ScoreboardView)

    fun inject(toInject: AnimatedBalanceTextView)

    fun inject(toInject: JaldavexToolbar)

    fun inject(toInject: BankAccountView)

    fun inject(toInject: BannerView)

    /**
     * The betting-slip activity, its container fragment and the single, multiple and system
     * fragments have separate overloads. If one of these types extended another, a call passing
     * the subclass would resolve to the most specific listed overload, not the parent's.
     */
    fun inject(toInject: BettingSlipActivity)

    fun inject(toInject: BettingSlipFragment)

    fun inject(toInject: BettingSlipRecapFragment)

    fun inject(toInject: BettingSlipSingleFragment)

    fun inject(toInject: BettingSlipMultipleFragment)

    fun inject(toInject: BettingSlipSystemFragment)

    fun inject(toInject: SingleBetViewHolder)

    fun inject(toInject: MultipleBetViewHolder)

    fun inject(toInject: MultipleFooterViewHolder)

    fun inject(toInject: LowBalanceDialogFragment)

    fun inject(toInject: StakeKeyboardController)

    fun inject(toInject: ReOfferDialog)

    fun inject(toInject: BettingSlipFreebetView)

    /**
     * Grouping here has no effect on resolution: DepositPendingDialog sits among the bonus entries
     * while DepositActivity and DepositConfirmationDialog come further down, and each still
     * resolves only by its own type.
     */
    fun inject(toInject: BonusActivity)

    fun inject(toInject: BonusListActivity)

    fun inject(toInject: BonusTermsAndConditionsActivity)

    fun inject(toInject: DepositPendingDialog)

    fun inject(toInject: BirthdateTextInputEditText)

    fun inject(toInject: BottomTabBarView)

    fun inject(toInject: CartButton)

    fun inject(toInject: CompetitionEventViewHolder)

    fun inject(toInject: CompetitionEventsFragment)

    fun inject(toInject: CompetitionOutrightFragment)

    fun inject(toInject: DepositActivity)

    fun inject(toInject: DepositConfirmationDialog)

    fun inject(toInject: DocumentsHomeActivity)

    fun inject(toInject: DocumentsIdentityActivity)

    fun inject(toInject: ActivationCodeLayout)

    fun inject(toInject: DocumentNotificationLayout)

    fun inject(toInject: DocumentMessageFragment)

    fun inject(toInject: DocumentUploadDialogActivity)

    fun inject(toInject: MailBoxActivity)

    fun inject(toInject: FirstBetFinishFragment)

    fun inject(toInject: TutorialFirstBetEndedFragment)

    /**
     * Each picker field and the activity paired with it by name are separate overloads. A new
     * picker in the registration form needs one entry per type, or the unlisted type fails to
     * compile wherever it is passed to inject.
     */
    fun inject(toInject: FormFieldPickerCountry)

    fun inject(toInject: RegisterCountryActivity)

    fun inject(toInject: FormFieldTermsAndConditionView)

    fun inject(toInject: FormFieldTown)

    fun inject(toInject: TownSearchActivity)

    fun inject(toInject: FormFieldPickerNationality)

    fun inject(toInject: RegisterNationalityActivity)

    fun inject(toInject: FormFieldPickerProfession)

    fun inject(toInject: RegisterProfessionActivity)

    fun inject(toInject: FormFieldPickerDistrict)

    fun inject(toInject: RegisterDistrictActivity)

    fun inject(toInject: LimitsView)

    /**
     * Only the base login fragment is listed. Because overloads are chosen from the static type, a
     * subclass passing this compiles against this overload, and an implementation of it sees the
     * argument only as a BaseLoginFragment, not as the subclass.
     */
    fun inject(toInject: BaseLoginFragment)

    fun inject(toInject: StreamingMediaPlayerService)

    fun inject(toInject: MarketViewHolder)

    fun inject(toInject: MatchDetailFragmentFactory)

    fun inject(toInject: MatchDetailListBetFragment)

    fun inject(toInject: MatchPageFragment)

    fun inject(toInject: SingleBetView)

    fun inject(toInject: MultipleBetsDetailsView)

    fun inject(toInject: MultipleBetHeaderView)

    fun inject(toInject: MultipleBetView)

    /**
     * These bet-history fragments sit apart from the related entries near the top. An addition can
     * go anywhere in the interface, but a second entry for a type already listed anywhere is
     * rejected by the compiler.
     */
    fun inject(toInject: MyBetsEndedFragment)

    fun inject(toInject: ActiveBetsFragment)

    fun inject(toInject: PopularBetsFragment)

    fun inject(toInject: ReferAFriendActivity)

    fun inject(toInject: ResponsibleGamingActivity)

    fun inject(toInject: ResponsibleGamingDepositLimitActivity)

    fun inject(toInject: RealityCheckDialogFragment)

    fun inject(toInject: ResponsibleGamingRealityCheckActivity)

    fun inject(toInject: ResponsibleGamingSelfExclusionActivity)

    fun inject(toInject: ResponsibleGamingWageringLimitActivity)

    fun inject(toInject: PhoneNumberFieldView)

    fun inject(toInject: RegisterSecurityQuestionsActivity)

    fun inject(toInject: SecurityQuestionsFieldView)

    /**
     * The interface places no bound on toInject beyond its declared type, so a receiver need not
     * be a screen or a view to be listed.
     */
    fun inject(toInject: ForgotPasswordDialogFactory)

    fun inject(toInject: TopLoyalSpenderActivity)

    fun inject(toInject: TransactionsActivity)

    fun inject(toInject: ServerNoConnectionActivity)

    fun inject(toInject: ServerOverloadActivity)

    /**
     * The first-bet tutorial types span this range plus FirstBetFinishFragment and
     * TutorialFirstBetEndedFragment higher up. A dependency change for that flow can involve
     * entries in both places.
     */
    fun inject(toInject: FreebetInfoDialogActivity)

    fun inject(toInject: TutorialFirstBetFragment)

    fun inject(toInject: TutorialFirstBetActivity)

    fun inject(toInject: BettingSlipTutorialFragment)

    fun inject(toInject: TutorialFirstBetBettingSlipFragment)

    fun inject(toInject: TutorialFirstBetBettingSlipActivity)

    fun inject(toInject: TutorialFirstBetPopInActivity)

    fun inject(toInject: CommentsActivity)

    fun inject(toInject: FormStep2View)

    fun inject(toInject: TaxNumberFieldView)

    fun inject(toInject: CivilIdFieldView)

    fun inject(toInject: WelcomeBonusActivity)

    fun inject(toInject: UsernameFieldView)

    fun inject(toInject: PromoFieldView)

    fun inject(toInject: ReferralFieldView)

    fun inject(toInject: MatchHeaderLive)

    fun inject(toInject: MatchHeaderLiveActionsView)

    fun inject(toInject: UserBalanceInfoDialogActivity)

    fun inject(toInject: MyAccountActivity)

    fun inject(toInject: SettingsActivity)

    fun inject(toInject: WithdrawActivity)

    /**
     * The specific registration field views such as username, promo and referral each have their
     * own entry. A subclass of TextFieldView with no entry of its own would still compile against
     * this overload and be seen only as a TextFieldView.
     */
    fun inject(toInject: TextFieldView)

    fun inject(toInject: ForgotPasswordConfirmActivity)

    fun inject(toInject: ForgotPasswordRequestActivity)

    fun inject(toInject: LocalizationRestrictedActivity)

    fun inject(toInject: NotificationWebActivity)

    fun inject(toInject: PublicWebPageActivity)

    /**
     * This type is written fully qualified instead of imported. The interface compiles only while
     * that package is on the module's classpath, and moving the class means updating this
     * qualified name.
     */
    fun inject(toInject: reg.jaldavex.sport.features.personalinformation.PersonalInformationRegActivity)

    fun inject(toInject: LoginErrorDialogFragment)

    fun inject(toInject: LoginActivity)

    /**
     * From here the parameter types come from the app packages rather than the imported module
     * packages. Selection uses the full type, so two classes with the same simple name in
     * different packages would be distinct overloads, though both could not be imported by that
     * simple name without an alias.
     */
    fun inject(toInject: CompetitionFragment)

    fun inject(toInject: MoreGameFragment)

    fun inject(toInject: SportsFragment)

    /**
     * SportEventViewHolder and MarketViewHolder, listed much higher, both come from the core view
     * holder package yet remain unrelated overloads unless one type extends the other.
     */
    fun inject(toInject: SportEventViewHolder)

    /**
     * MissionClaimDialog and MissionClaimFreebetDialog are separate types, so each needs its own
     * overload. Neither one's entry serves the other.
     */
    fun inject(toInject: MissionClaimDialog)

    fun inject(toInject: MissionClaimFreebetDialog)

    /**
     * SportDetailsFragment and SportsFragment live in different packages and are different types,
     * so each keeps its own entry.
     */
    fun inject(toInject: SportDetailsFragment)
}
