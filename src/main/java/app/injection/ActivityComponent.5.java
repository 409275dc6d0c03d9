package app.injection;

import com.jaldavex.androidsportmodule.core.error.LocalizationRestrictedActivity;
import com.jaldavex.androidsportmodule.core.tracking.AppAnalyticsTracker;
import com.jaldavex.androidsportmodule.core.ui.widget.AmountTextInputEditText;
import com.jaldavex.androidsportmodule.core.ui.widget.AmountTextInputEditTextInjector;
import com.jaldavex.androidsportmodule.core.ui.widget.OddView;
import com.jaldavex.androidsportmodule.core.ui.widget.OddViewListenerInjector;
import com.jaldavex.androidsportmodule.core.ui.widget.bottombar.BottomTabBarView;
import com.jaldavex.androidsportmodule.core.ui.widget.cart.CartButton;
import com.jaldavex.androidsportmodule.core.ui.widget.cart.CartButtonInjector;
import com.jaldavex.androidsportmodule.core.ui.widget.scoreboard.BasketBallFullScoreboardView;
import com.jaldavex.androidsportmodule.core.ui.widget.scoreboard.BasketBallFullScoreboardView_MembersInjector;
import com.jaldavex.androidsportmodule.core.ui.widget.scoreboard.MyBetScoreboardView;
import com.jaldavex.androidsportmodule.core.ui.widget.scoreboard.QuarterView;
import com.jaldavex.androidsportmodule.core.ui.widget.scoreboard.QuarterViewModel;
import com.jaldavex.androidsportmodule.core.ui.widget.scoreboard.QuarterView_MembersInjector;
import com.jaldavex.androidsportmodule.core.ui.widget.scoreboard.ScoreboardTimeFormatter;
import com.jaldavex.androidsportmodule.core.ui.widget.scoreboard.ScoreboardView;
import com.jaldavex.androidsportmodule.core.ui.widget.scoreboard.ScoreboardView_MembersInjector;
import com.jaldavex.androidsportmodule.core.ui.widget.toolbar.AnimatedBalanceTextView;
import com.jaldavex.androidsportmodule.core.ui.widget.toolbar.AnimatedBalanceTextViewInjector;
import com.jaldavex.androidsportmodule.core.ui.widget.toolbar.BalanceViewModel;
import com.jaldavex.androidsportmodule.core.ui.widget.toolbar.JaldavexToolbar;
import com.jaldavex.androidsportmodule.core.ui.widget.toolbar.JaldavexToolbarInjector;
import com.jaldavex.androidsportmodule.domain.bets.BetsApiClient_Factory;
import com.jaldavex.androidsportmodule.domain.bets.PopularBetsManager;
import com.jaldavex.androidsportmodule.domain.bets.allbets.AllBetsApiClient_Factory;
import com.jaldavex.androidsportmodule.domain.bets.allbets.AllBetsManager;
import com.jaldavex.androidsportmodule.domain.competition.CompetitionManager;
import com.jaldavex.androidsportmodule.domain.sports.SportsApiClient_Factory;
import com.jaldavex.androidsportmodule.features.accountstatus.AccountStatusActivity;
import com.jaldavex.androidsportmodule.features.bettingslip.components.BettingSlipFreebetView;
import com.jaldavex.androidsportmodule.features.bettingslip.keyboard.StakeKeyboardController;
import com.jaldavex.androidsportmodule.features.bettingslip.keyboard.StakeKeyboardControllerMembersInjector;
import com.jaldavex.androidsportmodule.features.bettingslip.injection2.LowBalanceDialogFragment;
import com.jaldavex.androidsportmodule.features.bonus.BonusActivity;
import com.jaldavex.androidsportmodule.features.bonus.BonusListActivity;
import com.jaldavex.androidsportmodule.features.bonus.BonusTermsAndConditionsActivity;
import com.jaldavex.androidsportmodule.features.deposit.DepositActivity;
import com.jaldavex.androidsportmodule.features.deposit.DepositConfirmationDialog;
import com.jaldavex.androidsportmodule.features.deposit.DepositPendingDialog;
import com.jaldavex.androidsportmodule.features.documents.activation.ActivationCodeLayout;
import com.jaldavex.androidsportmodule.features.documents.activation.ActivationCodeLayoutMembersInjector;
import com.jaldavex.androidsportmodule.features.documents.injection.DocumentMessageFragment;
import com.jaldavex.androidsportmodule.features.documents.notification.DocumentNotificationLayout;
import com.jaldavex.androidsportmodule.features.documents.notification.DocumentNotificationLayoutMembersInjector;
import com.jaldavex.androidsportmodule.features.documents.upload.DocumentUploadDialogActivity;
import com.jaldavex.androidsportmodule.features.documents.upload.DocumentUploadDialogActivityMembersInjector;
import com.jaldavex.androidsportmodule.features.forgotpassword.ForgotPasswordConfirmActivity;
import com.jaldavex.androidsportmodule.features.forgotpassword.ForgotPasswordRequestActivity;
import com.jaldavex.androidsportmodule.features.freebet.FreebetInfoDialogActivity;
import com.jaldavex.androidsportmodule.features.ralrezo.TopLoyalSpenderActivity;
import com.jaldavex.androidsportmodule.features.limits.LimitsView;
import com.jaldavex.androidsportmodule.features.login.BaseLoginFragment;
import com.jaldavex.androidsportmodule.features.login.ErrorLoginDialogFragmentMembersInjector;
import com.jaldavex.androidsportmodule.features.login.LoginActivity;
import com.jaldavex.androidsportmodule.features.login.LoginErrorDialogFragment;
import com.jaldavex.androidsportmodule.features.login.forgotpassword.ForgotPasswordDialogFactory;
import com.jaldavex.androidsportmodule.features.mailbox.MailBoxActivity;
import com.jaldavex.androidsportmodule.features.main.mybets.MyBetsFragment;
import com.jaldavex.androidsportmodule.features.main.mybets.cashout.CashoutDialogFragment;
import com.jaldavex.androidsportmodule.features.main.mybets.cashout.CashoutExplainActivity;
import com.jaldavex.androidsportmodule.features.main.mybets.cashout.CashoutViewHolder;
import com.jaldavex.androidsportmodule.features.main.mybets.cashout.MyBetsCashoutFragment;
import com.jaldavex.androidsportmodule.features.match.MatchFragmentMembersInjector;
import com.jaldavex.androidsportmodule.features.match.MatchHeaderLive;
import com.jaldavex.androidsportmodule.features.match.MatchHeaderLiveActionsView;
import com.jaldavex.androidsportmodule.features.match.MatchHeaderLiveInjector;
import com.jaldavex.androidsportmodule.features.match.MatchPageFragment;
import com.jaldavex.androidsportmodule.features.match.betclictv.StreamingMediaPlayerService;
import com.jaldavex.androidsportmodule.features.match.betlist.MatchDetailListBetFragment;
import com.jaldavex.androidsportmodule.features.match.betlist.MatchDetailListBetFragmentMembersInjector;
import com.jaldavex.androidsportmodule.features.match.comments.CommentsActivity;
import com.jaldavex.androidsportmodule.features.match.detail.MatchDetailFragmentFactory;
import com.jaldavex.androidsportmodule.features.match.liveupdate.LiveUpdateController;
import com.jaldavex.androidsportmodule.features.myaccount.MyAccountActivity;
import com.jaldavex.androidsportmodule.features.myaccount.userbalanceinfo.UserBalanceInfoDialogActivity;
import com.jaldavex.androidsportmodule.features.notificationweb.NotificationWebActivity;
import com.jaldavex.androidsportmodule.features.publicwebpage.PublicWebPageActivity;
import com.jaldavex.androidsportmodule.features.referafriend.ReferAFriendActivity;
import com.jaldavex.androidsportmodule.features.register.BannerView;
import com.jaldavex.androidsportmodule.features.register.birthdate.BirthdateTextInputEditText;
import com.jaldavex.androidsportmodule.features.register.country.FormFieldPickerCountry;
import com.jaldavex.androidsportmodule.features.register.country.RegisterCountryActivity;
import com.jaldavex.androidsportmodule.features.register.district.FormFieldPickerDistrict;
import com.jaldavex.androidsportmodule.features.register.district.RegisterDistrictActivity;
import com.jaldavex.androidsportmodule.features.register.identity.CivilIdFieldView;
import com.jaldavex.androidsportmodule.features.register.identity.TaxNumberFieldView;
import com.jaldavex.androidsportmodule.features.register.nationalities.FormFieldPickerNationality;
import com.jaldavex.androidsportmodule.features.register.nationalities.RegisterNationalityActivity;
import com.jaldavex.androidsportmodule.features.register.optin.FormFieldTermsAndConditionView;
import com.jaldavex.androidsportmodule.features.register.phone.PhoneNumberFieldView;
import com.jaldavex.androidsportmodule.features.register.profession.FormFieldPickerProfession;
import com.jaldavex.androidsportmodule.features.register.profession.RegisterProfessionActivity;
import com.jaldavex.androidsportmodule.features.register.referral.PromoFieldView;
import com.jaldavex.androidsportmodule.features.register.referral.ReferralFieldView;
import com.jaldavex.androidsportmodule.features.register.securityquestions.RegisterSecurityQuestionsActivity;
import com.jaldavex.androidsportmodule.features.register.securityquestions.SecurityQuestionsFieldView;
import com.jaldavex.androidsportmodule.features.register.textfield.TextFieldView;
import com.jaldavex.androidsportmodule.features.register.town.FormFieldTown;
import com.jaldavex.androidsportmodule.features.register.town.TownSearchActivity;
import com.jaldavex.androidsportmodule.features.register.username.UsernameFieldView;
import com.jaldavex.androidsportmodule.features.regulation.BankAccountView;
import com.jaldavex.androidsportmodule.features.responsiblegaming.ResponsibleGamingActivity;
import com.jaldavex.androidsportmodule.features.responsiblegaming.depositlimit.ResponsibleGamingDepositLimitActivity;
import com.jaldavex.androidsportmodule.features.responsiblegaming.realitycheck.RealityCheckDialogFragment;
import com.jaldavex.androidsportmodule.features.responsiblegaming.realitycheck.ResponsibleGamingRealityCheckActivity;
import com.jaldavex.androidsportmodule.features.responsiblegaming.selfexclusion.ResponsibleGamingSelfExclusionActivity;
import com.jaldavex.androidsportmodule.features.responsiblegaming.wageringlimits.ResponsibleGamingWageringLimitActivity;
import com.jaldavex.androidsportmodule.features.servererrors.noconnection.ServerNoConnectionActivity;
import com.jaldavex.androidsportmodule.features.servererrors.overload.ServerOverloadActivity;
import com.jaldavex.androidsportmodule.features.settings.SettingsActivity;
import com.jaldavex.androidsportmodule.features.transactions.TransactionsActivity;
import com.jaldavex.androidsportmodule.features.tutorial.firstbet.popin.TutorialFirstBetPopInActivity;
import com.jaldavex.androidsportmodule.features.welcomebonus.WelcomeBonusActivity;
import com.jaldavex.androidsportmodule.features.withdraw.WithdrawActivity;
import com.jaldavex.androidusermodule.core.network.jwt.JwtApiClient_Factory;
import com.jaldavex.androidusermodule.domain.featureflip.FeatureFlipManager;
import com.jaldavex.androidusermodule.domain.user.AppUserManager;
import app.errors.ErrorLogger;
import app.main.core.navigation.screens.AppNavigator;
import app.di.module.ConfigProviderFactory;
import app.di.module.ModuleParams;
import shared.sdk.core.locale.LocaleProvider;
import app.mission.claim.MissionClaimDialog;
import shared.sdk.games.features.mission.MissionDialog;
import app.sport.moregame.MoreGameFragment;
import shared.sdk.sport.config.AppConfig;

