package app.injection;

import casino.analytics.CasinoEventTracker;
import app.casino.di.CasinoEventTrackerFactory;
import app.casino.di.CasinoRetrofitFactory;
import app.casino.di.JsonParserFactory;
import app.common.UserSettings;
import app.common.UserSettingsFactory;
import app.core.tracking.EventTracker;
import app.core.tracking.EventTrackerFactory;
import app.di.module.AppErrorServiceFactory;
import app.injection.AppModule;
import app.di.module.AuthenticatedOkHttpClientFactory;
import app.di.module.BaseOkHttpClientFactory;
import app.di.module.ConfigProviderFactory;
import app.di.module.ContextFactory;
import app.di.module.IpRetrofitFactory;
import app.di.module.JwtRetrofitFactory;
import app.di.module.RealityCheckServiceFactory;
import app.di.module.RetrofitFactory;
import app.di.module.SslSocketFactoryFactory;
import app.di.module.StethoInterceptorFactory;
import app.di.module.X509TrustManagerFactory;
import app.features.FeatureSupport;
import app.features.FeatureSupportFactory;
import app.fingerprint.FingerprintAvailabilityChecker;
import app.fingerprint.FingerprintAvailabilityCheckerFactory;
import app.inapp.module.InAppCommunicationApiClientFactory;
import app.inapp.module.SportInAppFullScreenManagerFactory;
import app.navigation.AppNavigator;
import app.navigation.AppNavigatorFactory;
import app.navigation.AppRouter;
import app.navigation.AppRouterFactory;
import app.sdk.config.ConfigurationManager;
import app.sdk.config.ConfigurationManagerFactory;
import app.sdk.config.ConfigurationSource;
import app.sdk.preferences.PreferencesManagerFactory;
import app.sport.di.network.ApiRetrofitFactory;
import app.sport.di.network.ImgStreamingConfigFactory;
import app.sport.di.network.ServerOverloadRetrofitFactory;
import app.sport.di.network.SportsRetrofitFactory;
import app.sport.di.network.StreamingRetrofitFactory;
import app.sport.state.FlagStore;
import app.sport.state.FlagStoreFactory;
import app.ui.backtotop.BackToTopManager;
import app.ui.backtotop.BackToTopManagerFactory;
import app.user.session.UserSessionHandler;
import app.user.session.UserSessionHandlerFactory;

