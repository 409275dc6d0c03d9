package app.injection;

import com.jaldavex.androidsportmodule.core.SportActivity_MembersInjector;
import com.jaldavex.androidsportmodule.core.tracking.AppAnalyticsTracker;
import com.jaldavex.androidsportmodule.core.bettingslip.BetCartManager;
import com.jaldavex.androidsportmodule.core.error.AppErrorManager;
import com.jaldavex.androidsportmodule.core.ui.viewholder.MarketViewHolder;
import com.jaldavex.androidsportmodule.core.ui.viewholder.MarketViewHolder_MembersInjector;
import com.jaldavex.androidsportmodule.core.ui.viewholder.SportEventViewHolder;
import com.jaldavex.androidsportmodule.core.ui.viewholder.SportEventViewHolder_MembersInjector;
import com.jaldavex.androidsportmodule.domain.bets.PopularBetsManager;
import com.jaldavex.androidsportmodule.domain.bets.settings.BetsSettingsApiClient_Factory;
import com.jaldavex.androidsportmodule.domain.bets.settings.BetsSettingsManager;
import com.jaldavex.androidsportmodule.domain.bettingslip.models.SuggestedStakesDao;
import com.jaldavex.androidsportmodule.domain.match.streaming.ip.IpApiClient_Factory;
import com.jaldavex.androidsportmodule.domain.placebet.PlaceBetManager;
import com.jaldavex.androidsportmodule.features.bettingslip.BettingSlipActivity;
import com.jaldavex.androidsportmodule.features.bettingslip.BettingSlipActivity_MembersInjector;
import com.jaldavex.androidsportmodule.features.bettingslip.BettingSlipFragment;
import com.jaldavex.androidsportmodule.features.bettingslip.BettingSlipFragment_MembersInjector;
import com.jaldavex.androidsportmodule.features.bettingslip.BettingSlipMainFragment_MembersInjector;
import com.jaldavex.androidsportmodule.features.bettingslip.multiple.BettingSlipMultipleFragment;
import com.jaldavex.androidsportmodule.features.bettingslip.multiple.MultipleBetAdapterMembersInjector;
import com.jaldavex.androidsportmodule.features.bettingslip.multiple.MultipleBetViewHolder;
import com.jaldavex.androidsportmodule.features.bettingslip.multiple.MultipleBetViewHolderMembersInjector;
import com.jaldavex.androidsportmodule.features.bettingslip.multiple.BoostTextViewModel;
import com.jaldavex.androidsportmodule.features.bettingslip.multiple.MultipleFooterViewHolder;
import com.jaldavex.androidsportmodule.features.bettingslip.multiple.BettingSlipMultipleFragmentMembersInjector;
import com.jaldavex.androidsportmodule.features.bettingslip.recap.BettingSlipRecapFragment;
import com.jaldavex.androidsportmodule.features.bettingslip.recap.PlaceBetManagerMembersInjector;
import com.jaldavex.androidsportmodule.features.bettingslip.injection.BettingSlipMembersInjector;
import com.jaldavex.androidsportmodule.features.bettingslip.injection.ReOfferDialog;
import com.jaldavex.androidsportmodule.features.bettingslip.single.BettingSlipSingleFragment;
import com.jaldavex.androidsportmodule.features.bettingslip.single.SingleBetViewHolder;
import com.jaldavex.androidsportmodule.features.bettingslip.single.BettingSlipSingleFragmentMembersInjector;
import com.jaldavex.androidsportmodule.features.bettingslip.single.SingleBetViewHolderMembersInjector;
import com.jaldavex.androidsportmodule.features.bettingslip.system.BettingSlipSystemFragment;
import com.jaldavex.androidsportmodule.features.bettingslip.system.BettingSlipSystemFragment_MembersInjector;
import com.jaldavex.androidsportmodule.features.competition.events.CompetitionEventViewHolder;
import com.jaldavex.androidsportmodule.features.competition.events.CompetitionEventViewHolder_MembersInjector;
import com.jaldavex.androidsportmodule.features.competition.events.CompetitionEventsFragment;
import com.jaldavex.androidsportmodule.features.competition.events.CompetitionEventsFragment_MembersInjector;
import com.jaldavex.androidsportmodule.features.competition.outrights.CompetitionOutrightFragment;
import com.jaldavex.androidsportmodule.features.competition.outrights.CompetitionOutrightFragmentMembersInjector;
import com.jaldavex.androidsportmodule.features.documents.DocumentPictureActivityInjector;
import com.jaldavex.androidsportmodule.features.documents.DocumentsHomeActivity;
import com.jaldavex.androidsportmodule.features.documents.DocumentsHomeActivityInjector;
import com.jaldavex.androidsportmodule.features.documents.DocumentsIdentityActivity;
import com.jaldavex.androidsportmodule.features.documents.upload.DocumentUploadDialogActivity;
import com.jaldavex.androidsportmodule.features.main.allbets.AllBetsFragment;
import com.jaldavex.androidsportmodule.features.main.allbets.AllBetsFragment_MembersInjector;
import com.jaldavex.androidsportmodule.features.main.allbets.AllBetsPresenter;
import com.jaldavex.androidsportmodule.features.main.allbets.filter.AllBetsDetailMembersInjector;
import com.jaldavex.androidsportmodule.features.main.allbets.filter.AllBetsFilterFragment;
import com.jaldavex.androidsportmodule.features.main.mybets.MyBetsActivity;
import com.jaldavex.androidsportmodule.features.main.mybets.MyBetsActivity_MembersInjector;
import com.jaldavex.androidsportmodule.features.main.mybets.active.ActiveBetsFragment;
import com.jaldavex.androidsportmodule.features.main.mybets.active.BetDetailsMembersInjector;
import com.jaldavex.androidsportmodule.features.main.mybets.ended.MyBetsEndedFragment;
import com.jaldavex.androidsportmodule.features.main.mybets.ended.MyBetsEndedFragment_MembersInjector;
import com.jaldavex.androidsportmodule.features.main.mybets.ui.MultipleBetHeaderMembersInjector;
import com.jaldavex.androidsportmodule.features.main.mybets.ui.MultipleBetHeaderView;
import com.jaldavex.androidsportmodule.features.main.mybets.ui.MultipleBetView;
import com.jaldavex.androidsportmodule.features.main.mybets.ui.MultipleBetViewMembersInjector;
import com.jaldavex.androidsportmodule.features.main.mybets.ui.MultipleBetsDetailsView;
import com.jaldavex.androidsportmodule.features.main.mybets.ui.MultipleBetsDetailsViewMembersInjector;
import com.jaldavex.androidsportmodule.features.main.mybets.ui.SingleBetView;
import com.jaldavex.androidsportmodule.features.main.mybets.ui.SingleBetViewMembersInjector;
import com.jaldavex.androidsportmodule.features.main.mybets.ui.eligibility.BetDetailsListener;
import com.jaldavex.androidsportmodule.features.main.mybets.ui.eligibility.BetState;
import com.jaldavex.androidsportmodule.features.main.popularbets.PopularBetsFragment;
import com.jaldavex.androidusermodule.android.footer.FooterHelpView;
import com.jaldavex.androidusermodule.android.footer.FooterLinksView;
import com.jaldavex.androidusermodule.android.footer.FooterView;
import com.jaldavex.androidusermodule.android.message.TransientMessageHandler;
import com.jaldavex.androidusermodule.core.backtotop.BackToTopButtonView;
import com.jaldavex.androidusermodule.core.helper.OcrHelper;
import com.jaldavex.androidusermodule.domain.realitycheck.RealityCheckManager;
import com.jaldavex.androidusermodule.domain.realitycheck.RealityCheckService;
import com.jaldavex.androidusermodule.domain.user.AppUserManager;
import com.jaldavex.androidusermodule.domain.user.document.DocumentApiClient_Factory;
import com.jaldavex.androidusermodule.domain.user.document.DocumentManager;
import com.jaldavex.androidusermodule.domain.user.document.DocumentNotificationBannerHelper_Factory;
import com.jaldavex.androidusermodule.domain.user.mission.MissionManager;
import com.jaldavex.sdk.lifecycle.AppLifecycleObserver;
import com.jaldavex.sdk.navigation.LockManager;

