package app.injection;

import com.jaldavex.androidcasinomodule.feature.game.GameView;
import com.jaldavex.androidcasinomodule.feature.search.GameSearchHeaderView;
import com.jaldavex.androidcasinomodule.feature.search.GameSearchView;
import com.jaldavex.androidcasinomodule.feature.startgame.StartGameActivity;
import com.jaldavex.androidsportmodule.domain.bets.allbets.AllBetsManager;
import com.jaldavex.androidsportmodule.domain.bets.settings.BetsSettingsApiClient_Factory;
import com.jaldavex.androidsportmodule.domain.bets.settings.BetsSettingsManager;
import com.jaldavex.androidsportmodule.domain.ralrezo.SportInAppFullScreenManager;
import com.jaldavex.androidsportmodule.domain.match.MatchManager;
import com.jaldavex.androidsportmodule.domain.match.streaming.ip.IpApiClient_Factory;
import com.jaldavex.androidsportmodule.domain.match.streaming.providers.img.ImgStreamingProvider;
import com.jaldavex.androidsportmodule.domain.menu.MyBetsCountApiClient_Factory;
import com.jaldavex.androidsportmodule.domain.menu.MyBetsCountManager;
import com.jaldavex.androidsportmodule.domain.placebet.PlaceBetManager;
import com.jaldavex.androidsportmodule.features.register.steps.FormStep2View;
import com.jaldavex.androidusermodule.domain.featureflip.FeatureFlipManager;
import com.jaldavex.androidusermodule.domain.realitycheck.RealityCheckApiClient_Factory;
import com.jaldavex.androidusermodule.domain.user.AppUserManager;
import com.jaldavex.androidusermodule.domain.user.document.DocumentManager;
import com.jaldavex.androidusermodule.domain.user.mission.MissionApiClient_Factory;
import com.jaldavex.androidusermodule.domain.user.mission.MissionManager;
import com.jaldavex.sdk.lifecycle.AppLifecycleObserver;

import dagger.internal.Preconditions;

import javax.inject.Provider;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import reg.jaldavex.sport.features.accountreactivation.AccountReactivationRegActivity;
import reg.jaldavex.sport.features.admin.AdminActivity;
import reg.jaldavex.sport.features.footer.FooterComplianceRegView;
import reg.jaldavex.sport.features.landing.LandingRegActivity;
import reg.jaldavex.sport.features.limits.LimitsRegActivity;
import reg.jaldavex.sport.features.recaplogin.RecapLoginRegActivity;
import reg.jaldavex.sport.features.register.RegisterRegActivity;
import reg.jaldavex.sport.features.regulation.RegulationRegActivity;
import reg.jaldavex.sport.features.regulation.swedish.SwedishEndOfServiceActivity;
import reg.jaldavex.sport.features.splash.SplashRegActivity;
import reg.jaldavex.sport.navigation.MainActivity;

import network.ApiClient;

/**
 * Dependency injection component: fills the injected members of activities, fragments and views.
 */
public final class ActivityComponent implements AppComponent {
    private Provider<DocumentManager> documentManager;
    private Provider<MatchManager> matchManager;
    private Provider<FeatureFlipManager> featureFlipManager;
    private IpApiClient_Factory ipApiClientFactory;
    private Provider<AppUserManager> appUserManager;
    private shared.modules.core.data.remote.RemoteApiClient_Factory remoteApiClientFactory;
    private Provider<app.reg.sport.common.config.AppConfig> appConfig;
    private Provider<com.jaldavex.sdk.navigation.Navigator> navigator;
    private Provider<ApiClient> apiClient;
    private Provider<ImgStreamingProvider> imgStreamingProvider;
    private MyBetsCountApiClient_Factory myBetsCountApiClientFactory;
    private Provider<MyBetsCountManager> myBetsCountManager;
    private MissionApiClient_Factory missionApiClientFactory;
    private Provider<AppLifecycleObserver> appLifecycleObserver;
    private Provider<MissionManager> missionManager;
    private Provider<shared.modules.casino.config.model.CasinoConfiguration> casinoConfiguration;
    private shared.modules.common.di.config.ConfigModule configModule;
    private Provider<shared.modules.widgets.WidgetManager> widgetManager;
    private Provider<app.reg.sport.manager.NavigationManager> navigationManager;
    private Provider<PlaceBetManager> placeBetManager;
    private Provider<SportInAppFullScreenManager> sportInAppFullScreenManager;
    private BetsSettingsApiClient_Factory betsSettingsApiClientFactory;
    private Provider<BetsSettingsManager> betsSettingsManager;
    private Provider<com.jaldavex.androidsportmodule.core.tracking.AnalyticsManager> analyticsManager;
    private Provider<shared.modules.common.preferences.PreferencesManager> preferencesManager;
    private Provider<app.reg.sport.manager.AppStateManager> appStateManager;
    private Provider<com.jaldavex.androidusermodule.android.message.MessageManager> messageManager;
    private Provider<ApiClient> sessionApiClient;
    private Provider<shared.modules.account.status.AccountStatusManager> accountStatusManager;
    private Provider<X509TrustManager> trustManager;
    private Provider<com.jaldavex.androidsportmodule.core.error.ErrorHandler> errorHandler;
    private Provider<SSLSocketFactory> sslSocketFactory;
    private Provider<com.jaldavex.androidsportmodule.core.session.SessionManager> sessionManager;
    private Provider<AllBetsManager> allBetsManager;
    private Provider<shared.modules.core.settings.storage.SettingsStorage> settingsStorage;
    private RealityCheckApiClient_Factory realityCheckApiClientFactory;
    private Provider<shared.modules.content.ContentManager> contentManager;

