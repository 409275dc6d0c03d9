// Stand-in for the live-chat SDK's chat screen (no registry serves it): first the pre-chat form built
// from the configured fields, then the chat itself: the session's state and queue position, the feed
// of messages (ChatFeed, with their link previews), the agent's typing, the input (which reports the
// visitor's typing), sending, attaching an image the agent asked for, and ending the chat. Views are
// made in code and found by their tags.
package app.service.sdk.chat.prechat.internal.ui;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.salesforce.android.chat.ui.internal.chatfeed.agent.MessageItem;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.chat.api.FileTransferListener;
import app.chat.api.FileUploader;
import app.chat.api.QueuePositionListener;
import app.chat.api.SessionInfoListener;
import app.chat.api.SessionListener;
import app.chat.api.model.Agent;
import app.chat.api.model.ChatErrorType;
import app.chat.api.model.ChatMessage;
import app.chat.api.model.FileTransferStatus;
import app.chat.api.model.SessionInfo;
import app.chat.api.model.SessionState;
import app.chat.common.async.AsyncResult;
import app.chat.image.ChatImage;
import app.chat.image.ImageData;
import app.chat.image.ImageMeta;
import app.chat.listeners.AgentEventListener;
import app.chat.listeners.AgentTypingListener;
import app.chat.listeners.ChatMessageListener;
import app.chat.preview.ChatFeed;
import app.chat.sdk.live.api.model.ChatField;
import app.chat.sdk.live.ui.prechat.PickListField;
import app.service.sdk.chat.prechat.internal.client.ChatUiClientImpl;