import app.sport.config.SportCompliance;
import app.navigation.screen.Navigator;

import javax.inject.Provider;

import shared.modules.core.analytics.events.showcase.ShowcaseAnalyticsTracker;
import app.ui.backtotop.BackToTopManager;
import shared.modules.device.DeviceInfoProvider;
import app.competition.content.CompetitionFragment;
import app.competition.content.CompetitionPresenterInjector;
import app.sport.state.FlagStore;
import app.sport.competitionlist.ItemMembersInjector;
import app.sport.competitionlist.SportDetailsFragment;
import app.sport.competition.list.ServiceInjector;
import app.sport.competition.list.SportsFragment;
import app.errors.ErrorLogger;
import shared.modules.user.preferences.PreferencesHolder;

import u.s_2;

// Dagger component: members injection for screens, view holders and views.
public final class ActivityComponent implements AppComponent {
  private PreferencesHolder preferencesStore;

  /**
   * Every Provider field is dereferenced on each inject call, so all must be assigned before the
   * first inject. A null field throws NullPointerException at its first get().
   */
  private Provider<OcrHelper> ocrHelper;

  private Provider<AppUserManager> appUserManager;

  /**
   * Supplies the SportCompliance. It also fills the multiple-slip presenter, the re-offer money
   * formatter and the document picture tracker slots.
   */
  private Provider<SportCompliance> localeProvider;