    /**
     * Sets the BaseBettingSlipFragment members first, then the two tutorial members of this
     * fragment. The base injector accepts this fragment, so the base calls must stay first.
     */
    private com.jaldavex.androidsportmodule.features.tutorial.firstbet.step2.Step2BettingSlipFragment injectStep2BettingSlipFragment(com.jaldavex.androidsportmodule.features.tutorial.firstbet.step2.Step2BettingSlipFragment fragment) {
        com.jaldavex.androidsportmodule.features.bettingslip.BaseBettingSlipFragment_MembersInjector.injectAppConfig(fragment, appConfig.get());
        com.jaldavex.androidsportmodule.features.bettingslip.BaseBettingSlipFragment_MembersInjector.injectAnalyticsManager(fragment, analyticsManager.get());
        com.jaldavex.androidsportmodule.features.bettingslip.BaseBettingSlipFragment_MembersInjector.injectMessageManager(fragment, messageManager.get());
        com.jaldavex.androidsportmodule.features.bettingslip.BaseBettingSlipFragment_MembersInjector.injectAppUserManager(fragment, appUserManager.get());
        com.jaldavex.androidsportmodule.features.bettingslip.BaseBettingSlipFragment_MembersInjector.injectAccountStatusManager(fragment, accountStatusManager.get());
        com.jaldavex.androidsportmodule.features.tutorial.firstbet.step2.Step2BettingSlipFragment_MembersInjector.injectFirstBetTutorialManager(fragment, firstBetTutorialManager());
        com.jaldavex.androidsportmodule.features.tutorial.firstbet.step2.Step2BettingSlipFragment_MembersInjector.injectTutorialBettingSlipHelper(fragment, tutorialBettingSlipHelper());
        return fragment;
    }

    /**
     * Reuses the EndedBetsFragment injector for the presenter and preferences, then adds the
     * tutorial manager.
     */
    private com.jaldavex.androidsportmodule.features.tutorial.firstbet.step4.Step4MyBetsFragment injectStep4MyBetsFragment(com.jaldavex.androidsportmodule.features.tutorial.firstbet.step4.Step4MyBetsFragment fragment) {
        // endedBetsPresenter() is called once per injection, so each fragment gets whatever that
        // single call returns.
        com.jaldavex.androidsportmodule.features.main.mybets.ended.EndedBetsFragment_MembersInjector.injectPresenter(fragment, endedBetsPresenter());
        com.jaldavex.androidsportmodule.features.main.mybets.ended.EndedBetsFragment_MembersInjector.injectPreferencesManager(fragment, preferencesManager.get());
        com.jaldavex.androidsportmodule.features.tutorial.firstbet.step4.Step4MyBetsFragment_MembersInjector.injectFirstBetTutorialManager(fragment, firstBetTutorialManager());
        return fragment;
    }

    /**
     * The analytics manager is set before the presenter. Neither call reads the other, so the
     * order carries no dependency.
     */
    private com.jaldavex.androidsportmodule.features.tutorial.firstbet.dialog.FirstBetDialog injectFirstBetDialog(com.jaldavex.androidsportmodule.features.tutorial.firstbet.dialog.FirstBetDialog dialog) {
        com.jaldavex.androidsportmodule.features.tutorial.firstbet.dialog.FirstBetDialog_MembersInjector.injectAnalyticsManager(dialog, analyticsManager.get());
        com.jaldavex.androidsportmodule.features.tutorial.firstbet.dialog.FirstBetDialog_MembersInjector.injectPresenter(dialog, tutorialStepPresenter());
        return dialog;
    }

    /**
     * GameView, GameFragment and LobbyGamesAdapter all take their presenter from gamePresenter().
     * They share one object only if that method returns the same instance each time.
     */
    private GameView injectGameView(GameView view) {
        com.jaldavex.androidcasinomodule.feature.game.GameView_MembersInjector.injectPresenter(view, gamePresenter());
        return view;
    }

    private shared.modules.casino.ui.game.GameFragment injectGameFragment(shared.modules.casino.ui.game.GameFragment fragment) {
        shared.modules.casino.ui.game.GameFragment_MembersInjector.injectPresenter(fragment, gamePresenter());
        shared.modules.casino.ui.game.GameFragment_MembersInjector.injectCasinoConfiguration(fragment, casinoConfiguration.get());
        return fragment;
    }

