/*
 * Builds the object graph for the app's screens and hands it out two ways: through the
 * AppComponent getters, and through one inject overload per screen, view, dialog or service type.
 * Builder.build checks the modules. The constructor then runs initialize, which wires the HTTP
 * clients, Retrofit instances, API clients and managers in dependency order, and then initialize2,
 * which adds the casino providers, sets moduleParams and builds two more managers. A provider
 * wrapped in DoubleCheck builds one instance per component, and every target shares it. The create
 * and get helpers build a new object on each call. Each inject method fills base-class members
 * before the subclass's own.
 */
package app.injection;

import analytics.rox.AppsFlyerDataProvider;
import app.casino.lobby.CasinoLobbyFragment;
import app.competition.content.CompetitionFragment;
import app.competition.content.CompetitionPresenterInjector;
import analytics.core.event.EventTracker;
import app.data.requests.FingerprintDialogFragment;
import app.data.responses.FingerprintEnrollmentDialog;
import app.di.module.AppErrorServiceFactory;
import app.di.module.FullOkHttpClientFactory;
import app.di.module.OkHttpClientFactory;
import app.di.module.ConfigProviderFactory;
import app.di.module.ContextFactory;
import app.di.module.SimpleRetrofitFactory;
import app.di.module.ConfiguredRetrofitFactory;
import app.di.module.ModuleParams;
import app.di.module.RealityCheckServiceFactory;
import app.di.module.RetrofitFactory;
import app.di.module.SslSocketFactoryProvider;
import app.di.module.StethoInterceptorFactory;
import app.di.module.X509TrustManagerFactory;
import app.errors.ErrorLogger;
import app.features.FeatureSupport;
import app.features.FeatureSupportFactory;
import app.fingerprint.FingerprintAvailabilityChecker;
import app.fingerprint.FingerprintAvailabilityCheckerFactory;
import app.inapp.module.InAppCommunicationApiClientFactory;
import app.inapp.module.SportInAppFullScreenManagerFactory;
import app.injection.AppModule;
import app.mission.claim.MissionClaimFreebetDialog;
import app.mission.claim.MissionClaimDialog;
import app.mission.claim.UserPresenterInjector;
import app.navigation.AppNavigatorFactory;
import app.navigation.regulation.SwedishEndOfServiceNavigation;
import app.rating2.RatingDialog;
import app.rating2.RatingDialogFragment;
import app.sdk.config.ConfigurationManagerFactory;
import app.sdk.preferences.PreferencesManagerFactory;
import app.sport.competition.list.ServiceInjector;
import app.sport.competition.list.SportsFragment;
import app.sport.competitionlist.ItemMembersInjector;
import app.sport.competitionlist.SportDetailsFragment;
import app.sport.di.network.ApiRetrofitFactory;
import app.sport.di.network.ImgStreamingConfigFactory;
import app.sport.di.network.SportsRetrofitFactory;
import app.sport.di.network.StreamingRetrofitFactory;
import app.sport.moregame.MoreGameFragment;
import app.sport.state.FlagStore;
import app.sport.state.PresenterFactory;
import app.ui.backtotop.BackToTopManager;
import app.ui.backtotop.BackToTopManagerFactory;
import casino.analytics.CasinoEventTracker;
import casino.pendinground.PendingRoundView;
import casino.recap.dialog.RecapDialogFragment;
import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.jaldavex.androidcasinomodule.feature.game.GameView;
import com.jaldavex.androidcasinomodule.feature.lobby.LobbyFragment;
import com.jaldavex.androidcasinomodule.feature.lobby.StartGameDialogFragment;
import com.jaldavex.androidcasinomodule.feature.search.GameSearchFragment;
import com.jaldavex.androidcasinomodule.feature.search.GameSearchHeaderView;
import com.jaldavex.androidcasinomodule.feature.search.GameSearchView;
import com.jaldavex.androidcasinomodule.feature.search.GameSearchViewModel;
import com.jaldavex.androidcasinomodule.feature.selectiondetails.SelectionDetailsFragment;
import com.jaldavex.androidcasinomodule.feature.startgame.StartGameActivity;
import com.jaldavex.androidsportmodule.core.JaldavexSportActivityMembersInjector;
import com.jaldavex.androidsportmodule.core.bettingslip.BetCartManager;
import com.jaldavex.androidsportmodule.core.bettingslip.BetCartManagerFactory;
import com.jaldavex.androidsportmodule.core.error.AppErrorManager;
import com.jaldavex.androidsportmodule.core.error.AppErrorManagerFactory;
import com.jaldavex.androidsportmodule.core.error.LocalizationRestrictedActivity;
import com.jaldavex.androidsportmodule.core.tracking.AppAnalyticsTracker;
import com.jaldavex.androidsportmodule.core.tracking.TrackerProviderFactory;
import com.jaldavex.androidsportmodule.core.ui.viewholder.MarketViewHolder;
import com.jaldavex.androidsportmodule.core.ui.viewholder.MarketViewHolder_MembersInjector;
import com.jaldavex.androidsportmodule.core.ui.viewholder.SportEventViewHolder;
import com.jaldavex.androidsportmodule.core.ui.viewholder.SportEventViewHolder_MembersInjector;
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
import com.jaldavex.androidsportmodule.core.webview.SportBaseWebActivityInjector;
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
import com.jaldavex.androidsportmodule.domain.forgotpassword.ForgotPasswordApiClient;
import com.jaldavex.androidsportmodule.domain.landing.LandingApiClient;
import com.jaldavex.androidsportmodule.domain.limits.LimitsApiClient;
import com.jaldavex.androidsportmodule.domain.limits.LimitsManager;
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
import com.jaldavex.androidsportmodule.domain.ralrezo.SportInAppFullScreenManager;
import com.jaldavex.androidsportmodule.domain.servererrors.overload.ServerOverloadApiClient_Factory;
import com.jaldavex.androidsportmodule.domain.sports.SportsApiClient_Factory;
import com.jaldavex.androidsportmodule.domain.sports.SportsDao_Factory;
import com.jaldavex.androidsportmodule.domain.sports.SportsManager;
import com.jaldavex.androidsportmodule.domain.sports.SportsManager_Factory;
import com.jaldavex.androidsportmodule.domain.tutorial.firstbet.FirstBetTutorialManager;
import com.jaldavex.androidsportmodule.domain.tutorial.firstbet.FirstBetTutorialManager_Factory;
import com.jaldavex.androidsportmodule.domain.user.SportUserManager;
import com.jaldavex.androidsportmodule.domain.user.SportUserManager_Factory;
import com.jaldavex.androidsportmodule.features.accountstatus.AccountStatusActivity;
import com.jaldavex.androidsportmodule.features.bettingslip.BetsSettingsBoundFactory;
import com.jaldavex.androidsportmodule.features.bettingslip.BettingSlipActivity;
import com.jaldavex.androidsportmodule.features.bettingslip.BettingSlipActivity_MembersInjector;
import com.jaldavex.androidsportmodule.features.bettingslip.BettingSlipFragment;
import com.jaldavex.androidsportmodule.features.bettingslip.BettingSlipFragment_MembersInjector;
import com.jaldavex.androidsportmodule.features.bettingslip.BettingSlipMainFragment_MembersInjector;
import com.jaldavex.androidsportmodule.features.bettingslip.BettingSlipValidator_Factory;
import com.jaldavex.androidsportmodule.features.bettingslip.MultiplusBonusManager;
import com.jaldavex.androidsportmodule.features.bettingslip.components.BettingSlipFreebetView;
import com.jaldavex.androidsportmodule.features.bettingslip.injection.ReOfferDialog;
import com.jaldavex.androidsportmodule.features.bettingslip.injection2.LowBalanceDialogFragment;
import com.jaldavex.androidsportmodule.features.bettingslip.keyboard.StakeKeyboardController;
import com.jaldavex.androidsportmodule.features.bettingslip.keyboard.StakeKeyboardControllerMembersInjector;
import com.jaldavex.androidsportmodule.features.bettingslip.multiple.BettingSlipMultipleFragment;
import com.jaldavex.androidsportmodule.features.bettingslip.multiple.BettingSlipMultipleFragmentMembersInjector;
import com.jaldavex.androidsportmodule.features.bettingslip.multiple.BoostTextViewModel;
import com.jaldavex.androidsportmodule.features.bettingslip.multiple.MultipleBetAdapterMembersInjector;
import com.jaldavex.androidsportmodule.features.bettingslip.multiple.MultipleBetViewHolder;
import com.jaldavex.androidsportmodule.features.bettingslip.multiple.MultipleBetViewHolderMembersInjector;
import com.jaldavex.androidsportmodule.features.bettingslip.multiple.MultipleBettingSlipViewModel;
import com.jaldavex.androidsportmodule.features.bettingslip.multiple.MultipleFooterViewHolder;
import com.jaldavex.androidsportmodule.features.bettingslip.recap.BettingSlipRecapFragment;
import com.jaldavex.androidsportmodule.features.bettingslip.recap.PlaceBetManagerMembersInjector;
import com.jaldavex.androidsportmodule.features.bettingslip.single.BettingSlipSingleFragment;
import com.jaldavex.androidsportmodule.features.bettingslip.single.BettingSlipSingleFragmentMembersInjector;
import com.jaldavex.androidsportmodule.features.bettingslip.single.SingleBetViewHolder;
import com.jaldavex.androidsportmodule.features.bettingslip.single.SingleBetViewHolderMembersInjector;
import com.jaldavex.androidsportmodule.features.bettingslip.single.SingleBettingSlipPresenterFactory;
import com.jaldavex.androidsportmodule.features.bettingslip.system.BettingSlipSystemFragment;
import com.jaldavex.androidsportmodule.features.bettingslip.system.BettingSlipSystemFragment_MembersInjector;
import com.jaldavex.androidsportmodule.features.bonus.BonusActivity;
import com.jaldavex.androidsportmodule.features.bonus.BonusActivityMembersInjector;
import com.jaldavex.androidsportmodule.features.bonus.BonusListActivity;
import com.jaldavex.androidsportmodule.features.bonus.BonusListActivityMembersInjector;
import com.jaldavex.androidsportmodule.features.bonus.BonusTermsAndConditionsActivity;
import com.jaldavex.androidsportmodule.features.bonus.BonusTermsAndConditionsActivityMembersInjector;
import com.jaldavex.androidsportmodule.features.competition.events.CompetitionEventViewHolder;
import com.jaldavex.androidsportmodule.features.competition.events.CompetitionEventViewHolder_MembersInjector;
import com.jaldavex.androidsportmodule.features.competition.events.CompetitionEventsFragment;
import com.jaldavex.androidsportmodule.features.competition.events.CompetitionEventsFragment_MembersInjector;
import com.jaldavex.androidsportmodule.features.competition.outrights.CompetitionOutrightFragment;
import com.jaldavex.androidsportmodule.features.competition.outrights.CompetitionOutrightFragmentMembersInjector;
import com.jaldavex.androidsportmodule.features.deposit.DepositActivity;
import com.jaldavex.androidsportmodule.features.deposit.DepositActivityInjector;
import com.jaldavex.androidsportmodule.features.deposit.DepositConfirmationDialog;
import com.jaldavex.androidsportmodule.features.deposit.DepositPendingDialog;
import com.jaldavex.androidsportmodule.features.deposit.DepositViewModel;
import com.jaldavex.androidsportmodule.features.deposit.PaymentActivityInjector;
import com.jaldavex.androidsportmodule.features.deposit.PaymentMethodActivityInjector;
import com.jaldavex.androidsportmodule.features.documents.DocumentPictureActivityInjector;
import com.jaldavex.androidsportmodule.features.documents.DocumentsHomeActivity;
import com.jaldavex.androidsportmodule.features.documents.DocumentsHomeActivityInjector;
import com.jaldavex.androidsportmodule.features.documents.DocumentsIdentityActivity;
import com.jaldavex.androidsportmodule.features.documents.DocumentsRepository;
import com.jaldavex.androidsportmodule.features.documents.activation.ActivationCodeLayout;
import com.jaldavex.androidsportmodule.features.documents.activation.ActivationCodeLayoutMembersInjector;
import com.jaldavex.androidsportmodule.features.documents.injection.DocumentMessageFragment;
import com.jaldavex.androidsportmodule.features.documents.injection.DocumentsActivityMembersInjector;
import com.jaldavex.androidsportmodule.features.documents.notification.DocumentNotificationLayout;
import com.jaldavex.androidsportmodule.features.documents.notification.DocumentNotificationLayoutMembersInjector;
import com.jaldavex.androidsportmodule.features.documents.upload.DocumentUploadDialogActivity;
import com.jaldavex.androidsportmodule.features.documents.upload.DocumentUploadDialogActivityMembersInjector;
import com.jaldavex.androidsportmodule.features.forgotpassword.ForgotPasswordConfirmActivity;
import com.jaldavex.androidsportmodule.features.forgotpassword.ForgotPasswordConfirmActivityMembersInjector;
import com.jaldavex.androidsportmodule.features.forgotpassword.ForgotPasswordRequestActivity;
import com.jaldavex.androidsportmodule.features.forgotpassword.ForgotPasswordRequestActivityMembersInjector;
import com.jaldavex.androidsportmodule.features.freebet.FreebetInfoDialogActivity;
import com.jaldavex.androidsportmodule.features.freebet.FreebetInfoDialogActivityMembersInjector;
import com.jaldavex.androidsportmodule.features.limits.LimitPendingNotificationStore;
import com.jaldavex.androidsportmodule.features.limits.LimitsView;
import com.jaldavex.androidsportmodule.features.limits.LimitsViewMembersInjector;
import com.jaldavex.androidsportmodule.features.limits.LimitsViewModel;
import com.jaldavex.androidsportmodule.features.login.BaseLoginFragment;
import com.jaldavex.androidsportmodule.features.login.ErrorLoginDialogFragmentMembersInjector;
import com.jaldavex.androidsportmodule.features.login.LoginActivity;
import com.jaldavex.androidsportmodule.features.login.LoginActivityMembersInjector;
import com.jaldavex.androidsportmodule.features.login.LoginErrorDialogFragment;
import com.jaldavex.androidsportmodule.features.login.LoginMembersInjector;
import com.jaldavex.androidsportmodule.features.login.forgotpassword.ForgotPasswordDialogFactory;
import com.jaldavex.androidsportmodule.features.login.forgotpassword.LoginSessionMembersInjector;
import com.jaldavex.androidsportmodule.features.mailbox.MailBoxActivity;
import com.jaldavex.androidsportmodule.features.main.allbets.AllBetsFragment;
import com.jaldavex.androidsportmodule.features.main.allbets.AllBetsFragmentMembersInjector;
import com.jaldavex.androidsportmodule.features.main.allbets.AllBetsPresenter;
import com.jaldavex.androidsportmodule.features.main.allbets.AllBetsPresenterFactory;
import com.jaldavex.androidsportmodule.features.main.allbets.filter.AllBetsDetailMembersInjector;
import com.jaldavex.androidsportmodule.features.main.allbets.filter.AllBetsFilterFragment;
import com.jaldavex.androidsportmodule.features.main.mybets.MyBetsActivity;
import com.jaldavex.androidsportmodule.features.main.mybets.MyBetsActivityMembersInjector;
import com.jaldavex.androidsportmodule.features.main.mybets.MyBetsFragment;
import com.jaldavex.androidsportmodule.features.main.mybets.MyBetsFragmentMembersInjector;
import com.jaldavex.androidsportmodule.features.main.mybets.active.ActiveBetsFragment;
import com.jaldavex.androidsportmodule.features.main.mybets.active.BetDetailsMembersInjector;
import com.jaldavex.androidsportmodule.features.main.mybets.cashout.CashoutDialogFragment;
import com.jaldavex.androidsportmodule.features.main.mybets.cashout.CashoutDialogFragment_MembersInjector;
import com.jaldavex.androidsportmodule.features.main.mybets.cashout.CashoutExplainActivity;
import com.jaldavex.androidsportmodule.features.main.mybets.cashout.CashoutPresenter;
import com.jaldavex.androidsportmodule.features.main.mybets.cashout.CashoutPresenterFactory;
import com.jaldavex.androidsportmodule.features.main.mybets.cashout.CashoutViewHolder;
import com.jaldavex.androidsportmodule.features.main.mybets.cashout.CashoutViewHolder_MembersInjector;
import com.jaldavex.androidsportmodule.features.main.mybets.cashout.MyBetsCashoutFragment;
import com.jaldavex.androidsportmodule.features.main.mybets.cashout.MyBetsCashoutFragment_MembersInjector;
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
import com.jaldavex.androidsportmodule.features.match.BetradarUrlProvider;
import com.jaldavex.androidsportmodule.features.match.MatchFragmentMembersInjector;
import com.jaldavex.androidsportmodule.features.match.MatchHeaderLive;
import com.jaldavex.androidsportmodule.features.match.MatchHeaderLiveActionsInjector;
import com.jaldavex.androidsportmodule.features.match.MatchHeaderLiveActionsView;
import com.jaldavex.androidsportmodule.features.match.MatchHeaderLiveInjector;
import com.jaldavex.androidsportmodule.features.match.MatchPageFragment;
import com.jaldavex.androidsportmodule.features.match.betclictv.StreamingMediaPlayerService;
import com.jaldavex.androidsportmodule.features.match.betlist.MatchDetailListBetFragment;
import com.jaldavex.androidsportmodule.features.match.betlist.MatchDetailListBetFragmentMembersInjector;
import com.jaldavex.androidsportmodule.features.match.comments.CommentsActivity;
import com.jaldavex.androidsportmodule.features.match.detail.MatchDetailFragmentFactory;
import com.jaldavex.androidsportmodule.features.match.detail.MatchNetworkInjector;
import com.jaldavex.androidsportmodule.features.match.live.LiveUpdateControllerFactory;
import com.jaldavex.androidsportmodule.features.match.liveupdate.LiveUpdateController;
import com.jaldavex.androidsportmodule.features.myaccount.MyAccountActivity;
import com.jaldavex.androidsportmodule.features.myaccount.userbalanceinfo.UserBalanceInfoDialogActivity;
import com.jaldavex.androidsportmodule.features.notificationweb.NotificationWebActivity;
import com.jaldavex.androidsportmodule.features.notificationweb.NotificationWebActivityMembersInjector;
import com.jaldavex.androidsportmodule.features.publicwebpage.PublicWebPageActivity;
import com.jaldavex.androidsportmodule.features.ralrezo.TopLoyalSpenderActivity;
import com.jaldavex.androidsportmodule.features.ralrezo.TopLoyalSpenderActivityMembersInjector;
import com.jaldavex.androidsportmodule.features.referafriend.ReferAFriendActivity;
import com.jaldavex.androidsportmodule.features.referafriend.ReferAFriendActivityMembersInjector;
import com.jaldavex.androidsportmodule.features.register.BannerView;
import com.jaldavex.androidsportmodule.features.register.birthdate.BirthdateTextInputEditText;
import com.jaldavex.androidsportmodule.features.register.country.FormFieldPickerCountry;
import com.jaldavex.androidsportmodule.features.register.country.RegisterCountryActivity;
import com.jaldavex.androidsportmodule.features.register.district.FormFieldPickerDistrict;
import com.jaldavex.androidsportmodule.features.register.district.RegisterDistrictActivity;
import com.jaldavex.androidsportmodule.features.register.identity.CivilIdFieldView;
import com.jaldavex.androidsportmodule.features.register.identity.CivilIdFieldViewMembersInjector;
import com.jaldavex.androidsportmodule.features.register.identity.TaxNumberFieldView;
import com.jaldavex.androidsportmodule.features.register.identity.TaxNumberFieldViewMembersInjector;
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
import com.jaldavex.androidsportmodule.features.register.securityquestions.SecurityQuestionsViewModel;
import com.jaldavex.androidsportmodule.features.register.steps.FormStep2View;
import com.jaldavex.androidsportmodule.features.register.textfield.TextFieldView;
import com.jaldavex.androidsportmodule.features.register.town.FormFieldTown;
import com.jaldavex.androidsportmodule.features.register.town.TownSearchActivity;
import com.jaldavex.androidsportmodule.features.register.town.TownSearchActivityMembersInjector;
import com.jaldavex.androidsportmodule.features.register.username.UsernameFieldView;
import com.jaldavex.androidsportmodule.features.regulation.BankAccountView;
import com.jaldavex.androidsportmodule.features.regulation.BankAccountViewMembersInjector;
import com.jaldavex.androidsportmodule.features.responsiblegaming.ResponsibleGamingActivity;
import com.jaldavex.androidsportmodule.features.responsiblegaming.depositlimit.ResponsibleGamingDepositLimitActivity;
import com.jaldavex.androidsportmodule.features.responsiblegaming.realitycheck.RealityCheckDialogFragment;
import com.jaldavex.androidsportmodule.features.responsiblegaming.realitycheck.ResponsibleGamingRealityCheckActivity;
import com.jaldavex.androidsportmodule.features.responsiblegaming.selfexclusion.ResponsibleGamingSelfExclusionActivity;
import com.jaldavex.androidsportmodule.features.responsiblegaming.wageringlimits.ResponsibleGamingWageringLimitActivity;
import com.jaldavex.androidsportmodule.features.servererrors.noconnection.ServerNoConnectionActivity;
import com.jaldavex.androidsportmodule.features.servererrors.noconnection.ServerNoConnectionActivityMembersInjector;
import com.jaldavex.androidsportmodule.features.servererrors.overload.ServerOverloadActivity;
import com.jaldavex.androidsportmodule.features.servererrors.overload.ServerOverloadActivityMembersInjector;
import com.jaldavex.androidsportmodule.features.settings.SettingsActivity;
import com.jaldavex.androidsportmodule.features.settings.SettingsActivityMembersInjector;
import com.jaldavex.androidsportmodule.features.splash.BaseSplashActivityMembersInjector;
import com.jaldavex.androidsportmodule.features.transactions.TransactionsActivity;
import com.jaldavex.androidsportmodule.features.transactions.TransactionsActivityMembersInjector;
import com.jaldavex.androidsportmodule.features.tutorial.firstbet.TutorialFirstBetActivity;
import com.jaldavex.androidsportmodule.features.tutorial.firstbet.TutorialFirstBetActivityMembersInjector;
import com.jaldavex.androidsportmodule.features.tutorial.firstbet.finishscreen.FirstBetFinishFragment;
import com.jaldavex.androidsportmodule.features.tutorial.firstbet.popin.TutorialFirstBetPopInActivity;
import com.jaldavex.androidsportmodule.features.tutorial.firstbet.popin.TutorialFirstBetPopInActivityMembersInjector;
import com.jaldavex.androidsportmodule.features.tutorial.firstbet.step1.TutorialFirstBetFragment;
import com.jaldavex.androidsportmodule.features.tutorial.firstbet.step1.TutorialFirstBetStep1FragmentMembersInjector;
import com.jaldavex.androidsportmodule.features.tutorial.firstbet.step2.TutorialFirstBetBettingSlipActivity;
import com.jaldavex.androidsportmodule.features.tutorial.firstbet.step2.TutorialFirstBetBettingSlipFragment;
import com.jaldavex.androidsportmodule.features.tutorial.firstbet.step4.TutorialFirstBetEndedFragment;
import com.jaldavex.androidsportmodule.features.welcomebonus.WelcomeBonusActivity;
import com.jaldavex.androidsportmodule.features.withdraw.WithdrawActivity;
import com.jaldavex.androidsportmodule.features.withdraw.WithdrawActivityMembersInjector;
import com.jaldavex.androidusermodule.android.UserAgentProvider;
import com.jaldavex.androidusermodule.android.UserAgentProviderFactory;
import com.jaldavex.androidusermodule.android.footer.FooterHelpView;
import com.jaldavex.androidusermodule.android.footer.FooterLinksView;
import com.jaldavex.androidusermodule.android.footer.FooterView;
import com.jaldavex.androidusermodule.android.message.TransientMessageHandler;
import com.jaldavex.androidusermodule.android.message.TransientMessageHandlerFactory;
import com.jaldavex.androidusermodule.core.backtotop.BackToTopButtonView;
import com.jaldavex.androidusermodule.core.backtotop.BackToTopButtonViewModel;
import com.jaldavex.androidusermodule.core.backtotop.BackToTopButtonView_MembersInjector;
import com.jaldavex.androidusermodule.core.helper.DateHelper;
import com.jaldavex.androidusermodule.core.helper.EmarsysTrackerHelper_Factory;
import com.jaldavex.androidusermodule.core.helper.OcrHelper;
import com.jaldavex.androidusermodule.core.helper.OcrHelper_Factory;
import com.jaldavex.androidusermodule.core.helper.RegisterHelper;
import com.jaldavex.androidusermodule.core.helper.RegisterHelper_Factory;
import com.jaldavex.androidusermodule.core.helper.WebViewUrlHelper;
import com.jaldavex.androidusermodule.core.network.NetworkManager;
import com.jaldavex.androidusermodule.core.network.NetworkManager_Factory;
import com.jaldavex.androidusermodule.core.network.NetworkStateInterceptor;
import com.jaldavex.androidusermodule.core.network.NetworkStateInterceptor_Factory;
import com.jaldavex.androidusermodule.core.network.UrlEncoderInterceptor_Factory;
import com.jaldavex.androidusermodule.core.network.cache.ETagInterceptor;
import com.jaldavex.androidusermodule.core.network.cache.ETagInterceptor_Factory;
import com.jaldavex.androidusermodule.core.network.header.HeaderInterceptor;
import com.jaldavex.androidusermodule.core.network.header.HeaderInterceptor_Factory;
import com.jaldavex.androidusermodule.core.network.jwt.JwtApiClient;
import com.jaldavex.androidusermodule.core.network.jwt.JwtApiClient_Factory;
import com.jaldavex.androidusermodule.core.network.jwt.JwtInterceptor;
import com.jaldavex.androidusermodule.core.network.jwt.JwtInterceptor_Factory;
import com.jaldavex.androidusermodule.core.secure.KeystoreAccessor;
import com.jaldavex.androidusermodule.core.secure.KeystoreAccessor_Factory;
import com.jaldavex.androidusermodule.domain.CacheKeyHelper;
import com.jaldavex.androidusermodule.domain.CacheKeyHelper_Factory;
import com.jaldavex.androidusermodule.domain.accountregulation.AccountRegulationApiClient_Factory;
import com.jaldavex.androidusermodule.domain.accountregulation.AccountRegulationManager;
import com.jaldavex.androidusermodule.domain.accountregulation.AccountRegulationManager_Factory;
import com.jaldavex.androidusermodule.domain.bonus.BonusApiClient;
import com.jaldavex.androidusermodule.domain.bonus.BonusApiClient_Factory;
import com.jaldavex.androidusermodule.domain.bonus.BonusManager;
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
import com.jaldavex.androidusermodule.domain.register.RegisterApiClient;
import com.jaldavex.androidusermodule.domain.settings.SettingsApiClient;
import com.jaldavex.androidusermodule.domain.user.AppUserManager;
import com.jaldavex.androidusermodule.domain.user.AppUserManager_Factory;
import com.jaldavex.androidusermodule.domain.user.document.DocumentApiClient_Factory;
import com.jaldavex.androidusermodule.domain.user.document.DocumentManager;
import com.jaldavex.androidusermodule.domain.user.document.DocumentManager_Factory;
import com.jaldavex.androidusermodule.domain.user.document.DocumentNotificationBannerHelper;
import com.jaldavex.androidusermodule.domain.user.document.DocumentNotificationBannerHelper_Factory;
import com.jaldavex.androidusermodule.domain.user.login.LoginSecureStorage;
import com.jaldavex.androidusermodule.domain.user.login.LoginSecureStorage_Factory;
import com.jaldavex.androidusermodule.domain.user.login.UserApiClient_Factory;
import com.jaldavex.androidusermodule.domain.user.mission.MissionApiClient_Factory;
import com.jaldavex.androidusermodule.domain.user.mission.MissionManager;
import com.jaldavex.androidusermodule.domain.user.mission.MissionManager_Factory;
import com.jaldavex.androidusermodule.domain.user.ralrezo.InAppCommunicationApiClient;
import com.jaldavex.androidusermodule.domain.user.ralrezo.InAppCommunicationManager;
import com.jaldavex.androidusermodule.domain.user.ralrezo.InAppCommunicationManager_Factory;
import com.jaldavex.sdk.lifecycle.AppLifecycleObserver;
import com.jaldavex.sdk.lifecycle.AppLifecycleObserverFactory;
import com.jaldavex.sdk.navigation.LockManager;
import com.jaldavex.sdk.navigation.NavigatorFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;
import com.squareup.moshi.Moshi;
import javax.inject.Provider;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;
import okhttp3.OkHttpClient;
import reg.jaldavex.sport.features.accountreactivation.AccountReactivationRegActivity;
import reg.jaldavex.sport.features.admin.AdminActivity;
import reg.jaldavex.sport.features.footer.FooterComplianceRegView;
import reg.jaldavex.sport.features.landing.LandingRegActivity;
import reg.jaldavex.sport.features.limits.LimitsRegActivity;
import reg.jaldavex.sport.features.myaccount.MyAccountRegFragment;
import reg.jaldavex.sport.features.recaplogin.RecapLoginRegActivity;
import reg.jaldavex.sport.features.register.RegisterRegActivity;
import reg.jaldavex.sport.features.regulation.RegulationInteractor;
import reg.jaldavex.sport.features.regulation.RegulationRegActivity;
import reg.jaldavex.sport.features.regulation.swedish.SwedishEndOfServiceActivity;
import reg.jaldavex.sport.features.splash.SplashRegActivity;
import reg.jaldavex.sport.navigation.MainActivity;
import casino.pendinground.PendingRoundDialogFragment;
import retrofit2.Retrofit;


/**
 * @see AppComponent
 */
public final class ActivityComponent implements AppComponent {

