package app.injection;

import com.jaldavex.androidsportmodule.domain.bets.BetsManager;
import com.jaldavex.androidsportmodule.domain.bets.allbets.AllBetsApiClient_Factory;
import com.jaldavex.androidsportmodule.domain.bets.allbets.AllBetsManager;
import com.jaldavex.androidsportmodule.domain.bets.settings.BetsSettingsApiClient_Factory;
import com.jaldavex.androidsportmodule.domain.bets.settings.BetsSettingsManager;
import com.jaldavex.androidsportmodule.domain.bettingslip.BettingSlipManager;
import com.jaldavex.androidsportmodule.domain.bettingslip.SportPredefinedStakesManager;
import com.jaldavex.androidsportmodule.domain.bettingslip.models.SuggestedStakesDao;
import com.jaldavex.androidsportmodule.domain.ralrezo.SportInAppFullScreenManager;
import com.jaldavex.androidsportmodule.domain.landing.LandingApiClient;
import com.jaldavex.androidsportmodule.domain.limits.LimitsApiClient;
import com.jaldavex.androidsportmodule.domain.limits.LimitsManager;
import com.jaldavex.androidsportmodule.domain.match.MatchApiClient_Factory;
import com.jaldavex.androidsportmodule.domain.match.MatchManager;
import com.jaldavex.androidsportmodule.domain.match.streaming.StreamingManager;
import com.jaldavex.androidsportmodule.domain.match.streaming.providers.img.ImgStreamingProvider;
import com.jaldavex.androidsportmodule.domain.match.streaming.providers.img.ImgStreamingProviderApiClient_Factory;
import com.jaldavex.androidsportmodule.domain.menu.MyBetsCountManager;
import com.jaldavex.androidsportmodule.domain.placebet.PlaceBetManager;
import com.jaldavex.androidsportmodule.domain.servererrors.overload.ServerOverloadApiClient_Factory;
import com.jaldavex.androidsportmodule.domain.sports.SportsApiClient_Factory;
import com.jaldavex.androidsportmodule.domain.sports.SportsManager;
import com.jaldavex.androidsportmodule.domain.tutorial.firstbet.FirstBetTutorialManager;
import com.jaldavex.androidsportmodule.domain.user.SportUserManager;
import com.jaldavex.androidsportmodule.features.bettingslip.MultiplusBonusManager;
import com.jaldavex.androidsportmodule.features.limits.LimitPendingNotificationStore;
import com.jaldavex.androidsportmodule.features.limits.LimitsViewModel;
import com.jaldavex.androidsportmodule.features.match.BetradarUrlProvider;
import com.jaldavex.androidusermodule.android.footer.FooterHelpView;
import com.jaldavex.androidusermodule.android.footer.FooterLinksView;
import com.jaldavex.androidusermodule.android.footer.FooterView;
import com.jaldavex.androidusermodule.core.backtotop.BackToTopButtonView;
import com.jaldavex.androidusermodule.core.backtotop.BackToTopButtonViewModel;
import com.jaldavex.androidusermodule.core.backtotop.BackToTopButtonView_MembersInjector;
import com.jaldavex.androidusermodule.core.helper.RegisterHelper_Factory;
import com.jaldavex.androidusermodule.core.helper.WebViewUrlHelper;
import com.jaldavex.androidusermodule.core.network.NetworkManager;
import com.jaldavex.androidusermodule.core.network.NetworkStateInterceptor;
import com.jaldavex.androidusermodule.core.network.cache.ETagInterceptor;
import com.jaldavex.androidusermodule.core.network.header.HeaderInterceptor;
import com.jaldavex.androidusermodule.core.network.jwt.JwtApiClient;
import com.jaldavex.androidusermodule.core.network.jwt.JwtApiClient_Factory;
import com.jaldavex.androidusermodule.core.secure.KeystoreAccessor;
import com.jaldavex.androidusermodule.domain.CacheKeyHelper;
import com.jaldavex.androidusermodule.domain.accountregulation.AccountRegulationApiClient_Factory;
import com.jaldavex.androidusermodule.domain.accountregulation.AccountRegulationManager;
import com.jaldavex.androidusermodule.domain.accountregulation.AccountRegulationManager_Factory;
import com.jaldavex.androidusermodule.domain.bonus.BonusManager;
import com.jaldavex.androidusermodule.domain.error.AppErrorApiClient_Factory;
import com.jaldavex.androidusermodule.domain.featureflip.FeatureFlipManager;
import com.jaldavex.androidusermodule.domain.realitycheck.RealityCheckApiClient_Factory;
import com.jaldavex.androidusermodule.domain.realitycheck.RealityCheckManager;
import com.jaldavex.androidusermodule.domain.realitycheck.RealityCheckService;
import com.jaldavex.androidusermodule.domain.settings.SettingsApiClient;
import com.jaldavex.androidusermodule.domain.user.AppUserManager;
import com.jaldavex.androidusermodule.domain.user.document.DocumentApiClient_Factory;
import com.jaldavex.androidusermodule.domain.user.document.DocumentManager;
import com.jaldavex.androidusermodule.domain.user.ralrezo.InAppCommunicationManager;
import com.jaldavex.androidusermodule.domain.user.login.LoginSecureStorage;
import com.jaldavex.androidusermodule.domain.user.login.LoginSecureStorage_Factory;
import com.jaldavex.androidusermodule.domain.user.login.UserApiClient_Factory;
import com.jaldavex.androidusermodule.domain.user.mission.MissionManager;
import com.jaldavex.sdk.lifecycle.AppLifecycleObserver;