import network.ApiClient;

import javax.inject.Provider;

// Injector holding the inject overloads that hand dependencies to screens and views,
// and the private helpers that wire their members.
public final class ActivityComponent implements AppComponent {
    /**
     * These providers are read with get() inside each injection helper, not when the component is
     * built. Each injection therefore receives whatever its provider hands out at that moment, and
     * any sharing between screens is decided by the provider.
     */
    private Provider<LiveUpdateController> matchDataProvider;
    private Provider<CompetitionManager> competitionManager;
    private Provider<FeatureFlipManager> featureFlipManager;
    private Provider<AppUserManager> appUserManager;
    private Provider<AppNavigator> appNavigator;
    /**
     * cacheStore and sessionStore are both Provider<ApiClient>. Swapping one for the other in a
     * wiring call still compiles, so their use can only be checked by name.
     */
    private Provider<ApiClient> cacheStore;
    private BetsApiClient_Factory betsApiClientFactory;
    private Provider<PopularBetsManager> popularBetsManager;
    private Provider<ApiClient> sessionStore;
    /**
     * Passed to ConfigProviderFactory.provideConfig on every scoreboard injection. This must be
     * set before any scoreboard view is injected.
     */
    private ModuleParams appContext;
    private Provider<AppAnalyticsTracker> analyticsTracker;
    private Provider<LocaleProvider> localeProvider;
    private Provider<ErrorLogger> errorLogger;
    private Provider<AppConfig> appConfigProvider;
    private SportsApiClient_Factory sportsApiClientFactory;
    private AllBetsApiClient_Factory allBetsApiClientFactory;
    private JwtApiClient_Factory jwtApiClientFactory;
    private Provider<AllBetsManager> allBetsManager;