  /**
   * initialize caches this with DoubleCheck over the bets API client factory and appUserManager.
   * createActiveBetsViewModel and createMyBetsEndedPresenter both read it, so the active and ended
   * bet screens work on one BetsManager even though each screen gets a new view model or
   * presenter.
   */
  private Provider<BetsManager> betsManager;
  /**
   * This factory is not wrapped in DoubleCheck, so nothing in this component caches what its get
   * returns. It feeds documentManager in initialize and sportUserManager in initialize2. The
   * helpers built by getDocumentNotificationBannerHelperImpl are separate constructor calls that
   * do not go through this factory.
   */
  private DocumentNotificationBannerHelper_Factory documentNotificationBannerHelperFactory;
  /**
   * One DocumentManager per component, built from documentApiClientFactory and the banner helper
   * factory. The user API client factory takes it, and so do the documents repositories, the
   * activation code view model, popular bets, my account and the regulation activity. A state
   * change made through one of them is therefore visible to all of them.
   */
  private Provider<DocumentManager> documentManager;
  /**
   * Built over apiRetrofit, sportsRetrofit and cacheKeyHelper. These are the same three inputs the
   * bets, sports, all-bets and match API client factories take, so all sport content clients talk
   * through the same pair of Retrofit instances.
   */
  private CompetitionApiClient_Factory competitionApiClientFactory;
  /**
   * Cached by DoubleCheck. It also takes eTagInterceptor, the same cached interceptor object that
   * okHttpClient installs, so this manager and the main HTTP client hold one interceptor instance.
   * Each CompetitionPresenter built by createCompetitionPresenter wraps this shared manager.
   */
  private Provider<CompetitionManager> competitionManager;
  /**
   * No DoubleCheck wraps this factory. In this file its only reader is AppUserManager_Factory, and
   * it takes userRetrofit, documentManager, networkConfigFactory and userAgentProvider. For that
   * reason documentManager and userAgentProvider must be assigned before it.
   */
  private UserApiClient_Factory userApiClientFactory;
  /**
   * Cached DAO shared by the single-slip presenter, the multiple-slip view model, the system-slip
   * presenter and each StakesProvider. Suggested stakes written through one of these are read back
   * by the others from the same object.
   */
  private Provider<SuggestedStakesDao> suggestedStakesDao;
  private BonusApiClient_Factory bonusApiClientFactory;
  /**
   * getBonusManager and getBonusManagerImpl return this provider's value directly. Bonus
   * interactors, bonus terms view models and outside callers of getBonusManager therefore hold the
   * same BonusManager that AppUserManager and the navigation were built with.
   */
  private Provider<BonusManager> bonusManager;
  /**
   * Cached over featureFlipManager and featureSupport. DocumentsHomeActivity and
   * DocumentsIdentityActivity both receive this one OcrHelper through their picture-activity
   * members.
   */
  private Provider<OcrHelper> ocrHelper;
  private FeatureFlipApiClient_Factory featureFlipApiClientFactory;
  private MatchApiClient_Factory matchApiClientFactory;
  private FeatureFlipPreferences_Factory featureFlipPreferencesFactory;
  /**
   * Cached. The match presenter and the bet-list presenter each wrap this same MatchManager, so a
   * match page and its bet list share whatever the manager holds.
   */
  private Provider<MatchManager> matchManager;
  /**
   * Cached over its API client factory, preferences factory and errorLoggerProvider. The user
   * manager, navigation, OCR helper, my-bets count, bottom tab bar, toolbar policy, claimable
   * popup, splash and tutorial wiring all read this one instance.
   */
  private Provider<FeatureFlipManager> featureFlipManager;
  private StreamingApiClient_Factory streamingApiClientFactory;
  /**
   * Cached. LoginSecureStorage objects built through loginSecureStorageFactory and those built by
   * getLoginSecureStorageImpl each get their own preference store, but they all share this one
   * KeystoreAccessor.
   */
  private Provider<KeystoreAccessor> keystoreAccessor;
  /**
   * ipRetrofit, sportRetrofit, betsRetrofit, casinoRetrofit, serverOverloadRetrofit, jwtRetrofit and
   * globalRetrofit all share the type Provider<Retrofit>. Only the field name tells them apart, so
   * passing one where another is expected still compiles and wires the wrong instance.
   */
  private Provider<Retrofit> ipRetrofit;
  /**
   * No DoubleCheck. AppUserManager_Factory takes this factory. The recap-login view model does not
   * use it: it builds its storage through getLoginSecureStorageImpl.
   */
  private LoginSecureStorage_Factory loginSecureStorageFactory;
  /**
   * Built over ipRetrofit, which sits on baseOkHttpClient. IP lookups therefore skip the JWT, ETag
   * and network-state interceptors that okHttpClient adds.
   */
  private IpApiClient_Factory ipApiClientFactory;
  /**
   * DoubleCheck makes this one AppUserManager per component. Most view models, presenters and
   * activity injections here read it, so every holder observes the same user manager object. It is
   * built only after its seven inputs exist.
   */
  private Provider<AppUserManager> appUserManager;
  /**
   * Cached navigation object. Each navigator, router, appNavigator and regulation-navigation slot
   * receives this value, and getBottomNavigationRouter returns it, so its type must be assignable
   * to every one of those parameter types.
   */
  private Provider<SwedishEndOfServiceNavigation> swedishEndOfServiceNavigation;
  private ImgStreamingProviderApiClient_Factory imgStreamingProviderApiClientFactory;
  private Provider<Retrofit> sportRetrofit;
  /**
   * Cached over imgStreamingConfigFactory and the streaming provider API client factory. That
   * factory builds on streamingRetrofitFactory and never touches okHttpClient.
   */
  private Provider<ImgStreamingProvider> imgStreamingProvider;
  private Provider<Retrofit> betsRetrofit;
  /**
   * Cached. createStreamingRepository wraps this manager for each live match header, so every
   * header's repository shares one StreamingManager.
   */
  private Provider<StreamingManager> streamingManager;
  /**
   * Cached over the config factory. The bets, sports, all-bets, competition and match client
   * factories each take it together with apiRetrofit and sportsRetrofit.
   */
  private Provider<CacheKeyHelper> cacheKeyHelper;
  private BetsApiClient_Factory betsApiClientFactory;
  private MyBetsCountApiClient_Factory myBetsCountApiClientFactory;
  /**
   * Cached over the bets API client factory. Only createPopularBetsViewModel reads it.
   */
  private Provider<PopularBetsManager> popularBetsManager;
  /**
   * Cached. It is built from appUserManager, placeBetManager, appLifecycleObserver,
   * featureFlipManager and its own API client factory. MyBetsInteractor and
   * ToolbarVisibilityPolicy both read this instance, so both see the same bet count source.
   */
  private Provider<MyBetsCountManager> myBetsCountManager;
  /**
   * Cached over the features module from the Builder and userRetrofit. build() always fills that
   * module, so this provider never receives null.
   */
  private Provider<InAppCommunicationApiClient> inAppCommunicationApiClient;
  private CashoutApiClient_Factory cashoutApiClientFactory;
  private MissionApiClient_Factory missionApiClientFactory;
  /**
   * Not cached, so each get builds a new CashoutManager. Its only reader here is cashoutPresenter,
   * and that one is DoubleCheck'd, so in practice the component holds the manager built for that
   * single presenter.
   */
  private CashoutManager_Factory cashoutManagerFactory;
  /**
   * Cached value from the AppLifecycleObserverFactory instance. Each activity base block receives
   * it as its lifecycle observer, getLifecycleObserver returns it, and missionManager,
   * inAppCommunicationManager, myBetsCountManager and appErrorManager are built over it.
   */
  private Provider<AppLifecycleObserver> appLifecycleObserver;
  /**
   * One CashoutPresenter per component. MyBetsCashoutFragment and CashoutDialogFragment both
   * receive this same object, so the cashout list and the cashout dialog share presenter state.
   */
  private Provider<CashoutPresenter> cashoutPresenter;
  /**
   * Cached. The in-app communication manager, place-bet manager, deposit activity and dialogs, my
   * account fragment, claimable popup and both mission-claim view models all read this one
   * MissionManager.
   */
  private Provider<MissionManager> missionManager;
  /**
   * Cached. It is built from its API client, the preferences factory, appUserManager,
   * missionManager and the lifecycle observer. placeBetManager and sportInAppFullScreenManager
   * depend on it, so it is wired before them.
   */
  private Provider<InAppCommunicationManager> inAppCommunicationManager;
  private PlaceBetApiClient_Factory placeBetApiClientFactory;
  /**
   * Assigned only in initialize2 and null until then. getCasinoApiClient reads it, so any casino
   * repository must be built after the constructor has finished both steps.
   */
  private Provider<Retrofit> casinoRetrofit;
  /**
   * moduleParams is the only argument to every ConfigProviderFactory.provideConfig and
   * ContextFactory.provideContext call below. Every config and Context value these getters hand
   * out comes from it, so it must be set before any of them runs.
   */
  private app.di.module.ModuleParams moduleParams;
  /**
   * Set to the same provider as ratingAppPreferences, right after it in initialize. Both names
   * return the one cached rating preferences object.
   */
  private Provider<app.rating2.RatingAppPreferences> ratingAppPreferencesProvider;
  /**
   * Not a cached provider. initialize2 sets it to the method reference
   * this::createCasinoFeatureFlag, so each get reads the config again and returns a new flag
   * object.
   */
  private Provider<casino.analytics.flag.FeatureFlag> casinoFeatureFlag;
  /**
   * Read only by getRegulationInteractor, which passes it to a static provide call. It must be
   * assigned before that getter runs.
   */
  private AppModule appModuleRef;
  /**
   * Cached. The bet view holders, the recap fragment, the main slip fragment and every slip
   * presenter share it, and firstBetTutorialManager and myBetsCountManager are built over it.
   */
  private Provider<PlaceBetManager> placeBetManager;
  /**
   * Built in initialize2, after realityCheckManager, registerHelperFactory and
   * documentNotificationBannerHelperFactory already exist. getSportUserManager returns it.
   */
  private Provider<SportUserManager> sportUserManager;
  /**
   * The first value created in initialize, from the Builder's config module. Each cached binding
   * that needs a Context takes this factory rather than calling ContextFactory.provideContext.
   */
  private app.di.module.ContextFactory contextFactory;
  /**
   * Cached over the preferences factory, placeBetManager and sportFeatures. The first-bet finish
   * and pop-in view models both wrap this instance.
   */
  private Provider<FirstBetTutorialManager> firstBetTutorialManager;
  /**
   * Built last of all in initialize2 from the features module, inAppCommunicationManager,
   * swedishEndOfServiceNavigation and lockManager. getFullScreenManager returns it.
   */
  private Provider<SportInAppFullScreenManager> sportInAppFullScreenManager;
  /**
   * The factory form of the config. Cached bindings take it in initialize. The helper methods
   * below call the static ConfigProviderFactory.provideConfig or provideNonNullConfig on
   * moduleParams instead.
   */
  private app.di.module.ConfigProviderFactory configProviderFactory;
  /**
   * Cached over the bets API client factory. The slip presenters and view models, the selection
   * view models, the change observers, CompetitionPresenter, the tutorial activity and
   * BetCartManager all wrap this one BettingSlipManager.
   */
  private Provider<BettingSlipManager> bettingSlipManager;
  private EmarsysTrackerHelper_Factory emarsysTrackerHelperFactory;
  private BetsSettingsApiClient_Factory betsSettingsApiClientFactory;
  /**
   * Cached. The slip presenters, validators, cart view models, multiplus managers, the splash view
   * model, my account and the live actions view all read it, so bet settings are held in one
   * object.
   */
  private Provider<BetsSettingsManager> betsSettingsManager;
  /**
   * The same provider object as appAnalyticsTracker. Injection code reads the tracker under this
   * name, and both names return the one cached tracker.
   */
  private Provider<AppAnalyticsTracker> appAnalyticsTrackerProvider;
  /**
   * Not cached. It is built over betsSettingsManager, and its only reader here is
   * BetCartManagerFactory.
   */
  private BetsSettingsBoundFactory betsSettingsBoundFactory;
  /**
   * Cached value from AppNavigatorFactory. It is injected into slots named for regulation
   * behavior, sport compliance, locale provider, configuration and app config, so its type must be
   * assignable to each of those parameter types.
   */
  private Provider<com.jaldavex.androidsportmodule.core.sportfeatures.SportFeatures> sportFeatures;
  /**
   * The same DoubleCheck provider as transientMessageHandler. Message displayer and message
   * handler slots all get the one cached TransientMessageHandler.
   */
  private Provider<com.jaldavex.androidusermodule.android.message.TransientMessageHandler> messageHandler;
  /**
   * One cached interceptor. baseOkHttpClient and okHttpClient install it, and so does every client
   * built by getStethoOkHttpClient.
   */
  private Provider<StethoInterceptor> stethoInterceptor;
  /**
   * Cached Retrofit service over userRetrofit. appErrorApiClientFactory wraps it, and so both
   * appErrorManager and realityCheckManager reach the error API through it.
   */
  private Provider<AppErrorService> appErrorService;
  /**
   * Cached over the config factory and installed in both baseOkHttpClient and okHttpClient, so
   * both clients add headers through the same interceptor object.
   */
  private Provider<HeaderInterceptor> headerInterceptor;
  private AppErrorApiClient_Factory appErrorApiClientFactory;
  /**
   * Built on baseOkHttpClient, so server overload calls do not pass through jwtInterceptor,
   * eTagInterceptor or networkStateInterceptor.
   */
  private Provider<Retrofit> serverOverloadRetrofit;
  private ServerOverloadApiClient_Factory serverOverloadApiClientFactory;
  /**
   * Cached trust manager built from the Context and the error logger. The SSL socket factory and
   * both OkHttp clients use it, and the web activities, the more-games fragment and the match
   * detail fragment factory receive this same instance.
   */
  private Provider<X509TrustManager> trustManager;
  /**
   * Cached over trustManager. baseOkHttpClient and okHttpClient each take it along with the trust
   * manager itself.
   */
  private Provider<SSLSocketFactory> sslSocketFactory;
  /**
   * okHttpClient and authenticatedOkHttpClient have the same type. As with the Retrofit providers, the
   * field name is the only thing keeping the two apart.
   */
  private Provider<OkHttpClient> okHttpClient;
  private SportsApiClient_Factory sportsApiClientFactory;
  /**
   * Cached over its API client, a DAO created inline and errorLoggerProvider. allBetsManager is
   * built on it, and SportsViewModel and SportCompetitionList read it directly.
   */
  private Provider<SportsManager> sportsManager;
  /**
   * Built on baseOkHttpClient, not okHttpClient. okHttpClient depends on jwtInterceptor, which
   * depends on the JWT API client built over this Retrofit. Building this on okHttpClient would
   * make the graph circular.
   */
  private Provider<Retrofit> jwtRetrofit;
  private AllBetsApiClient_Factory allBetsApiClientFactory;
  /**
   * Not cached. It is built over jwtRetrofit, the config factory and errorLoggerProvider, and
   * jwtInterceptor is its only reader.
   */
  private JwtApiClient_Factory jwtApiClientFactory;
  /**
   * Cached over sportsManager, its own API client factory, the tracker and the logger. The
   * all-bets presenter is built on it, and MainActivity receives it directly.
   */
  private Provider<AllBetsManager> allBetsManager;
  /**
   * Cached. It reaches jwtRetrofit only through jwtApiClientFactory, and it must exist before
   * okHttpClient is built.
   */
  private Provider<JwtInterceptor> jwtInterceptor;
  /**
   * Assigned only after allBetsPresenterProvider, which therefore takes a lambda instead.
   * allBetsPresenter and sportUserManager in initialize2 read this factory.
   */
  private RegisterHelper_Factory registerHelperFactory;
  /**
   * One cached instance. okHttpClient, competitionManager and matchManager all hold it, so the
   * HTTP layer and both managers work with the same interceptor object.
   */
  private Provider<ETagInterceptor> eTagInterceptor;
  /**
   * Cached. networkStateInterceptor and appErrorManager share it.
   */
  private Provider<NetworkManager> networkManager;
  /**
   * Cached over networkManager and installed only in okHttpClient.
   */
  private Provider<NetworkStateInterceptor> networkStateInterceptor;
  /**
   * Cached Retrofit service over userRetrofit. realityCheckApiClientFactory wraps it.
   */
  private Provider<RealityCheckService> realityCheckService;
  private Provider<OkHttpClient> authenticatedOkHttpClient;
  private RealityCheckApiClient_Factory realityCheckApiClientFactory;
  /**
   * The same provider as userRetrofit. RegisterApiClient, BonusApiClient, ForgotPasswordApiClient
   * and casino.CasinoRepository read the main Retrofit under this name.
   */
  private Provider<Retrofit> globalRetrofit;
  /**
   * Cached over the reality check API client and the app error API client. The reality-check data
   * providers, controller and responsible gaming view model all wrap it, and sportUserManager
   * takes it as well.
   */
  private Provider<RealityCheckManager> realityCheckManager;
  private DocumentApiClient_Factory documentApiClientFactory;
  /**
   * Not wrapped in DoubleCheck, so nothing here caches the PreferenceStore it returns.
   * getPreferenceManagerImpl calls its get for the register, banner and low-balance helpers, and
   * several cached bindings in initialize take the factory itself.
   */
  private PreferencesManagerFactory preferencesManagerFactory;

  /**
   * Cached over the preferences factory and betsSettingsManager. It is also exposed as
   * liveUpdateControllerProvider.
   */
  private Provider<LiveUpdateController> liveUpdateController;

  /**
   * Cached user agent provider. The user API client factory and the recap-login view model share
   * it.
   */
  private Provider<UserAgentProvider> userAgentProvider;

  /**
   * Cached over contextFactory. It is also exposed as featureSupportProvider, and ocrHelper is
   * built on it.
   */
  private Provider<FeatureSupport> featureSupport;

  /**
   * Not cached. It is built over the config factory, and imgStreamingProvider is its only reader.
   */
  private ImgStreamingConfigFactory imgStreamingConfigFactory;

  /**
   * Not cached. It is built from the config factory, baseOkHttpClient and the network config, so
   * the streaming provider's API client factory works on the base client.
   */
  private StreamingRetrofitFactory streamingRetrofitFactory;

  /**
   * Built with SportsRetrofitFactory on okHttpClient and also exposed as universeRetrofit. Sport
   * content clients, place bet, bets settings, streaming, my-bets count, cashout, settings,
   * limits, account regulation, landing and personal information clients all sit on it.
   */
  private Provider<Retrofit> apiRetrofit;

  /**
   * Built with ConfigRetrofitFactory on okHttpClient. The bets, sports, all-bets, competition and
   * match clients take it as a second Retrofit next to apiRetrofit.
   */
  private Provider<Retrofit> sportsRetrofit;

  /**
   * Assigned in initialize2 from the CasinoApiProvider instance. It is also exposed as
   * analyticsTracker, and the casino dialogs, views and game search read it.
   */
  private Provider<CasinoEventTracker> casinoEventTracker;

  /**
   * Cached Moshi from MoshiProvider. Only casinoRetrofit takes it.
   */
  private Provider<Moshi> jsonParser;

  /**
   * The Builder's AppModule, stored in initialize. getRegulationInteractor reads its Moshi config.
   */
  private AppModule appModule;

  /**
   * Cached over the preferences factory. placeBetManager takes this provider, while the helper
   * methods read the same value through ratingAppPreferencesProvider.
   */
  private Provider<app.rating2.RatingAppPreferences> ratingAppPreferences;

  /**
   * Set in initialize2 to the same object as moduleParams. provideConfig(configModule) and
   * provideConfig(moduleParams) therefore receive the same argument.
   */
  private app.di.module.ModuleParams configModule;

  /**
   * Cached over the tracker, with a raw cast. It is also exposed as backToTopManagerProvider, and
   * the casino lobby and selection details fragments read it under this name.
   */
  private Provider<BackToTopManager> backToTopManager;

  /**
   * Built from the tracker module, contextFactory, the tracker helper factory, the config factory
   * and appsFlyerDataProvider. It is also exposed as appAnalyticsTrackerProvider.
   */
  private Provider<AppAnalyticsTracker> appAnalyticsTracker;

  /**
   * Not cached, over appUserManager and betsSettingsManager. BetCartManager takes it, while the
   * slip presenters use createBettingSlipValidator instead.
   */
  private BettingSlipValidator_Factory bettingSlipValidatorFactory;

  /**
   * Cached transient message handler from TransientMessageHandlerFactory. It is also exposed as
   * messageHandler and passed to BetCartManager.
   */
  private Provider<TransientMessageHandler> transientMessageHandler;

  /**
   * Built with SingleCheck from the AppModule. errorLoggerProvider is its only reader here.
   */
  private Provider<app.errors.LogLevelMapper> logLevelMapper;

  /**
   * Cached ErrorLogger over logLevelMapper, also exposed as errorLogger. The trust manager, JWT
   * client, feature flips, sports, all bets, matches and cashout all log through it.
   */
  private Provider<ErrorLogger> errorLoggerProvider;

  /**
   * Cached. It is built from contextFactory, networkManager, the app error and server overload API
   * clients, sportFeatures and the lifecycle observer. It is also exposed as errorHandler.
   */
  private Provider<AppErrorManager> appErrorManager;

  /**
   * Cached over ten inputs and also exposed as betCartManagerProvider. Popular bets, all bets,
   * outrights, MainActivity and the tutorial screens share this one cart.
   */
  private Provider<BetCartManager> betCartManager;

  /**
   * The client without the JWT, ETag, network-state and URL-encoding interceptors. It holds only
   * the Stetho and header interceptors with the shared SSL setup. jwtRetrofit,
   * serverOverloadRetrofit, ipRetrofit and the streaming Retrofit factory build on it.
   */
  private Provider<OkHttpClient> baseOkHttpClient;

  /**
   * Not cached, built from the AppModule. Each Retrofit binding and the user and streaming
   * managers take it.
   */
  private NetworkConfigFactory networkConfigFactory;

  /**
   * A second DoubleCheck over AllBetsPresenterFactory, with registerHelperFactory as the helper
   * source. It is a separate cache from allBetsPresenterProvider, so the two would hold different
   * presenter objects.
   */
  private Provider<AllBetsPresenter> allBetsPresenter;

  /**
   * Cached value from the PresenterFactory instance. The all-bets filter gets it as its flag store
   * and the admin activity as its feature configurator.
   */
  private Provider<FlagStore> flagStore;

  /**
   * The main Retrofit, built with RetrofitFactory on okHttpClient and also exposed as
   * globalRetrofit. The user, document, bonus, feature flip, mission, in-app, app error and
   * reality check clients are built on it.
   */
  private Provider<Retrofit> userRetrofit;

  /**
   * Cached over contextFactory. Each createLoginViewModel call passes this same checker.
   */
  private Provider<FingerprintAvailabilityChecker> fingerprintAvailabilityChecker;
    /**
     * The same provider as liveUpdateController. Tooltip view models, match presenters, live
     * headers and live actions views all read one controller through it.
     */
    private Provider<com.jaldavex.androidsportmodule.features.match.liveupdate.LiveUpdateController> liveUpdateControllerProvider;
    /**
     * The same provider as featureSupport. The admin view model reads it under this name.
     */
    private Provider<app.features.FeatureSupport> featureSupportProvider;
    /**
     * This is one of four Provider<remote.ApiClient> fields, and it backs LandingApiClient only.
     * JwtApiClient reads jwtRetrofitProvider, and the settings, limits and account regulation
     * clients read apiRetrofit. Swapping these fields changes which remote.ApiClient each client is built
     * on.
     */
    private Provider<Retrofit> universeRetrofit;
    /**
     * Cached from SportPredefinedStakesManagerFactory over the AppModule. createStakesProvider
     * combines it with the suggested stakes DAO.
     */
    private Provider<SportPredefinedStakesManager> predefinedStakesManager;
    /**
     * The same provider as casinoEventTracker. The game, start game and lobby view models and the
     * admin activity's casino tracker slot read it under this name.
     */
    private Provider<casino.analytics.CasinoEventTracker> analyticsTracker;
    /**
     * The same provider as backToTopManager, so fragments reading either name share one
     * back-to-top manager.
     */
    private Provider<app.ui.backtotop.BackToTopManager> backToTopManagerProvider;
    /**
     * The same provider as appErrorManager. Each activity base block uses it as its connectivity
     * handler, the splash view model takes it, and getErrorHandler returns it.
     */
    private Provider<AppErrorManager> errorHandler;
    /**
     * The same provider as betCartManager.
     */
    private Provider<com.jaldavex.androidsportmodule.core.bettingslip.BetCartManager> betCartManagerProvider;
    /**
     * This is the remote.ApiClient that JwtApiClient receives, not the one behind the other API clients.
     */
    private Provider<Retrofit> jwtRetrofitProvider;
    /**
     * This is the OkHttpClient handed to StartGameViewModel: the main client, okHttpClient.
     */
    private Provider<OkHttpClient> mainOkHttpClient;

  /**
   * The same provider as errorLoggerProvider, so both names return the one cached ErrorLogger.
   */
  private Provider<ErrorLogger> errorLogger;

  /**
   * DoubleCheck over the NavigatorFactory instance. Every lockManager.get() returns the same
   * LockManager, including the second reads made by the deposit, withdraw, slip and tutorial
   * activities.
   */
  private Provider<LockManager> lockManager;

  /**
   * DoubleCheck over AllBetsPresenterFactory. AllBetsFragment and AllBetsFilterFragment both read
   * it, so the list and its filter share one presenter.
   */
  private Provider<AllBetsPresenter> allBetsPresenterProvider;

  /**
   * Cached. The analytics tracker is built over it, and getAppsFlyerDataProvider returns it.
   */
  private Provider<analytics.rox.AppsFlyerDataProvider> appsFlyerDataProvider;
    private Provider<Retrofit> depositApiRetrofit;

  /**
   * Builds a new view model on every call, and nothing here caches it. getMultiplusBonusManager()
   * runs twice per build: once for the view model itself and once inside getReOfferManager() for
   * its new ReOfferManager.
   */
  private MultipleBettingSlipViewModel getMultipleBettingSlipViewModel() {
    // Java evaluates these arguments left to right. The seven provider reads return cached
    // objects. getMultiplusBonusManager, getBettingSlipValidator and getReOfferManager each build
    // new objects, and getReOfferManager runs last, building a second MultiplusBonusManager inside
    // it.
    return new MultipleBettingSlipViewModel(bettingSlipManager.get(), getMultiplusBonusManager(), appUserManager.get(), placeBetManager.get(), betsSettingsManager.get(), appAnalyticsTrackerProvider.get(), suggestedStakesDao.get(), sportFeatures.get(), getBettingSlipValidator(), getReOfferManager());
  }

  /**
   * Builds a MyBetsInteractor on each call from the cached user manager and my-bets count manager.
   * createMyBetsInteractor forwards here, so each MyBetsFragment gets its own interactor over
   * shared managers.
   */
  private com.jaldavex.androidsportmodule.features.main.mybets.MyBetsInteractor getMyBetsInteractor() {
    return new com.jaldavex.androidsportmodule.features.main.mybets.MyBetsInteractor(appUserManager.get(), myBetsCountManager.get());
  }

  /**
   * Typed as Object and handed through createSingleBettingSlipPresenter to the single-slip
   * fragment injector. It takes eight inputs, six from cached providers. The validator and the
   * re-offer manager are new for each presenter, and that re-offer manager brings its own
   * MultiplusBonusManager.
   */
  private Object getSingleBettingSlipPresenter() {
    return SingleBettingSlipPresenterFactory.newInstance(bettingSlipManager.get(), appUserManager.get(), betsSettingsManager.get(), placeBetManager.get(), appAnalyticsTrackerProvider.get(), suggestedStakesDao.get(), getBettingSlipValidator(), getReOfferManager());
  }

  /**
   * Each call asks the factory for a client built from the Stetho interceptor and the application
   * Context. createHlsPlayer calls this once for each HlsPlayer it builds.
   */
  private OkHttpClient getStethoOkHttpClient() {
    // This is the static factory in app.sport.di.network, not the app.di.module factory behind
    // baseOkHttpClient, and nothing caches its result. Each HlsPlayer therefore gets a separately
    // built client that shares only the cached Stetho interceptor.
    return app.sport.di.network.OkHttpClientFactory.provideOkHttpClient(stethoInterceptor.get(), app.di.module.ContextFactory.provideContext(moduleParams));
  }

  /**
   * The argument order differs from getSingleBettingSlipPresenter and getMultipleBettingSlipViewModel,
   * although several inputs are the same. Arguments are positional, so each list follows its own
   * constructor and must be changed together with it.
   */
  private com.jaldavex.androidsportmodule.features.bettingslip.system.SystemBetPresenter createSystemBetPresenter() {
    // The inputs match the single-slip presenter's, but placeBetManager moves after
    // suggestedStakesDao. Each system presenter still gets its own validator and re-offer manager.
    return new com.jaldavex.androidsportmodule.features.bettingslip.system.SystemBetPresenter(bettingSlipManager.get(), appUserManager.get(), betsSettingsManager.get(), appAnalyticsTrackerProvider.get(), suggestedStakesDao.get(), placeBetManager.get(), getBettingSlipValidator(), getReOfferManager());
  }

  /**
   * This builder pairs appUserManager with the moduleParams config and
   * getWebViewUrlHelper(). The public web page, bonus, deposit, register web and
   * responsible-gaming builders below follow the same pattern, calling that helper once per build.
   */
  private com.jaldavex.androidsportmodule.features.notificationweb.NotificationWebViewModel createNotificationWebViewModel() {
    // This call uses provideConfig, while the mailbox, transactions and account status builders
    // use provideNonNullConfig with the same moduleParams. injectNotificationWebActivity is the
    // only caller.
    return new com.jaldavex.androidsportmodule.features.notificationweb.NotificationWebViewModel(appUserManager.get(), app.di.module.ConfigProviderFactory.provideConfig(moduleParams), getWebViewUrlHelper());
  }

  /**
   * Needs only the config. injectBirthdateField calls it, so each birthdate field gets its own
   * view model.
   */
  private com.jaldavex.androidsportmodule.features.register.birthdate.BirthdateViewModel createBirthdateViewModel() {
    return new com.jaldavex.androidsportmodule.features.register.birthdate.BirthdateViewModel(app.di.module.ConfigProviderFactory.provideConfig(moduleParams));
  }

  /**
   * Each OddView gets its own SelectionViewModel, and all of them wrap the one cached
   * BettingSlipManager, so every odd button reads the same slip.
   */
  private com.jaldavex.androidsportmodule.core.ui.widget.selection.SelectionViewModel createSelectionViewModel() {
    return new com.jaldavex.androidsportmodule.core.ui.widget.selection.SelectionViewModel(bettingSlipManager.get());
  }

  /**
   * Each call wraps the globalRetrofit instance in a new BonusApiClient.
   */
  private BonusApiClient createBonusApiClient() {
    return new BonusApiClient(globalRetrofit.get());
  }

  /**
   * The event, competition event and market view holders each get a new observer from here. Since
   * every observer wraps the cached BettingSlipManager, they all watch one slip.
   */
  private com.jaldavex.androidsportmodule.core.bettingslip.BettingSlipChangeObserver createBettingSlipChangeObserver() {
    return new com.jaldavex.androidsportmodule.core.bettingslip.BettingSlipChangeObserver(bettingSlipManager.get());
  }

  /**
   * Typed as Object. createBonusInteractor forwards here, and BonusListActivity is the only
   * target. getBonusManagerImpl supplies the cached BonusManager.
   */
  private Object getBonusInteractor() {
    return com.jaldavex.androidsportmodule.features.bonus.BonusInteractorFactory.newInstance(getBonusManagerImpl());
  }

  /**
   * Three helpers are built per call: a RegisterHelper, a DocumentNotificationBannerHelper and a
   * LowBalanceBannerHelper, each over getPreferenceManagerImpl. The six managers come from cached
   * providers.
   */
  private com.jaldavex.androidsportmodule.features.main.popularbets.PopularBetsViewModel createPopularBetsViewModel() {
    return new com.jaldavex.androidsportmodule.features.main.popularbets.PopularBetsViewModel(popularBetsManager.get(), appUserManager.get(), documentManager.get(), inAppCommunicationManager.get(), sportFeatures.get(), getRegisterHelperImpl(), getDocumentNotificationBannerHelperImpl(), getLowBalanceBannerHelper(), firstBetTutorialManager.get());
  }

  /**
   * Wraps only the shared BonusManager. BonusTermsAndConditionsActivity gets one per injection
   * through createBonusTermsViewModel.
   */
  private com.jaldavex.androidsportmodule.features.bonus.BonusTermsViewModel getBonusTermsViewModel() {
    return new com.jaldavex.androidsportmodule.features.bonus.BonusTermsViewModel(getBonusManagerImpl());
  }

  /**
   * Pairs the user manager and config with a new WebViewUrlHelper. injectPublicWebPage is its only
   * caller.
   */
  private com.jaldavex.androidsportmodule.features.publicwebpage.PublicWebPageViewModel createPublicWebPageViewModel() {
    return new com.jaldavex.androidsportmodule.features.publicwebpage.PublicWebPageViewModel(appUserManager.get(), app.di.module.ConfigProviderFactory.provideConfig(moduleParams), getWebViewUrlHelper());
  }

  /**
   * The same inputs as the public web page model plus the analytics tracker. createBonusViewModel
   * forwards here for BonusActivity.
   */
  private com.jaldavex.androidsportmodule.features.bonus.BonusViewModel getBonusViewModel() {
    return new com.jaldavex.androidsportmodule.features.bonus.BonusViewModel(appUserManager.get(), app.di.module.ConfigProviderFactory.provideConfig(moduleParams), getWebViewUrlHelper(), appAnalyticsTrackerProvider.get());
  }

  /**
   * A new RatingPolicyImpl per call. Any shared state comes only through ratingAppPreferencesProvider.
   */
  private app.rating2.RatingPolicyImpl getRatingPolicy() {
    return new app.rating2.RatingPolicyImpl(ratingAppPreferencesProvider.get());
  }

  /**
   * Built per BottomTabBarView from the cached feature flips, tracker and navigation plus the
   * config from moduleParams.
   */
  private com.jaldavex.androidsportmodule.core.ui.widget.bottombar.BottomTabBarViewModel createBottomTabBarViewModel() {
    return new com.jaldavex.androidsportmodule.core.ui.widget.bottombar.BottomTabBarViewModel(featureFlipManager.get(), appAnalyticsTrackerProvider.get(), swedishEndOfServiceNavigation.get(), app.di.module.ConfigProviderFactory.provideConfig(moduleParams));
  }

  /**
   * Each rating dialog gets its own presenter, but all of them share the cached rating
   * preferences, tracker and sport features.
   */
  private app.rating.RatingPromptPresenter getRatingPromptPresenter() {
    return new app.rating.RatingPromptPresenter(ratingAppPreferencesProvider.get(), appAnalyticsTrackerProvider.get(), sportFeatures.get());
  }

  /**
   * Needs only the cached bets settings manager. Each CartButton gets its own CartViewModel.
   */
  private com.jaldavex.androidsportmodule.core.ui.widget.cart.CartViewModel createCartViewModel() {
    return new com.jaldavex.androidsportmodule.core.ui.widget.cart.CartViewModel(betsSettingsManager.get());
  }

  /**
   * Builds its own MultiplusBonusManager on each call. A re-offer manager therefore never shares
   * one with the slip presenter or view model that receives it.
   */
  private com.jaldavex.androidsportmodule.features.bettingslip.reoffer.ReOfferManager getReOfferManager() {
    return new com.jaldavex.androidsportmodule.features.bettingslip.reoffer.ReOfferManager(getMultiplusBonusManager(), sportFeatures.get());
  }

  /**
   * Combines casinoRetrofit, globalRetrofit and the user manager. getCasinoRepository builds
   * a new one every time it runs.
   */
  private casino.CasinoRepository getCasinoApiClient() {
    // Reads casinoRetrofit, which is set only in initialize2. Calling this before that step would
    // throw a NullPointerException on the unset field.
    return new casino.CasinoRepository(casinoRetrofit.get(), globalRetrofit.get(), appUserManager.get());
  }

  /**
   * Built only for RealityCheckDialogFragment, from the cached user manager and reality check
   * manager.
   */
  private com.jaldavex.androidsportmodule.features.responsiblegaming.realitycheck.RealityCheckController createRealityCheckController() {
    return new com.jaldavex.androidsportmodule.features.responsiblegaming.realitycheck.RealityCheckController(appUserManager.get(), realityCheckManager.get());
  }

  /**
   * Two fresh repositories are created per call. Every CasinoViewModel from
   * casinoViewModel therefore owns its own CasinoRepository and CasinoGameRepository.
   */
  private com.jaldavex.androidcasinomodule.domain.model.CasinoRepository getCasinoRepository() {
    return createCasinoRepository();
  }

