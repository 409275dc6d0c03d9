package app.injection;

import com.jaldavex.androidcasinomodule.feature.game.GameView;
import com.jaldavex.androidcasinomodule.feature.lobby.LobbyFragment;
import com.jaldavex.androidcasinomodule.feature.lobby.LobbyView;
import com.jaldavex.androidcasinomodule.feature.search.GameSearchFragment;
import com.jaldavex.androidcasinomodule.feature.search.GameSearchHeaderView;
import com.jaldavex.androidcasinomodule.feature.search.GameSearchView;
import com.jaldavex.androidcasinomodule.feature.selectiondetails.SelectionDetailsFragment;
import com.jaldavex.androidcasinomodule.feature.startgame.StartGameActivity;
import com.jaldavex.androidsportmodule.core.SportActivityMembersInjector;
import com.jaldavex.androidsportmodule.core.error.AppErrorManager;
import com.jaldavex.androidsportmodule.core.error.LocalizationRestrictedActivity;
import com.jaldavex.androidsportmodule.core.webview.SportBaseWebActivityInjector;
import com.jaldavex.androidsportmodule.domain.match.streaming.ip.IpApiClient_Factory;
import com.jaldavex.androidsportmodule.domain.match.streaming.providers.img.ImgStreamingProvider;
import com.jaldavex.androidsportmodule.features.bonus.BonusActivity;
import com.jaldavex.androidsportmodule.features.bonus.BonusActivityMembersInjector;
import com.jaldavex.androidsportmodule.features.bonus.BonusListActivity;
import com.jaldavex.androidsportmodule.features.bonus.BonusListActivityMembersInjector;
import com.jaldavex.androidsportmodule.features.bonus.BonusTermsAndConditionsActivity;
import com.jaldavex.androidsportmodule.features.bonus.BonusTermsAndConditionsActivityMembersInjector;
import com.jaldavex.androidsportmodule.features.deposit.DepositActivity;
import com.jaldavex.androidsportmodule.features.deposit.DepositActivityInjector;
import com.jaldavex.androidsportmodule.features.deposit.DepositConfirmationDialog;
import com.jaldavex.androidsportmodule.features.deposit.DepositPendingDialog;
import com.jaldavex.androidsportmodule.features.deposit.PaymentActivityInjector;
import com.jaldavex.androidsportmodule.features.deposit.PaymentMethodActivityInjector;
import com.jaldavex.androidsportmodule.features.documents.injection.DocumentMessageFragment;
import com.jaldavex.androidsportmodule.features.documents.injection.DocumentsActivityMembersInjector;
import com.jaldavex.androidsportmodule.features.limits.LimitsView;
import com.jaldavex.androidsportmodule.features.limits.LimitsViewMembersInjector;
import com.jaldavex.androidsportmodule.features.login.BaseLoginFragment;
import com.jaldavex.androidsportmodule.features.login.LoginActivity;
import com.jaldavex.androidsportmodule.features.login.LoginActivityMembersInjector;
import com.jaldavex.androidsportmodule.features.login.LoginMembersInjector;
import com.jaldavex.androidsportmodule.features.myaccount.MyAccountActivity;
import com.jaldavex.androidsportmodule.features.regulation.BankAccountView;
import com.jaldavex.androidsportmodule.features.regulation.BankAccountViewMembersInjector;
import com.jaldavex.androidsportmodule.features.servererrors.noconnection.ServerNoConnectionActivity;
import com.jaldavex.androidsportmodule.features.servererrors.noconnection.ServerNoConnectionActivityMembersInjector;
import com.jaldavex.androidsportmodule.features.servererrors.overload.ServerOverloadActivity;
import com.jaldavex.androidsportmodule.features.servererrors.overload.ServerOverloadActivityMembersInjector;
import com.jaldavex.androidsportmodule.features.splash.BaseSplashActivityMembersInjector;
import com.jaldavex.androidsportmodule.features.transactions.TransactionsActivity;
import com.jaldavex.androidsportmodule.features.transactions.TransactionsActivityMembersInjector;
import com.jaldavex.androidsportmodule.features.tutorial.firstbet.TutorialFirstBetActivity;
import com.jaldavex.androidsportmodule.features.tutorial.firstbet.finishscreen.FirstBetFinishFragment;
import com.jaldavex.androidsportmodule.features.tutorial.firstbet.step1.TutorialFirstBetFragment;
import com.jaldavex.androidsportmodule.features.tutorial.firstbet.step2.TutorialFirstBetBettingSlipActivity;
import com.jaldavex.androidsportmodule.features.tutorial.firstbet.step2.TutorialFirstBetBettingSlipFragment;
import com.jaldavex.androidsportmodule.features.tutorial.firstbet.step4.TutorialFirstBetEndedFragment;
import com.jaldavex.androidsportmodule.features.withdraw.WithdrawActivity;
import com.jaldavex.androidsportmodule.features.withdraw.WithdrawActivityMembersInjector;
import com.jaldavex.androidusermodule.core.network.NetworkStateInterceptor;
import com.jaldavex.androidusermodule.domain.bonus.BonusApiClient_Factory;
import com.jaldavex.androidusermodule.domain.bonus.BonusManager_Factory;
import com.jaldavex.androidusermodule.domain.featureflip.FeatureFlipApiClient_Factory;
import com.jaldavex.androidusermodule.domain.user.AppUserManager;
import com.jaldavex.androidusermodule.domain.user.ralrezo.InAppCommunicationManager;
import com.jaldavex.androidusermodule.domain.user.mission.MissionManager;
import com.jaldavex.sdk.lifecycle.AppLifecycleObserver;
import com.jaldavex.sdk.navigation.LockManager;

