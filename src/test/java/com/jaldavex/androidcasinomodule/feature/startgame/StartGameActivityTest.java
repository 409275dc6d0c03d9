package com.jaldavex.androidcasinomodule.feature.startgame;

import static casino.injection.CasinoTestApplication.awaitMain;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import org.robolectric.RuntimeEnvironment;

import com.jaldavex.androidcasinomodule.domain.model.Game;
import com.jaldavex.androidcasinomodule.domain.model.GameMode;
import com.jaldavex.androidsportmodule.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.Map;

import casino.injection.CasinoTestApplication;

@RunWith(RobolectricTestRunner.class)
@Config(application = CasinoTestApplication.class)
public class StartGameActivityTest {
    @org.junit.Rule public final testing.ProcessStateRule processState = new testing.ProcessStateRule();

    @Test
    public void gameScreenLoadsTheStartScriptAndClosesAfterTheGame() throws Exception {
        CasinoTestApplication app = ((CasinoTestApplication) RuntimeEnvironment.getApplication()).start();
        Game game = new Game(2001, "Golden Fruits", "golden-fruits", 4, true);
        StartGameActivity activity = Robolectric.buildActivity(StartGameActivity.class,
                StartGameActivity.IntentFactory.createIntent(app, game, GameMode.FUN)).setup().get();
        WebView webView = activity.findViewById(R.id.startGameWebView);

        awaitMain(() -> shadowOf(webView).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(webView).getLastLoadDataWithBaseURL().data.contains("media/casino/golden-fruits.js"));

        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, request("http://127.0.0.1:18080/web/afterGame?r=1"));
        assertTrue(activity.isFinishing());
    }

    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }
}
