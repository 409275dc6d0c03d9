package app.injection;

import com.jaldavex.androidsportmodule.domain.bets.BetsApiClient_Factory;
import com.jaldavex.androidsportmodule.domain.bets.BetsManager;
import com.jaldavex.androidsportmodule.domain.bets.PopularBetsManager;
import com.jaldavex.androidsportmodule.domain.bets.allbets.AllBetsApiClient_Factory;
import com.jaldavex.androidsportmodule.domain.bets.allbets.AllBetsManager;
import com.jaldavex.androidsportmodule.domain.bets.settings.BetsSettingsApiClient_Factory;
import com.jaldavex.androidsportmodule.domain.bets.settings.BetsSettingsManager;
import com.jaldavex.androidsportmodule.domain.bettingslip.BettingSlipManager;
import com.jaldavex.androidsportmodule.domain.bettingslip.SportPredefinedStakesManager;
import com.jaldavex.androidsportmodule.domain.bettingslip.models.SuggestedStakesDao;
import com.jaldavex.androidsportmodule.domain.cashout.CashoutApiClient_Factory;
import com.jaldavex.androidsportmodule.domain.cashout.CashoutManager_Factory;
import com.jaldavex.androidsportmodule.domain.competition.CompetitionApiClient_Factory;
import com.jaldavex.androidsportmodule.domain.competition.CompetitionManager;
import com.jaldavex.androidsportmodule.domain.forgotpassword.ForgotPasswordApiClient;
import com.jaldavex.androidsportmodule.domain.ralrezo.SportInAppFullScreenManager;
import com.jaldavex.androidsportmodule.domain.match.MatchApiClient_Factory;
import com.jaldavex.androidsportmodule.domain.match.MatchManager;
import com.jaldavex.androidsportmodule.domain.match.streaming.StreamingApiClient_Factory;
import com.jaldavex.androidsportmodule.domain.match.streaming.StreamingManager;
import com.jaldavex.androidsportmodule.domain.match.streaming.ip.IpApiClient_Factory;
import com.jaldavex.androidsportmodule.domain.match.streaming.providers.img.ImgStreamingProvider;
import com.jaldavex.androidsportmodule.domain.match.streaming.providers.img.ImgStreamingProviderApiClient_Factory;
import com.jaldavex.androidsportmodule.domain.menu.MyBetsCountApiClient_Factory;
import com.jaldavex.androidsportmodule.domain.menu.MyBetsCountManager;
import com.jaldavex.androidsportmodule.domain.placebet.PlaceBetApiClient_Factory;
import com.jaldavex.androidsportmodule.domain.placebet.PlaceBetManager;
import com.jaldavex.androidsportmodule.domain.servererrors.overload.ServerOverloadApiClient_Factory;
import com.jaldavex.androidsportmodule.domain.sports.SportsApiClient_Factory;
import com.jaldavex.androidsportmodule.domain.sports.SportsManager;
import com.jaldavex.androidsportmodule.domain.tutorial.firstbet.FirstBetTutorialManager;
import com.jaldavex.androidsportmodule.domain.user.SportUserManager;
import com.jaldavex.androidsportmodule.features.bettingslip.BetsSettingsBoundFactory;
import com.jaldavex.androidsportmodule.features.bettingslip.multiple.MultipleBettingSlipViewModel;
import com.jaldavex.androidsportmodule.features.bettingslip.single.SingleBettingSlipPresenterFactory;
import com.jaldavex.androidsportmodule.features.deposit.DepositViewModel;
import com.jaldavex.androidsportmodule.features.documents.DocumentsRepository;
import com.jaldavex.androidsportmodule.features.main.mybets.cashout.CashoutPresenter;
import com.jaldavex.androidusermodule.core.helper.DateHelper;
import com.jaldavex.androidusermodule.core.helper.EmarsysTrackerHelper_Factory;
import com.jaldavex.androidusermodule.core.helper.OcrHelper;
import com.jaldavex.androidusermodule.core.helper.RegisterHelper;
import com.jaldavex.androidusermodule.core.helper.RegisterHelper_Factory;
import com.jaldavex.androidusermodule.core.network.NetworkManager;
import com.jaldavex.androidusermodule.core.network.NetworkStateInterceptor;
import com.jaldavex.androidusermodule.core.network.cache.ETagInterceptor;
import com.jaldavex.androidusermodule.core.network.header.HeaderInterceptor;
import com.jaldavex.androidusermodule.core.network.jwt.JwtApiClient_Factory;
import com.jaldavex.androidusermodule.core.network.jwt.JwtInterceptor;
import com.jaldavex.androidusermodule.core.secure.KeystoreAccessor;
import com.jaldavex.androidusermodule.domain.CacheKeyHelper;
import com.jaldavex.androidusermodule.domain.bonus.BonusApiClient;
import com.jaldavex.androidusermodule.domain.bonus.BonusApiClient_Factory;
import com.jaldavex.androidusermodule.domain.bonus.BonusManager_Factory;
import com.jaldavex.androidusermodule.domain.error.AppErrorApiClient_Factory;
import com.jaldavex.androidusermodule.domain.error.AppErrorService;
import com.jaldavex.androidusermodule.domain.featureflip.FeatureFlipApiClient_Factory;
import com.jaldavex.androidusermodule.domain.featureflip.FeatureFlipManager;
import com.jaldavex.androidusermodule.domain.featureflip.FeatureFlipPreferences_Factory;
import com.jaldavex.androidusermodule.domain.realitycheck.RealityCheckApiClient_Factory;
import com.jaldavex.androidusermodule.domain.realitycheck.RealityCheckManager;
import com.jaldavex.androidusermodule.domain.realitycheck.RealityCheckService;
import com.jaldavex.androidusermodule.domain.register.RegisterApiClient;
import com.jaldavex.androidusermodule.domain.user.AppUserManager;
import com.jaldavex.androidusermodule.domain.user.document.DocumentApiClient_Factory;
import com.jaldavex.androidusermodule.domain.user.document.DocumentManager;
import com.jaldavex.androidusermodule.domain.user.document.DocumentNotificationBannerHelper;
import com.jaldavex.androidusermodule.domain.user.document.DocumentNotificationBannerHelper_Factory;
import com.jaldavex.androidusermodule.domain.user.ralrezo.InAppCommunicationApiClient;
import com.jaldavex.androidusermodule.domain.user.ralrezo.InAppCommunicationManager;
import com.jaldavex.androidusermodule.domain.user.login.LoginSecureStorage_Factory;
import com.jaldavex.androidusermodule.domain.user.login.UserApiClient_Factory;
import com.jaldavex.androidusermodule.domain.user.mission.MissionApiClient_Factory;
import com.jaldavex.androidusermodule.domain.user.mission.MissionManager;
import com.jaldavex.sdk.lifecycle.AppLifecycleObserver;
import com.facebook.stetho.okhttp3.StethoInterceptor;
import i.k.a.v_2;

