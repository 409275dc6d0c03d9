package app.injection;

import app.di.module.ConfigProviderFactory;
import app.di.module.ModuleParams;
import app.errors.ErrorLogger;
import app.mission.claim.MissionClaimDialog;
import app.mission.claim.MissionClaimDialog2;
import app.mission.claim.UserPresenterInjector;
import app.navigation.regulation.SwedishEndOfServiceNavigation;
import app.sport.config.SportCompliance;
import app.sport.di.network.StreamingRetrofitFactory;
import app.ui.backtotop.BackToTopManager;
import com.jaldavex.androidsportmodule.core.JaldavexSportActivityMembersInjector;
import com.jaldavex.androidsportmodule.core.bettingslip.BetCartManager;
import com.jaldavex.androidsportmodule.core.error.AppErrorManager;
import com.jaldavex.androidsportmodule.core.tracking.AppAnalyticsTracker;
import com.jaldavex.androidsportmodule.core.webview.SportBaseWebActivityInjector;
import com.jaldavex.androidsportmodule.domain.bets.BetsManager;
import com.jaldavex.androidsportmodule.domain.bets.settings.BetsSettingsManager;
import com.jaldavex.androidsportmodule.domain.bettingslip.BettingSlipManager;
import com.jaldavex.androidsportmodule.domain.competition.CompetitionApiClient_Factory;
import com.jaldavex.androidsportmodule.domain.ralrezo.SportInAppFullScreenManager;
import com.jaldavex.androidsportmodule.domain.match.streaming.ip.IpApiClient_Factory;
import com.jaldavex.androidsportmodule.domain.sports.SportsManager;
import com.jaldavex.androidsportmodule.features.bettingslip.injection2.BettingSlipMembersInjector;
import com.jaldavex.androidsportmodule.features.bettingslip.injection2.LowBalanceDialogFragment;
import com.jaldavex.androidsportmodule.features.forgotpassword.ForgotPasswordConfirmActivityMembersInjector;
import com.jaldavex.androidsportmodule.features.forgotpassword.ForgotPasswordRequestActivityMembersInjector;
import com.jaldavex.androidsportmodule.features.forgotpassword.ForgotPasswordConfirmActivity;
import com.jaldavex.androidsportmodule.features.forgotpassword.ForgotPasswordRequestActivity;
import com.jaldavex.androidsportmodule.features.freebet.FreebetInfoDialogActivity;
import com.jaldavex.androidsportmodule.features.freebet.FreebetInfoDialogActivityMembersInjector;
import com.jaldavex.androidsportmodule.features.ralrezo.TopLoyalSpenderActivity;
import com.jaldavex.androidsportmodule.features.ralrezo.TopLoyalSpenderActivityMembersInjector;
import com.jaldavex.androidsportmodule.features.login.forgotpassword.ForgotPasswordDialogFactory;
import com.jaldavex.androidsportmodule.features.login.forgotpassword.LoginSessionMembersInjector;
import com.jaldavex.androidsportmodule.features.main.mybets.MyBetsFragment;
import com.jaldavex.androidsportmodule.features.main.mybets.MyBetsFragmentMembersInjector;
import com.jaldavex.androidsportmodule.features.main.mybets.cashout.CashoutDialogFragment;
import com.jaldavex.androidsportmodule.features.main.mybets.cashout.CashoutDialogFragment_MembersInjector;
import com.jaldavex.androidsportmodule.features.main.mybets.cashout.CashoutPresenter;
import com.jaldavex.androidsportmodule.features.main.mybets.cashout.CashoutViewHolder;
import com.jaldavex.androidsportmodule.features.main.mybets.cashout.CashoutViewHolder_MembersInjector;
import com.jaldavex.androidsportmodule.features.main.mybets.cashout.MyBetsCashoutFragment;
import com.jaldavex.androidsportmodule.features.main.mybets.cashout.MyBetsCashoutFragment_MembersInjector;
import com.jaldavex.androidsportmodule.features.match.MatchHeaderLiveActionsInjector;
import com.jaldavex.androidsportmodule.features.match.MatchHeaderLiveActionsView;
import com.jaldavex.androidsportmodule.features.match.liveupdate.LiveUpdateController;
import com.jaldavex.androidsportmodule.features.match.detail.MatchDetailFragmentFactory;
import com.jaldavex.androidsportmodule.features.match.detail.MatchNetworkInjector;
import com.jaldavex.androidsportmodule.features.notificationweb.NotificationWebActivity;
import com.jaldavex.androidsportmodule.features.notificationweb.NotificationWebActivityMembersInjector;
import com.jaldavex.androidsportmodule.features.referafriend.ReferAFriendActivity;
import com.jaldavex.androidsportmodule.features.referafriend.ReferAFriendActivityMembersInjector;
import com.jaldavex.androidsportmodule.features.register.country.RegisterCountryActivity;
import com.jaldavex.androidsportmodule.features.register.identity.CivilIdFieldView;
import com.jaldavex.androidsportmodule.features.register.identity.CivilIdFieldViewMembersInjector;
import com.jaldavex.androidsportmodule.features.register.identity.TaxNumberFieldView;
import com.jaldavex.androidsportmodule.features.register.identity.TaxNumberFieldViewMembersInjector;
import com.jaldavex.androidsportmodule.features.register.nationalities.RegisterNationalityActivity;
import com.jaldavex.androidsportmodule.features.register.securityquestions.RegisterSecurityQuestionsActivity;
import com.jaldavex.androidsportmodule.features.register.town.TownSearchActivity;
import com.jaldavex.androidsportmodule.features.register.town.TownSearchActivityMembersInjector;
import com.jaldavex.androidsportmodule.features.settings.SettingsActivity;
import com.jaldavex.androidsportmodule.features.settings.SettingsActivityMembersInjector;
import com.jaldavex.androidsportmodule.features.tutorial.firstbet.TutorialFirstBetActivity;
import com.jaldavex.androidsportmodule.features.tutorial.firstbet.TutorialFirstBetActivityMembersInjector;
import com.jaldavex.androidsportmodule.features.tutorial.firstbet.popin.TutorialFirstBetPopInActivity;
import com.jaldavex.androidsportmodule.features.tutorial.firstbet.popin.TutorialFirstBetPopInActivityMembersInjector;
import com.jaldavex.androidsportmodule.features.tutorial.firstbet.step1.TutorialFirstBetFragment;
import com.jaldavex.androidsportmodule.features.tutorial.firstbet.step1.TutorialFirstBetStep1FragmentMembersInjector;
import com.jaldavex.androidsportmodule.features.tutorial.firstbet.step2.TutorialFirstBetBettingSlipActivity;
import com.jaldavex.androidsportmodule.features.welcomebonus.WelcomeBonusActivity;
import com.jaldavex.androidusermodule.android.message.TransientMessageHandler;
import com.jaldavex.androidusermodule.core.helper.RegisterHelper_Factory;
import com.jaldavex.androidusermodule.core.network.NetworkManager;
import com.jaldavex.androidusermodule.domain.featureflip.FeatureFlipManager;
import com.jaldavex.androidusermodule.domain.user.AppUserManager;
import com.jaldavex.androidusermodule.domain.user.ralrezo.InAppCommunicationManager;
import com.jaldavex.sdk.lifecycle.AppLifecycleObserver;
import com.jaldavex.sdk.navigation.LockManager;

