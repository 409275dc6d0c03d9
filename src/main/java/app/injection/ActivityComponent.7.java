package app.injection;

import com.jaldavex.androidsportmodule.core.ui.widget.bottombar.BottomTabBarView;
import com.jaldavex.androidsportmodule.domain.bettingslip.SportPredefinedStakesManager;
import com.jaldavex.androidsportmodule.domain.cashout.CashoutApiClient_Factory;
import com.jaldavex.androidsportmodule.domain.cashout.CashoutManager_Factory;
import com.jaldavex.androidsportmodule.domain.match.streaming.StreamingManager;
import com.jaldavex.androidsportmodule.domain.match.streaming.ip.IpApiClient_Factory;
import com.jaldavex.androidsportmodule.domain.placebet.PlaceBetApiClient_Factory;
import com.jaldavex.androidsportmodule.features.accountstatus.AccountStatusActivity;
import com.jaldavex.androidsportmodule.features.bettingslip.components.BettingSlipFreebetView;
import com.jaldavex.androidsportmodule.features.mailbox.MailBoxActivity;
import com.jaldavex.androidsportmodule.features.main.mybets.cashout.CashoutExplainActivity;
import com.jaldavex.androidsportmodule.features.main.mybets.cashout.CashoutPresenter;
import com.jaldavex.androidsportmodule.features.match.betclictv.StreamingMediaPlayerService;
import com.jaldavex.androidsportmodule.features.match.comments.CommentsActivity;
import com.jaldavex.androidsportmodule.features.myaccount.userbalanceinfo.UserBalanceInfoDialogActivity;
import com.jaldavex.androidsportmodule.features.publicwebpage.PublicWebPageActivity;
import com.jaldavex.androidsportmodule.features.register.BannerView;
import com.jaldavex.androidsportmodule.features.register.birthdate.BirthdateTextInputEditText;
import com.jaldavex.androidsportmodule.features.register.country.FormFieldPickerCountry;
import com.jaldavex.androidsportmodule.features.register.district.FormFieldPickerDistrict;
import com.jaldavex.androidsportmodule.features.register.district.RegisterDistrictActivity;
import com.jaldavex.androidsportmodule.features.register.nationalities.FormFieldPickerNationality;
import com.jaldavex.androidsportmodule.features.register.optin.FormFieldTermsAndConditionView;
import com.jaldavex.androidsportmodule.features.register.phone.PhoneNumberFieldView;
import com.jaldavex.androidsportmodule.features.register.profession.FormFieldPickerProfession;
import com.jaldavex.androidsportmodule.features.register.profession.RegisterProfessionActivity;
import com.jaldavex.androidsportmodule.features.register.referral.PromoFieldView;
import com.jaldavex.androidsportmodule.features.register.referral.ReferralFieldView;
import com.jaldavex.androidsportmodule.features.register.securityquestions.SecurityQuestionsFieldView;
import com.jaldavex.androidsportmodule.features.register.textfield.TextFieldView;
import com.jaldavex.androidsportmodule.features.register.town.FormFieldTown;
import com.jaldavex.androidsportmodule.features.register.username.UsernameFieldView;
import com.jaldavex.androidsportmodule.features.responsiblegaming.ResponsibleGamingActivity;
import com.jaldavex.androidsportmodule.features.responsiblegaming.depositlimit.ResponsibleGamingDepositLimitActivity;
import com.jaldavex.androidsportmodule.features.responsiblegaming.realitycheck.RealityCheckDialogFragment;
import com.jaldavex.androidsportmodule.features.responsiblegaming.realitycheck.ResponsibleGamingRealityCheckActivity;
import com.jaldavex.androidsportmodule.features.responsiblegaming.selfexclusion.ResponsibleGamingSelfExclusionActivity;
import com.jaldavex.androidsportmodule.features.responsiblegaming.wageringlimits.ResponsibleGamingWageringLimitActivity;
import com.jaldavex.androidusermodule.core.helper.OcrHelper;
import com.jaldavex.androidusermodule.domain.featureflip.FeatureFlipPreferences_Factory;
import com.jaldavex.androidusermodule.domain.user.AppUserManager;
import com.jaldavex.androidusermodule.domain.user.ralrezo.InAppCommunicationApiClient;
import com.jaldavex.sdk.lifecycle.AppLifecycleObserver;

import i.k.a.v_2;

import javax.inject.Provider;
import javax.net.ssl.X509TrustManager;

import u.s_2;