public class ChatActivity extends FragmentActivity implements SessionListener, QueuePositionListener,
        SessionInfoListener, AgentEventListener, AgentTypingListener, ChatMessageListener, FileTransferListener {

    static final String VISITOR_ID = "visitor";
    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_GALLERY = 2;

    private ChatUiClientImpl mClient;
    private final Map<ChatField, View> mFieldViews = new LinkedHashMap<>();
    private TextView mPreChatError;
    private TextView mStatus;
    private TextView mAgentTyping;
    private ChatFeed mFeed;
    private EditText mInput;
    private Button mAttach;
    private boolean mInChat;
    private boolean mTyping;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mClient = ChatUiClientImpl.current();
        if (mClient == null) {
            finish();
            return;
        }
        showPreChat();
    }

    // Pre-chat form

    private void showPreChat() {
        LinearLayout form = column();
        for (ChatField field : mClient.getPreChatFields()) {
            if (field.isHidden()) {
                continue;
            }
            form.addView(text(field.getLabel() + (field.isRequired() ? " *" : ""), null));
            View input;
            if (field instanceof PickListField) {
                List<String> labels = new ArrayList<>();
                labels.add("");
                for (PickListField.Option option : ((PickListField) field).getOptions()) {
                    labels.add(option.getLabel());
                }
                Spinner spinner = new Spinner(this);
                spinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, labels));
                input = spinner;
            } else {
                EditText editText = new EditText(this);
                editText.setText(field.getValue());
                input = editText;
            }
            input.setTag("prechat_" + field.getName());
            mFieldViews.put(field, input);
            form.addView(input);
        }
        mPreChatError = text("", "prechat_error");
        form.addView(mPreChatError);
        form.addView(button("Start chat", "prechat_submit", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitPreChat();
            }
        }));
        form.addView(button("Cancel", "prechat_cancel", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        }));
        ScrollView scroll = new ScrollView(this);
        scroll.addView(form);
        setContentView(scroll);
    }

    private void submitPreChat() {
        List<String> missing = new ArrayList<>();
        for (Map.Entry<ChatField, View> entry : mFieldViews.entrySet()) {
            ChatField field = entry.getKey();
            if (field instanceof PickListField) {
                int position = ((Spinner) entry.getValue()).getSelectedItemPosition();
                field.setValue(position > 0
                        ? ((PickListField) field).getOptions().get(position - 1).getValue() : null);
            } else {
                field.setValue(((EditText) entry.getValue()).getText().toString());
            }
            if (!field.isSatisfied()) {
                missing.add(field.getLabel());
            }
        }
        if (!missing.isEmpty()) {
            mPreChatError.setText("Please fill in: " + android.text.TextUtils.join(", ", missing));
            return;
        }
        showChat();
        mClient.submitPreChat();
    }

    // Chat

    private void showChat() {
        mInChat = true;
        mClient.addSessionStateListener(this);
        mClient.addQueuePositionListener(this);
        mClient.addSessionInfoListener(this);
        mClient.addAgentEventListener(this);
        mClient.addAgentTypingListener(this);
        mClient.addChatMessageListener(this);
        mClient.addFileTransferListener(this);

        LinearLayout screen = column();
        mStatus = text("Connecting…", "chat_status");
        screen.addView(mStatus);
        LinearLayout feed = column();
        feed.setTag("chat_feed");
        mFeed = new ChatFeed(feed);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(feed);
        screen.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        mAgentTyping = text("", "chat_agent_typing");
        screen.addView(mAgentTyping);
        mInput = new EditText(this);
        mInput.setTag("chat_input");
        mInput.setHint("Type a message");
        mInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                setTyping(s.length() > 0);
            }
        });
        screen.addView(mInput);
        LinearLayout buttons = new LinearLayout(this);
        buttons.addView(button("Send", "chat_send", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
            }
        }));
        mAttach = button("Attach", "chat_attach", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ImageSourceDialogFragment().show(getSupportFragmentManager(), "image_source");
            }
        });
        mAttach.setEnabled(false);
        buttons.addView(mAttach);
        buttons.addView(button("End chat", "chat_end", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClient.endChatSession();
            }
        }));
        screen.addView(buttons);
        setContentView(screen);
    }

    private void setTyping(boolean typing) {
        if (typing != mTyping) {
            mTyping = typing;
            mClient.setIsUserTyping(typing);
        }
    }

    private void send() {
        String text = mInput.getText().toString().trim();
        if (text.isEmpty() || mClient.getCurrentSessionState() != SessionState.Connected) {
            return;
        }
        mClient.sendChatMessage(text);
        mFeed.addMessage(new MessageItem(VISITOR_ID, text, new Date()), "You");
        mInput.setText("");
    }

    private void notice(String text) {
        mFeed.addLine(text);
    }

    /** The messages of the feed, in order; the visitor's carry the id "visitor". */
    public List<MessageItem> getFeedItems() {
        return mFeed.getItems();
    }

    @Override
    public void onSessionStateChange(SessionState state) {
        mStatus.setText(state.name());
    }

    @Override
    public void onSessionEnded(ChatErrorType error) {
        notice("Chat ended (" + error.name() + ")");
        mInput.setEnabled(false);
        finish();
    }

    @Override
    public void onQueuePositionUpdate(int position) {
        mStatus.setText("In queue, position " + position);
    }

    @Override
    public void onSessionInfoReceived(SessionInfo sessionInfo) {
        notice("Chat " + sessionInfo.getSessionId() + " for " + sessionInfo.getVisitorName());
    }

    @Override
    public void onAgentJoined(Agent agent) {
        mStatus.setText("Chatting with " + agent.getAgentName());
        notice(agent.getAgentName() + " joined the chat");
    }

    @Override
    public void onTransferToButtonInitiated() {
        notice("Transferring the chat");
    }

    @Override
    public void onAgentIsTyping(boolean isTyping) {
        mAgentTyping.setText(isTyping ? "Agent is typing…" : "");
    }

    @Override
    public void onChatMessageReceived(ChatMessage message) {
        mFeed.addMessage(new MessageItem(message.getAgentId(), message.getText(), message.getTimestamp()),
                message.getAgentName());
    }

    @Override
    public void onFileTransferRequest(FileUploader uploader) {
        notice("The agent asks for a file");
        mAttach.setEnabled(true);
    }

    @Override
    public void onFileTransferStatusChanged(FileTransferStatus status) {
        if (status != FileTransferStatus.Requested && status != FileTransferStatus.Uploading) {
            mAttach.setEnabled(false);
            notice("File transfer " + status.name());
        }
    }

    @Override
    public void onBackPressed() {
        if (mInChat) {
            mClient.endChatSession();
        } else {
            mClient.cancelPreChat();
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        if (mClient != null) {
            mClient.removeSessionStateListener(this);
            mClient.removeScreenListeners();
        }
        super.onDestroy();
    }

    // Image sources, chosen in the ImageSourceDialog

    void pickFromCamera() {
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
    }

    void pickFromGallery() {
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_GALLERY);
    }

    void pickLastPhoto() {
        Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        try (Cursor cursor = getContentResolver().query(images, new String[]{MediaStore.Images.Media._ID},
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            if (cursor != null && cursor.moveToFirst()) {
                upload(Uri.withAppendedPath(images, Long.toString(cursor.getLong(0))));
                return;
            }
        } catch (RuntimeException ignored) {
            // No photo can be read.
        }
        notice("No photo found");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_CAMERA && data.getExtras() != null
                && data.getExtras().get("data") instanceof Bitmap) {
            Bitmap bitmap = (Bitmap) data.getExtras().get("data");
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            upload(new ChatImage(new ImageMeta("photo.jpg", "image/jpeg"), bitmap),
                    new ImageData(out.toByteArray(), "image/jpeg"));
        } else if (requestCode == REQUEST_GALLERY && data.getData() != null) {
            upload(data.getData());
        }
    }

    private void upload(Uri uri) {
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while (in != null && (read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
            byte[] bytes = out.toByteArray();
            String mimeType = getContentResolver().getType(uri);
            String name = uri.getLastPathSegment() == null ? "image" : uri.getLastPathSegment();
            upload(new ChatImage(new ImageMeta(name, mimeType), BitmapFactory.decodeByteArray(bytes, 0, bytes.length)),
                    new ImageData(bytes, mimeType));
        } catch (IOException | RuntimeException e) {
            notice("The image cannot be read");
        }
    }

    private void upload(final ChatImage image, ImageData data) {
        notice("Sending " + image.getMeta().getFileName());
        mClient.getFileTransferManager().uploadFile(data.getImageBytes(), image.getMeta().getFileName())
                .onError(new AsyncResult.ErrorHandler() {
                    @Override
                    public void handleError(AsyncResult<?> operation, Throwable throwable) {
                        notice("Sending " + image.getMeta().getFileName() + " failed");
                    }
                });
    }

    // Views

    private LinearLayout column() {
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        return layout;
    }

    private TextView text(String text, String tag) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setTag(tag);
        return view;
    }

    private Button button(String text, String tag, View.OnClickListener listener) {
        Button button = new Button(this);
        button.setText(text);
        button.setTag(tag);
        button.setOnClickListener(listener);
        return button;
    }
}