import app.sport.config.SportCompliance;
import app.casino.lobby.CasinoLobbyFragment;
import app.navigation.regulation.SwedishEndOfServiceNavigation;

import casino.recap.dialog.RecapDialogFragment;
import shared.common.casino.ui.round.PendingRoundDialog;
import casino.pendinground.PendingRoundView;
import analytics.rox.AppsFlyerDataProvider;
import app.di.module.ConfigProviderFactory;
import app.di.module.ModuleParams;
import app.data.requests.FingerprintDialogFragment;
import app.data.responses.FingerprintEnrollmentDialog;
import app.rating2.RatingDialog;
import app.rating2.RatingDialogFragment;

import javax.inject.Provider;
import javax.net.ssl.X509TrustManager;

import reg.jaldavex.sport.features.accountreactivation.AccountReactivationRegActivity;
import reg.jaldavex.sport.features.admin.AdminActivity;
import reg.jaldavex.sport.features.footer.FooterComplianceRegView;
import reg.jaldavex.sport.features.landing.LandingRegActivity;
import reg.jaldavex.sport.features.limits.LimitsRegActivity;
import reg.jaldavex.sport.features.myaccount.MyAccountRegFragment;
import reg.jaldavex.sport.features.recaplogin.RecapLoginRegActivity;
import reg.jaldavex.sport.features.register.RegisterRegActivity;
import reg.jaldavex.sport.features.regulation.RegulationRegActivity;
import reg.jaldavex.sport.features.regulation.swedish.SwedishEndOfServiceActivity;
import reg.jaldavex.sport.features.splash.SplashRegActivity;
import reg.jaldavex.sport.navigation.MainActivity;

import u.s_2;