// Members injection of the application's activities, views, fragments and services.
public final class ActivityComponent implements AppComponent {
    /**
     * Every Provider and factory below must be assigned before any inject method runs. The inject
     * methods call get() on them with no null check, so an unset field throws NullPointerException
     * partway through and leaves the target with only the members set before it.
     */
    private Provider<com.jaldavex.androidusermodule.android.UserAgentProvider> androidPreferences;
    private Provider<OcrHelper> ocrHelper;
    private FeatureFlipPreferences_Factory featureFlipPreferencesFactory;
    private Provider<s_2> sessionStore;
    private IpApiClient_Factory ipApiClientFactory;
    private Provider<AppUserManager> appUserManager;
    private Provider<casino.analytics.CasinoEventTracker> analyticsTracker;
    private Provider<com.jaldavex.sdk.navigation.LockManager> navigatorProvider;
    private Provider<s_2> depositApiRetrofit;
    private Provider<StreamingManager> streamingManager;
    private Provider<SportPredefinedStakesManager> predefinedStakesManager;
    private Provider<InAppCommunicationApiClient> inAppCommunicationApiClient;
    private CashoutApiClient_Factory cashoutApiClientFactory;
    private CashoutManager_Factory cashoutManagerFactory;
    private Provider<AppLifecycleObserver> appLifecycleObserver;
    private Provider<CashoutPresenter> cashoutPresenter;
    private Provider<app.navigation.regulation.SwedishEndOfServiceNavigation> appNavigator;
    private Provider<v_2> appTimerProvider;
    private PlaceBetApiClient_Factory placeBetApiClientFactory;
    /**
     * This is held directly rather than behind a Provider. Each web-view screen injection passes
     * it to ConfigProviderFactory.provideNonNullConfig, so the config is obtained again on every
     * injection instead of being kept here.
     */
    private app.di.module.ModuleParams appContext;
    private Provider<app.sport.config.SportModule> casinoNavigator;
    private Provider<com.jaldavex.androidsportmodule.core.tracking.AppAnalyticsTracker> appConfig;
    private Provider<app.sport.config.SportCompliance> localeProvider;
    private Provider<com.jaldavex.androidusermodule.android.message.TransientMessageHandler> messageHandler;
    private Provider<s_2> casinoApiRetrofit;
    private Provider<X509TrustManager> trustManager;
    private Provider<com.jaldavex.androidsportmodule.core.error.AppErrorManager> errorHandler;
    private Provider<s_2> accountStatusProvider;
    private Provider<com.jaldavex.androidsportmodule.features.main.allbets.AllBetsPresenter> allBetsDependencies;

    /**
     * Injects the public web page screen in three stages: the nine shared screen members, then
     * four web-view members, then its own view model. The same thirteen shared calls are repeated
     * word for word in the account-status, deposit-limit, self-exclusion, wagering-limit,
     * reality-check and mailbox injections, so a change to the shared set has to be made in each
     * of them. Returns the instance it was given, so the caller can use the result directly.
     */
    private PublicWebPageActivity injectPublicWebPage(PublicWebPageActivity activity) {
        com.jaldavex.androidsportmodule.core.BaseActivityInjector.injectErrorManager(activity, errorHandler.get());
        com.jaldavex.androidsportmodule.core.BaseActivityInjector.injectMessageHandler(activity, messageHandler.get());
        com.jaldavex.androidsportmodule.core.BaseActivityInjector.injectSportCompliance(activity, localeProvider.get());
        com.jaldavex.androidsportmodule.core.BaseActivityInjector.injectEventTracker(activity, analyticsTracker.get());
        // createRealityCheckHelper() and createLoginPresenter() are called again on each injection
        // rather than read from a field. Two screens therefore share one of these values only if
        // the create method itself hands back a shared object.
        com.jaldavex.androidsportmodule.core.BaseActivityInjector.injectRealityCheckHelper(activity, createRealityCheckHelper());
        com.jaldavex.androidsportmodule.core.BaseActivityInjector.injectAppAnalyticsTracker(activity, appConfig.get());
        com.jaldavex.androidsportmodule.core.BaseActivityInjector.injectLoginPresenter(activity, createLoginPresenter());
        com.jaldavex.androidsportmodule.core.BaseActivityInjector.injectLockManager(activity, navigatorProvider.get());
        com.jaldavex.androidsportmodule.core.BaseActivityInjector.injectAppLifecycleObserver(activity, appLifecycleObserver.get());
        // The web-view members follow the shared members, and the screen's view model is set last.
        // If any earlier get() or create call throws, the view model stays unset.
        com.jaldavex.androidsportmodule.core.webview.BaseWebViewActivityInjector.injectTrustManager(activity, trustManager.get());
        com.jaldavex.androidsportmodule.core.webview.BaseWebViewActivityInjector.injectUserInfoLoader(activity, createUserInfoLoader());
        com.jaldavex.androidsportmodule.core.webview.BaseWebViewActivityInjector.injectAppUserManager(activity, appUserManager.get());
        // provideNonNullConfig is evaluated here once per injection, with the same appContext
        // every time.
        com.jaldavex.androidsportmodule.core.webview.BaseWebViewActivityInjector.injectConfig(activity, app.di.module.ConfigProviderFactory.provideNonNullConfig(appContext));
        com.jaldavex.androidsportmodule.features.publicwebpage.PublicWebPageActivityInjector.injectViewModel(activity, createPublicWebPresenter());
        return activity;
    }