import javax.inject.Provider;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

import remote.ApiClient;

/**
 * Methods that read a Provider field return whatever that provider hands out. Methods that call
 * new or a static factory build a fresh object on every call, so nothing they return is shared
 * between two callers.
 */
public final class ActivityComponent implements AppComponent {
    private Provider<BetsManager> betsManager;
    private Provider<com.jaldavex.androidsportmodule.features.match.liveupdate.LiveUpdateController> matchDataProvider;
    private Provider<DocumentManager> documentManager;
    private UserApiClient_Factory userApiClientFactory;
    private Provider<SuggestedStakesDao> suggestedStakesDao;
    private Provider<app.features.FeatureSupport> featureConfig;
    private MatchApiClient_Factory matchApiClientFactory;
    private Provider<MatchManager> matchManager;
    private Provider<FeatureFlipManager> featureFlipManager;
    private Provider<KeystoreAccessor> keystoreAccessor;
    private LoginSecureStorage_Factory loginSecureStorageFactory;
    private Provider<AppUserManager> appUserManager;
    private Provider<app.navigation.regulation.SwedishEndOfServiceNavigation> appNavigator;
    private Provider<com.jaldavex.sdk.navigation.ExternalNavigator> externalNavigator;
    private ImgStreamingProviderApiClient_Factory imgStreamingProviderApiClientFactory;
    /**
     * This is one of four Provider<ApiClient> fields, and it backs LandingApiClient only.
     * JwtApiClient reads accountStatusProvider, and the settings, limits and account regulation
     * clients read apiRetrofit. Swapping these fields changes which ApiClient each client is built
     * on.
     */
    private Provider<ApiClient> sessionStore;
    private Provider<ImgStreamingProvider> imgStreamingProvider;
    private Provider<StreamingManager> streamingManager;
    private Provider<CacheKeyHelper> cacheKeyHelper;
    private Provider<SportPredefinedStakesManager> predefinedStakesManager;
    private Provider<MyBetsCountManager> myBetsCountManager;
    private Provider<AppLifecycleObserver> appLifecycleObserver;
    private Provider<MissionManager> missionManager;
    private Provider<casino.analytics.CasinoEventTracker> analyticsTracker;
    private Provider<InAppCommunicationManager> inAppCommunicationManager;
    private app.modules.user.di.module.AppContextModule appContext;
    private Provider<app.modules.main.AppDataStore> dataStore;
    private Provider<PlaceBetManager> placeBetManager;
    private Provider<SportUserManager> sportUserManager;
    private Provider<FirstBetTutorialManager> firstBetTutorialManager;
    private Provider<SportInAppFullScreenManager> sportInAppFullScreenManager;
    private Provider<BettingSlipManager> bettingSlipManager;
    private BetsSettingsApiClient_Factory betsSettingsApiClientFactory;
    private Provider<app.modules.user.features.account.status.UserStatusManager> userStatusManager;
    private Provider<BetsSettingsManager> betsSettingsManager;
    /**
     * Its declared type is AppAnalyticsTracker. It fills the analytics tracker parameter of the
     * limits, reactivation, match, claims, low balance and back-to-top view models, and of
     * FooterHelpView and PopularBetsFragment.
     */
    private Provider<com.jaldavex.androidsportmodule.core.tracking.AppAnalyticsTracker> appConfig;
    /**
     * This supplies the BackToTopManager. BackToTopButtonViewModel and PopularBetsFragment both
     * read it.
     */
    private Provider<app.ui.backtotop.BackToTopManager> appConfigProvider;
    private com.jaldavex.androidsportmodule.features.bettingslip.BettingSlipValidator_Factory bettingSlipComponent;
    /**
     * This supplies SportCompliance to the login, register, eligibility, bank account and
     * my-account screens, and to the footer views.
     */
    private Provider<app.sport.config.SportCompliance> localeProvider;
    private Provider<HeaderInterceptor> headerInterceptor;
    private AppErrorApiClient_Factory appErrorApiClientFactory;
    private Provider<app.modules.sdk.logging.LogWriter> logWriter;
    private Provider<ApiClient> cacheApiClient;
    /**
     * This supplies the ErrorLogger. getErrorLogger returns it, and JwtApiClient,
     * StreamingRepository, SportsViewModel, LoginViewModel and BetCartSynchronizer take it too, so
     * a change to this provider reaches all of them.
     */
    private Provider<app.errors.ErrorLogger> tokenRefresher;
    private ServerOverloadApiClient_Factory serverOverloadApiClientFactory;
    private Provider<X509TrustManager> trustManager;
    private Provider<com.jaldavex.androidsportmodule.core.error.ErrorHandler> errorHandler;
    private Provider<SSLSocketFactory> sslSocketFactory;
    /**
     * This supplies the BetCartManager that PopularBetsFragment receives through
     * injectBetCartManager.
     */
    private Provider<com.jaldavex.androidsportmodule.core.bettingslip.BetCartManager> deepLinkManager;
    private Provider<OkHttpClient> okHttpClient;
    private SportsApiClient_Factory sportsApiClientFactory;
    private DependencyFactory dependencyFactory;
    private Provider<SportsManager> sportsManager;
    /**
     * This is the ApiClient that JwtApiClient receives, not the one behind the other API clients.
     */
    private Provider<ApiClient> accountStatusProvider;
    private AllBetsApiClient_Factory allBetsApiClientFactory;
    private JwtApiClient_Factory jwtApiClientFactory;
    private Provider<AllBetsManager> allBetsManager;
    private RegisterHelper_Factory registerHelperFactory;
    private Provider<ETagInterceptor> eTagInterceptor;
    private Provider<com.jaldavex.androidsportmodule.features.main.allbets.AllBetsRepository> allBetsRepository;
    private Provider<NetworkManager> networkManager;
    private Provider<app.modules.sport.features.common.SportFeatureManager> sportFeatureManager;
    private Provider<NetworkStateInterceptor> networkStateInterceptor;
    private Provider<RealityCheckService> realityCheckService;
    /**
     * This is the OkHttpClient handed to StartGameViewModel. okHttpClient is a separate provider
     * of the same type.
     */
    private Provider<OkHttpClient> cacheOkHttpClient;
    private RealityCheckApiClient_Factory realityCheckApiClientFactory;
    /**
     * This backs SettingsApiClient, LimitsApiClient and the account regulation client.
     */
    private Provider<ApiClient> apiRetrofit;
    private Provider<RealityCheckManager> realityCheckManager;
    private DocumentApiClient_Factory documentApiClientFactory;
    private Provider<app.modules.login.TokenStorage> tokenStorage;