import javax.inject.Provider;
import javax.net.ssl.X509TrustManager;

import u.s_2;

// This file is one of nine parts of a single injection component. This part hands the
// component's dependencies to activities, fragments, dialogs and views.
// Members declared in other parts that this part uses:
// private MyBetsInteractor createMyBetsPresenter()
// private NotificationWebViewModel createNotificationWebPresenter()
// private RealityCheckDataProvider createRealityCheckHelper()
// private CivilIdValidator createIdentityPresenter()
// private ReferAFriendViewModel createReferAFriendPresenter()
// private DateHelper createDateHelper()
// private ForgotPasswordViewModel createForgotPasswordPresenter()
// private SettingsViewModel createSettingsPresenter()
// private LoginViewModel createLoginPresenter()
// private TaxNumberValidator createRegisterIdentity()
// private TownSearchViewModel createRegisterTown()
// private MatchViewPresenter createMatchViewPresenter()
// private TutorialFirstBetPopInViewModel createFirstBetPopinPresenter()
// private FirstBetMockData createFirstBetTutorial()
// private MissionClaimViewModel createMissionPresenter()
// private UserSessionProvider createUserInfoLoader()
// private LowBalanceViewModel createBettingSlipPresenter()
public final class ActivityComponent implements AppComponent {
	/**
	 * Not a provider: every injection that needs config passes this to
	 * ConfigProviderFactory.provideNonNullConfig again, so NotificationWebActivity and
	 * FreebetInfoDialogActivity each get a config built at their own injection time rather than
	 * one value held in this class.
	 */
	private ModuleParams appContext;