    /**
     * Injects the same thirteen shared and web-view members as the public web page, followed by an
     * account-status view model.
     */
    private AccountStatusActivity injectAccountStatus(AccountStatusActivity activity) {
        com.jaldavex.androidsportmodule.core.BaseActivityInjector.injectErrorManager(activity, errorHandler.get());
        com.jaldavex.androidsportmodule.core.BaseActivityInjector.injectMessageHandler(activity, messageHandler.get());
        com.jaldavex.androidsportmodule.core.BaseActivityInjector.injectSportCompliance(activity, localeProvider.get());
        com.jaldavex.androidsportmodule.core.BaseActivityInjector.injectEventTracker(activity, analyticsTracker.get());
        com.jaldavex.androidsportmodule.core.BaseActivityInjector.injectRealityCheckHelper(activity, createRealityCheckHelper());
        com.jaldavex.androidsportmodule.core.BaseActivityInjector.injectAppAnalyticsTracker(activity, appConfig.get());
        com.jaldavex.androidsportmodule.core.BaseActivityInjector.injectLoginPresenter(activity, createLoginPresenter());
        com.jaldavex.androidsportmodule.core.BaseActivityInjector.injectLockManager(activity, navigatorProvider.get());
        com.jaldavex.androidsportmodule.core.BaseActivityInjector.injectAppLifecycleObserver(activity, appLifecycleObserver.get());
        com.jaldavex.androidsportmodule.core.webview.BaseWebViewActivityInjector.injectTrustManager(activity, trustManager.get());
        com.jaldavex.androidsportmodule.core.webview.BaseWebViewActivityInjector.injectUserInfoLoader(activity, createUserInfoLoader());
        com.jaldavex.androidsportmodule.core.webview.BaseWebViewActivityInjector.injectAppUserManager(activity, appUserManager.get());
        com.jaldavex.androidsportmodule.core.webview.BaseWebViewActivityInjector.injectConfig(activity, app.di.module.ConfigProviderFactory.provideNonNullConfig(appContext));
        com.jaldavex.androidsportmodule.features.accountstatus.AccountStatusActivityInjector.injectViewModel(activity, createAccountStatusPresenter());
        return activity;
    }

    /**
     * This screen receives only the analytics tracker and sport compliance. It gets none of the
     * shared screen members (error manager, message handler, login presenter, lock manager,
     * lifecycle observer and so on), so code in this activity cannot rely on them being set.
     */
    private CashoutExplainActivity injectCashoutExplain(CashoutExplainActivity activity) {
        com.jaldavex.androidsportmodule.features.main.mybets.cashout.CashoutExplainActivityInjector.injectAppAnalyticsTracker(activity, appConfig.get());
        com.jaldavex.androidsportmodule.features.main.mybets.cashout.CashoutExplainActivityInjector.injectSportCompliance(activity, localeProvider.get());
        return activity;
    }

    /**
     * Injects the nine shared screen members only. No web-view members and no view model are set
     * for this activity.
     */
    private CommentsActivity injectComments(CommentsActivity activity) {
        com.jaldavex.androidsportmodule.core.BaseActivityInjector.injectErrorManager(activity, errorHandler.get());
        com.jaldavex.androidsportmodule.core.BaseActivityInjector.injectMessageHandler(activity, messageHandler.get());
        com.jaldavex.androidsportmodule.core.BaseActivityInjector.injectSportCompliance(activity, localeProvider.get());
        com.jaldavex.androidsportmodule.core.BaseActivityInjector.injectEventTracker(activity, analyticsTracker.get());
        com.jaldavex.androidsportmodule.core.BaseActivityInjector.injectRealityCheckHelper(activity, createRealityCheckHelper());
        com.jaldavex.androidsportmodule.core.BaseActivityInjector.injectAppAnalyticsTracker(activity, appConfig.get());
        com.jaldavex.androidsportmodule.core.BaseActivityInjector.injectLoginPresenter(activity, createLoginPresenter());
        com.jaldavex.androidsportmodule.core.BaseActivityInjector.injectLockManager(activity, navigatorProvider.get());
        com.jaldavex.androidsportmodule.core.BaseActivityInjector.injectAppLifecycleObserver(activity, appLifecycleObserver.get());
        return activity;
    }