import com.jaldavex.androidcasinomodule.feature.search.GameSearchViewModel;
import com.jaldavex.androidsportmodule.core.bettingslip.BetCartManager;
import com.jaldavex.androidsportmodule.core.bettingslip.BetCartManagerFactory;
import com.jaldavex.androidsportmodule.core.error.AppErrorManager;
import com.jaldavex.androidsportmodule.core.error.AppErrorManagerFactory;
import com.jaldavex.androidsportmodule.core.tracking.AppAnalyticsTracker;
import com.jaldavex.androidsportmodule.core.tracking.TrackerProviderFactory;
import com.jaldavex.androidsportmodule.domain.bets.BetsApiClient_Factory;
import com.jaldavex.androidsportmodule.domain.bets.BetsManager;
import com.jaldavex.androidsportmodule.domain.bets.BetsManager_Factory;
import com.jaldavex.androidsportmodule.domain.bets.PopularBetsManager;
import com.jaldavex.androidsportmodule.domain.bets.PopularBetsManager_Factory;
import com.jaldavex.androidsportmodule.domain.bets.allbets.AllBetsApiClient_Factory;
import com.jaldavex.androidsportmodule.domain.bets.allbets.AllBetsManager;
import com.jaldavex.androidsportmodule.domain.bets.allbets.AllBetsManager_Factory;
import com.jaldavex.androidsportmodule.domain.bets.settings.BetsSettingsApiClient_Factory;
import com.jaldavex.androidsportmodule.domain.bets.settings.BetsSettingsManager;
import com.jaldavex.androidsportmodule.domain.bets.settings.BetsSettingsManager_Factory;
import com.jaldavex.androidsportmodule.domain.bettingslip.BettingSlipManager;
import com.jaldavex.androidsportmodule.domain.bettingslip.BettingSlipManager_Factory;
import com.jaldavex.androidsportmodule.domain.bettingslip.SportPredefinedStakesManager;
import com.jaldavex.androidsportmodule.domain.bettingslip.models.SuggestedStakesDao;
import com.jaldavex.androidsportmodule.domain.bettingslip.models.SuggestedStakesDao_Factory;
import com.jaldavex.androidsportmodule.domain.cashout.CashoutApiClient_Factory;
import com.jaldavex.androidsportmodule.domain.cashout.CashoutManager_Factory;
import com.jaldavex.androidsportmodule.domain.competition.CompetitionApiClient_Factory;
import com.jaldavex.androidsportmodule.domain.competition.CompetitionManager;
import com.jaldavex.androidsportmodule.domain.competition.CompetitionManager_Factory;
import com.jaldavex.androidsportmodule.domain.match.MatchApiClient_Factory;
import com.jaldavex.androidsportmodule.domain.match.MatchManager;
import com.jaldavex.androidsportmodule.domain.match.MatchManager_Factory;
import com.jaldavex.androidsportmodule.domain.match.streaming.StreamingApiClient_Factory;
import com.jaldavex.androidsportmodule.domain.match.streaming.StreamingManager;
import com.jaldavex.androidsportmodule.domain.match.streaming.StreamingManager_Factory;
import com.jaldavex.androidsportmodule.domain.match.streaming.ip.IpApiClient_Factory;
import com.jaldavex.androidsportmodule.domain.match.streaming.providers.img.ImgStreamingProvider;
import com.jaldavex.androidsportmodule.domain.match.streaming.providers.img.ImgStreamingProviderApiClient_Factory;
import com.jaldavex.androidsportmodule.domain.match.streaming.providers.img.ImgStreamingProvider_Factory;
import com.jaldavex.androidsportmodule.domain.menu.MyBetsCountApiClient_Factory;
import com.jaldavex.androidsportmodule.domain.menu.MyBetsCountManager;
import com.jaldavex.androidsportmodule.domain.menu.MyBetsCountManager_Factory;
import com.jaldavex.androidsportmodule.domain.placebet.PlaceBetApiClient_Factory;
import com.jaldavex.androidsportmodule.domain.placebet.PlaceBetManager;
import com.jaldavex.androidsportmodule.domain.placebet.PlaceBetManager_Factory;
import com.jaldavex.androidsportmodule.domain.servererrors.overload.ServerOverloadApiClient_Factory;
import com.jaldavex.androidsportmodule.domain.sports.SportsApiClient_Factory;
import com.jaldavex.androidsportmodule.domain.sports.SportsDao_Factory;
import com.jaldavex.androidsportmodule.domain.sports.SportsManager;
import com.jaldavex.androidsportmodule.domain.sports.SportsManager_Factory;
import com.jaldavex.androidsportmodule.domain.tutorial.firstbet.FirstBetTutorialManager;
import com.jaldavex.androidsportmodule.domain.tutorial.firstbet.FirstBetTutorialManager_Factory;
import com.jaldavex.androidsportmodule.domain.user.SportUserManager_Factory;
import com.jaldavex.androidsportmodule.features.bettingslip.BetsSettingsBoundFactory;
import com.jaldavex.androidsportmodule.features.bettingslip.BettingSlipValidator_Factory;
import com.jaldavex.androidsportmodule.features.main.allbets.AllBetsPresenter;
import com.jaldavex.androidsportmodule.features.main.allbets.AllBetsPresenterFactory;
import com.jaldavex.androidsportmodule.features.main.mybets.cashout.CashoutPresenter;
import com.jaldavex.androidsportmodule.features.main.mybets.cashout.CashoutPresenterFactory;
import com.jaldavex.androidsportmodule.features.match.liveupdate.LiveUpdateController;
import com.jaldavex.androidsportmodule.features.match.live.LiveUpdateControllerFactory;
import com.jaldavex.androidsportmodule.features.register.securityquestions.SecurityQuestionsViewModel;
import com.jaldavex.androidusermodule.android.UserAgentProvider;
import com.jaldavex.androidusermodule.android.UserAgentProviderFactory;
import com.jaldavex.androidusermodule.android.message.TransientMessageHandler;
import com.jaldavex.androidusermodule.android.message.TransientMessageHandlerFactory;
import com.jaldavex.androidusermodule.core.helper.EmarsysTrackerHelper_Factory;
import com.jaldavex.androidusermodule.core.helper.OcrHelper;
import com.jaldavex.androidusermodule.core.helper.OcrHelper_Factory;
import com.jaldavex.androidusermodule.core.helper.RegisterHelper_Factory;
import com.jaldavex.androidusermodule.core.network.NetworkManager;
import com.jaldavex.androidusermodule.core.network.NetworkManager_Factory;
import com.jaldavex.androidusermodule.core.network.NetworkStateInterceptor;
import com.jaldavex.androidusermodule.core.network.NetworkStateInterceptor_Factory;
import com.jaldavex.androidusermodule.core.network.UrlEncoderInterceptor_Factory;
import com.jaldavex.androidusermodule.core.network.cache.ETagInterceptor;
import com.jaldavex.androidusermodule.core.network.cache.ETagInterceptor_Factory;
import com.jaldavex.androidusermodule.core.network.header.HeaderInterceptor;
import com.jaldavex.androidusermodule.core.network.header.HeaderInterceptor_Factory;
import com.jaldavex.androidusermodule.core.network.jwt.JwtApiClient_Factory;
import com.jaldavex.androidusermodule.core.network.jwt.JwtInterceptor;
import com.jaldavex.androidusermodule.core.network.jwt.JwtInterceptor_Factory;
import com.jaldavex.androidusermodule.core.secure.KeystoreAccessor;
import com.jaldavex.androidusermodule.core.secure.KeystoreAccessor_Factory;
import com.jaldavex.androidusermodule.domain.CacheKeyHelper;
import com.jaldavex.androidusermodule.domain.CacheKeyHelper_Factory;
import com.jaldavex.androidusermodule.domain.bonus.BonusApiClient_Factory;
import com.jaldavex.androidusermodule.domain.bonus.BonusManager_Factory;
import com.jaldavex.androidusermodule.domain.error.AppErrorApiClient_Factory;
import com.jaldavex.androidusermodule.domain.error.AppErrorService;
import com.jaldavex.androidusermodule.domain.featureflip.FeatureFlipApiClient_Factory;
import com.jaldavex.androidusermodule.domain.featureflip.FeatureFlipManager;
import com.jaldavex.androidusermodule.domain.featureflip.FeatureFlipManager_Factory;
import com.jaldavex.androidusermodule.domain.featureflip.FeatureFlipPreferences_Factory;
import com.jaldavex.androidusermodule.domain.realitycheck.RealityCheckApiClient_Factory;
import com.jaldavex.androidusermodule.domain.realitycheck.RealityCheckManager;
import com.jaldavex.androidusermodule.domain.realitycheck.RealityCheckManager_Factory;
import com.jaldavex.androidusermodule.domain.realitycheck.RealityCheckService;
import com.jaldavex.androidusermodule.domain.user.AppUserManager;
import com.jaldavex.androidusermodule.domain.user.AppUserManager_Factory;
import com.jaldavex.androidusermodule.domain.user.document.DocumentApiClient_Factory;
import com.jaldavex.androidusermodule.domain.user.document.DocumentManager;
import com.jaldavex.androidusermodule.domain.user.document.DocumentManager_Factory;
import com.jaldavex.androidusermodule.domain.user.document.DocumentNotificationBannerHelper_Factory;
import com.jaldavex.androidusermodule.domain.user.ralrezo.InAppCommunicationApiClient;
import com.jaldavex.androidusermodule.domain.user.ralrezo.InAppCommunicationManager;
import com.jaldavex.androidusermodule.domain.user.ralrezo.InAppCommunicationManager_Factory;
import com.jaldavex.androidusermodule.domain.user.login.LoginSecureStorage_Factory;
import com.jaldavex.androidusermodule.domain.user.login.UserApiClient_Factory;
import com.jaldavex.androidusermodule.domain.user.mission.MissionApiClient_Factory;
import com.jaldavex.androidusermodule.domain.user.mission.MissionManager;
import com.jaldavex.androidusermodule.domain.user.mission.MissionManager_Factory;
import com.jaldavex.sdk.lifecycle.AppLifecycleObserver;
import com.jaldavex.sdk.lifecycle.AppLifecycleObserverFactory;
import com.jaldavex.sdk.navigation.Navigator;
import com.jaldavex.sdk.navigation.NavigatorFactory;
import com.facebook.stetho.okhttp3.StethoInterceptor;