import javax.inject.Provider;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import reg.jaldavex.sport.features.regulation.RegulationInteractor;

import u.s_2;

/**
 * @see AppComponent
 */
public final class ActivityComponent implements AppComponent {

  /**
   * Fields hold either Provider handles, read through get() at the moment a getter runs, or
   * factory objects used elsewhere in the component. No getter below checks for null, so every
   * field a getter reads must be assigned before that getter is first called.
   */
  private app.common.prefs.PreferenceManager_Factory preferenceManagerFactory;
  private Provider<BetsManager> betsManager;
  private DocumentNotificationBannerHelper_Factory documentNotificationBannerHelperFactory;
  private Provider<com.jaldavex.androidsportmodule.features.match.tracking.MatchTracker> matchTracker;
  private Provider<DocumentManager> documentManager;
  private CompetitionApiClient_Factory competitionApiClientFactory;
  private Provider<com.jaldavex.androidusermodule.android.AndroidPreferences> androidPreferences;
  private Provider<CompetitionManager> competitionManager;
  private UserApiClient_Factory userApiClientFactory;
  private Provider<SuggestedStakesDao> suggestedStakesDao;
  private BonusApiClient_Factory bonusApiClientFactory;
  private Provider<app.common.logging.AppLogger> appLogger;
  private BonusManager_Factory bonusManagerFactory;
  private Provider<OcrHelper> ocrHelper;
  private FeatureFlipApiClient_Factory featureFlipApiClientFactory;
  private MatchApiClient_Factory matchApiClientFactory;
  private FeatureFlipPreferences_Factory featureFlipPreferencesFactory;
  private Provider<MatchManager> matchManager;
  private Provider<FeatureFlipManager> featureFlipManager;
  private StreamingApiClient_Factory streamingApiClientFactory;
  private Provider<KeystoreAccessor> keystoreAccessor;
  /**
   * ipRetrofit, sportRetrofit, betsRetrofit, cacheStore, serverOverloadRetrofit, jwtRetrofit and
   * retrofitManager all share the type Provider<s_2>. Only the field name tells them apart, so
   * passing one where another is expected still compiles and wires the wrong instance.
   */
  private Provider<s_2> ipRetrofit;
  private LoginSecureStorage_Factory loginSecureStorageFactory;
  private IpApiClient_Factory ipApiClientFactory;
  private Provider<AppUserManager> appUserManager;
  private app.sport.network.ImgOkHttpClientFactory imgOkHttpClientFactory;
  private Provider<app.navigation.main.AppNavigator> appNavigator;
  private app.sport.network.ImgRetrofitFactory imgRetrofitFactory;
  private Provider<com.jaldavex.sdk.navigation.Navigator> navigator;
  private ImgStreamingProviderApiClient_Factory imgStreamingProviderApiClientFactory;
  private Provider<s_2> sportRetrofit;
  private Provider<ImgStreamingProvider> imgStreamingProvider;
  private Provider<s_2> betsRetrofit;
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
  private Provider<casino.session.CasinoSessionManager> casinoSessionManager;
  private Provider<InAppCommunicationManager> inAppCommunicationManager;
  private Provider<v_2> converter;
  private PlaceBetApiClient_Factory placeBetApiClientFactory;
  private Provider<s_2> cacheStore;
  /**
   * appContext is the only argument to every ConfigProviderFactory.provideConfig and
   * ContextFactory.provideContext call below. Every config and Context value these getters hand
   * out comes from it, so it must be set before any of them runs.
   */
  private app.di.module.ModuleParams appContext;
  private Provider<app.rating2.RatingDataStore> dataStore;
  private Provider<app.main.CasinoNavigator> casinoNavigator;
  /**
   * Read only by getRegulationPresenter, which passes it to a static provide call. It must be
   * assigned before that getter runs.
   */
  private AppModule appModuleRef;
  private Provider<PlaceBetManager> placeBetManager;
  private Provider<SportUserManager> sportUserManager;
  private app.di.module.ContextFactory contextFactory;
  private Provider<FirstBetTutorialManager> firstBetTutorialManager;
  private Provider<SportInAppFullScreenManager> sportInAppFullScreenManager;
  private app.di.module.ConfigProviderFactory configProviderFactory;
  private Provider<BettingSlipManager> bettingSlipManager;
  private EmarsysTrackerHelper_Factory emarsysTrackerHelperFactory;
  private BetsSettingsApiClient_Factory betsSettingsApiClientFactory;
  private Provider<app.di.application.ApplicationProvider> applicationProvider;
  private Provider<BetsSettingsManager> betsSettingsManager;
  private Provider<com.jaldavex.androidsportmodule.core.config.AppConfig> appConfig;
  private BetsSettingsBoundFactory betsSettingsBoundFactory;
  private Provider<app.di.scheduler.SchedulerProvider> schedulerProvider;
  private com.jaldavex.androidsportmodule.features.bettingslip.BettingSlipFactory bettingSlipFactory;
  private Provider<app.main.LocaleProvider> localeProvider;
  private Provider<com.jaldavex.androidusermodule.android.message.TransientMessageHandler> messageHandler;
  private Provider<StethoInterceptor> stethoInterceptor;
  private Provider<AppErrorService> appErrorService;
  private Provider<HeaderInterceptor> headerInterceptor;
  private AppErrorApiClient_Factory appErrorApiClientFactory;
  private Provider<app.common.ssl.CertificateStore> certificateStore;
  private Provider<s_2> serverOverloadRetrofit;
  private Provider<app.common.ssl.SslConfiguration> sslConfiguration;
  private ServerOverloadApiClient_Factory serverOverloadApiClientFactory;
  private Provider<X509TrustManager> trustManager;
  private Provider<com.jaldavex.androidsportmodule.core.error.ServerErrorHandler> serverErrorHandler;
  private Provider<SSLSocketFactory> sslSocketFactory;
  private Provider<com.jaldavex.androidsportmodule.core.bettingslip.BettingSlipMonitor> bettingSlipMonitor;
  /**
   * okHttpClient and authenticatedOkHttpClient have the same type. As with the s_2 providers, the
   * field name is the only thing keeping the two apart.
   */
  private Provider<OkHttpClient> okHttpClient;
  private SportsApiClient_Factory sportsApiClientFactory;
  private JaldavexSdkModule jaldavexSdkModule;
  private Provider<SportsManager> sportsManager;
  private Provider<s_2> jwtRetrofit;
  private AllBetsApiClient_Factory allBetsApiClientFactory;
  private JwtApiClient_Factory jwtApiClientFactory;
  private Provider<AllBetsManager> allBetsManager;
  private Provider<JwtInterceptor> jwtInterceptor;
  private RegisterHelper_Factory registerHelperFactory;
  private Provider<ETagInterceptor> eTagInterceptor;
  private Provider<com.jaldavex.androidsportmodule.features.main.allbets.AllBetsNavigator> allBetsNavigator;
  private Provider<NetworkManager> networkManager;
  private Provider<app.sport.filters.FilterStore> filterStore;
  private Provider<NetworkStateInterceptor> networkStateInterceptor;
  private Provider<RealityCheckService> realityCheckService;
  private Provider<OkHttpClient> authenticatedOkHttpClient;
  private RealityCheckApiClient_Factory realityCheckApiClientFactory;
  private Provider<s_2> retrofitManager;
  private Provider<RealityCheckManager> realityCheckManager;
  private DocumentApiClient_Factory documentApiClientFactory;
  private Provider<app.fingerprint.FingerprintManager> fingerprintManager;

