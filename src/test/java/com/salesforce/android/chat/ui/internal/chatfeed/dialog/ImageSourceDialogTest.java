/*
 * Drives a chat screen under Robolectric against a local stub API server. Setup configures the
 * chat SDK with one required pre-chat field and starts a session from a plain activity. It then
 * builds the chat activity from the intent that was launched, fills and submits the pre-chat form,
 * and waits for the connection. Next it sends a message and opens the attachment-source dialog
 * once the attach control is enabled. Tests pick the gallery or the camera, or cancel the
 * transfer, and check the launched intent, that the dialog closed and, for the gallery, that the
 * transfer completes.
 */
package com.salesforce.android.chat.ui.internal.chatfeed.dialog;

import static testing.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import java.io.ByteArrayInputStream;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import apistub.ApiServer;
import app.chat.api.model.FileTransferStatus;
import app.chat.api.model.SessionState;
import app.chat.sdk.live.api.ChatConfig;
import app.chat.sdk.live.api.model.ChatField;
import app.chat.sdk.live.ui.ChatSdk;
import app.chat.sdk.live.ui.ChatSdkConfig;
import app.chat.sdk.live.ui.prechat.TextField;
import app.res.dimen.ViewIds;
import app.service.sdk.chat.prechat.internal.client.ChatUiClientImpl;
import app.service.sdk.chat.prechat.internal.ui.ChatActivity;

/** The image-source dialog of a chat whose agent asked for a file, and the file's transfer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImageSourceDialogTest {
    private ChatActivity chat;
    private ChatUiClientImpl client;

    @Before
    public void chatAskingForAFile() throws Exception {
        // The stub server starts on port 0, meaning any free port. Removing the scheme and the
        // slashes from its URL leaves host and port, which the config takes as its pod.
        String pod = ApiServer.start(0).url().replace("http://", "").replace("/", "");
        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ChatConfig config = new ChatConfig.Builder("org", "button", "deployment", pod)
                .chatUserData(Arrays.<ChatField>asList(new TextField.Builder().required(true).build("Username", "UserName__c")))
                .build();
        ChatSdk.configure(new ChatSdkConfig.Builder().chatConfiguration(config).build())
                .createClient(screen)
                .onResult((operation, chatClient) -> chatClient.startChatSession(screen));
        // Starting the session launched the chat activity from the plain activity. The intent
        // recorded for that launch builds the chat activity under test.
        chat = Robolectric.buildActivity(ChatActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        // The client created by the session start is needed later for the state waits and the
        // file-transfer manager.
        client = ChatUiClientImpl.current();
        View root = chat.getWindow().getDecorView();
        ((EditText) root.findViewWithTag("prechat_UserName__c")).setText("alice");
        root.findViewWithTag("prechat_submit").performClick();
        // waitFor keeps checking until the condition holds, because the stub server connects the
        // session asynchronously.
        waitFor(() -> client.getCurrentSessionState() == SessionState.Connected);

        // The root is looked up again after connecting, so the chat views are found in the
        // window's current content.
        root = chat.getWindow().getDecorView();
        ((EditText) root.findViewWithTag("chat_input")).setText("Here is my document");
        root.findViewWithTag("chat_send").performClick();
        final View attach = root.findViewWithTag("chat_attach");
        // The attach control becomes enabled asynchronously, so the test waits for it before
        // clicking.
        waitFor(attach::isEnabled);
        attach.performClick();
        // Idling the main looper runs the posted work, so the dialog is attached before a test
        // looks it up.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void endChat() throws Exception {
        client.endChatSession();
        // Waiting for Disconnected keeps one test's session from overlapping the next test's
        // setup.
        waitFor(() -> client.getCurrentSessionState() == SessionState.Disconnected);
    }

    private DialogFragment dialog() {
        // Returns null once the dialog is dismissed, which is how the tests check that a choice
        // closes it.
        return (DialogFragment) chat.getSupportFragmentManager().findFragmentByTag("image_source");
    }

    @Test
    public void galleryImageIsSent() throws Exception {
        View gallery = dialog().getDialog().findViewById(ViewIds.chat_select_gallery_source);
        assertEquals("Choose from the gallery", ((TextView) gallery).getText().toString());

        gallery.performClick();
        // Idling runs the click's posted work, so the picker activity has been started before it
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult picker = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        // The choice closes the dialog.
        assertNull(dialog());

        Uri image = Uri.parse("content://com.example.photos/images/7");
        // The shadow content resolver serves three bytes for the content URI, so the picked file
        // can be read.
        shadowOf(chat.getContentResolver()).registerInputStream(image, new ByteArrayInputStream(new byte[]{1, 2, 3}));
        // Returning RESULT_OK with the URI as data hands the picked image back to the chat
        // activity, which starts the transfer.
        shadowOf(chat).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(image));
        waitFor(() -> client.getFileTransferManager().getStatus() == FileTransferStatus.Completed);
    }

    @Test
    public void cameraChoiceOpensTheCamera() {
        dialog().getDialog().findViewById(ViewIds.chat_select_camera_source).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(chat).getNextStartedActivityForResult().intent.getAction());
        assertNull(dialog());
    }

    @Test
    public void canceledTransferClosesTheDialog() {
        assertNotNull(dialog());
        // Pushing a Canceled status into the transfer manager is enough to close the dialog once
        // the main looper runs.
        client.getFileTransferManager().onFileTransferStatusChanged(FileTransferStatus.Canceled);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(dialog());
    }
}