    /**
     * The app user manager is set before the presenter, on the activity passed in, which is also
     * returned.
     */
    private StartGameActivity injectStartGameActivity(StartGameActivity activity) {
        com.jaldavex.androidcasinomodule.feature.startgame.StartGameActivity_MembersInjector.injectAppUserManager(activity, appUserManager.get());
        com.jaldavex.androidcasinomodule.feature.startgame.StartGameActivity_MembersInjector.injectPresenter(activity, startGamePresenter());
        return activity;
    }

    private com.jaldavex.androidcasinomodule.feature.lobby.LobbyGamesAdapter injectLobbyGamesAdapter(com.jaldavex.androidcasinomodule.feature.lobby.LobbyGamesAdapter adapter) {
        com.jaldavex.androidcasinomodule.feature.lobby.LobbyGamesAdapter_MembersInjector.injectGamePresenter(adapter, gamePresenter());
        return adapter;
    }

    /**
     * dateHelper() is called once per widget injection.
     */
    private shared.modules.casino.ui.widget.CasinoWidget injectCasinoWidget(shared.modules.casino.ui.widget.CasinoWidget widget) {
        shared.modules.casino.ui.widget.CasinoWidget_MembersInjector.injectDateHelper(widget, dateHelper());
        shared.modules.casino.ui.widget.CasinoWidget_MembersInjector.injectCasinoConfiguration(widget, casinoConfiguration.get());
        return widget;
    }

    private GameSearchView injectGameSearchView(GameSearchView view) {
        com.jaldavex.androidcasinomodule.feature.search.GameSearchView_MembersInjector.injectPresenter(view, gameSearchPresenter());
        return view;
    }

    /**
     * The BaseCasinoFragment members (casino helper, app config) come first, then the lobby's own
     * presenter and preferences.
     */
    private com.jaldavex.androidcasinomodule.feature.lobby.LobbyFragment injectLobbyFragment(com.jaldavex.androidcasinomodule.feature.lobby.LobbyFragment fragment) {
        shared.modules.casino.ui.BaseCasinoFragment_MembersInjector.injectCasinoHelper(fragment, casinoHelper());
        shared.modules.casino.ui.BaseCasinoFragment_MembersInjector.injectAppConfig(fragment, appConfig.get());
        com.jaldavex.androidcasinomodule.feature.lobby.LobbyFragment_MembersInjector.injectPresenter(fragment, lobbyPresenter());
        com.jaldavex.androidcasinomodule.feature.lobby.LobbyFragment_MembersInjector.injectPreferencesManager(fragment, preferencesManager.get());
        return fragment;
    }

    /**
     * Same base-first order as the lobby: BaseCasinoFragment members first, then this fragment's
     * configuration and preferences.
     */
    private com.jaldavex.androidcasinomodule.feature.selectiondetails.SelectionDetailsFragment injectSelectionDetailsFragment(com.jaldavex.androidcasinomodule.feature.selectiondetails.SelectionDetailsFragment fragment) {
        shared.modules.casino.ui.BaseCasinoFragment_MembersInjector.injectCasinoHelper(fragment, casinoHelper());
        shared.modules.casino.ui.BaseCasinoFragment_MembersInjector.injectAppConfig(fragment, appConfig.get());
        com.jaldavex.androidcasinomodule.feature.selectiondetails.SelectionDetailsFragment_MembersInjector.injectCasinoConfiguration(fragment, casinoConfiguration.get());
        com.jaldavex.androidcasinomodule.feature.selectiondetails.SelectionDetailsFragment_MembersInjector.injectPreferencesManager(fragment, preferencesManager.get());
        return fragment;
    }

    /**
     * Base-first order again, but without the preferences manager that the lobby and
     * selection-details fragments take.
     */
    private com.jaldavex.androidcasinomodule.feature.search.GameSearchFragment injectGameSearchFragment(com.jaldavex.androidcasinomodule.feature.search.GameSearchFragment fragment) {
        shared.modules.casino.ui.BaseCasinoFragment_MembersInjector.injectCasinoHelper(fragment, casinoHelper());
        shared.modules.casino.ui.BaseCasinoFragment_MembersInjector.injectAppConfig(fragment, appConfig.get());
        com.jaldavex.androidcasinomodule.feature.search.GameSearchFragment_MembersInjector.injectCasinoConfiguration(fragment, casinoConfiguration.get());
        return fragment;
    }

    private shared.modules.casino.ui.game.GameInfoFragment injectGameInfoFragment(shared.modules.casino.ui.game.GameInfoFragment fragment) {
        shared.modules.casino.ui.game.GameInfoFragment_MembersInjector.injectCasinoConfiguration(fragment, casinoConfiguration.get());
        shared.modules.casino.ui.game.GameInfoFragment_MembersInjector.injectAppConfig(fragment, appConfig.get());
        return fragment;
    }

    private GameSearchHeaderView injectGameSearchHeaderView(GameSearchHeaderView view) {
        com.jaldavex.androidcasinomodule.feature.search.GameSearchHeaderView_MembersInjector.injectAppConfig(view, appConfig.get());
        return view;
    }