  private Provider<TransientMessageHandler> messageHandler;

  /**
   * Supplies the AppAnalyticsTracker. The settings and config slots of the betting-slip and sports
   * screens receive it too.
   */
  private Provider<AppAnalyticsTracker> appConfig;

  /**
   * Supplies the BackToTopManager. It also fills the ended-bets tracker, the competition scroll
   * tracker and the outright presenter slots.
   */
  private Provider<BackToTopManager> appConfigProvider;

  private Provider<AppErrorManager> errorHandler;

  private Provider<ErrorLogger> errorLogger;

  private Provider<AppLifecycleObserver> appLifecycleObserver;

  /**
   * Supplies the LockManager. BettingSlipActivity reads it twice, once for the base lock manager
   * and once for its screen lock.
   */
  private Provider<LockManager> navigatorProvider;

  /**
   * AllBetsFragment and AllBetsFilterFragment each call get() on this provider. They hold the same
   * presenter only if the AllBetsPresenter binding is scoped.
   */
  private Provider<AllBetsPresenter> allBetsDependencies;

  private Provider<Navigator> appNavigator;

  private Provider<FlagStore> flagStore;

  /**
   * Supplies the BetCartManager. It also serves as the outright fragment's odd click handler.
   */
  private Provider<BetCartManager> deepLinkManager;

  private DocumentNotificationBannerHelper_Factory bannerHelperFactory;

  private Provider<DocumentManager> documentManager;

  private Provider<SuggestedStakesDao> suggestedStakesDao;

  private IpApiClient_Factory ipApiClientFactory;

  private Provider<s_2> apiClient;

  private Provider<PopularBetsManager> popularBetsManager;

  private Provider<MissionManager> missionManager;

  private Provider<PlaceBetManager> placeBetManager;

  private BetsSettingsApiClient_Factory betsSettingsApiClientFactory;

  private Provider<ShowcaseAnalyticsTracker> analyticsTrackerProvider;

  private Provider<BetsSettingsManager> betsSettingsManager;

  private Provider<s_2> sessionApiClient;

  private Provider<RealityCheckService> realityCheckService;

  private Provider<RealityCheckManager> realityCheckManager;

  private DocumentApiClient_Factory documentApiClientFactory;

  private Provider<DeviceInfoProvider> deviceInfoProvider;

  /**
   * Fills the injectable fields of an AllBetsFragment in place and returns the same instance.
   */
  private AllBetsFragment injectAllBetsActivity(AllBetsFragment instance) {
    AllBetsFragment_MembersInjector.injectPresenter(instance, allBetsDependencies.get());
    AllBetsFragment_MembersInjector.injectBetCartManager(instance, deepLinkManager.get());
    AllBetsFragment_MembersInjector.injectAnalyticsTracker(instance, appConfig.get());
    AllBetsFragment_MembersInjector.injectNavigator(instance, appNavigator.get());
    AllBetsFragment_MembersInjector.injectBackToTopManager(instance, appConfigProvider.get());
    AllBetsFragment_MembersInjector.injectErrorLogger(instance, errorLogger.get());
    return instance;
  }