    private com.jaldavex.androidcasinomodule.feature.game.GameViewModel createCasinoGameLauncher() {
        return new com.jaldavex.androidcasinomodule.feature.game.GameViewModel(
                app.di.module.ConfigProviderFactory.provideNonNullConfig(appContext),
                analyticsTracker.get());
    }

    /**
     * A new SettingsApiClient is built per call. Only createSettingsPresenter calls this.
     */
    private SettingsApiClient createSettingsApiClient() {
        return new SettingsApiClient(apiRetrofit.get());
    }

    /**
     * A new JwtApiClient is built per call. SwedishEndOfServiceViewModel is its only user here.
     */
    private JwtApiClient createJwtApiClient() {
        return new JwtApiClient(accountStatusProvider.get(),
                app.di.module.ConfigProviderFactory.provideNonNullConfig(appContext),
                tokenRefresher.get());
    }

    private com.jaldavex.androidsportmodule.features.settings.SettingsViewModel createSettingsPresenter() {
        return new com.jaldavex.androidsportmodule.features.settings.SettingsViewModel(createSettingsApiClient(),
                app.di.module.ConfigProviderFactory.provideNonNullConfig(appContext));
    }

    /**
     * A new LandingApiClient is built per call, so LandingViewModel and SplashViewModel never
     * share one instance.
     */
    private LandingApiClient createLandingApiClient() {
        return new LandingApiClient(sessionStore.get());
    }