    /**
     * Every activity built on BaseActivity gets the same nine base members in the same order
     * before its own. When adding a base member, add it to each such method.
     */
    private LandingRegActivity injectLandingRegActivity(LandingRegActivity activity) {
        com.jaldavex.androidsportmodule.core.BaseActivity_MembersInjector.injectErrorHandler(activity, errorHandler.get());
        com.jaldavex.androidsportmodule.core.BaseActivity_MembersInjector.injectMessageManager(activity, messageManager.get());
        com.jaldavex.androidsportmodule.core.BaseActivity_MembersInjector.injectAppStateManager(activity, appStateManager.get());
        com.jaldavex.androidsportmodule.core.BaseActivity_MembersInjector.injectAppConfig(activity, appConfig.get());
        // realityCheckPresenter() and loginPresenter() are methods, not Provider fields. Each
        // activity injection calls them anew.
        com.jaldavex.androidsportmodule.core.BaseActivity_MembersInjector.injectRealityCheckPresenter(activity, realityCheckPresenter());
        com.jaldavex.androidsportmodule.core.BaseActivity_MembersInjector.injectAnalyticsManager(activity, analyticsManager.get());
        com.jaldavex.androidsportmodule.core.BaseActivity_MembersInjector.injectLoginPresenter(activity, loginPresenter());
        com.jaldavex.androidsportmodule.core.BaseActivity_MembersInjector.injectNavigator(activity, navigator.get());
        com.jaldavex.androidsportmodule.core.BaseActivity_MembersInjector.injectAppLifecycleObserver(activity, appLifecycleObserver.get());
        reg.jaldavex.sport.features.landing.LandingRegActivity_MembersInjector.injectPresenter(activity, landingPresenter());
        return activity;
    }

    /**
     * analyticsManager.get() is called twice, once for the BaseActivity field and once for the
     * AdminActivity field. Both hold the same object only if the provider returns one instance.
     */
    private AdminActivity injectAdminActivity(AdminActivity activity) {
        com.jaldavex.androidsportmodule.core.BaseActivity_MembersInjector.injectErrorHandler(activity, errorHandler.get());
        com.jaldavex.androidsportmodule.core.BaseActivity_MembersInjector.injectMessageManager(activity, messageManager.get());
        com.jaldavex.androidsportmodule.core.BaseActivity_MembersInjector.injectAppStateManager(activity, appStateManager.get());
        com.jaldavex.androidsportmodule.core.BaseActivity_MembersInjector.injectAppConfig(activity, appConfig.get());
        com.jaldavex.androidsportmodule.core.BaseActivity_MembersInjector.injectRealityCheckPresenter(activity, realityCheckPresenter());
        com.jaldavex.androidsportmodule.core.BaseActivity_MembersInjector.injectAnalyticsManager(activity, analyticsManager.get());
        com.jaldavex.androidsportmodule.core.BaseActivity_MembersInjector.injectLoginPresenter(activity, loginPresenter());
        com.jaldavex.androidsportmodule.core.BaseActivity_MembersInjector.injectNavigator(activity, navigator.get());
        com.jaldavex.androidsportmodule.core.BaseActivity_MembersInjector.injectAppLifecycleObserver(activity, appLifecycleObserver.get());
        reg.jaldavex.sport.features.admin.AdminActivity_MembersInjector.injectPresenter(activity, adminPresenter());
        reg.jaldavex.sport.features.admin.AdminActivity_MembersInjector.injectAnalyticsManager(activity, analyticsManager.get());
        reg.jaldavex.sport.features.admin.AdminActivity_MembersInjector.injectCasinoConfiguration(activity, casinoConfiguration.get());
        reg.jaldavex.sport.features.admin.AdminActivity_MembersInjector.injectSettingsStorage(activity, settingsStorage.get());
        return activity;
    }