  private AllBetsFilterFragment injectAllBetsFilter(AllBetsFilterFragment instance) {
    AllBetsDetailMembersInjector.injectPresenter(instance, allBetsDependencies.get());
    AllBetsDetailMembersInjector.injectFlagStore(instance, flagStore.get());
    return instance;
  }

  /**
   * Each event view holder gets the result of its own createEventDependency() call. No value is
   * cached in a field here.
   */
  private SportEventViewHolder injectSportEventHolder(SportEventViewHolder instance) {
    SportEventViewHolder_MembersInjector.injectDependency(instance, createEventDependency());
    return instance;
  }

  /**
   * Base SportActivity members go in before MyBetsActivity's own, in Dagger's supertype-first
   * order. appNavigator.get() runs twice, so navigation and navigator are one object only if
   * Navigator is scoped.
   */
  private MyBetsActivity injectMyBetsActivity(MyBetsActivity instance) {
    // This nine-line SportActivity block is repeated in every activity injector in this class. A
    // new SportActivity member must be added to all four.
    SportActivity_MembersInjector.injectConnectivityHandler(instance, errorHandler.get());
    SportActivity_MembersInjector.injectMessageHandler(instance, messageHandler.get());
    SportActivity_MembersInjector.injectSportCompliance(instance, localeProvider.get());
    SportActivity_MembersInjector.injectNavigation(instance, appNavigator.get());
    SportActivity_MembersInjector.injectRealityCheckProvider(instance, createRealityCheckHelper());
    SportActivity_MembersInjector.injectAnalyticsTracker(instance, appConfig.get());
    SportActivity_MembersInjector.injectSessionManager(instance, createLoginPresenter());
    SportActivity_MembersInjector.injectLockManager(instance, navigatorProvider.get());
    SportActivity_MembersInjector.injectLifecycleObserver(instance, appLifecycleObserver.get());
    MyBetsActivity_MembersInjector.injectBetCartManager(instance, deepLinkManager.get());
    MyBetsActivity_MembersInjector.injectNavigator(instance, appNavigator.get());
    return instance;
  }

  private ActiveBetsFragment injectActiveBets(ActiveBetsFragment instance) {
    // The view model comes from createMyBetsOptions() on every injection, not from a stored
    // provider.
    BetDetailsMembersInjector.injectViewModel(instance, createMyBetsOptions());
    BetDetailsMembersInjector.injectBackToTopManager(instance, appConfigProvider.get());
    return instance;
  }

  private MyBetsEndedFragment injectMyBetsEndedFragment(MyBetsEndedFragment instance) {
    MyBetsEndedFragment_MembersInjector.injectPresenter(instance, createEndedBets());
    MyBetsEndedFragment_MembersInjector.injectTracker(instance, appConfigProvider.get());
    return instance;
  }

  private MultipleBetHeaderView injectMultipleBetHeader(MultipleBetHeaderView instance) {
    MultipleBetHeaderMembersInjector.injectPresenter(instance, createMultipleBetHeaderPresenter());
    return instance;
  }

  private MultipleBetsDetailsView injectMultipleBetsDetails(MultipleBetsDetailsView instance) {
    // A new BetState is made for each view, so detail views never share this state.
    MultipleBetsDetailsViewMembersInjector.injectBetState(instance, new BetState());
    MultipleBetsDetailsViewMembersInjector.injectDateHelper(instance, createDateHelper());
    return instance;
  }

  private SingleBetView injectSingleBetView(SingleBetView instance) {
    // Each SingleBetView gets its own BetDetailsListener. None is shared with MultipleBetView.
    SingleBetViewMembersInjector.injectDetailsListener(instance, new BetDetailsListener());
    return instance;
  }

  private MultipleBetView injectMultipleBetView(MultipleBetView instance) {
    // Each MultipleBetView gets its own BetDetailsListener.
    MultipleBetViewMembersInjector.injectDetailsListener(instance, new BetDetailsListener());
    return instance;
  }

  private SportsFragment injectSportsFragment(SportsFragment instance) {
    ServiceInjector.setDateHelper(instance, createSportsViewModel());
    ServiceInjector.setLocalizer(instance, createTooltipViewModel());
    // The Navigator from appNavigator is what the fragment receives through this setter.
    ServiceInjector.setPreferences(instance, appNavigator.get());
    ServiceInjector.setConfig(instance, appConfig.get());
    ServiceInjector.setBackToTop(instance, appConfigProvider.get());
    ServiceInjector.setErrorLogger(instance, errorLogger.get());
    return instance;
  }

