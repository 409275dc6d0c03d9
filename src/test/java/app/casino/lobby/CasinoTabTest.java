/*
 * End-to-end Robolectric tests of the real app's casino tab against the local ApiServer. Each test
 * starts and resets the server and sets the user state it needs. It then builds MainActivity on
 * popular bets with mainScreen and taps the bottom bar with casinoTab to reach the LobbyFragment
 * inside CasinoLobbyFragment. The tests drain the main looper themselves, and awaitMain idles
 * before polling, so each result that comes from the network or the cache is waited for before it
 * is asserted.
 */
package app.casino.lobby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldavex.androidcasinomodule.domain.model.GameMode;
import com.jaldavex.androidcasinomodule.domain.model.GameRepository;
import com.jaldavex.androidcasinomodule.feature.lobby.LobbyFragment;
import com.jaldavex.androidcasinomodule.feature.lobby.StartGameDialogFragment;
import com.jaldavex.androidcasinomodule.feature.search.GameSearchFragment;
import com.jaldavex.androidcasinomodule.feature.selectiondetails.SelectionDetailsFragment;
import com.jaldavex.androidcasinomodule.feature.startgame.StartGameActivity;
import com.jaldavex.androidsportmodule.R;
import com.jaldavex.androidsportmodule.core.ui.widget.bottombar.BottomTabBarView;
import com.jaldavex.androidusermodule.domain.user.AppUserManager;
import com.jaldavex.androidusermodule.domain.user.model.UserCredentials;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apistub.ApiServer;
import casino.recap.dialog.RecapDialogFragment;
import io.reactivex.plugins.RxJavaPlugins;
import reg.jaldavex.sport.application.JaldavexCommonRegApplication;
import reg.jaldavex.sport.features.login.LoginRegActivity;
import reg.jaldavex.sport.navigation.MainActivity;
import testing.LoginScreen;

/** The casino tab of the main screen, opened from the bottom bar, in the real app. */
@RunWith(RobolectricTestRunner.class)
public class CasinoTabTest {

    @org.junit.Rule public final testing.ProcessStateRule processState = new testing.ProcessStateRule();

    /** Waits for the condition once the main looper has run what is posted. */
    private static void awaitMain(Callable<Boolean> condition) throws Exception {
        // Draining first lets work already posted to the main thread, such as adapter updates or
        // fragment transactions, run before waitFor starts polling the condition.
        shadowOf(Looper.getMainLooper()).idle();
        testing.Waits.waitFor(condition);
    }