    /**
     * Java picks the inject overload from the static type at the call site. A view held in a
     * variable of a broader type gets the members of that broader type's overload, not those of
     * its own.
     */
    @Override
    public void inject(DocumentNotificationLayout layout) {
        injectDocumentNotificationLayout(layout);
    }

    @Override
    public void inject(ActivationCodeLayout layout) {
        injectActivationCodeLayout(layout);
    }

    @Override
    public void inject(CartButton button) {
        injectCartButton(button);
    }

    @Override
    public void inject(OddView view) {
        injectOddView(view);
    }

    @Override
    public void inject(MyBetScoreboardView view) {
        injectMyBetScoreboardView(view);
    }

    @Override
    public void inject(ScoreboardView view) {
        injectScoreboardView(view);
    }

    @Override
    public void inject(BasketBallFullScoreboardView view) {
        injectBasketBallFullScoreboardView(view);
    }

    @Override
    public void inject(QuarterView view) {
        injectQuarterView(view);
    }

    @Override
    public void inject(AmountTextInputEditText text) {
        injectAmountTextInputEditText(text);
    }

    @Override
    public void inject(MatchPageFragment matchFragment) {
        injectMatchPageFragment(matchFragment);
    }

    @Override
    public void inject(MatchHeaderLive matchHeaderLive) {
        injectMatchHeaderLive(matchHeaderLive);
    }