	/**
	 * Every injector method reads these fields with get() while it runs. A field still null at
	 * that moment throws NullPointerException partway through a method, after the members before
	 * it have already been set on the instance.
	 */
	private Provider<TransientMessageHandler> messageHandler;
	/**
	 * The LockManager fills every shared lock-manager slot and both tutorial navigator slots.
	 */
	private Provider<LockManager> navigatorProvider;
	/**
	 * Supplies the LiveUpdateController, read only by MatchHeaderLiveActionsView.
	 */
	private Provider<LiveUpdateController> matchDataProvider;
	private Provider<BetsSettingsManager> betsSettingsManager;
	/**
	 * Supplies the SportCompliance that fills every shared sport-compliance slot.
	 */
	private Provider<SportCompliance> localeProvider;
	private Provider<BetsManager> betsManager;
	/**
	 * Supplies the BetCartManager shared by TutorialFirstBetActivity and TutorialFirstBetFragment
	 * as their core handler.
	 */
	private Provider<BetCartManager> deepLinkManager;
	private Provider<BettingSlipManager> bettingSlipManager;
	private Provider<SportsManager> sportsManager;
	private Provider<SportInAppFullScreenManager> sportInAppFullScreenManager;
	private Provider<AppLifecycleObserver> appLifecycleObserver;
	private Provider<InAppCommunicationManager> inAppCommunicationManager;
	/**
	 * The SwedishEndOfServiceNavigation fills every shared regulation-navigation slot. It also
	 * fills the navigator slots of ForgotPasswordConfirmActivity and ForgotPasswordDialogFactory
	 * and the regulation slots of the two my-bets fragments and TopLoyalSpenderActivity.
	 */
	private Provider<SwedishEndOfServiceNavigation> appNavigator;
	private Provider<CashoutPresenter> cashoutPresenter;
	/**
	 * Supplies the AppAnalyticsTracker that goes to every shared analytics slot and to the
	 * analytics slots of the my-bets and cashout fragments.
	 */
	private Provider<AppAnalyticsTracker> appConfig;
	/**
	 * Supplies the BackToTopManager, read only by the two my-bets fragments.
	 */
	private Provider<BackToTopManager> appConfigProvider;
	private Provider<FeatureFlipManager> featureFlipManager;

	/**
	 * The X509TrustManager given both to the web activity and to the match-detail fragment
	 * factory.
	 */
	private Provider<X509TrustManager> trustManager;
	private Provider<ErrorLogger> tokenRefresher;
	private Provider<AppErrorManager> errorHandler;
	private Provider<AppUserManager> appUserManager;
	private Provider<s_2> sessionStore;

    private Provider<s_2> depositApiRetrofit;



		    private Provider<NetworkManager> networkManager;

	private CompetitionApiClient_Factory competitionApiClientFactory;
	private IpApiClient_Factory ipApiClientFactory;
	private StreamingRetrofitFactory streamingRetrofitFactory;
	private RegisterHelper_Factory registerHelperFactory;


	/**
	 * Fills a NotificationWebActivity in three layers: the nine members shared by every activity
	 * using JaldavexSportActivityMembersInjector, then the members from
	 * SportBaseWebActivityInjector, then its own view model. The instance type must be assignable
	 * to the parameter type of all three injector classes, or this method stops compiling.
	 */
	private NotificationWebActivity injectNotificationWebActivity(NotificationWebActivity instance) {
		// Java evaluates each argument before the injector call it belongs to. If a get() or
		// create call throws, the instance keeps every member set before it, gets none of the
		// later ones, and the exception reaches the caller; nothing here undoes the earlier
		// assignments.
		JaldavexSportActivityMembersInjector.injectConnectivityHandler(instance, errorHandler.get());

		JaldavexSportActivityMembersInjector.injectMessageHandler(instance, messageHandler.get());

		JaldavexSportActivityMembersInjector.injectSportCompliance(instance, localeProvider.get());

		JaldavexSportActivityMembersInjector.injectRegulationNavigation(instance, appNavigator.get());

		// Each injected activity triggers its own call to createRealityCheckHelper(). The result
		// is handed only to this instance in this method.
		JaldavexSportActivityMembersInjector.injectRealityCheckDataProvider(instance, createRealityCheckHelper());

		JaldavexSportActivityMembersInjector.injectAnalyticsTracker(instance, appConfig.get());

		// Like the reality-check helper, createLoginPresenter() is called once per injected
		// activity rather than read from a provider field.
		JaldavexSportActivityMembersInjector.injectLoginViewModel(instance, createLoginPresenter());

		JaldavexSportActivityMembersInjector.injectLockManager(instance, navigatorProvider.get());

		JaldavexSportActivityMembersInjector.injectLifecycleObserver(instance, appLifecycleObserver.get());

		SportBaseWebActivityInjector.injectTrustManager(instance, trustManager.get());

		SportBaseWebActivityInjector.injectSessionProvider(instance, createUserInfoLoader());

		SportBaseWebActivityInjector.injectUserManager(instance, appUserManager.get());

		// Built on each call from appContext through a static factory, not taken from a Provider
		// field.
		SportBaseWebActivityInjector.injectConfig(instance, ConfigProviderFactory.provideNonNullConfig(appContext));

		NotificationWebActivityMembersInjector.injectViewModel(instance, createNotificationWebPresenter());

		// Returns the object it was given, with no copy made here, so a caller can inject and keep
		// using the same reference.
		return instance;
	}