    /**
     * The app config is set twice, once through BaseActivity and once through this activity's own
     * injector. The latter runs last.
     */
    private RegulationRegActivity injectRegulationRegActivity(RegulationRegActivity activity) {
        com.jaldavex.androidsportmodule.core.BaseActivity_MembersInjector.injectErrorHandler(activity, errorHandler.get());
        com.jaldavex.androidsportmodule.core.BaseActivity_MembersInjector.injectMessageManager(activity, messageManager.get());
        com.jaldavex.androidsportmodule.core.BaseActivity_MembersInjector.injectAppStateManager(activity, appStateManager.get());
        com.jaldavex.androidsportmodule.core.BaseActivity_MembersInjector.injectAppConfig(activity, appConfig.get());
        com.jaldavex.androidsportmodule.core.BaseActivity_MembersInjector.injectRealityCheckPresenter(activity, realityCheckPresenter());
        com.jaldavex.androidsportmodule.core.BaseActivity_MembersInjector.injectAnalyticsManager(activity, analyticsManager.get());
        com.jaldavex.androidsportmodule.core.BaseActivity_MembersInjector.injectLoginPresenter(activity, loginPresenter());
        com.jaldavex.androidsportmodule.core.BaseActivity_MembersInjector.injectNavigator(activity, navigator.get());
        com.jaldavex.androidsportmodule.core.BaseActivity_MembersInjector.injectAppLifecycleObserver(activity, appLifecycleObserver.get());
        reg.jaldavex.sport.features.regulation.RegulationRegActivity_MembersInjector.injectPresenter(activity, regulationPresenter());
        reg.jaldavex.sport.features.regulation.RegulationRegActivity_MembersInjector.injectDocumentManager(activity, documentManager.get());
        reg.jaldavex.sport.features.regulation.RegulationRegActivity_MembersInjector.injectAppConfig(activity, appConfig.get());
        // The config comes straight from ConfigModule on every injection, which is why the Builder
        // requires a ConfigModule.
        reg.jaldavex.sport.features.regulation.RegulationRegActivity_MembersInjector.injectConfig(activity, shared.modules.common.di.config.ConfigModule_ProvideConfigFactory.provideConfig(configModule));
        reg.jaldavex.sport.features.regulation.RegulationRegActivity_MembersInjector.injectAccountStatusManager(activity, accountStatusManager.get());
        return activity;
    }

    /**
     * Only the presenter is added beyond the BaseActivity members.
     */
    private LimitsRegActivity injectLimitsRegActivity(LimitsRegActivity activity) {
        com.jaldavex.androidsportmodule.core.BaseActivity_MembersInjector.injectErrorHandler(activity, errorHandler.get());
        com.jaldavex.androidsportmodule.core.BaseActivity_MembersInjector.injectMessageManager(activity, messageManager.get());
        com.jaldavex.androidsportmodule.core.BaseActivity_MembersInjector.injectAppStateManager(activity, appStateManager.get());
        com.jaldavex.androidsportmodule.core.BaseActivity_MembersInjector.injectAppConfig(activity, appConfig.get());
        com.jaldavex.androidsportmodule.core.BaseActivity_MembersInjector.injectRealityCheckPresenter(activity, realityCheckPresenter());
        com.jaldavex.androidsportmodule.core.BaseActivity_MembersInjector.injectAnalyticsManager(activity, analyticsManager.get());
        com.jaldavex.androidsportmodule.core.BaseActivity_MembersInjector.injectLoginPresenter(activity, loginPresenter());
        com.jaldavex.androidsportmodule.core.BaseActivity_MembersInjector.injectNavigator(activity, navigator.get());
        com.jaldavex.androidsportmodule.core.BaseActivity_MembersInjector.injectAppLifecycleObserver(activity, appLifecycleObserver.get());
        reg.jaldavex.sport.features.limits.LimitsRegActivity_MembersInjector.injectPresenter(activity, limitsPresenter());
        return activity;
    }

    /**
     * Adds the presenter and the account status manager after the BaseActivity members.
     */
    private AccountReactivationRegActivity injectAccountReactivationRegActivity(AccountReactivationRegActivity activity) {
        com.jaldavex.androidsportmodule.core.BaseActivity_MembersInjector.injectErrorHandler(activity, errorHandler.get());
        com.jaldavex.androidsportmodule.core.BaseActivity_MembersInjector.injectMessageManager(activity, messageManager.get());
        com.jaldavex.androidsportmodule.core.BaseActivity_MembersInjector.injectAppStateManager(activity, appStateManager.get());
        com.jaldavex.androidsportmodule.core.BaseActivity_MembersInjector.injectAppConfig(activity, appConfig.get());
        com.jaldavex.androidsportmodule.core.BaseActivity_MembersInjector.injectRealityCheckPresenter(activity, realityCheckPresenter());
        com.jaldavex.androidsportmodule.core.BaseActivity_MembersInjector.injectAnalyticsManager(activity, analyticsManager.get());
        com.jaldavex.androidsportmodule.core.BaseActivity_MembersInjector.injectLoginPresenter(activity, loginPresenter());
        com.jaldavex.androidsportmodule.core.BaseActivity_MembersInjector.injectNavigator(activity, navigator.get());
        com.jaldavex.androidsportmodule.core.BaseActivity_MembersInjector.injectAppLifecycleObserver(activity, appLifecycleObserver.get());
        reg.jaldavex.sport.features.accountreactivation.AccountReactivationRegActivity_MembersInjector.injectPresenter(activity, accountReactivationPresenter());
        reg.jaldavex.sport.features.accountreactivation.AccountReactivationRegActivity_MembersInjector.injectAccountStatusManager(activity, accountStatusManager.get());
        return activity;
    }

    private app.reg.sport.features.common.view.ComplianceView injectComplianceView(app.reg.sport.features.common.view.ComplianceView view) {
        app.reg.sport.features.common.view.ComplianceView_MembersInjector.injectAppConfig(view, appConfig.get());
        return view;
    }