    private reg.jaldavex.sport.navigation.AppShortcuts createNavigationHelper() {
        return new reg.jaldavex.sport.navigation.AppShortcuts(
                app.di.module.ContextFactory.provideNonNullContext(appContext),
                app.di.module.ConfigProviderFactory.provideNonNullConfig(appContext));
    }

    private reg.jaldavex.sport.features.landing.LandingViewModel createLandingViewModel() {
        return new reg.jaldavex.sport.features.landing.LandingViewModel(createLandingApiClient());
    }

    private com.jaldavex.androidsportmodule.features.splash.SplashViewModel createSplashPresenter() {
        // The ExpektMaintenanceRepository is created with no arguments on each call. The landing
        // client is also new per call.
        return new com.jaldavex.androidsportmodule.features.splash.SplashViewModel(betsSettingsManager.get(),
                errorHandler.get(), dataStore.get(), createLandingApiClient(),
                new com.jaldavex.androidsportmodule.features.splash.expekt.ExpektMaintenanceRepository());
    }

    /**
     * This gets its own SessionHandler, because getSessionHandler constructs a new one on each
     * call.
     */
    private LimitPendingNotificationStore createLimitPendingNotificationStore() {
        return new LimitPendingNotificationStore(appUserManager.get(), getSessionHandler());
    }

    private com.jaldavex.androidsportmodule.features.match.betclictv.StreamingRepository createStreamingRepository() {
        return new com.jaldavex.androidsportmodule.features.match.betclictv.StreamingRepository(sportsManager.get(), tokenRefresher.get());
    }

    private LimitsApiClient createLimitsApiClient() {
        return new LimitsApiClient(apiRetrofit.get());
    }

    private app.sport.competition.list.TooltipViewModel createMatchMapper() {
        return new app.sport.competition.list.TooltipViewModel(matchDataProvider.get());
    }

    /**
     * This builds its own LimitsApiClient each time, so two LimitsViewModel instances never share
     * a manager or client.
     */
    private LimitsManager createLimitsManager() {
        return new LimitsManager(createLimitsApiClient(), appUserManager.get());
    }

    private app.sport.competition.list.SportsViewModel createMatchDataSource() {
        return new app.sport.competition.list.SportsViewModel(sportsManager.get(),
                tokenRefresher.get());
    }

    private LimitsViewModel createLimitsController() {
        return new LimitsViewModel(createLimitsManager(), appConfig.get(), appUserManager.get());
    }

    private com.jaldavex.androidcasinomodule.feature.startgame.StartGameViewModel createCasinoStartGame() {
        return new com.jaldavex.androidcasinomodule.feature.startgame.StartGameViewModel(cacheOkHttpClient.get(),
                analyticsTracker.get(), createCasinoGamesModel(), appUserManager.get());
    }

    private com.jaldavex.androidcasinomodule.feature.lobby.LobbyViewModel createCasinoLobby() {
        return new com.jaldavex.androidcasinomodule.feature.lobby.LobbyViewModel(createCasinoGamesModel(),
                analyticsTracker.get(), appUserManager.get());
    }

    private com.jaldavex.androidsportmodule.features.match.betclictv.StreamingViewModel createWidgetLoader() {
        return new com.jaldavex.androidsportmodule.features.match.betclictv.StreamingViewModel(streamingManager.get());
    }

    /**
     * The session handler here is a new instance, not the one held by other users of
     * getSessionHandler.
     */
    private LoginSecureStorage createLoginSecureStorage() {
        return new LoginSecureStorage(getSessionHandler(), keystoreAccessor.get());
    }

    /**
     * This is built through StakesProviderFactory.newInstance instead of a constructor. The stakes
     * DAO comes first and the predefined stakes manager second.
     */
    private com.jaldavex.androidsportmodule.features.bettingslip.keyboard.StakesProvider createBettingSlipKeyboard() {
        return com.jaldavex.androidsportmodule.features.bettingslip.keyboard.StakesProviderFactory.newInstance(
                suggestedStakesDao.get(), predefinedStakesManager.get());
    }

    private com.jaldavex.androidsportmodule.features.login.LoginViewModel createLoginPresenter() {
        return new com.jaldavex.androidsportmodule.features.login.LoginViewModel(appUserManager.get(),
                localeProvider.get(), app.di.module.ConfigProviderFactory.provideNonNullConfig(appContext),
                dataStore.get(), getSessionHandler(), tokenStorage.get(), tokenRefresher.get());
    }