// Injection entry points that hand activities, fragments and views to their
// members injectors, with the shared dependencies each of them receives.
public final class ActivityComponent implements AppComponent {
    /**
     * These are shared inputs for every injection method below. Provider fields are read with
     * get() at injection time, once per member. Whether two targets share an object depends on the
     * provider, not on this class.
     */
    private BonusApiClient_Factory bonusApiClient;
    private BonusManager_Factory bonusManager;
    private FeatureFlipApiClient_Factory featureFlipApiClient;
    private IpApiClient_Factory ipApiClientFactory;
    private Provider<AppUserManager> appUserManager;
    private Provider<SwedishEndOfServiceNavigation> appNavigator;
    private Provider<LockManager> navigatorProvider;
    private Provider<ImgStreamingProvider> imgStreamingProvider;
    /**
     * This has the same type as depositApiRetrofit, and only the field tells them apart, so mixing
     * the two up still compiles.
     */
    private Provider<s_2> sportApiRetrofit;
    private Provider<AppLifecycleObserver> appLifecycleObserver;
    private Provider<MissionManager> missionManager;
    private Provider<InAppCommunicationManager> inAppCommunicationManager;
    /**
     * This is a plain value, not a Provider. It is passed as it is to
     * ConfigProviderFactory.provideNonNullConfig each time a credentials store or web analytics
     * member is set.
     */
    private ModuleParams appContext;
    private Provider<AppsFlyerDataProvider> analyticsTrackerProvider;
    private Provider<com.jaldavex.androidsportmodule.core.tracking.AppAnalyticsTracker> appConfig;
    private Provider<SportCompliance> sportCompliance;
    private Provider<com.jaldavex.androidusermodule.android.message.TransientMessageHandler> messageHandler;
    private Provider<s_2> depositApiRetrofit;
    private Provider<app.errors.ErrorLogger> tokenRefresher;
    private Provider<X509TrustManager> trustManager;
    private Provider<com.jaldavex.androidsportmodule.core.error.AppErrorManager> errorHandler;
    private Provider<NetworkStateInterceptor> networkStateInterceptor;

    /**
     * Each public entry point forwards to a private method and drops its return value. The target
     * is filled in place, and the caller keeps its own reference.
     */
    @Override
    public void inject(TutorialFirstBetActivity target) {
        injectTutorialFirstBetActivity(target);
    }

    @Override
    public void inject(TutorialFirstBetFragment target) {
        injectTutorialFirstBetFragment(target);
    }

    @Override
    public void inject(TutorialFirstBetBettingSlipActivity target) {
        injectTutorialBettingSlipActivity(target);
    }

    @Override
    public void inject(TutorialFirstBetBettingSlipFragment target) {
        injectFirstBetStep2(target);
    }

    @Override
    public void inject(TutorialFirstBetEndedFragment target) {
        injectTutorialFirstBetEndedFragment(target);
    }

    @Override
    public void inject(FirstBetFinishFragment target) {
        injectFirstBetFinishFragment(target);
    }

    @Override
    public void inject(GameView target) {
        injectGameView(target);
    }

    @Override
    public void inject(PendingRoundView target) {
        injectPendingRoundView(target);
    }

    /**
     * The view model comes from a new createLimitsController() call per view, and the tracker from
     * appConfig. The same instance is returned so the call can be chained.
     */
    private LimitsView injectLimitsView(LimitsView instance) {
        LimitsViewMembersInjector.injectViewModel(instance, createLimitsController());
        LimitsViewMembersInjector.injectTracker(instance, appConfig.get());
        return instance;
    }

    @Override
    public void inject(StartGameActivity target) {
        injectStartGameActivity(target);
    }

    @Override
    public void inject(LobbyView target) {
        injectLobbyView(target);
    }

    @Override
    public void inject(RecapDialogFragment target) {
        injectRecapDialogFragment(target);
    }

    @Override
    public void inject(GameSearchView target) {
        injectGameSearchView(target);
    }

    /**
     * The bank account field is taken from sportCompliance, and the listener from a new
     * createRegulationPresenter() call.
     */
    private BankAccountView injectBankAccountView(BankAccountView instance) {
        BankAccountViewMembersInjector.injectBankAccountField(instance, sportCompliance.get());
        BankAccountViewMembersInjector.injectBankAccountListener(instance, createRegulationPresenter());
        return instance;
    }

    @Override
    public void inject(LobbyFragment target) {
        injectLobbyFragment(target);
    }

    @Override
    public void inject(SelectionDetailsFragment target) {
        injectSelectionDetailsFragment(target);
    }

    @Override
    public void inject(GameSearchFragment target) {
        injectGameSearchFragment(target);
    }

    @Override
    public void inject(PendingRoundDialog target) {
        injectPendingRoundDialog(target);
    }