import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;

import i.k.a.v_2;

import javax.inject.Provider;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

import u.s_2;

/**
 * Implements AppComponent by holding one Provider or factory per dependency. A field wrapped in
 * DoubleCheck hands out a single cached instance. A bare *_Factory field builds a new instance on
 * every get(), so each consumer of it gets its own object.
 */
public final class ActivityComponent implements AppComponent {
  private PreferencesManagerFactory preferencesManagerFactory;

  private Provider<BetsManager> betsManager;

  private DocumentNotificationBannerHelper_Factory documentNotificationBannerHelperFactory;

  private Provider<LiveUpdateController> liveUpdateController;

  private Provider<DocumentManager> documentManager;

  private CompetitionApiClient_Factory competitionApiClientFactory;

  private Provider<UserAgentProvider> userAgentProvider;

  private Provider<CompetitionManager> competitionManager;

  private UserApiClient_Factory userApiClientFactory;

  private Provider<SuggestedStakesDao> suggestedStakesDao;

  private BonusApiClient_Factory bonusApiClientFactory;

  private Provider<FeatureSupport> featureSupport;

  private BonusManager_Factory bonusManagerFactory;

  private Provider<OcrHelper> ocrHelper;

  private FeatureFlipApiClient_Factory featureFlipApiClientFactory;

  private MatchApiClient_Factory matchApiClientFactory;

  private FeatureFlipPreferences_Factory featureFlipPreferencesFactory;

  private Provider<MatchManager> matchManager;

  private Provider<FeatureFlipManager> featureFlipManager;