	/**
	 * Both cashout screens read cashoutPresenter. Whether they receive one shared CashoutPresenter
	 * or separate ones depends on the provider's binding, not on anything in this class.
	 */
	private MyBetsCashoutFragment injectMyBetsCashoutFragment(MyBetsCashoutFragment instance) {
		MyBetsCashoutFragment_MembersInjector.injectViewModel(instance, cashoutPresenter.get());

		MyBetsCashoutFragment_MembersInjector.injectAnalyticsManager(instance, appConfig.get());

		MyBetsCashoutFragment_MembersInjector.injectRegulationNavigation(instance, appNavigator.get());

		MyBetsCashoutFragment_MembersInjector.injectDateHelper(instance, createDateHelper());

		MyBetsCashoutFragment_MembersInjector.injectBackToTopManager(instance, appConfigProvider.get());

		// tokenRefresher supplies the ErrorLogger. The same provider fills the exception-logger
		// slot of CashoutDialogFragment and the resource-provider slot of both mission-claim
		// dialogs.
		MyBetsCashoutFragment_MembersInjector.injectExceptionLogger(instance, tokenRefresher.get());

		return instance;
	}

	/**
	 * Its view model comes from a call to createMyBetsPresenter() made for each injected fragment.
	 * The other three members come from provider fields.
	 */
	private MyBetsFragment injectMyBetsFragment(MyBetsFragment instance) {
		MyBetsFragmentMembersInjector.injectViewModel(instance, createMyBetsPresenter());

		MyBetsFragmentMembersInjector.injectAnalyticsManager(instance, appConfig.get());

		MyBetsFragmentMembersInjector.injectRegulationNavigation(instance, appNavigator.get());

		MyBetsFragmentMembersInjector.injectBackToTopManager(instance, appConfigProvider.get());

		return instance;
	}

	/**
	 * Not an activity, so none of the shared activity members apply. It gets only the trust
	 * manager and the listener from createMatchViewPresenter().
	 */
	private MatchDetailFragmentFactory injectMatchDetailFragmentFactory(MatchDetailFragmentFactory instance) {
		MatchNetworkInjector.injectTrustManager(instance, trustManager.get());

		MatchNetworkInjector.injectListener(instance, createMatchViewPresenter());

		return instance;
	}

	/**
	 * Gets exactly the nine shared activity members and nothing more. When a member is added to or
	 * removed from the shared activity injector, every activity method in this class needs the
	 * same change. Keeping the nine calls in one order lets the methods be compared line by line.
	 */
	private RegisterCountryActivity injectRegisterCountryActivity(RegisterCountryActivity instance) {
		JaldavexSportActivityMembersInjector.injectConnectivityHandler(instance, errorHandler.get());

		JaldavexSportActivityMembersInjector.injectMessageHandler(instance, messageHandler.get());

		JaldavexSportActivityMembersInjector.injectSportCompliance(instance, localeProvider.get());

		JaldavexSportActivityMembersInjector.injectRegulationNavigation(instance, appNavigator.get());

		JaldavexSportActivityMembersInjector.injectRealityCheckDataProvider(instance, createRealityCheckHelper());

		JaldavexSportActivityMembersInjector.injectAnalyticsTracker(instance, appConfig.get());

		JaldavexSportActivityMembersInjector.injectLoginViewModel(instance, createLoginPresenter());

		JaldavexSportActivityMembersInjector.injectLockManager(instance, navigatorProvider.get());

		JaldavexSportActivityMembersInjector.injectLifecycleObserver(instance, appLifecycleObserver.get());

		return instance;
	}

	private RegisterNationalityActivity injectRegisterNationalityActivity(RegisterNationalityActivity instance) {
		JaldavexSportActivityMembersInjector.injectConnectivityHandler(instance, errorHandler.get());

		JaldavexSportActivityMembersInjector.injectMessageHandler(instance, messageHandler.get());

		JaldavexSportActivityMembersInjector.injectSportCompliance(instance, localeProvider.get());

		JaldavexSportActivityMembersInjector.injectRegulationNavigation(instance, appNavigator.get());

		JaldavexSportActivityMembersInjector.injectRealityCheckDataProvider(instance, createRealityCheckHelper());

		JaldavexSportActivityMembersInjector.injectAnalyticsTracker(instance, appConfig.get());

		JaldavexSportActivityMembersInjector.injectLoginViewModel(instance, createLoginPresenter());

		JaldavexSportActivityMembersInjector.injectLockManager(instance, navigatorProvider.get());

		JaldavexSportActivityMembersInjector.injectLifecycleObserver(instance, appLifecycleObserver.get());

		return instance;
	}