    /**
     * MainActivity sets the app config and the login presenter a second time after BaseActivity
     * does. loginPresenter() is called again here, so the two fields may hold different objects.
     */
    private MainActivity injectMainActivity(MainActivity activity) {
        com.jaldavex.androidsportmodule.core.BaseActivity_MembersInjector.injectErrorHandler(activity, errorHandler.get());
        com.jaldavex.androidsportmodule.core.BaseActivity_MembersInjector.injectMessageManager(activity, messageManager.get());
        com.jaldavex.androidsportmodule.core.BaseActivity_MembersInjector.injectAppStateManager(activity, appStateManager.get());
        com.jaldavex.androidsportmodule.core.BaseActivity_MembersInjector.injectAppConfig(activity, appConfig.get());
        com.jaldavex.androidsportmodule.core.BaseActivity_MembersInjector.injectRealityCheckPresenter(activity, realityCheckPresenter());
        com.jaldavex.androidsportmodule.core.BaseActivity_MembersInjector.injectAnalyticsManager(activity, analyticsManager.get());
        com.jaldavex.androidsportmodule.core.BaseActivity_MembersInjector.injectLoginPresenter(activity, loginPresenter());
        com.jaldavex.androidsportmodule.core.BaseActivity_MembersInjector.injectNavigator(activity, navigator.get());
        com.jaldavex.androidsportmodule.core.BaseActivity_MembersInjector.injectAppLifecycleObserver(activity, appLifecycleObserver.get());
        reg.jaldavex.sport.navigation.MainActivity_MembersInjector.injectAppConfig(activity, appConfig.get());
        reg.jaldavex.sport.navigation.MainActivity_MembersInjector.injectSessionManager(activity, sessionManager.get());
        reg.jaldavex.sport.navigation.MainActivity_MembersInjector.injectPresenter(activity, mainPresenter());
        reg.jaldavex.sport.navigation.MainActivity_MembersInjector.injectMainNavigator(activity, mainNavigator());
        reg.jaldavex.sport.navigation.MainActivity_MembersInjector.injectLoginPresenter(activity, loginPresenter());
        reg.jaldavex.sport.navigation.MainActivity_MembersInjector.injectAllBetsManager(activity, allBetsManager.get());
        reg.jaldavex.sport.navigation.MainActivity_MembersInjector.injectConfig(activity, shared.modules.common.di.config.ConfigModule_ProvideConfigFactory.provideConfig(configModule));
        // A new MainNavigationItems is created per injection, so no two activities share one.
        reg.jaldavex.sport.navigation.MainActivity_MembersInjector.injectNavigationItems(activity, new reg.jaldavex.sport.navigation.MainNavigationItems());
        return activity;
    }

    /**
     * Five layers are filled in order: BaseActivity, BaseSplashActivity, SplashActivity,
     * BaseSplashRegActivity, then SplashRegActivity. appStateManager.get() is called twice, for
     * the first and fourth layers.
     */
    private SplashRegActivity injectSplashRegActivity(SplashRegActivity activity) {
        com.jaldavex.androidsportmodule.core.BaseActivity_MembersInjector.injectErrorHandler(activity, errorHandler.get());
        com.jaldavex.androidsportmodule.core.BaseActivity_MembersInjector.injectMessageManager(activity, messageManager.get());
        com.jaldavex.androidsportmodule.core.BaseActivity_MembersInjector.injectAppStateManager(activity, appStateManager.get());
        com.jaldavex.androidsportmodule.core.BaseActivity_MembersInjector.injectAppConfig(activity, appConfig.get());
        com.jaldavex.androidsportmodule.core.BaseActivity_MembersInjector.injectRealityCheckPresenter(activity, realityCheckPresenter());
        com.jaldavex.androidsportmodule.core.BaseActivity_MembersInjector.injectAnalyticsManager(activity, analyticsManager.get());
        com.jaldavex.androidsportmodule.core.BaseActivity_MembersInjector.injectLoginPresenter(activity, loginPresenter());
        com.jaldavex.androidsportmodule.core.BaseActivity_MembersInjector.injectNavigator(activity, navigator.get());
        com.jaldavex.androidsportmodule.core.BaseActivity_MembersInjector.injectAppLifecycleObserver(activity, appLifecycleObserver.get());
        com.jaldavex.androidsportmodule.features.splash.BaseSplashActivity_MembersInjector.injectPresenter(activity, splashPresenter());
        com.jaldavex.androidsportmodule.features.splash.BaseSplashActivity_MembersInjector.injectRegisterHelper(activity, registerHelper());
        com.jaldavex.androidsportmodule.features.splash.SplashActivity_MembersInjector.injectConfig(activity, shared.modules.common.di.config.ConfigModule_ProvideConfigFactory.provideConfig(configModule));
        com.jaldavex.androidsportmodule.features.splash.SplashActivity_MembersInjector.injectFeatureFlipManager(activity, featureFlipManager.get());
        reg.jaldavex.sport.features.splash.BaseSplashRegActivity_MembersInjector.injectAppStateManager(activity, appStateManager.get());
        reg.jaldavex.sport.features.splash.SplashRegActivity_MembersInjector.injectSwedishRegulationPresenter(activity, swedishRegulationPresenter());
        return activity;
    }