    /**
     * Every sport activity here sets the same nine SportActivityMembersInjector members in the
     * same order, base class first. Its own injector then runs after them. Keep that order when
     * adding a field or an activity, so members declared higher in the hierarchy are always set
     * before subclass members.
     */
    private LocalizationRestrictedActivity injectLocalizationRestrictedActivity(LocalizationRestrictedActivity instance) {
        SportActivityMembersInjector.injectConnectivityHandler(instance, errorHandler.get());
        SportActivityMembersInjector.injectBettingHelper(instance, messageHandler.get());
        SportActivityMembersInjector.injectAnalyticsTracker(instance, sportCompliance.get());
        SportActivityMembersInjector.injectSessionManager(instance, appNavigator.get());
        SportActivityMembersInjector.injectRealityCheckHelper(instance, createRealityCheckHelper());
        SportActivityMembersInjector.injectAppAnalyticsTracker(instance, appConfig.get());
        SportActivityMembersInjector.injectLoginPresenter(instance, createLoginPresenter());
        SportActivityMembersInjector.injectLockManager(instance, navigatorProvider.get());
        SportActivityMembersInjector.injectLifecycleObserver(instance, appLifecycleObserver.get());
        // These two splash members come only after the nine base members, in the same order for
        // every splash-based target.
        BaseSplashActivityMembersInjector.injectSplashField(instance, createSplashPresenter());
        BaseSplashActivityMembersInjector.injectRegisterHelper(instance, createRegisterHelper());
        return instance;
    }

    @Override
    public void inject(GameSearchHeaderView target) {
        injectGameSearchHeaderView(target);
    }

    @Override
    public void inject(LandingRegActivity target) {
        injectLandingActivity(target);
    }

    @Override
    public void inject(AdminActivity target) {
        injectAdminActivity(target);
    }

    @Override
    public void inject(RegulationRegActivity target) {
        injectRegulationActivity(target);
    }

    @Override
    public void inject(LimitsRegActivity target) {
        injectLimitsActivity(target);
    }

    @Override
    public void inject(AccountReactivationRegActivity target) {
        injectAccountReactivationActivity(target);
    }

    @Override
    public void inject(CasinoLobbyFragment target) {
        injectCasinoLobbyFragment(target);
    }

    @Override
    public void inject(MainActivity target) {
        injectMainActivity(target);
    }

    @Override
    public void inject(SplashRegActivity target) {
        injectSplashActivity(target);
    }

    @Override
    public void inject(RegisterRegActivity target) {
        injectRegisterActivity(target);
    }

    @Override
    public void inject(MyAccountRegFragment target) {
        injectMyAccountRegFragment(target);
    }

    @Override
    public void inject(SwedishEndOfServiceActivity target) {
        injectSwedishEndOfServiceActivity(target);
    }

    @Override
    public void inject(FooterComplianceRegView target) {
        injectFooterComplianceView(target);
    }

    @Override
    public void inject(RecapLoginRegActivity target) {
        injectRecapLoginActivity(target);
    }

    @Override
    public void inject(FingerprintDialogFragment target) {
        injectFingerprintDialogFragment(target);
    }

    @Override
    public void inject(FingerprintEnrollmentDialog target) {
        injectFingerprintEnrollmentDialog(target);
    }

    @Override
    public void inject(RatingDialogFragment target) {
        injectRatingDialogFragment(target);
    }

    @Override
    public void inject(RatingDialog target) {
        injectRatingDialog(target);
    }

    /**
     * This is the same provider that fills each activity's connectivity handler, so callers of
     * this getter and those fields see one object only if the provider returns a shared one.
     */
    @Override
    public AppErrorManager getErrorHandler() {
        return errorHandler.get();
    }