  /**
   * Builds a new view model on every call, and nothing here caches it. getBettingSlipTrackerImpl()
   * runs twice per build: once for the view model itself and once inside getUserDataSource() for
   * its new ReOfferManager.
   */
  private MultipleBettingSlipViewModel getMultipleBettingSlipViewModel() {
    return new MultipleBettingSlipViewModel(bettingSlipManager.get(), getBettingSlipTrackerImpl(), appUserManager.get(), placeBetManager.get(), betsSettingsManager.get(), appConfig.get(), suggestedStakesDao.get(), localeProvider.get(), getPlaceBetManagerImpl(), getUserDataSource());
  }

  private com.jaldavex.androidsportmodule.features.main.mybets.MyBetsViewModel getMyBetsViewModel() {
    return new com.jaldavex.androidsportmodule.features.main.mybets.MyBetsViewModel(appUserManager.get(), myBetsCountManager.get());
  }

  /**
   * Declared to return Object, so a caller must cast to whatever
   * SingleBettingSlipPresenterFactory.newInstance produces. A wrong cast fails only at run time,
   * with ClassCastException.
   */
  private Object getSportRepositoryImpl() {
    return SingleBettingSlipPresenterFactory.newInstance(bettingSlipManager.get(), appUserManager.get(), betsSettingsManager.get(), placeBetManager.get(), appConfig.get(), suggestedStakesDao.get(), getPlaceBetManagerImpl(), getUserDataSource());
  }