	/**
	 * The nine shared members, then the TownSearchViewModel from createRegisterTown().
	 */
	private TownSearchActivity injectTownSearchActivity(TownSearchActivity instance) {
		JaldavexSportActivityMembersInjector.injectConnectivityHandler(instance, errorHandler.get());

		JaldavexSportActivityMembersInjector.injectMessageHandler(instance, messageHandler.get());

		JaldavexSportActivityMembersInjector.injectSportCompliance(instance, localeProvider.get());

		JaldavexSportActivityMembersInjector.injectRegulationNavigation(instance, appNavigator.get());

		JaldavexSportActivityMembersInjector.injectRealityCheckDataProvider(instance, createRealityCheckHelper());

		JaldavexSportActivityMembersInjector.injectAnalyticsTracker(instance, appConfig.get());

		JaldavexSportActivityMembersInjector.injectLoginViewModel(instance, createLoginPresenter());

		JaldavexSportActivityMembersInjector.injectLockManager(instance, navigatorProvider.get());

		JaldavexSportActivityMembersInjector.injectLifecycleObserver(instance, appLifecycleObserver.get());

		TownSearchActivityMembersInjector.injectTownSearchField(instance, createRegisterTown());

		return instance;
	}

	private RegisterSecurityQuestionsActivity injectRegisterSecurityQuestionsActivity(RegisterSecurityQuestionsActivity instance) {
		JaldavexSportActivityMembersInjector.injectConnectivityHandler(instance, errorHandler.get());

		JaldavexSportActivityMembersInjector.injectMessageHandler(instance, messageHandler.get());

		JaldavexSportActivityMembersInjector.injectSportCompliance(instance, localeProvider.get());

		JaldavexSportActivityMembersInjector.injectRegulationNavigation(instance, appNavigator.get());

		JaldavexSportActivityMembersInjector.injectRealityCheckDataProvider(instance, createRealityCheckHelper());

		JaldavexSportActivityMembersInjector.injectAnalyticsTracker(instance, appConfig.get());

		JaldavexSportActivityMembersInjector.injectLoginViewModel(instance, createLoginPresenter());

		JaldavexSportActivityMembersInjector.injectLockManager(instance, navigatorProvider.get());

		JaldavexSportActivityMembersInjector.injectLifecycleObserver(instance, appLifecycleObserver.get());

		return instance;
	}

	/**
	 * A view, not an activity: the only member it gets is the validator from
	 * createIdentityPresenter().
	 */
	private CivilIdFieldView injectCivilIdFieldView(CivilIdFieldView instance) {
		CivilIdFieldViewMembersInjector.injectViewModel(instance, createIdentityPresenter());

		return instance;
	}

	/**
	 * A view with one member, the validator from createRegisterIdentity().
	 */
	private TaxNumberFieldView injectTaxNumberFieldView(TaxNumberFieldView instance) {
		TaxNumberFieldViewMembersInjector.injectViewModel(instance, createRegisterIdentity());

		return instance;
	}

	/**
	 * The nine shared members, then one call into ForgotPasswordRequestActivityMembersInjector
	 * with the ForgotPasswordViewModel from createForgotPasswordPresenter().
	 */
	private ForgotPasswordRequestActivity injectForgotPasswordRequestActivity(ForgotPasswordRequestActivity instance) {
		JaldavexSportActivityMembersInjector.injectConnectivityHandler(instance, errorHandler.get());

		JaldavexSportActivityMembersInjector.injectMessageHandler(instance, messageHandler.get());

		JaldavexSportActivityMembersInjector.injectSportCompliance(instance, localeProvider.get());

		JaldavexSportActivityMembersInjector.injectRegulationNavigation(instance, appNavigator.get());

		JaldavexSportActivityMembersInjector.injectRealityCheckDataProvider(instance, createRealityCheckHelper());

		JaldavexSportActivityMembersInjector.injectAnalyticsTracker(instance, appConfig.get());

		JaldavexSportActivityMembersInjector.injectLoginViewModel(instance, createLoginPresenter());

		JaldavexSportActivityMembersInjector.injectLockManager(instance, navigatorProvider.get());

		JaldavexSportActivityMembersInjector.injectLifecycleObserver(instance, appLifecycleObserver.get());

		ForgotPasswordRequestActivityMembersInjector.injectNavigator(instance, createForgotPasswordPresenter());

		return instance;
	}