    @Override
    public void inject(LoginErrorDialogFragment fragment) {
        injectLoginErrorDialogFragment(fragment);
    }

    @Override
    public void inject(StakeKeyboardController controller) {
        injectStakeKeyboardController(controller);
    }

    @Override
    public void inject(JaldavexToolbar jaldavexToolbar) {
        injectJaldavexToolbar(jaldavexToolbar);
    }

    @Override
    public void inject(AnimatedBalanceTextView animatedBalanceTextView) {
        injectAnimatedBalanceTextView(animatedBalanceTextView);
    }

    @Override
    public void inject(MatchDetailListBetFragment betListFragment) {
        injectMatchDetailListBetFragment(betListFragment);
    }

    @Override
    public void inject(LimitsView view) {
        injectLimitsView(view);
    }

    @Override
    public void inject(BankAccountView view) {
        injectBankAccountView(view);
    }

    @Override
    public void inject(LocalizationRestrictedActivity activity) {
        injectLocalizationRestrictedActivity(activity);
    }

    @Override
    public void inject(ServerOverloadActivity activity) {
        injectServerOverloadActivity(activity);
    }

    @Override
    public void inject(ServerNoConnectionActivity activity) {
        injectServerNoConnectionActivity(activity);
    }

    @Override
    public void inject(BonusTermsAndConditionsActivity activity) {
        injectBonusTermsAndConditionsActivity(activity);}

    @Override
    public void inject(BonusListActivity activity) {
        injectBonusListActivity(activity);
    }

    @Override
    public void inject(LoginActivity activity) {
        injectLoginActivity(activity);
    }

