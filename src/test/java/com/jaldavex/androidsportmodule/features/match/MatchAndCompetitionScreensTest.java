package com.jaldavex.androidsportmodule.features.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import apistub.ApiServer;
import com.google.android.exoplayer2.Player;
import com.jaldavex.androidsportmodule.core.player.PlayerEventListener;
import com.jaldavex.androidsportmodule.R;
import com.jaldavex.androidsportmodule.features.match.betclictv.StreamingMediaPlayerService;
import com.jaldavex.androidsportmodule.features.match.comments.CommentsActivity;
import reg.jaldavex.sport.navigation.MainActivity;

import static org.robolectric.Shadows.shadowOf;

/** The match page of a seeded event lists and filters its markets, loads its stats, opens its comments and plays live TV; a competition page lists its events and outrights; the sports tab opens a sport's details. */
@RunWith(RobolectricTestRunner.class)
public class MatchAndCompetitionScreensTest {

    private MainActivity main;
    /** The Rx clock, when a test moves it by hand. */
    private io.reactivex.schedulers.TestScheduler time;

    @Before
    public void openMainScreen() throws Exception {
        ApiServer.start(ApiServer.DEFAULT_PORT);
        ApiServer.reset();
        Context context = RuntimeEnvironment.getApplication();
        main = Robolectric.buildActivity(MainActivity.class,
                MainActivity.Companion.newIntent(context, MainActivity.POPULAR_BETS, false, null, 1)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @org.junit.Rule public final testing.ProcessStateRule processState = new testing.ProcessStateRule();

    @Test
    public void matchPageShowsTheEventsMarkets() throws Exception {
        main.getNavigator().goToEvent(main, 3001L);
        List<String> texts = waitForText("Match result");
        assertTrue(texts.toString(), texts.contains("Match result"));
        assertTrue(texts.toString(), texts.contains("Total goals over/under 2.5"));
        // Each selection in its column: Lyon's 4.20 third, and both sides of the two-way market.
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("1.85", "3.60", "4.20", "1.75", "2.05")));
    }

    /** The match page's market filter offers the event's categories; picking "Goals" leaves only its goals market. */
    @Test
    public void marketFilterFiltersTheMatchPagesMarkets() throws Exception {
        main.getNavigator().goToEvent(main, 3001L);
        List<String> shown = waitForText("Match result");
        assertTrue(shown.toString(), shown.contains("Match result"));
        View row = null;
        long end = System.currentTimeMillis() + 15000;
        while (row == null && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            row = findText(main.getWindow().getDecorView(), "Goals");
        }
        assertTrue(row != null && findText(main.getWindow().getDecorView(), "Main") != null);
        clickRow("Goals");
        List<String> texts = new ArrayList<>();
        end = System.currentTimeMillis() + 15000;
        while ((texts.isEmpty() || texts.contains("Match result")) && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            texts.clear();
            collect(main.getWindow().getDecorView(), texts);
        }
        assertTrue(texts.toString(), !texts.contains("Match result") && texts.contains("Total goals over/under 2.5"));
    }