  /**
   * Each activity base block calls this, so every activity gets its own data provider, and all of
   * them sit over the one RealityCheckManager.
   */
  private com.jaldavex.androidsportmodule.features.responsiblegaming.realitycheck.RealityCheckDataProvider createRealityCheckDataProvider() {
    return new com.jaldavex.androidsportmodule.features.responsiblegaming.realitycheck.RealityCheckDataProvider(realityCheckManager.get());
  }

  /**
   * Each call builds a new repository pair through getCasinoRepository and reads
   * casinoFeatureFlag. That provider is not cached, so the flag is also new each time.
   */
  private casino.lobby.CasinoViewModel casinoViewModel() {
    return new casino.lobby.CasinoViewModel(getCasinoRepository(), appUserManager.get(), casinoFeatureFlag.get());
  }

  /**
   * Takes both the moduleParams config and appAnalyticsTrackerProvider. These are separate inputs from separate
   * sources, not two routes to one value.
   */
  private reg.jaldavex.sport.features.recaplogin.RecapLoginRegViewModel getRecapLoginRegViewModel() {
    // getLoginSecureStorageImpl builds a storage with a new PreferenceStore. The KeystoreAccessor
    // inside it is the cached one, as are the user manager, rating preferences, tracker and user
    // agent provider.
    return new reg.jaldavex.sport.features.recaplogin.RecapLoginRegViewModel(appUserManager.get(), getLoginSecureStorageImpl(), app.di.module.ConfigProviderFactory.provideConfig(moduleParams), ratingAppPreferencesProvider.get(), appAnalyticsTrackerProvider.get(), userAgentProvider.get());
  }

  /**
   * Each civil ID field gets its own validator over a new RegisterApiClient on globalRetrofit.
   */
  private com.jaldavex.androidsportmodule.features.register.identity.CivilIdValidator createCivilIdValidator() {
    return new com.jaldavex.androidsportmodule.features.register.identity.CivilIdValidator(getRegisterApiClientImpl());
  }

  /**
   * Takes the tracker, the user manager and the config. injectReferAFriendActivity calls it once
   * per activity.
   */
  private com.jaldavex.androidsportmodule.features.referafriend.ReferAFriendViewModel createReferAFriendViewModel() {
    return new com.jaldavex.androidsportmodule.features.referafriend.ReferAFriendViewModel(appAnalyticsTrackerProvider.get(), appUserManager.get(), app.di.module.ConfigProviderFactory.provideConfig(moduleParams));
  }

  /**
   * CompetitionFragment, CompetitionEventsFragment and CompetitionOutrightFragment each get a
   * separate presenter from here. The three managers are shared, and each presenter gets its own
   * DateHelper.
   */
  private app.sport.competition.model.CompetitionPresenter createCompetitionPresenter() {
    return new app.sport.competition.model.CompetitionPresenter(competitionManager.get(), sportsManager.get(), bettingSlipManager.get(), getDateHelperImpl());
  }

  /**
   * Shared by CivilIdValidator, UsernameValidationField and ReferralCodeValidator. Each of those
   * receives its own RegisterApiClient, and all of them sit over the same globalRetrofit
   * instance.
   */
  private RegisterApiClient getRegisterApiClientImpl() {
    return new RegisterApiClient(globalRetrofit.get());
  }

  /**
   * A new DateHelper per call, reading the config derived from moduleParams. CompetitionPresenter
   * gets its own one on each build.
   */
  private com.jaldavex.androidsportmodule.core.bettingslip.UserSessionProvider createUserSessionProvider() {
    // Web-based activities receive the result in their user view model slot, one per injection. It
    // takes the cached user manager and errorLoggerProvider.
    return new com.jaldavex.androidsportmodule.core.bettingslip.UserSessionProvider(appUserManager.get(), errorLoggerProvider.get());
  }

  /**
   * No field caches this helper. Each scoreboard, competition events fragment, cashout list, recap
   * dialog, reality-check dialog and documents home screen gets a new DateHelper over
   * provideConfig(moduleParams).
   */
  private DateHelper getDateHelperImpl() {
    return new DateHelper(app.di.module.ConfigProviderFactory.provideConfig(moduleParams));
  }

  /**
   * A RegisterHelper over whatever getPreferenceManagerImpl returns. The login fragment,
   * splash-based activities, popular bets, toolbar policy, register web view model and the
   * all-bets lambda each get their own.
   */
  private RegisterHelper getRegisterHelperImpl() {
    return new RegisterHelper(getPreferenceManagerImpl());
  }

  /**
   * Unlike the other web view models, the deposit one also takes the cached in-app communication
   * manager. It gets its own WebViewUrlHelper.
   */
  private DepositViewModel createDepositViewModel() {
    return new DepositViewModel(appUserManager.get(), appAnalyticsTrackerProvider.get(), app.di.module.ConfigProviderFactory.provideConfig(moduleParams), getWebViewUrlHelper(), inAppCommunicationManager.get());
  }

  /**
   * ReferralFieldView receives this validation field, which is built on a new RegisterApiClient.
   */
  private com.jaldavex.androidsportmodule.features.register.referral.UsernameValidationField createUsernameValidationField() {
    return new com.jaldavex.androidsportmodule.features.register.referral.UsernameValidationField(getRegisterApiClientImpl());
  }

  /**
   * Builds a new helper per call over getPreferenceManagerImpl. documentNotificationBannerHelper,
   * createDocumentNotificationMapper and createPopularBetsViewModel go through here.
   */
  private DocumentNotificationBannerHelper getDocumentNotificationBannerHelperImpl() {
    return new DocumentNotificationBannerHelper(getPreferenceManagerImpl());
  }


  /**
   * Wraps a new banner helper. Only the document notification layout receives the mapper.
   */
  private com.jaldavex.androidsportmodule.features.documents.notification.DocumentNotificationMapper createDocumentNotificationMapper() {
    return new com.jaldavex.androidsportmodule.features.documents.notification.DocumentNotificationMapper(getDocumentNotificationBannerHelperImpl());
  }

  /**
   * Unlike the other web view models, this one also takes a RegisterHelper, built per call.
   * RegisterRegActivity is its only target.
   */
  private com.jaldavex.androidsportmodule.features.register.RegisterWebViewModel getRegisterWebViewModel() {
    return new com.jaldavex.androidsportmodule.features.register.RegisterWebViewModel(appUserManager.get(), app.di.module.ConfigProviderFactory.provideConfig(moduleParams), getWebViewUrlHelper(), getRegisterHelperImpl());
  }

  /**
   * Both document picture activities and the upload dialog get a repository from here. Each wraps
   * the shared DocumentManager and the config from moduleParams.
   */
  private DocumentsRepository createDocumentsRepository() {
    return new DocumentsRepository(documentManager.get(), app.di.module.ConfigProviderFactory.provideConfig(moduleParams));
  }

  /**
   * Java evaluates arguments left to right. getAccountRegulationManager() and the two provider reads
   * therefore run before the static provide call on appModuleRef, and getLimitsManager() runs last. Any
   * side effect in an earlier argument happens before the later ones are built.
   */
  private RegulationInteractor getRegulationInteractor() {
    // The Moshi config comes from appModule, the AppModule stored in initialize.
    // getAccountRegulationManager and getLimitsManager each build a new manager with a new API
    // client on apiRetrofit.
    return reg.jaldavex.sport.features.regulation.RegulationInteractor_Factory.newInstance(getAccountRegulationManager(), sportFeatures.get(), appUserManager.get(), appModule.getMoshiConfig(), getLimitsManager());
  }

  /**
   * provideContext(moduleParams) runs twice per player, once here and once inside
   * getStethoOkHttpClient. Both use the same moduleParams.
   */
  private com.jaldavex.androidsportmodule.core.player.HlsPlayer createHlsPlayer() {
    return new com.jaldavex.androidsportmodule.core.player.HlsPlayer(app.di.module.ContextFactory.provideContext(moduleParams), getStethoOkHttpClient());
  }

  /**
   * createDepositLimitViewModel forwards here, so each deposit-limit activity gets its own view
   * model and WebViewUrlHelper.
   */
  private com.jaldavex.androidsportmodule.features.responsiblegaming.depositlimit.ResponsibleGamingDepositLimitViewModel getResponsibleGamingDepositLimitViewModel() {
    return new com.jaldavex.androidsportmodule.features.responsiblegaming.depositlimit.ResponsibleGamingDepositLimitViewModel(appUserManager.get(), app.di.module.ConfigProviderFactory.provideConfig(moduleParams),
        getWebViewUrlHelper());
  }

  /**
   * Needs only the application Context, which comes from moduleParams on every call.
   */
  private app.fingerprint.FingerprintViewModel getFingerprintViewModel() {
    return new app.fingerprint.FingerprintViewModel(app.di.module.ContextFactory.provideContext(moduleParams));
  }

  /**
   * For the reality-check activity only. The reality-check dialog uses
   * createRealityCheckController instead.
   */
  private com.jaldavex.androidsportmodule.features.responsiblegaming.realitycheck.RealityCheckViewModel createRealityCheckViewModel() {
    return new com.jaldavex.androidsportmodule.features.responsiblegaming.realitycheck.RealityCheckViewModel(appUserManager.get(), app.di.module.ConfigProviderFactory.provideConfig(moduleParams),
        getWebViewUrlHelper());
  }

  /**
   * Wraps the cached tracker. Each FooterLinksView gets a new FooterAnalytics.
   */
  private com.jaldavex.androidusermodule.android.footer.FooterAnalytics getFooterAnalytics() {
    return new com.jaldavex.androidusermodule.android.footer.FooterAnalytics(appAnalyticsTrackerProvider.get());
  }

  /**
   * createSelfExclusionViewModel forwards here, once per self-exclusion activity.
   */
  private com.jaldavex.androidsportmodule.features.responsiblegaming.selfexclusion.SelfExclusionViewModel getSelfExclusionViewModel() {
    return new com.jaldavex.androidsportmodule.features.responsiblegaming.selfexclusion.SelfExclusionViewModel(appUserManager.get(),
        app.di.module.ConfigProviderFactory.provideConfig(moduleParams), getWebViewUrlHelper());
  }

  /**
   * ForgotPasswordApiClient also sits on globalRetrofit. createForgotPasswordViewModel builds a
   * new one for each view model.
   */
  private ForgotPasswordApiClient getForgotPasswordApiClient() {
    return new ForgotPasswordApiClient(globalRetrofit.get());
  }

  /**
   * Takes only the reality check manager, unlike the web-based responsible gaming view models,
   * which take the user manager, config and URL helper.
   */
  private com.jaldavex.androidsportmodule.features.responsiblegaming.ResponsibleGamingViewModel createResponsibleGamingViewModel() {
    return new com.jaldavex.androidsportmodule.features.responsiblegaming.ResponsibleGamingViewModel(realityCheckManager.get());
  }

  /**
   * Both forgot-password activities call this, so each gets its own view model and its own API
   * client on globalRetrofit.
   */
  private com.jaldavex.androidsportmodule.features.forgotpassword.ForgotPasswordViewModel createForgotPasswordViewModel() {
    return new com.jaldavex.androidsportmodule.features.forgotpassword.ForgotPasswordViewModel(getForgotPasswordApiClient());
  }

  /**
   * Builds a new view model and URL helper for each wagering-limit activity.
   */
  private com.jaldavex.androidsportmodule.features.responsiblegaming.wageringlimits.ResponsibleGamingWageringLimitViewModel createWageringLimitViewModel() {
    return new com.jaldavex.androidsportmodule.features.responsiblegaming.wageringlimits.ResponsibleGamingWageringLimitViewModel(appUserManager.get(),
        app.di.module.ConfigProviderFactory.provideConfig(moduleParams), getWebViewUrlHelper());
  }

  /**
   * Takes the tracker and the navigation only. Each terms-and-conditions field gets its own.
   */
  private com.jaldavex.androidsportmodule.features.register.optin.TermsAndConditionsViewModel createTermsAndConditionsViewModel() {
    return new com.jaldavex.androidsportmodule.features.register.optin.TermsAndConditionsViewModel(appAnalyticsTrackerProvider.get(), swedishEndOfServiceNavigation.get());
  }

  /**
   * Each scoreboard gets a new formatter over the cached sport features.
   */
  private com.jaldavex.androidsportmodule.core.bettingslip.ContestantNameFormatter createContestantNameFormatter() {
    return new com.jaldavex.androidsportmodule.core.bettingslip.ContestantNameFormatter(sportFeatures.get());
  }

  // Builds the network stack first; the API clients and managers below are wired on top of it.
  private void initialize(Builder builder) {
    // Both config-based factories wrap the Builder's config module, and most later bindings take
    // one of them, so they are created first.
    contextFactory = ContextFactory.create(builder.configModule);
    configProviderFactory = ConfigProviderFactory.create(builder.configModule);
    emarsysTrackerHelperFactory = EmarsysTrackerHelper_Factory.create(configProviderFactory);
    // Built before the tracker, because TrackerProviderFactory takes this provider as an input.
    appsFlyerDataProvider = DoubleCheck.provider(analytics.rox.AppsFlyerDataProvider_Factory.create());
    // The tracker needs the tracker module, contextFactory, the tracker helper factory, the config
    // factory and the provider above. The back-to-top manager, navigation, cart and many screens
    // take it, so it is built early.
    appAnalyticsTracker = DoubleCheck.provider(TrackerProviderFactory.create(builder.trackerModule, contextFactory, emarsysTrackerHelperFactory, configProviderFactory, appsFlyerDataProvider));
    appAnalyticsTrackerProvider = appAnalyticsTracker;
    // The raw (Provider) cast passes the tracker provider where the factory declares a different
    // type argument. The compiler stops checking the element type at this call.
    backToTopManager = DoubleCheck.provider(BackToTopManagerFactory.create((Provider) appAnalyticsTracker));
    backToTopManagerProvider = backToTopManager;
    // AppNavigatorFactory supplies the sportFeatures binding. The navigation, error manager, cart
    // and many view models below depend on it.
    sportFeatures = DoubleCheck.provider(AppNavigatorFactory.create());
    stethoInterceptor = DoubleCheck.provider(StethoInterceptorFactory.create());
    headerInterceptor = DoubleCheck.provider(HeaderInterceptor_Factory.create(configProviderFactory));
    // SingleCheck caches without locking, so a racing first access could build the source twice.
    // Its only consumer here is the DoubleCheck'd errorLoggerProvider, which asks for it once.
    logLevelMapper = SingleCheck.provider(ConfigurationSourceFactory.create(builder.appModule));
    // ConfigurationManagerFactory builds the ErrorLogger from logLevelMapper. Because of
    // DoubleCheck, the mapper is read only when the logger is first built.
    errorLoggerProvider = DoubleCheck.provider(ConfigurationManagerFactory.create(logLevelMapper));
    errorLogger = errorLoggerProvider;
    // The trust manager logs through the error logger, so the logger must be wired first. The SSL
    // socket factory in turn needs the trust manager.
    trustManager = DoubleCheck.provider(X509TrustManagerFactory.create(contextFactory, errorLoggerProvider));
    sslSocketFactory = DoubleCheck.provider(SslSocketFactoryProvider.create(trustManager));
    // The base client holds the Stetho and header interceptors and the SSL socket factory with its
    // trust manager. It must exist before jwtRetrofit, which cannot use the full client.
    baseOkHttpClient = DoubleCheck.provider(OkHttpClientFactory.create(stethoInterceptor, headerInterceptor, sslSocketFactory, trustManager));
    // Created from the AppModule. Every Retrofit binding below and the user and streaming managers
    // take it.
    networkConfigFactory = NetworkConfigFactory.create(builder.appModule);
    // Built on baseOkHttpClient, so token calls avoid jwtInterceptor. okHttpClient depends on that
    // interceptor, so these two steps cannot swap clients.
    jwtRetrofit = DoubleCheck.provider(ConfiguredRetrofitFactory.create(baseOkHttpClient, configProviderFactory, networkConfigFactory));
    jwtApiClientFactory = JwtApiClient_Factory.create(jwtRetrofit, configProviderFactory, errorLoggerProvider);
    // jwtInterceptor reaches jwtRetrofit only through jwtApiClientFactory. Both must exist before
    // okHttpClient.
    jwtInterceptor = DoubleCheck.provider(JwtInterceptor_Factory.create(jwtApiClientFactory));
    eTagInterceptor = DoubleCheck.provider(ETagInterceptor_Factory.create());
    // The network manager comes before its interceptor and is later shared with appErrorManager.
    networkManager = DoubleCheck.provider(NetworkManager_Factory.create());
    networkStateInterceptor = DoubleCheck.provider(NetworkStateInterceptor_Factory.create(networkManager));
    // The full client with the JWT, Stetho, header, ETag, network-state and URL-encoding
    // interceptors and the shared SSL setup. It can be built only after every interceptor provider
    // above exists. The URL encoder factory is created inline and not stored.
    okHttpClient = DoubleCheck.provider(FullOkHttpClientFactory.create(jwtInterceptor, stethoInterceptor, headerInterceptor, eTagInterceptor, networkStateInterceptor, UrlEncoderInterceptor_Factory.create(), sslSocketFactory, trustManager, contextFactory));
    // Alias: the start game view model reads the full client under this name.
    mainOkHttpClient = okHttpClient;
    // The main Retrofit, assigned to globalRetrofit on the next line, so both names read one
    // cached instance.
    userRetrofit = DoubleCheck.provider(RetrofitFactory.create(okHttpClient, configProviderFactory, networkConfigFactory));
    globalRetrofit = userRetrofit;
    documentApiClientFactory = DocumentApiClient_Factory.create(userRetrofit);
    // This factory is not wrapped in DoubleCheck. Each binding that takes it may receive a
    // PreferenceStore built separately from the others.
    preferencesManagerFactory = PreferencesManagerFactory.create(contextFactory);
    documentNotificationBannerHelperFactory = DocumentNotificationBannerHelper_Factory.create(preferencesManagerFactory);
    // documentManager needs the document API client and banner helper factories, both created just
    // above.
    documentManager = DoubleCheck.provider(DocumentManager_Factory.create(documentApiClientFactory, documentNotificationBannerHelperFactory));
    userAgentProvider = DoubleCheck.provider(UserAgentProviderFactory.create());
    // The user API client needs documentManager and userAgentProvider, so documents and the user
    // agent are wired before it.
    userApiClientFactory = UserApiClient_Factory.create(userRetrofit, documentManager, networkConfigFactory, userAgentProvider);
    bonusApiClientFactory = BonusApiClient_Factory.create(userRetrofit);
    // One BonusManager for the graph: the user manager fills the bonus cache that the navigator and the bonus list read.
    bonusManager = DoubleCheck.provider(BonusManager_Factory.create(bonusApiClientFactory));
    featureFlipApiClientFactory = FeatureFlipApiClient_Factory.create(userRetrofit);
    featureFlipPreferencesFactory = FeatureFlipPreferences_Factory.create(preferencesManagerFactory);
    featureFlipManager = DoubleCheck.provider(FeatureFlipManager_Factory.create(featureFlipApiClientFactory, featureFlipPreferencesFactory, errorLoggerProvider));
    // Cached, so each LoginSecureStorage built from loginSecureStorageFactory shares one accessor
    // with those built by getLoginSecureStorageImpl.
    keystoreAccessor = DoubleCheck.provider(KeystoreAccessor_Factory.create(contextFactory, preferencesManagerFactory));
    loginSecureStorageFactory = LoginSecureStorage_Factory.create(preferencesManagerFactory, keystoreAccessor);
    // AppUserManager is wired after all seven of its inputs. The navigation, missions and most
    // screens depend on it in turn.
    appUserManager = DoubleCheck.provider(AppUserManager_Factory.create(configProviderFactory, userApiClientFactory, bonusManager, documentManager, featureFlipManager, preferencesManagerFactory, loginSecureStorageFactory));
    // The navigation needs the user and bonus managers, sport features, tracker, back-to-top
    // manager, config and feature flips, so it is built after all of them.
    swedishEndOfServiceNavigation = DoubleCheck.provider(app.navigation.regulation.SwedishEndOfServiceNavigation_Factory.create(appUserManager, bonusManager, sportFeatures, appAnalyticsTracker, backToTopManager, configProviderFactory, featureFlipManager));
    // NavigatorFactory.getInstance() supplies the LockManager factory. DoubleCheck caches the
    // LockManager it produces.
    lockManager = DoubleCheck.provider(NavigatorFactory.getInstance());
    // Stored for getRegulationInteractor, which reads its Moshi config.
    appModule = builder.appModule;
    // apiRetrofit is wired on okHttpClient. universeRetrofit is assigned the same provider, and
    // jwtRetrofitProvider is likewise just jwtRetrofit.
    apiRetrofit = DoubleCheck.provider(SportsRetrofitFactory.create(okHttpClient, configProviderFactory, networkConfigFactory));
    universeRetrofit = apiRetrofit;
    jwtRetrofitProvider = jwtRetrofit;
    // A second Retrofit on okHttpClient, used next to apiRetrofit by the sport content clients.
    sportsRetrofit = DoubleCheck.provider(app.sport.di.network.ConfigRetrofitFactory.create(okHttpClient, configProviderFactory, networkConfigFactory));
    cacheKeyHelper = DoubleCheck.provider(CacheKeyHelper_Factory.create(configProviderFactory));
    // The bets, sports, all-bets, competition and match clients take the same pair of Retrofit
    // instances plus cacheKeyHelper.
    betsApiClientFactory = BetsApiClient_Factory.create(apiRetrofit, sportsRetrofit, cacheKeyHelper);
    popularBetsManager = DoubleCheck.provider(PopularBetsManager_Factory.create(betsApiClientFactory));
    // Uses the features module from the Builder, which build() always fills.
    inAppCommunicationApiClient = DoubleCheck.provider(InAppCommunicationApiClientFactory.create(builder.featuresModule, userRetrofit));
    missionApiClientFactory = MissionApiClient_Factory.create(userRetrofit);
    appLifecycleObserver = DoubleCheck.provider(AppLifecycleObserverFactory.getInstance());
    // Raw (Provider) cast on appUserManager, as in several calls below. It passes the provider
    // where the factory declares a different type argument.
    missionManager = DoubleCheck.provider(MissionManager_Factory.create(missionApiClientFactory, (Provider) appUserManager, appLifecycleObserver));
    // The in-app manager needs the mission manager, so missions are wired first.
    inAppCommunicationManager = DoubleCheck.provider(InAppCommunicationManager_Factory.create(inAppCommunicationApiClient, preferencesManagerFactory, (Provider) appUserManager, missionManager, appLifecycleObserver));
    placeBetApiClientFactory = PlaceBetApiClient_Factory.create(apiRetrofit);
    // The rating preferences come before the place-bet manager, which takes them.
    ratingAppPreferences = DoubleCheck.provider(app.rating2.RatingAppPreferencesFactory.create(preferencesManagerFactory));
    ratingAppPreferencesProvider = ratingAppPreferences;
    // PlaceBetManager ties together in-app communication, missions, preferences and rating
    // preferences, so those are all built first.
    placeBetManager = DoubleCheck.provider(PlaceBetManager_Factory.create(placeBetApiClientFactory, inAppCommunicationManager, missionManager, preferencesManagerFactory, ratingAppPreferences));
    // The first-bet tutorial manager takes placeBetManager, so it must follow it.
    firstBetTutorialManager = DoubleCheck.provider(FirstBetTutorialManager_Factory.create(preferencesManagerFactory, placeBetManager, (Provider) sportFeatures));
    bettingSlipManager = DoubleCheck.provider(BettingSlipManager_Factory.create(betsApiClientFactory));
    betsSettingsApiClientFactory = BetsSettingsApiClient_Factory.create(apiRetrofit);
    betsSettingsManager = DoubleCheck.provider(BetsSettingsManager_Factory.create(betsSettingsApiClientFactory));
    // The bound factory and the validator factory are not cached. BetCartManager is their reader.
    betsSettingsBoundFactory = BetsSettingsBoundFactory.create(betsSettingsManager);
    bettingSlipValidatorFactory = BettingSlipValidator_Factory.create(appUserManager, betsSettingsManager);
    transientMessageHandler = DoubleCheck.provider(TransientMessageHandlerFactory.create());
    messageHandler = transientMessageHandler;
    // The app error service sits on userRetrofit. The app error API client wraps it together with
    // the config.
    appErrorService = DoubleCheck.provider(AppErrorServiceFactory.create(userRetrofit));
    appErrorApiClientFactory = AppErrorApiClient_Factory.create(appErrorService, configProviderFactory);
    // The overload Retrofit uses baseOkHttpClient, so overload calls do not pass through
    // jwtInterceptor or the network-state interceptor.
    serverOverloadRetrofit = DoubleCheck.provider(ApiRetrofitFactory.create(baseOkHttpClient, networkConfigFactory));
    serverOverloadApiClientFactory = ServerOverloadApiClient_Factory.create(serverOverloadRetrofit);
    // The error manager needs both the app error and overload API clients, so it follows them.
    appErrorManager = DoubleCheck.provider(AppErrorManagerFactory.create(contextFactory, networkManager, appErrorApiClientFactory, serverOverloadApiClientFactory, sportFeatures, appLifecycleObserver));
    errorHandler = appErrorManager;
    // BetCartManager takes ten inputs, all built above, including the slip, settings, validator,
    // tracker, message handler and error manager.
    betCartManager = DoubleCheck.provider(BetCartManagerFactory.create(bettingSlipManager, betsSettingsManager, betsSettingsBoundFactory, sportFeatures, bettingSlipValidatorFactory, appAnalyticsTracker, appUserManager, transientMessageHandler, appErrorManager, contextFactory));
    betCartManagerProvider = betCartManager;
    sportsApiClientFactory = SportsApiClient_Factory.create(apiRetrofit, sportsRetrofit, cacheKeyHelper);
    // SportsDao_Factory is created inline, and only SportsManager holds it.
    sportsManager = DoubleCheck.provider(SportsManager_Factory.create(sportsApiClientFactory, SportsDao_Factory.create(), errorLoggerProvider));
    allBetsApiClientFactory = AllBetsApiClient_Factory.create(apiRetrofit, sportsRetrofit, cacheKeyHelper);
    allBetsManager = DoubleCheck.provider(AllBetsManager_Factory.create(sportsManager, allBetsApiClientFactory, appAnalyticsTracker, errorLoggerProvider));
    // This presenter gets a lambda that calls getRegisterHelperImpl, so each get of that lambda
    // builds a new RegisterHelper. registerHelperFactory is not yet assigned at this point.
    allBetsPresenterProvider = DoubleCheck.provider(AllBetsPresenterFactory.create(allBetsManager, betsSettingsManager, appUserManager, () -> getRegisterHelperImpl()));
    registerHelperFactory = RegisterHelper_Factory.create(preferencesManagerFactory);
    // Same factory, this time with registerHelperFactory as the helper source, stored in
    // allBetsPresenter.
    allBetsPresenter = DoubleCheck.provider(AllBetsPresenterFactory.create(allBetsManager, betsSettingsManager, appUserManager, registerHelperFactory));
    // The PresenterFactory instance supplies the flag store binding.
    flagStore = DoubleCheck.provider(PresenterFactory.getInstance());
    realityCheckService = DoubleCheck.provider(RealityCheckServiceFactory.create(userRetrofit));
    realityCheckApiClientFactory = RealityCheckApiClient_Factory.create(realityCheckService);
    // The reality check manager takes the app error API client factory created earlier, next to
    // its own client.
    realityCheckManager = DoubleCheck.provider(RealityCheckManager_Factory.create(realityCheckApiClientFactory, appErrorApiClientFactory));
    fingerprintAvailabilityChecker = DoubleCheck.provider(FingerprintAvailabilityCheckerFactory.create(contextFactory));
    // Raw cast on appUserManager again. Bets and the my-bets screens go through this manager.
    betsManager = DoubleCheck.provider(BetsManager_Factory.create(betsApiClientFactory, (Provider) appUserManager));
    // One controller per component. Match presenters, live headers, live actions views and tooltip
    // view models all read it.
    liveUpdateController = DoubleCheck.provider(LiveUpdateControllerFactory.create(preferencesManagerFactory, betsSettingsManager));
    liveUpdateControllerProvider = liveUpdateController;
    competitionApiClientFactory = CompetitionApiClient_Factory.create(apiRetrofit, sportsRetrofit, cacheKeyHelper);
    // The competition manager shares eTagInterceptor with okHttpClient.
    competitionManager = DoubleCheck.provider(CompetitionManager_Factory.create(competitionApiClientFactory, eTagInterceptor));
    suggestedStakesDao = DoubleCheck.provider(SuggestedStakesDao_Factory.create());
    featureSupport = DoubleCheck.provider(FeatureSupportFactory.create(contextFactory));
    featureSupportProvider = featureSupport;
    // OCR depends on both the feature flips and device feature support.
    ocrHelper = DoubleCheck.provider(OcrHelper_Factory.create(featureFlipManager, featureSupport));
    matchApiClientFactory = MatchApiClient_Factory.create(apiRetrofit, sportsRetrofit, cacheKeyHelper);
    // The match manager also takes eTagInterceptor and the logger.
    matchManager = DoubleCheck.provider(MatchManager_Factory.create(configProviderFactory, matchApiClientFactory, eTagInterceptor, errorLoggerProvider));
    streamingApiClientFactory = StreamingApiClient_Factory.create(apiRetrofit);
    // ipRetrofit is built with SimpleRetrofitFactory on baseOkHttpClient.
    ipRetrofit = DoubleCheck.provider(SimpleRetrofitFactory.create(baseOkHttpClient, networkConfigFactory));
    ipApiClientFactory = IpApiClient_Factory.create(ipRetrofit);
    imgStreamingConfigFactory = ImgStreamingConfigFactory.create(configProviderFactory);
    // Not cached. The streaming provider API client factory below builds on it.
    streamingRetrofitFactory = StreamingRetrofitFactory.create(configProviderFactory, baseOkHttpClient, networkConfigFactory);
    imgStreamingProviderApiClientFactory = ImgStreamingProviderApiClient_Factory.create(streamingRetrofitFactory);
    imgStreamingProvider = DoubleCheck.provider(ImgStreamingProvider_Factory.create(imgStreamingConfigFactory, imgStreamingProviderApiClientFactory));
    // The streaming manager combines the streaming, IP and provider clients, which is why they
    // come just before it.
    streamingManager = DoubleCheck.provider(StreamingManager_Factory.create(streamingApiClientFactory, ipApiClientFactory, imgStreamingProvider, networkConfigFactory));
    // Predefined stakes come from the AppModule, not from a network client.
    predefinedStakesManager = DoubleCheck.provider(SportPredefinedStakesManagerFactory.create(builder.appModule));
    myBetsCountApiClientFactory = MyBetsCountApiClient_Factory.create(apiRetrofit);
    // The bets count manager needs placeBetManager and featureFlipManager, both wired earlier.
    myBetsCountManager = DoubleCheck.provider(MyBetsCountManager_Factory.create((Provider) appUserManager, placeBetManager, appLifecycleObserver, featureFlipManager, myBetsCountApiClientFactory));
    cashoutApiClientFactory = CashoutApiClient_Factory.create(apiRetrofit);
    // Not cached. cashoutPresenter is the only binding that reads it, and that one is cached.
    cashoutManagerFactory = CashoutManager_Factory.create(cashoutApiClientFactory, appUserManager, errorLoggerProvider);
    // The last binding of the first step. initialize2 may now read any field set above.
    cashoutPresenter = DoubleCheck.provider(CashoutPresenterFactory.create(cashoutManagerFactory, preferencesManagerFactory));
  }

  private GameSearchViewModel gameSearchViewModel() {
	  return new GameSearchViewModel(createCasinoRepository(), casinoEventTracker.get());
	}

  private SecurityQuestionsViewModel createSecurityQuestionsViewModel() {
	  return new SecurityQuestionsViewModel(getRegisterApiClientImpl());
	}

  /**
   * This must run after initialize. It reads okHttpClient, configProviderFactory, the cached sport
   * and error managers, registerHelperFactory, the banner helper factory,
   * inAppCommunicationManager, swedishEndOfServiceNavigation and lockManager, and all of these are still null
   * before that.
   */
  private void initialize2(Builder builder) {
		// The casino tracker comes from the CasinoApiProvider instance and is cached here.
		casinoEventTracker = DoubleCheck.provider(casino.di.provider.CasinoApiProvider.getInstance());
		analyticsTracker = casinoEventTracker;
		// A cached Moshi for the casino Retrofit only.
		jsonParser = DoubleCheck.provider(casino.di.provider.MoshiProvider.getInstance());
		// Needs okHttpClient and configProviderFactory from initialize, which is why this runs in
		// the second step.
		casinoRetrofit = DoubleCheck.provider(casino.di.provider.RetrofitProvider.create(okHttpClient, jsonParser, configProviderFactory));
		// A method reference, not DoubleCheck, so every get reruns createCasinoFeatureFlag. That
		// reads configModule, which is assigned on the next line, so nothing may call it before
		// then.
		casinoFeatureFlag = this::createCasinoFeatureFlag;
		// moduleParams is first set here. Every provideConfig(moduleParams) and
		// provideContext(moduleParams) call in the helper methods depends on it, so none of those
		// helpers may run during initialize.
		configModule = moduleParams = builder.configModule;
		// The sport user manager needs realityCheckManager, registerHelperFactory and the banner
		// helper factory, all from initialize.
		this.sportUserManager = DoubleCheck.provider(SportUserManager_Factory.create(betsSettingsManager, appAnalyticsTracker, appErrorManager, bettingSlipManager, realityCheckManager, configProviderFactory, registerHelperFactory, documentNotificationBannerHelperFactory));
		// The full-screen manager is the last binding built. It needs inAppCommunicationManager,
		// the navigation and lockManager from initialize.
		this.sportInAppFullScreenManager = DoubleCheck.provider(SportInAppFullScreenManagerFactory.create(builder.featuresModule, inAppCommunicationManager, (Provider) swedishEndOfServiceNavigation, lockManager));
	}