  private StreamingApiClient_Factory streamingApiClientFactory;

  private Provider<KeystoreAccessor> keystoreAccessor;

  private Provider<s_2> ipRetrofit;

  private LoginSecureStorage_Factory loginSecureStorageFactory;

  private IpApiClient_Factory ipApiClientFactory;

  private Provider<AppUserManager> appUserManager;

  private ImgStreamingConfigFactory imgStreamingConfigFactory;

  private Provider<UserSessionHandler> userSessionHandler;

  private StreamingRetrofitFactory streamingRetrofitFactory;

  private Provider<Navigator> navigator;

  private ImgStreamingProviderApiClient_Factory imgStreamingProviderApiClientFactory;

  private Provider<s_2> apiRetrofit;

  private Provider<ImgStreamingProvider> imgStreamingProvider;

  private Provider<s_2> sportsRetrofit;

  private Provider<StreamingManager> streamingManager;

  private Provider<CacheKeyHelper> cacheKeyHelper;

  private Provider<SportPredefinedStakesManager> sportPredefinedStakesManager;

  private BetsApiClient_Factory betsApiClientFactory;

  private MyBetsCountApiClient_Factory myBetsCountApiClientFactory;

  private Provider<PopularBetsManager> popularBetsManager;

  private Provider<MyBetsCountManager> myBetsCountManager;

  private Provider<InAppCommunicationApiClient> inAppCommunicationApiClient;

  private CashoutApiClient_Factory cashoutApiClientFactory;

  private MissionApiClient_Factory missionApiClientFactory;

  private CashoutManager_Factory cashoutManagerFactory;

  private Provider<AppLifecycleObserver> appLifecycleObserver;

  private Provider<CashoutPresenter> cashoutPresenter;

  private Provider<MissionManager> missionManager;

  private Provider<CasinoEventTracker> casinoEventTracker;

  private Provider<InAppCommunicationManager> inAppCommunicationManager;

  private Provider<v_2> jsonParser;

  private PlaceBetApiClient_Factory placeBetApiClientFactory;

  private AppModule appModule;

  private Provider<UserSettings> userSettings;

  private Provider<AppRouter> appRouter;

  private ConfigModule configModule;

  private Provider<PlaceBetManager> placeBetManager;

  private ContextFactory contextFactory;

  private Provider<FirstBetTutorialManager> firstBetTutorialManager;

  private ConfigProviderFactory configProviderFactory;

  private Provider<BettingSlipManager> bettingSlipManager;

  private EmarsysTrackerHelper_Factory emarsysTrackerHelperFactory;

  private BetsSettingsApiClient_Factory betsSettingsApiClientFactory;

  private Provider<BackToTopManager> backToTopManager;

  private Provider<BetsSettingsManager> betsSettingsManager;

  private Provider<AppAnalyticsTracker> appAnalyticsTracker;

  private BetsSettingsBoundFactory betsSettingsBoundFactory;

  private Provider<EventTracker> eventTracker;

  private BettingSlipValidator_Factory bettingSlipValidatorFactory;

  private Provider<AppNavigator> appNavigator;

  private Provider<TransientMessageHandler> transientMessageHandler;

  private Provider<StethoInterceptor> stethoInterceptor;

  private Provider<AppErrorService> appErrorService;

  private Provider<HeaderInterceptor> headerInterceptor;

  private AppErrorApiClient_Factory appErrorApiClientFactory;

  private Provider<ConfigurationSource> configurationSource;

  private Provider<s_2> serverOverloadRetrofit;

  private Provider<ConfigurationManager> configurationManager;

  private ServerOverloadApiClient_Factory serverOverloadApiClientFactory;

  private Provider<X509TrustManager> trustManager;

  private Provider<AppErrorManager> appErrorManager;

  private Provider<SSLSocketFactory> sslSocketFactory;

  private Provider<BetCartManager> betCartManager;

  /**
   * This client is never given the JWT, ETag or network-state interceptors. Everything built on it
   * sends requests without them.
   */
  private Provider<OkHttpClient> baseOkHttpClient;

  private SportsApiClient_Factory sportsApiClientFactory;

  private NetworkConfigFactory networkConfigFactory;

  private Provider<SportsManager> sportsManager;

  private Provider<s_2> jwtRetrofit;

  private AllBetsApiClient_Factory allBetsApiClientFactory;

  private JwtApiClient_Factory jwtApiClientFactory;

  private Provider<AllBetsManager> allBetsManager;

  private Provider<JwtInterceptor> jwtInterceptor;

  private RegisterHelper_Factory registerHelperFactory;

  private Provider<ETagInterceptor> eTagInterceptor;

  private Provider<AllBetsPresenter> allBetsPresenter;

  private Provider<NetworkManager> networkManager;

  private Provider<FlagStore> flagStore;