    @Override
    public void inject(BaseLoginFragment fragment) {
        injectBaseLoginFragment(fragment);
    }

    @Override
    public void inject(DocumentMessageFragment fragment) {
        injectDocumentMessageFragment(fragment);
    }

    private DocumentUploadDialogActivity injectDocumentUploadDialogActivity(DocumentUploadDialogActivity activity) {
        DocumentUploadDialogActivityMembersInjector.injectAnalyticsTracker(activity, analyticsTracker.get());
        DocumentUploadDialogActivityMembersInjector.injectWebClient(activity, createDocumentsPresenter());
        return activity;
    }

    @Override
    public void inject(MyAccountActivity accountActivity) {
        injectMyAccountActivity(accountActivity);
    }

    @Override
    public void inject(DepositActivity activity) {
        injectDepositActivity(activity);
    }

    @Override
    public void inject(DepositConfirmationDialog dialog) {
        injectDepositConfirmationDialog(dialog);
    }

    @Override
    public void inject(DepositPendingDialog dialog) {
        injectDepositPendingDialog(dialog);
    }

    @Override
    public void inject(WithdrawActivity activity) {
        injectWithdrawActivity(activity);
    }

    /**
     * Each private helper sets members through static injector calls and returns the same object
     * it was given. The public overloads ignore that return value.
     */
    private DocumentNotificationLayout injectDocumentNotificationLayout(DocumentNotificationLayout layout) {
        // Whatever createDocumentNotificationPresenter builds is what this layout holds under the
        // injector's mapper member. Changing the factory method changes what this layout works
        // with.
        DocumentNotificationLayoutMembersInjector.injectMapper(layout, createDocumentNotificationPresenter());
        DocumentNotificationLayoutMembersInjector.injectErrorLogger(layout, errorLogger.get());
        return layout;
    }

    @Override
    public void inject(TransactionsActivity activity) {
        injectTransactionsActivity(activity);
    }

    @Override
    public void inject(BonusActivity activity) {
        injectBonusActivity(activity);
    }

    @Override
    public void inject(PublicWebPageActivity activity) {
        injectPublicWebPage(activity);
    }

    @Override
    public void inject(AccountStatusActivity accountStatus) {
        injectAccountStatus(accountStatus);
    }

    @Override
    public void inject(CashoutExplainActivity activity) {
        injectCashoutExplain(activity);
    }

    /**
     * The view model comes from createDocumentActivationPresenter on each call. The analytics
     * tracker comes from the shared provider field.
     */
    private ActivationCodeLayout injectActivationCodeLayout(ActivationCodeLayout layout) {
        ActivationCodeLayoutMembersInjector.injectViewModel(layout, createDocumentActivationPresenter());
        ActivationCodeLayoutMembersInjector.injectAnalyticsTracker(layout, analyticsTracker.get());
        return layout;
    }

    @Override
    public void inject(CommentsActivity activity) {
        injectComments(activity);
    }

    @Override
    public void inject(ReferralFieldView view) {
        injectReferralFieldView(view);
    }

    @Override
    public void inject(PromoFieldView view) {
        injectPromoFieldView(view);
    }

    @Override
    public void inject(BannerView view) {
        injectBannerView(view);
    }

    /**
     * The cart button's only member is its view model, built by createCartWidget on each
     * injection.
     */
    private CartButton injectCartButton(CartButton button) {
        CartButtonInjector.injectViewModel(button, createCartWidget());
        return button;
    }

    @Override
    public void inject(UsernameFieldView view) {
        injectUsernameFieldView(view);
    }

    /**
     * The odd view's selection view model is built by createWidgetPresenter once per injected
     * view.
     */
    private OddView injectOddView(OddView view) {
        OddViewListenerInjector.injectSelectionViewModel(view, createWidgetPresenter());
        return view;
    }

    @Override
    public void inject(TextFieldView view) {
        injectTextFieldView(view);
    }