    private reg.jaldavex.sport.features.regulation.swedish.SwedishEndOfServiceViewModel createSwedishRegulation() {
        return new reg.jaldavex.sport.features.regulation.swedish.SwedishEndOfServiceViewModel(createJwtApiClient());
    }

    private com.jaldavex.androidsportmodule.features.main.popularbets.list.PopularBetsListViewModel createPopularBetsListViewModel() {
        return new com.jaldavex.androidsportmodule.features.main.popularbets.list.PopularBetsListViewModel(
                getSessionHandler());
    }

    private com.jaldavex.androidsportmodule.features.register.identity.TaxNumberValidator createRegisterIdentity() {
        return new com.jaldavex.androidsportmodule.features.register.identity.TaxNumberValidator(
                createRegisterApiClient());
    }

    /**
     * This is the only way to obtain an instance, since the constructor is private.
     */
    public static Builder builder() {
        return new Builder();
    }

    private com.jaldavex.androidsportmodule.features.mailbox.MailBoxViewModel createMailboxPresenter() {
        return new com.jaldavex.androidsportmodule.features.mailbox.MailBoxViewModel(appUserManager.get(),
                app.di.module.ConfigProviderFactory.provideNonNullConfig(appContext),
                createWebViewUrlHelper());
    }

    private com.jaldavex.androidsportmodule.features.register.textfield.TextFieldValidator createRegisterTextField() {
        return new com.jaldavex.androidsportmodule.features.register.textfield.TextFieldValidator(
                createRegisterApiClient(), localeProvider.get());
    }

    private reg.jaldavex.sport.features.accountreactivation.AccountReactivationViewModel createAccountReactivationViewModel() {
        return new reg.jaldavex.sport.features.accountreactivation.AccountReactivationViewModel(appConfig.get(),
                appUserManager.get());
    }

    private reg.jaldavex.sport.navigation.MissionService createMissionService() {
        return new reg.jaldavex.sport.navigation.MissionService(missionManager.get(), featureFlipManager.get(),
                createLocalizationHelper());
    }

    private com.jaldavex.androidsportmodule.features.register.town.TownSearchViewModel createRegisterTown() {
        return new com.jaldavex.androidsportmodule.features.register.town.TownSearchViewModel(createRegisterApiClient());
    }

    // The factory exposes the API client only as Object.
    private Object createAccountRegulationApiClient() {
        return AccountRegulationApiClient_Factory.newAccountRegulationApiClient(apiRetrofit.get());
    }

    private com.jaldavex.androidsportmodule.features.match.betlist.MatchDetailListBetPresenter createBetListPresenter() {
        return new com.jaldavex.androidsportmodule.features.match.betlist.MatchDetailListBetPresenter(
                matchManager.get());
    }

    private com.jaldavex.androidsportmodule.features.transactions.TransactionsViewModel createTransactionsPresenter() {
        return new com.jaldavex.androidsportmodule.features.transactions.TransactionsViewModel(appUserManager.get(),
                app.di.module.ConfigProviderFactory.provideNonNullConfig(appContext),
                createWebViewUrlHelper());
    }

    /**
     * The regulation API client arrives typed as Object and goes to the factory method unchanged.
     * Both the manager and the client are rebuilt on each call.
     */
    private AccountRegulationManager createAccountRegulationManager() {
        return AccountRegulationManager_Factory.newAccountRegulationManager(appUserManager.get(),
                createAccountRegulationApiClient());
    }

    private com.jaldavex.androidsportmodule.features.match.view.MatchViewPresenter createMatchViewPresenter() {
        return new com.jaldavex.androidsportmodule.features.match.view.MatchViewPresenter(appUserManager.get(),
                app.di.module.ConfigProviderFactory.provideNonNullConfig(appContext),
                createWebViewUrlHelper());
    }

    private com.jaldavex.androidsportmodule.features.tutorial.firstbet.finishscreen.FirstBetFinishViewModel createFirstBetPresenter() {
        return new com.jaldavex.androidsportmodule.features.tutorial.firstbet.finishscreen.FirstBetFinishViewModel(
                firstBetTutorialManager.get());
    }

    private com.jaldavex.androidsportmodule.features.accountstatus.AccountStatusViewModel createAccountStatusPresenter() {
        return new com.jaldavex.androidsportmodule.features.accountstatus.AccountStatusViewModel(appUserManager.get(),
                app.di.module.ConfigProviderFactory.provideNonNullConfig(appContext),
                createWebViewUrlHelper());
    }