  private SportDetailsFragment injectSportDetails(SportDetailsFragment instance) {
    ItemMembersInjector.setHolder(instance, createStreamingRepository());
    ItemMembersInjector.setNavigator(instance, appNavigator.get());
    ItemMembersInjector.setTracker(instance, appConfig.get());
    ItemMembersInjector.setBackToTop(instance, appConfigProvider.get());
    return instance;
  }

  private CompetitionFragment injectCompetition(CompetitionFragment instance) {
    // CompetitionFragment, CompetitionEventsFragment and CompetitionOutrightFragment each get a
    // separate createPaymentHelper() result.
    CompetitionPresenterInjector.setPresenter(instance, createPaymentHelper());
    CompetitionPresenterInjector.setTracker(instance, appConfig.get());
    CompetitionPresenterInjector.setErrorLogger(instance, errorLogger.get());
    return instance;
  }

  private CompetitionEventsFragment injectCompetitionEvents(CompetitionEventsFragment instance) {
    // The date helper comes from createDateHelper(), the same source used by
    // MultipleBetsDetailsView and DocumentsHomeActivity.
    CompetitionEventsFragment_MembersInjector.injectDateHelper(instance, createDateHelper());
    CompetitionEventsFragment_MembersInjector.injectAnalyticsTracker(instance, appConfig.get());
    CompetitionEventsFragment_MembersInjector.injectNavigator(instance, appNavigator.get());
    CompetitionEventsFragment_MembersInjector.injectPresenter(instance, createPaymentHelper());
    CompetitionEventsFragment_MembersInjector.injectScrollTracker(instance, appConfigProvider.get());
    return instance;
  }

  private CompetitionEventViewHolder injectCompetitionEventHolder(
      CompetitionEventViewHolder instance) {
    CompetitionEventViewHolder_MembersInjector.injectEventStreamProvider(instance, createEventDependency());
    return instance;
  }

  private CompetitionOutrightFragment injectCompetitionOutright(
      CompetitionOutrightFragment instance) {
    CompetitionOutrightFragmentMembersInjector.injectRefreshPresenter(instance, createPaymentHelper());
    CompetitionOutrightFragmentMembersInjector.injectOddClickHandler(instance, deepLinkManager.get());
    // This slot receives the BackToTopManager from appConfigProvider.
    CompetitionOutrightFragmentMembersInjector.injectPresenter(instance, appConfigProvider.get());
    return instance;
  }

  private MarketViewHolder injectMarketHolder(MarketViewHolder instance) {
    MarketViewHolder_MembersInjector.injectFormatter(instance, createEventDependency());
    MarketViewHolder_MembersInjector.injectTracker(instance, appConfig.get());
    MarketViewHolder_MembersInjector.injectMessenger(instance, messageHandler.get());
    return instance;
  }

  /**
   * Base SportActivity members first, then the activity's own screen lock. Lock manager and screen
   * lock both call navigatorProvider.get(). They hold the same LockManager only if that binding is
   * scoped.
   */
  private BettingSlipActivity injectBettingSlipActivity(BettingSlipActivity instance) {
    SportActivity_MembersInjector.injectConnectivityHandler(instance, errorHandler.get());
    SportActivity_MembersInjector.injectMessageHandler(instance, messageHandler.get());
    SportActivity_MembersInjector.injectSportCompliance(instance, localeProvider.get());
    SportActivity_MembersInjector.injectNavigation(instance, appNavigator.get());
    SportActivity_MembersInjector.injectRealityCheckProvider(instance, createRealityCheckHelper());
    SportActivity_MembersInjector.injectAnalyticsTracker(instance, appConfig.get());
    SportActivity_MembersInjector.injectSessionManager(instance, createLoginPresenter());
    SportActivity_MembersInjector.injectLockManager(instance, navigatorProvider.get());
    SportActivity_MembersInjector.injectLifecycleObserver(instance, appLifecycleObserver.get());
    BettingSlipActivity_MembersInjector.injectScreenLock(instance, navigatorProvider.get());
    return instance;
  }