  /**
   * Each call asks the factory for a client built from the Stetho interceptor and the application
   * Context. getUrlHelper calls this once for each HlsPlayer it builds.
   */
  private OkHttpClient getStethoOkHttpClient() {
    return app.sport.network.StethoOkHttpClientFactory.provideOkHttpClient(stethoInterceptor.get(), app.di.module.ContextFactory.provideContext(appContext));
  }

  /**
   * The argument order differs from getSportRepositoryImpl and getMultipleBettingSlipViewModel,
   * although several inputs are the same. Arguments are positional, so each list follows its own
   * constructor and must be changed together with it.
   */
  private com.jaldavex.androidsportmodule.features.bettingslip.system.SystemBetPresenter getSportRepository() {
    return new com.jaldavex.androidsportmodule.features.bettingslip.system.SystemBetPresenter(bettingSlipManager.get(), appUserManager.get(), betsSettingsManager.get(), appConfig.get(), suggestedStakesDao.get(), placeBetManager.get(), getPlaceBetManagerImpl(), getUserDataSource());
  }

  /**
   * This builder pairs appUserManager with the appContext config and
   * getSupportEmailUrlBuilderImpl(). The public web page, bonus, deposit, register web and
   * responsible-gaming builders below follow the same pattern, calling that helper once per build.
   */
  private com.jaldavex.androidsportmodule.features.notificationweb.NotificationWebViewModel getWebViewModelFactoryImpl() {
    return new com.jaldavex.androidsportmodule.features.notificationweb.NotificationWebViewModel(appUserManager.get(), app.di.module.ConfigProviderFactory.provideConfig(appContext), getSupportEmailUrlBuilderImpl());
  }

