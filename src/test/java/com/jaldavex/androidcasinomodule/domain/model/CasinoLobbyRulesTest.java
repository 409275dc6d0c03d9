/*
 * Runs the lobby's domain CasinoRepository against a user-module fixture. The repository wraps
 * casino.CasinoRepository, which uses a Retrofit built on the fixture's HTTP client. Tests read
 * categories, the last-played category, search results and the cached copy. Each test gets a fresh
 * fixture and user manager. Some tests build a second repository over a client with an interceptor
 * to simulate a not-modified answer or a network failure. The assertions show the ids: -2 is last
 * played (it appears only after login), 0 is most popular, -1 is All Games (placed last).
 */
package com.jaldavex.androidcasinomodule.domain.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jaldavex.androidcasinomodule.feature.lobby.LobbyViewModel;
import com.jaldavex.androidusermodule.core.network.cache.ApiCacheException;
import com.jaldavex.androidusermodule.domain.user.AppUserManager;
import com.jaldavex.androidusermodule.domain.user.UserModuleFixture;
import com.jaldavex.androidusermodule.domain.user.model.UserCredentials;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import casino.di.provider.CasinoApiProvider;
import casino.di.provider.CasinoNetworkModule;
import io.reactivex.observers.TestObserver;
import okhttp3.OkHttpClient;
import okhttp3.Response;