    /** On a tall screen, so that the list lays out both days' events. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "h1200dp")
    public void competitionPageListsItsEvents() throws Exception {
        main.getNavigator().goToCompetition(main, 1, 4, null);
        List<String> texts = new ArrayList<>();
        long end = System.currentTimeMillis() + 15000;
        while (!texts.toString().contains("Lille") && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            texts.clear();
            collect(main.getWindow().getDecorView(), texts);
        }
        assertTrue(texts.toString(), texts.contains("Football / Ligue 1"));
        assertTrue(texts.toString(), texts.toString().contains("Paris") && texts.toString().contains("Lille"));
        // Its outrights tab: the Ligue 1 winner market, with its third selection (Lyon 9.00).
        assertTrue(texts.toString(), texts.contains("Winner") && texts.contains("9.00"));
    }

    /** The sports tab lists the sports; tapping one opens its details with its competitions, and the progress bar is gone. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "h1200dp")
    public void sportsTabOpensASportsDetails() throws Exception {
        main.findViewById(R.id.bottom_bar_sports).performClick();
        waitForText("Basketball");
        clickRow("Basketball");
        // Basketball's competitions come by country.
        List<String> texts = waitForText("France");
        assertTrue(texts.toString(), texts.contains("France") && !texts.contains("Tennis"));
        assertTrue(!main.findViewById(R.id.progressBar).isShown());
    }

    /** Tennis's details list its competitions under their groups; tapping one opens its events. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "h1200dp")
    public void tennisDetailsListItsGroupsAndOpenACompetition() throws Exception {
        main.findViewById(R.id.bottom_bar_sports).performClick();
        waitForText("Tennis");
        clickRow("Tennis");
        List<String> texts = waitForText("Open de Lyon");
        assertTrue(texts.toString(), texts.indexOf("France") >= 0 && texts.indexOf("France") < texts.indexOf("Open de Lyon"));
        clickRow("Open de Lyon");
        texts = waitForText("Martin - Garcia");
        assertTrue(texts.toString(), texts.contains("Tennis / Open de Lyon") && texts.contains("Martin - Garcia"));
    }

    /**
     * The match page's live header shows the score, its stats tab loads the match's stats; the live
     * header's comments button opens its comments page. All are built from the match 30 minutes in:
     * Arsenal scored at 12'.
     */
    @Test
    public void matchPageShowsItsStatsAndComments() throws Exception {
        main.getNavigator().goToEvent(main, 3003L);
        waitForText("Match result");
        List<String> header = new ArrayList<>();
        collect(find(main.getWindow().getDecorView(), MatchHeaderLive.class), header);
        assertTrue(header.toString(), header.containsAll(java.util.Arrays.asList("Arsenal", "1 - 0", "Chelsea")));
        android.webkit.WebView[] stats = new android.webkit.WebView[1];
        testing.Waits.waitFor(() -> (stats[0] = webViewOn(main.getWindow().getDecorView(), "liveheader/3003/stats")) != null);
        String page = testing.WebPage.of(stats[0]);
        assertTrue(page, page.contains("<p>Arsenal 1 - 0 Chelsea</p>") && page.contains("<td>Goals</td><td>Arsenal 1</td><td>Chelsea 0</td>"));
        find(main.getWindow().getDecorView(), MatchHeaderLive.class).findViewById(R.id.live_match_comments_button).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        CommentsActivity comments = Robolectric.buildActivity(CommentsActivity.class, started).setup().get();
        android.webkit.WebView web = null;
        long end = System.currentTimeMillis() + 15000;
        while ((web == null || shadowOf(web).getLastLoadedUrl() == null) && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            web = find(comments.getWindow().getDecorView(), android.webkit.WebView.class);
        }
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.contains("liveheader/3003/comments"));
        page = testing.WebPage.of(web);
        assertTrue(page, page.contains("<li>12' Goal for Arsenal</li>"));
    }

    /** A live match page polls its event every 5 seconds and shows the odds the server has since moved. */
    @Test
    public void liveMatchPageShowsTheOddsTheServerMoves() throws Exception {
        time = new io.reactivex.schedulers.TestScheduler();
        io.reactivex.plugins.RxJavaPlugins.setComputationSchedulerHandler(scheduler -> time);
        main.getNavigator().goToEvent(main, 3003L);
        assertTrue(waitForText("1.60").contains("1.60"));
        new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(ApiServer.start().url() + "sport/admin/odds")
                .post(okhttp3.RequestBody.create(okhttp3.MediaType.get("application/json"), "{\"selectionId\":500311,\"odds\":1.75}"))
                .build()).execute().close();
        time.advanceTimeBy(5, java.util.concurrent.TimeUnit.SECONDS);
        List<String> texts = waitForText("1.75");
        assertTrue(texts.toString(), texts.contains("1.75") && !texts.contains("1.60"));
    }

    /**
     * The live header's TV button, for alice (streams are for users with a balance), has the HLS
     * player service play the event's stream.
     */
    @Test
    public void liveTvPlaysTheStreamThroughThePlayerService() throws Exception {
        boolean[] playing = new boolean[1];
        MatchHeaderLive header = tapLiveTv(playing);
        long end = System.currentTimeMillis() + 15000;
        while (!playing[0] && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(playing[0]);
        assertEquals(View.VISIBLE, header.findViewById(R.id.jaldavex_tv_surface_view).getVisibility());
    }

    /** The user closes the TV once the stream's address has come but before the player service has connected: nothing plays. */
    @Test
    public void liveTvClosedBeforeThePlayerServiceConnectsDoesNotPlay() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        boolean[] playing = new boolean[1];
        MatchHeaderLive header = tapLiveTv(playing);
        // One main-thread task at a time, until the stream's address has come and the header binds the player service.
        long end = System.currentTimeMillis() + 15000;
        while (shadowOf(app).getBoundServiceConnections().isEmpty() && System.currentTimeMillis() < end) {
            if (shadowOf(Looper.getMainLooper()).isIdle()) Thread.sleep(20);
            else shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertTrue(!shadowOf(app).getBoundServiceConnections().isEmpty());
        header.closeTv();
        end = System.currentTimeMillis() + 2000;
        while (!playing[0] && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(!playing[0]);
    }

    /**
     * alice opens live event 3003 and taps the header's TV button; the player service answers the
     * header's bind, and playing[0] turns true once its player is asked to play a prepared stream.
     */
    private MatchHeaderLive tapLiveTv(boolean[] playing) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        testing.LoginScreen.logIn("alice", "alicepass1");
        Intent intent = new Intent(app, StreamingMediaPlayerService.class);
        StreamingMediaPlayerService service = Robolectric.buildService(StreamingMediaPlayerService.class, intent).create().get();
        StreamingMediaPlayerService.StreamingBinder binder = (StreamingMediaPlayerService.StreamingBinder) service.onBind(intent);
        // As the system does on bindService: the connection gets the service's binder.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName(app, StreamingMediaPlayerService.class), binder);
        // The service's one player: playing means asked to play a prepared stream (it then buffers it).
        binder.getStreamingControl().addEventListener(new PlayerEventListener() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                playing[0] |= playWhenReady && playbackState != Player.STATE_IDLE;
            }
        });
        main.getNavigator().goToEvent(main, 3003L);
        waitForText("Match result");
        MatchHeaderLive header = find(main.getWindow().getDecorView(), MatchHeaderLive.class);
        // The TV label's button, as a tap on the label reaches it.
        ((View) header.findViewById(R.id.live_match_jaldavex_tv_button_text).getParent()).performClick();
        return header;
    }

    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The web view that loaded a URL containing the text. */
    private static android.webkit.WebView webViewOn(View view, String url) {
        if (view instanceof android.webkit.WebView && String.valueOf(shadowOf((android.webkit.WebView) view).getLastLoadedUrl()).contains(url)) {
            return (android.webkit.WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                android.webkit.WebView found = webViewOn(((ViewGroup) view).getChildAt(i), url);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the list row that shows the text. */
    private void clickRow(String text) {
        View row = findText(main.getWindow().getDecorView(), text);
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        row.performClick();
    }

    private List<String> waitForText(String text) throws Exception {
        List<String> texts = new ArrayList<>();
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            if (time != null) time.triggerActions();
            shadowOf(Looper.getMainLooper()).idle();
            texts.clear();
            collect(main.getWindow().getDecorView(), texts);
            if (texts.contains(text)) {
                break;
            }
            Thread.sleep(50);
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