  private Provider<NetworkStateInterceptor> networkStateInterceptor;

  private Provider<RealityCheckService> realityCheckService;

  /**
   * This client carries the full interceptor set. The Retrofit providers for user, api and sports
   * calls are built on it.
   */
  private Provider<OkHttpClient> okHttpClient;

  private RealityCheckApiClient_Factory realityCheckApiClientFactory;

  private Provider<s_2> userRetrofit;

  private Provider<RealityCheckManager> realityCheckManager;

  private DocumentApiClient_Factory documentApiClientFactory;

  private Provider<FingerprintAvailabilityChecker> fingerprintAvailabilityChecker;

  // Builds the network stack first; the API clients and managers below are wired on top of it.
  private void initialize(Builder builder) {
    // Order matters throughout this method. Each create() call captures the provider or factory
    // field as it is at that moment. Moving a line above the line that assigns one of its
    // arguments passes null into the factory, and the failure only shows up when get() is first
    // called.
    contextFactory = ContextFactory.create(builder.appModule);
    configProviderFactory = ConfigProviderFactory.create(builder.appModule);
    emarsysTrackerHelperFactory = EmarsysTrackerHelper_Factory.create(configProviderFactory);
    // DoubleCheck.provider creates the instance lazily on the first get(). It guards creation with
    // a lock, so concurrent callers still share one instance.
    backToTopManager = DoubleCheck.provider(BackToTopManagerFactory.create());
    appAnalyticsTracker = DoubleCheck.provider(TrackerProviderFactory.create(builder.trackingModule, contextFactory, emarsysTrackerHelperFactory, configProviderFactory, backToTopManager));
    // The raw Provider cast passes the same cached provider through. EventTracker therefore wraps
    // the one AppAnalyticsTracker instance that other consumers also receive.
    eventTracker = DoubleCheck.provider(EventTrackerFactory.create((Provider) appAnalyticsTracker));
    appNavigator = DoubleCheck.provider(AppNavigatorFactory.create());
    stethoInterceptor = DoubleCheck.provider(StethoInterceptorFactory.create());
    headerInterceptor = DoubleCheck.provider(HeaderInterceptor_Factory.create(configProviderFactory));
    // SingleCheck caches without locking, so a racing first access could build the source twice.
    // Its only consumer here is the DoubleCheck'd configurationManager, which asks for it once.
    configurationSource = SingleCheck.provider(ConfigurationSourceFactory.create(builder.configModule));
    configurationManager = DoubleCheck.provider(ConfigurationManagerFactory.create(configurationSource));
    // trustManager is one cached instance shared by sslSocketFactory and both OkHttp clients. That
    // keeps the socket factory and the trust manager given to each client consistent.
    trustManager = DoubleCheck.provider(X509TrustManagerFactory.create(contextFactory, configurationManager));
    sslSocketFactory = DoubleCheck.provider(SslSocketFactoryFactory.create(trustManager));
    // This client gets only the Stetho and header interceptors plus the TLS setup.
    baseOkHttpClient = DoubleCheck.provider(BaseOkHttpClientFactory.create(stethoInterceptor, headerInterceptor, sslSocketFactory, trustManager));
    networkConfigFactory = NetworkConfigFactory.create(builder.configModule);
    // The JWT endpoint must use the base client. The authenticated client depends on
    // jwtInterceptor, which depends on this Retrofit. Building it on okHttpClient would create a
    // dependency cycle.
    jwtRetrofit = DoubleCheck.provider(JwtRetrofitFactory.create(baseOkHttpClient, configProviderFactory, networkConfigFactory));
    jwtApiClientFactory = JwtApiClient_Factory.create(jwtRetrofit, configProviderFactory, configurationManager);
    // This cached interceptor is added to okHttpClient below. The JWT API client it uses is
    // unscoped, but the interceptor is built only once, so it holds one client.
    jwtInterceptor = DoubleCheck.provider(JwtInterceptor_Factory.create(jwtApiClientFactory));
    eTagInterceptor = DoubleCheck.provider(ETagInterceptor_Factory.create());
    networkManager = DoubleCheck.provider(NetworkManager_Factory.create());
    networkStateInterceptor = DoubleCheck.provider(NetworkStateInterceptor_Factory.create(networkManager));
    // stethoInterceptor, headerInterceptor, sslSocketFactory and trustManager are the same cached
    // instances that the base client uses. The URL encoder interceptor is unscoped and is created
    // when this client is first built.
    okHttpClient = DoubleCheck.provider(AuthenticatedOkHttpClientFactory.create(jwtInterceptor, stethoInterceptor, headerInterceptor, eTagInterceptor, networkStateInterceptor, UrlEncoderInterceptor_Factory.create(), sslSocketFactory, trustManager, contextFactory));
    // Document, bonus, feature-flip, mission, in-app, error and reality-check calls all go through
    // this Retrofit. They therefore all pass through the JWT interceptor.
    userRetrofit = DoubleCheck.provider(RetrofitFactory.create(okHttpClient, configProviderFactory, networkConfigFactory));
    documentApiClientFactory = DocumentApiClient_Factory.create(userRetrofit);
    // PreferencesManagerFactory is unscoped. Every consumer that asks for it gets a separate
    // PreferencesManager instance, not a shared one.
    preferencesManagerFactory = PreferencesManagerFactory.create(contextFactory);
    documentNotificationBannerHelperFactory = DocumentNotificationBannerHelper_Factory.create(preferencesManagerFactory);
    documentManager = DoubleCheck.provider(DocumentManager_Factory.create(documentApiClientFactory, documentNotificationBannerHelperFactory));
    userAgentProvider = DoubleCheck.provider(UserAgentProviderFactory.create());
    userApiClientFactory = UserApiClient_Factory.create(userRetrofit, documentManager, networkConfigFactory, userAgentProvider);
    bonusApiClientFactory = BonusApiClient_Factory.create(userRetrofit);
    // This factory is unscoped. appUserManager and userSessionHandler each receive their own
    // BonusManager, so state held in one is not seen by the other.
    bonusManagerFactory = BonusManager_Factory.create(bonusApiClientFactory);
    featureFlipApiClientFactory = FeatureFlipApiClient_Factory.create(userRetrofit);
    featureFlipPreferencesFactory = FeatureFlipPreferences_Factory.create(preferencesManagerFactory);
    featureFlipManager = DoubleCheck.provider(FeatureFlipManager_Factory.create(featureFlipApiClientFactory, featureFlipPreferencesFactory, configurationManager));
    // keystoreAccessor is cached, so all LoginSecureStorage instances share it. LoginSecureStorage
    // itself is unscoped.
    keystoreAccessor = DoubleCheck.provider(KeystoreAccessor_Factory.create(contextFactory, preferencesManagerFactory));
    loginSecureStorageFactory = LoginSecureStorage_Factory.create(preferencesManagerFactory, keystoreAccessor);
    appUserManager = DoubleCheck.provider(AppUserManager_Factory.create(configProviderFactory, userApiClientFactory, bonusManagerFactory, documentManager, featureFlipManager, preferencesManagerFactory, loginSecureStorageFactory));
    userSessionHandler = DoubleCheck.provider(UserSessionHandlerFactory.create(appUserManager, bonusManagerFactory, (Provider) appNavigator, appAnalyticsTracker, eventTracker, configProviderFactory, featureFlipManager));
    navigator = DoubleCheck.provider(NavigatorFactory.create());
    // The module instance is kept on the component. Only this module and configModule are stored
    // as fields.
    appModule = builder.appModule;
    // apiRetrofit and sportsRetrofit both sit on the authenticated client. Several API clients
    // below take both of them plus cacheKeyHelper.
    apiRetrofit = DoubleCheck.provider(ApiRetrofitFactory.create(okHttpClient, configProviderFactory, networkConfigFactory));
    sportsRetrofit = DoubleCheck.provider(SportsRetrofitFactory.create(okHttpClient, configProviderFactory, networkConfigFactory));
    cacheKeyHelper = DoubleCheck.provider(CacheKeyHelper_Factory.create(configProviderFactory));
    // This unscoped factory is shared by popularBetsManager, bettingSlipManager and betsManager.
    // Each of those cached managers ends up with a distinct BetsApiClient.
    betsApiClientFactory = BetsApiClient_Factory.create(apiRetrofit, sportsRetrofit, cacheKeyHelper);
    popularBetsManager = DoubleCheck.provider(PopularBetsManager_Factory.create(betsApiClientFactory));
    inAppCommunicationApiClient = DoubleCheck.provider(InAppCommunicationApiClientFactory.create(builder.inAppModule, userRetrofit));
    missionApiClientFactory = MissionApiClient_Factory.create(userRetrofit);
    appLifecycleObserver = DoubleCheck.provider(AppLifecycleObserverFactory.create());
    // missionManager must be assigned before inAppCommunicationManager, placeBetManager and
    // myBetsCountManager, because all three take it. The same applies to appLifecycleObserver one
    // line above.
    missionManager = DoubleCheck.provider(MissionManager_Factory.create(missionApiClientFactory, (Provider) appUserManager, appLifecycleObserver));
    inAppCommunicationManager = DoubleCheck.provider(InAppCommunicationManager_Factory.create(inAppCommunicationApiClient, preferencesManagerFactory, (Provider) appUserManager, missionManager, appLifecycleObserver));
    placeBetApiClientFactory = PlaceBetApiClient_Factory.create(apiRetrofit);
    userSettings = DoubleCheck.provider(UserSettingsFactory.create(preferencesManagerFactory));
    // placeBetManager is a dependency of both firstBetTutorialManager and myBetsCountManager, so
    // it has to stay ahead of both.
    placeBetManager = DoubleCheck.provider(PlaceBetManager_Factory.create(placeBetApiClientFactory, inAppCommunicationManager, missionManager, preferencesManagerFactory, userSettings));
    firstBetTutorialManager = DoubleCheck.provider(FirstBetTutorialManager_Factory.create(preferencesManagerFactory, placeBetManager, (Provider) appNavigator));
    bettingSlipManager = DoubleCheck.provider(BettingSlipManager_Factory.create(betsApiClientFactory));
    betsSettingsApiClientFactory = BetsSettingsApiClient_Factory.create(apiRetrofit);
    betsSettingsManager = DoubleCheck.provider(BetsSettingsManager_Factory.create(betsSettingsApiClientFactory));
    // betsSettingsManager is one cached instance. The bound factory, the validator,
    // betCartManager, allBetsPresenter and liveUpdateController all read the same settings object.
    betsSettingsBoundFactory = BetsSettingsBoundFactory.create(betsSettingsManager);
    bettingSlipValidatorFactory = BettingSlipValidator_Factory.create(appUserManager, betsSettingsManager);
    transientMessageHandler = DoubleCheck.provider(TransientMessageHandlerFactory.create());
    appErrorService = DoubleCheck.provider(AppErrorServiceFactory.create(userRetrofit));
    appErrorApiClientFactory = AppErrorApiClient_Factory.create(appErrorService, configProviderFactory);
    // Server-overload calls go through the base client, so they are sent without the JWT, ETag and
    // network-state interceptors.
    serverOverloadRetrofit = DoubleCheck.provider(ServerOverloadRetrofitFactory.create(baseOkHttpClient, networkConfigFactory));
    serverOverloadApiClientFactory = ServerOverloadApiClient_Factory.create(serverOverloadRetrofit);
    // appErrorManager needs both the error API client and the server-overload client. Both must be
    // assigned above this line, and so must betCartManager's other inputs.
    appErrorManager = DoubleCheck.provider(AppErrorManagerFactory.create(contextFactory, networkManager, appErrorApiClientFactory, serverOverloadApiClientFactory, (Provider) appNavigator, appLifecycleObserver));
    betCartManager = DoubleCheck.provider(BetCartManagerFactory.create(bettingSlipManager, betsSettingsManager, betsSettingsBoundFactory, (Provider) appNavigator, bettingSlipValidatorFactory, appAnalyticsTracker, appUserManager, transientMessageHandler, appErrorManager, contextFactory));
    sportsApiClientFactory = SportsApiClient_Factory.create(apiRetrofit, sportsRetrofit, cacheKeyHelper);
    // SportsDao_Factory is created inline and unscoped. sportsManager is cached, so it holds
    // exactly one dao.
    sportsManager = DoubleCheck.provider(SportsManager_Factory.create(sportsApiClientFactory, SportsDao_Factory.create(), configurationManager));
    allBetsApiClientFactory = AllBetsApiClient_Factory.create(apiRetrofit, sportsRetrofit, cacheKeyHelper);
    allBetsManager = DoubleCheck.provider(AllBetsManager_Factory.create(sportsManager, allBetsApiClientFactory, appAnalyticsTracker, configurationManager));
    registerHelperFactory = RegisterHelper_Factory.create(preferencesManagerFactory);
    allBetsPresenter = DoubleCheck.provider(AllBetsPresenterFactory.create(allBetsManager, betsSettingsManager, appUserManager, registerHelperFactory));
    flagStore = DoubleCheck.provider(FlagStoreFactory.create());
    realityCheckService = DoubleCheck.provider(RealityCheckServiceFactory.create(userRetrofit));
    realityCheckApiClientFactory = RealityCheckApiClient_Factory.create(realityCheckService);
    realityCheckManager = DoubleCheck.provider(RealityCheckManager_Factory.create(realityCheckApiClientFactory, appErrorApiClientFactory));
    fingerprintAvailabilityChecker = DoubleCheck.provider(FingerprintAvailabilityCheckerFactory.create(contextFactory));
    betsManager = DoubleCheck.provider(BetsManager_Factory.create(betsApiClientFactory, (Provider) appUserManager));
    liveUpdateController = DoubleCheck.provider(LiveUpdateControllerFactory.create(preferencesManagerFactory, betsSettingsManager));
    competitionApiClientFactory = CompetitionApiClient_Factory.create(apiRetrofit, sportsRetrofit, cacheKeyHelper);
    // This passes the same eTagInterceptor instance that sits in okHttpClient. competitionManager
    // and matchManager therefore work with the interceptor that actually handles the requests.
    competitionManager = DoubleCheck.provider(CompetitionManager_Factory.create(competitionApiClientFactory, eTagInterceptor));
    suggestedStakesDao = DoubleCheck.provider(SuggestedStakesDao_Factory.create());
    featureSupport = DoubleCheck.provider(FeatureSupportFactory.create(contextFactory));
    ocrHelper = DoubleCheck.provider(OcrHelper_Factory.create(featureFlipManager, featureSupport));
    matchApiClientFactory = MatchApiClient_Factory.create(apiRetrofit, sportsRetrofit, cacheKeyHelper);
    matchManager = DoubleCheck.provider(MatchManager_Factory.create(configProviderFactory, matchApiClientFactory, eTagInterceptor, configurationManager));
    streamingApiClientFactory = StreamingApiClient_Factory.create(apiRetrofit);
    // The IP lookup Retrofit uses the base client, without the JWT interceptor.
    ipRetrofit = DoubleCheck.provider(IpRetrofitFactory.create(baseOkHttpClient, networkConfigFactory));
    ipApiClientFactory = IpApiClient_Factory.create(ipRetrofit);
    imgStreamingConfigFactory = ImgStreamingConfigFactory.create(configProviderFactory);
    // The streaming Retrofit factory is unscoped. It is only reached through the cached
    // imgStreamingProvider, so in practice it is built once.
    streamingRetrofitFactory = StreamingRetrofitFactory.create(configProviderFactory, baseOkHttpClient, networkConfigFactory);
    imgStreamingProviderApiClientFactory = ImgStreamingProviderApiClient_Factory.create(streamingRetrofitFactory);
    imgStreamingProvider = DoubleCheck.provider(ImgStreamingProvider_Factory.create(imgStreamingConfigFactory, imgStreamingProviderApiClientFactory));
    streamingManager = DoubleCheck.provider(StreamingManager_Factory.create(streamingApiClientFactory, ipApiClientFactory, imgStreamingProvider, networkConfigFactory));
    // This is built straight from the config module, with no other provider inputs.
    sportPredefinedStakesManager = DoubleCheck.provider(SportPredefinedStakesManagerFactory.create(builder.configModule));
    myBetsCountApiClientFactory = MyBetsCountApiClient_Factory.create(apiRetrofit);
    myBetsCountManager = DoubleCheck.provider(MyBetsCountManager_Factory.create((Provider) appUserManager, placeBetManager, appLifecycleObserver, featureFlipManager, myBetsCountApiClientFactory));
    cashoutApiClientFactory = CashoutApiClient_Factory.create(apiRetrofit);
    // CashoutManager is unscoped. It is consumed only by the cached cashoutPresenter, which keeps
    // the one instance it was built with.
    cashoutManagerFactory = CashoutManager_Factory.create(cashoutApiClientFactory, appUserManager, configurationManager);
    cashoutPresenter = DoubleCheck.provider(CashoutPresenterFactory.create(cashoutManagerFactory, preferencesManagerFactory));
  }

