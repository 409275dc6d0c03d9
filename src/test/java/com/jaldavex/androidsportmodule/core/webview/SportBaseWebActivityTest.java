/*
 * Opens TransactionsActivity, a subclass of the web screen base, and drives its WebView directly:
 * the JavaScript interface registered under the name "Android", and the WebViewClient's URL
 * override. Each test builds a fresh activity against the local API stub.
 */
package com.jaldavex.androidsportmodule.core.webview;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.jaldavex.androidsportmodule.R;
import com.jaldavex.androidsportmodule.features.transactions.TransactionsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import apistub.ApiServer;

/** The web screens' base: a page calling Android.tokenlogout() logs the user out and closes the screen. */
@RunWith(RobolectricTestRunner.class)
public class SportBaseWebActivityTest {
    @org.junit.Rule public final testing.ProcessStateRule processState = new testing.ProcessStateRule();

    @Before
    public void setUp() throws Exception {
        ApiServer.start(ApiServer.DEFAULT_PORT);
        ApiServer.reset();
    }

    @Test
    public void pageLogoutThroughTheBridgeClosesTheScreen() {
        TransactionsActivity activity = Robolectric.buildActivity(TransactionsActivity.class).setup().get();
        WebView web = activity.findViewById(R.id.sport_web_view);
        // The shadow returns the object that was added with addJavascriptInterface under
        // "Android"; calling tokenlogout on it is what a page script would do.
        JsBridge bridge = (JsBridge) shadowOf(web).getJavascriptInterface("Android");
        bridge.tokenlogout();
        // No looper idling: the finish is expected to happen within the bridge call.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aSupportMailLinkWithoutAMailAppKeepsTheScreen() {
        TransactionsActivity activity = Robolectric.buildActivity(TransactionsActivity.class).setup().get();
        WebView web = activity.findViewById(R.id.sport_web_view);
        // checkActivities(true) makes startActivity throw ActivityNotFoundException when nothing
        // resolves the intent, as with no mail app installed.
        shadowOf(activity.getApplication()).checkActivities(true);

        // Even when the mail intent cannot be started, the override still reports the URL handled
        // and the screen stays open.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "mailto:support@jaldavex.com"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void anAppLinkWithAnEmptyParameterIsHandled() {
        TransactionsActivity activity = Robolectric.buildActivity(TransactionsActivity.class).setup().get();
        WebView web = activity.findViewById(R.id.sport_web_view);
        // A parameter with an empty value, token=, must still be reported as handled.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "xam://?site=jaldavex&token="));
    }
}