	/**
	 * The nine shared members, then a ForgotPasswordViewModel from its own
	 * createForgotPasswordPresenter() call and the same navigation provider already used for the
	 * regulation slot.
	 */
	private ForgotPasswordConfirmActivity injectForgotPasswordConfirmActivity(ForgotPasswordConfirmActivity instance) {
		JaldavexSportActivityMembersInjector.injectConnectivityHandler(instance, errorHandler.get());

		JaldavexSportActivityMembersInjector.injectMessageHandler(instance, messageHandler.get());

		JaldavexSportActivityMembersInjector.injectSportCompliance(instance, localeProvider.get());

		JaldavexSportActivityMembersInjector.injectRegulationNavigation(instance, appNavigator.get());

		JaldavexSportActivityMembersInjector.injectRealityCheckDataProvider(instance, createRealityCheckHelper());

		JaldavexSportActivityMembersInjector.injectAnalyticsTracker(instance, appConfig.get());

		JaldavexSportActivityMembersInjector.injectLoginViewModel(instance, createLoginPresenter());

		JaldavexSportActivityMembersInjector.injectLockManager(instance, navigatorProvider.get());

		JaldavexSportActivityMembersInjector.injectLifecycleObserver(instance, appLifecycleObserver.get());

		ForgotPasswordConfirmActivityMembersInjector.injectPresenter(instance, createForgotPasswordPresenter());

		ForgotPasswordConfirmActivityMembersInjector.injectNavigator(instance, appNavigator.get());

		return instance;
	}

	/**
	 * Receives a single member from LoginSessionMembersInjector.
	 */
	private ForgotPasswordDialogFactory injectForgotPasswordDialogFactory(ForgotPasswordDialogFactory instance) {
		LoginSessionMembersInjector.injectNavigator(instance, appNavigator.get());

		return instance;
	}

	/**
	 * A dialog fragment with two members. Neither comes from the shared activity injector.
	 */
	private LowBalanceDialogFragment injectLowBalanceDialog(LowBalanceDialogFragment instance) {
		BettingSlipMembersInjector.setSlip(instance, createBettingSlipPresenter());

		BettingSlipMembersInjector.setAnalytics(instance, appNavigator.get());

		return instance;
	}

	/**
	 * Another activity that skips the shared activity injector and receives two members only.
	 */
	private FreebetInfoDialogActivity injectFreebetInfoDialogActivity(FreebetInfoDialogActivity instance) {
		FreebetInfoDialogActivityMembersInjector.injectAnalytics(instance, ConfigProviderFactory.provideNonNullConfig(appContext));

		FreebetInfoDialogActivityMembersInjector.injectPresenter(instance, appConfig.get());

		return instance;
	}

	/**
	 * The nine shared members, followed by the view model from createReferAFriendPresenter().
	 */
	private ReferAFriendActivity injectReferAFriendActivity(ReferAFriendActivity instance) {
		JaldavexSportActivityMembersInjector.injectConnectivityHandler(instance, errorHandler.get());

		JaldavexSportActivityMembersInjector.injectMessageHandler(instance, messageHandler.get());

		JaldavexSportActivityMembersInjector.injectSportCompliance(instance, localeProvider.get());

		JaldavexSportActivityMembersInjector.injectRegulationNavigation(instance, appNavigator.get());

		JaldavexSportActivityMembersInjector.injectRealityCheckDataProvider(instance, createRealityCheckHelper());

		JaldavexSportActivityMembersInjector.injectAnalyticsTracker(instance, appConfig.get());

		JaldavexSportActivityMembersInjector.injectLoginViewModel(instance, createLoginPresenter());

		JaldavexSportActivityMembersInjector.injectLockManager(instance, navigatorProvider.get());

		JaldavexSportActivityMembersInjector.injectLifecycleObserver(instance, appLifecycleObserver.get());

		ReferAFriendActivityMembersInjector.injectViewModel(instance, createReferAFriendPresenter());

		return instance;
	}

	/**
	 * Same three values as the cashout list fragment's presenter, tracker and logger, in a
	 * different order. No member here depends on another being set first.
	 */
	private CashoutDialogFragment injectCashoutDialogFragment(CashoutDialogFragment instance) {
		CashoutDialogFragment_MembersInjector.injectExceptionLogger(instance, tokenRefresher.get());

		CashoutDialogFragment_MembersInjector.injectAnalyticsManager(instance, appConfig.get());

		CashoutDialogFragment_MembersInjector.injectViewModel(instance, cashoutPresenter.get());

		return instance;
	}

	/**
	 * Gets only the TransientMessageHandler, the same provider that fills every activity's shared
	 * message-handler slot.
	 */
	private CashoutViewHolder injectCashoutViewHolder(CashoutViewHolder instance) {
		CashoutViewHolder_MembersInjector.injectMessenger(instance, messageHandler.get());

		return instance;
	}