    private com.jaldavex.androidsportmodule.features.match.MatchPresenter createMatchPresenter() {
        return new com.jaldavex.androidsportmodule.features.match.MatchPresenter(matchManager.get(), appConfig.get(),
                createDateHelper(), matchDataProvider.get());
    }

    private com.jaldavex.androidsportmodule.features.tutorial.firstbet.popin.TutorialFirstBetPopInViewModel createFirstBetPopinPresenter() {
        return new com.jaldavex.androidsportmodule.features.tutorial.firstbet.popin.TutorialFirstBetPopInViewModel(
                firstBetTutorialManager.get());
    }

    private com.jaldavex.androidsportmodule.features.documents.activation.ActivationCodeViewModel createDocumentActivationPresenter() {
        return new com.jaldavex.androidsportmodule.features.documents.activation.ActivationCodeViewModel(
                documentManager.get());
    }

    private BetradarUrlProvider createMatchRouter() {
        return new BetradarUrlProvider(createWebViewUrlHelper(),
                app.di.module.ConfigProviderFactory.provideNonNullConfig(appContext));
    }

    private com.jaldavex.androidsportmodule.features.tutorial.firstbet.FirstBetMockData createFirstBetTutorial() {
        return new com.jaldavex.androidsportmodule.features.tutorial.firstbet.FirstBetMockData(
                app.di.module.ContextFactory.provideNonNullContext(appContext));
    }

    private reg.jaldavex.sport.features.admin.AdminViewModel createAdminPresenter() {
        return new reg.jaldavex.sport.features.admin.AdminViewModel(
                app.di.module.ConfigProviderFactory.provideNonNullConfig(appContext), getSessionHandler(),
                featureConfig.get());
    }

    private app.modules.sport.features.missions.ClaimsViewModel createClaimsPresenter() {
        return new app.modules.sport.features.missions.ClaimsViewModel(missionManager.get(), appConfig.get());
    }

    private com.jaldavex.androidsportmodule.features.myaccount.userbalanceinfo.UserBalanceInfoViewModel createUserBalanceInfoPresenter() {
        return new com.jaldavex.androidsportmodule.features.myaccount.userbalanceinfo.UserBalanceInfoViewModel(
                appUserManager.get(), betsSettingsManager.get());
    }

    private BackToTopButtonViewModel createBackToTopViewModel() {
        return new BackToTopButtonViewModel(appConfigProvider.get(), appConfig.get());
    }

    private app.sport.moregame.MoreGameViewModel createBetsLoader() {
        return new app.sport.moregame.MoreGameViewModel(appUserManager.get(),
                app.di.module.ConfigProviderFactory.provideNonNullConfig(appContext),
                createWebViewUrlHelper());
    }

    private com.jaldavex.androidsportmodule.core.bettingslip.BetCartSynchronizer createBetCartSynchronizer() {
        return new com.jaldavex.androidsportmodule.core.bettingslip.BetCartSynchronizer(appUserManager.get(),
                tokenRefresher.get());
    }

    private com.jaldavex.androidsportmodule.features.bettingslip.injection2.LowBalanceViewModel createBettingSlipPresenter() {
        return new com.jaldavex.androidsportmodule.features.bettingslip.injection2.LowBalanceViewModel(appConfig.get());
    }

    private com.jaldavex.androidsportmodule.features.main.mybets.ui.eligibility.EligibilityViewModel createMyBetsPresenter2() {
        return new com.jaldavex.androidsportmodule.features.main.mybets.ui.eligibility.EligibilityViewModel(
                localeProvider.get());
    }

    private com.jaldavex.androidsportmodule.features.register.username.UsernameViewModel createUsernamePresenter() {
        return new com.jaldavex.androidsportmodule.features.register.username.UsernameViewModel(
                createRegisterApiClient());
    }

    private com.jaldavex.androidsportmodule.features.regulation.BankAccountViewModel createRegulationPresenter2() {
        return new com.jaldavex.androidsportmodule.features.regulation.BankAccountViewModel(
                createAccountRegulationManager(), localeProvider.get());
    }

    /**
     * The bets settings manager is its only dependency, and the returned object is new per call.
     */
    private MultiplusBonusManager createBettingSlipTracker() {
        return new MultiplusBonusManager(betsSettingsManager.get());
    }

    /**
     * The mailbox, transactions, match view, account status, more games, withdraw and Betradar URL
     * objects use this. Each of them receives a separate instance built from the current config.
     */
    private WebViewUrlHelper createWebViewUrlHelper() {
        return new WebViewUrlHelper(app.di.module.ConfigProviderFactory.provideNonNullConfig(appContext));
    }