  private com.jaldavex.androidsportmodule.features.register.birthdate.BirthdateViewModel getWithdrawViewModel() {
    return new com.jaldavex.androidsportmodule.features.register.birthdate.BirthdateViewModel(app.di.module.ConfigProviderFactory.provideConfig(appContext));
  }

  private com.jaldavex.androidsportmodule.core.ui.widget.selection.SelectionViewModel getWebViewModuleImpl() {
    return new com.jaldavex.androidsportmodule.core.ui.widget.selection.SelectionViewModel(bettingSlipManager.get());
  }

  /**
   * Each call wraps the retrofitManager instance in a new BonusApiClient.
   */
  private BonusApiClient getApiClientFactory() {
    return new BonusApiClient(retrofitManager.get());
  }

  private com.jaldavex.androidsportmodule.core.bettingslip.BettingSlipChangeObserver getJwtInterceptor() {
    return new com.jaldavex.androidsportmodule.core.bettingslip.BettingSlipChangeObserver(bettingSlipManager.get());
  }

  /**
   * Also returns Object, so callers cast to whatever BonusInteractorFactory.newInstance returns.
   */
  private Object getCashoutRepositoryImpl() {
    return com.jaldavex.androidsportmodule.features.bonus.BonusInteractorFactory.newInstance(getBonusManagerImpl());
  }

  private com.jaldavex.androidsportmodule.features.main.popularbets.PopularBetsViewModel getErrorMapperImpl() {
    // Each call builds a fresh RegisterHelper and DocumentNotificationBannerHelper through `new`.
    // State those helpers hold is therefore not shared with the ones handed to other view models.
    return new com.jaldavex.androidsportmodule.features.main.popularbets.PopularBetsViewModel(popularBetsManager.get(), appUserManager.get(), documentManager.get(), inAppCommunicationManager.get(), localeProvider.get(), getRegisterHelperImpl(), getDocumentNotificationBannerHelperImpl(), getLimitationViewModel(), firstBetTutorialManager.get());
  }

  private com.jaldavex.androidsportmodule.features.bonus.BonusTermsViewModel getTalkViewModel() {
    return new com.jaldavex.androidsportmodule.features.bonus.BonusTermsViewModel(getBonusManagerImpl());
  }

  private com.jaldavex.androidsportmodule.features.publicwebpage.PublicWebPageViewModel getWebViewModuleRef() {
    return new com.jaldavex.androidsportmodule.features.publicwebpage.PublicWebPageViewModel(appUserManager.get(), app.di.module.ConfigProviderFactory.provideConfig(appContext), getSupportEmailUrlBuilderImpl());
  }

  private com.jaldavex.androidsportmodule.features.bonus.BonusViewModel getBonusViewModel() {
    return new com.jaldavex.androidsportmodule.features.bonus.BonusViewModel(appUserManager.get(), app.di.module.ConfigProviderFactory.provideConfig(appContext), getSupportEmailUrlBuilderImpl(), appConfig.get());
  }