	/**
	 * Gets the bets settings and the live update controller. No activity members apply to this
	 * view.
	 */
	private MatchHeaderLiveActionsView injectMatchHeaderLiveActionsView(MatchHeaderLiveActionsView instance) {
		MatchHeaderLiveActionsInjector.injectBetsSettings(instance, betsSettingsManager.get());

		MatchHeaderLiveActionsInjector.injectLiveUpdateController(instance, matchDataProvider.get());

		return instance;
	}

	/**
	 * The nine shared members, then the settings view model from createSettingsPresenter().
	 */
	private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
		JaldavexSportActivityMembersInjector.injectConnectivityHandler(instance, errorHandler.get());

		JaldavexSportActivityMembersInjector.injectMessageHandler(instance, messageHandler.get());

		JaldavexSportActivityMembersInjector.injectSportCompliance(instance, localeProvider.get());

		JaldavexSportActivityMembersInjector.injectRegulationNavigation(instance, appNavigator.get());

		JaldavexSportActivityMembersInjector.injectRealityCheckDataProvider(instance, createRealityCheckHelper());

		JaldavexSportActivityMembersInjector.injectAnalyticsTracker(instance, appConfig.get());

		JaldavexSportActivityMembersInjector.injectLoginViewModel(instance, createLoginPresenter());

		JaldavexSportActivityMembersInjector.injectLockManager(instance, navigatorProvider.get());

		JaldavexSportActivityMembersInjector.injectLifecycleObserver(instance, appLifecycleObserver.get());

		SettingsActivityMembersInjector.injectSettingsField(instance, createSettingsPresenter());