    /**
     * Three layers are filled in order: BaseActivity, WebViewActivity (trust manager, session
     * helper, user manager, config), then RegisterActivity's presenter.
     */
    private RegisterRegActivity injectRegisterRegActivity(RegisterRegActivity activity) {
        com.jaldavex.androidsportmodule.core.BaseActivity_MembersInjector.injectErrorHandler(activity, errorHandler.get());
        com.jaldavex.androidsportmodule.core.BaseActivity_MembersInjector.injectMessageManager(activity, messageManager.get());
        com.jaldavex.androidsportmodule.core.BaseActivity_MembersInjector.injectAppStateManager(activity, appStateManager.get());
        com.jaldavex.androidsportmodule.core.BaseActivity_MembersInjector.injectAppConfig(activity, appConfig.get());
        com.jaldavex.androidsportmodule.core.BaseActivity_MembersInjector.injectRealityCheckPresenter(activity, realityCheckPresenter());
        com.jaldavex.androidsportmodule.core.BaseActivity_MembersInjector.injectAnalyticsManager(activity, analyticsManager.get());
        com.jaldavex.androidsportmodule.core.BaseActivity_MembersInjector.injectLoginPresenter(activity, loginPresenter());
        com.jaldavex.androidsportmodule.core.BaseActivity_MembersInjector.injectNavigator(activity, navigator.get());
        com.jaldavex.androidsportmodule.core.BaseActivity_MembersInjector.injectAppLifecycleObserver(activity, appLifecycleObserver.get());
        // The trust manager comes from its own Provider field, separate from the SSL socket
        // factory field.
        com.jaldavex.androidsportmodule.core.webview.WebViewActivity_MembersInjector.injectTrustManager(activity, trustManager.get());
        com.jaldavex.androidsportmodule.core.webview.WebViewActivity_MembersInjector.injectSessionWebViewHelper(activity, sessionWebViewHelper());
        com.jaldavex.androidsportmodule.core.webview.WebViewActivity_MembersInjector.injectAppUserManager(activity, appUserManager.get());
        com.jaldavex.androidsportmodule.core.webview.WebViewActivity_MembersInjector.injectConfig(activity, shared.modules.common.di.config.ConfigModule_ProvideConfigFactory.provideConfig(configModule));
        com.jaldavex.androidsportmodule.features.register.RegisterActivity_MembersInjector.injectPresenter(activity, registerPresenter());
        return activity;
    }

    /**
     * The MyAccountFragment members come first, then the reg-specific helper. myAccountRegHelper()
     * is called once per fragment.
     */
    private reg.jaldavex.sport.features.myaccount.MyAccountRegFragment injectMyAccountRegFragment(reg.jaldavex.sport.features.myaccount.MyAccountRegFragment fragment) {
        com.jaldavex.androidsportmodule.features.myaccount.MyAccountFragment_MembersInjector.injectAnalyticsManager(fragment, analyticsManager.get());
        com.jaldavex.androidsportmodule.features.myaccount.MyAccountFragment_MembersInjector.injectBetsSettingsManager(fragment, betsSettingsManager.get());
        com.jaldavex.androidsportmodule.features.myaccount.MyAccountFragment_MembersInjector.injectAppConfig(fragment, appConfig.get());
        com.jaldavex.androidsportmodule.features.myaccount.MyAccountFragment_MembersInjector.injectAppStateManager(fragment, appStateManager.get());
        com.jaldavex.androidsportmodule.features.myaccount.MyAccountFragment_MembersInjector.injectMissionManager(fragment, missionManager.get());
        com.jaldavex.androidsportmodule.features.myaccount.MyAccountFragment_MembersInjector.injectPresenter(fragment, myAccountPresenter());
        reg.jaldavex.sport.features.myaccount.MyAccountRegFragment_MembersInjector.injectMyAccountRegHelper(fragment, myAccountRegHelper());
        return fragment;
    }

    /**
     * Only the config is set. None of the BaseActivity members the other activities receive are
     * filled here.
     */
    private SwedishEndOfServiceActivity injectSwedishEndOfServiceActivity(SwedishEndOfServiceActivity activity) {
        reg.jaldavex.sport.features.regulation.swedish.SwedishEndOfServiceActivity_MembersInjector.injectConfig(activity, shared.modules.common.di.config.ConfigModule_ProvideConfigFactory.provideConfig(configModule));
        return activity;
    }

    private FooterComplianceRegView injectFooterComplianceRegView(FooterComplianceRegView view) {
        reg.jaldavex.sport.features.footer.FooterComplianceRegView_MembersInjector.injectAppConfig(view, appConfig.get());
        return view;
    }