    /**
     * Uses provideNonNullConfig and the casino tracker. Each game view, launcher dialog and
     * pending round view gets a new one.
     */
    private com.jaldavex.androidcasinomodule.feature.game.GameViewModel gameViewModel() {
        return new com.jaldavex.androidcasinomodule.feature.game.GameViewModel(
                app.di.module.ConfigProviderFactory.provideNonNullConfig(moduleParams),
                analyticsTracker.get());
    }

    /**
     * A new SettingsApiClient is built per call. Only createSettingsViewModel calls this.
     */
    private SettingsApiClient createSettingsApiClient() {
        // apiRetrofit, not globalRetrofit, backs the settings client.
        return new SettingsApiClient(apiRetrofit.get());
    }

    /**
     * Built on jwtRetrofitProvider, the Retrofit on baseOkHttpClient. Only the end-of-service view
     * model takes it.
     */
    private JwtApiClient createJwtApiClient() {
        return new JwtApiClient(jwtRetrofitProvider.get(),
                app.di.module.ConfigProviderFactory.provideNonNullConfig(moduleParams),
                errorLogger.get());
    }

    /**
     * Each settings activity gets a new view model with its own settings client.
     */
    private com.jaldavex.androidsportmodule.features.settings.SettingsViewModel createSettingsViewModel() {
        return new com.jaldavex.androidsportmodule.features.settings.SettingsViewModel(createSettingsApiClient(),
                app.di.module.ConfigProviderFactory.provideNonNullConfig(moduleParams));
    }

    /**
     * universeRetrofit is the same provider as apiRetrofit, so landing calls go through
     * okHttpClient.
     */
    private LandingApiClient createLandingApiClient() {
        return new LandingApiClient(universeRetrofit.get());
    }

    /**
     * Needs a non-null Context and config. MainActivity gets one per injection in its shortcut
     * helper slot.
     */
    private reg.jaldavex.sport.navigation.AppShortcuts createAppShortcuts() {
        return new reg.jaldavex.sport.navigation.AppShortcuts(
                app.di.module.ContextFactory.provideNonNullContext(moduleParams),
                app.di.module.ConfigProviderFactory.provideNonNullConfig(moduleParams));
    }

    /**
     * Each LandingRegActivity gets a view model with its own landing client.
     */
    private reg.jaldavex.sport.features.landing.LandingViewModel createLandingViewModel() {
        return new reg.jaldavex.sport.features.landing.LandingViewModel(createLandingApiClient());
    }

    /**
     * The splash view model gets its own LandingApiClient and a newly constructed maintenance
     * repository with no dependencies. The settings manager, error handler and rating preferences
     * are cached.
     */
    private com.jaldavex.androidsportmodule.features.splash.SplashViewModel createSplashViewModel() {
        return new com.jaldavex.androidsportmodule.features.splash.SplashViewModel(betsSettingsManager.get(),
                errorHandler.get(), ratingAppPreferencesProvider.get(), createLandingApiClient(),
                new com.jaldavex.androidsportmodule.features.splash.expekt.ExpektMaintenanceRepository());
    }

    /**
     * This gets its own PreferenceStore, because getPreferenceStore constructs a new one on each
     * call.
     */
    private LimitPendingNotificationStore createLimitPendingNotificationStore() {
        // The user manager is the cached one. Only LimitsRegActivity uses this store.
        return new LimitPendingNotificationStore(appUserManager.get(), getPreferenceStore());
    }

    /**
     * Each live header gets a repository over the cached streaming manager.
     */
    private com.jaldavex.androidsportmodule.features.match.betclictv.StreamingRepository createStreamingRepository() {
        return new com.jaldavex.androidsportmodule.features.match.betclictv.StreamingRepository(streamingManager.get());
    }

    /**
     * Limits calls go through apiRetrofit, with a new client each call.
     */
    private LimitsApiClient createLimitsApiClient() {
        return new LimitsApiClient(apiRetrofit.get());
    }

    /**
     * Wraps the cached live update controller. createTooltipViewModel forwards here for each
     * SportsFragment.
     */
    private app.sport.competition.list.TooltipViewModel getTooltipViewModel() {
        return new app.sport.competition.list.TooltipViewModel(liveUpdateControllerProvider.get());
    }

    /**
     * Each manager gets its own API client, while the user manager is shared.
     */
    private LimitsManager createLimitsManager() {
        return new LimitsManager(createLimitsApiClient(), appUserManager.get());
    }

    /**
     * Wraps the cached sports manager and logger. createSportsViewModel forwards here.
     */
    private app.sport.competition.list.SportsViewModel getSportsViewModel() {
        return new app.sport.competition.list.SportsViewModel(sportsManager.get(),
                errorLogger.get());
    }

    /**
     * The limits manager inside is new per view model, so each LimitsView owns its whole client
     * chain.
     */
    private LimitsViewModel createLimitsViewModel() {
        return new LimitsViewModel(createLimitsManager(), appAnalyticsTrackerProvider.get(), appUserManager.get());
    }

    /**
     * This view model receives the full client (mainOkHttpClient) and its own casino repository.
     */
    private com.jaldavex.androidcasinomodule.feature.startgame.StartGameViewModel startGameViewModel() {
        return new com.jaldavex.androidcasinomodule.feature.startgame.StartGameViewModel(mainOkHttpClient.get(),
                analyticsTracker.get(), createCasinoRepository(), appUserManager.get());
    }

    /**
     * Builds another casino repository pair, separate from the one casinoViewModel builds for the
     * same fragment.
     */
    private com.jaldavex.androidcasinomodule.feature.lobby.LobbyViewModel lobbyViewModel() {
        return new com.jaldavex.androidcasinomodule.feature.lobby.LobbyViewModel(createCasinoRepository(),
                analyticsTracker.get(), appUserManager.get());
    }


    /**
     * The preference store here is a new instance, not the one held by other users of
     * getPreferenceStore.
     */
    private LoginSecureStorage getLoginSecureStorageImpl() {
        return new LoginSecureStorage(getPreferenceStore(), keystoreAccessor.get());
    }

    /**
     * Combines the suggested stakes DAO and the predefined stakes manager, both cached. Each stake
     * keyboard gets its own provider.
     */
    private com.jaldavex.androidsportmodule.features.bettingslip.keyboard.StakesProvider createStakesProvider() {
        return com.jaldavex.androidsportmodule.features.bettingslip.keyboard.StakesProviderFactory.newInstance(
                suggestedStakesDao.get(), predefinedStakesManager.get());
    }

    /**
     * Seven inputs, including a new PreferenceStore. Each base block and several own slots call
     * this, so login view models are not shared between screens through this component.
     */
    private com.jaldavex.androidsportmodule.features.login.LoginViewModel createLoginViewModel() {
        return new com.jaldavex.androidsportmodule.features.login.LoginViewModel(appUserManager.get(),
                sportFeatures.get(), app.di.module.ConfigProviderFactory.provideNonNullConfig(moduleParams),
                ratingAppPreferencesProvider.get(), getPreferenceStore(), fingerprintAvailabilityChecker.get(), errorLogger.get());
    }

    /**
     * The end-of-service view model gets its own JWT API client.
     */
    private reg.jaldavex.sport.features.regulation.swedish.SwedishEndOfServiceViewModel createSwedishEndOfServiceViewModel() {
        return new reg.jaldavex.sport.features.regulation.swedish.SwedishEndOfServiceViewModel(createJwtApiClient());
    }


    /**
     * Each tax number field gets its own validator and RegisterApiClient.
     */
    private com.jaldavex.androidsportmodule.features.register.identity.TaxNumberValidator createTaxNumberValidator() {
        return new com.jaldavex.androidsportmodule.features.register.identity.TaxNumberValidator(
                getRegisterApiClientImpl());
    }

    /**
     * The only way to obtain a Builder, because its constructor is private.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * The mailbox view model takes the user manager, the non-null config and a new URL helper.
     */
    private com.jaldavex.androidsportmodule.features.mailbox.MailBoxViewModel createMailBoxViewModel() {
        return new com.jaldavex.androidsportmodule.features.mailbox.MailBoxViewModel(appUserManager.get(),
                app.di.module.ConfigProviderFactory.provideNonNullConfig(moduleParams),
                createWebViewUrlHelper());
    }

    /**
     * Takes sport features too, unlike the other register validators.
     */
    private com.jaldavex.androidsportmodule.features.register.textfield.TextFieldValidator createTextFieldValidator() {
        return new com.jaldavex.androidsportmodule.features.register.textfield.TextFieldValidator(
                getRegisterApiClientImpl(), sportFeatures.get());
    }

    /**
     * Uses provideConfig(configModule), which is the same argument as moduleParams.
     */
    private reg.jaldavex.sport.features.accountreactivation.AccountReactivationViewModel createAccountReactivationViewModel() {
        return new reg.jaldavex.sport.features.accountreactivation.AccountReactivationViewModel(app.di.module.ConfigProviderFactory.provideConfig(configModule),
                appUserManager.get());
    }

    /**
     * Combines missions, feature flips and a new rating policy. MainActivity's main view model
     * slot receives it.
     */
    private reg.jaldavex.sport.navigation.ClaimablePopupProvider createClaimablePopupProvider() {
        return new reg.jaldavex.sport.navigation.ClaimablePopupProvider(missionManager.get(), featureFlipManager.get(),
                getRatingPolicy());
    }

    /**
     * Each TownSearchActivity gets a view model over a new RegisterApiClient.
     */
    private com.jaldavex.androidsportmodule.features.register.town.TownSearchViewModel createTownSearchViewModel() {
        return new com.jaldavex.androidsportmodule.features.register.town.TownSearchViewModel(getRegisterApiClientImpl());
    }

    // The factory exposes the API client only as Object.
    private Object createAccountRegulationApiClient() {
        // Built on apiRetrofit. createAccountRegulationManager passes the Object straight to the
        // manager factory.
        return AccountRegulationApiClient_Factory.newAccountRegulationApiClient(apiRetrofit.get());
    }

    /**
     * The bet-list presenter wraps the shared match manager.
     */
    private com.jaldavex.androidsportmodule.features.match.betlist.MatchDetailListBetPresenter createBetListPresenter() {
        return new com.jaldavex.androidsportmodule.features.match.betlist.MatchDetailListBetPresenter(
                matchManager.get());
    }

    /**
     * The transactions view model takes the user manager, the non-null config and a new URL
     * helper.
     */
    private com.jaldavex.androidsportmodule.features.transactions.TransactionsViewModel createTransactionsViewModel() {
        return new com.jaldavex.androidsportmodule.features.transactions.TransactionsViewModel(appUserManager.get(),
                app.di.module.ConfigProviderFactory.provideNonNullConfig(moduleParams),
                createWebViewUrlHelper());
    }

    /**
     * Used by the bank account view model and, through getAccountRegulationManager, by the
     * regulation interactor. Each gets its own manager and client.
     */
    private AccountRegulationManager createAccountRegulationManager() {
        return AccountRegulationManager_Factory.newAccountRegulationManager(appUserManager.get(),
                createAccountRegulationApiClient());
    }

    /**
     * MatchDetailFragmentFactory receives this as its view model.
     */
    private com.jaldavex.androidsportmodule.features.match.detail.MatchWebContextProvider createMatchWebContextProvider() {
        return new com.jaldavex.androidsportmodule.features.match.detail.MatchWebContextProvider(appUserManager.get(),
                app.di.module.ConfigProviderFactory.provideNonNullConfig(moduleParams),
                createWebViewUrlHelper());
    }

    /**
     * Wraps the cached first-bet tutorial manager.
     */
    private com.jaldavex.androidsportmodule.features.tutorial.firstbet.finishscreen.FirstBetFinishViewModel createFirstBetFinishViewModel() {
        return new com.jaldavex.androidsportmodule.features.tutorial.firstbet.finishscreen.FirstBetFinishViewModel(
                firstBetTutorialManager.get());
    }

    /**
     * AccountStatusActivity gets one per injection.
     */
    private com.jaldavex.androidsportmodule.features.accountstatus.AccountStatusViewModel createAccountStatusViewModel() {
        return new com.jaldavex.androidsportmodule.features.accountstatus.AccountStatusViewModel(appUserManager.get(),
                app.di.module.ConfigProviderFactory.provideNonNullConfig(moduleParams),
                createWebViewUrlHelper());
    }

    /**
     * The match presenter shares the cached live update controller with live headers and tooltips,
     * and its DateHelper is new.
     */
    private com.jaldavex.androidsportmodule.features.match.MatchPresenter createMatchPresenter() {
        return new com.jaldavex.androidsportmodule.features.match.MatchPresenter(matchManager.get(), appAnalyticsTrackerProvider.get(),
                getDateHelperImpl(), liveUpdateControllerProvider.get());
    }

    /**
     * Wraps the cached first-bet tutorial manager, like the finish view model.
     */
    private com.jaldavex.androidsportmodule.features.tutorial.firstbet.popin.TutorialFirstBetPopInViewModel createFirstBetPopInViewModel() {
        return new com.jaldavex.androidsportmodule.features.tutorial.firstbet.popin.TutorialFirstBetPopInViewModel(
                firstBetTutorialManager.get());
    }

    /**
     * Each activation code layout gets its own view model over the shared DocumentManager.
     */
    private com.jaldavex.androidsportmodule.features.documents.activation.ActivationCodeViewModel createActivationCodeViewModel() {
        return new com.jaldavex.androidsportmodule.features.documents.activation.ActivationCodeViewModel(
                documentManager.get());
    }

    /**
     * Built with a new WebViewUrlHelper and the non-null config, one per live header.
     */
    private BetradarUrlProvider createBetradarUrlProvider() {
        return new BetradarUrlProvider(createWebViewUrlHelper(),
                app.di.module.ConfigProviderFactory.provideNonNullConfig(moduleParams));
    }

    /**
     * Needs only the Context. The step-one, step-two and step-four tutorial fragments each get
     * their own mock data.
     */
    private com.jaldavex.androidsportmodule.features.tutorial.firstbet.FirstBetMockData createFirstBetMockData() {
        return new com.jaldavex.androidsportmodule.features.tutorial.firstbet.FirstBetMockData(
                app.di.module.ContextFactory.provideNonNullContext(moduleParams));
    }

    /**
     * AdminViewModel gets a new PreferenceStore and the cached feature support.
     */
    private reg.jaldavex.sport.features.admin.AdminViewModel createAdminViewModel() {
        return new reg.jaldavex.sport.features.admin.AdminViewModel(
                app.di.module.ConfigProviderFactory.provideNonNullConfig(moduleParams), getPreferenceStore(),
                featureSupportProvider.get());
    }


    /**
     * Built per call. The toolbar, the toolbar policy, the balance info dialog and the my account
     * fragment each get their own.
     */
    private com.jaldavex.androidsportmodule.features.myaccount.userbalanceinfo.UserBalanceInfoViewModel createUserBalanceInfoViewModel() {
        return new com.jaldavex.androidsportmodule.features.myaccount.userbalanceinfo.UserBalanceInfoViewModel(
                appUserManager.get(), betsSettingsManager.get());
    }

    /**
     * Each back-to-top button gets its own view model over the cached manager and tracker.
     */
    private BackToTopButtonViewModel createBackToTopViewModel() {
        return new BackToTopButtonViewModel(backToTopManagerProvider.get(), appAnalyticsTrackerProvider.get());
    }

    /**
     * MoreGameFragment gets one per injection.
     */
    private app.sport.moregame.MoreGameViewModel createMoreGameViewModel() {
        return new app.sport.moregame.MoreGameViewModel(appUserManager.get(),
                app.di.module.ConfigProviderFactory.provideNonNullConfig(moduleParams),
                createWebViewUrlHelper());
    }


    /**
     * Wraps only the tracker, one per low-balance dialog.
     */
    private com.jaldavex.androidsportmodule.features.bettingslip.injection2.LowBalanceViewModel createLowBalanceViewModel() {
        return new com.jaldavex.androidsportmodule.features.bettingslip.injection2.LowBalanceViewModel(appAnalyticsTrackerProvider.get());
    }


    /**
     * Each username field gets a view model over a new RegisterApiClient.
     */
    private com.jaldavex.androidsportmodule.features.register.username.UsernameViewModel createUsernameViewModel() {
        return new com.jaldavex.androidsportmodule.features.register.username.UsernameViewModel(
                getRegisterApiClientImpl());
    }

    /**
     * Each bank account view gets its own account regulation manager and client.
     */
    private com.jaldavex.androidsportmodule.features.regulation.BankAccountViewModel createBankAccountViewModel() {
        return new com.jaldavex.androidsportmodule.features.regulation.BankAccountViewModel(
                createAccountRegulationManager(), sportFeatures.get());
    }

    /**
     * The only constructor call for MultiplusBonusManager here. getMultiplusBonusManager forwards
     * to it.
     */
    private MultiplusBonusManager createMultiplusBonusManager() {
        return new MultiplusBonusManager(betsSettingsManager.get());
    }

    /**
     * Every web view model and URL provider gets its WebViewUrlHelper from here, directly or
     * through getWebViewUrlHelper.
     */
    private WebViewUrlHelper createWebViewUrlHelper() {
        return new WebViewUrlHelper(app.di.module.ConfigProviderFactory.provideNonNullConfig(moduleParams));
    }

    /**
     * This builds its own UserBalanceInfoViewModel through createUserBalanceInfoViewModel, so the
     * toolbar policy never shares one with a balance screen. The register helper and config are
     * passed alongside the Provider-backed managers.
     */
    private com.jaldavex.androidsportmodule.core.ui.widget.toolbar.ToolbarVisibilityPolicy createToolbarVisibilityPolicy() {
        // Seven constructor inputs. Only the balance view model and the register helper are new;
        // the other inputs are cached or come from the config call.
        return new com.jaldavex.androidsportmodule.core.ui.widget.toolbar.ToolbarVisibilityPolicy(appUserManager.get(),
                createUserBalanceInfoViewModel(), betsSettingsManager.get(), myBetsCountManager.get(),
                featureFlipManager.get(), getRegisterHelperImpl(),
                app.di.module.ConfigProviderFactory.provideNonNullConfig(moduleParams));
    }

    /**
     * Each MyAccountRegFragment gets its own presenter with a new banner helper.
     */
    private reg.jaldavex.sport.features.myaccount.MyAccountRegPresenter myAccountRegPresenter() {
        return new reg.jaldavex.sport.features.myaccount.MyAccountRegPresenter(appUserManager.get(),
                documentManager.get(), sportFeatures.get(), documentNotificationBannerHelper());
    }

    /**
     * The withdraw view model takes the user manager, the non-null config and a new URL helper.
     */
    private com.jaldavex.androidsportmodule.features.withdraw.WithdrawViewModel createWithdrawViewModel() {
        return new com.jaldavex.androidsportmodule.features.withdraw.WithdrawViewModel(appUserManager.get(),
                app.di.module.ConfigProviderFactory.provideNonNullConfig(moduleParams),
                createWebViewUrlHelper());
    }

    /**
     * Each call builds a new validator. BetCartManager instead takes the uncached
     * bettingSlipValidatorFactory.
     */
    private com.jaldavex.androidsportmodule.features.bettingslip.BettingSlipValidator createBettingSlipValidator() {
        return new com.jaldavex.androidsportmodule.features.bettingslip.BettingSlipValidator(appUserManager.get(),
                betsSettingsManager.get());
    }

    /**
     * Wraps the cached BetsManager.
     */
    private com.jaldavex.androidsportmodule.features.main.mybets.active.ActiveBetsViewModel createActiveBetsViewModel() {
        return new com.jaldavex.androidsportmodule.features.main.mybets.active.ActiveBetsViewModel(betsManager.get());
    }

    /**
     * The validator is a fresh BettingSlipValidator from createBettingSlipValidator, built on the
     * app user and bets settings managers.
     */
    private com.jaldavex.androidsportmodule.features.bettingslip.BettingSlipViewModel createBettingSlipViewModel() {
        return new com.jaldavex.androidsportmodule.features.bettingslip.BettingSlipViewModel(bettingSlipManager.get(),
                createBettingSlipValidator());
    }

    /**
     * Wraps the cached BetsManager, the same one the active bets view model uses.
     */
    private com.jaldavex.androidsportmodule.features.main.mybets.ended.MyBetsEndedPresenter createMyBetsEndedPresenter() {
        return new com.jaldavex.androidsportmodule.features.main.mybets.ended.MyBetsEndedPresenter(betsManager.get());
    }

    @Override
    public SportInAppFullScreenManager getFullScreenManager() {
        // Set only in initialize2. The constructor finishes both steps before any caller can hold
        // the component, so this never reads a null field.
        return sportInAppFullScreenManager.get();
    }

    @Override
    public InAppCommunicationManager getInAppCommunicationManager() {
        // Returns the cached in-app communication manager.
        return inAppCommunicationManager.get();
    }

    @Override
    public AppLifecycleObserver getLifecycleObserver() {
        return appLifecycleObserver.get();
    }

    /**
     * This is not backed by a field: every call constructs a new PreferenceStore from the context
     * module. LimitPendingNotificationStore, LoginSecureStorage, LoginViewModel,
     * PopularBetsListViewModel and AdminViewModel each end up holding a distinct instance.
     */
    @Override
    public app.prefs2.PreferenceStore getPreferenceStore() {
        return new app.prefs2.PreferenceStore(
                app.di.module.ContextFactory.provideNonNullContext(moduleParams));
    }

    @Override
    public reg.jaldavex.sport.navigation.BottomNavigationRouter getBottomNavigationRouter() {
        // The same object each navigator slot gets. Its type must be assignable to
        // BottomNavigationRouter.
        return swedishEndOfServiceNavigation.get();
    }

    /**
     * A new DefaultAppShortcuts is constructed on every call, with no dependencies.
     */
    @Override
    public reg.jaldavex.sport.navigation.DefaultAppShortcuts getRegNavigation() {
        return new reg.jaldavex.sport.navigation.DefaultAppShortcuts();
    }

    @Override
    public AppUserManager getAppUserManager() {
        // Returns the cached AppUserManager.
        return appUserManager.get();
    }

    @Override
    public SportUserManager getSportUserManager() {
        // Built in initialize2 and cached.
        return sportUserManager.get();
    }

    @Override
    public MissionManager getMissionManager() {
        return missionManager.get();
    }

    @Override
    public analytics.rox.AppsFlyerDataProvider getAppsFlyerDataProvider() {
        return appsFlyerDataProvider.get();
    }

    public BonusManager getBonusManager() {
        return bonusManager.get();
    }

    /**
     * The private constructor runs the two steps in order. initialize2 reads bindings set by
     * initialize, so reversing them would dereference null fields.
     */
    private ActivityComponent(Builder builder) {
        initialize(builder);
        initialize2(builder);
    }

    /**
     * The ErrorLogger comes from the errorLogger field, so this returns whatever that provider
     * hands out.
     */
    @Override
    public app.errors.ErrorLogger getErrorLogger() {
        return errorLogger.get();
    }

    private BackToTopButtonView injectBackToTopButtonView(BackToTopButtonView view) {
        // Each button gets a new view model over the cached back-to-top manager and tracker.
        BackToTopButtonView_MembersInjector.injectViewModel(view, createBackToTopViewModel());
        return view;
    }

    private FooterView injectFooterView(FooterView view) {
        // The footer's only member is the regulation behavior, taken from sportFeatures.
        com.jaldavex.androidusermodule.android.footer.FooterViewMembersInjector.injectRegulationBehavior(view,
                sportFeatures.get());
        return view;
    }

    private FooterHelpView injectFooterHelpView(FooterHelpView view) {
        // Four members, all from cached providers. Nothing is built per view.
        com.jaldavex.androidusermodule.android.footer.FooterHelpViewMembersInjector.injectNavigator(view,
                swedishEndOfServiceNavigation.get());
        com.jaldavex.androidusermodule.android.footer.FooterHelpViewMembersInjector.injectAnalyticsManager(view,
                appAnalyticsTrackerProvider.get());
        com.jaldavex.androidusermodule.android.footer.FooterHelpViewMembersInjector.injectRegulationBehavior(view,
                sportFeatures.get());
        com.jaldavex.androidusermodule.android.footer.FooterHelpViewMembersInjector.injectLockManager(view,
                lockManager.get());
        return view;
    }

    private FooterLinksView injectFooterLinksView(FooterLinksView view) {
        // The links view gets a non-null config, a new TapCounter, the navigation and a new
        // FooterAnalytics.
        com.jaldavex.androidusermodule.android.footer.FooterLinksViewMembersInjector.injectConfiguration(view,
                app.di.module.ConfigProviderFactory.provideNonNullConfig(moduleParams));
        com.jaldavex.androidusermodule.android.footer.FooterLinksViewMembersInjector.injectAdminAccessHelper(view,
                new com.jaldavex.androidusermodule.android.footer.TapCounter());
        com.jaldavex.androidusermodule.android.footer.FooterLinksViewMembersInjector.injectNavigator(view,
                swedishEndOfServiceNavigation.get());
        com.jaldavex.androidusermodule.android.footer.FooterLinksViewMembersInjector.injectViewModel(view,
                getFooterAnalytics());
        return view;
    }

    private com.jaldavex.androidsportmodule.features.main.popularbets.PopularBetsFragment injectPopularBetsFragment(com.jaldavex.androidsportmodule.features.main.popularbets.PopularBetsFragment popularBetsFragment) {
        // Seven members in this order. Only the view model is built per fragment, through
        // createPopularBetsViewModel.
        com.jaldavex.androidsportmodule.features.main.popularbets.PopularBetsFragmentMembersInjector.injectAnalyticsTracker(popularBetsFragment, appAnalyticsTrackerProvider.get());
        com.jaldavex.androidsportmodule.features.main.popularbets.PopularBetsFragmentMembersInjector.injectLocaleProvider(popularBetsFragment, sportFeatures.get());
        com.jaldavex.androidsportmodule.features.main.popularbets.PopularBetsFragmentMembersInjector.injectBackToTopManager(popularBetsFragment, backToTopManagerProvider.get());
        com.jaldavex.androidsportmodule.features.main.popularbets.PopularBetsFragmentMembersInjector.injectViewModel(popularBetsFragment, createPopularBetsViewModel());
        com.jaldavex.androidsportmodule.features.main.popularbets.PopularBetsFragmentMembersInjector.injectAppNavigator(popularBetsFragment, swedishEndOfServiceNavigation.get());
        com.jaldavex.androidsportmodule.features.main.popularbets.PopularBetsFragmentMembersInjector.injectBetCartManager(popularBetsFragment, betCartManagerProvider.get());
        com.jaldavex.androidsportmodule.features.main.popularbets.PopularBetsFragmentMembersInjector.injectInAppCommunicationManager(popularBetsFragment, inAppCommunicationManager.get());
        return popularBetsFragment;
    }

  private AllBetsFragment injectAllBetsFragment(AllBetsFragment instance) {
    // Both all-bets fragments read allBetsPresenterProvider, so they share one presenter.
    AllBetsFragmentMembersInjector.injectPresenter(instance, allBetsPresenterProvider.get());
    AllBetsFragmentMembersInjector.injectBetCartManager(instance, betCartManagerProvider.get());
    AllBetsFragmentMembersInjector.injectAnalyticsTracker(instance, appAnalyticsTrackerProvider.get());
    AllBetsFragmentMembersInjector.injectNavigator(instance, swedishEndOfServiceNavigation.get());
    AllBetsFragmentMembersInjector.injectBackToTopManager(instance, backToTopManagerProvider.get());
    AllBetsFragmentMembersInjector.injectErrorLogger(instance, errorLogger.get());
    return instance;
  }

  private AllBetsFilterFragment injectAllBetsFilter(AllBetsFilterFragment instance) {
    AllBetsDetailMembersInjector.injectPresenter(instance, allBetsPresenterProvider.get());
    // The filter also gets the cached flag store.
    AllBetsDetailMembersInjector.injectFlagStore(instance, flagStore.get());
    return instance;
  }

  /**
   * Each event view holder gets the result of its own createBettingSlipChangeObserver() call. No value is
   * cached in a field here.
   */
  private SportEventViewHolder injectSportEventHolder(SportEventViewHolder instance) {
    SportEventViewHolder_MembersInjector.injectBettingSlipChangeObserver(instance, createBettingSlipChangeObserver());
    return instance;
  }

  /**
   * Base SportActivity members go in before MyBetsActivity's own, in Dagger's supertype-first
   * order. swedishEndOfServiceNavigation.get() runs twice, so navigation and navigator are one object only if
   * app.navigation.screen.Navigator is scoped.
   */
  private MyBetsActivity injectMyBetsActivity(MyBetsActivity instance) {
    JaldavexSportActivityMembersInjector.injectConnectivityHandler(instance, errorHandler.get());
    JaldavexSportActivityMembersInjector.injectMessageDisplayer(instance, messageHandler.get());
    JaldavexSportActivityMembersInjector.injectSportRealityCheckHandler(instance, sportFeatures.get());
    JaldavexSportActivityMembersInjector.injectNavigator(instance, swedishEndOfServiceNavigation.get());
    JaldavexSportActivityMembersInjector.injectRealityCheckDataProvider(instance, createRealityCheckDataProvider());
    JaldavexSportActivityMembersInjector.injectAnalyticsTracker(instance, appAnalyticsTrackerProvider.get());
    JaldavexSportActivityMembersInjector.injectLoginViewModel(instance, createLoginViewModel());
    JaldavexSportActivityMembersInjector.injectLockManager(instance, lockManager.get());
    JaldavexSportActivityMembersInjector.injectLifecycleObserver(instance, appLifecycleObserver.get());
    // The activity's own members start here. swedishEndOfServiceNavigation is DoubleCheck'd, so
    // this navigator is the same object as the base one above.
    MyBetsActivityMembersInjector.injectBetCartManager(instance, betCartManagerProvider.get());
    MyBetsActivityMembersInjector.injectNavigator(instance, swedishEndOfServiceNavigation.get());
    return instance;
  }

  private ActiveBetsFragment injectActiveBets(ActiveBetsFragment instance) {
    // The view model comes from createActiveBetsViewModel() on every injection, not from a stored
    // provider.
    BetDetailsMembersInjector.injectViewModel(instance, createActiveBetsViewModel());
    // Back-to-top comes from the cached provider.
    BetDetailsMembersInjector.injectBackToTopManager(instance, backToTopManagerProvider.get());
    return instance;
  }

  private MyBetsEndedFragment injectMyBetsEndedFragment(MyBetsEndedFragment instance) {
    // The ended-bets presenter is new per fragment. TutorialFirstBetEndedFragment also goes
    // through this method.
    MyBetsEndedFragment_MembersInjector.injectPresenter(instance, createMyBetsEndedPresenter());
    MyBetsEndedFragment_MembersInjector.injectBackToTopManager(instance, backToTopManagerProvider.get());
    return instance;
  }

  private MultipleBetHeaderView injectMultipleBetHeader(MultipleBetHeaderView instance) {
    // The header's view model slot receives a BetEligibilityChecker over sportFeatures.
    MultipleBetHeaderMembersInjector.injectViewModel(instance, createBetEligibilityChecker());
    return instance;
  }

  private MultipleBetsDetailsView injectMultipleBetsDetails(MultipleBetsDetailsView instance) {
    // A new BetState with no dependencies, then a new DateHelper.
    MultipleBetsDetailsViewMembersInjector.injectPresenter(instance, new BetState());
    MultipleBetsDetailsViewMembersInjector.injectDateHelper(instance, getDateHelperImpl());
    return instance;
  }

  private SingleBetView injectSingleBetView(SingleBetView instance) {
    // A new BetDetailsListener with no dependencies. MultipleBetView gets one the same way.
    SingleBetViewMembersInjector.injectViewModel(instance, new BetDetailsListener());
    return instance;
  }

  private MultipleBetView injectMultipleBetView(MultipleBetView instance) {
    MultipleBetViewMembersInjector.injectViewModel(instance, new BetDetailsListener());
    return instance;
  }

  private SportsFragment injectSportsFragment(SportsFragment instance) {
    // The view model and tooltip view model are built per fragment. The tooltip model wraps the
    // shared live update controller.
    ServiceInjector.setViewModel(instance, createSportsViewModel());
    ServiceInjector.setTooltipViewModel(instance, createTooltipViewModel());
    // The app.navigation.screen.Navigator from swedishEndOfServiceNavigation is what the fragment receives through this setter.
    ServiceInjector.setNavigator(instance, swedishEndOfServiceNavigation.get());
    ServiceInjector.setAnalyticsManager(instance, appAnalyticsTrackerProvider.get());
    ServiceInjector.setBackToTopManager(instance, backToTopManagerProvider.get());
    ServiceInjector.setExceptionLogger(instance, errorLogger.get());
    return instance;
  }