    /**
     * Each field view injection sets a single member and returns the view. The presenter comes
     * from a create method that runs on every injection, so each view instance gets the result of
     * its own call.
     */
    private ReferralFieldView injectReferralField(ReferralFieldView view) {
        com.jaldavex.androidsportmodule.features.register.referral.ReferralFieldViewInjector.injectReferralFormPresenter(view, createReferralFormPresenter());
        return view;
    }

    private PromoFieldView injectPromoField(PromoFieldView view) {
        com.jaldavex.androidsportmodule.features.register.referral.PromoFieldViewInjector.injectReferralPresenter(view, createReferralPresenter());
        return view;
    }

    /**
     * The banner receives only sport compliance, read from localeProvider.
     */
    private BannerView injectBanner(BannerView view) {
        com.jaldavex.androidsportmodule.features.register.BannerViewInjector.injectSportCompliance(view, localeProvider.get());
        return view;
    }

    private UsernameFieldView injectUsernameField(UsernameFieldView view) {
        com.jaldavex.androidsportmodule.features.register.username.UsernameFieldViewInjector.injectUsernamePresenter(view, createUsernamePresenter());
        return view;
    }

    private TextFieldView injectTextField(TextFieldView view) {
        com.jaldavex.androidsportmodule.features.register.textfield.TextFieldViewInjector.injectRegisterTextField(view, createRegisterTextField());
        return view;
    }

    private FormFieldTermsAndConditionView injectTermsAndConditions(FormFieldTermsAndConditionView view) {
        com.jaldavex.androidsportmodule.features.register.optin.FormFieldTermsAndConditionViewInjector.injectOptInPresenter(view, createOptInPresenter());
        return view;
    }

    /**
     * The country, nationality, profession and district pickers and the town field all receive
     * only analyticsTracker.get() and nothing else.
     */
    private FormFieldPickerCountry injectCountryPicker(FormFieldPickerCountry country) {
        com.jaldavex.androidsportmodule.features.register.country.FormFieldPickerCountryInjector.injectEventTracker(country, analyticsTracker.get());
        return country;
    }

    private FormFieldPickerNationality injectNationalityPicker(FormFieldPickerNationality nationality) {
        com.jaldavex.androidsportmodule.features.register.nationalities.FormFieldPickerNationalityInjector.injectEventTracker(nationality, analyticsTracker.get());
        return nationality;
    }

    private FormFieldPickerProfession injectProfessionPicker(FormFieldPickerProfession profession) {
        com.jaldavex.androidsportmodule.features.register.profession.FormFieldPickerProfessionInjector.injectEventTracker(profession, analyticsTracker.get());
        return profession;
    }

    private FormFieldPickerDistrict injectDistrictPicker(FormFieldPickerDistrict district) {
        com.jaldavex.androidsportmodule.features.register.district.FormFieldPickerDistrictInjector.injectEventTracker(district, analyticsTracker.get());
        return district;
    }

    /**
     * Injects the same nine shared members as the comments screen. No view model is set.
     */
    private RegisterProfessionActivity injectRegisterProfession(RegisterProfessionActivity activity) {
        com.jaldavex.androidsportmodule.core.BaseActivityInjector.injectErrorManager(activity, errorHandler.get());
        com.jaldavex.androidsportmodule.core.BaseActivityInjector.injectMessageHandler(activity, messageHandler.get());
        com.jaldavex.androidsportmodule.core.BaseActivityInjector.injectSportCompliance(activity, localeProvider.get());
        com.jaldavex.androidsportmodule.core.BaseActivityInjector.injectEventTracker(activity, analyticsTracker.get());
        com.jaldavex.androidsportmodule.core.BaseActivityInjector.injectRealityCheckHelper(activity, createRealityCheckHelper());
        com.jaldavex.androidsportmodule.core.BaseActivityInjector.injectAppAnalyticsTracker(activity, appConfig.get());
        com.jaldavex.androidsportmodule.core.BaseActivityInjector.injectLoginPresenter(activity, createLoginPresenter());
        com.jaldavex.androidsportmodule.core.BaseActivityInjector.injectLockManager(activity, navigatorProvider.get());
        com.jaldavex.androidsportmodule.core.BaseActivityInjector.injectAppLifecycleObserver(activity, appLifecycleObserver.get());
        return activity;
    }