		return instance;
	}

	/**
	 * Does not go through the shared activity injector. It receives only these three members, so
	 * none of the nine shared members are set on it here.
	 */
	private TopLoyalSpenderActivity injectTopLoyalSpenderActivity(TopLoyalSpenderActivity instance) {
		TopLoyalSpenderActivityMembersInjector.injectManager(instance, inAppCommunicationManager.get());

		TopLoyalSpenderActivityMembersInjector.injectRegulationNavigation(instance, appNavigator.get());

		TopLoyalSpenderActivityMembersInjector.injectAnalytics(instance, appConfig.get());

		return instance;
	}

	/**
	 * Takes the same three values as MissionClaimDialog, through
	 * app.mission.claim.UserServiceInjector instead of UserPresenterInjector. When the set of
	 * values for one dialog changes, the other needs the same change to stay consistent.
	 */
	private MissionClaimDialog2 injectMissionClaimDialog2(MissionClaimDialog2 instance) {
		app.mission.claim.UserServiceInjector.setSession(instance, createMissionPresenter());

		app.mission.claim.UserServiceInjector.setResourceProvider(instance, tokenRefresher.get());

		app.mission.claim.UserServiceInjector.setUserManager(instance, appUserManager.get());

		return instance;
	}

	/**
	 * Takes the same three values as MissionClaimDialog2, through UserPresenterInjector.
	 */
	private MissionClaimDialog injectMissionClaimDialog(MissionClaimDialog instance) {
		UserPresenterInjector.setSession(instance, createMissionPresenter());

		UserPresenterInjector.setResourceProvider(instance, tokenRefresher.get());

		UserPresenterInjector.setUserManager(instance, appUserManager.get());

		return instance;
	}

	private WelcomeBonusActivity injectWelcomeBonusActivity(WelcomeBonusActivity instance) {
		JaldavexSportActivityMembersInjector.injectConnectivityHandler(instance, errorHandler.get());

		JaldavexSportActivityMembersInjector.injectMessageHandler(instance, messageHandler.get());

		JaldavexSportActivityMembersInjector.injectSportCompliance(instance, localeProvider.get());

		JaldavexSportActivityMembersInjector.injectRegulationNavigation(instance, appNavigator.get());

		JaldavexSportActivityMembersInjector.injectRealityCheckDataProvider(instance, createRealityCheckHelper());

		JaldavexSportActivityMembersInjector.injectAnalyticsTracker(instance, appConfig.get());

		JaldavexSportActivityMembersInjector.injectLoginViewModel(instance, createLoginPresenter());

		JaldavexSportActivityMembersInjector.injectLockManager(instance, navigatorProvider.get());

		JaldavexSportActivityMembersInjector.injectLifecycleObserver(instance, appLifecycleObserver.get());

		return instance;
	}

	/**
	 * As in the first-bet tutorial activity, navigatorProvider.get() runs twice here: once for the
	 * shared lock-manager slot and once for this activity's navigator.
	 */
	private TutorialFirstBetPopInActivity injectTutorialFirstBetPopInActivity(TutorialFirstBetPopInActivity instance) {
		JaldavexSportActivityMembersInjector.injectConnectivityHandler(instance, errorHandler.get());

		JaldavexSportActivityMembersInjector.injectMessageHandler(instance, messageHandler.get());

		JaldavexSportActivityMembersInjector.injectSportCompliance(instance, localeProvider.get());

		JaldavexSportActivityMembersInjector.injectRegulationNavigation(instance, appNavigator.get());

		JaldavexSportActivityMembersInjector.injectRealityCheckDataProvider(instance, createRealityCheckHelper());

		JaldavexSportActivityMembersInjector.injectAnalyticsTracker(instance, appConfig.get());

		JaldavexSportActivityMembersInjector.injectLoginViewModel(instance, createLoginPresenter());

		JaldavexSportActivityMembersInjector.injectLockManager(instance, navigatorProvider.get());

		JaldavexSportActivityMembersInjector.injectLifecycleObserver(instance, appLifecycleObserver.get());

		TutorialFirstBetPopInActivityMembersInjector.injectHandler(instance, createFirstBetPopinPresenter());

		TutorialFirstBetPopInActivityMembersInjector.injectNavigator(instance, navigatorProvider.get());

		return instance;
	}

	/**
	 * The nine shared members plus four of its own. navigatorProvider.get() runs twice for this
	 * instance: once for the base lock-manager slot and once for the tutorial navigator. Whether
	 * both calls return the same LockManager depends on how that provider is bound, not on this
	 * method.
	 */
	private TutorialFirstBetActivity injectTutorialFirstBetActivity(TutorialFirstBetActivity instance) {
		JaldavexSportActivityMembersInjector.injectConnectivityHandler(instance, errorHandler.get());

		JaldavexSportActivityMembersInjector.injectMessageHandler(instance, messageHandler.get());

		JaldavexSportActivityMembersInjector.injectSportCompliance(instance, localeProvider.get());

		JaldavexSportActivityMembersInjector.injectRegulationNavigation(instance, appNavigator.get());

		JaldavexSportActivityMembersInjector.injectRealityCheckDataProvider(instance, createRealityCheckHelper());

		JaldavexSportActivityMembersInjector.injectAnalyticsTracker(instance, appConfig.get());

		JaldavexSportActivityMembersInjector.injectLoginViewModel(instance, createLoginPresenter());

		JaldavexSportActivityMembersInjector.injectLockManager(instance, navigatorProvider.get());

		JaldavexSportActivityMembersInjector.injectLifecycleObserver(instance, appLifecycleObserver.get());

		TutorialFirstBetActivityMembersInjector.injectCoreHandler(instance, deepLinkManager.get());

		TutorialFirstBetActivityMembersInjector.injectBettingSlipManager(instance, bettingSlipManager.get());

		TutorialFirstBetActivityMembersInjector.injectNavigator(instance, navigatorProvider.get());

		TutorialFirstBetActivityMembersInjector.injectFeatureFlipManager(instance, featureFlipManager.get());

		return instance;
	}

	/**
	 * The step-one fragment shares the deepLinkManager provider with TutorialFirstBetActivity. Its
	 * parent handler comes from its own call to createFirstBetTutorial().
	 */
	private TutorialFirstBetFragment injectTutorialFirstBetFragment(TutorialFirstBetFragment instance) {
		TutorialFirstBetStep1FragmentMembersInjector.injectParentHandler(instance, createFirstBetTutorial());

		TutorialFirstBetStep1FragmentMembersInjector.injectCoreHandler(instance, deepLinkManager.get());

		return instance;
	}

	/**
	 * Only the nine shared members. The betting-slip step gets no tutorial-specific member from
	 * this class.
	 */
	private TutorialFirstBetBettingSlipActivity injectTutorialBettingSlipActivity(TutorialFirstBetBettingSlipActivity instance) {
		JaldavexSportActivityMembersInjector.injectConnectivityHandler(instance, errorHandler.get());

		JaldavexSportActivityMembersInjector.injectMessageHandler(instance, messageHandler.get());

		JaldavexSportActivityMembersInjector.injectSportCompliance(instance, localeProvider.get());

		JaldavexSportActivityMembersInjector.injectRegulationNavigation(instance, appNavigator.get());

		JaldavexSportActivityMembersInjector.injectRealityCheckDataProvider(instance, createRealityCheckHelper());

		JaldavexSportActivityMembersInjector.injectAnalyticsTracker(instance, appConfig.get());

		JaldavexSportActivityMembersInjector.injectLoginViewModel(instance, createLoginPresenter());

		JaldavexSportActivityMembersInjector.injectLockManager(instance, navigatorProvider.get());

		JaldavexSportActivityMembersInjector.injectLifecycleObserver(instance, appLifecycleObserver.get());

		return instance;
	}

}