  /**
   * A new RatingPolicyImpl per call. Any shared state comes only through the dataStore provider.
   */
  private app.rating2.RatingPolicyImpl getRemoteConfig() {
    return new app.rating2.RatingPolicyImpl(dataStore.get());
  }

  private com.jaldavex.androidsportmodule.core.ui.widget.bottombar.BottomTabBarViewModel getIdentificationMethodViewModel() {
    return new com.jaldavex.androidsportmodule.core.ui.widget.bottombar.BottomTabBarViewModel(featureFlipManager.get(), appConfig.get(), appNavigator.get(), app.di.module.ConfigProviderFactory.provideConfig(appContext));
  }

  private app.rating.RatingPromptPresenter getAppNavigatorImpl() {
    return new app.rating.RatingPromptPresenter(dataStore.get(), appConfig.get(), localeProvider.get());
  }

  private com.jaldavex.androidsportmodule.core.ui.widget.cart.CartViewModel getTimeProviderImpl() {
    return new com.jaldavex.androidsportmodule.core.ui.widget.cart.CartViewModel(betsSettingsManager.get());
  }

  /**
   * A new ReOfferManager is built on each call. The multiple, single and system betting slip
   * builders therefore each get their own instance.
   */
  private com.jaldavex.androidsportmodule.features.bettingslip.reoffer.ReOfferManager getUserDataSource() {
    return new com.jaldavex.androidsportmodule.features.bettingslip.reoffer.ReOfferManager(getBettingSlipTrackerImpl(), localeProvider.get());
  }

  /**
   * Combines cacheStore, retrofitManager and the user manager. getCasinoLogoUrlFactoryImpl builds
   * a new one every time it runs.
   */
  private casino.CasinoRepository getCasinoSessionFactory() {
    return new casino.CasinoRepository(cacheStore.get(), retrofitManager.get(), appUserManager.get());
  }

  private com.jaldavex.androidsportmodule.features.responsiblegaming.realitycheck.RealityCheckController getCasinoSessionFactoryImpl() {
    return new com.jaldavex.androidsportmodule.features.responsiblegaming.realitycheck.RealityCheckController(appUserManager.get(), realityCheckManager.get());
  }

  /**
   * Two fresh repositories are created per call. Every CasinoViewModel from
   * getCertificateRepositoryImpl therefore owns its own CasinoRepository and CasinoGameRepository.
   */
  private com.jaldavex.androidcasinomodule.domain.model.CasinoRepositoryResultWrapper getCasinoLogoUrlFactoryImpl() {
    return new com.jaldavex.androidcasinomodule.domain.model.CasinoRepositoryResultWrapper(getCasinoSessionFactory(),
        new com.jaldavex.androidcasinomodule.domain.model.CasinoGameRepository());
  }

  private com.jaldavex.androidsportmodule.features.responsiblegaming.realitycheck.RealityCheckDataProvider getCasinoErrorMapperImpl() {
    return new com.jaldavex.androidsportmodule.features.responsiblegaming.realitycheck.RealityCheckDataProvider(realityCheckManager.get());
  }

  private casino.lobby.CasinoViewModel getCertificateRepositoryImpl() {
    return new casino.lobby.CasinoViewModel(getCasinoLogoUrlFactoryImpl(), appUserManager.get(), casinoNavigator.get());
  }

  /**
   * Takes both the appContext config and appConfig. These are separate inputs from separate
   * sources, not two routes to one value.
   */
  private reg.jaldavex.sport.features.recaplogin.RecapLoginRegViewModel getRecapLoginPresenterImpl() {
    return new reg.jaldavex.sport.features.recaplogin.RecapLoginRegViewModel(appUserManager.get(), getLoginSecureStorageImpl(), app.di.module.ConfigProviderFactory.provideConfig(appContext), dataStore.get(), appConfig.get(), androidPreferences.get());
  }

  private com.jaldavex.androidsportmodule.features.register.identity.CivilIdValidator getSportInAppRepositoryImpl() {
    return new com.jaldavex.androidsportmodule.features.register.identity.CivilIdValidator(getRegisterApiClientImpl());
  }