    /**
     * Injects the same nine shared members as the profession screen. No view model is set.
     */
    private RegisterDistrictActivity injectRegisterDistrict(RegisterDistrictActivity activity) {
        com.jaldavex.androidsportmodule.core.BaseActivityInjector.injectErrorManager(activity, errorHandler.get());
        com.jaldavex.androidsportmodule.core.BaseActivityInjector.injectMessageHandler(activity, messageHandler.get());
        com.jaldavex.androidsportmodule.core.BaseActivityInjector.injectSportCompliance(activity, localeProvider.get());
        com.jaldavex.androidsportmodule.core.BaseActivityInjector.injectEventTracker(activity, analyticsTracker.get());
        com.jaldavex.androidsportmodule.core.BaseActivityInjector.injectRealityCheckHelper(activity, createRealityCheckHelper());
        com.jaldavex.androidsportmodule.core.BaseActivityInjector.injectAppAnalyticsTracker(activity, appConfig.get());
        com.jaldavex.androidsportmodule.core.BaseActivityInjector.injectLoginPresenter(activity, createLoginPresenter());
        com.jaldavex.androidsportmodule.core.BaseActivityInjector.injectLockManager(activity, navigatorProvider.get());
        com.jaldavex.androidsportmodule.core.BaseActivityInjector.injectAppLifecycleObserver(activity, appLifecycleObserver.get());
        return activity;
    }

    private FormFieldTown injectTownPicker(FormFieldTown town) {
        com.jaldavex.androidsportmodule.features.register.town.FormFieldTownInjector.injectEventTracker(town, analyticsTracker.get());
        return town;
    }

    /**
     * The birthdate field receives only a presenter, created anew for this injection.
     */
    private BirthdateTextInputEditText injectBirthdateField(BirthdateTextInputEditText text) {
        com.jaldavex.androidsportmodule.features.register.birthdate.BirthdateTextInputEditTextInjector.injectBirthdatePresenter(text, createBirthdatePresenter());
        return text;
    }

    /**
     * createSecurityQuestions() runs first. If it throws, the event tracker is not set either.
     */
    private SecurityQuestionsFieldView injectSecurityQuestionsField(SecurityQuestionsFieldView view) {
        com.jaldavex.androidsportmodule.features.register.securityquestions.SecurityQuestionsFieldViewInjector.injectSecurityQuestions(view, createSecurityQuestions());
        com.jaldavex.androidsportmodule.features.register.securityquestions.SecurityQuestionsFieldViewInjector.injectEventTracker(view, analyticsTracker.get());
        return view;
    }

    /**
     * The freebet view receives only the app analytics tracker, read from appConfig.
     */
    private BettingSlipFreebetView injectFreebetView(BettingSlipFreebetView view) {
        com.jaldavex.androidsportmodule.features.bettingslip.components.BettingSlipFreebetViewInjector.injectAppAnalyticsTracker(view, appConfig.get());
        return view;
    }

    private PhoneNumberFieldView injectPhoneNumberField(PhoneNumberFieldView view) {
        com.jaldavex.androidsportmodule.features.register.phone.PhoneNumberFieldViewInjector.injectSportCompliance(view, localeProvider.get());
        return view;
    }

    /**
     * The bottom bar widget is created per injection, while the event tracker comes from the
     * shared provider.
     */
    private BottomTabBarView injectBottomTabBar(BottomTabBarView view) {
        com.jaldavex.androidsportmodule.core.ui.widget.bottombar.BottomTabBarViewInjector.injectBottomBarWidget(view, createBottomBarWidget());
        com.jaldavex.androidsportmodule.core.ui.widget.bottombar.BottomTabBarViewInjector.injectEventTracker(view, analyticsTracker.get());
        return view;
    }

    /**
     * This activity receives its trust manager through its own injector. It gets none of the
     * shared screen members and none of the user info loader, app user manager or config that the
     * other web-view screens receive.
     */
    private app.moregames.MoreGameActivity injectMoreGame(app.moregames.MoreGameActivity activity) {
        app.moregames.MoreGameActivityInjector.injectBetsLoader(activity, createBetsLoader());
        app.moregames.MoreGameActivityInjector.injectTrustManager(activity, trustManager.get());
        app.moregames.MoreGameActivityInjector.injectAppAnalyticsTracker(activity, appConfig.get());
        return activity;
    }

    /**
     * The service receives only a network state helper, created anew for each injection. None of
     * the screen members apply to it.
     */
    private StreamingMediaPlayerService injectStreamingService(StreamingMediaPlayerService service) {
        com.jaldavex.androidsportmodule.features.match.betclictv.StreamingMediaPlayerServiceInjector.injectNetworkStateHelper(service, createNetworkStateHelper());
        return service;
    }

