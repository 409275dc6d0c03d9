/*
 * Opens the public web page activity for several page kinds against the stub API server and reads
 * the HTML its web view was served. The chat tests go from the FAQ page, through the JavaScript
 * interface named "Android", into the chat activity. They fill in its pre-chat form, then exchange
 * messages, check a link preview, or see the page's message when no agent is online. The page
 * field is shared state: openPage sets it, and later steps read started intents, strings and
 * fragments from it, so openPage must run first.
 */
package com.jaldavex.androidsportmodule.features.publicwebpage;

import static testing.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.jaldavex.androidsportmodule.R;
import com.jaldavex.androidsportmodule.core.webview.JsBridge;
import com.jaldavex.androidusermodule.core.helper.LocalizationHelper;
import com.jaldavex.androidusermodule.core.model.webview.WebViewUrlEnum;
import com.salesforce.android.chat.ui.internal.chatfeed.agent.MessageItem;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apistub.ApiServer;
import testing.WebPage;
import app.chat.api.model.SessionState;
import app.service.sdk.chat.prechat.internal.client.ChatUiClientImpl;
import app.service.sdk.chat.prechat.internal.ui.ChatActivity;

/** The public web pages show their texts; the FAQ's live chat button (the page calls Android.livechatbuttonclicked()) opens the live chat. */
@RunWith(RobolectricTestRunner.class)
public class PublicWebPageLiveChatTest {

    @Before
    public void setUp() throws Exception {
        // Set before any activity is built, so every page in the test uses the UK locale.
        LocalizationHelper.setStaticLocale(Locale.UK);
        ApiServer.start(ApiServer.DEFAULT_PORT);
        ApiServer.reset();
    }


    /** Opens a public page as the navigator does and gives what the web view was served. */
    private PublicWebPageActivity page;

    /**
     * Each call builds a new activity from the companion's intent and replaces page with it.
     */
    private String openPage(WebViewUrlEnum which) throws Exception {
        page = Robolectric.buildActivity(PublicWebPageActivity.class,
                PublicWebPageActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), which, null, true)).setup().get();
        WebView web = page.findViewById(R.id.sport_web_view);
        // Until the web view has loaded a URL there is nothing to read. waitFor polls this
        // condition before WebPage.of reads the served HTML.
        waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        return WebPage.of(web);
    }

    /** Opens the FAQ, taps its live chat button (it calls Android.livechatbuttonclicked()) and fills in the pre-chat form. */
    private ChatActivity openChatFromThePage() throws Exception {
        String faq = openPage(WebViewUrlEnum.FAQ);
        assertTrue(faq, faq.contains("<h1>FAQ</h1>") && faq.contains("onclick=\"Android.livechatbuttonclicked()\""));
        WebView web = page.findViewById(R.id.sport_web_view);
        ((JsBridge) shadowOf(web).getJavascriptInterface("Android")).livechatbuttonclicked();
        // The bridge call only records the chat activity's start under Robolectric, so the test
        // builds that activity itself from the intent.
        Intent chatIntent = shadowOf(page).getNextStartedActivity();
        assertNotNull(chatIntent);
        // setup() inflates the chat layout, so the tag lookups below find the pre-chat form's
        // views.
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, chatIntent).setup().get();
        View root = chat.getWindow().getDecorView();
        ((EditText) root.findViewWithTag("prechat_UserName__c")).setText("alice");
        ((Spinner) root.findViewWithTag("prechat_Subject")).setSelection(8);
        root.findViewWithTag("prechat_submit").performClick();
        return chat;
    }

    /**
     * Input and send button are looked up by tag on the given root, so this works on any chat
     * activity's decor view.
     */
    private static void send(View root, String text) {
        ((EditText) root.findViewWithTag("chat_input")).setText(text);
        root.findViewWithTag("chat_send").performClick();
    }

    /** The footer's pages: terms and conditions, privacy policy and responsible gaming. */
    @Test
    public void footerPagesShowTheirTexts() throws Exception {
        // Each openPage call replaces page. Only the heading and the first words of each body are
        // checked.
        assertTrue(openPage(WebViewUrlEnum.TERMANDCONDITIONS).contains("<h1>Terms and conditions</h1><p>Betting is for adults only"));
        assertTrue(openPage(WebViewUrlEnum.PRIVACYPOLICY).contains("<h1>Privacy policy</h1><p>We keep your personal data"));
        assertTrue(openPage(WebViewUrlEnum.RESPONSIBLEGAMING).contains("<h1>Responsible gaming</h1><p>Set weekly deposit"));
    }

    @Test
    public void twoMessagesGetRepliesAndTheChatEnds() throws Exception {
        final ChatActivity chat = openChatFromThePage();
        // The client of the session that the pre-chat submit started.
        final ChatUiClientImpl client = ChatUiClientImpl.current();
        // Messages are sent only once the session is connected.
        waitFor(() -> client.getCurrentSessionState() == SessionState.Connected);

        View root = chat.getWindow().getDecorView();
        send(root, "Where is the FAQ?");
        // Each message adds two feed items, so the first makes the feed two long and the second
        // makes it four. Items 1 and 3 are checked for the texts sent.
        waitFor(() -> chat.getFeedItems().size() == 2);
        send(root, "Thanks");
        waitFor(() -> chat.getFeedItems().size() == 4);
        List<MessageItem> feed = chat.getFeedItems();
        assertTrue(feed.get(1).getMessageText().contains("Where is the FAQ?"));
        assertTrue(feed.get(3).getMessageText().contains("Thanks"));

        // Ending the chat finishes the activity, and the session must then read as disconnected.
        root.findViewWithTag("chat_end").performClick();
        waitFor(chat::isFinishing);
        assertEquals(SessionState.Disconnected, client.getCurrentSessionState());
    }

    @Test
    public void aLinkSentInTheChatShowsThePagesPreview() throws Exception {
        final ChatActivity chat = openChatFromThePage();
        waitFor(() -> ChatUiClientImpl.current().getCurrentSessionState() == SessionState.Connected);

        final View root = chat.getWindow().getDecorView();
        // The link is built from the app's configured base URL, so it points at event 3001 on the
        // stub server.
        send(root, "Is this price right? " + page.getString(R.string.app_config_webview_base_url) + "sport/event/3001");
        waitFor(() -> root.findViewWithTag("chat_link_preview") != null);
        // The preview holds three lines: the page's title, its description with the market's odds,
        // and the link's host.
        assertEquals("Paris - Lyon\nLigue 1 - Match result: Paris 1.85, Draw 3.60, Lyon 4.20\n127.0.0.1",
                ((TextView) root.findViewWithTag("chat_link_preview")).getText().toString());

        // Ends the session the same way the first chat test does.
        root.findViewWithTag("chat_end").performClick();
        waitFor(chat::isFinishing);
    }

    @Test
    public void noAgentOnlineShowsThePagesMessage() throws Exception {
        // The stub server's admin endpoint marks all agents offline before the chat is opened.
        new OkHttpClient().newCall(new Request.Builder()
                .url("http://127.0.0.1:18080/chat/admin/agents")
                .post(RequestBody.create(MediaType.parse("application/json"), "{\"online\":false}"))
                .build()).execute().close();
        openChatFromThePage();
        // With no agent online, the page activity shows a fragment tagged AppMessageHandlerTag.
        // The test passes once that fragment is there.
        waitFor(() -> page.getSupportFragmentManager().findFragmentByTag("AppMessageHandlerTag") != null);
    }

    @org.junit.Rule public final testing.ProcessStateRule processState = new testing.ProcessStateRule();
}