  private BettingSlipFragment injectBettingSlipPresenter(BettingSlipFragment instance) {
    // Uses the BettingSlipMainFragment injector on a BettingSlipFragment. The slot types here must
    // match that injector's signatures.
    BettingSlipMainFragment_MembersInjector.injectPresenter(instance, createBettingSlipPlaceBet());
    BettingSlipMainFragment_MembersInjector.injectMessageDisplayer(instance, messageHandler.get());
    BettingSlipMainFragment_MembersInjector.injectSettings(instance, appConfig.get());
    BettingSlipMainFragment_MembersInjector.injectMissionManager(instance, missionManager.get());
    // PlaceBetManager also goes to the recap fragment and to both bet view holders. They share one
    // manager only if its binding is scoped.
    BettingSlipMainFragment_MembersInjector.injectPlaceBetManager(instance, placeBetManager.get());
    return instance;
  }

  /**
   * The five BettingSlipFragment lines are repeated for the single, multiple and system slips and
   * must stay in step. The slip-specific member is set last.
   */
  private BettingSlipSingleFragment injectBettingSlipSingle(BettingSlipSingleFragment instance) {
    BettingSlipFragment_MembersInjector.injectNavigator(instance, appNavigator.get());
    BettingSlipFragment_MembersInjector.injectSettings(instance, appConfig.get());
    BettingSlipFragment_MembersInjector.injectMessageDisplayer(instance, messageHandler.get());
    BettingSlipFragment_MembersInjector.injectUserManager(instance, appUserManager.get());
    BettingSlipFragment_MembersInjector.injectErrorReporter(instance, errorLogger.get());
    // The single slip comes from createSingleBetsSlip(); the multiple and system slips use their
    // own factory methods.
    BettingSlipSingleFragmentMembersInjector.injectFragment(instance, createSingleBetsSlip());
    return instance;
  }

  private BettingSlipMultipleFragment injectBettingSlipMultiple(
      BettingSlipMultipleFragment instance) {
    BettingSlipFragment_MembersInjector.injectNavigator(instance, appNavigator.get());
    BettingSlipFragment_MembersInjector.injectSettings(instance, appConfig.get());
    BettingSlipFragment_MembersInjector.injectMessageDisplayer(instance, messageHandler.get());
    BettingSlipFragment_MembersInjector.injectUserManager(instance, appUserManager.get());
    BettingSlipFragment_MembersInjector.injectErrorReporter(instance, errorLogger.get());
    // The multiple slip also receives the SportCompliance as its presenter, after the core
    // component.
    BettingSlipMultipleFragmentMembersInjector.injectCoreComponent(instance, createMultipleBetsSlip());
    BettingSlipMultipleFragmentMembersInjector.injectPresenter(instance, localeProvider.get());
    return instance;
  }

  /**
   * Shared BettingSlipFragment members first, then the system-slip presenter from
   * createSystemBetsSlip().
   */
  private BettingSlipSystemFragment injectBettingSlipSystem(BettingSlipSystemFragment instance) {
    BettingSlipFragment_MembersInjector.injectNavigator(instance, appNavigator.get());
    BettingSlipFragment_MembersInjector.injectSettings(instance, appConfig.get());
    BettingSlipFragment_MembersInjector.injectMessageDisplayer(instance, messageHandler.get());
    BettingSlipFragment_MembersInjector.injectUserManager(instance, appUserManager.get());
    BettingSlipFragment_MembersInjector.injectErrorReporter(instance, errorLogger.get());
    BettingSlipSystemFragment_MembersInjector.injectPresenter(instance, createSystemBetsSlip());
    return instance;
  }

  /**
   * The recap fragment only needs the PlaceBetManager.
   */
  private BettingSlipRecapFragment injectBettingSlipRecap(BettingSlipRecapFragment instance) {
    PlaceBetManagerMembersInjector.injectPlaceBetManager(instance, placeBetManager.get());
    return instance;
  }

  private SingleBetViewHolder injectSingleBetHolder(SingleBetViewHolder instance) {
    SingleBetViewHolderMembersInjector.injectPlaceBetManager(instance, placeBetManager.get());
    return instance;
  }