    /**
     * Injects the nine shared members plus a view model. Unlike the responsible-gaming sub-screens
     * below, it receives no web-view members.
     */
    private ResponsibleGamingActivity injectResponsibleGaming(ResponsibleGamingActivity activity) {
        com.jaldavex.androidsportmodule.core.BaseActivityInjector.injectErrorManager(activity, errorHandler.get());
        com.jaldavex.androidsportmodule.core.BaseActivityInjector.injectMessageHandler(activity, messageHandler.get());
        com.jaldavex.androidsportmodule.core.BaseActivityInjector.injectSportCompliance(activity, localeProvider.get());
        com.jaldavex.androidsportmodule.core.BaseActivityInjector.injectEventTracker(activity, analyticsTracker.get());
        com.jaldavex.androidsportmodule.core.BaseActivityInjector.injectRealityCheckHelper(activity, createRealityCheckHelper());
        com.jaldavex.androidsportmodule.core.BaseActivityInjector.injectAppAnalyticsTracker(activity, appConfig.get());
        com.jaldavex.androidsportmodule.core.BaseActivityInjector.injectLoginPresenter(activity, createLoginPresenter());
        com.jaldavex.androidsportmodule.core.BaseActivityInjector.injectLockManager(activity, navigatorProvider.get());
        com.jaldavex.androidsportmodule.core.BaseActivityInjector.injectAppLifecycleObserver(activity, appLifecycleObserver.get());
        com.jaldavex.androidsportmodule.features.responsiblegaming.ResponsibleGamingActivityInjector.injectViewModel(activity, createResponsibleGamingPresenter());
        return activity;
    }

    /**
     * Injects the full thirteen shared and web-view members, then the deposit-limit view model.
     */
    private ResponsibleGamingDepositLimitActivity injectDepositLimit(ResponsibleGamingDepositLimitActivity activity) {
        com.jaldavex.androidsportmodule.core.BaseActivityInjector.injectErrorManager(activity, errorHandler.get());
        com.jaldavex.androidsportmodule.core.BaseActivityInjector.injectMessageHandler(activity, messageHandler.get());
        com.jaldavex.androidsportmodule.core.BaseActivityInjector.injectSportCompliance(activity, localeProvider.get());
        com.jaldavex.androidsportmodule.core.BaseActivityInjector.injectEventTracker(activity, analyticsTracker.get());
        com.jaldavex.androidsportmodule.core.BaseActivityInjector.injectRealityCheckHelper(activity, createRealityCheckHelper());
        com.jaldavex.androidsportmodule.core.BaseActivityInjector.injectAppAnalyticsTracker(activity, appConfig.get());
        com.jaldavex.androidsportmodule.core.BaseActivityInjector.injectLoginPresenter(activity, createLoginPresenter());
        com.jaldavex.androidsportmodule.core.BaseActivityInjector.injectLockManager(activity, navigatorProvider.get());
        com.jaldavex.androidsportmodule.core.BaseActivityInjector.injectAppLifecycleObserver(activity, appLifecycleObserver.get());
        com.jaldavex.androidsportmodule.core.webview.BaseWebViewActivityInjector.injectTrustManager(activity, trustManager.get());
        com.jaldavex.androidsportmodule.core.webview.BaseWebViewActivityInjector.injectUserInfoLoader(activity, createUserInfoLoader());
        com.jaldavex.androidsportmodule.core.webview.BaseWebViewActivityInjector.injectAppUserManager(activity, appUserManager.get());
        com.jaldavex.androidsportmodule.core.webview.BaseWebViewActivityInjector.injectConfig(activity, app.di.module.ConfigProviderFactory.provideNonNullConfig(appContext));
        com.jaldavex.androidsportmodule.features.responsiblegaming.depositlimit.ResponsibleGamingDepositLimitActivityInjector.injectViewModel(activity, createDepositLimitPresenter());
        return activity;
    }