  private SportDetailsFragment injectSportDetails(SportDetailsFragment instance) {
    // The competition list is constructed inline here rather than through a helper, over the
    // shared sports manager and logger.
    ItemMembersInjector.setViewModel(instance, new app.sport.competitionlist.SportCompetitionList(sportsManager.get(), errorLogger.get()));
    ItemMembersInjector.setNavigator(instance, swedishEndOfServiceNavigation.get());
    ItemMembersInjector.setAnalyticsManager(instance, appAnalyticsTrackerProvider.get());
    ItemMembersInjector.setBackToTopManager(instance, backToTopManagerProvider.get());
    return instance;
  }

  private CompetitionFragment injectCompetition(CompetitionFragment instance) {
    // CompetitionFragment, CompetitionEventsFragment and CompetitionOutrightFragment each get a
    // separate createCompetitionPresenter() result.
    CompetitionPresenterInjector.setViewModel(instance, createCompetitionPresenter());
    // Tracker and logger come from cached providers.
    CompetitionPresenterInjector.setAnalyticsManager(instance, appAnalyticsTrackerProvider.get());
    CompetitionPresenterInjector.setExceptionLogger(instance, errorLogger.get());
    return instance;
  }

  private CompetitionEventsFragment injectCompetitionEvents(CompetitionEventsFragment instance) {
    // The date helper comes from getDateHelperImpl(), the same source used by
    // MultipleBetsDetailsView and DocumentsHomeActivity.
    CompetitionEventsFragment_MembersInjector.injectDateHelper(instance, getDateHelperImpl());
    CompetitionEventsFragment_MembersInjector.injectAnalyticsTracker(instance, appAnalyticsTrackerProvider.get());
    CompetitionEventsFragment_MembersInjector.injectNavigator(instance, swedishEndOfServiceNavigation.get());
    // The events fragment gets a new DateHelper above and a new presenter with its own DateHelper,
    // so the two are different objects.
    CompetitionEventsFragment_MembersInjector.injectPresenter(instance, createCompetitionPresenter());
    CompetitionEventsFragment_MembersInjector.injectBackToTopManager(instance, backToTopManagerProvider.get());
    return instance;
  }

  private CompetitionEventViewHolder injectCompetitionEventHolder(
      CompetitionEventViewHolder instance) {
    // Same wiring as the sport event view holder.
    CompetitionEventViewHolder_MembersInjector.injectBettingSlipChangeObserver(instance, createBettingSlipChangeObserver());
    return instance;
  }

  private CompetitionOutrightFragment injectCompetitionOutright(
      CompetitionOutrightFragment instance) {
    CompetitionOutrightFragmentMembersInjector.injectRefreshPresenter(instance, createCompetitionPresenter());
    // The odd click handler is the cached BetCartManager.
    CompetitionOutrightFragmentMembersInjector.injectOddClickHandler(instance, betCartManagerProvider.get());
    // This slot receives the BackToTopManager from backToTopManagerProvider.
    CompetitionOutrightFragmentMembersInjector.injectBackToTopManager(instance, backToTopManagerProvider.get());
    return instance;
  }

  private MarketViewHolder injectMarketHolder(MarketViewHolder instance) {
    // The market holder also takes the tracker and the cached message handler.
    MarketViewHolder_MembersInjector.injectBettingSlipChangeObserver(instance, createBettingSlipChangeObserver());
    MarketViewHolder_MembersInjector.injectAnalyticsTracker(instance, appAnalyticsTrackerProvider.get());
    MarketViewHolder_MembersInjector.injectMessageManager(instance, messageHandler.get());
    return instance;
  }

  /**
   * Base SportActivity members first, then the activity's own screen lock. Lock manager and screen
   * lock both call lockManager.get(). They hold the same LockManager only if that binding is
   * scoped.
   */
  private BettingSlipActivity injectBettingSlipActivity(BettingSlipActivity instance) {
    JaldavexSportActivityMembersInjector.injectConnectivityHandler(instance, errorHandler.get());
    JaldavexSportActivityMembersInjector.injectMessageDisplayer(instance, messageHandler.get());
    JaldavexSportActivityMembersInjector.injectSportRealityCheckHandler(instance, sportFeatures.get());
    JaldavexSportActivityMembersInjector.injectNavigator(instance, swedishEndOfServiceNavigation.get());
    JaldavexSportActivityMembersInjector.injectRealityCheckDataProvider(instance, createRealityCheckDataProvider());
    JaldavexSportActivityMembersInjector.injectAnalyticsTracker(instance, appAnalyticsTrackerProvider.get());
    JaldavexSportActivityMembersInjector.injectLoginViewModel(instance, createLoginViewModel());
    JaldavexSportActivityMembersInjector.injectLockManager(instance, lockManager.get());
    JaldavexSportActivityMembersInjector.injectLifecycleObserver(instance, appLifecycleObserver.get());
    // lockManager is DoubleCheck'd, so this screen lock is the same LockManager as the base lock
    // manager.
    BettingSlipActivity_MembersInjector.injectScreenLock(instance, lockManager.get());
    return instance;
  }

  private BettingSlipFragment injectBettingSlipFragment(BettingSlipFragment instance) {
    // The main slip fragment gets a new slip view model with its own validator, plus the shared
    // mission and place-bet managers.
    BettingSlipMainFragment_MembersInjector.injectViewModel(instance, createBettingSlipViewModel());
    BettingSlipMainFragment_MembersInjector.injectAppMessageHandler(instance, messageHandler.get());
    BettingSlipMainFragment_MembersInjector.injectAnalyticsManager(instance, appAnalyticsTrackerProvider.get());
    BettingSlipMainFragment_MembersInjector.injectMissionManager(instance, missionManager.get());
    BettingSlipMainFragment_MembersInjector.injectPlaceBetManager(instance, placeBetManager.get());
    return instance;
  }

  private BettingSlipSingleFragment injectBettingSlipSingle(BettingSlipSingleFragment instance) {
    // These five BettingSlipFragment members are shared, in the same order, by the single,
    // multiple and system slip fragments and the tutorial slip fragment.
    BettingSlipFragment_MembersInjector.injectNavigator(instance, swedishEndOfServiceNavigation.get());
    BettingSlipFragment_MembersInjector.injectAnalyticsTracker(instance, appAnalyticsTrackerProvider.get());
    BettingSlipFragment_MembersInjector.injectMessageDisplayer(instance, messageHandler.get());
    BettingSlipFragment_MembersInjector.injectUserManager(instance, appUserManager.get());
    BettingSlipFragment_MembersInjector.injectErrorReporter(instance, errorLogger.get());
    // The single slip comes from createSingleBettingSlipPresenter(); the multiple and system slips use their
    // own factory methods.
    BettingSlipSingleFragmentMembersInjector.injectFragment(instance, createSingleBettingSlipPresenter());
    return instance;
  }

  private BettingSlipMultipleFragment injectBettingSlipMultiple(
      BettingSlipMultipleFragment instance) {
    BettingSlipFragment_MembersInjector.injectNavigator(instance, swedishEndOfServiceNavigation.get());
    BettingSlipFragment_MembersInjector.injectAnalyticsTracker(instance, appAnalyticsTrackerProvider.get());
    BettingSlipFragment_MembersInjector.injectMessageDisplayer(instance, messageHandler.get());
    BettingSlipFragment_MembersInjector.injectUserManager(instance, appUserManager.get());
    BettingSlipFragment_MembersInjector.injectErrorReporter(instance, errorLogger.get());
    // The config slot takes sport features through getSportFeatures.
    BettingSlipMultipleFragmentMembersInjector.injectConfig(instance, getSportFeatures());
    BettingSlipMultipleFragmentMembersInjector.injectPresenter(instance, getMultipleBettingSlipViewModel());
    return instance;
  }

  /**
   * Shared BettingSlipFragment members first, then the system-slip presenter from
   * createSystemBetPresenter().
   */
  private BettingSlipSystemFragment injectBettingSlipSystem(BettingSlipSystemFragment instance) {
    BettingSlipFragment_MembersInjector.injectNavigator(instance, swedishEndOfServiceNavigation.get());
    BettingSlipFragment_MembersInjector.injectAnalyticsTracker(instance, appAnalyticsTrackerProvider.get());
    BettingSlipFragment_MembersInjector.injectMessageDisplayer(instance, messageHandler.get());
    BettingSlipFragment_MembersInjector.injectUserManager(instance, appUserManager.get());
    BettingSlipFragment_MembersInjector.injectErrorReporter(instance, errorLogger.get());
    BettingSlipSystemFragment_MembersInjector.injectPresenter(instance, createSystemBetPresenter());
    return instance;
  }

  private BettingSlipRecapFragment injectBettingSlipRecap(BettingSlipRecapFragment instance) {
    // The recap fragment takes only the cached PlaceBetManager.
    PlaceBetManagerMembersInjector.injectPlaceBetManager(instance, placeBetManager.get());
    return instance;
  }

  private SingleBetViewHolder injectSingleBetHolder(SingleBetViewHolder instance) {
    // Single and multiple bet view holders take only the cached PlaceBetManager.
    SingleBetViewHolderMembersInjector.injectPlaceBetManager(instance, placeBetManager.get());
    return instance;
  }

  private MultipleBetViewHolder injectMultipleBetHolder(MultipleBetViewHolder instance) {
    MultipleBetViewHolderMembersInjector.injectPlaceBetManager(instance, placeBetManager.get());
    return instance;
  }

  private ReOfferDialog injectReOfferDialog(ReOfferDialog instance) {
    // The dialog's slip presenter comes from createMultiplusBonusManager(), and its money formatter
    // is the SportCompliance.
    com.jaldavex.androidsportmodule.features.bettingslip.injection.BettingSlipMembersInjector.injectMultiplusManager(instance, createMultiplusBonusManager());
    com.jaldavex.androidsportmodule.features.bettingslip.injection.BettingSlipMembersInjector.injectRegulationBehavior(instance, sportFeatures.get());
    return instance;
  }

  @Override
  public void inject(BackToTopButtonView view) {
    injectBackToTopButtonView(view);
  }

  @Override
  public void inject(FooterView view) {
    injectFooterView(view);
  }

  @Override
  public void inject(FooterHelpView view) {
    injectFooterHelpView(view);
  }

  @Override
  public void inject(FooterLinksView view) {
    injectFooterLinksView(view);
  }

  private MultipleFooterViewHolder injectMultipleFooter(MultipleFooterViewHolder instance) {
    // A new BoostTextViewModel with no dependencies.
    MultipleBetAdapterMembersInjector.injectViewModel(instance, new BoostTextViewModel());
    return instance;
  }

  @Override
  public void inject(PopularBetsFragment f) {
    injectPopularBetsFragment(f);
  }

  /**
   * Three layers in supertype-first order: SportActivity, then the document picture members, then
   * DocumentsHomeActivity's own. sportFeatures.get() runs twice, for compliance and for the
   * picture tracker.
   */
  private DocumentsHomeActivity injectDocumentsHome(DocumentsHomeActivity instance) {
    JaldavexSportActivityMembersInjector.injectConnectivityHandler(instance, errorHandler.get());
    JaldavexSportActivityMembersInjector.injectMessageDisplayer(instance, messageHandler.get());
    JaldavexSportActivityMembersInjector.injectSportRealityCheckHandler(instance, sportFeatures.get());
    JaldavexSportActivityMembersInjector.injectNavigator(instance, swedishEndOfServiceNavigation.get());
    JaldavexSportActivityMembersInjector.injectRealityCheckDataProvider(instance, createRealityCheckDataProvider());
    JaldavexSportActivityMembersInjector.injectAnalyticsTracker(instance, appAnalyticsTrackerProvider.get());
    JaldavexSportActivityMembersInjector.injectLoginViewModel(instance, createLoginViewModel());
    JaldavexSportActivityMembersInjector.injectLockManager(instance, lockManager.get());
    JaldavexSportActivityMembersInjector.injectLifecycleObserver(instance, appLifecycleObserver.get());
    // createDocumentsRepository fills the picture view model. DocumentsIdentityActivity gets the
    // same first two layers.
    DocumentPictureActivityInjector.injectViewModel(instance, createDocumentsRepository());
    DocumentPictureActivityInjector.injectRegulationBehavior(instance, sportFeatures.get());
    DocumentPictureActivityInjector.injectOcrHelper(instance, ocrHelper.get());
    DocumentPictureActivityInjector.injectExceptionLogger(instance, errorLogger.get());
    DocumentsHomeActivityInjector.injectAppUserManager(instance, appUserManager.get());
    DocumentsHomeActivityInjector.injectDateHelper(instance, getDateHelperImpl());
    // The documents tracker comes from getPreferenceStore(), not from a provider field.
    DocumentsHomeActivityInjector.injectRegulationBehavior2(instance, getPreferenceStore());
    return instance;
  }

  @Override
  public void inject(AllBetsFragment f) {
    injectAllBetsFragment(f);
  }

  @Override
  public void inject(AllBetsFilterFragment f) {
    injectAllBetsFilter(f);
  }