  private com.jaldavex.androidsportmodule.features.referafriend.ReferAFriendViewModel getRedisRepositoryImpl() {
    return new com.jaldavex.androidsportmodule.features.referafriend.ReferAFriendViewModel(appConfig.get(), appUserManager.get(), app.di.module.ConfigProviderFactory.provideConfig(appContext));
  }

  private app.sport.competition.model.CompetitionPresenter getPaymentHelperImpl() {
    return new app.sport.competition.model.CompetitionPresenter(competitionManager.get(), sportsManager.get(), bettingSlipManager.get(), getDateHelperImpl());
  }

  /**
   * Shared by CivilIdValidator, UsernameValidationField and ReferralCodeValidator. Each of those
   * receives its own RegisterApiClient, and all of them sit over the same retrofitManager
   * instance.
   */
  private RegisterApiClient getRegisterApiClientImpl() {
    return new RegisterApiClient(retrofitManager.get());
  }

  /**
   * A new DateHelper per call, reading the config derived from appContext. CompetitionPresenter
   * gets its own one on each build.
   */
  private DateHelper getDateHelperImpl() {
    return new DateHelper(app.di.module.ConfigProviderFactory.provideConfig(appContext));
  }

  /**
   * RegisterHelper and DocumentNotificationBannerHelper are both built on
   * getPreferenceManagerImpl(), which is called once for each helper created.
   */
  private RegisterHelper getRegisterHelperImpl() {
    return new RegisterHelper(getPreferenceManagerImpl());
  }

  private DepositViewModel getDepositRepositoryImpl() {
    return new DepositViewModel(appUserManager.get(), appConfig.get(), app.di.module.ConfigProviderFactory.provideConfig(appContext), getSupportEmailUrlBuilderImpl(), inAppCommunicationManager.get());
  }

  private com.jaldavex.androidsportmodule.features.register.referral.UsernameValidationField getAssetLicenseProvider() {
    return new com.jaldavex.androidsportmodule.features.register.referral.UsernameValidationField(getRegisterApiClientImpl());
  }

  private DocumentNotificationBannerHelper getDocumentNotificationBannerHelperImpl() {
    return new DocumentNotificationBannerHelper(getPreferenceManagerImpl());
  }

  private com.jaldavex.androidsportmodule.features.register.referral.ReferralCodeValidator getReferralCodeValidator() {
    return new com.jaldavex.androidsportmodule.features.register.referral.ReferralCodeValidator(getRegisterApiClientImpl());
  }

  private com.jaldavex.androidsportmodule.features.documents.notification.DocumentNotificationMapper getFavoriteStoreImpl() {
    return new com.jaldavex.androidsportmodule.features.documents.notification.DocumentNotificationMapper(getDocumentNotificationBannerHelperImpl());
  }

  private com.jaldavex.androidsportmodule.features.register.RegisterWebViewModel getSportRepositoryImpl2() {
    return new com.jaldavex.androidsportmodule.features.register.RegisterWebViewModel(appUserManager.get(), app.di.module.ConfigProviderFactory.provideConfig(appContext), getSupportEmailUrlBuilderImpl(), getRegisterHelperImpl());
  }

  private DocumentsRepository getDocumentsRepositoryImpl() {
    return new DocumentsRepository(documentManager.get(), app.di.module.ConfigProviderFactory.provideConfig(appContext));
  }

  /**
   * Java evaluates arguments left to right. getMoneyRulesImpl() and the two provider reads
   * therefore run before the static provide call on appModuleRef, and getStorage() runs last. Any
   * side effect in an earlier argument happens before the later ones are built.
   */
  private RegulationInteractor getRegulationPresenter() {
    return reg.jaldavex.sport.features.regulation.RegulationInteractor_Factory.newInstance(getMoneyRulesImpl(), localeProvider.get(), appUserManager.get(), JaldavexSdkModule.provide(appModuleRef), getStorage());
  }