    @Test
    public void theCasinoTabListsTheLobbyAndItsTapsOpenTheDialogAndACategory() throws Exception {
        // The server is started and reset before any screen is built, as in every test here, so
        // the screens' first requests reach a freshly reset server.
        ApiServer.start(ApiServer.DEFAULT_PORT);
        ApiServer.reset();
        // A logged-out user (UserManager's login flag is process-wide, and earlier tests may have logged in).
        ((JaldavexCommonRegApplication) RuntimeEnvironment.getApplication()).getAppComponent().getAppUserManager().logout();
        MainActivity main = mainScreen();
        LobbyFragment lobby = casinoTab(main);
        // The navigator's tab subject reports the casino tab as the bottom bar's CROSS_SELL tab.
        assertEquals(BottomTabBarView.Tab.CROSS_SELL, main.getNavigator().getTabSubject().getValue());
        RecyclerView list = lobby.requireView().findViewById(R.id.lobbyRecyclerView);
        // Position 4 is the first section's "see more" row (header at 0, games at 1 to 3), so once
        // it has a view holder the first section is laid out.
        awaitMain(() -> list.findViewHolderForAdapterPosition(4) != null);
        // Most popular and All games: header, 3 games, "see more"; Slots and Table games: header, 2 games.
        assertEquals(16, list.getAdapter().getItemCount());
        // The header counts 4 games although the lobby shows only 3 of them; the details list
        // below shows all 4.
        assertEquals("Most popular (4)", ((TextView) list.findViewHolderForAdapterPosition(0).itemView).getText().toString());
        assertNotNull(new GameRepository().getGameById(2004)); // the games are cached in Realm

        // A game opens the start dialog; logged out, playing for real opens the login.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The dialog is added to the lobby's child fragment manager after the click, so the test
        // waits for it rather than looking it up at once.
        awaitMain(() -> lobby.getChildFragmentManager().findFragmentByTag("StartGameDialogFragment") != null);
        StartGameDialogFragment dialog = (StartGameDialogFragment) lobby.getChildFragmentManager().findFragmentByTag("StartGameDialogFragment");
        // Position 1 is the first game of the most popular section.
        assertEquals("Roulette", ((TextView) dialog.requireView().findViewById(R.id.startgamedialogfragment_lobby_title)).getText().toString());
        assertEquals("Log in to play", ((TextView) dialog.requireView().findViewById(R.id.startgamedialogfragment_lobby_buttonforrealtextview)).getText().toString());
        dialog.requireView().findViewById(R.id.startgamedialogfragment_lobby_buttonforreal).performClick();
        // While logged out, the real-play button starts the login screen instead of a game.
        assertEquals(LoginRegActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        dialog.requireView().findViewById(R.id.startgamedialogfragment_lobby_close).performClick();
        // Closing the dialog and idling lets its removal finish before the next tap.
        shadowOf(Looper.getMainLooper()).idle();

        // "See more" opens the category's details in the main screen, under the casino tab.
        list.findViewHolderForAdapterPosition(4).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The details replace the main screen's own content container, not the lobby nested inside
        // the casino tab.
        Fragment details = main.getSupportFragmentManager().findFragmentById(R.id.fragment_content);
        assertTrue(details instanceof SelectionDetailsFragment);
        RecyclerView games = details.requireView().findViewById(R.id.selectionDetailsRecyclerView);
        awaitMain(() -> games.findViewHolderForAdapterPosition(0) != null);
        // The header plus all 4 games, with no "see more" row, gives 5 items.
        assertEquals(5, games.getAdapter().getItemCount());
        assertEquals("Most popular (4)", ((TextView) games.findViewHolderForAdapterPosition(0).itemView).getText().toString());
        // Opening the details leaves the bottom bar on the casino tab.
        assertEquals(BottomTabBarView.Tab.CROSS_SELL, main.getNavigator().getTabSubject().getValue());
    }

    @Test
    public void loggingOutOnTheCasinoTabShowsTheSessionRecap() throws Exception {
        ApiServer.start(ApiServer.DEFAULT_PORT);
        ApiServer.reset();
        // Logs in through the app's own user manager; blockingGet waits for the login to finish
        // before the main screen is built.
        AppUserManager users = ((JaldavexCommonRegApplication) RuntimeEnvironment.getApplication()).getAppComponent().getAppUserManager();
        users.login(new UserCredentials("alice", "alicepass1", null), false).blockingGet();
        LobbyFragment lobby = casinoTab(mainScreen());

        // The recap's session-details call starts on an io thread as logout begins, and on a device it
        // usually sends the user's token before the main thread clears it: here that one call runs first.
        AtomicBoolean first = new AtomicBoolean(true);
        // Only the first task scheduled from the main thread runs inline at once, and the
        // scheduler gets a no-op in its place. Tasks from other threads, and later main-thread
        // tasks, are returned unchanged and scheduled normally. The flag is consumed only on the
        // main thread.
        RxJavaPlugins.setScheduleHandler(run -> {
            if (!Looper.getMainLooper().isCurrentThread() || !first.getAndSet(false)) return run;
            run.run();
            return () -> { };
        });
        // Logging out while the casino tab is open is what brings up the recap popup.
        users.logout();
        awaitMain(() -> lobby.getChildFragmentManager().findFragmentByTag("RecapPopupDialogFragment") != null);
        View recap = ((RecapDialogFragment) lobby.getChildFragmentManager().findFragmentByTag("RecapPopupDialogFragment")).requireView();
        assertEquals("Goodbye alice", ((TextView) recap.findViewById(R.id.dialogRecapTitle1)).getText().toString());
        // In the stub data the total equals gain plus loss: 7.50 + 4.50 = 12.00.
        assertEquals("€12.00", ((TextView) recap.findViewById(R.id.dialogRecapTotalAmount)).getText().toString());
        assertEquals("€7.50", ((TextView) recap.findViewById(R.id.dialogRecapGainValue)).getText().toString());
        assertEquals("€4.50", ((TextView) recap.findViewById(R.id.dialogRecapLossValue)).getText().toString());

        // The positive button dismisses the recap; the wait confirms the fragment is removed.
        recap.findViewById(R.id.customDialogPositiveButton).performClick();
        awaitMain(() -> lobby.getChildFragmentManager().findFragmentByTag("RecapPopupDialogFragment") == null);
    }

    @Test
    public void playingForFunAndForRealFromTheLobbyOpensTheGameScreen() throws Exception {
        ApiServer.start(ApiServer.DEFAULT_PORT);
        ApiServer.reset();
        // bob is logged in before the main screen is built, so the lobby opens for a logged-in
        // user.
        LoginScreen.logIn("bob", "bobpass1");
        MainActivity main = mainScreen();
        LobbyFragment lobby = casinoTab(main);
        RecyclerView list = lobby.requireView().findViewById(R.id.lobbyRecyclerView);
        // Position 2, the second game of the first section, is the one play opens.
        awaitMain(() -> list.findViewHolderForAdapterPosition(2) != null);

        // Star Reels, the second most popular game: for fun, then for real.
        StartGameActivity fun = play(main, lobby, R.id.startgamedialogfragment_lobby_buttonforfun);
        // The fun-mode game screen loads HTML that references the game's script into its WebView;
        // the shadow keeps the last loadDataWithBaseURL call.
        assertTrue(shadowOf((WebView) fun.findViewById(R.id.startGameWebView)).getLastLoadDataWithBaseURL().data.contains("media/casino/star-reels.js"));
        StartGameActivity real = play(main, lobby, R.id.startgamedialogfragment_lobby_buttonforreal);
        // The real session is marked in the intent that started the game screen.
        assertEquals(GameMode.REAL, real.getIntent().getSerializableExtra("GameMode"));
        assertTrue(shadowOf((WebView) real.findViewById(R.id.startGameWebView)).getLastLoadDataWithBaseURL().data.contains("media/casino/star-reels.js"));
    }

    @Test
    public void aPendingRoundIsOfferedOnTheCasinoTabAndResumesTheGameForReal() throws Exception {
        ApiServer.start(ApiServer.DEFAULT_PORT);
        ApiServer.reset();
        // alice has browsed the casino (the lobby caches the games), then logs in and comes back to it.
        RecyclerView games = casinoTab(mainScreen()).requireView().findViewById(R.id.lobbyRecyclerView);
        // The lobby's games load once before the login, so they are already cached when the screen
        // is built again below.
        awaitMain(() -> games.getAdapter().getItemCount() > 0);
        LoginScreen.logIn("alice", "alicepass1");
        MainActivity main = mainScreen();
        LobbyFragment lobby = casinoTab(main);
        // After the login, the pending-round dialog appears on its own, without a tap.
        awaitMain(() -> lobby.getChildFragmentManager().findFragmentByTag("PendingRoundDialogFragment") != null);
        RecyclerView rounds = lobby.getChildFragmentManager().findFragmentByTag("PendingRoundDialogFragment")
                .requireView().findViewById(R.id.dialog_pendinground_list);
        // The list is laid out by hand so it creates its rows; otherwise getChildAt(0) would find
        // no row. measure(0, 0) passes UNSPECIFIED specs.
        rounds.measure(0, 0);
        rounds.layout(0, 0, 1000, 1000);

        View row = rounds.getChildAt(0);
        assertEquals("Roulette", ((TextView) row.findViewById(R.id.pendingGameName)).getText().toString());
        assertEquals("Round in progress: 2.50 €", ((TextView) row.findViewById(R.id.pendingSubtitle)).getText().toString());
        // Empties the queue of started activities so the next read returns the one the resume
        // button starts.
        while (shadowOf(main).getNextStartedActivity() != null) { }
        row.findViewById(R.id.pendingButton).performClick();
        // Resuming the round starts the game screen in real mode.
        Intent game = shadowOf(main).getNextStartedActivity();
        assertEquals(StartGameActivity.class.getName(), game.getComponent().getClassName());
        assertEquals(GameMode.REAL, game.getSerializableExtra("GameMode"));
    }

    @Test
    public void theLobbySearchListsTheGamesMatchingTheName() throws Exception {
        ApiServer.start(ApiServer.DEFAULT_PORT);
        ApiServer.reset();
        MainActivity main = mainScreen();
        LobbyFragment lobby = casinoTab(main);
        RecyclerView list = lobby.requireView().findViewById(R.id.lobbyRecyclerView);
        awaitMain(() -> list.getAdapter().getItemCount() > 0);

        // Tapping search opens GameSearchFragment in the main screen's content container.
        lobby.requireView().findViewById(R.id.lobbySearch).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        GameSearchFragment search = (GameSearchFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_content);
        ((EditText) search.requireView().findViewById(R.id.searchEditText)).setText("reel");
        // Advances the main looper clock by 400 ms so work the text change posted with a delay of
        // up to that long gets to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        RecyclerView results = search.requireView().findViewById(R.id.searchRecyclerView);
        awaitMain(() -> results.getAdapter().getItemCount() > 0);
        // Only one of the lobby's games matches "reel", and the subtitle reports the same count.
        assertEquals(1, results.getAdapter().getItemCount());
        assertEquals("1 game(s) found", ((TextView) search.requireView().findViewById(R.id.searchSubtitle)).getText().toString());
    }

    private static MainActivity mainScreen() {
        // The screen opens on popular bets; idling afterwards lets the startup's posted work run
        // before a test taps anything.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, MainActivity.Companion.newIntent(
                RuntimeEnvironment.getApplication(), MainActivity.POPULAR_BETS, false, null, 1)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** Taps the bottom bar's casino tab and returns its lobby. */
    private static LobbyFragment casinoTab(MainActivity main) {
        // bottom_bar_our_products is the casino tab's button; the tab shows CasinoLobbyFragment,
        // which hosts the LobbyFragment in its child container.
        main.findViewById(R.id.bottom_bar_our_products).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment tab = main.getSupportFragmentManager().findFragmentById(R.id.fragment_content);
        assertTrue(tab instanceof CasinoLobbyFragment);
        return (LobbyFragment) tab.getChildFragmentManager().findFragmentById(R.id.casinoLobbyContainer);
    }

    /** Opens the lobby's second game and taps a button of its start dialog; returns the game screen that starts, once it loads the game. */
    private static StartGameActivity play(MainActivity main, LobbyFragment lobby, int button) throws Exception {
        // Drains earlier started intents so the assertion below reads the one this tap starts.
        while (shadowOf(main).getNextStartedActivity() != null) { }
        RecyclerView list = lobby.requireView().findViewById(R.id.lobbyRecyclerView);
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        awaitMain(() -> lobby.getChildFragmentManager().findFragmentByTag("StartGameDialogFragment") != null);
        lobby.getChildFragmentManager().findFragmentByTag("StartGameDialogFragment").requireView().findViewById(button).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(StartGameActivity.class.getName(), started.getComponent().getClassName());
        // Robolectric only records the started intent, so the game screen is built from it by
        // hand.
        StartGameActivity game = Robolectric.buildActivity(StartGameActivity.class, started).setup().get();
        WebView webView = game.findViewById(R.id.startGameWebView);
        // The game is taken as ready once its WebView has been given data.
        awaitMain(() -> shadowOf(webView).getLastLoadDataWithBaseURL() != null);
        return game;
    }
}