    /**
     * Injects the full thirteen shared and web-view members, then the self-exclusion view model.
     */
    private ResponsibleGamingSelfExclusionActivity injectSelfExclusion(ResponsibleGamingSelfExclusionActivity activity) {
        com.jaldavex.androidsportmodule.core.BaseActivityInjector.injectErrorManager(activity, errorHandler.get());
        com.jaldavex.androidsportmodule.core.BaseActivityInjector.injectMessageHandler(activity, messageHandler.get());
        com.jaldavex.androidsportmodule.core.BaseActivityInjector.injectSportCompliance(activity, localeProvider.get());
        com.jaldavex.androidsportmodule.core.BaseActivityInjector.injectEventTracker(activity, analyticsTracker.get());
        com.jaldavex.androidsportmodule.core.BaseActivityInjector.injectRealityCheckHelper(activity, createRealityCheckHelper());
        com.jaldavex.androidsportmodule.core.BaseActivityInjector.injectAppAnalyticsTracker(activity, appConfig.get());
        com.jaldavex.androidsportmodule.core.BaseActivityInjector.injectLoginPresenter(activity, createLoginPresenter());
        com.jaldavex.androidsportmodule.core.BaseActivityInjector.injectLockManager(activity, navigatorProvider.get());
        com.jaldavex.androidsportmodule.core.BaseActivityInjector.injectAppLifecycleObserver(activity, appLifecycleObserver.get());
        com.jaldavex.androidsportmodule.core.webview.BaseWebViewActivityInjector.injectTrustManager(activity, trustManager.get());
        com.jaldavex.androidsportmodule.core.webview.BaseWebViewActivityInjector.injectUserInfoLoader(activity, createUserInfoLoader());
        com.jaldavex.androidsportmodule.core.webview.BaseWebViewActivityInjector.injectAppUserManager(activity, appUserManager.get());
        com.jaldavex.androidsportmodule.core.webview.BaseWebViewActivityInjector.injectConfig(activity, app.di.module.ConfigProviderFactory.provideNonNullConfig(appContext));
        com.jaldavex.androidsportmodule.features.responsiblegaming.selfexclusion.ResponsibleGamingSelfExclusionActivityInjector.injectViewModel(activity, createSelfExclusionPresenter());
        return activity;
    }

    /**
     * Injects the full thirteen shared and web-view members, then the wagering-limit view model.
     */
    private ResponsibleGamingWageringLimitActivity injectWageringLimits(ResponsibleGamingWageringLimitActivity activity) {
        com.jaldavex.androidsportmodule.core.BaseActivityInjector.injectErrorManager(activity, errorHandler.get());
        com.jaldavex.androidsportmodule.core.BaseActivityInjector.injectMessageHandler(activity, messageHandler.get());
        com.jaldavex.androidsportmodule.core.BaseActivityInjector.injectSportCompliance(activity, localeProvider.get());
        com.jaldavex.androidsportmodule.core.BaseActivityInjector.injectEventTracker(activity, analyticsTracker.get());
        com.jaldavex.androidsportmodule.core.BaseActivityInjector.injectRealityCheckHelper(activity, createRealityCheckHelper());
        com.jaldavex.androidsportmodule.core.BaseActivityInjector.injectAppAnalyticsTracker(activity, appConfig.get());
        com.jaldavex.androidsportmodule.core.BaseActivityInjector.injectLoginPresenter(activity, createLoginPresenter());
        com.jaldavex.androidsportmodule.core.BaseActivityInjector.injectLockManager(activity, navigatorProvider.get());
        com.jaldavex.androidsportmodule.core.BaseActivityInjector.injectAppLifecycleObserver(activity, appLifecycleObserver.get());
        com.jaldavex.androidsportmodule.core.webview.BaseWebViewActivityInjector.injectTrustManager(activity, trustManager.get());
        com.jaldavex.androidsportmodule.core.webview.BaseWebViewActivityInjector.injectUserInfoLoader(activity, createUserInfoLoader());
        com.jaldavex.androidsportmodule.core.webview.BaseWebViewActivityInjector.injectAppUserManager(activity, appUserManager.get());
        com.jaldavex.androidsportmodule.core.webview.BaseWebViewActivityInjector.injectConfig(activity, app.di.module.ConfigProviderFactory.provideNonNullConfig(appContext));
        com.jaldavex.androidsportmodule.features.responsiblegaming.wageringlimits.ResponsibleGamingWageringLimitActivityInjector.injectViewModel(activity, createWageringLimitsPresenter());
        return activity;
    }