  private MultipleBetViewHolder injectMultipleBetHolder(MultipleBetViewHolder instance) {
    MultipleBetViewHolderMembersInjector.injectPlaceBetManager(instance, placeBetManager.get());
    return instance;
  }

  private ReOfferDialog injectReOfferDialog(ReOfferDialog instance) {
    // The dialog's slip presenter comes from createBettingSlipTracker(), and its money formatter
    // is the SportCompliance.
    BettingSlipMembersInjector.injectSlipPresenter(instance, createBettingSlipTracker());
    BettingSlipMembersInjector.injectMoneyFormatter(instance, localeProvider.get());
    return instance;
  }

  @Override
  public void inject(BackToTopButtonView view) {
    injectBackToTop(view);
  }

  @Override
  public void inject(FooterView view) {
    injectFooter(view);
  }

  @Override
  public void inject(FooterHelpView view) {
    injectFooterHelp(view);
  }

  @Override
  public void inject(FooterLinksView view) {
    injectFooterLinks(view);
  }

  private MultipleFooterViewHolder injectMultipleFooter(MultipleFooterViewHolder instance) {
    // A new BoostTextViewModel is made for each footer holder, so no two holders share a callback.
    MultipleBetAdapterMembersInjector.injectCallback(instance, new BoostTextViewModel());
    return instance;
  }

  @Override
  public void inject(PopularBetsFragment f) {
    injectPopularBets(f);
  }

  /**
   * Three layers in supertype-first order: SportActivity, then the document picture members, then
   * DocumentsHomeActivity's own. localeProvider.get() runs twice, for compliance and for the
   * picture tracker.
   */
  private DocumentsHomeActivity injectDocumentsHome(DocumentsHomeActivity instance) {
    SportActivity_MembersInjector.injectConnectivityHandler(instance, errorHandler.get());
    SportActivity_MembersInjector.injectMessageHandler(instance, messageHandler.get());
    SportActivity_MembersInjector.injectSportCompliance(instance, localeProvider.get());
    SportActivity_MembersInjector.injectNavigation(instance, appNavigator.get());
    SportActivity_MembersInjector.injectRealityCheckProvider(instance, createRealityCheckHelper());
    SportActivity_MembersInjector.injectAnalyticsTracker(instance, appConfig.get());
    SportActivity_MembersInjector.injectSessionManager(instance, createLoginPresenter());
    SportActivity_MembersInjector.injectLockManager(instance, navigatorProvider.get());
    SportActivity_MembersInjector.injectLifecycleObserver(instance, appLifecycleObserver.get());
    // The document picture block also appears in injectDocumentsIdentity. A change here must be
    // made in both.
    DocumentPictureActivityInjector.injectPaymentSwitchMap(instance, createDocumentsPresenter());
    DocumentPictureActivityInjector.injectPictureTracker(instance, localeProvider.get());
    DocumentPictureActivityInjector.injectOcrHelper(instance, ocrHelper.get());
    DocumentPictureActivityInjector.injectErrorLogger(instance, errorLogger.get());
    DocumentsHomeActivityInjector.injectAppUserManager(instance, appUserManager.get());
    DocumentsHomeActivityInjector.injectDateHelper(instance, createDateHelper());
    // The documents tracker comes from getSessionHandler(), not from a provider field.
    DocumentsHomeActivityInjector.injectDocumentsTracker(instance, getSessionHandler());
    return instance;
  }

  /**
   * Each public inject fills the passed object in place. The private helper's return value is not
   * used.
   */
  @Override
  public void inject(AllBetsFragment f) {
    injectAllBetsActivity(f);
  }

  @Override
  public void inject(AllBetsFilterFragment f) {
    injectAllBetsFilter(f);
  }

  /**
   * View holders are injected one at a time, so each call builds fresh createEventDependency()
   * values.
   */
  @Override
  public void inject(SportEventViewHolder f) {
    injectSportEventHolder(f);
  }

  @Override
  public void inject(MyBetsActivity f) {
    injectMyBetsActivity(f);
  }

  @Override
  public void inject(ActiveBetsFragment f) {
    injectActiveBets(f);
  }

  @Override
  public void inject(MyBetsEndedFragment f) {
    injectMyBetsEndedFragment(f);
  }

  @Override
  public void inject(MultipleBetHeaderView f) {
    injectMultipleBetHeader(f);
  }