    /**
     * This uses the ScoreboardView member injector, not an injector of its own. These three calls
     * must stay in step with injectScoreboardView and injectBasketBallFullScoreboardView, or the
     * scoreboard variants drift apart.
     */
    private MyBetScoreboardView injectMyBetScoreboardView(MyBetScoreboardView view) {
        ScoreboardView_MembersInjector.injectDateHelper(view, createDateHelper());
        ScoreboardView_MembersInjector.injectNameFormatter(view, createSessionHelper());
        // provideConfig is called again for every scoreboard. Whether the scoreboards share a
        // config object depends on what that factory returns for the same appContext.
        ScoreboardView_MembersInjector.injectConfig(view, ConfigProviderFactory.provideConfig(appContext));
        return view;
    }

    @Override
    public void inject(FormFieldTermsAndConditionView view) {
        injectFormFieldTermsAndConditionView(view);
    }

    @Override
    public void inject(FormFieldPickerCountry country) {
        injectFormFieldPickerCountry(country);
    }

    @Override
    public void inject(FormFieldPickerNationality nationality) {
        injectFormFieldPickerNationality(nationality);
    }

    @Override
    public void inject(FormFieldPickerProfession profession) {
        injectFormFieldPickerProfession(profession);
    }

    @Override
    public void inject(FormFieldPickerDistrict district) {
        injectFormFieldPickerDistrict(district);
    }

    /**
     * This is the base set of scoreboard members. The other scoreboard helpers repeat these same
     * three calls.
     */
    private ScoreboardView injectScoreboardView(ScoreboardView view) {
        ScoreboardView_MembersInjector.injectDateHelper(view, createDateHelper());
        ScoreboardView_MembersInjector.injectNameFormatter(view, createSessionHelper());
        ScoreboardView_MembersInjector.injectConfig(view, ConfigProviderFactory.provideConfig(appContext));
        return view;
    }

    @Override
    public void inject(RegisterProfessionActivity activity) {
        injectRegisterProfession(activity);
    }

    @Override
    public void inject(RegisterDistrictActivity activity) {
        injectRegisterDistrict(activity);
    }

    @Override
    public void inject(FormFieldTown town) {
        injectFormFieldTown(town);
    }

    @Override
    public void inject(BirthdateTextInputEditText text) {
        injectBirthdateTextInputEditText(text);
    }

    @Override
    public void inject(SecurityQuestionsFieldView view) {
        injectSecurityQuestionsFieldView(view);
    }

    /**
     * The base scoreboard members come first and the basketball-only time formatter is added after
     * them. A member added to the base set must be added here as well.
     */
    private BasketBallFullScoreboardView injectBasketBallFullScoreboardView(BasketBallFullScoreboardView view) {
        ScoreboardView_MembersInjector.injectDateHelper(view, createDateHelper());
        ScoreboardView_MembersInjector.injectNameFormatter(view, createSessionHelper());
        ScoreboardView_MembersInjector.injectConfig(view, ConfigProviderFactory.provideConfig(appContext));
        BasketBallFullScoreboardView_MembersInjector.injectTimeFormatter(view,
                new ScoreboardTimeFormatter());
        return view;
    }

    @Override
    public void inject(BettingSlipFreebetView bettingSlipFreebetView) {
        injectFreebetView(bettingSlipFreebetView);
    }

    @Override
    public void inject(PhoneNumberFieldView view) {
        injectPhoneNumberFieldView(view);
    }

    @Override
    public void inject(BottomTabBarView view) {
        injectBottomTabBarView(view);
    }

    @Override
    public void inject(MoreGameFragment fragment) {
        injectMoreGameFragment(fragment);
    }

    @Override
    public void inject(StreamingMediaPlayerService streamingService) {
        injectStreamingService(streamingService);
    }

    @Override
    public void inject(ResponsibleGamingActivity activity) {
        injectResponsibleGaming(activity);
    }

    private QuarterView injectQuarterView(QuarterView view) {
        // A new QuarterViewModel is created for every quarter view. Two quarters therefore never
        // share view model state.
        QuarterView_MembersInjector.injectViewModel(view,
                new QuarterViewModel());
        return view;
    }

    @Override
    public void inject(ResponsibleGamingDepositLimitActivity activity) {
        injectDepositLimit(activity);
    }

    /**
     * The only member set here is the app user manager, read from its provider when the field is
     * injected.
     */
    private AmountTextInputEditText injectAmountTextInputEditText(AmountTextInputEditText text) {
        AmountTextInputEditTextInjector.injectAppUserManager(text, appUserManager.get());
        return text;
    }