    /**
     * The nine base members and the two splash members are set as in the splash-based activities,
     * then one more. errorHandler is read for both the connectivity handler and the overload
     * field.
     */
    private ServerOverloadActivity injectServerOverloadActivity(ServerOverloadActivity instance) {
        SportActivityMembersInjector.injectConnectivityHandler(instance, errorHandler.get());
        SportActivityMembersInjector.injectBettingHelper(instance, messageHandler.get());
        SportActivityMembersInjector.injectAnalyticsTracker(instance, sportCompliance.get());
        SportActivityMembersInjector.injectSessionManager(instance, appNavigator.get());
        SportActivityMembersInjector.injectRealityCheckHelper(instance, createRealityCheckHelper());
        SportActivityMembersInjector.injectAppAnalyticsTracker(instance, appConfig.get());
        SportActivityMembersInjector.injectLoginPresenter(instance, createLoginPresenter());
        SportActivityMembersInjector.injectLockManager(instance, navigatorProvider.get());
        SportActivityMembersInjector.injectLifecycleObserver(instance, appLifecycleObserver.get());
        BaseSplashActivityMembersInjector.injectSplashField(instance, createSplashPresenter());
        BaseSplashActivityMembersInjector.injectRegisterHelper(instance, createRegisterHelper());
        // This reads errorHandler.get() again instead of reusing the earlier value. The
        // connectivity handler and this field are the same object only if that provider returns
        // the same instance on each call.
        ServerOverloadActivityMembersInjector.injectOverloadField(instance, errorHandler.get());
        return instance;
    }

    /**
     * This matches the overload activity except for the last member, which comes from
     * getSessionHandler() instead of a provider field.
     */
    private ServerNoConnectionActivity injectServerNoConnectionActivity(ServerNoConnectionActivity instance) {
        SportActivityMembersInjector.injectConnectivityHandler(instance, errorHandler.get());
        SportActivityMembersInjector.injectBettingHelper(instance, messageHandler.get());
        SportActivityMembersInjector.injectAnalyticsTracker(instance, sportCompliance.get());
        SportActivityMembersInjector.injectSessionManager(instance, appNavigator.get());
        SportActivityMembersInjector.injectRealityCheckHelper(instance, createRealityCheckHelper());
        SportActivityMembersInjector.injectAppAnalyticsTracker(instance, appConfig.get());
        SportActivityMembersInjector.injectLoginPresenter(instance, createLoginPresenter());
        SportActivityMembersInjector.injectLockManager(instance, navigatorProvider.get());
        SportActivityMembersInjector.injectLifecycleObserver(instance, appLifecycleObserver.get());
        BaseSplashActivityMembersInjector.injectSplashField(instance, createSplashPresenter());
        BaseSplashActivityMembersInjector.injectRegisterHelper(instance, createRegisterHelper());
        ServerNoConnectionActivityMembersInjector.injectNoConnectionField(instance, getSessionHandler());
        return instance;
    }

    /**
     * Only one member of its own follows the base block, filled by createBonusNavigator().
     */
    private BonusTermsAndConditionsActivity injectBonusTermsAndConditionsActivity(BonusTermsAndConditionsActivity instance) {
        SportActivityMembersInjector.injectConnectivityHandler(instance, errorHandler.get());
        SportActivityMembersInjector.injectBettingHelper(instance, messageHandler.get());
        SportActivityMembersInjector.injectAnalyticsTracker(instance, sportCompliance.get());
        SportActivityMembersInjector.injectSessionManager(instance, appNavigator.get());
        SportActivityMembersInjector.injectRealityCheckHelper(instance, createRealityCheckHelper());
        SportActivityMembersInjector.injectAppAnalyticsTracker(instance, appConfig.get());
        SportActivityMembersInjector.injectLoginPresenter(instance, createLoginPresenter());
        SportActivityMembersInjector.injectLockManager(instance, navigatorProvider.get());
        SportActivityMembersInjector.injectLifecycleObserver(instance, appLifecycleObserver.get());
        BonusTermsAndConditionsActivityMembersInjector.setTermsInteractor(instance, createBonusNavigator());
        return instance;
    }

    /**
     * The bonus interactor is created per activity by createBonusFeature(), after the nine base
     * members.
     */
    private BonusListActivity injectBonusListActivity(BonusListActivity instance) {
        SportActivityMembersInjector.injectConnectivityHandler(instance, errorHandler.get());
        SportActivityMembersInjector.injectBettingHelper(instance, messageHandler.get());
        SportActivityMembersInjector.injectAnalyticsTracker(instance, sportCompliance.get());
        SportActivityMembersInjector.injectSessionManager(instance, appNavigator.get());
        SportActivityMembersInjector.injectRealityCheckHelper(instance, createRealityCheckHelper());
        SportActivityMembersInjector.injectAppAnalyticsTracker(instance, appConfig.get());
        SportActivityMembersInjector.injectLoginPresenter(instance, createLoginPresenter());
        SportActivityMembersInjector.injectLockManager(instance, navigatorProvider.get());
        SportActivityMembersInjector.injectLifecycleObserver(instance, appLifecycleObserver.get());
        BonusListActivityMembersInjector.setBonusInteractor(instance, createBonusFeature());
        // appNavigator is read here a second time for this target, after the session manager.
        BonusListActivityMembersInjector.setAnalytics(instance, appNavigator.get());
        return instance;
    }

