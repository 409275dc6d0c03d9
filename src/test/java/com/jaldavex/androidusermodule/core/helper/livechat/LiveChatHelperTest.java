/*
 * Robolectric tests that open the live chat the way a screen's help entry does, against a chat
 * server started locally by ApiServer. openChatAndSubmitPreChat starts the chat activity from the
 * intent the screen recorded, checks that an empty pre-chat form is refused, then fills and
 * submits it. The tests then wait on the session with waitFor. The screen's fallback sets
 * noAgentsReported, which tells a normal session from one with no agent online.
 */
package com.jaldavex.androidusermodule.core.helper.livechat;

import static testing.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.salesforce.android.chat.ui.internal.chatfeed.agent.MessageItem;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import apistub.ApiServer;
import app.analytics.AnalyticsTracker;
import com.jaldavex.androidusermodule.core.helper.LocalizationHelper;
import app.chat.api.model.SessionState;
import app.environment.AppConfiguration;
import app.service.sdk.chat.prechat.internal.client.ChatUiClientImpl;
import app.service.sdk.chat.prechat.internal.ui.ChatActivity;
import kotlin.Unit;

/** The live chat as a screen's help entry opens it, against the live-agent replacement on this machine. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LiveChatHelperTest {
    /**
     * Set by the fallback passed to openLiveChat; starts false in each test because JUnit makes a
     * new test object per method.
     */
    private boolean noAgentsReported;

    @Before
    public void startServer() throws Exception {
        // The app's start sets its locale, which gives the site code sent with the chat.
        LocalizationHelper.setStaticLocale(Locale.UK);
        // Runs before each test, after the locale is set, so the server is up before any chat
        // opens.
        ApiServer.start();
    }

    /** The help entry's action: opens the chat for a logged-out user and fills in the pre-chat form. */
    private ChatActivity openChatAndSubmitPreChat() {
        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The lambda is the screen's fallback and only records that it ran.
        new AppConfiguration(screen).getLiveChatHelper().openLiveChat(screen,
                new AnalyticsTracker(Collections.emptySet()), null, "MyAccount/Bonuses", () -> {
                    noAgentsReported = true;
                    return Unit.INSTANCE;
                });
        // openLiveChat only starts an activity on the screen, so the chat activity is built from
        // the intent the screen recorded.
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        View root = chat.getWindow().getDecorView();

        // Username and contact reason are required.
        root.findViewWithTag("prechat_submit").performClick();
        // Submitting the empty form shows a non-empty error, so the required fields are checked
        // before anything is sent.
        assertTrue(((TextView) root.findViewWithTag("prechat_error")).getText().length() > 0);
        ((EditText) root.findViewWithTag("prechat_UserName__c")).setText("alice");
        ((Spinner) root.findViewWithTag("prechat_Subject")).setSelection(8);
        // The second submit, now with a username and a subject chosen, starts the session.
        root.findViewWithTag("prechat_submit").performClick();
        return chat;
    }

    private static void send(View root, String text) {
        ((EditText) root.findViewWithTag("chat_input")).setText(text);
        root.findViewWithTag("chat_send").performClick();
    }

    @Test
    public void chatWithAnAgent() throws Exception {
        final ChatActivity chat = openChatAndSubmitPreChat();
        final ChatUiClientImpl client = ChatUiClientImpl.current();
        // The session connects asynchronously; waitFor polls until it reports Connected before
        // anything is sent.
        waitFor(() -> client.getCurrentSessionState() == SessionState.Connected);

        View root = chat.getWindow().getDecorView();
        send(root, "Hello, my deposit is missing");
        // Each sent message adds two feed items, the message and a reply containing its text, so
        // the counts go to 2 and then 4.
        waitFor(() -> chat.getFeedItems().size() == 2);
        send(root, "Is it on its way?");
        waitFor(() -> chat.getFeedItems().size() == 4);

        List<MessageItem> feed = chat.getFeedItems();
        assertEquals("Hello, my deposit is missing", feed.get(0).getMessageText());
        assertTrue(feed.get(1).getMessageText().contains("Hello, my deposit is missing"));
        assertEquals("Is it on its way?", feed.get(2).getMessageText());
        assertTrue(feed.get(3).getMessageText().contains("Is it on its way?"));

        root.findViewWithTag("chat_end").performClick();
        waitFor(chat::isFinishing);
        // Ending the chat finishes the activity and disconnects, and the fallback never ran.
        assertEquals(SessionState.Disconnected, client.getCurrentSessionState());
        assertFalse(noAgentsReported);
    }

    @Test
    public void noAgentOnlineCallsTheScreensFallback() throws Exception {
        // Tells the local server that no agent is online before the chat opens.
        new OkHttpClient().newCall(new Request.Builder()
                .url("http://127.0.0.1:18080/chat/admin/agents")
                .post(RequestBody.create(MediaType.parse("application/json"), "{\"online\":false}"))
                .build()).execute().close();

        final ChatActivity chat = openChatAndSubmitPreChat();
        // With no agent online the chat calls the screen's fallback and closes itself.
        waitFor(() -> noAgentsReported);
        assertTrue(chat.isFinishing());
    }
}