    /**
     * This builds its own UserBalanceInfoViewModel through createUserBalanceInfoPresenter, so the
     * toolbar policy never shares one with a balance screen. The register helper and config are
     * passed alongside the Provider-backed managers.
     */
    private com.jaldavex.androidsportmodule.core.ui.widget.toolbar.ToolbarVisibilityPolicy createToolbarPresenter() {
        return new com.jaldavex.androidsportmodule.core.ui.widget.toolbar.ToolbarVisibilityPolicy(appUserManager.get(),
                createUserBalanceInfoPresenter(), betsSettingsManager.get(), myBetsCountManager.get(),
                featureFlipManager.get(), createRegisterHelper(),
                app.di.module.ConfigProviderFactory.provideNonNullConfig(appContext));
    }

    private reg.jaldavex.sport.features.myaccount.MyAccountRegPresenter createMyAccountPresenter() {
        return new reg.jaldavex.sport.features.myaccount.MyAccountRegPresenter(appUserManager.get(),
                documentManager.get(), localeProvider.get(), documentNotificationBannerHelper());
    }

    private com.jaldavex.androidsportmodule.features.withdraw.WithdrawViewModel createWithdrawViewModel() {
        return new com.jaldavex.androidsportmodule.features.withdraw.WithdrawViewModel(appUserManager.get(),
                app.di.module.ConfigProviderFactory.provideNonNullConfig(appContext),
                createWebViewUrlHelper());
    }

    private com.jaldavex.androidsportmodule.features.bettingslip.BettingSlipValidator createBettingSlipDetails() {
        return new com.jaldavex.androidsportmodule.features.bettingslip.BettingSlipValidator(appUserManager.get(),
                betsSettingsManager.get());
    }

    private com.jaldavex.androidsportmodule.features.main.mybets.active.ActiveBetsViewModel createMyBetsOptions() {
        return new com.jaldavex.androidsportmodule.features.main.mybets.active.ActiveBetsViewModel(betsManager.get());
    }

    /**
     * The validator is a fresh BettingSlipValidator from createBettingSlipDetails, built on the
     * app user and bets settings managers.
     */
    private com.jaldavex.androidsportmodule.features.bettingslip.BettingSlipViewModel createBettingSlipPlaceBet() {
        return new com.jaldavex.androidsportmodule.features.bettingslip.BettingSlipViewModel(bettingSlipManager.get(),
                createBettingSlipDetails());
    }

    private com.jaldavex.androidsportmodule.features.main.mybets.ended.MyBetsEndedPresenter createEndedBets() {
        return new com.jaldavex.androidsportmodule.features.main.mybets.ended.MyBetsEndedPresenter(betsManager.get());
    }

    @Override
    public SportInAppFullScreenManager getSportInAppFullScreenManager() {
        return sportInAppFullScreenManager.get();
    }

    @Override
    public InAppCommunicationManager getInAppCommunicationManager() {
        return inAppCommunicationManager.get();
    }

    @Override
    public AppLifecycleObserver getAppLifecycleObserver() {
        return appLifecycleObserver.get();
    }

    /**
     * This is not backed by a field: every call constructs a new SessionHandler from the context
     * module. LimitPendingNotificationStore, LoginSecureStorage, LoginViewModel,
     * PopularBetsListViewModel and AdminViewModel each end up holding a distinct instance.
     */
    @Override
    public app.modules.sdk.preferences.SessionHandler getSessionHandler() {
        return new app.modules.sdk.preferences.SessionHandler(
                app.di.module.ContextFactory.provideNonNullContext(appContext));
    }

    @Override
    public reg.jaldavex.sport.navigation.AppNavigator getAppNavigator() {
        return appNavigator.get();
    }

    /**
     * A new RouteNavigator is constructed on every call, with no dependencies.
     */
    @Override
    public reg.jaldavex.sport.navigation.RouteNavigator getRouteNavigator() {
        return new reg.jaldavex.sport.navigation.RouteNavigator();
    }

    @Override
    public AppUserManager getAppUserManager() {
        return appUserManager.get();
    }

    @Override
    public SportUserManager getSportUserManager() {
        return sportUserManager.get();
    }

    @Override
    public MissionManager getMissionManager() {
        return missionManager.get();
    }

    @Override
    public app.modules.user.features.account.status.UserStatusManager getUserStatusManager() {
        return userStatusManager.get();
    }

    public BonusManager getBonusManager() {
        return new BonusManager(createBonusApiClient());
    }