  /**
   * This returns a new view model on every call, but the casino tracker is the single cached
   * instance. initialize2 must have run first, because otherwise casinoEventTracker is still null.
   */
  private GameSearchViewModel createGameSearchViewModel() {
	  return new GameSearchViewModel(createCasinoGamesModel(), casinoEventTracker.get());
	}

  /**
   * This builds a fresh view model and a fresh register API client on every call. Nothing here is
   * cached.
   */
  private SecurityQuestionsViewModel createSecurityQuestionsViewModel() {
	  return new SecurityQuestionsViewModel(createRegisterApiClient());
	}

  /**
   * This must run after initialize. It reads okHttpClient, configProviderFactory, the cached sport
   * and error managers, registerHelperFactory, the banner helper factory,
   * inAppCommunicationManager, userSessionHandler and navigator, and all of these are still null
   * before that.
   */
  private void initialize2(Builder builder) {
		casinoEventTracker = DoubleCheck.provider(CasinoEventTrackerFactory.create());
		jsonParser = DoubleCheck.provider(JsonParserFactory.create());
		cacheStore = DoubleCheck.provider(CasinoRetrofitFactory.create(okHttpClient, jsonParser, configProviderFactory));
		appRouter = DoubleCheck.provider(AppRouterFactory.create());
		// The config module is kept as a field, like appModule above.
		configModule = builder.configModule;
		this.sportUserManager = DoubleCheck.provider(SportUserManager_Factory.create(betsSettingsManager, appAnalyticsTracker, appErrorManager, bettingSlipManager, realityCheckManager, configProviderFactory, registerHelperFactory, documentNotificationBannerHelperFactory));
		this.sportInAppFullScreenManager = DoubleCheck.provider(SportInAppFullScreenManagerFactory.create(builder.inAppModule, inAppCommunicationManager, (Provider) userSessionHandler, navigator));
	}
}