    /**
     * Injects the full thirteen shared and web-view members, then a reality-check view model.
     */
    private ResponsibleGamingRealityCheckActivity injectRealityCheck(ResponsibleGamingRealityCheckActivity activity) {
        com.jaldavex.androidsportmodule.core.BaseActivityInjector.injectErrorManager(activity, errorHandler.get());
        com.jaldavex.androidsportmodule.core.BaseActivityInjector.injectMessageHandler(activity, messageHandler.get());
        com.jaldavex.androidsportmodule.core.BaseActivityInjector.injectSportCompliance(activity, localeProvider.get());
        com.jaldavex.androidsportmodule.core.BaseActivityInjector.injectEventTracker(activity, analyticsTracker.get());
        com.jaldavex.androidsportmodule.core.BaseActivityInjector.injectRealityCheckHelper(activity, createRealityCheckHelper());
        com.jaldavex.androidsportmodule.core.BaseActivityInjector.injectAppAnalyticsTracker(activity, appConfig.get());
        com.jaldavex.androidsportmodule.core.BaseActivityInjector.injectLoginPresenter(activity, createLoginPresenter());
        com.jaldavex.androidsportmodule.core.BaseActivityInjector.injectLockManager(activity, navigatorProvider.get());
        com.jaldavex.androidsportmodule.core.BaseActivityInjector.injectAppLifecycleObserver(activity, appLifecycleObserver.get());
        com.jaldavex.androidsportmodule.core.webview.BaseWebViewActivityInjector.injectTrustManager(activity, trustManager.get());
        com.jaldavex.androidsportmodule.core.webview.BaseWebViewActivityInjector.injectUserInfoLoader(activity, createUserInfoLoader());
        com.jaldavex.androidsportmodule.core.webview.BaseWebViewActivityInjector.injectAppUserManager(activity, appUserManager.get());
        com.jaldavex.androidsportmodule.core.webview.BaseWebViewActivityInjector.injectConfig(activity, app.di.module.ConfigProviderFactory.provideNonNullConfig(appContext));
        // The view model here comes from createRealityCheckView(), not from
        // createRealityCheckPresenter(). The latter is what the reality-check dialog fragment
        // below receives.
        com.jaldavex.androidsportmodule.features.responsiblegaming.realitycheck.ResponsibleGamingRealityCheckActivityInjector.injectViewModel(activity, createRealityCheckView());
        return activity;
    }

    /**
     * The dialog fragment receives a date helper, a presenter and the event tracker, and none of
     * the shared screen members. The helper and presenter are created per injection.
     */
    private RealityCheckDialogFragment injectRealityCheckDialog(RealityCheckDialogFragment fragment) {
        com.jaldavex.androidsportmodule.features.responsiblegaming.realitycheck.RealityCheckDialogFragmentInjector.injectDateHelper(fragment, createDateHelper());
        com.jaldavex.androidsportmodule.features.responsiblegaming.realitycheck.RealityCheckDialogFragmentInjector.injectRealityCheckPresenter(fragment, createRealityCheckPresenter());
        com.jaldavex.androidsportmodule.features.responsiblegaming.realitycheck.RealityCheckDialogFragmentInjector.injectEventTracker(fragment, analyticsTracker.get());
        return fragment;
    }

    /**
     * This dialog activity receives only its view model and none of the shared screen members.
     */
    private UserBalanceInfoDialogActivity injectUserBalanceInfo(UserBalanceInfoDialogActivity activity) {
        com.jaldavex.androidsportmodule.features.myaccount.userbalanceinfo.UserBalanceInfoDialogActivityInjector.injectViewModel(activity, createUserBalanceInfoPresenter());
        return activity;
    }

    /**
     * Injects the full thirteen shared and web-view members, then the mailbox view model.
     */
    private MailBoxActivity injectMailBox(MailBoxActivity activity) {
        com.jaldavex.androidsportmodule.core.BaseActivityInjector.injectErrorManager(activity, errorHandler.get());
        com.jaldavex.androidsportmodule.core.BaseActivityInjector.injectMessageHandler(activity, messageHandler.get());
        com.jaldavex.androidsportmodule.core.BaseActivityInjector.injectSportCompliance(activity, localeProvider.get());
        com.jaldavex.androidsportmodule.core.BaseActivityInjector.injectEventTracker(activity, analyticsTracker.get());
        com.jaldavex.androidsportmodule.core.BaseActivityInjector.injectRealityCheckHelper(activity, createRealityCheckHelper());
        com.jaldavex.androidsportmodule.core.BaseActivityInjector.injectAppAnalyticsTracker(activity, appConfig.get());
        com.jaldavex.androidsportmodule.core.BaseActivityInjector.injectLoginPresenter(activity, createLoginPresenter());
        com.jaldavex.androidsportmodule.core.BaseActivityInjector.injectLockManager(activity, navigatorProvider.get());
        com.jaldavex.androidsportmodule.core.BaseActivityInjector.injectAppLifecycleObserver(activity, appLifecycleObserver.get());
        com.jaldavex.androidsportmodule.core.webview.BaseWebViewActivityInjector.injectTrustManager(activity, trustManager.get());
        com.jaldavex.androidsportmodule.core.webview.BaseWebViewActivityInjector.injectUserInfoLoader(activity, createUserInfoLoader());
        com.jaldavex.androidsportmodule.core.webview.BaseWebViewActivityInjector.injectAppUserManager(activity, appUserManager.get());
        com.jaldavex.androidsportmodule.core.webview.BaseWebViewActivityInjector.injectConfig(activity, app.di.module.ConfigProviderFactory.provideNonNullConfig(appContext));
        com.jaldavex.androidsportmodule.features.mailbox.MailBoxActivityInjector.injectViewModel(activity, createMailboxPresenter());
        return activity;
    }
}
