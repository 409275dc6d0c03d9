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
import app.chat.api.model.SessionState;
import app.service.sdk.chat.prechat.internal.client.ChatUiClientImpl;
import app.service.sdk.chat.prechat.internal.ui.ChatActivity;

/** The public web page's help entry (the page calls Android.livechatbuttonclicked()) opens the live chat. */
@RunWith(RobolectricTestRunner.class)
public class PublicWebPageLiveChatTest {

    @Before
    public void setUp() throws Exception {
        LocalizationHelper.setStaticLocale(Locale.UK);
        ApiServer.start(ApiServer.DEFAULT_PORT);
        ApiServer.reset();
    }


    /** Opens the contact page, taps its live chat entry and fills in the pre-chat form. */
    private PublicWebPageActivity page;

    private ChatActivity openChatFromThePage() {
        Intent intent = PublicWebPageActivity.Companion.createIntent(RuntimeEnvironment.getApplication(),
                WebViewUrlEnum.CONTACT_US, null, true);
        page = Robolectric.buildActivity(PublicWebPageActivity.class, intent).setup().get();
        WebView web = page.findViewById(R.id.sport_web_view);
        ((JsBridge) shadowOf(web).getJavascriptInterface("Android")).livechatbuttonclicked();
        Intent chatIntent = shadowOf(page).getNextStartedActivity();
        assertNotNull(chatIntent);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, chatIntent).setup().get();
        View root = chat.getWindow().getDecorView();
        ((EditText) root.findViewWithTag("prechat_UserName__c")).setText("alice");
        ((Spinner) root.findViewWithTag("prechat_Subject")).setSelection(8);
        root.findViewWithTag("prechat_submit").performClick();
        return chat;
    }

    private static void send(View root, String text) {
        ((EditText) root.findViewWithTag("chat_input")).setText(text);
        root.findViewWithTag("chat_send").performClick();
    }

    @Test
    public void twoMessagesGetRepliesAndTheChatEnds() throws Exception {
        final ChatActivity chat = openChatFromThePage();
        final ChatUiClientImpl client = ChatUiClientImpl.current();
        waitFor(() -> client.getCurrentSessionState() == SessionState.Connected);

        View root = chat.getWindow().getDecorView();
        send(root, "Where is the FAQ?");
        waitFor(() -> chat.getFeedItems().size() == 2);
        send(root, "Thanks");
        waitFor(() -> chat.getFeedItems().size() == 4);
        List<MessageItem> feed = chat.getFeedItems();
        assertTrue(feed.get(1).getMessageText().contains("Where is the FAQ?"));
        assertTrue(feed.get(3).getMessageText().contains("Thanks"));

        root.findViewWithTag("chat_end").performClick();
        waitFor(chat::isFinishing);
        assertEquals(SessionState.Disconnected, client.getCurrentSessionState());
    }

    @Test
    public void aLinkSentInTheChatShowsThePagesPreview() throws Exception {
        final ChatActivity chat = openChatFromThePage();
        waitFor(() -> ChatUiClientImpl.current().getCurrentSessionState() == SessionState.Connected);

        final View root = chat.getWindow().getDecorView();
        send(root, "Is this price right? " + page.getString(R.string.app_config_webview_base_url) + "sport/event/3001");
        waitFor(() -> root.findViewWithTag("chat_link_preview") != null);
        assertEquals("Paris - Lyon\nLigue 1 - Match result: Paris 1.85, Draw 3.60, Lyon 4.20\n127.0.0.1",
                ((TextView) root.findViewWithTag("chat_link_preview")).getText().toString());

        root.findViewWithTag("chat_end").performClick();
        waitFor(chat::isFinishing);
    }

    @Test
    public void noAgentOnlineShowsThePagesMessage() throws Exception {
        new OkHttpClient().newCall(new Request.Builder()
                .url("http://127.0.0.1:18080/chat/admin/agents")
                .post(RequestBody.create(MediaType.parse("application/json"), "{\"online\":false}"))
                .build()).execute().close();
        openChatFromThePage();
        waitFor(() -> page.getSupportFragmentManager().findFragmentByTag("AppMessageHandlerTag") != null);
    }

    @org.junit.Rule public final testing.ProcessStateRule processState = new testing.ProcessStateRule();
}
