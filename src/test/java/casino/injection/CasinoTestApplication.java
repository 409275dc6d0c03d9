package casino.injection;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jaldavex.androidcasinomodule.domain.model.CasinoRepository;
import com.jaldavex.androidcasinomodule.domain.model.Game;
import com.jaldavex.androidcasinomodule.domain.model.GameMode;
import com.jaldavex.androidcasinomodule.domain.model.GameRepository;
import com.jaldavex.androidcasinomodule.feature.game.GameView;
import com.jaldavex.androidcasinomodule.feature.game.GameViewMembersInjector;
import com.jaldavex.androidcasinomodule.feature.game.GameViewModel;
import com.jaldavex.androidcasinomodule.feature.lobby.LobbyFragment;
import com.jaldavex.androidcasinomodule.feature.lobby.LobbyGameLauncherMembersInjector;
import com.jaldavex.androidcasinomodule.feature.lobby.LobbyViewMembersInjector;
import com.jaldavex.androidcasinomodule.feature.lobby.LobbyViewModel;
import com.jaldavex.androidcasinomodule.feature.lobby.StartGameDialogFragment;
import com.jaldavex.androidcasinomodule.feature.search.GameSearchFragment;
import com.jaldavex.androidcasinomodule.feature.search.GameSearchHeaderView;
import com.jaldavex.androidcasinomodule.feature.search.GameSearchHeaderViewMembersInjector;
import com.jaldavex.androidcasinomodule.feature.search.GameSearchView;
import com.jaldavex.androidcasinomodule.feature.search.GameSearchViewMembersInjector;
import com.jaldavex.androidcasinomodule.feature.search.GameSearchViewModel;
import com.jaldavex.androidcasinomodule.feature.search.SearchPresenterMembersInjector;
import com.jaldavex.androidcasinomodule.feature.selectiondetails.SelectionDetailsFragment;
import com.jaldavex.androidcasinomodule.feature.selectiondetails.SelectionDetailsMembersInjector;
import com.jaldavex.androidcasinomodule.feature.startgame.StartGameActivity;
import com.jaldavex.androidcasinomodule.feature.startgame.StartGameActivityMembersInjector;
import com.jaldavex.androidcasinomodule.feature.startgame.StartGameViewModel;
import com.jaldavex.androidusermodule.core.helper.DateHelper;
import com.jaldavex.androidusermodule.domain.user.AppUserManager;
import com.jaldavex.androidusermodule.domain.user.UserModuleFixture;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

import app.ui.backtotop.BackToTopManager;
import casino.analytics.CasinoEventTracker;
import casino.di.provider.CasinoApiProvider;
import casino.di.provider.MoshiProvider;
import casino.di.provider.RetrofitProvider;
import casino.game.launch.GameLauncher;
import casino.lobby.BaseCasinoFragment;
import casino.lobby.CasinoFragmentInjector;
import casino.lobby.CasinoViewModel;
import casino.pendinground.CasinoScreenInjector;
import casino.pendinground.GameFeatureInjector;
import casino.pendinground.PendingRoundDialogFragment;
import casino.pendinground.PendingRoundView;
import casino.recap.dialog.RecapDialogFragment;
import casino.recap.dialog.UserScreenInjector;

/**
 * Test host until the app's component injects the casino: an Application that injects the casino
 * screens with the first commit's member injectors and view models, against the API replacement.
 * The navigator records what it is asked and starts games as GameLauncher does.
 */