    @Override
    public void inject(ResponsibleGamingSelfExclusionActivity activity) {
        injectSelfExclusion(activity);
    }

    @Override
    public void inject(ResponsibleGamingWageringLimitActivity activity) {
        injectWageringLimits(activity);
    }

    @Override
    public void inject(ResponsibleGamingRealityCheckActivity activity) {
        injectRealityCheck(activity);
    }

    /**
     * The match page is wired through MatchFragmentMembersInjector. The presenter is built fresh
     * by createMatchPresenter, while the tracker and app config come from the shared providers.
     */
    private MatchPageFragment injectMatchPageFragment(MatchPageFragment matchFragment) {
        MatchFragmentMembersInjector.injectPresenter(matchFragment, createMatchPresenter());
        MatchFragmentMembersInjector.injectAnalyticsTracker(matchFragment, analyticsTracker.get());
        MatchFragmentMembersInjector.injectAppConfig(matchFragment, appConfigProvider.get());
        return matchFragment;
    }

    @Override
    public void inject(RealityCheckDialogFragment fragment) {
        injectRealityCheckDialog(fragment);
    }

    @Override
    public void inject(UserBalanceInfoDialogActivity activity) {
        injectUserBalanceInfo(activity);
    }

    @Override
    public void inject(MailBoxActivity activity) {
        injectMailBox(activity);
    }

    @Override
    public void inject(NotificationWebActivity activity) {
        injectNotificationWebActivity(activity);
    }

    @Override
    public void inject(MyBetsCashoutFragment fragment) {
        injectMyBetsCashoutFragment(fragment);
    }

    @Override
    public void inject(MyBetsFragment fragment) {
        injectMyBetsFragment(fragment);
    }

    @Override
    public void inject(MatchDetailFragmentFactory matchPageFactory) {
        injectMatchDetailFragmentFactory(matchPageFactory);
    }

    /**
     * The live header takes five members. Two are built per call (createJaldavexTvPresenter,
     * createMatchRouter) and three come from providers. The live update controller is taken from
     * matchDataProvider.
     */
    private MatchHeaderLive injectMatchHeaderLive(MatchHeaderLive matchHeaderLive) {
        MatchHeaderLiveInjector.injectAnalyticsTracker(matchHeaderLive, analyticsTracker.get());
        MatchHeaderLiveInjector.injectStreamingRepository(matchHeaderLive, createJaldavexTvPresenter());
        MatchHeaderLiveInjector.injectAppNavigator(matchHeaderLive, appNavigator.get());
        MatchHeaderLiveInjector.injectServiceLocator(matchHeaderLive, createMatchRouter());
        // The controller comes from matchDataProvider. Whether every live header observes the same
        // controller depends on that provider's scoping.
        MatchHeaderLiveInjector.injectLiveUpdateController(matchHeaderLive, matchDataProvider.get());
        return matchHeaderLive;
    }

    @Override
    public void inject(RegisterCountryActivity activity) {
        injectRegisterCountryActivity(activity);
    }

    @Override
    public void inject(RegisterNationalityActivity activity) {
        injectRegisterNationalityActivity(activity);
    }

    @Override
    public void inject(TownSearchActivity activity) {
        injectTownSearchActivity(activity);
    }

    @Override
    public void inject(RegisterSecurityQuestionsActivity activity) {
        injectRegisterSecurityQuestionsActivity(activity);
    }

    @Override
    public void inject(CivilIdFieldView view) {
        injectCivilIdFieldView(view);
    }

    @Override
    public void inject(TaxNumberFieldView view) {
        injectTaxNumberFieldView(view);
    }

    @Override
    public void inject(ForgotPasswordRequestActivity activity) {
        injectForgotPasswordRequestActivity(activity);
    }