  /**
   * Each HlsPlayer gets a client from getStethoOkHttpClient(), not one of the okHttpClient or
   * authenticatedOkHttpClient providers.
   */
  private com.jaldavex.androidsportmodule.core.player.HlsPlayer getUrlHelper() {
    return new com.jaldavex.androidsportmodule.core.player.HlsPlayer(app.di.module.ContextFactory.provideContext(appContext), getStethoOkHttpClient());
  }

  private com.jaldavex.androidsportmodule.features.responsiblegaming.depositlimit.ResponsibleGamingDepositLimitRepositoryImpl getResponsibleGamingDepositLimitPresenter() {
    return new com.jaldavex.androidsportmodule.features.responsiblegaming.depositlimit.ResponsibleGamingDepositLimitRepositoryImpl(appUserManager.get(), app.di.module.ConfigProviderFactory.provideConfig(appContext),
        getSupportEmailUrlBuilderImpl());
  }

  /**
   * Needs only the application Context, which comes from appContext on every call.
   */
  private app.fingerprint.FingerprintRepositoryImpl getRouterRepositoryImpl() {
    return new app.fingerprint.FingerprintRepositoryImpl(app.di.module.ContextFactory.provideContext(appContext));
  }

  private com.jaldavex.androidsportmodule.features.responsiblegaming.realitycheck.RealityCheckViewModel getResponsibleGamingDepositHelper() {
    return new com.jaldavex.androidsportmodule.features.responsiblegaming.realitycheck.RealityCheckViewModel(appUserManager.get(), app.di.module.ConfigProviderFactory.provideConfig(appContext),
        getSupportEmailUrlBuilderImpl());
  }

  private com.jaldavex.androidusermodule.android.footer.FooterAnalytics getRevivalCollector() {
    return new com.jaldavex.androidusermodule.android.footer.FooterAnalytics(appConfig.get());
  }

  private com.jaldavex.androidsportmodule.features.responsiblegaming.selfexclusion.SelfExclusionRepositoryImpl getSelfExclusionPresenter() {
    return new com.jaldavex.androidsportmodule.features.responsiblegaming.selfexclusion.SelfExclusionRepositoryImpl(appUserManager.get(),
        app.di.module.ConfigProviderFactory.provideConfig(appContext), getSupportEmailUrlBuilderImpl());
  }

  /**
   * ForgotPasswordApiClient also sits on retrofitManager. getForgotPasswordPresenterImpl builds a
   * new one for each view model.
   */
  private ForgotPasswordApiClient getResultMapperImpl() {
    return new ForgotPasswordApiClient(retrofitManager.get());
  }

  private com.jaldavex.androidsportmodule.features.responsiblegaming.ResponsibleGamingViewModel getResponsibleGamingPresenterImpl() {
    return new com.jaldavex.androidsportmodule.features.responsiblegaming.ResponsibleGamingViewModel(realityCheckManager.get());
  }

  private com.jaldavex.androidsportmodule.features.forgotpassword.ForgotPasswordViewModel getForgotPasswordPresenterImpl() {
    return new com.jaldavex.androidsportmodule.features.forgotpassword.ForgotPasswordViewModel(getResultMapperImpl());
  }

  private com.jaldavex.androidsportmodule.features.responsiblegaming.wageringlimits.ResponsibleGamingWageringLimitViewModel getWageringLimitsPresenterImpl() {
    return new com.jaldavex.androidsportmodule.features.responsiblegaming.wageringlimits.ResponsibleGamingWageringLimitViewModel(appUserManager.get(),
        app.di.module.ConfigProviderFactory.provideConfig(appContext), getSupportEmailUrlBuilderImpl());
  }

  private com.jaldavex.androidsportmodule.features.register.optin.TermsAndConditionsViewModel getPagesRepositoryImpl() {
    return new com.jaldavex.androidsportmodule.features.register.optin.TermsAndConditionsViewModel(appConfig.get(), appNavigator.get());
  }

  private com.jaldavex.androidsportmodule.core.bettingslip.ContestantNameFormatter getLoginTrackerHelperImpl() {
    return new com.jaldavex.androidsportmodule.core.bettingslip.ContestantNameFormatter(localeProvider.get());
  }
}