    /**
     * The Provider fields start out null, and every getter and create method calls get() on them,
     * so the component must not be used before this constructor returns. The constructor is
     * private, so instances come only from builder().
     */
    private ActivityComponent(Builder builder) {
        injectGameRow(builder);
        initAuxiliaryProviders(builder);
    }

    /**
     * The ErrorLogger comes from the tokenRefresher field, so this returns whatever that provider
     * hands out.
     */
    @Override
    public app.errors.ErrorLogger getErrorLogger() {
        return tokenRefresher.get();
    }

    /**
     * Member injectors set fields on an already constructed view and return the same instance, so
     * the call can be chained. Each injected button gets a new view model from
     * createBackToTopViewModel.
     */
    private BackToTopButtonView injectBackToTopButtonView(BackToTopButtonView view) {
        BackToTopButtonView_MembersInjector.injectViewModel(view, createBackToTopViewModel());
        return view;
    }

    private FooterView injectFooterView(FooterView view) {
        com.jaldavex.androidusermodule.android.footer.FooterView_MembersInjector.injectSportCompliance(view,
                localeProvider.get());
        return view;
    }

    /**
     * The navigators, tracker and compliance all come from providers. The view gets no object that
     * is built per injection here.
     */
    private FooterHelpView injectFooterHelpView(FooterHelpView view) {
        com.jaldavex.androidusermodule.android.footer.FooterHelpView_MembersInjector.injectAppNavigator(view,
                appNavigator.get());
        com.jaldavex.androidusermodule.android.footer.FooterHelpView_MembersInjector.injectAnalyticsTracker(view,
                appConfig.get());
        com.jaldavex.androidusermodule.android.footer.FooterHelpView_MembersInjector.injectSportCompliance(view,
                localeProvider.get());
        com.jaldavex.androidusermodule.android.footer.FooterHelpView_MembersInjector.injectExternalNavigator(view,
                externalNavigator.get());
        return view;
    }

    /**
     * Each injected view receives a new FooterLinkBuilder and the config read from the context
     * module at injection time.
     */
    private FooterLinksView injectFooterLinksView(FooterLinksView view) {
        com.jaldavex.androidusermodule.android.footer.FooterLinksView_MembersInjector.injectConfig(view,
                app.di.module.ConfigProviderFactory.provideNonNullConfig(appContext));
        com.jaldavex.androidusermodule.android.footer.FooterLinksView_MembersInjector.injectFooterLinkBuilder(view,
                new com.jaldavex.androidusermodule.android.footer.FooterLinkBuilder());
        com.jaldavex.androidusermodule.android.footer.FooterLinksView_MembersInjector.injectAppNavigator(view,
                appNavigator.get());
        com.jaldavex.androidusermodule.android.footer.FooterLinksView_MembersInjector.injectFooterLinksProvider(view,
                createFooterLinksProvider());
        return view;
    }

    /**
     * This sets seven fields on the given fragment and returns it. The analytics tracker,
     * compliance, back-to-top manager, navigator, bet cart manager and in-app communication
     * manager all come from providers.
     */
    private com.jaldavex.androidsportmodule.features.main.popularbets.PopularBetsFragment injectPopularBetsFragment(com.jaldavex.androidsportmodule.features.main.popularbets.PopularBetsFragment popularBetsFragment) {
        com.jaldavex.androidsportmodule.features.main.popularbets.PopularBetsFragment_MembersInjector.injectAnalyticsTracker(popularBetsFragment, appConfig.get());
        com.jaldavex.androidsportmodule.features.main.popularbets.PopularBetsFragment_MembersInjector.injectLocaleProvider(popularBetsFragment, localeProvider.get());
        com.jaldavex.androidsportmodule.features.main.popularbets.PopularBetsFragment_MembersInjector.injectBackToTopManager(popularBetsFragment, appConfigProvider.get());
        com.jaldavex.androidsportmodule.features.main.popularbets.PopularBetsFragment_MembersInjector.injectPopularBetsPresenter(popularBetsFragment, createPopularBetsPresenter());
        com.jaldavex.androidsportmodule.features.main.popularbets.PopularBetsFragment_MembersInjector.injectAppNavigator(popularBetsFragment, appNavigator.get());
        com.jaldavex.androidsportmodule.features.main.popularbets.PopularBetsFragment_MembersInjector.injectBetCartManager(popularBetsFragment, deepLinkManager.get());
        com.jaldavex.androidsportmodule.features.main.popularbets.PopularBetsFragment_MembersInjector.injectInAppCommunicationManager(popularBetsFragment, inAppCommunicationManager.get());
        return popularBetsFragment;
    }
}