  @Override
  public void inject(MultipleBetsDetailsView f) {
    injectMultipleBetsDetails(f);
  }

  @Override
  public void inject(SingleBetView f) {
    injectSingleBetView(f);
  }

  @Override
  public void inject(MultipleBetView f) {
    injectMultipleBetView(f);
  }

  @Override
  public void inject(SportsFragment f) {
    injectSportsFragment(f);
  }

  @Override
  public void inject(SportDetailsFragment f) {
    injectSportDetails(f);
  }

  @Override
  public void inject(CompetitionFragment f) {
    injectCompetition(f);
  }

  @Override
  public void inject(CompetitionEventsFragment f) {
    injectCompetitionEvents(f);
  }

  @Override
  public void inject(CompetitionEventViewHolder f) {
    injectCompetitionEventHolder(f);
  }

  @Override
  public void inject(CompetitionOutrightFragment f) {
    injectCompetitionOutright(f);
  }

  @Override
  public void inject(MarketViewHolder f) {
    injectMarketHolder(f);
  }

  /**
   * Fills both the SportActivity base members and the betting-slip screen lock.
   */
  @Override
  public void inject(BettingSlipActivity f) {
    injectBettingSlipActivity(f);
  }

  @Override
  public void inject(BettingSlipFragment f) {
    injectBettingSlipPresenter(f);
  }

  @Override
  public void inject(BettingSlipSingleFragment f) {
    injectBettingSlipSingle(f);
  }

  @Override
  public void inject(BettingSlipMultipleFragment f) {
    injectBettingSlipMultiple(f);
  }

  @Override
  public void inject(BettingSlipSystemFragment f) {
    injectBettingSlipSystem(f);
  }

  @Override
  public void inject(BettingSlipRecapFragment f) {
    injectBettingSlipRecap(f);
  }

  @Override
  public void inject(SingleBetViewHolder f) {
    injectSingleBetHolder(f);
  }

  @Override
  public void inject(MultipleBetViewHolder f) {
    injectMultipleBetHolder(f);
  }

  @Override
  public void inject(ReOfferDialog f) {
    injectReOfferDialog(f);
  }

  @Override
  public void inject(MultipleFooterViewHolder f) {
    injectMultipleFooter(f);
  }

  /**
   * Gets all three member layers; DocumentsIdentityActivity stops after the picture layer.
   */
  @Override
  public void inject(DocumentsHomeActivity f) {
    injectDocumentsHome(f);
  }

  /**
   * Gets the SportActivity and document picture members only. There is no user manager, date
   * helper or documents tracker here.
   */
  @Override
  public void inject(DocumentsIdentityActivity f) {
    injectDocumentsIdentity(f);
  }

  @Override
  public void inject(DocumentUploadDialogActivity f) {
    injectDocumentUploadDialog(f);
  }

  /**
   * Same first two layers as injectDocumentsHome, in the same order, with nothing injected after
   * the picture block.
   */
  private DocumentsIdentityActivity injectDocumentsIdentity(DocumentsIdentityActivity instance) {
    SportActivity_MembersInjector.injectConnectivityHandler(instance, errorHandler.get());
    SportActivity_MembersInjector.injectMessageHandler(instance, messageHandler.get());
    SportActivity_MembersInjector.injectSportCompliance(instance, localeProvider.get());
    SportActivity_MembersInjector.injectNavigation(instance, appNavigator.get());
    SportActivity_MembersInjector.injectRealityCheckProvider(instance, createRealityCheckHelper());
    SportActivity_MembersInjector.injectAnalyticsTracker(instance, appConfig.get());
    SportActivity_MembersInjector.injectSessionManager(instance, createLoginPresenter());
    SportActivity_MembersInjector.injectLockManager(instance, navigatorProvider.get());
    SportActivity_MembersInjector.injectLifecycleObserver(instance, appLifecycleObserver.get());
    DocumentPictureActivityInjector.injectPaymentSwitchMap(instance, createDocumentsPresenter());
    DocumentPictureActivityInjector.injectPictureTracker(instance, localeProvider.get());
    DocumentPictureActivityInjector.injectOcrHelper(instance, ocrHelper.get());
    DocumentPictureActivityInjector.injectErrorLogger(instance, errorLogger.get());
    return instance;
  }

}