/** The lobby's rules against the API replacement: categories, last played logged in and out, search, the Realm cache. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CasinoLobbyRulesTest {
    @org.junit.Rule public final testing.ProcessStateRule processState = new testing.ProcessStateRule();

    private UserModuleFixture fixture;
    private AppUserManager userManager;
    private CasinoRepository repository;

    @Before
    public void setUp() throws Exception {
        // userManager must be set before repository(...) runs, because that helper reads the
        // field.
        fixture = new UserModuleFixture();
        userManager = fixture.appUserManager();
        repository = repository(fixture.mainHttpClient);
    }

    /**
     * Taking the client as a parameter lets tests wrap the fixture's client with interceptors. The
     * Moshi instance and the configuration stay the fixture's.
     */
    private CasinoRepository repository(OkHttpClient client) {
        return new CasinoRepository(new casino.CasinoRepository(
                CasinoNetworkModule.provideCasinoRetrofit(client, CasinoNetworkModule.provideCasinoMoshi(), fixture.configuration),
                fixture.globalRetrofit, userManager), new GameRepository());
    }

    private void loginAlice() {
        // blockingGet waits for login to finish, so later calls see alice as logged in.
        userManager.login(new UserCredentials("alice", "alicepass1", null), false).blockingGet();
    }

    /**
     * Keeps the categories' order, so assertions check sequence as well as content.
     */
    private static List<Integer> ids(List<GameCategory> categories) {
        List<Integer> ids = new ArrayList<>();
        for (GameCategory category : categories) ids.add(category.getId());
        return ids;
    }

    private static List<String> names(List<Game> games) {
        List<String> names = new ArrayList<>();
        for (Game game : games) names.add(game.getName());
        return names;
    }

    @Test
    public void lobbyShowsMostPopularThenTheCategoriesThenAllGames() {
        List<GameCategory> categories = repository.getGameCategories(false).blockingGet();

        // Logged out, there is no -2 entry. All Games (-1) comes after the numbered categories.
        assertEquals(Arrays.asList(0, 1, 2, -1), ids(categories));
        // Most popular: the games most started (alice played Roulette), then by rating.
        assertEquals(Arrays.asList("Roulette", "Star Reels", "Golden Fruits", "Blackjack"), names(categories.get(0).getGames()));
        assertEquals(Arrays.asList("Golden Fruits", "Star Reels"), names(categories.get(1).getGames()));
        assertEquals(Arrays.asList("Roulette", "Blackjack"), names(categories.get(2).getGames()));
        assertEquals("All Games", categories.get(3).getEnLabel());
        // All Games holds the same four games the most-popular list shows.
        assertEquals(4, categories.get(3).getGames().size());
    }

    @Test
    public void lastPlayedLeadsTheLobbyOnlyOnceLoggedIn() {
        LobbyViewModel viewModel = new LobbyViewModel(repository, CasinoApiProvider.provideCasinoApi(), userManager);
        // The view model emits a new category list whenever the login state changes, so the
        // observer collects successive values.
        TestObserver<List<GameCategory>> observer = viewModel.getCategories().test();
        observer.awaitCount(1);
        assertFalse(ids(observer.values().get(0)).contains(-2));

        loginAlice();
        // Login triggers a second emission. The last value is read in case more than two arrive.
        observer.awaitCount(2);
        List<GameCategory> logged = observer.values().get(observer.values().size() - 1);
        assertEquals(Arrays.asList(-2, 0, 1, 2, -1), ids(logged));
        // The last-played category leads the lobby and holds the one game from alice's history.
        assertEquals(Arrays.asList("Roulette"), names(logged.get(0).getGames()));
    }

    @Test
    public void lastPlayedListsTheStartedGamesNewestFirst() {
        // While logged out, the last-played category exists but has no games.
        assertTrue(repository.getLastPlayedCategory(false).blockingGet().getGames().isEmpty());

        loginAlice();
        // Starting game 2001 in real mode records it. It then shows first, as Golden Fruits, ahead
        // of the older Roulette.
        repository.startGame(GameMode.REAL, 2001).blockingGet();

        GameCategory lastPlayed = repository.getLastPlayedCategory(true).blockingGet();
        assertEquals(-2, lastPlayed.getId());
        assertEquals(Arrays.asList("Golden Fruits", "Roulette"), names(lastPlayed.getGames()));
    }

    @Test
    public void searchFindsCachedGamesByNameIgnoringCase() {
        // Search reads games cached by a categories load, so the lobby is loaded first.
        repository.getGameCategories(false).blockingGet();

        // "REEL" matches "Star Reels" by a case-insensitive substring.
        assertEquals(Arrays.asList("Star Reels"), names(repository.searchGames("REEL").blockingGet()));
        // No match yields an empty list, not an error.
        assertTrue(repository.searchGames("poker").blockingGet().isEmpty());
    }

    @Test
    public void lobbyFallsBackOnTheRealmCacheWhenTheApiAnswersNotModified() {
        // This online load fills the Realm cache that the second repository falls back on.
        List<GameCategory> online = repository.getGameCategories(false).blockingGet();

        CasinoRepository notModified = repository(fixture.mainHttpClient.newBuilder()
                .addInterceptor(chain -> {
                    Response response = chain.proceed(chain.request());
                    response.close();
                    throw new ApiCacheException();
                }).build());
        List<GameCategory> cached = notModified.getGameCategories(false).blockingGet();

        // The fallback returns the same category ids and, for category 1, the same games in the
        // same order.
        assertEquals(ids(online), ids(cached));
        assertEquals(names(online.get(1).getGames()), names(cached.get(1).getGames()));
    }

    /** A categories request that failed on the network is not kept: the next load asks the API again. */
    @Test
    public void theLobbyLoadsAgainAfterTheCategoriesRequestFailed() {
        // An AtomicBoolean lets the test switch the interceptor's behaviour between calls on the
        // same client.
        AtomicBoolean offline = new AtomicBoolean(true);
        CasinoRepository flaky = repository(fixture.mainHttpClient.newBuilder()
                .addInterceptor(chain -> {
                    // Only the game-collection request fails, so other calls through this client
                    // go through.
                    if (offline.get() && chain.request().url().encodedPath().contains("getgamecollection")) {
                        throw new IOException("offline");
                    }
                    return chain.proceed(chain.request());
                }).build());
        // awaitDone bounds the wait at 10 seconds. Any Exception subclass satisfies the error
        // check.
        flaky.getGameCategories(false).test().awaitDone(10, TimeUnit.SECONDS).assertError(Exception.class);

        offline.set(false);
        // The same repository asked again after the network returns loads the full lobby, so the
        // earlier error was not kept.
        assertEquals(Arrays.asList(0, 1, 2, -1), ids(flaky.getGameCategories(false).blockingGet()));
    }
}