    /**
     * This target receives createLoginPresenter() twice: once as the base login presenter and once
     * as the activity's own presenter. These are two separate calls, so the two fields hold one
     * object only if that method returns one.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
        SportActivityMembersInjector.injectConnectivityHandler(instance, errorHandler.get());
        SportActivityMembersInjector.injectBettingHelper(instance, messageHandler.get());
        SportActivityMembersInjector.injectAnalyticsTracker(instance, sportCompliance.get());
        SportActivityMembersInjector.injectSessionManager(instance, appNavigator.get());
        SportActivityMembersInjector.injectRealityCheckHelper(instance, createRealityCheckHelper());
        SportActivityMembersInjector.injectAppAnalyticsTracker(instance, appConfig.get());
        SportActivityMembersInjector.injectLoginPresenter(instance, createLoginPresenter());
        SportActivityMembersInjector.injectLockManager(instance, navigatorProvider.get());
        SportActivityMembersInjector.injectLifecycleObserver(instance, appLifecycleObserver.get());
        // This is the second createLoginPresenter() call for this target. It does not reuse the
        // value passed to the base login presenter above.
        LoginActivityMembersInjector.injectPresenter(instance, createLoginPresenter());
        LoginActivityMembersInjector.injectCredentialsStore(instance, ConfigProviderFactory.provideNonNullConfig(appContext));
        LoginActivityMembersInjector.injectErrorReporter(instance, tokenRefresher.get());
        return instance;
    }

    /**
     * A fragment takes no base block. Its seven members are set directly, and the register helper
     * and session handler come from the same sources the splash and no-connection activities use.
     */
    private BaseLoginFragment injectLoginFragment(BaseLoginFragment instance) {
        LoginMembersInjector.injectAnalytics(instance, appConfig.get());
        LoginMembersInjector.injectPresenter(instance, createLoginPresenter());
        // The config is built from appContext here too, matching the login activity's credentials
        // store.
        LoginMembersInjector.injectCredentialsStore(instance, ConfigProviderFactory.provideNonNullConfig(appContext));
        LoginMembersInjector.injectRegisterHelper(instance, createRegisterHelper());
        LoginMembersInjector.injectAppNavigator(instance, appNavigator.get());
        LoginMembersInjector.injectSessionHandler(instance, getSessionHandler());
        LoginMembersInjector.injectErrorReporter(instance, tokenRefresher.get());
        return instance;
    }

    /**
     * This is the only member set for this fragment, and it comes from appNavigator.
     */
    private DocumentMessageFragment injectDocumentMessageFragment(DocumentMessageFragment instance) {
        DocumentsActivityMembersInjector.injectPresenter(instance, appNavigator.get());
        return instance;
    }

    /**
     * This activity gets the nine base members and nothing of its own.
     */
    private MyAccountActivity injectMyAccountActivity(MyAccountActivity instance) {
        SportActivityMembersInjector.injectConnectivityHandler(instance, errorHandler.get());
        SportActivityMembersInjector.injectBettingHelper(instance, messageHandler.get());
        SportActivityMembersInjector.injectAnalyticsTracker(instance, sportCompliance.get());
        SportActivityMembersInjector.injectSessionManager(instance, appNavigator.get());
        SportActivityMembersInjector.injectRealityCheckHelper(instance, createRealityCheckHelper());
        SportActivityMembersInjector.injectAppAnalyticsTracker(instance, appConfig.get());
        SportActivityMembersInjector.injectLoginPresenter(instance, createLoginPresenter());
        SportActivityMembersInjector.injectLockManager(instance, navigatorProvider.get());
        SportActivityMembersInjector.injectLifecycleObserver(instance, appLifecycleObserver.get());
        return instance;
    }

