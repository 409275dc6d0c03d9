package com.jaldavex.androidsportmodule.features.bettingslip;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.jaldavex.androidsportmodule.R;
import com.jaldavex.androidsportmodule.core.sportfeatures.SportFeatures;
import com.jaldavex.androidsportmodule.core.tracking.AppAnalyticsTracker;
import com.jaldavex.androidsportmodule.domain.SportDomainFixture;
import com.jaldavex.androidsportmodule.domain.bets.BetsApiClient;
import com.jaldavex.androidsportmodule.domain.bets.settings.BetsSettingsApiClient;
import com.jaldavex.androidsportmodule.domain.bets.settings.BetsSettingsManager;
import com.jaldavex.androidsportmodule.domain.bettingslip.BettingSlipManager;
import com.jaldavex.androidsportmodule.domain.bettingslip.models.SuggestedStakesDao;
import com.jaldavex.androidsportmodule.domain.models.Market;
import com.jaldavex.androidsportmodule.domain.models.MarketSelection;
import com.jaldavex.androidsportmodule.domain.models.UiSportEvent;
import com.jaldavex.androidsportmodule.domain.placebet.PlaceBetApiClient;
import com.jaldavex.androidsportmodule.domain.placebet.PlaceBetManager;
import com.jaldavex.androidsportmodule.features.bettingslip.reoffer.ReOfferManager;
import com.jaldavex.androidsportmodule.features.bettingslip.single.SingleBettingSlipPresenter;
import com.jaldavex.androidsportmodule.features.bettingslip.multiple.MultipleBettingSlipViewModel;
import com.jaldavex.androidsportmodule.features.bettingslip.system.SystemBetPresenter;
import com.jaldavex.androidsportmodule.features.tutorial.firstbet.FirstBetMockData;
import com.jaldavex.androidsportmodule.core.bettingslip.BetCartManager;
import com.jaldavex.androidsportmodule.core.bettingslip.BettingSlipChangeObserver;
import com.jaldavex.androidsportmodule.core.bettingslip.ContestantNameFormatter;
import com.jaldavex.androidsportmodule.core.error.AppErrorManager;
import com.jaldavex.androidusermodule.android.message.TransientMessageHandler;
import com.jaldavex.androidusermodule.domain.user.AppUserManager;
import com.jaldavex.androidusermodule.domain.user.model.UserCredentials;
import com.jaldavex.androidusermodule.domain.user.mission.MissionApiClient;
import com.jaldavex.androidusermodule.domain.user.mission.MissionManager;
import com.jaldavex.androidusermodule.domain.user.ralrezo.InAppCommunicationApiClient;
import com.jaldavex.androidusermodule.domain.user.ralrezo.InAppCommunicationManager;
import com.jaldavex.sdk.lifecycle.AppLifecycleObserver;
import com.jaldavex.sdk.navigation.BaseFragmentActivity;
import com.jaldavex.sdk.navigation.LockManager;
import com.jaldavex.androidsportmodule.core.ui.widget.selection.SelectionViewModel;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.inject.Inject;

import app.rating2.RatingAppPreferences;
import app.sport.di.SportInjector;
import app.sport.di.SportInjectorProvider;

/**
 * Test host until the app's component boots: an Application whose sport injector fills each
 * {@code @Inject} field of the slip screens from the first commit's own domain objects, wired as the
 * app wires them against the API replacement (alice logged in).
 */
public class SlipTestApplication extends Application implements SportInjectorProvider {
    public final List<Object> graph = new ArrayList<>();
    /** Objects the component makes anew for each view (unscoped), by field type. */
    public final java.util.Map<Class<?>, java.util.function.Supplier<?>> perView = new java.util.HashMap<>();
    public SportDomainFixture domain;
    public AppUserManager userManager;
    public BettingSlipManager slip;
    public BetsSettingsManager settings;
    public BettingSlipValidator validator;
    public ReOfferManager reOfferManager;

    private final SportInjector injector = (SportInjector) Proxy.newProxyInstance(SportInjector.class.getClassLoader(),
            new Class<?>[]{SportInjector.class}, (proxy, method, args) -> {
                if (method.getName().equals("inject")) inject(args[0]);
                return method.getName().equals("hashCode") ? 0 : null;
            });

    @Override
    public SportInjector getSportInjector() {
        return injector;
    }