    /**
     * Only the presenter is added beyond the BaseActivity members.
     */
    private RecapLoginRegActivity injectRecapLoginRegActivity(RecapLoginRegActivity activity) {
        com.jaldavex.androidsportmodule.core.BaseActivity_MembersInjector.injectErrorHandler(activity, errorHandler.get());
        com.jaldavex.androidsportmodule.core.BaseActivity_MembersInjector.injectMessageManager(activity, messageManager.get());
        com.jaldavex.androidsportmodule.core.BaseActivity_MembersInjector.injectAppStateManager(activity, appStateManager.get());
        com.jaldavex.androidsportmodule.core.BaseActivity_MembersInjector.injectAppConfig(activity, appConfig.get());
        com.jaldavex.androidsportmodule.core.BaseActivity_MembersInjector.injectRealityCheckPresenter(activity, realityCheckPresenter());
        com.jaldavex.androidsportmodule.core.BaseActivity_MembersInjector.injectAnalyticsManager(activity, analyticsManager.get());
        com.jaldavex.androidsportmodule.core.BaseActivity_MembersInjector.injectLoginPresenter(activity, loginPresenter());
        com.jaldavex.androidsportmodule.core.BaseActivity_MembersInjector.injectNavigator(activity, navigator.get());
        com.jaldavex.androidsportmodule.core.BaseActivity_MembersInjector.injectAppLifecycleObserver(activity, appLifecycleObserver.get());
        reg.jaldavex.sport.features.recaplogin.RecapLoginRegActivity_MembersInjector.injectPresenter(activity, recapLoginPresenter());
        return activity;
    }

    /**
     * NewsFragment and MediaFragment both take contentPresenter(), called separately for each
     * fragment.
     */
    private shared.modules.content.news.NewsFragment injectNewsFragment(shared.modules.content.news.NewsFragment fragment) {
        shared.modules.content.news.NewsFragment_MembersInjector.injectPresenter(fragment, contentPresenter());
        return fragment;
    }

    private shared.modules.content.media.MediaFragment injectMediaFragment(shared.modules.content.media.MediaFragment fragment) {
        shared.modules.content.media.MediaFragment_MembersInjector.injectPresenter(fragment, contentPresenter());
        return fragment;
    }

    /**
     * WidgetView and WidgetFragment both take widgetPresenter(), called separately for each.
     */
    private shared.modules.widgets.WidgetView injectWidgetView(shared.modules.widgets.WidgetView view) {
        shared.modules.widgets.WidgetView_MembersInjector.injectPresenter(view, widgetPresenter());
        return view;
    }

    private shared.modules.widgets.WidgetFragment injectWidgetFragment(shared.modules.widgets.WidgetFragment fragment) {
        shared.modules.widgets.WidgetFragment_MembersInjector.injectPresenter(fragment, widgetPresenter());
        return fragment;
    }

    /**
     * Has nothing to set: the view passed in is left unchanged.
     */
    @Override
    public void inject(FormStep2View view) {}

    /**
     * Has nothing to set: the fragment passed in is left unchanged.
     */
    @Override
    public void inject(com.jaldavex.androidsportmodule.features.tutorial.firstbet.step2.Step2Fragment fragment) {}

    /**
     * Collects the modules for the component. Only code inside ActivityComponent can create a
     * Builder, because the constructor is private.
     */
    public static final class Builder {
        private com.jaldavex.androidsportmodule.core.tracking.TrackerModule trackerModule;
        private shared.modules.common.di.config.ConfigModule configModule;
        private AppModule appModule;
        private app.reg.sport.features.module.FeaturesModule featuresModule;

        private Builder() {}

        /**
         * TrackerModule and FeaturesModule get a default instance when unset. ConfigModule and
         * AppModule have no default and must be supplied.
         */
        public AppComponent build() {
            // The default TrackerModule is stored on the builder, so a later build() reuses it
            // rather than creating another.
            if (trackerModule == null) {
                trackerModule = new com.jaldavex.androidsportmodule.core.tracking.TrackerModule();
            }
            // ConfigModule is checked before AppModule. With both missing, the exception names
            // only ConfigModule.
            if (configModule == null) {
                // The message is the module's canonical class name followed by " must be set".
                throw new IllegalStateException(shared.modules.common.di.config.ConfigModule.class.getCanonicalName() + " must be set");
            }
            if (appModule == null) {
                throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
            }
            if (featuresModule == null) {
                featuresModule = new app.reg.sport.features.module.FeaturesModule();
            }
            return new ActivityComponent(this);
        }

        /**
         * A null argument fails here with Preconditions.checkNotNull, not later in build(). Each
         * setter returns the builder for chaining, and a second call replaces the earlier module.
         */
        public Builder appModule(AppModule appModule) {
            Preconditions.checkNotNull(appModule);
            this.appModule = appModule;
            return this;
        }

        /**
         * Supplying a TrackerModule here means build() skips creating the default one.
         */
        public Builder trackerModule(com.jaldavex.androidsportmodule.core.tracking.TrackerModule trackerModule) {
            Preconditions.checkNotNull(trackerModule);
            this.trackerModule = trackerModule;
            return this;
        }

        public Builder configModule(shared.modules.common.di.config.ConfigModule configModule) {
            Preconditions.checkNotNull(configModule);
            this.configModule = configModule;
            return this;
        }
    }
}