  /**
   * View holders are injected one at a time, so each call builds fresh createBettingSlipChangeObserver()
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

  @Override
  public void inject(BettingSlipActivity f) {
    injectBettingSlipActivity(f);
  }

  @Override
  public void inject(BettingSlipFragment f) {
    injectBettingSlipFragment(f);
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

  @Override
  public void inject(DocumentsHomeActivity f) {
    injectDocumentsHome(f);
  }

  @Override
  public void inject(DocumentsIdentityActivity f) {
    injectDocumentsIdentity(f);
  }

  @Override
  public void inject(DocumentUploadDialogActivity f) {
    injectDocumentUploadDialogActivity(f);
  }

  private DocumentsIdentityActivity injectDocumentsIdentity(DocumentsIdentityActivity instance) {
    // The same two layers as DocumentsHomeActivity, without the home screen's own three members.
    JaldavexSportActivityMembersInjector.injectConnectivityHandler(instance, errorHandler.get());
    JaldavexSportActivityMembersInjector.injectMessageDisplayer(instance, messageHandler.get());
    JaldavexSportActivityMembersInjector.injectSportRealityCheckHandler(instance, sportFeatures.get());
    JaldavexSportActivityMembersInjector.injectNavigator(instance, swedishEndOfServiceNavigation.get());
    JaldavexSportActivityMembersInjector.injectRealityCheckDataProvider(instance, createRealityCheckDataProvider());
    JaldavexSportActivityMembersInjector.injectAnalyticsTracker(instance, appAnalyticsTrackerProvider.get());
    JaldavexSportActivityMembersInjector.injectLoginViewModel(instance, createLoginViewModel());
    JaldavexSportActivityMembersInjector.injectLockManager(instance, lockManager.get());
    JaldavexSportActivityMembersInjector.injectLifecycleObserver(instance, appLifecycleObserver.get());
    DocumentPictureActivityInjector.injectViewModel(instance, createDocumentsRepository());
    DocumentPictureActivityInjector.injectRegulationBehavior(instance, sportFeatures.get());
    DocumentPictureActivityInjector.injectOcrHelper(instance, ocrHelper.get());
    DocumentPictureActivityInjector.injectExceptionLogger(instance, errorLogger.get());
    return instance;
  }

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
        injectLoginFragment(fragment);
    }

    @Override
    public void inject(DocumentMessageFragment fragment) {
        injectDocumentMessageFragment(fragment);
    }

    private DocumentUploadDialogActivity injectDocumentUploadDialogActivity(DocumentUploadDialogActivity activity) {
        // Only the tracker and a new documents repository, with none of the base activity members.
        DocumentUploadDialogActivityMembersInjector.injectAnalyticsManager(activity, appAnalyticsTrackerProvider.get());
        DocumentUploadDialogActivityMembersInjector.injectDocumentViewModel(activity, createDocumentsRepository());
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

    private DocumentNotificationLayout injectDocumentNotificationLayout(DocumentNotificationLayout layout) {
        // Whatever createDocumentNotificationMapper builds is what this layout holds under the
        // injector's mapper member. Changing the factory method changes what this layout works
        // with.
        DocumentNotificationLayoutMembersInjector.injectViewModel(layout, createDocumentNotificationMapper());
        DocumentNotificationLayoutMembersInjector.injectRegulationBehavior(layout, sportFeatures.get());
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

    /**
     * The base activity members, then the view model with its API client on the global Retrofit.
     */
    @Override
    public void inject(reg.jaldavex.sport.features.personalinformation.PersonalInformationRegActivity activity) {
        JaldavexSportActivityMembersInjector.injectConnectivityHandler(activity, errorHandler.get());
        JaldavexSportActivityMembersInjector.injectMessageDisplayer(activity, messageHandler.get());
        JaldavexSportActivityMembersInjector.injectSportRealityCheckHandler(activity, sportFeatures.get());
        JaldavexSportActivityMembersInjector.injectNavigator(activity, swedishEndOfServiceNavigation.get());
        JaldavexSportActivityMembersInjector.injectRealityCheckDataProvider(activity, createRealityCheckDataProvider());
        JaldavexSportActivityMembersInjector.injectAnalyticsTracker(activity, appAnalyticsTrackerProvider.get());
        JaldavexSportActivityMembersInjector.injectLoginViewModel(activity, createLoginViewModel());
        JaldavexSportActivityMembersInjector.injectLockManager(activity, lockManager.get());
        JaldavexSportActivityMembersInjector.injectLifecycleObserver(activity, appLifecycleObserver.get());
        // The view model is set through the activity's own setter, not a member injector. Its
        // PersonalInformationApiClient is built on apiRetrofit.
        activity.setViewModel(new com.jaldavex.androidsportmodule.features.personalinformation.PersonalInformationViewModel(
                new com.jaldavex.androidusermodule.domain.user.personalinformation.PersonalInformationApiClient(apiRetrofit.get())));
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
     * The view model comes from createActivationCodeViewModel on each call. The analytics
     * tracker comes from the shared provider field.
     */
    private ActivationCodeLayout injectActivationCodeLayout(ActivationCodeLayout layout) {
        ActivationCodeLayoutMembersInjector.injectViewModel(layout, createActivationCodeViewModel());
        ActivationCodeLayoutMembersInjector.injectAnalyticsManager(layout, appAnalyticsTrackerProvider.get());
        return layout;
    }

    @Override
    public void inject(CommentsActivity activity) {
        injectComments(activity);
    }

    @Override
    public void inject(ReferralFieldView view) {
        injectReferralField(view);
    }

    @Override
    public void inject(PromoFieldView view) {
        injectPromoField(view);
    }

    @Override
    public void inject(BannerView view) {
        injectBanner(view);
    }

    /**
     * The cart button's only member is its view model, built by createCartViewModel on each
     * injection.
     */
    private CartButton injectCartButton(CartButton button) {
        CartButtonInjector.injectViewModel(button, createCartViewModel());
        return button;
    }

    @Override
    public void inject(UsernameFieldView view) {
        injectUsernameField(view);
    }

    /**
     * The odd view's selection view model is built by createSelectionViewModel once per injected
     * view.
     */
    private OddView injectOddView(OddView view) {
        OddViewListenerInjector.injectSelectionViewModel(view, createSelectionViewModel());
        return view;
    }

    @Override
    public void inject(TextFieldView view) {
        injectTextField(view);
    }

    private MyBetScoreboardView injectMyBetScoreboardView(MyBetScoreboardView view) {
        // Scoreboard, my-bet and basketball scoreboards share these three ScoreboardView members.
        // Each gets a new DateHelper and name formatter.
        ScoreboardView_MembersInjector.injectDateHelper(view, getDateHelperImpl());
        ScoreboardView_MembersInjector.injectContestantNameFormatter(view, createContestantNameFormatter());
        // provideConfig is called again for every scoreboard. Whether the scoreboards share a
        // config object depends on what that factory returns for the same moduleParams.
        ScoreboardView_MembersInjector.injectConfig(view, ConfigProviderFactory.provideConfig(moduleParams));
        return view;
    }

    @Override
    public void inject(FormFieldTermsAndConditionView view) {
        injectTermsAndConditions(view);
    }

    @Override
    public void inject(FormFieldPickerCountry country) {
        injectCountryPicker(country);
    }

    @Override
    public void inject(FormFieldPickerNationality nationality) {
        injectNationalityPicker(nationality);
    }

    @Override
    public void inject(FormFieldPickerProfession profession) {
        injectProfessionPicker(profession);
    }

    @Override
    public void inject(FormFieldPickerDistrict district) {
        injectDistrictPicker(district);
    }

    private ScoreboardView injectScoreboardView(ScoreboardView view) {
        // The same three members as the my-bet scoreboard.
        ScoreboardView_MembersInjector.injectDateHelper(view, getDateHelperImpl());
        ScoreboardView_MembersInjector.injectContestantNameFormatter(view, createContestantNameFormatter());
        ScoreboardView_MembersInjector.injectConfig(view, ConfigProviderFactory.provideConfig(moduleParams));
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
        injectTownPicker(town);
    }

    @Override
    public void inject(BirthdateTextInputEditText text) {
        injectBirthdateField(text);
    }

    @Override
    public void inject(SecurityQuestionsFieldView view) {
        injectSecurityQuestionsField(view);
    }

    private BasketBallFullScoreboardView injectBasketBallFullScoreboardView(BasketBallFullScoreboardView view) {
        ScoreboardView_MembersInjector.injectDateHelper(view, getDateHelperImpl());
        ScoreboardView_MembersInjector.injectContestantNameFormatter(view, createContestantNameFormatter());
        ScoreboardView_MembersInjector.injectConfig(view, ConfigProviderFactory.provideConfig(moduleParams));
        // The basketball scoreboard adds a new ScoreboardTimeFormatter after the base members.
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
        injectPhoneNumberField(view);
    }

    @Override
    public void inject(BottomTabBarView view) {
        injectBottomTabBar(view);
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
        // A new QuarterViewModel with no dependencies.
        QuarterView_MembersInjector.injectViewModel(view,
                new QuarterViewModel());
        return view;
    }

    @Override
    public void inject(ResponsibleGamingDepositLimitActivity activity) {
        injectDepositLimit(activity);
    }

    private AmountTextInputEditText injectAmountTextInputEditText(AmountTextInputEditText text) {
        // The amount field takes only the cached user manager.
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

    private MatchPageFragment injectMatchPageFragment(MatchPageFragment matchFragment) {
        // Each match page gets a new presenter over the shared matchManager and live update
        // controller.
        MatchFragmentMembersInjector.injectViewModel(matchFragment, createMatchPresenter());
        MatchFragmentMembersInjector.injectAnalyticsManager(matchFragment, appAnalyticsTrackerProvider.get());
        MatchFragmentMembersInjector.injectExceptionLogger(matchFragment, errorLogger.get());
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
     * createBetradarUrlProvider) and three come from providers. The live update controller is taken from
     * liveUpdateControllerProvider.
     */
    private MatchHeaderLive injectMatchHeaderLive(MatchHeaderLive matchHeaderLive) {
        MatchHeaderLiveInjector.injectAnalyticsTracker(matchHeaderLive, appAnalyticsTrackerProvider.get());
        // A new StreamingRepository wrapping the cached streaming manager.
        MatchHeaderLiveInjector.injectStreamingRepository(matchHeaderLive, createStreamingRepository());
        MatchHeaderLiveInjector.injectNavigator(matchHeaderLive, swedishEndOfServiceNavigation.get());
        MatchHeaderLiveInjector.injectBetradarUrlProvider(matchHeaderLive, createBetradarUrlProvider());
        // The controller comes from liveUpdateControllerProvider. Whether every live header observes the same
        // controller depends on that provider's scoping.
        MatchHeaderLiveInjector.injectLiveUpdateController(matchHeaderLive, liveUpdateControllerProvider.get());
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
     * and regulation behavior all come from providers.
     */
    private LoginErrorDialogFragment injectLoginErrorDialogFragment(LoginErrorDialogFragment fragment) {
        ErrorLoginDialogFragmentMembersInjector.injectNavigator(fragment, swedishEndOfServiceNavigation.get());
        ErrorLoginDialogFragmentMembersInjector.injectAnalyticsManager(fragment, appAnalyticsTrackerProvider.get());
        ErrorLoginDialogFragmentMembersInjector.injectRegulationBehavior(fragment, sportFeatures.get());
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
        // The stakes provider is whatever createStakesProvider builds on this call.
        StakeKeyboardControllerMembersInjector.injectStakesProvider(controller, createStakesProvider());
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

    private JaldavexToolbar injectJaldavexToolbar(JaldavexToolbar jaldavexToolbar) {
        // createToolbarVisibilityPolicy builds a UserBalanceInfoViewModel, and the line after next
        // builds another, so the toolbar's policy and its own balance view model hold different
        // instances.
        JaldavexToolbarInjector.injectPresenter(jaldavexToolbar, createToolbarVisibilityPolicy());
        JaldavexToolbarInjector.injectAppNavigator(jaldavexToolbar, swedishEndOfServiceNavigation.get());
        JaldavexToolbarInjector.injectUserBalanceInfoViewModel(jaldavexToolbar, createUserBalanceInfoViewModel());
        return jaldavexToolbar;
    }

    @Override
    public void inject(TopLoyalSpenderActivity activity) {
        injectTopLoyalSpenderActivity(activity);
    }

    @Override
    public void inject(MissionClaimFreebetDialog dialog) {
        injectMissionClaimFreebetDialog(dialog);
    }

    @Override
    public void inject(MissionClaimDialog dialog) {
        injectMissionClaimDialog(dialog);
    }

    @Override
    public void inject(WelcomeBonusActivity activity) {
        injectWelcomeBonusActivity(activity);
    }

    private AnimatedBalanceTextView injectAnimatedBalanceTextView(AnimatedBalanceTextView animatedBalanceTextView) {
        // A new BalanceViewModel with no dependencies.
        AnimatedBalanceTextViewInjector.injectViewModel(animatedBalanceTextView,
                new BalanceViewModel());
        return animatedBalanceTextView;
    }

    @Override
    public void inject(TutorialFirstBetPopInActivity activity) {
        injectTutorialFirstBetPopInActivity(activity);
    }

    private MatchDetailListBetFragment injectMatchDetailListBetFragment(MatchDetailListBetFragment betListFragment) {
        // Navigator, a new bet-list presenter and back-to-top.
        MatchDetailListBetFragmentMembersInjector.injectNavigator(betListFragment, swedishEndOfServiceNavigation.get());
        MatchDetailListBetFragmentMembersInjector.injectPresenter(betListFragment, createBetListPresenter());
        MatchDetailListBetFragmentMembersInjector.injectBackToTopManager(betListFragment, backToTopManagerProvider.get());
        return betListFragment;
    }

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
        injectTutorialFirstBetBettingSlipFragment(target);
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
     * The view model comes from a new createLimitsViewModel() call per view, and the tracker from
     * appAnalyticsTrackerProvider. The same instance is returned so the call can be chained.
     */
    private LimitsView injectLimitsView(LimitsView instance) {
        LimitsViewMembersInjector.injectViewModel(instance, createLimitsViewModel());
        LimitsViewMembersInjector.injectTracker(instance, appAnalyticsTrackerProvider.get());
        return instance;
    }

    @Override
    public void inject(StartGameActivity target) {
        injectStartGameActivity(target);
    }

    @Override
    public void inject(StartGameDialogFragment target) {
        injectStartGameDialogFragment(target);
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
     * createBankAccountViewModel() call.
     */
    private BankAccountView injectBankAccountView(BankAccountView instance) {
        BankAccountViewMembersInjector.injectRegulationBehavior(instance, sportFeatures.get());
        BankAccountViewMembersInjector.injectViewModel(instance, createBankAccountViewModel());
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
    public void inject(PendingRoundDialogFragment target) {
        injectPendingRoundDialog(target);
    }

    private LocalizationRestrictedActivity injectLocalizationRestrictedActivity(LocalizationRestrictedActivity instance) {
        // After the base nine members the activity gets the splash members (view model and
        // register helper), so it must be assignable to the splash base type.
        JaldavexSportActivityMembersInjector.injectConnectivityHandler(instance, errorHandler.get());
        JaldavexSportActivityMembersInjector.injectMessageDisplayer(instance, messageHandler.get());
        JaldavexSportActivityMembersInjector.injectSportRealityCheckHandler(instance, sportFeatures.get());
        JaldavexSportActivityMembersInjector.injectNavigator(instance, swedishEndOfServiceNavigation.get());
        JaldavexSportActivityMembersInjector.injectRealityCheckDataProvider(instance, createRealityCheckDataProvider());
        JaldavexSportActivityMembersInjector.injectAnalyticsTracker(instance, appAnalyticsTrackerProvider.get());
        JaldavexSportActivityMembersInjector.injectLoginViewModel(instance, createLoginViewModel());
        JaldavexSportActivityMembersInjector.injectLockManager(instance, lockManager.get());
        JaldavexSportActivityMembersInjector.injectLifecycleObserver(instance, appLifecycleObserver.get());
        BaseSplashActivityMembersInjector.injectViewModel(instance, createSplashViewModel());
        BaseSplashActivityMembersInjector.injectRegisterHelper(instance, getRegisterHelperImpl());
        return instance;
    }

    @Override
    public void inject(GameSearchHeaderView target) {
        injectGameSearchHeaderView(target);
    }

    @Override
    public void inject(LandingRegActivity target) {
        injectLandingRegActivity(target);
    }

    @Override
    public void inject(AdminActivity target) {
        injectAdminActivity(target);
    }

    @Override
    public void inject(RegulationRegActivity target) {
        injectRegulationRegActivity(target);
    }

    @Override
    public void inject(LimitsRegActivity target) {
        injectLimitsRegActivity(target);
    }

    @Override
    public void inject(AccountReactivationRegActivity target) {
        injectAccountReactivationRegActivity(target);
    }

    @Override
    public void injectDetailsView(CasinoLobbyFragment target) {
        injectCasinoLobbyFragment(target);
    }

    @Override
    public void inject(MainActivity target) {
        injectMainActivity(target);
    }

    @Override
    public void inject(SplashRegActivity target) {
        injectSplashRegActivity(target);
    }

    @Override
    public void inject(RegisterRegActivity target) {
        injectRegisterRegActivity(target);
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
        injectFooterComplianceRegView(target);
    }

    @Override
    public void inject(RecapLoginRegActivity target) {
        injectRecapLoginRegActivity(target);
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

    @Override
    public AppErrorManager getErrorHandler() {
        // Returns the cached AppErrorManager through its errorHandler alias.
        return errorHandler.get();
    }

    private ServerOverloadActivity injectServerOverloadActivity(ServerOverloadActivity instance) {
        JaldavexSportActivityMembersInjector.injectConnectivityHandler(instance, errorHandler.get());
        JaldavexSportActivityMembersInjector.injectMessageDisplayer(instance, messageHandler.get());
        JaldavexSportActivityMembersInjector.injectSportRealityCheckHandler(instance, sportFeatures.get());
        JaldavexSportActivityMembersInjector.injectNavigator(instance, swedishEndOfServiceNavigation.get());
        JaldavexSportActivityMembersInjector.injectRealityCheckDataProvider(instance, createRealityCheckDataProvider());
        JaldavexSportActivityMembersInjector.injectAnalyticsTracker(instance, appAnalyticsTrackerProvider.get());
        JaldavexSportActivityMembersInjector.injectLoginViewModel(instance, createLoginViewModel());
        JaldavexSportActivityMembersInjector.injectLockManager(instance, lockManager.get());
        JaldavexSportActivityMembersInjector.injectLifecycleObserver(instance, appLifecycleObserver.get());
        BaseSplashActivityMembersInjector.injectViewModel(instance, createSplashViewModel());
        BaseSplashActivityMembersInjector.injectRegisterHelper(instance, getRegisterHelperImpl());
        // errorHandler is DoubleCheck'd, so this app manager is the same AppErrorManager as the
        // connectivity handler above.
        ServerOverloadActivityMembersInjector.injectAppManager(instance, errorHandler.get());
        return instance;
    }

    /**
     * This matches the overload activity except for the last member, which comes from
     * getPreferenceStore() instead of a provider field.
     */
    private ServerNoConnectionActivity injectServerNoConnectionActivity(ServerNoConnectionActivity instance) {
        JaldavexSportActivityMembersInjector.injectConnectivityHandler(instance, errorHandler.get());
        JaldavexSportActivityMembersInjector.injectMessageDisplayer(instance, messageHandler.get());
        JaldavexSportActivityMembersInjector.injectSportRealityCheckHandler(instance, sportFeatures.get());
        JaldavexSportActivityMembersInjector.injectNavigator(instance, swedishEndOfServiceNavigation.get());
        JaldavexSportActivityMembersInjector.injectRealityCheckDataProvider(instance, createRealityCheckDataProvider());
        JaldavexSportActivityMembersInjector.injectAnalyticsTracker(instance, appAnalyticsTrackerProvider.get());
        JaldavexSportActivityMembersInjector.injectLoginViewModel(instance, createLoginViewModel());
        JaldavexSportActivityMembersInjector.injectLockManager(instance, lockManager.get());
        JaldavexSportActivityMembersInjector.injectLifecycleObserver(instance, appLifecycleObserver.get());
        BaseSplashActivityMembersInjector.injectViewModel(instance, createSplashViewModel());
        BaseSplashActivityMembersInjector.injectRegisterHelper(instance, getRegisterHelperImpl());
        ServerNoConnectionActivityMembersInjector.injectPreferences(instance, getPreferenceStore());
        return instance;
    }

    /**
     * Only one member of its own follows the base block, filled by createBonusTermsViewModel().
     */
    private BonusTermsAndConditionsActivity injectBonusTermsAndConditionsActivity(BonusTermsAndConditionsActivity instance) {
        JaldavexSportActivityMembersInjector.injectConnectivityHandler(instance, errorHandler.get());
        JaldavexSportActivityMembersInjector.injectMessageDisplayer(instance, messageHandler.get());
        JaldavexSportActivityMembersInjector.injectSportRealityCheckHandler(instance, sportFeatures.get());
        JaldavexSportActivityMembersInjector.injectNavigator(instance, swedishEndOfServiceNavigation.get());
        JaldavexSportActivityMembersInjector.injectRealityCheckDataProvider(instance, createRealityCheckDataProvider());
        JaldavexSportActivityMembersInjector.injectAnalyticsTracker(instance, appAnalyticsTrackerProvider.get());
        JaldavexSportActivityMembersInjector.injectLoginViewModel(instance, createLoginViewModel());
        JaldavexSportActivityMembersInjector.injectLockManager(instance, lockManager.get());
        JaldavexSportActivityMembersInjector.injectLifecycleObserver(instance, appLifecycleObserver.get());
        BonusTermsAndConditionsActivityMembersInjector.setViewModel(instance, createBonusTermsViewModel());
        return instance;
    }

    /**
     * The bonus interactor is created per activity by createBonusInteractor(), after the nine base
     * members.
     */
    private BonusListActivity injectBonusListActivity(BonusListActivity instance) {
        JaldavexSportActivityMembersInjector.injectConnectivityHandler(instance, errorHandler.get());
        JaldavexSportActivityMembersInjector.injectMessageDisplayer(instance, messageHandler.get());
        JaldavexSportActivityMembersInjector.injectSportRealityCheckHandler(instance, sportFeatures.get());
        JaldavexSportActivityMembersInjector.injectNavigator(instance, swedishEndOfServiceNavigation.get());
        JaldavexSportActivityMembersInjector.injectRealityCheckDataProvider(instance, createRealityCheckDataProvider());
        JaldavexSportActivityMembersInjector.injectAnalyticsTracker(instance, appAnalyticsTrackerProvider.get());
        JaldavexSportActivityMembersInjector.injectLoginViewModel(instance, createLoginViewModel());
        JaldavexSportActivityMembersInjector.injectLockManager(instance, lockManager.get());
        JaldavexSportActivityMembersInjector.injectLifecycleObserver(instance, appLifecycleObserver.get());
        BonusListActivityMembersInjector.setBonusInteractor(instance, createBonusInteractor());
        // swedishEndOfServiceNavigation is read here a second time for this target, after the session manager.
        BonusListActivityMembersInjector.setNavigator(instance, swedishEndOfServiceNavigation.get());
        return instance;
    }

    /**
     * This target receives createLoginViewModel() twice: once as the base login presenter and once
     * as the activity's own presenter. These are two separate calls, so the two fields hold one
     * object only if that method returns one.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
        JaldavexSportActivityMembersInjector.injectConnectivityHandler(instance, errorHandler.get());
        JaldavexSportActivityMembersInjector.injectMessageDisplayer(instance, messageHandler.get());
        JaldavexSportActivityMembersInjector.injectSportRealityCheckHandler(instance, sportFeatures.get());
        JaldavexSportActivityMembersInjector.injectNavigator(instance, swedishEndOfServiceNavigation.get());
        JaldavexSportActivityMembersInjector.injectRealityCheckDataProvider(instance, createRealityCheckDataProvider());
        JaldavexSportActivityMembersInjector.injectAnalyticsTracker(instance, appAnalyticsTrackerProvider.get());
        JaldavexSportActivityMembersInjector.injectLoginViewModel(instance, createLoginViewModel());
        JaldavexSportActivityMembersInjector.injectLockManager(instance, lockManager.get());
        JaldavexSportActivityMembersInjector.injectLifecycleObserver(instance, appLifecycleObserver.get());
        // This is the second createLoginViewModel() call for this target. It does not reuse the
        // value passed to the base login presenter above.
        LoginActivityMembersInjector.injectViewModel(instance, createLoginViewModel());
        // The login activity takes the non-null config and the logger after its own view model.
        LoginActivityMembersInjector.injectConfiguration(instance, ConfigProviderFactory.provideNonNullConfig(moduleParams));
        LoginActivityMembersInjector.injectExceptionLogger(instance, errorLogger.get());
        return instance;
    }

    private BaseLoginFragment injectLoginFragment(BaseLoginFragment instance) {
        // The fragment builds its own login view model, register helper and PreferenceStore. Only
        // the tracker, router and logger are shared.
        LoginMembersInjector.injectAnalytics(instance, appAnalyticsTrackerProvider.get());
        LoginMembersInjector.injectPresenter(instance, createLoginViewModel());
        // The config is built from moduleParams here too, matching the login activity's credentials
        // store.
        LoginMembersInjector.injectConfiguration(instance, ConfigProviderFactory.provideNonNullConfig(moduleParams));
        LoginMembersInjector.injectRegisterHelper(instance, getRegisterHelperImpl());
        LoginMembersInjector.injectRouter(instance, swedishEndOfServiceNavigation.get());
        LoginMembersInjector.injectPreferences(instance, getPreferenceStore());
        LoginMembersInjector.injectErrorReporter(instance, errorLogger.get());
        return instance;
    }

    /**
     * This is the only member set for this fragment, and it comes from swedishEndOfServiceNavigation.
     */
    private DocumentMessageFragment injectDocumentMessageFragment(DocumentMessageFragment instance) {
        DocumentsActivityMembersInjector.injectNavigator(instance, swedishEndOfServiceNavigation.get());
        return instance;
    }

    private MyAccountActivity injectMyAccountActivity(MyAccountActivity instance) {
        // Only the nine base members; the my account screen gets no members of its own here.
        JaldavexSportActivityMembersInjector.injectConnectivityHandler(instance, errorHandler.get());
        JaldavexSportActivityMembersInjector.injectMessageDisplayer(instance, messageHandler.get());
        JaldavexSportActivityMembersInjector.injectSportRealityCheckHandler(instance, sportFeatures.get());
        JaldavexSportActivityMembersInjector.injectNavigator(instance, swedishEndOfServiceNavigation.get());
        JaldavexSportActivityMembersInjector.injectRealityCheckDataProvider(instance, createRealityCheckDataProvider());
        JaldavexSportActivityMembersInjector.injectAnalyticsTracker(instance, appAnalyticsTrackerProvider.get());
        JaldavexSportActivityMembersInjector.injectLoginViewModel(instance, createLoginViewModel());
        JaldavexSportActivityMembersInjector.injectLockManager(instance, lockManager.get());
        JaldavexSportActivityMembersInjector.injectLifecycleObserver(instance, appLifecycleObserver.get());
        return instance;
    }

    private DepositActivity injectDepositActivity(DepositActivity instance) {
        JaldavexSportActivityMembersInjector.injectConnectivityHandler(instance, errorHandler.get());
        JaldavexSportActivityMembersInjector.injectMessageDisplayer(instance, messageHandler.get());
        JaldavexSportActivityMembersInjector.injectSportRealityCheckHandler(instance, sportFeatures.get());
        JaldavexSportActivityMembersInjector.injectNavigator(instance, swedishEndOfServiceNavigation.get());
        JaldavexSportActivityMembersInjector.injectRealityCheckDataProvider(instance, createRealityCheckDataProvider());
        JaldavexSportActivityMembersInjector.injectAnalyticsTracker(instance, appAnalyticsTrackerProvider.get());
        JaldavexSportActivityMembersInjector.injectLoginViewModel(instance, createLoginViewModel());
        JaldavexSportActivityMembersInjector.injectLockManager(instance, lockManager.get());
        JaldavexSportActivityMembersInjector.injectLifecycleObserver(instance, appLifecycleObserver.get());
        // The web activity layer: the shared trust manager, a new UserSessionProvider, the user
        // manager and a config.
        SportBaseWebActivityInjector.injectTrustManager(instance, trustManager.get());
        SportBaseWebActivityInjector.injectUserViewModel(instance, createUserSessionProvider());
        SportBaseWebActivityInjector.injectUserManager(instance, appUserManager.get());
        // The config is built from moduleParams on every call, not cached in this component, so each
        // target gets whatever the factory returns at that moment.
        SportBaseWebActivityInjector.injectConfiguration(instance, ConfigProviderFactory.provideNonNullConfig(moduleParams));
        DepositActivityInjector.injectNavigator(instance, swedishEndOfServiceNavigation.get());
        DepositActivityInjector.injectDepositViewModel(instance, createDepositViewModel());
        // lockManager is read a second time for this target, once for the lock manager and
        // once here.
        DepositActivityInjector.injectLockManager(instance, lockManager.get());
        // The deposit screen also takes the cached mission and in-app managers.
        DepositActivityInjector.injectMissionManager(instance, missionManager.get());
        DepositActivityInjector.injectInAppCommunicationManager(instance, inAppCommunicationManager.get());
        return instance;
    }

    private DepositConfirmationDialog injectDepositConfirmationDialog(DepositConfirmationDialog instance) {
        // Both payment dialogs take the same four cached values through their own injector
        // classes, with no base members.
        PaymentActivityInjector.injectMissionManager(instance, missionManager.get());
        PaymentActivityInjector.injectInAppCommunicationManager(instance, inAppCommunicationManager.get());
        PaymentActivityInjector.injectAnalyticsManager(instance, appAnalyticsTrackerProvider.get());
        PaymentActivityInjector.injectUserManager(instance, appUserManager.get());
        return instance;
    }

    private DepositPendingDialog injectDepositPendingDialog(DepositPendingDialog instance) {
        PaymentMethodActivityInjector.injectMissionManager(instance, missionManager.get());
        PaymentMethodActivityInjector.injectInAppCommunicationManager(instance, inAppCommunicationManager.get());
        PaymentMethodActivityInjector.injectAnalyticsManager(instance, appAnalyticsTrackerProvider.get());
        PaymentMethodActivityInjector.injectUserManager(instance, appUserManager.get());
        return instance;
    }

    private WithdrawActivity injectWithdrawActivity(WithdrawActivity instance) {
        JaldavexSportActivityMembersInjector.injectConnectivityHandler(instance, errorHandler.get());
        JaldavexSportActivityMembersInjector.injectMessageDisplayer(instance, messageHandler.get());
        JaldavexSportActivityMembersInjector.injectSportRealityCheckHandler(instance, sportFeatures.get());
        JaldavexSportActivityMembersInjector.injectNavigator(instance, swedishEndOfServiceNavigation.get());
        JaldavexSportActivityMembersInjector.injectRealityCheckDataProvider(instance, createRealityCheckDataProvider());
        JaldavexSportActivityMembersInjector.injectAnalyticsTracker(instance, appAnalyticsTrackerProvider.get());
        JaldavexSportActivityMembersInjector.injectLoginViewModel(instance, createLoginViewModel());
        JaldavexSportActivityMembersInjector.injectLockManager(instance, lockManager.get());
        JaldavexSportActivityMembersInjector.injectLifecycleObserver(instance, appLifecycleObserver.get());
        SportBaseWebActivityInjector.injectTrustManager(instance, trustManager.get());
        SportBaseWebActivityInjector.injectUserViewModel(instance, createUserSessionProvider());
        SportBaseWebActivityInjector.injectUserManager(instance, appUserManager.get());
        SportBaseWebActivityInjector.injectConfiguration(instance, ConfigProviderFactory.provideNonNullConfig(moduleParams));
        // The withdraw handler is created per activity by createWithdrawViewModel(). The navigator
        // comes from lockManager, which also filled the lock manager above.
        WithdrawActivityMembersInjector.injectWithdrawViewModel(instance, createWithdrawViewModel());
        WithdrawActivityMembersInjector.injectLockManager(instance, lockManager.get());
        return instance;
    }

    private TransactionsActivity injectTransactionsActivity(TransactionsActivity instance) {
        JaldavexSportActivityMembersInjector.injectConnectivityHandler(instance, errorHandler.get());
        JaldavexSportActivityMembersInjector.injectMessageDisplayer(instance, messageHandler.get());
        JaldavexSportActivityMembersInjector.injectSportRealityCheckHandler(instance, sportFeatures.get());
        JaldavexSportActivityMembersInjector.injectNavigator(instance, swedishEndOfServiceNavigation.get());
        JaldavexSportActivityMembersInjector.injectRealityCheckDataProvider(instance, createRealityCheckDataProvider());
        JaldavexSportActivityMembersInjector.injectAnalyticsTracker(instance, appAnalyticsTrackerProvider.get());
        JaldavexSportActivityMembersInjector.injectLoginViewModel(instance, createLoginViewModel());
        JaldavexSportActivityMembersInjector.injectLockManager(instance, lockManager.get());
        JaldavexSportActivityMembersInjector.injectLifecycleObserver(instance, appLifecycleObserver.get());
        SportBaseWebActivityInjector.injectTrustManager(instance, trustManager.get());
        SportBaseWebActivityInjector.injectUserViewModel(instance, createUserSessionProvider());
        SportBaseWebActivityInjector.injectUserManager(instance, appUserManager.get());
        SportBaseWebActivityInjector.injectConfiguration(instance, ConfigProviderFactory.provideNonNullConfig(moduleParams));
        // The transactions view model is new per activity.
        TransactionsActivityMembersInjector.injectTransactionsViewModel(instance, createTransactionsViewModel());
        return instance;
    }

    private BonusActivity injectBonusActivity(BonusActivity instance) {
        JaldavexSportActivityMembersInjector.injectConnectivityHandler(instance, errorHandler.get());
        JaldavexSportActivityMembersInjector.injectMessageDisplayer(instance, messageHandler.get());
        JaldavexSportActivityMembersInjector.injectSportRealityCheckHandler(instance, sportFeatures.get());
        JaldavexSportActivityMembersInjector.injectNavigator(instance, swedishEndOfServiceNavigation.get());
        JaldavexSportActivityMembersInjector.injectRealityCheckDataProvider(instance, createRealityCheckDataProvider());
        JaldavexSportActivityMembersInjector.injectAnalyticsTracker(instance, appAnalyticsTrackerProvider.get());
        JaldavexSportActivityMembersInjector.injectLoginViewModel(instance, createLoginViewModel());
        JaldavexSportActivityMembersInjector.injectLockManager(instance, lockManager.get());
        JaldavexSportActivityMembersInjector.injectLifecycleObserver(instance, appLifecycleObserver.get());
        SportBaseWebActivityInjector.injectTrustManager(instance, trustManager.get());
        SportBaseWebActivityInjector.injectUserViewModel(instance, createUserSessionProvider());
        SportBaseWebActivityInjector.injectUserManager(instance, appUserManager.get());
        SportBaseWebActivityInjector.injectConfiguration(instance, ConfigProviderFactory.provideNonNullConfig(moduleParams));
        // The last member is filled by createBonusViewModel(), a separate factory from the bonus
        // list and terms methods.
        BonusActivityMembersInjector.setBonusViewModel(instance, createBonusViewModel());
        return instance;
    }

    private PublicWebPageActivity injectPublicWebPage(PublicWebPageActivity activity) {
        JaldavexSportActivityMembersInjector.injectConnectivityHandler(activity, errorHandler.get());
        JaldavexSportActivityMembersInjector.injectMessageDisplayer(activity, messageHandler.get());
        JaldavexSportActivityMembersInjector.injectSportRealityCheckHandler(activity, sportFeatures.get());
        JaldavexSportActivityMembersInjector.injectNavigator(activity, swedishEndOfServiceNavigation.get());
        // createRealityCheckDataProvider() and createLoginViewModel() are called again on each injection
        // rather than read from a field. Two screens therefore share one of these values only if
        // the create method itself hands back a shared object.
        JaldavexSportActivityMembersInjector.injectRealityCheckDataProvider(activity, createRealityCheckDataProvider());
        JaldavexSportActivityMembersInjector.injectAnalyticsTracker(activity, appAnalyticsTrackerProvider.get());
        JaldavexSportActivityMembersInjector.injectLoginViewModel(activity, createLoginViewModel());
        JaldavexSportActivityMembersInjector.injectLockManager(activity, lockManager.get());
        JaldavexSportActivityMembersInjector.injectLifecycleObserver(activity, appLifecycleObserver.get());
        SportBaseWebActivityInjector.injectTrustManager(activity, trustManager.get());
        SportBaseWebActivityInjector.injectUserViewModel(activity, createUserSessionProvider());
        SportBaseWebActivityInjector.injectUserManager(activity, appUserManager.get());
        // provideNonNullConfig is evaluated here once per injection, with the same moduleParams
        // every time.
        SportBaseWebActivityInjector.injectConfiguration(activity, app.di.module.ConfigProviderFactory.provideNonNullConfig(moduleParams));
        // The public page view model comes last.
        com.jaldavex.androidsportmodule.features.publicwebpage.PublicWebPageActivityMembersInjector.injectPublicWebPageViewModel(activity, createPublicWebPageViewModel());
        return activity;
    }

    private AccountStatusActivity injectAccountStatus(AccountStatusActivity activity) {
        JaldavexSportActivityMembersInjector.injectConnectivityHandler(activity, errorHandler.get());
        JaldavexSportActivityMembersInjector.injectMessageDisplayer(activity, messageHandler.get());
        JaldavexSportActivityMembersInjector.injectSportRealityCheckHandler(activity, sportFeatures.get());
        JaldavexSportActivityMembersInjector.injectNavigator(activity, swedishEndOfServiceNavigation.get());
        JaldavexSportActivityMembersInjector.injectRealityCheckDataProvider(activity, createRealityCheckDataProvider());
        JaldavexSportActivityMembersInjector.injectAnalyticsTracker(activity, appAnalyticsTrackerProvider.get());
        JaldavexSportActivityMembersInjector.injectLoginViewModel(activity, createLoginViewModel());
        JaldavexSportActivityMembersInjector.injectLockManager(activity, lockManager.get());
        JaldavexSportActivityMembersInjector.injectLifecycleObserver(activity, appLifecycleObserver.get());
        SportBaseWebActivityInjector.injectTrustManager(activity, trustManager.get());
        SportBaseWebActivityInjector.injectUserViewModel(activity, createUserSessionProvider());
        SportBaseWebActivityInjector.injectUserManager(activity, appUserManager.get());
        SportBaseWebActivityInjector.injectConfiguration(activity, app.di.module.ConfigProviderFactory.provideNonNullConfig(moduleParams));
        // The account status view model comes last.
        com.jaldavex.androidsportmodule.features.accountstatus.AccountStatusActivity_MembersInjector.injectViewModel(activity, createAccountStatusViewModel());
        return activity;
    }

    private CashoutExplainActivity injectCashoutExplain(CashoutExplainActivity activity) {
        // Only the tracker and sport features, with no base activity members.
        com.jaldavex.androidsportmodule.features.main.mybets.cashout.CashoutExplainActivity_MembersInjector.injectAppAnalyticsTracker(activity, appAnalyticsTrackerProvider.get());
        com.jaldavex.androidsportmodule.features.main.mybets.cashout.CashoutExplainActivity_MembersInjector.injectSportCompliance(activity, sportFeatures.get());
        return activity;
    }

    private CommentsActivity injectComments(CommentsActivity activity) {
        // The nine base members only.
        JaldavexSportActivityMembersInjector.injectConnectivityHandler(activity, errorHandler.get());
        JaldavexSportActivityMembersInjector.injectMessageDisplayer(activity, messageHandler.get());
        JaldavexSportActivityMembersInjector.injectSportRealityCheckHandler(activity, sportFeatures.get());
        JaldavexSportActivityMembersInjector.injectNavigator(activity, swedishEndOfServiceNavigation.get());
        JaldavexSportActivityMembersInjector.injectRealityCheckDataProvider(activity, createRealityCheckDataProvider());
        JaldavexSportActivityMembersInjector.injectAnalyticsTracker(activity, appAnalyticsTrackerProvider.get());
        JaldavexSportActivityMembersInjector.injectLoginViewModel(activity, createLoginViewModel());
        JaldavexSportActivityMembersInjector.injectLockManager(activity, lockManager.get());
        JaldavexSportActivityMembersInjector.injectLifecycleObserver(activity, appLifecycleObserver.get());
        return activity;
    }

    private ReferralFieldView injectReferralField(ReferralFieldView view) {
        // The referral field's view model is a UsernameValidationField, built per view.
        com.jaldavex.androidsportmodule.features.register.referral.ReferralFieldViewMembersInjector.injectViewModel(view, createUsernameValidationField());
        return view;
    }

    private PromoFieldView injectPromoField(PromoFieldView view) {
        // The promo field gets a new RegisterPromoViewModel over a new RegisterApiClient.
        com.jaldavex.androidsportmodule.features.register.referral.PromoFieldViewMembersInjector.injectViewModel(view, createRegisterPromoViewModel());
        return view;
    }

    /**
     * The banner receives only sport compliance, read from sportFeatures.
     */
    private BannerView injectBanner(BannerView view) {
        com.jaldavex.androidsportmodule.features.register.BannerViewMembersInjector.injectViewModel(view, sportFeatures.get());
        return view;
    }

    private UsernameFieldView injectUsernameField(UsernameFieldView view) {
        // Each username field gets its own view model.
        com.jaldavex.androidsportmodule.features.register.username.UsernameFieldViewMembersInjector.injectViewModel(view, createUsernameViewModel());
        return view;
    }

    private TextFieldView injectTextField(TextFieldView view) {
        // Each text field gets a new validator.
        com.jaldavex.androidsportmodule.features.register.textfield.TextFieldViewMembersInjector.injectViewModel(view, createTextFieldValidator());
        return view;
    }

    private FormFieldTermsAndConditionView injectTermsAndConditions(FormFieldTermsAndConditionView view) {
        // The terms field gets a new view model.
        com.jaldavex.androidsportmodule.features.register.optin.FormFieldTermsAndConditionViewMembersInjector.injectViewModel(view, createTermsAndConditionsViewModel());
        return view;
    }

    /**
     * The country, nationality, profession and district pickers and the town field all receive
     * only the navigator (swedishEndOfServiceNavigation.get()) and nothing else.
     */
    private FormFieldPickerCountry injectCountryPicker(FormFieldPickerCountry country) {
        com.jaldavex.androidsportmodule.features.register.country.FormFieldPickerCountryMembersInjector.injectNavigator(country, swedishEndOfServiceNavigation.get());
        return country;
    }

    private FormFieldPickerNationality injectNationalityPicker(FormFieldPickerNationality nationality) {
        com.jaldavex.androidsportmodule.features.register.nationalities.FormFieldPickerNationalityMembersInjector.injectNavigator(nationality, swedishEndOfServiceNavigation.get());
        return nationality;
    }

    private FormFieldPickerProfession injectProfessionPicker(FormFieldPickerProfession profession) {
        com.jaldavex.androidsportmodule.features.register.profession.FormFieldPickerProfessionMembersInjector.injectNavigator(profession, swedishEndOfServiceNavigation.get());
        return profession;
    }

    private FormFieldPickerDistrict injectDistrictPicker(FormFieldPickerDistrict district) {
        com.jaldavex.androidsportmodule.features.register.district.FormFieldPickerDistrictMembersInjector.injectNavigator(district, swedishEndOfServiceNavigation.get());
        return district;
    }

    private RegisterProfessionActivity injectRegisterProfession(RegisterProfessionActivity activity) {
        // The nine base members only, as for the district activity.
        JaldavexSportActivityMembersInjector.injectConnectivityHandler(activity, errorHandler.get());
        JaldavexSportActivityMembersInjector.injectMessageDisplayer(activity, messageHandler.get());
        JaldavexSportActivityMembersInjector.injectSportRealityCheckHandler(activity, sportFeatures.get());
        JaldavexSportActivityMembersInjector.injectNavigator(activity, swedishEndOfServiceNavigation.get());
        JaldavexSportActivityMembersInjector.injectRealityCheckDataProvider(activity, createRealityCheckDataProvider());
        JaldavexSportActivityMembersInjector.injectAnalyticsTracker(activity, appAnalyticsTrackerProvider.get());
        JaldavexSportActivityMembersInjector.injectLoginViewModel(activity, createLoginViewModel());
        JaldavexSportActivityMembersInjector.injectLockManager(activity, lockManager.get());
        JaldavexSportActivityMembersInjector.injectLifecycleObserver(activity, appLifecycleObserver.get());
        return activity;
    }

    private RegisterDistrictActivity injectRegisterDistrict(RegisterDistrictActivity activity) {
        JaldavexSportActivityMembersInjector.injectConnectivityHandler(activity, errorHandler.get());
        JaldavexSportActivityMembersInjector.injectMessageDisplayer(activity, messageHandler.get());
        JaldavexSportActivityMembersInjector.injectSportRealityCheckHandler(activity, sportFeatures.get());
        JaldavexSportActivityMembersInjector.injectNavigator(activity, swedishEndOfServiceNavigation.get());
        JaldavexSportActivityMembersInjector.injectRealityCheckDataProvider(activity, createRealityCheckDataProvider());
        JaldavexSportActivityMembersInjector.injectAnalyticsTracker(activity, appAnalyticsTrackerProvider.get());
        JaldavexSportActivityMembersInjector.injectLoginViewModel(activity, createLoginViewModel());
        JaldavexSportActivityMembersInjector.injectLockManager(activity, lockManager.get());
        JaldavexSportActivityMembersInjector.injectLifecycleObserver(activity, appLifecycleObserver.get());
        return activity;
    }

    private FormFieldTown injectTownPicker(FormFieldTown town) {
        // The town field takes only the navigation.
        com.jaldavex.androidsportmodule.features.register.town.FormFieldTownMembersInjector.injectNavigator(town, swedishEndOfServiceNavigation.get());
        return town;
    }

    private BirthdateTextInputEditText injectBirthdateField(BirthdateTextInputEditText text) {
        // The birthdate field takes a new view model.
        com.jaldavex.androidsportmodule.features.register.birthdate.BirthdateFieldMembersInjector.injectViewModel(text, createBirthdateViewModel());
        return text;
    }

    /**
     * createSecurityQuestionsViewModel() runs first. If it throws, the event tracker is not set either.
     */
    private SecurityQuestionsFieldView injectSecurityQuestionsField(SecurityQuestionsFieldView view) {
        com.jaldavex.androidsportmodule.features.register.securityquestions.SecurityQuestionsFieldViewMembersInjector.injectViewModel(view, createSecurityQuestionsViewModel());
        com.jaldavex.androidsportmodule.features.register.securityquestions.SecurityQuestionsFieldViewMembersInjector.injectNavigator(view, swedishEndOfServiceNavigation.get());
        return view;
    }

    /**
     * The freebet view receives only the app analytics tracker, read from appAnalyticsTrackerProvider.
     */
    private BettingSlipFreebetView injectFreebetView(BettingSlipFreebetView view) {
        com.jaldavex.androidsportmodule.features.bettingslip.components.BettingSlipFreebetViewMembersInjector.injectAnalyticsManager(view, appAnalyticsTrackerProvider.get());
        return view;
    }

    private PhoneNumberFieldView injectPhoneNumberField(PhoneNumberFieldView view) {
        // The phone field takes only sport features.
        com.jaldavex.androidsportmodule.features.register.phone.PhoneNumberFieldViewMembersInjector.injectRegulationBehavior(view, sportFeatures.get());
        return view;
    }

    private BottomTabBarView injectBottomTabBar(BottomTabBarView view) {
        // The bottom bar gets a new view model and the navigation.
        com.jaldavex.androidsportmodule.core.ui.widget.bottombar.BottomTabBarViewInjector.injectViewModel(view, createBottomTabBarViewModel());
        com.jaldavex.androidsportmodule.core.ui.widget.bottombar.BottomTabBarViewInjector.injectNavigator(view, swedishEndOfServiceNavigation.get());
        return view;
    }

    /**
     * This fragment receives its trust manager through its own injector. It gets none of the
     * shared screen members and none of the user info loader, app user manager or config that the
     * other web-view screens receive.
     */
    private MoreGameFragment injectMoreGameFragment(MoreGameFragment fragment) {
        app.sport.moregame.NetworkInjector.setViewModel(fragment, createMoreGameViewModel());
        app.sport.moregame.NetworkInjector.setTrustManager(fragment, trustManager.get());
        app.sport.moregame.NetworkInjector.setAnalyticsManager(fragment, appAnalyticsTrackerProvider.get());
        return fragment;
    }

    private StreamingMediaPlayerService injectStreamingService(StreamingMediaPlayerService service) {
        // Each service gets a new HlsPlayer, which has its own OkHttp client from
        // getStethoOkHttpClient.
        com.jaldavex.androidsportmodule.features.match.betclictv.StreamingMediaPlayerServiceMembersInjector.injectExoPlayerManager(service, createHlsPlayer());
        return service;
    }

    private ResponsibleGamingActivity injectResponsibleGaming(ResponsibleGamingActivity activity) {
        JaldavexSportActivityMembersInjector.injectConnectivityHandler(activity, errorHandler.get());
        JaldavexSportActivityMembersInjector.injectMessageDisplayer(activity, messageHandler.get());
        JaldavexSportActivityMembersInjector.injectSportRealityCheckHandler(activity, sportFeatures.get());
        JaldavexSportActivityMembersInjector.injectNavigator(activity, swedishEndOfServiceNavigation.get());
        JaldavexSportActivityMembersInjector.injectRealityCheckDataProvider(activity, createRealityCheckDataProvider());
        JaldavexSportActivityMembersInjector.injectAnalyticsTracker(activity, appAnalyticsTrackerProvider.get());
        JaldavexSportActivityMembersInjector.injectLoginViewModel(activity, createLoginViewModel());
        JaldavexSportActivityMembersInjector.injectLockManager(activity, lockManager.get());
        JaldavexSportActivityMembersInjector.injectLifecycleObserver(activity, appLifecycleObserver.get());
        // Its view model wraps the reality check manager.
        com.jaldavex.androidsportmodule.features.responsiblegaming.ResponsibleGamingActivityMembersInjector.injectViewModel(activity, createResponsibleGamingViewModel());
        return activity;
    }

    private ResponsibleGamingDepositLimitActivity injectDepositLimit(ResponsibleGamingDepositLimitActivity activity) {
        JaldavexSportActivityMembersInjector.injectConnectivityHandler(activity, errorHandler.get());
        JaldavexSportActivityMembersInjector.injectMessageDisplayer(activity, messageHandler.get());
        JaldavexSportActivityMembersInjector.injectSportRealityCheckHandler(activity, sportFeatures.get());
        JaldavexSportActivityMembersInjector.injectNavigator(activity, swedishEndOfServiceNavigation.get());
        JaldavexSportActivityMembersInjector.injectRealityCheckDataProvider(activity, createRealityCheckDataProvider());
        JaldavexSportActivityMembersInjector.injectAnalyticsTracker(activity, appAnalyticsTrackerProvider.get());
        JaldavexSportActivityMembersInjector.injectLoginViewModel(activity, createLoginViewModel());
        JaldavexSportActivityMembersInjector.injectLockManager(activity, lockManager.get());
        JaldavexSportActivityMembersInjector.injectLifecycleObserver(activity, appLifecycleObserver.get());
        SportBaseWebActivityInjector.injectTrustManager(activity, trustManager.get());
        SportBaseWebActivityInjector.injectUserViewModel(activity, createUserSessionProvider());
        SportBaseWebActivityInjector.injectUserManager(activity, appUserManager.get());
        SportBaseWebActivityInjector.injectConfiguration(activity, app.di.module.ConfigProviderFactory.provideNonNullConfig(moduleParams));
        // The deposit-limit view model comes last.
        com.jaldavex.androidsportmodule.features.responsiblegaming.depositlimit.ResponsibleGamingDepositLimitActivityMembersInjector.injectResponsibleGamingDepositLimitViewModel(activity, createDepositLimitViewModel());
        return activity;
    }

    private ResponsibleGamingSelfExclusionActivity injectSelfExclusion(ResponsibleGamingSelfExclusionActivity activity) {
        JaldavexSportActivityMembersInjector.injectConnectivityHandler(activity, errorHandler.get());
        JaldavexSportActivityMembersInjector.injectMessageDisplayer(activity, messageHandler.get());
        JaldavexSportActivityMembersInjector.injectSportRealityCheckHandler(activity, sportFeatures.get());
        JaldavexSportActivityMembersInjector.injectNavigator(activity, swedishEndOfServiceNavigation.get());
        JaldavexSportActivityMembersInjector.injectRealityCheckDataProvider(activity, createRealityCheckDataProvider());
        JaldavexSportActivityMembersInjector.injectAnalyticsTracker(activity, appAnalyticsTrackerProvider.get());
        JaldavexSportActivityMembersInjector.injectLoginViewModel(activity, createLoginViewModel());
        JaldavexSportActivityMembersInjector.injectLockManager(activity, lockManager.get());
        JaldavexSportActivityMembersInjector.injectLifecycleObserver(activity, appLifecycleObserver.get());
        SportBaseWebActivityInjector.injectTrustManager(activity, trustManager.get());
        SportBaseWebActivityInjector.injectUserViewModel(activity, createUserSessionProvider());
        SportBaseWebActivityInjector.injectUserManager(activity, appUserManager.get());
        SportBaseWebActivityInjector.injectConfiguration(activity, app.di.module.ConfigProviderFactory.provideNonNullConfig(moduleParams));
        // The self-exclusion view model comes last.
        com.jaldavex.androidsportmodule.features.responsiblegaming.selfexclusion.ResponsibleGamingSelfExclusionActivityMembersInjector.injectResponsibleGamingSelfExclusionViewModel(activity, createSelfExclusionViewModel());
        return activity;
    }

    private ResponsibleGamingWageringLimitActivity injectWageringLimits(ResponsibleGamingWageringLimitActivity activity) {
        JaldavexSportActivityMembersInjector.injectConnectivityHandler(activity, errorHandler.get());
        JaldavexSportActivityMembersInjector.injectMessageDisplayer(activity, messageHandler.get());
        JaldavexSportActivityMembersInjector.injectSportRealityCheckHandler(activity, sportFeatures.get());
        JaldavexSportActivityMembersInjector.injectNavigator(activity, swedishEndOfServiceNavigation.get());
        JaldavexSportActivityMembersInjector.injectRealityCheckDataProvider(activity, createRealityCheckDataProvider());
        JaldavexSportActivityMembersInjector.injectAnalyticsTracker(activity, appAnalyticsTrackerProvider.get());
        JaldavexSportActivityMembersInjector.injectLoginViewModel(activity, createLoginViewModel());
        JaldavexSportActivityMembersInjector.injectLockManager(activity, lockManager.get());
        JaldavexSportActivityMembersInjector.injectLifecycleObserver(activity, appLifecycleObserver.get());
        SportBaseWebActivityInjector.injectTrustManager(activity, trustManager.get());
        SportBaseWebActivityInjector.injectUserViewModel(activity, createUserSessionProvider());
        SportBaseWebActivityInjector.injectUserManager(activity, appUserManager.get());
        SportBaseWebActivityInjector.injectConfiguration(activity, app.di.module.ConfigProviderFactory.provideNonNullConfig(moduleParams));
        // The wagering-limit view model comes last.
        com.jaldavex.androidsportmodule.features.responsiblegaming.wageringlimits.ResponsibleGamingWageringLimitActivityMembersInjector.injectResponsibleGamingWageringLimitViewModel(activity, createWageringLimitViewModel());
        return activity;
    }

    private ResponsibleGamingRealityCheckActivity injectRealityCheck(ResponsibleGamingRealityCheckActivity activity) {
        JaldavexSportActivityMembersInjector.injectConnectivityHandler(activity, errorHandler.get());
        JaldavexSportActivityMembersInjector.injectMessageDisplayer(activity, messageHandler.get());
        JaldavexSportActivityMembersInjector.injectSportRealityCheckHandler(activity, sportFeatures.get());
        JaldavexSportActivityMembersInjector.injectNavigator(activity, swedishEndOfServiceNavigation.get());
        JaldavexSportActivityMembersInjector.injectRealityCheckDataProvider(activity, createRealityCheckDataProvider());
        JaldavexSportActivityMembersInjector.injectAnalyticsTracker(activity, appAnalyticsTrackerProvider.get());
        JaldavexSportActivityMembersInjector.injectLoginViewModel(activity, createLoginViewModel());
        JaldavexSportActivityMembersInjector.injectLockManager(activity, lockManager.get());
        JaldavexSportActivityMembersInjector.injectLifecycleObserver(activity, appLifecycleObserver.get());
        SportBaseWebActivityInjector.injectTrustManager(activity, trustManager.get());
        SportBaseWebActivityInjector.injectUserViewModel(activity, createUserSessionProvider());
        SportBaseWebActivityInjector.injectUserManager(activity, appUserManager.get());
        SportBaseWebActivityInjector.injectConfiguration(activity, app.di.module.ConfigProviderFactory.provideNonNullConfig(moduleParams));
        // The view model here comes from createRealityCheckViewModel(), not from
        // createRealityCheckController(). The latter is what the reality-check dialog fragment
        // below receives.
        com.jaldavex.androidsportmodule.features.responsiblegaming.realitycheck.ResponsibleGamingRealityCheckActivityMembersInjector.injectResponsibleGamingRealityCheckViewModel(activity, createRealityCheckViewModel());
        return activity;
    }

    private RealityCheckDialogFragment injectRealityCheckDialog(RealityCheckDialogFragment fragment) {
        // The dialog gets a new DateHelper, a new RealityCheckController and the navigation.
        com.jaldavex.androidsportmodule.features.responsiblegaming.realitycheck.RealityCheckDialogFragmentMembersInjector.injectDateHelper(fragment, getDateHelperImpl());
        com.jaldavex.androidsportmodule.features.responsiblegaming.realitycheck.RealityCheckDialogFragmentMembersInjector.injectRealityCheckActions(fragment, createRealityCheckController());
        com.jaldavex.androidsportmodule.features.responsiblegaming.realitycheck.RealityCheckDialogFragmentMembersInjector.injectNavigator(fragment, swedishEndOfServiceNavigation.get());
        return fragment;
    }

    private UserBalanceInfoDialogActivity injectUserBalanceInfo(UserBalanceInfoDialogActivity activity) {
        // The dialog takes only a new balance view model.
        com.jaldavex.androidsportmodule.features.myaccount.userbalanceinfo.UserBalanceInfoDialogMembersInjector.injectUserBalanceInfoViewModel(activity, createUserBalanceInfoViewModel());
        return activity;
    }

    private MailBoxActivity injectMailBox(MailBoxActivity activity) {
        JaldavexSportActivityMembersInjector.injectConnectivityHandler(activity, errorHandler.get());
        JaldavexSportActivityMembersInjector.injectMessageDisplayer(activity, messageHandler.get());
        JaldavexSportActivityMembersInjector.injectSportRealityCheckHandler(activity, sportFeatures.get());
        JaldavexSportActivityMembersInjector.injectNavigator(activity, swedishEndOfServiceNavigation.get());
        JaldavexSportActivityMembersInjector.injectRealityCheckDataProvider(activity, createRealityCheckDataProvider());
        JaldavexSportActivityMembersInjector.injectAnalyticsTracker(activity, appAnalyticsTrackerProvider.get());
        JaldavexSportActivityMembersInjector.injectLoginViewModel(activity, createLoginViewModel());
        JaldavexSportActivityMembersInjector.injectLockManager(activity, lockManager.get());
        JaldavexSportActivityMembersInjector.injectLifecycleObserver(activity, appLifecycleObserver.get());
        SportBaseWebActivityInjector.injectTrustManager(activity, trustManager.get());
        SportBaseWebActivityInjector.injectUserViewModel(activity, createUserSessionProvider());
        SportBaseWebActivityInjector.injectUserManager(activity, appUserManager.get());
        SportBaseWebActivityInjector.injectConfiguration(activity, app.di.module.ConfigProviderFactory.provideNonNullConfig(moduleParams));
        // The mailbox view model comes last.
        com.jaldavex.androidsportmodule.features.mailbox.MailBoxActivityMembersInjector.injectViewModel(activity, createMailBoxViewModel());
        return activity;
    }


	/**
	 * Fills a NotificationWebActivity in three layers: the nine members shared by every activity
	 * using JaldavexSportActivityMembersInjector, then the members from
	 * SportBaseWebActivityInjector, then its own view model. The instance type must be assignable
	 * to the parameter type of all three injector classes, or this method stops compiling.
	 */
	private NotificationWebActivity injectNotificationWebActivity(NotificationWebActivity instance) {
		JaldavexSportActivityMembersInjector.injectConnectivityHandler(instance, errorHandler.get());

		JaldavexSportActivityMembersInjector.injectMessageDisplayer(instance, messageHandler.get());

		JaldavexSportActivityMembersInjector.injectSportRealityCheckHandler(instance, sportFeatures.get());

		JaldavexSportActivityMembersInjector.injectNavigator(instance, swedishEndOfServiceNavigation.get());

		// Each injected activity triggers its own call to createRealityCheckDataProvider(). The result
		// is handed only to this instance in this method.
		JaldavexSportActivityMembersInjector.injectRealityCheckDataProvider(instance, createRealityCheckDataProvider());

		JaldavexSportActivityMembersInjector.injectAnalyticsTracker(instance, appAnalyticsTrackerProvider.get());

		// Like the reality-check helper, createLoginViewModel() is called once per injected
		// activity rather than read from a provider field.
		JaldavexSportActivityMembersInjector.injectLoginViewModel(instance, createLoginViewModel());

		JaldavexSportActivityMembersInjector.injectLockManager(instance, lockManager.get());

		JaldavexSportActivityMembersInjector.injectLifecycleObserver(instance, appLifecycleObserver.get());

		SportBaseWebActivityInjector.injectTrustManager(instance, trustManager.get());

		SportBaseWebActivityInjector.injectUserViewModel(instance, createUserSessionProvider());

		SportBaseWebActivityInjector.injectUserManager(instance, appUserManager.get());

		// Built on each call from moduleParams through a static factory, not taken from a Provider
		// field.
		SportBaseWebActivityInjector.injectConfig(instance, ConfigProviderFactory.provideNonNullConfig(moduleParams));

		NotificationWebActivityMembersInjector.injectNotificationWebViewModel(instance, createNotificationWebViewModel());

		return instance;
	}

	private MyBetsCashoutFragment injectMyBetsCashoutFragment(MyBetsCashoutFragment instance) {
		// The cashout view model slot receives the cached CashoutPresenter, the same one
		// CashoutDialogFragment gets.
		MyBetsCashoutFragment_MembersInjector.injectMCashoutViewModel(instance, cashoutPresenter.get());

		MyBetsCashoutFragment_MembersInjector.injectMAnalyticsManager(instance, appAnalyticsTrackerProvider.get());

		MyBetsCashoutFragment_MembersInjector.injectRegulationNavigation(instance, swedishEndOfServiceNavigation.get());

		MyBetsCashoutFragment_MembersInjector.injectMDateHelper(instance, getDateHelperImpl());

		MyBetsCashoutFragment_MembersInjector.injectMBackToTopManager(instance, backToTopManagerProvider.get());

		// errorLogger supplies the ErrorLogger. The same provider fills the exception-logger
		// slot of CashoutDialogFragment and the resource-provider slot of both mission-claim
		// dialogs.
		MyBetsCashoutFragment_MembersInjector.injectMExceptionLogger(instance, errorLogger.get());

		return instance;
	}

	/**
	 * Its view model comes from a call to createMyBetsInteractor() made for each injected fragment.
	 * The other three members come from provider fields.
	 */
	private MyBetsFragment injectMyBetsFragment(MyBetsFragment instance) {
		MyBetsFragmentMembersInjector.injectMViewModel(instance, createMyBetsInteractor());

		MyBetsFragmentMembersInjector.injectMAnalyticsManager(instance, appAnalyticsTrackerProvider.get());

		MyBetsFragmentMembersInjector.injectRegulationNavigation(instance, swedishEndOfServiceNavigation.get());

		MyBetsFragmentMembersInjector.injectMBackToTopManager(instance, backToTopManagerProvider.get());

		return instance;
	}

	/**
	 * Not an activity, so none of the shared activity members apply. It gets only the trust
	 * manager and the listener from createMatchWebContextProvider().
	 */
	private MatchDetailFragmentFactory injectMatchDetailFragmentFactory(MatchDetailFragmentFactory instance) {
		MatchNetworkInjector.injectTrustManager(instance, trustManager.get());

		MatchNetworkInjector.injectViewModel(instance, createMatchWebContextProvider());

		return instance;
	}

	private RegisterCountryActivity injectRegisterCountryActivity(RegisterCountryActivity instance) {
		// The nine base members only.
		JaldavexSportActivityMembersInjector.injectConnectivityHandler(instance, errorHandler.get());

		JaldavexSportActivityMembersInjector.injectMessageDisplayer(instance, messageHandler.get());

		JaldavexSportActivityMembersInjector.injectSportRealityCheckHandler(instance, sportFeatures.get());

		JaldavexSportActivityMembersInjector.injectNavigator(instance, swedishEndOfServiceNavigation.get());

		JaldavexSportActivityMembersInjector.injectRealityCheckDataProvider(instance, createRealityCheckDataProvider());

		JaldavexSportActivityMembersInjector.injectAnalyticsTracker(instance, appAnalyticsTrackerProvider.get());

		JaldavexSportActivityMembersInjector.injectLoginViewModel(instance, createLoginViewModel());

		JaldavexSportActivityMembersInjector.injectLockManager(instance, lockManager.get());

		JaldavexSportActivityMembersInjector.injectLifecycleObserver(instance, appLifecycleObserver.get());

		return instance;
	}

	private RegisterNationalityActivity injectRegisterNationalityActivity(RegisterNationalityActivity instance) {
		// The nine base members only.
		JaldavexSportActivityMembersInjector.injectConnectivityHandler(instance, errorHandler.get());

		JaldavexSportActivityMembersInjector.injectMessageDisplayer(instance, messageHandler.get());

		JaldavexSportActivityMembersInjector.injectSportRealityCheckHandler(instance, sportFeatures.get());

		JaldavexSportActivityMembersInjector.injectNavigator(instance, swedishEndOfServiceNavigation.get());

		JaldavexSportActivityMembersInjector.injectRealityCheckDataProvider(instance, createRealityCheckDataProvider());

		JaldavexSportActivityMembersInjector.injectAnalyticsTracker(instance, appAnalyticsTrackerProvider.get());

		JaldavexSportActivityMembersInjector.injectLoginViewModel(instance, createLoginViewModel());

		JaldavexSportActivityMembersInjector.injectLockManager(instance, lockManager.get());

		JaldavexSportActivityMembersInjector.injectLifecycleObserver(instance, appLifecycleObserver.get());

		return instance;
	}

	/**
	 * The nine shared members, then the TownSearchViewModel from createTownSearchViewModel().
	 */
	private TownSearchActivity injectTownSearchActivity(TownSearchActivity instance) {
		JaldavexSportActivityMembersInjector.injectConnectivityHandler(instance, errorHandler.get());

		JaldavexSportActivityMembersInjector.injectMessageDisplayer(instance, messageHandler.get());

		JaldavexSportActivityMembersInjector.injectSportRealityCheckHandler(instance, sportFeatures.get());

		JaldavexSportActivityMembersInjector.injectNavigator(instance, swedishEndOfServiceNavigation.get());

		JaldavexSportActivityMembersInjector.injectRealityCheckDataProvider(instance, createRealityCheckDataProvider());

		JaldavexSportActivityMembersInjector.injectAnalyticsTracker(instance, appAnalyticsTrackerProvider.get());

		JaldavexSportActivityMembersInjector.injectLoginViewModel(instance, createLoginViewModel());

		JaldavexSportActivityMembersInjector.injectLockManager(instance, lockManager.get());

		JaldavexSportActivityMembersInjector.injectLifecycleObserver(instance, appLifecycleObserver.get());

		TownSearchActivityMembersInjector.injectViewModel(instance, createTownSearchViewModel());

		return instance;
	}

	private RegisterSecurityQuestionsActivity injectRegisterSecurityQuestionsActivity(RegisterSecurityQuestionsActivity instance) {
		// The nine base members only.
		JaldavexSportActivityMembersInjector.injectConnectivityHandler(instance, errorHandler.get());

		JaldavexSportActivityMembersInjector.injectMessageDisplayer(instance, messageHandler.get());

		JaldavexSportActivityMembersInjector.injectSportRealityCheckHandler(instance, sportFeatures.get());

		JaldavexSportActivityMembersInjector.injectNavigator(instance, swedishEndOfServiceNavigation.get());

		JaldavexSportActivityMembersInjector.injectRealityCheckDataProvider(instance, createRealityCheckDataProvider());

		JaldavexSportActivityMembersInjector.injectAnalyticsTracker(instance, appAnalyticsTrackerProvider.get());

		JaldavexSportActivityMembersInjector.injectLoginViewModel(instance, createLoginViewModel());

		JaldavexSportActivityMembersInjector.injectLockManager(instance, lockManager.get());

		JaldavexSportActivityMembersInjector.injectLifecycleObserver(instance, appLifecycleObserver.get());

		return instance;
	}

	/**
	 * A view, not an activity: the only member it gets is the validator from
	 * createCivilIdValidator().
	 */
	private CivilIdFieldView injectCivilIdFieldView(CivilIdFieldView instance) {
		CivilIdFieldViewMembersInjector.injectViewModel(instance, createCivilIdValidator());

		return instance;
	}

	/**
	 * A view with one member, the validator from createTaxNumberValidator().
	 */
	private TaxNumberFieldView injectTaxNumberFieldView(TaxNumberFieldView instance) {
		TaxNumberFieldViewMembersInjector.injectViewModel(instance, createTaxNumberValidator());

		return instance;
	}

	/**
	 * The nine shared members, then one call into ForgotPasswordRequestActivityMembersInjector
	 * with the ForgotPasswordViewModel from createForgotPasswordViewModel().
	 */
	private ForgotPasswordRequestActivity injectForgotPasswordRequestActivity(ForgotPasswordRequestActivity instance) {
		JaldavexSportActivityMembersInjector.injectConnectivityHandler(instance, errorHandler.get());

		JaldavexSportActivityMembersInjector.injectMessageDisplayer(instance, messageHandler.get());

		JaldavexSportActivityMembersInjector.injectSportRealityCheckHandler(instance, sportFeatures.get());

		JaldavexSportActivityMembersInjector.injectNavigator(instance, swedishEndOfServiceNavigation.get());

		JaldavexSportActivityMembersInjector.injectRealityCheckDataProvider(instance, createRealityCheckDataProvider());

		JaldavexSportActivityMembersInjector.injectAnalyticsTracker(instance, appAnalyticsTrackerProvider.get());

		JaldavexSportActivityMembersInjector.injectLoginViewModel(instance, createLoginViewModel());

		JaldavexSportActivityMembersInjector.injectLockManager(instance, lockManager.get());

		JaldavexSportActivityMembersInjector.injectLifecycleObserver(instance, appLifecycleObserver.get());

		ForgotPasswordRequestActivityMembersInjector.injectViewModel(instance, createForgotPasswordViewModel());

		return instance;
	}

	/**
	 * The nine shared members, then a ForgotPasswordViewModel from its own
	 * createForgotPasswordViewModel() call and the same navigation provider already used for the
	 * regulation slot.
	 */
	private ForgotPasswordConfirmActivity injectForgotPasswordConfirmActivity(ForgotPasswordConfirmActivity instance) {
		JaldavexSportActivityMembersInjector.injectConnectivityHandler(instance, errorHandler.get());

		JaldavexSportActivityMembersInjector.injectMessageDisplayer(instance, messageHandler.get());

		JaldavexSportActivityMembersInjector.injectSportRealityCheckHandler(instance, sportFeatures.get());

		JaldavexSportActivityMembersInjector.injectNavigator(instance, swedishEndOfServiceNavigation.get());

		JaldavexSportActivityMembersInjector.injectRealityCheckDataProvider(instance, createRealityCheckDataProvider());

		JaldavexSportActivityMembersInjector.injectAnalyticsTracker(instance, appAnalyticsTrackerProvider.get());

		JaldavexSportActivityMembersInjector.injectLoginViewModel(instance, createLoginViewModel());

		JaldavexSportActivityMembersInjector.injectLockManager(instance, lockManager.get());

		JaldavexSportActivityMembersInjector.injectLifecycleObserver(instance, appLifecycleObserver.get());

		ForgotPasswordConfirmActivityMembersInjector.injectViewModel(instance, createForgotPasswordViewModel());

		ForgotPasswordConfirmActivityMembersInjector.injectNavigator(instance, swedishEndOfServiceNavigation.get());

		return instance;
	}

	private ForgotPasswordDialogFactory injectForgotPasswordDialogFactory(ForgotPasswordDialogFactory instance) {
		// The dialog factory receives only the navigation.
		LoginSessionMembersInjector.injectNavigator(instance, swedishEndOfServiceNavigation.get());

		return instance;
	}

	private LowBalanceDialogFragment injectLowBalanceDialog(LowBalanceDialogFragment instance) {
		// This BettingSlipMembersInjector is the injection2 one, distinct from the class
		// ReOfferDialog uses.
		com.jaldavex.androidsportmodule.features.bettingslip.injection2.BettingSlipMembersInjector.setViewModel(instance, createLowBalanceViewModel());

		com.jaldavex.androidsportmodule.features.bettingslip.injection2.BettingSlipMembersInjector.setNavigator(instance, swedishEndOfServiceNavigation.get());

		return instance;
	}

	private FreebetInfoDialogActivity injectFreebetInfoDialogActivity(FreebetInfoDialogActivity instance) {
		// Config and tracker only.
		FreebetInfoDialogActivityMembersInjector.injectConfiguration(instance, ConfigProviderFactory.provideNonNullConfig(moduleParams));

		FreebetInfoDialogActivityMembersInjector.injectAnalyticsManager(instance, appAnalyticsTrackerProvider.get());

		return instance;
	}

	/**
	 * The nine shared members, followed by the view model from createReferAFriendViewModel().
	 */
	private ReferAFriendActivity injectReferAFriendActivity(ReferAFriendActivity instance) {
		JaldavexSportActivityMembersInjector.injectConnectivityHandler(instance, errorHandler.get());

		JaldavexSportActivityMembersInjector.injectMessageDisplayer(instance, messageHandler.get());

		JaldavexSportActivityMembersInjector.injectSportRealityCheckHandler(instance, sportFeatures.get());

		JaldavexSportActivityMembersInjector.injectNavigator(instance, swedishEndOfServiceNavigation.get());

		JaldavexSportActivityMembersInjector.injectRealityCheckDataProvider(instance, createRealityCheckDataProvider());

		JaldavexSportActivityMembersInjector.injectAnalyticsTracker(instance, appAnalyticsTrackerProvider.get());

		JaldavexSportActivityMembersInjector.injectLoginViewModel(instance, createLoginViewModel());

		JaldavexSportActivityMembersInjector.injectLockManager(instance, lockManager.get());

		JaldavexSportActivityMembersInjector.injectLifecycleObserver(instance, appLifecycleObserver.get());

		ReferAFriendActivityMembersInjector.injectViewModel(instance, createReferAFriendViewModel());

		return instance;
	}

	private CashoutDialogFragment injectCashoutDialogFragment(CashoutDialogFragment instance) {
		// errorLogger and cashoutPresenter are both cached, so every cashout dialog shares them
		// with the cashout list.
		CashoutDialogFragment_MembersInjector.injectErrorLogger(instance, errorLogger.get());

		CashoutDialogFragment_MembersInjector.injectAnalyticsTracker(instance, appAnalyticsTrackerProvider.get());

		CashoutDialogFragment_MembersInjector.injectPresenter(instance, cashoutPresenter.get());

		return instance;
	}

	private CashoutViewHolder injectCashoutViewHolder(CashoutViewHolder instance) {
		// The holder takes only the cached message handler.
		CashoutViewHolder_MembersInjector.injectMessageHandler(instance, messageHandler.get());

		return instance;
	}

	private MatchHeaderLiveActionsView injectMatchHeaderLiveActionsView(MatchHeaderLiveActionsView instance) {
		// The tooltip manager slot receives the cached LiveUpdateController.
		MatchHeaderLiveActionsInjector.injectBetsSettingsManager(instance, betsSettingsManager.get());

		MatchHeaderLiveActionsInjector.injectTooltipManager(instance, liveUpdateControllerProvider.get());

		return instance;
	}

	/**
	 * The nine shared members, then the settings view model from createSettingsViewModel().
	 */
	private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
		JaldavexSportActivityMembersInjector.injectConnectivityHandler(instance, errorHandler.get());

		JaldavexSportActivityMembersInjector.injectMessageDisplayer(instance, messageHandler.get());

		JaldavexSportActivityMembersInjector.injectSportRealityCheckHandler(instance, sportFeatures.get());

		JaldavexSportActivityMembersInjector.injectNavigator(instance, swedishEndOfServiceNavigation.get());

		JaldavexSportActivityMembersInjector.injectRealityCheckDataProvider(instance, createRealityCheckDataProvider());

		JaldavexSportActivityMembersInjector.injectAnalyticsTracker(instance, appAnalyticsTrackerProvider.get());

		JaldavexSportActivityMembersInjector.injectLoginViewModel(instance, createLoginViewModel());

		JaldavexSportActivityMembersInjector.injectLockManager(instance, lockManager.get());

		JaldavexSportActivityMembersInjector.injectLifecycleObserver(instance, appLifecycleObserver.get());

		SettingsActivityMembersInjector.injectViewModel(instance, createSettingsViewModel());

		return instance;
	}

	private TopLoyalSpenderActivity injectTopLoyalSpenderActivity(TopLoyalSpenderActivity instance) {
		// Three cached values.
		TopLoyalSpenderActivityMembersInjector.injectInAppCommunicationManager(instance, inAppCommunicationManager.get());

		TopLoyalSpenderActivityMembersInjector.injectRegulationNavigation(instance, swedishEndOfServiceNavigation.get());

		TopLoyalSpenderActivityMembersInjector.injectAnalyticsManager(instance, appAnalyticsTrackerProvider.get());

		return instance;
	}

	private MissionClaimFreebetDialog injectMissionClaimFreebetDialog(MissionClaimFreebetDialog instance) {
		// Each dialog gets its own MissionClaimViewModel over the cached mission manager.
		app.mission.claim.UserServiceInjector.setViewModel(instance, createMissionClaimViewModel());

		app.mission.claim.UserServiceInjector.setExceptionLogger(instance, errorLogger.get());

		app.mission.claim.UserServiceInjector.setUserManager(instance, appUserManager.get());

		return instance;
	}

	/**
	 * Takes the same three values as MissionClaimFreebetDialog, through UserPresenterInjector.
	 */
	private MissionClaimDialog injectMissionClaimDialog(MissionClaimDialog instance) {
		UserPresenterInjector.setViewModel(instance, createMissionClaimViewModel());

		UserPresenterInjector.setExceptionLogger(instance, errorLogger.get());

		UserPresenterInjector.setUserManager(instance, appUserManager.get());

		return instance;
	}

	private WelcomeBonusActivity injectWelcomeBonusActivity(WelcomeBonusActivity instance) {
		// The nine base members only.
		JaldavexSportActivityMembersInjector.injectConnectivityHandler(instance, errorHandler.get());

		JaldavexSportActivityMembersInjector.injectMessageDisplayer(instance, messageHandler.get());

		JaldavexSportActivityMembersInjector.injectSportRealityCheckHandler(instance, sportFeatures.get());

		JaldavexSportActivityMembersInjector.injectNavigator(instance, swedishEndOfServiceNavigation.get());

		JaldavexSportActivityMembersInjector.injectRealityCheckDataProvider(instance, createRealityCheckDataProvider());

		JaldavexSportActivityMembersInjector.injectAnalyticsTracker(instance, appAnalyticsTrackerProvider.get());

		JaldavexSportActivityMembersInjector.injectLoginViewModel(instance, createLoginViewModel());

		JaldavexSportActivityMembersInjector.injectLockManager(instance, lockManager.get());

		JaldavexSportActivityMembersInjector.injectLifecycleObserver(instance, appLifecycleObserver.get());

		return instance;
	}

	/**
	 * As in the first-bet tutorial activity, lockManager.get() runs twice here: once for the
	 * shared lock-manager slot and once for this activity's navigator.
	 */
	private TutorialFirstBetPopInActivity injectTutorialFirstBetPopInActivity(TutorialFirstBetPopInActivity instance) {
		JaldavexSportActivityMembersInjector.injectConnectivityHandler(instance, errorHandler.get());

		JaldavexSportActivityMembersInjector.injectMessageDisplayer(instance, messageHandler.get());

		JaldavexSportActivityMembersInjector.injectSportRealityCheckHandler(instance, sportFeatures.get());

		JaldavexSportActivityMembersInjector.injectNavigator(instance, swedishEndOfServiceNavigation.get());

		JaldavexSportActivityMembersInjector.injectRealityCheckDataProvider(instance, createRealityCheckDataProvider());

		JaldavexSportActivityMembersInjector.injectAnalyticsTracker(instance, appAnalyticsTrackerProvider.get());

		JaldavexSportActivityMembersInjector.injectLoginViewModel(instance, createLoginViewModel());

		JaldavexSportActivityMembersInjector.injectLockManager(instance, lockManager.get());

		JaldavexSportActivityMembersInjector.injectLifecycleObserver(instance, appLifecycleObserver.get());

		TutorialFirstBetPopInActivityMembersInjector.injectViewModel(instance, createFirstBetPopInViewModel());

		TutorialFirstBetPopInActivityMembersInjector.injectLockManager(instance, lockManager.get());

		return instance;
	}

	/**
	 * The nine shared members plus four of its own. lockManager.get() runs twice for this
	 * instance: once for the base lock-manager slot and once for the tutorial navigator. Whether
	 * both calls return the same LockManager depends on how that provider is bound, not on this
	 * method.
	 */
	private TutorialFirstBetActivity injectTutorialFirstBetActivity(TutorialFirstBetActivity instance) {
		JaldavexSportActivityMembersInjector.injectConnectivityHandler(instance, errorHandler.get());

		JaldavexSportActivityMembersInjector.injectMessageDisplayer(instance, messageHandler.get());

		JaldavexSportActivityMembersInjector.injectSportRealityCheckHandler(instance, sportFeatures.get());

		JaldavexSportActivityMembersInjector.injectNavigator(instance, swedishEndOfServiceNavigation.get());

		JaldavexSportActivityMembersInjector.injectRealityCheckDataProvider(instance, createRealityCheckDataProvider());

		JaldavexSportActivityMembersInjector.injectAnalyticsTracker(instance, appAnalyticsTrackerProvider.get());

		JaldavexSportActivityMembersInjector.injectLoginViewModel(instance, createLoginViewModel());

		JaldavexSportActivityMembersInjector.injectLockManager(instance, lockManager.get());

		JaldavexSportActivityMembersInjector.injectLifecycleObserver(instance, appLifecycleObserver.get());

		// The tutorial cart slot gets the shared BetCartManager, the same one MainActivity and the
		// step-one fragment receive.
		TutorialFirstBetActivityMembersInjector.injectTutorialCartViewModel(instance, betCartManagerProvider.get());

		TutorialFirstBetActivityMembersInjector.injectBettingSlipManager(instance, bettingSlipManager.get());

		// This is DoubleCheck'd, so it is the same LockManager as the base slot.
		TutorialFirstBetActivityMembersInjector.injectLockManager(instance, lockManager.get());

		TutorialFirstBetActivityMembersInjector.injectFeatureFlipManager(instance, featureFlipManager.get());

		return instance;
	}

	/**
	 * The step-one fragment shares betCartManagerProvider with TutorialFirstBetActivity. Its
	 * parent handler comes from its own call to createFirstBetMockData().
	 */
	private TutorialFirstBetFragment injectTutorialFirstBetFragment(TutorialFirstBetFragment instance) {
		TutorialFirstBetStep1FragmentMembersInjector.injectViewModel(instance, createFirstBetMockData());

		TutorialFirstBetStep1FragmentMembersInjector.injectCartViewModel(instance, betCartManagerProvider.get());

		return instance;
	}

	private TutorialFirstBetBettingSlipActivity injectTutorialBettingSlipActivity(TutorialFirstBetBettingSlipActivity instance) {
		// The nine base members only.
		JaldavexSportActivityMembersInjector.injectConnectivityHandler(instance, errorHandler.get());

		JaldavexSportActivityMembersInjector.injectMessageDisplayer(instance, messageHandler.get());

		JaldavexSportActivityMembersInjector.injectSportRealityCheckHandler(instance, sportFeatures.get());

		JaldavexSportActivityMembersInjector.injectNavigator(instance, swedishEndOfServiceNavigation.get());

		JaldavexSportActivityMembersInjector.injectRealityCheckDataProvider(instance, createRealityCheckDataProvider());

		JaldavexSportActivityMembersInjector.injectAnalyticsTracker(instance, appAnalyticsTrackerProvider.get());

		JaldavexSportActivityMembersInjector.injectLoginViewModel(instance, createLoginViewModel());

		JaldavexSportActivityMembersInjector.injectLockManager(instance, lockManager.get());

		JaldavexSportActivityMembersInjector.injectLifecycleObserver(instance, appLifecycleObserver.get());

		return instance;
	}

    /**
     * GameView, GameFragment and LobbyGamesAdapter all take their presenter from gameViewModel().
     * They share one object only if that method returns the same instance each time.
     */
    private GameView injectGameView(GameView view) {
        com.jaldavex.androidcasinomodule.feature.game.GameViewMembersInjector.injectViewModel(view, gameViewModel());
        return view;
    }

    private StartGameActivity injectStartGameActivity(StartGameActivity activity) {
        com.jaldavex.androidcasinomodule.feature.startgame.StartGameActivityMembersInjector.injectAppUserManager(activity, appUserManager.get());
        // The start game view model gets the full OkHttp client and its own casino repository.
        com.jaldavex.androidcasinomodule.feature.startgame.StartGameActivityMembersInjector.injectViewModel(activity, startGameViewModel());
        return activity;
    }

    private StartGameDialogFragment injectStartGameDialogFragment(StartGameDialogFragment dialog) {
        // The launcher dialog also gets a GameViewModel.
        com.jaldavex.androidcasinomodule.feature.lobby.LobbyGameLauncherMembersInjector.injectViewModel(dialog, gameViewModel());
        return dialog;
    }

    private PendingRoundDialogFragment injectPendingRoundDialog(PendingRoundDialogFragment dialog) {
        // Casino tracker and navigation only.
        casino.pendinground.CasinoScreenInjector.injectAnalyticsManager(dialog, casinoEventTracker.get());
        casino.pendinground.CasinoScreenInjector.injectNavigator(dialog, swedishEndOfServiceNavigation.get());
        return dialog;
    }

    private PendingRoundView injectPendingRoundView(PendingRoundView view) {
        // A new game view model and the casino tracker.
        casino.pendinground.GameFeatureInjector.injectViewModel(view, gameViewModel());
        casino.pendinground.GameFeatureInjector.injectAnalyticsManager(view, casinoEventTracker.get());
        return view;
    }

    private RecapDialogFragment injectRecapDialogFragment(RecapDialogFragment dialog) {
        // A new DateHelper and the casino tracker.
        casino.recap.dialog.UserScreenInjector.injectDateHelper(dialog, getDateHelperImpl());
        casino.recap.dialog.UserScreenInjector.injectAnalyticsManager(dialog, casinoEventTracker.get());
        return dialog;
    }

    private GameSearchView injectGameSearchView(GameSearchView view) {
        // A new GameSearchViewModel with its own casino repository.
        com.jaldavex.androidcasinomodule.feature.search.GameSearchViewMembersInjector.injectGameSearchViewModel(view, gameSearchViewModel());
        return view;
    }

    private com.jaldavex.androidcasinomodule.feature.lobby.LobbyFragment injectLobbyFragment(com.jaldavex.androidcasinomodule.feature.lobby.LobbyFragment fragment) {
        // casinoViewModel and lobbyViewModel each build their own repository pair, so one lobby
        // fragment holds two.
        casino.lobby.CasinoFragmentInjector.injectCasinoViewModel(fragment, casinoViewModel());
        casino.lobby.CasinoFragmentInjector.injectNavigator(fragment, swedishEndOfServiceNavigation.get());
        com.jaldavex.androidcasinomodule.feature.lobby.LobbyViewMembersInjector.injectViewModel(fragment, lobbyViewModel());
        com.jaldavex.androidcasinomodule.feature.lobby.LobbyViewMembersInjector.injectBackToTopManager(fragment, backToTopManager.get());
        return fragment;
    }

    private com.jaldavex.androidcasinomodule.feature.selectiondetails.SelectionDetailsFragment injectSelectionDetailsFragment(com.jaldavex.androidcasinomodule.feature.selectiondetails.SelectionDetailsFragment fragment) {
        // Casino view model, navigation, tracker and back-to-top.
        casino.lobby.CasinoFragmentInjector.injectCasinoViewModel(fragment, casinoViewModel());
        casino.lobby.CasinoFragmentInjector.injectNavigator(fragment, swedishEndOfServiceNavigation.get());
        com.jaldavex.androidcasinomodule.feature.selectiondetails.SelectionDetailsMembersInjector.injectAnalyticsManager(fragment, casinoEventTracker.get());
        com.jaldavex.androidcasinomodule.feature.selectiondetails.SelectionDetailsMembersInjector.injectBackToTopManager(fragment, backToTopManager.get());
        return fragment;
    }

    private com.jaldavex.androidcasinomodule.feature.search.GameSearchFragment injectGameSearchFragment(com.jaldavex.androidcasinomodule.feature.search.GameSearchFragment fragment) {
        // Casino view model, navigation and tracker.
        casino.lobby.CasinoFragmentInjector.injectCasinoViewModel(fragment, casinoViewModel());
        casino.lobby.CasinoFragmentInjector.injectNavigator(fragment, swedishEndOfServiceNavigation.get());
        com.jaldavex.androidcasinomodule.feature.search.SearchPresenterMembersInjector.injectAnalyticsManager(fragment, casinoEventTracker.get());
        return fragment;
    }

    private GameSearchHeaderView injectGameSearchHeaderView(GameSearchHeaderView view) {
        // The header takes only the navigation.
        com.jaldavex.androidcasinomodule.feature.search.GameSearchHeaderViewMembersInjector.injectNavigator(view, swedishEndOfServiceNavigation.get());
        return view;
    }

    private LandingRegActivity injectLandingRegActivity(LandingRegActivity activity) {
        JaldavexSportActivityMembersInjector.injectConnectivityHandler(activity, errorHandler.get());
        JaldavexSportActivityMembersInjector.injectMessageDisplayer(activity, messageHandler.get());
        JaldavexSportActivityMembersInjector.injectSportRealityCheckHandler(activity, sportFeatures.get());
        JaldavexSportActivityMembersInjector.injectNavigator(activity, swedishEndOfServiceNavigation.get());
        JaldavexSportActivityMembersInjector.injectRealityCheckDataProvider(activity, createRealityCheckDataProvider());
        JaldavexSportActivityMembersInjector.injectAnalyticsTracker(activity, appAnalyticsTrackerProvider.get());
        JaldavexSportActivityMembersInjector.injectLoginViewModel(activity, createLoginViewModel());
        JaldavexSportActivityMembersInjector.injectLockManager(activity, lockManager.get());
        JaldavexSportActivityMembersInjector.injectLifecycleObserver(activity, appLifecycleObserver.get());
        // The landing view model comes last.
        reg.jaldavex.sport.features.landing.LandingRegActivity_MembersInjector.injectLandingViewModel(activity, createLandingViewModel());
        return activity;
    }

    private AdminActivity injectAdminActivity(AdminActivity activity) {
        JaldavexSportActivityMembersInjector.injectConnectivityHandler(activity, errorHandler.get());
        JaldavexSportActivityMembersInjector.injectMessageDisplayer(activity, messageHandler.get());
        JaldavexSportActivityMembersInjector.injectSportRealityCheckHandler(activity, sportFeatures.get());
        JaldavexSportActivityMembersInjector.injectNavigator(activity, swedishEndOfServiceNavigation.get());
        JaldavexSportActivityMembersInjector.injectRealityCheckDataProvider(activity, createRealityCheckDataProvider());
        JaldavexSportActivityMembersInjector.injectAnalyticsTracker(activity, appAnalyticsTrackerProvider.get());
        JaldavexSportActivityMembersInjector.injectLoginViewModel(activity, createLoginViewModel());
        JaldavexSportActivityMembersInjector.injectLockManager(activity, lockManager.get());
        JaldavexSportActivityMembersInjector.injectLifecycleObserver(activity, appLifecycleObserver.get());
        // The admin screen gets two trackers: the sport tracker and analyticsTracker, which is the
        // casino tracker.
        reg.jaldavex.sport.features.admin.AdminActivity_MembersInjector.injectViewModel(activity, createAdminViewModel());
        reg.jaldavex.sport.features.admin.AdminActivity_MembersInjector.injectSportAnalyticsManager(activity, appAnalyticsTrackerProvider.get());
        reg.jaldavex.sport.features.admin.AdminActivity_MembersInjector.injectCasinoAnalyticsManager(activity, analyticsTracker.get());
        // The feature configurator slot takes the cached flag store.
        reg.jaldavex.sport.features.admin.AdminActivity_MembersInjector.injectFeatureConfigurator(activity, flagStore.get());
        return activity;
    }

    private RegulationRegActivity injectRegulationRegActivity(RegulationRegActivity activity) {
        JaldavexSportActivityMembersInjector.injectConnectivityHandler(activity, errorHandler.get());
        JaldavexSportActivityMembersInjector.injectMessageDisplayer(activity, messageHandler.get());
        JaldavexSportActivityMembersInjector.injectSportRealityCheckHandler(activity, sportFeatures.get());
        JaldavexSportActivityMembersInjector.injectNavigator(activity, swedishEndOfServiceNavigation.get());
        JaldavexSportActivityMembersInjector.injectRealityCheckDataProvider(activity, createRealityCheckDataProvider());
        JaldavexSportActivityMembersInjector.injectAnalyticsTracker(activity, appAnalyticsTrackerProvider.get());
        JaldavexSportActivityMembersInjector.injectLoginViewModel(activity, createLoginViewModel());
        JaldavexSportActivityMembersInjector.injectLockManager(activity, lockManager.get());
        JaldavexSportActivityMembersInjector.injectLifecycleObserver(activity, appLifecycleObserver.get());
        // getRegulationInteractor builds new account regulation and limits managers for each
        // activity.
        reg.jaldavex.sport.features.regulation.RegulationRegActivityMembersInjector.injectInteractor(activity, getRegulationInteractor());
        reg.jaldavex.sport.features.regulation.RegulationRegActivityMembersInjector.injectDocumentManager(activity, documentManager.get());
        // The activity's own navigator is the same cached navigation as the base one.
        reg.jaldavex.sport.features.regulation.RegulationRegActivityMembersInjector.injectNavigator(activity, swedishEndOfServiceNavigation.get());
        // The config comes straight from the config module on every injection, which is why the
        // Builder requires one.
        reg.jaldavex.sport.features.regulation.RegulationRegActivityMembersInjector.injectEnvironment(activity, app.di.module.ConfigProviderFactory.provideConfig(configModule));
        reg.jaldavex.sport.features.regulation.RegulationRegActivityMembersInjector.injectErrorHandler(activity, errorLogger.get());
        // A new RegulationHelper over sport features and provideContext(configModule).
        reg.jaldavex.sport.features.regulation.RegulationRegActivityMembersInjector.injectRegulationHelper(activity, new reg.jaldavex.sport.features.regulation.RegulationHelper(sportFeatures.get(), app.di.module.ContextFactory.provideContext(configModule)));
        // A new RegulationTracker over the cached sport tracker.
        reg.jaldavex.sport.features.regulation.RegulationRegActivityMembersInjector.injectTracker(activity, new reg.jaldavex.sport.features.regulation.RegulationTracker(appAnalyticsTrackerProvider.get()));
        return activity;
    }

    private LimitsRegActivity injectLimitsRegActivity(LimitsRegActivity activity) {
        JaldavexSportActivityMembersInjector.injectConnectivityHandler(activity, errorHandler.get());
        JaldavexSportActivityMembersInjector.injectMessageDisplayer(activity, messageHandler.get());
        JaldavexSportActivityMembersInjector.injectSportRealityCheckHandler(activity, sportFeatures.get());
        JaldavexSportActivityMembersInjector.injectNavigator(activity, swedishEndOfServiceNavigation.get());
        JaldavexSportActivityMembersInjector.injectRealityCheckDataProvider(activity, createRealityCheckDataProvider());
        JaldavexSportActivityMembersInjector.injectAnalyticsTracker(activity, appAnalyticsTrackerProvider.get());
        JaldavexSportActivityMembersInjector.injectLoginViewModel(activity, createLoginViewModel());
        JaldavexSportActivityMembersInjector.injectLockManager(activity, lockManager.get());
        JaldavexSportActivityMembersInjector.injectLifecycleObserver(activity, appLifecycleObserver.get());
        // The pending notification store comes last.
        reg.jaldavex.sport.features.limits.LimitsRegActivity_MembersInjector.injectNotificationStore(activity, createLimitPendingNotificationStore());
        return activity;
    }

    private AccountReactivationRegActivity injectAccountReactivationRegActivity(AccountReactivationRegActivity activity) {
        JaldavexSportActivityMembersInjector.injectConnectivityHandler(activity, errorHandler.get());
        JaldavexSportActivityMembersInjector.injectMessageDisplayer(activity, messageHandler.get());
        JaldavexSportActivityMembersInjector.injectSportRealityCheckHandler(activity, sportFeatures.get());
        JaldavexSportActivityMembersInjector.injectNavigator(activity, swedishEndOfServiceNavigation.get());
        JaldavexSportActivityMembersInjector.injectRealityCheckDataProvider(activity, createRealityCheckDataProvider());
        JaldavexSportActivityMembersInjector.injectAnalyticsTracker(activity, appAnalyticsTrackerProvider.get());
        JaldavexSportActivityMembersInjector.injectLoginViewModel(activity, createLoginViewModel());
        JaldavexSportActivityMembersInjector.injectLockManager(activity, lockManager.get());
        JaldavexSportActivityMembersInjector.injectLifecycleObserver(activity, appLifecycleObserver.get());
        // The reactivation view model and logger.
        reg.jaldavex.sport.features.accountreactivation.AccountReactivationRegActivity_MembersInjector.injectReactivationViewModel(activity, createAccountReactivationViewModel());
        reg.jaldavex.sport.features.accountreactivation.AccountReactivationRegActivity_MembersInjector.injectExceptionLogger(activity, errorLogger.get());
        return activity;
    }

    private MainActivity injectMainActivity(MainActivity activity) {
        JaldavexSportActivityMembersInjector.injectConnectivityHandler(activity, errorHandler.get());
        JaldavexSportActivityMembersInjector.injectMessageDisplayer(activity, messageHandler.get());
        JaldavexSportActivityMembersInjector.injectSportRealityCheckHandler(activity, sportFeatures.get());
        JaldavexSportActivityMembersInjector.injectNavigator(activity, swedishEndOfServiceNavigation.get());
        JaldavexSportActivityMembersInjector.injectRealityCheckDataProvider(activity, createRealityCheckDataProvider());
        JaldavexSportActivityMembersInjector.injectAnalyticsTracker(activity, appAnalyticsTrackerProvider.get());
        JaldavexSportActivityMembersInjector.injectLoginViewModel(activity, createLoginViewModel());
        JaldavexSportActivityMembersInjector.injectLockManager(activity, lockManager.get());
        JaldavexSportActivityMembersInjector.injectLifecycleObserver(activity, appLifecycleObserver.get());
        // The activity's own members start here. createLoginViewModel runs again below, so the
        // base and own login view models are distinct objects.
        reg.jaldavex.sport.navigation.MainActivity_MembersInjector.injectNavigator(activity, swedishEndOfServiceNavigation.get());
        reg.jaldavex.sport.navigation.MainActivity_MembersInjector.injectMainCartViewModel(activity, betCartManagerProvider.get());
        // A new claimable popup provider.
        reg.jaldavex.sport.navigation.MainActivity_MembersInjector.injectMainViewModel(activity, createClaimablePopupProvider());
        // A new AppShortcuts.
        reg.jaldavex.sport.navigation.MainActivity_MembersInjector.injectShortcutManagerHelper(activity, createAppShortcuts());
        reg.jaldavex.sport.navigation.MainActivity_MembersInjector.injectLoginViewModel(activity, createLoginViewModel());
        // MainActivity reads allBetsManager directly, the same cached instance behind the all-bets
        // presenter.
        reg.jaldavex.sport.navigation.MainActivity_MembersInjector.injectAllBetsManager(activity, allBetsManager.get());
        reg.jaldavex.sport.navigation.MainActivity_MembersInjector.injectConfiguration(activity, app.di.module.ConfigProviderFactory.provideConfig(configModule));
        // getRegNavigation builds a new DefaultAppShortcuts for the toolbar configuration slot.
        reg.jaldavex.sport.navigation.MainActivity_MembersInjector.injectToolbarConfigurationViewModel(activity, getRegNavigation());
        return activity;
    }

    private SplashRegActivity injectSplashRegActivity(SplashRegActivity activity) {
        JaldavexSportActivityMembersInjector.injectConnectivityHandler(activity, errorHandler.get());
        JaldavexSportActivityMembersInjector.injectMessageDisplayer(activity, messageHandler.get());
        JaldavexSportActivityMembersInjector.injectSportRealityCheckHandler(activity, sportFeatures.get());
        JaldavexSportActivityMembersInjector.injectNavigator(activity, swedishEndOfServiceNavigation.get());
        JaldavexSportActivityMembersInjector.injectRealityCheckDataProvider(activity, createRealityCheckDataProvider());
        JaldavexSportActivityMembersInjector.injectAnalyticsTracker(activity, appAnalyticsTrackerProvider.get());
        JaldavexSportActivityMembersInjector.injectLoginViewModel(activity, createLoginViewModel());
        JaldavexSportActivityMembersInjector.injectLockManager(activity, lockManager.get());
        JaldavexSportActivityMembersInjector.injectLifecycleObserver(activity, appLifecycleObserver.get());
        // The splash layers after the base block: the shared splash members, then SplashActivity's
        // config and feature flips, then the reg splash base and this activity's own
        // end-of-service view model.
        com.jaldavex.androidsportmodule.features.splash.BaseSplashActivityMembersInjector.injectViewModel(activity, createSplashViewModel());
        com.jaldavex.androidsportmodule.features.splash.BaseSplashActivityMembersInjector.injectRegisterHelper(activity, getRegisterHelperImpl());
        com.jaldavex.androidsportmodule.features.splash.SplashActivityMembersInjector.injectConfiguration(activity, app.di.module.ConfigProviderFactory.provideConfig(configModule));
        com.jaldavex.androidsportmodule.features.splash.SplashActivityMembersInjector.injectFeatureFlipManager(activity, featureFlipManager.get());
        reg.jaldavex.sport.features.splash.BaseSplashRegActivity_MembersInjector.injectAppConfig(activity, sportFeatures.get());
        // The end-of-service view model talks through the JWT API client on jwtRetrofitProvider.
        reg.jaldavex.sport.features.splash.SplashRegActivity_MembersInjector.injectSwedishEndOfServiceViewModel(activity, createSwedishEndOfServiceViewModel());
        return activity;
    }

    private RegisterRegActivity injectRegisterRegActivity(RegisterRegActivity activity) {
        JaldavexSportActivityMembersInjector.injectConnectivityHandler(activity, errorHandler.get());
        JaldavexSportActivityMembersInjector.injectMessageDisplayer(activity, messageHandler.get());
        JaldavexSportActivityMembersInjector.injectSportRealityCheckHandler(activity, sportFeatures.get());
        JaldavexSportActivityMembersInjector.injectNavigator(activity, swedishEndOfServiceNavigation.get());
        JaldavexSportActivityMembersInjector.injectRealityCheckDataProvider(activity, createRealityCheckDataProvider());
        JaldavexSportActivityMembersInjector.injectAnalyticsTracker(activity, appAnalyticsTrackerProvider.get());
        JaldavexSportActivityMembersInjector.injectLoginViewModel(activity, createLoginViewModel());
        JaldavexSportActivityMembersInjector.injectLockManager(activity, lockManager.get());
        JaldavexSportActivityMembersInjector.injectLifecycleObserver(activity, appLifecycleObserver.get());
        SportBaseWebActivityInjector.injectTrustManager(activity, trustManager.get());
        SportBaseWebActivityInjector.injectUserViewModel(activity, createUserSessionProvider());
        SportBaseWebActivityInjector.injectUserManager(activity, appUserManager.get());
        SportBaseWebActivityInjector.injectConfiguration(activity, ConfigProviderFactory.provideNonNullConfig(moduleParams));
        // The register web view model comes last.
        com.jaldavex.androidsportmodule.features.register.RegisterWebActivityMembersInjector.injectRegisterWebViewModel(activity, getRegisterWebViewModel());
        return activity;
    }

    /**
     * The MyAccountFragment members come first, then the reg-specific helper. myAccountRegPresenter()
     * is called once per fragment.
     */
    private reg.jaldavex.sport.features.myaccount.MyAccountRegFragment injectMyAccountRegFragment(reg.jaldavex.sport.features.myaccount.MyAccountRegFragment fragment) {
        com.jaldavex.androidsportmodule.features.myaccount.MyAccountFragmentMembersInjector.injectAnalytics(fragment, appAnalyticsTrackerProvider.get());
        com.jaldavex.androidsportmodule.features.myaccount.MyAccountFragmentMembersInjector.injectBetsSettingsManager(fragment, betsSettingsManager.get());
        com.jaldavex.androidsportmodule.features.myaccount.MyAccountFragmentMembersInjector.injectNavigator(fragment, swedishEndOfServiceNavigation.get());
        // This configuration slot receives sportFeatures, not an app config.
        com.jaldavex.androidsportmodule.features.myaccount.MyAccountFragmentMembersInjector.injectConfiguration(fragment, sportFeatures.get());
        com.jaldavex.androidsportmodule.features.myaccount.MyAccountFragmentMembersInjector.injectMissionManager(fragment, missionManager.get());
        com.jaldavex.androidsportmodule.features.myaccount.MyAccountFragmentMembersInjector.injectUserBalanceInfo(fragment, createUserBalanceInfoViewModel());
        reg.jaldavex.sport.features.myaccount.MyAccountRegFragmentMembersInjector.injectPresenter(fragment, myAccountRegPresenter());
        return fragment;
    }

    private SwedishEndOfServiceActivity injectSwedishEndOfServiceActivity(SwedishEndOfServiceActivity activity) {
        // The end-of-service activity receives only the config.
        reg.jaldavex.sport.features.regulation.swedish.SwedishEndOfServiceActivity_MembersInjector.injectConfiguration(activity, app.di.module.ConfigProviderFactory.provideConfig(configModule));
        return activity;
    }

    private FooterComplianceRegView injectFooterComplianceRegView(FooterComplianceRegView view) {
        // Navigation only.
        reg.jaldavex.sport.features.footer.FooterComplianceRegView_MembersInjector.injectNavigator(view, swedishEndOfServiceNavigation.get());
        return view;
    }

    private RecapLoginRegActivity injectRecapLoginRegActivity(RecapLoginRegActivity activity) {
        JaldavexSportActivityMembersInjector.injectConnectivityHandler(activity, errorHandler.get());
        JaldavexSportActivityMembersInjector.injectMessageDisplayer(activity, messageHandler.get());
        JaldavexSportActivityMembersInjector.injectSportRealityCheckHandler(activity, sportFeatures.get());
        JaldavexSportActivityMembersInjector.injectNavigator(activity, swedishEndOfServiceNavigation.get());
        JaldavexSportActivityMembersInjector.injectRealityCheckDataProvider(activity, createRealityCheckDataProvider());
        JaldavexSportActivityMembersInjector.injectAnalyticsTracker(activity, appAnalyticsTrackerProvider.get());
        JaldavexSportActivityMembersInjector.injectLoginViewModel(activity, createLoginViewModel());
        JaldavexSportActivityMembersInjector.injectLockManager(activity, lockManager.get());
        JaldavexSportActivityMembersInjector.injectLifecycleObserver(activity, appLifecycleObserver.get());
        // The recap-login view model comes last.
        reg.jaldavex.sport.features.recaplogin.RecapLoginRegActivityMembersInjector.injectViewModel(activity, getRecapLoginRegViewModel());
        return activity;
    }

    /**
     * This overload injects nothing. Its body is empty, so FormStep2View receives no members from
     * this component.
     */
    @Override
    public void inject(FormStep2View view) {}

    /**
     * Forwards to injectBettingSlipTutorialFragment below.
     */
    @Override
    public void inject(com.jaldavex.androidsportmodule.features.tutorial.firstbet.step2.BettingSlipTutorialFragment fragment) { injectBettingSlipTutorialFragment(fragment); }

    // Member injection of the screens whose inject(...) calls these.

    private TutorialFirstBetBettingSlipFragment injectTutorialFirstBetBettingSlipFragment(TutorialFirstBetBettingSlipFragment instance) {
        // It has no injected members of its own: its pages (BettingSlipTutorialFragment) are
        // injected one by one.
        return instance;
    }

    private com.jaldavex.androidsportmodule.features.tutorial.firstbet.step2.BettingSlipTutorialFragment injectBettingSlipTutorialFragment(com.jaldavex.androidsportmodule.features.tutorial.firstbet.step2.BettingSlipTutorialFragment instance) {
        // The tutorial slip fragment gets the five shared BettingSlipFragment members, then mock
        // data and a new validator as its error checker.
        BettingSlipFragment_MembersInjector.injectNavigator(instance, swedishEndOfServiceNavigation.get());
        BettingSlipFragment_MembersInjector.injectAnalyticsTracker(instance, appAnalyticsTrackerProvider.get());
        BettingSlipFragment_MembersInjector.injectMessageDisplayer(instance, messageHandler.get());
        BettingSlipFragment_MembersInjector.injectUserManager(instance, appUserManager.get());
        BettingSlipFragment_MembersInjector.injectErrorReporter(instance, errorLogger.get());
        com.jaldavex.androidsportmodule.features.tutorial.firstbet.step2.TutorialFirstBetStep2FragmentMembersInjector.injectViewModel(instance, createFirstBetMockData());
        com.jaldavex.androidsportmodule.features.tutorial.firstbet.step2.TutorialFirstBetStep2FragmentMembersInjector.injectErrorChecker(instance, createBettingSlipValidator());
        return instance;
    }

    private TutorialFirstBetEndedFragment injectTutorialFirstBetEndedFragment(TutorialFirstBetEndedFragment instance) {
        // Calls the my-bets ended injection first, so this fragment must be a MyBetsEndedFragment.
        // It then gets its own mock data.
        injectMyBetsEndedFragment(instance);
        com.jaldavex.androidsportmodule.features.tutorial.firstbet.step4.TutorialFirstBetStep4FragmentMembersInjector.injectViewModel(instance, createFirstBetMockData());
        return instance;
    }

    private FirstBetFinishFragment injectFirstBetFinishFragment(FirstBetFinishFragment instance) {
        // The tracker and a new finish view model.
        com.jaldavex.androidsportmodule.features.tutorial.firstbet.finishscreen.TutorialFirstBetIntroMembersInjector.injectAnalyticsManager(instance, appAnalyticsTrackerProvider.get());
        com.jaldavex.androidsportmodule.features.tutorial.firstbet.finishscreen.TutorialFirstBetIntroMembersInjector.injectTutorialFirstBetFinishViewModel(instance, createFirstBetFinishViewModel());
        return instance;
    }

    private CasinoLobbyFragment injectCasinoLobbyFragment(CasinoLobbyFragment instance) {
        // Writes the public navigator field directly instead of going through a member injector.
        instance.navigator = swedishEndOfServiceNavigation.get();
        return instance;
    }

    private FingerprintDialogFragment injectFingerprintDialogFragment(FingerprintDialogFragment instance) {
        // Both fingerprint dialogs get their own FingerprintViewModel.
        app.fingerprint.requests.FingerprintDialogFragmentInjector.injectViewModel(instance, getFingerprintViewModel());
        return instance;
    }

    private FingerprintEnrollmentDialog injectFingerprintEnrollmentDialog(FingerprintEnrollmentDialog instance) {
        app.fingerprint.responses.FingerprintEnrollmentDialogInjector.injectViewModel(instance, getFingerprintViewModel());
        return instance;
    }

    private RatingDialogFragment injectRatingDialogFragment(RatingDialogFragment instance) {
        // Both rating dialogs get their own presenter, through different injector classes.
        app.rating2.RatingDialogFragmentInjector.injectViewModel(instance, getRatingPromptPresenter());
        return instance;
    }

    private RatingDialog injectRatingDialog(RatingDialog instance) {
        app.rating2.SettingsInjector.injectViewModel(instance, getRatingPromptPresenter());
        return instance;
    }

    // Helpers the injection code above calls under these names.

    private WebViewUrlHelper getWebViewUrlHelper() {
        // Forwarder: the injection code uses both names, and each call builds a new helper.
        return createWebViewUrlHelper();
    }

    private com.jaldavex.androidsportmodule.features.bettingslip.BettingSlipValidator getBettingSlipValidator() {
        // Forwarder to the validator builder, which builds a new one each call.
        return createBettingSlipValidator();
    }

    private MultiplusBonusManager getMultiplusBonusManager() {
        // Forwarder to the multiplus manager builder.
        return createMultiplusBonusManager();
    }

    private BonusManager getBonusManagerImpl() {
        // Returns the cached BonusManager, so every bonus interactor and terms view model shares
        // it.
        return bonusManager.get();
    }

    private app.prefs2.PreferenceStore getPreferenceManagerImpl() {
        // Reads preferencesManagerFactory, which is not cached here.
        return preferencesManagerFactory.get();
    }

    private com.jaldavex.androidsportmodule.features.main.popularbets.banners.LowBalanceBannerHelper getLowBalanceBannerHelper() {
        // A new low-balance banner helper per popular bets view model.
        return new com.jaldavex.androidsportmodule.features.main.popularbets.banners.LowBalanceBannerHelper(getPreferenceManagerImpl());
    }

    private AccountRegulationManager getAccountRegulationManager() {
        // Forwarder to createAccountRegulationManager.
        return createAccountRegulationManager();
    }

    private LimitsManager getLimitsManager() {
        // Forwarder to createLimitsManager.
        return createLimitsManager();
    }

    private com.jaldavex.androidcasinomodule.domain.model.CasinoRepository createCasinoRepository() {
        // The one place both casino repositories are constructed. Each call pairs a new
        // casino.CasinoRepository with a new GameRepository.
        return new com.jaldavex.androidcasinomodule.domain.model.CasinoRepository(getCasinoApiClient(),
                new com.jaldavex.androidcasinomodule.domain.model.GameRepository());
    }

    /**
     * The casino's flag for the pending-round and logout-recap dialogs: on while the casino is
     * enabled in the configuration.
     */
    private casino.analytics.flag.FeatureFlag createCasinoFeatureFlag() {
        final app.environment.AppConfiguration configuration = app.di.module.ConfigProviderFactory.provideConfig(configModule);
        // The method reference binds to this configuration object, so the flag checks
        // isCasinoEnabled on that object. A later provideConfig result is seen only through a new
        // get.
        return configuration::isCasinoEnabled;
    }

    private DocumentNotificationBannerHelper documentNotificationBannerHelper() {
        // Forwarder to getDocumentNotificationBannerHelperImpl.
        return getDocumentNotificationBannerHelperImpl();
    }

    private com.jaldavex.androidsportmodule.features.main.mybets.ui.eligibility.BetEligibilityChecker createBetEligibilityChecker() {
        // A new eligibility checker over sport features.
        return new com.jaldavex.androidsportmodule.features.main.mybets.ui.eligibility.BetEligibilityChecker(sportFeatures.get());
    }

    private app.sport.competition.list.SportsViewModel createSportsViewModel() {
        return getSportsViewModel();
    }

    private app.sport.competition.list.TooltipViewModel createTooltipViewModel() {
        return getTooltipViewModel();
    }

    /**
     * Object-typed, matching getSingleBettingSlipPresenter.
     */
    private Object createSingleBettingSlipPresenter() {
        return getSingleBettingSlipPresenter();
    }

    private com.jaldavex.androidsportmodule.core.sportfeatures.SportFeatures getSportFeatures() {
        // Returns the cached sport features.
        return sportFeatures.get();
    }

    private com.jaldavex.androidsportmodule.features.bonus.BonusTermsViewModel createBonusTermsViewModel() {
        return getBonusTermsViewModel();
    }

    private Object createBonusInteractor() {
        return getBonusInteractor();
    }

    private com.jaldavex.androidsportmodule.features.bonus.BonusViewModel createBonusViewModel() {
        return getBonusViewModel();
    }

    private com.jaldavex.androidsportmodule.features.register.referral.RegisterPromoViewModel createRegisterPromoViewModel() {
        // A new promo view model over a new RegisterApiClient.
        return new com.jaldavex.androidsportmodule.features.register.referral.RegisterPromoViewModel(getRegisterApiClientImpl());
    }

    private com.jaldavex.androidsportmodule.features.responsiblegaming.depositlimit.ResponsibleGamingDepositLimitViewModel createDepositLimitViewModel() {
        return getResponsibleGamingDepositLimitViewModel();
    }

    private com.jaldavex.androidsportmodule.features.responsiblegaming.selfexclusion.SelfExclusionViewModel createSelfExclusionViewModel() {
        return getSelfExclusionViewModel();
    }

    private com.jaldavex.androidsportmodule.features.main.mybets.MyBetsInteractor createMyBetsInteractor() {
        return getMyBetsInteractor();
    }

    private app.mission.claim.MissionClaimViewModel createMissionClaimViewModel() {
        // Both mission claim dialogs get a new view model over the cached mission manager and
        // tracker.
        return new app.mission.claim.MissionClaimViewModel(missionManager.get(), appAnalyticsTrackerProvider.get());
    }

    /**
     * Collects the modules for one component. configModule and appModule have no defaults.
     */
    public static final class Builder {
        private com.jaldavex.androidsportmodule.core.tracking.TrackerModule trackerModule;
        private app.di.module.ModuleParams configModule;
        private AppModule appModule;
        /**
         * No setter exists for this field, so build() always supplies a new
         * InAppCommunicationModule.
         */
        private app.ralrezo.InAppCommunicationModule featuresModule;

        private Builder() {}

        /**
         * Validates and fills defaults, then constructs the component. Each build() call makes a
         * separate component with its own caches.
         */
        public AppComponent build() {
            // The tracker module is optional: a default one is made if none was set.
            if (trackerModule == null) {
                trackerModule = new com.jaldavex.androidsportmodule.core.tracking.TrackerModule();
            }
            // A missing config fails fast with an IllegalStateException naming ModuleParams,
            // before any wiring.
            if (configModule == null) {
                throw new IllegalStateException(app.di.module.ModuleParams.class.getCanonicalName() + " must be set");
            }
            // A missing AppModule fails the same way.
            if (appModule == null) {
                throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
            }
            if (featuresModule == null) {
                featuresModule = new app.ralrezo.InAppCommunicationModule();
            }
            // The constructor runs both initialization steps.
            return new ActivityComponent(this);
        }

        public Builder appModule(AppModule appModule) {
            // Preconditions.checkNotNull rejects null at set time by throwing
            // NullPointerException, so build() sees null only when the setter was never called.
            Preconditions.checkNotNull(appModule);
            this.appModule = appModule;
            return this;
        }

        public Builder trackerModule(com.jaldavex.androidsportmodule.core.tracking.TrackerModule trackerModule) {
            // Replaces the default tracker module.
            Preconditions.checkNotNull(trackerModule);
            this.trackerModule = trackerModule;
            return this;
        }

        public Builder configModule(app.di.module.ModuleParams configModule) {
            // Sets the ModuleParams that both config factories wrap.
            Preconditions.checkNotNull(configModule);
            this.configModule = configModule;
            return this;
        }
    }
}