public class CasinoTestApplication extends Application implements CasinoInjectorProvider, CasinoComponent {
    public UserModuleFixture fixture;
    public AppUserManager userManager;
    public CasinoRepository repository;
    public final CasinoEventTracker tracker = CasinoApiProvider.provideCasinoApi();
    public final List<String> navigation = new ArrayList<>();
    public final GameLauncher launcher = (GameLauncher) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[]{GameLauncher.class}, (proxy, method, args) -> {
                navigation.add(method.getName());
                if (method.getName().equals("startGame")) {
                    GameLauncher.DefaultImpls.startGame((GameLauncher) proxy, (Context) args[0], (Game) args[1], (GameMode) args[2]);
                }
                return null;
            });

    /** Starts the API replacement from its seed data and wires the casino on the user module. */
    public CasinoTestApplication start() throws IOException {
        fixture = new UserModuleFixture();
        userManager = fixture.appUserManager();
        repository = new CasinoRepository(new casino.CasinoRepository(RetrofitProvider.provideRetrofit(fixture.mainHttpClient,
                MoshiProvider.provideMoshi(), fixture.configuration), fixture.globalRetrofit, userManager), new GameRepository());
        return this;
    }

    @Override public CasinoComponent getComponent() { return this; }

    private GameViewModel gameViewModel() { return new GameViewModel(fixture.configuration, tracker); }

    private void injectBase(BaseCasinoFragment fragment) {
        CasinoFragmentInjector.injectCasinoViewModel(fragment, new CasinoViewModel(repository, userManager, () -> true));
        CasinoFragmentInjector.injectSession(fragment, launcher);
    }

    @Override public void inject(GameView view) { GameViewMembersInjector.injectGameState(view, gameViewModel()); }

    @Override public void inject(LobbyFragment fragment) {
        injectBase(fragment);
        LobbyViewMembersInjector.injectLobbyPresenter(fragment, new LobbyViewModel(repository, tracker, userManager));
        LobbyViewMembersInjector.injectLobbyNavigator(fragment, new BackToTopManager(tracker));
    }

    @Override public void inject(StartGameDialogFragment dialog) { LobbyGameLauncherMembersInjector.injectGameLauncher(dialog, gameViewModel()); }

    @Override public void inject(GameSearchHeaderView view) { GameSearchHeaderViewMembersInjector.injectHeaderTracker(view, launcher); }

    @Override public void inject(GameSearchView view) {
        GameSearchViewMembersInjector.injectSearchEventBus(view, new GameSearchViewModel(repository, tracker));
    }

    @Override public void inject(GameSearchFragment fragment) {
        injectBase(fragment);
        SearchPresenterMembersInjector.injectSearchPresenterStore(fragment, tracker);
    }

    @Override public void inject(SelectionDetailsFragment fragment) {
        injectBase(fragment);
        SelectionDetailsMembersInjector.injectSelectionPresenter(fragment, tracker);
        SelectionDetailsMembersInjector.injectSelectionNavigator(fragment, new BackToTopManager(tracker));
    }

    @Override public void inject(StartGameActivity activity) {
        StartGameActivityMembersInjector.injectUserManager(activity, userManager);
        StartGameActivityMembersInjector.injectStartGameNavigator(activity,
                new StartGameViewModel(fixture.mainHttpClient, tracker, repository, userManager));
    }

    @Override public void inject(PendingRoundDialogFragment dialog) {
        CasinoScreenInjector.injectCasinoApi(dialog, tracker);
        CasinoScreenInjector.injectNavigator(dialog, launcher);
    }

    @Override public void inject(PendingRoundView view) {
        GameFeatureInjector.injectViewModel(view, gameViewModel());
        GameFeatureInjector.injectCasinoApi(view, tracker);
    }

    @Override public void inject(RecapDialogFragment dialog) {
        UserScreenInjector.injectDateHelper(dialog, new DateHelper(fixture.configuration));
        UserScreenInjector.injectCasinoApi(dialog, tracker);
    }

    /** Runs the main looper until the condition holds (background answers post to it), at most 10 s. */
    public static void awaitMain(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        shadowOf(Looper.getMainLooper()).idle();
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Shows the fragment (a screen, or a dialog when it has no container) in a resumed activity. */
    public static <F extends Fragment> F host(F fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        if (fragment instanceof DialogFragment) {
            activity.getSupportFragmentManager().beginTransaction().add(fragment, "screen").commitNow();
        } else {
            activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment, "screen").commitNow();
        }
        return fragment;
    }
}
