// Stand-in for the live-chat SDK (no registry serves it): its entry point. A configured SDK creates the
// chat client, which runs the pre-chat form and the chat against the live-agent server that the
// configuration's pod names (on this machine, the API replacement in stubs/apistub).
package app.chat.sdk.live.ui;

import android.content.Context;

import app.chat.common.async.AsyncResult;
import app.service.sdk.chat.prechat.internal.client.ChatUiClient;
import app.service.sdk.chat.prechat.internal.client.ChatUiClientImpl;
import com.sdk.client.common.base.util.check.Preconditions;

public class ChatSdk {
    private final ChatSdkConfig mConfig;

    private ChatSdk(ChatSdkConfig config) {
        mConfig = config;
    }

    public static ChatSdk configure(ChatSdkConfig config) {
        Preconditions.checkNotNull(config.getChatConfig(), "A chat configuration is needed");
        return new ChatSdk(config);
    }

    public AsyncResult<ChatUiClient> createClient(Context context) {
        AsyncResult<ChatUiClient> result = AsyncResult.create();
        result.setResult(new ChatUiClientImpl(context.getApplicationContext(), mConfig.getChatConfig()));
        return result;
    }
}