    /**
     * Deposit, withdraw, transactions and bonus are the web-based activities here. After the nine
     * base members they take the four SportBaseWebActivityInjector members, starting with the
     * trust manager, and only then their own.
     */
    private DepositActivity injectDepositActivity(DepositActivity instance) {
        SportActivityMembersInjector.injectConnectivityHandler(instance, errorHandler.get());
        SportActivityMembersInjector.injectBettingHelper(instance, messageHandler.get());
        SportActivityMembersInjector.injectAnalyticsTracker(instance, sportCompliance.get());
        SportActivityMembersInjector.injectSessionManager(instance, appNavigator.get());
        SportActivityMembersInjector.injectRealityCheckHelper(instance, createRealityCheckHelper());
        SportActivityMembersInjector.injectAppAnalyticsTracker(instance, appConfig.get());
        SportActivityMembersInjector.injectLoginPresenter(instance, createLoginPresenter());
        SportActivityMembersInjector.injectLockManager(instance, navigatorProvider.get());
        SportActivityMembersInjector.injectLifecycleObserver(instance, appLifecycleObserver.get());
        // The same trustManager provider feeds all four web activities in this class, so any
        // change to it reaches each of them at once.
        SportBaseWebActivityInjector.injectTrustManager(instance, trustManager.get());
        SportBaseWebActivityInjector.injectHelper(instance, createUserInfoLoader());
        SportBaseWebActivityInjector.injectUserManager(instance, appUserManager.get());
        // The config is built from appContext on every call, not cached in this component, so each
        // target gets whatever the factory returns at that moment.
        SportBaseWebActivityInjector.injectAnalytics(instance, ConfigProviderFactory.provideNonNullConfig(appContext));
        DepositActivityInjector.injectAnalyticsTracker(instance, appNavigator.get());
        DepositActivityInjector.injectDepositViewModel(instance, createDepositPresenter());
        // navigatorProvider is read a second time for this target, once for the lock manager and
        // once here.
        DepositActivityInjector.injectNavigator(instance, navigatorProvider.get());
        // The mission and in-app communication managers are the same providers the deposit dialogs
        // use.
        DepositActivityInjector.injectMissionManager(instance, missionManager.get());
        DepositActivityInjector.injectInAppCommunicationManager(instance, inAppCommunicationManager.get());
        return instance;
    }

    /**
     * Both deposit dialogs receive the same four dependencies in the same order, through two
     * different injector classes. A change made to one method is not applied to the other.
     */
    private DepositConfirmationDialog injectDepositConfirmationDialog(DepositConfirmationDialog instance) {
        PaymentActivityInjector.injectMissionManager(instance, missionManager.get());
        PaymentActivityInjector.injectInAppCommunicationManager(instance, inAppCommunicationManager.get());
        PaymentActivityInjector.injectCoreHelper(instance, appConfig.get());
        PaymentActivityInjector.injectUserManager(instance, appUserManager.get());
        return instance;
    }

    /**
     * This is the same set as the confirmation dialog above, but it goes through
     * PaymentMethodActivityInjector.
     */
    private DepositPendingDialog injectDepositPendingDialog(DepositPendingDialog instance) {
        PaymentMethodActivityInjector.injectMissionManager(instance, missionManager.get());
        PaymentMethodActivityInjector.injectInAppCommunicationManager(instance, inAppCommunicationManager.get());
        PaymentMethodActivityInjector.injectCoreHelper(instance, appConfig.get());
        PaymentMethodActivityInjector.injectUserManager(instance, appUserManager.get());
        return instance;
    }