    /**
     * This fragment is wired through ErrorLoginDialogFragmentMembersInjector. Navigator, tracker
     * and error logger all come from providers.
     */
    private LoginErrorDialogFragment injectLoginErrorDialogFragment(LoginErrorDialogFragment fragment) {
        ErrorLoginDialogFragmentMembersInjector.injectAppNavigator(fragment, appNavigator.get());
        ErrorLoginDialogFragmentMembersInjector.injectAnalyticsTracker(fragment, analyticsTracker.get());
        ErrorLoginDialogFragmentMembersInjector.injectErrorLogger(fragment, errorLogger.get());
        return fragment;
    }

    @Override
    public void inject(ForgotPasswordConfirmActivity activity) {
        injectForgotPasswordConfirmActivity(activity);
    }

    @Override
    public void inject(ForgotPasswordDialogFactory dialog) {
        injectForgotPasswordDialogFactory(dialog);
    }

    @Override
    public void inject(LowBalanceDialogFragment lowBalanceDialogFragment) {
        injectLowBalanceDialog(lowBalanceDialogFragment);
    }

    @Override
    public void inject(FreebetInfoDialogActivity dialogActivity) {
        injectFreebetInfoDialogActivity(dialogActivity);
    }

    @Override
    public void inject(ReferAFriendActivity activity) {
        injectReferAFriendActivity(activity);
    }

    @Override
    public void inject(CashoutDialogFragment fragment) {
        injectCashoutDialogFragment(fragment);
    }

    @Override
    public void inject(CashoutViewHolder holder) {
        injectCashoutViewHolder(holder);
    }

    private StakeKeyboardController injectStakeKeyboardController(StakeKeyboardController controller) {
        // The stakes provider is whatever createBettingSlipKeyboard builds on this call.
        StakeKeyboardControllerMembersInjector.injectStakesProvider(controller, createBettingSlipKeyboard());
        return controller;
    }

    @Override
    public void inject(MatchHeaderLiveActionsView matchHeaderLiveActionsView) {
        injectMatchHeaderLiveActionsView(matchHeaderLiveActionsView);
    }

    @Override
    public void inject(SettingsActivity activity) {
        injectSettingsActivity(activity);
    }

    /**
     * The presenter and the user balance info view model come from two separate create calls. The
     * toolbar holds two distinct objects even if both concern the balance.
     */
    private JaldavexToolbar injectJaldavexToolbar(JaldavexToolbar jaldavexToolbar) {
        JaldavexToolbarInjector.injectPresenter(jaldavexToolbar, createToolbarPresenter());
        JaldavexToolbarInjector.injectAppNavigator(jaldavexToolbar, appNavigator.get());
        JaldavexToolbarInjector.injectUserBalanceInfoViewModel(jaldavexToolbar, createUserBalanceInfoPresenter());
        return jaldavexToolbar;
    }

    @Override
    public void inject(TopLoyalSpenderActivity activity) {
        injectTopLoyalSpenderActivity(activity);
    }

    @Override
    public void inject(MissionClaimDialog dialog) {
        injectMissionClaimDialog(dialog);
    }

    @Override
    public void inject(MissionDialog dialog) {
        injectMissionDialog(dialog);
    }

    @Override
    public void inject(WelcomeBonusActivity activity) {
        injectWelcomeBonusActivity(activity);
    }

    private AnimatedBalanceTextView injectAnimatedBalanceTextView(AnimatedBalanceTextView animatedBalanceTextView) {
        // Each balance text view gets its own new BalanceViewModel. Two toolbars never share
        // animation state through this member.
        AnimatedBalanceTextViewInjector.injectViewModel(animatedBalanceTextView,
                new BalanceViewModel());
        return animatedBalanceTextView;
    }

    @Override
    public void inject(TutorialFirstBetPopInActivity activity) {
        injectTutorialFirstBetPopInActivity(activity);
    }

    /**
     * Navigator and locale provider come from providers. The presenter is built per call by
     * createBetListPresenter.
     */
    private MatchDetailListBetFragment injectMatchDetailListBetFragment(MatchDetailListBetFragment betListFragment) {
        MatchDetailListBetFragmentMembersInjector.injectAppNavigator(betListFragment, appNavigator.get());
        MatchDetailListBetFragmentMembersInjector.injectPresenter(betListFragment, createBetListPresenter());
        MatchDetailListBetFragmentMembersInjector.injectLocaleProvider(betListFragment, localeProvider.get());
        return betListFragment;
    }
}