    /** A SportFeatures answering false / 0 / null to everything (no regulation feature on). */
    public static <T> T off(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            Class<?> r = method.getReturnType();
            return r == boolean.class ? Boolean.FALSE : r == int.class ? 0 : r == double.class ? 0.0 : r == long.class ? 0L : null;
        }));
    }

    public void wire() throws Exception {
        domain = new SportDomainFixture();
        userManager = domain.user.appUserManager();
        userManager.login(new UserCredentials("alice", "alicepass1", null), false).blockingGet();
        settings = new BetsSettingsManager(new BetsSettingsApiClient(domain.universeRetrofit));
        validator = new BettingSlipValidator(userManager, settings);
        slip = new BettingSlipManager(new BetsApiClient(domain.universeRetrofit, domain.universeRetrofitCdn, domain.cacheKeyHelper));
        SportFeatures features = off(SportFeatures.class);
        reOfferManager = new ReOfferManager(new MultiplusBonusManager(settings), features);
        MissionManager missions = new MissionManager(new MissionApiClient(domain.user.globalRetrofit), userManager,
                new AppLifecycleObserver());
        InAppCommunicationManager inApp = new InAppCommunicationManager(
                new InAppCommunicationApiClient(domain.user.globalRetrofit, Collections.emptyList()),
                domain.user.preferences, userManager, missions, new AppLifecycleObserver());
        PlaceBetManager placeBetManager = new PlaceBetManager(new PlaceBetApiClient(domain.universeRetrofit), inApp, missions,
                domain.user.preferences, new RatingAppPreferences(domain.user.preferences));
        AppAnalyticsTracker tracker = new AppAnalyticsTracker(Collections.emptySet());
        SuggestedStakesDao stakes = new SuggestedStakesDao();
        perView.put(SelectionViewModel.class, () -> new SelectionViewModel(slip));
        graph.addAll(java.util.Arrays.asList(new LockManager(), new AppLifecycleObserver(), new BettingSlipViewModel(slip, validator), new BettingSlipChangeObserver(slip), new ContestantNameFormatter(features), userManager,
                com.jaldavex.androidsportmodule.features.bettingslip.keyboard.StakesProviderFactory.newInstance(stakes,
                        new com.jaldavex.androidsportmodule.domain.bettingslip.StaticSportPredefinedStakesManager(
                                new com.jaldavex.androidsportmodule.domain.bettingslip.models.SportPredefinedStakes.Builder()
                                        .simple(5.0, 10.0, 50.0).multiple(5.0, 10.0, 50.0).system(5.0, 10.0, 50.0).build())), slip, settings, validator, reOfferManager, features, placeBetManager,
                tracker, stakes, new TransientMessageHandler(), domain.user.errorLogger, missions,
                new SingleBettingSlipPresenter(slip, userManager, settings, placeBetManager, tracker, stakes, validator,
                        reOfferManager),
                new MultipleBettingSlipViewModel(slip, new MultiplusBonusManager(settings), userManager, placeBetManager,
                        settings, tracker, stakes, features, validator, reOfferManager),
                new SystemBetPresenter(slip, userManager, settings, tracker, stakes, placeBetManager, validator, reOfferManager),
                new FirstBetMockData(this),
                new BetCartManager(slip, settings, new MultiplusBonusManager(settings), features, validator, tracker, userManager,
                        new TransientMessageHandler(), new AppErrorManager(this, new com.jaldavex.androidusermodule.core.network.NetworkManager(), null, null, features, new AppLifecycleObserver()),
                        this)));
    }

    public <T> T get(Class<T> type) {
        for (Object candidate : graph) {
            if (type.isInstance(candidate)) return type.cast(candidate);
        }
        throw new IllegalStateException("not in the graph: " + type);
    }

    /** Puts a selection of an event the API serves on the slip, as the match page does, at the odds the slip shows. */
    public MarketSelection addToSlip(long selectionId, long eventId, double odds) {
        com.jaldavex.androidsportmodule.domain.models.SportEvent event = new com.jaldavex.androidsportmodule.domain.match.MatchApiClient(
                domain.universeRetrofit, domain.universeRetrofitCdn, domain.cacheKeyHelper).getMatchDetailEvent(eventId).blockingGet();
        for (Market market : event.getMarkets()) {
            for (MarketSelection selection : market.getSelections()) {
                if (selection.getId() == selectionId) {
                    selection.setOdds(odds);
                    slip.toggleSelection(selection, new UiSportEvent(event), market);
                    return selection;
                }
            }
        }
        throw new IllegalArgumentException("no selection " + selectionId);
    }

    public void inject(Object target) {
        try {
            for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (perView.containsKey(field.getType())) {
                        field.setAccessible(true);
                        field.set(target, perView.get(field.getType()).get());
                        continue;
                    }
                    if (!field.isAnnotationPresent(Inject.class)) continue;
                    for (Object candidate : graph) {
                        if (field.getType().isInstance(candidate)) {
                            field.setAccessible(true);
                            field.set(target, candidate);
                            break;
                        }
                    }
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until the condition holds (background calls to the API finish meanwhile). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Hosts one slip page as the betting slip activity hosts it (touch lock reported to the page). */
    public static class Host extends BaseFragmentActivity implements BettingSlipView {
        public boolean touchEnabled = true;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.JaldavexTheme);
            super.onCreate(savedInstanceState);
        }

        public void show(Fragment page) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, page, "page").commitNow();
        }

        @Override
        public void enableTouch() {
            touchEnabled = true;
        }

        @Override
        public void disableTouch() {
            touchEnabled = false;
        }
    }
}