    private WithdrawActivity injectWithdrawActivity(WithdrawActivity instance) {
        SportActivityMembersInjector.injectConnectivityHandler(instance, errorHandler.get());
        SportActivityMembersInjector.injectBettingHelper(instance, messageHandler.get());
        SportActivityMembersInjector.injectAnalyticsTracker(instance, sportCompliance.get());
        SportActivityMembersInjector.injectSessionManager(instance, appNavigator.get());
        SportActivityMembersInjector.injectRealityCheckHelper(instance, createRealityCheckHelper());
        SportActivityMembersInjector.injectAppAnalyticsTracker(instance, appConfig.get());
        SportActivityMembersInjector.injectLoginPresenter(instance, createLoginPresenter());
        SportActivityMembersInjector.injectLockManager(instance, navigatorProvider.get());
        SportActivityMembersInjector.injectLifecycleObserver(instance, appLifecycleObserver.get());
        SportBaseWebActivityInjector.injectTrustManager(instance, trustManager.get());
        SportBaseWebActivityInjector.injectHelper(instance, createUserInfoLoader());
        SportBaseWebActivityInjector.injectUserManager(instance, appUserManager.get());
        SportBaseWebActivityInjector.injectAnalytics(instance, ConfigProviderFactory.provideNonNullConfig(appContext));
        // The withdraw handler is created per activity by createWithdrawPresenter(). The navigator
        // comes from navigatorProvider, which also filled the lock manager above.
        WithdrawActivityMembersInjector.injectWithdrawHandler(instance, createWithdrawPresenter());
        WithdrawActivityMembersInjector.injectNavigator(instance, navigatorProvider.get());
        return instance;
    }

    private TransactionsActivity injectTransactionsActivity(TransactionsActivity instance) {
        SportActivityMembersInjector.injectConnectivityHandler(instance, errorHandler.get());
        SportActivityMembersInjector.injectBettingHelper(instance, messageHandler.get());
        SportActivityMembersInjector.injectAnalyticsTracker(instance, sportCompliance.get());
        SportActivityMembersInjector.injectSessionManager(instance, appNavigator.get());
        SportActivityMembersInjector.injectRealityCheckHelper(instance, createRealityCheckHelper());
        SportActivityMembersInjector.injectAppAnalyticsTracker(instance, appConfig.get());
        SportActivityMembersInjector.injectLoginPresenter(instance, createLoginPresenter());
        SportActivityMembersInjector.injectLockManager(instance, navigatorProvider.get());
        SportActivityMembersInjector.injectLifecycleObserver(instance, appLifecycleObserver.get());
        SportBaseWebActivityInjector.injectTrustManager(instance, trustManager.get());
        SportBaseWebActivityInjector.injectHelper(instance, createUserInfoLoader());
        SportBaseWebActivityInjector.injectUserManager(instance, appUserManager.get());
        SportBaseWebActivityInjector.injectAnalytics(instance, ConfigProviderFactory.provideNonNullConfig(appContext));
        // Only the transactions handler follows the web block, created per activity.
        TransactionsActivityMembersInjector.injectTransactionsHandler(instance, createTransactionsPresenter());
        return instance;
    }

    private BonusActivity injectBonusActivity(BonusActivity instance) {
        SportActivityMembersInjector.injectConnectivityHandler(instance, errorHandler.get());
        SportActivityMembersInjector.injectBettingHelper(instance, messageHandler.get());
        SportActivityMembersInjector.injectAnalyticsTracker(instance, sportCompliance.get());
        SportActivityMembersInjector.injectSessionManager(instance, appNavigator.get());
        SportActivityMembersInjector.injectRealityCheckHelper(instance, createRealityCheckHelper());
        SportActivityMembersInjector.injectAppAnalyticsTracker(instance, appConfig.get());
        SportActivityMembersInjector.injectLoginPresenter(instance, createLoginPresenter());
        SportActivityMembersInjector.injectLockManager(instance, navigatorProvider.get());
        SportActivityMembersInjector.injectLifecycleObserver(instance, appLifecycleObserver.get());
        SportBaseWebActivityInjector.injectTrustManager(instance, trustManager.get());
        SportBaseWebActivityInjector.injectHelper(instance, createUserInfoLoader());
        SportBaseWebActivityInjector.injectUserManager(instance, appUserManager.get());
        SportBaseWebActivityInjector.injectAnalytics(instance, ConfigProviderFactory.provideNonNullConfig(appContext));
        // The last member is filled by createBonusPresenter(), a separate factory from the bonus
        // list and terms methods.
        BonusActivityMembersInjector.setNavigator(instance, createBonusPresenter());
        return instance;
    }
}
