// Stand-in for the live-chat SDK (no registry serves it): the SDK's configuration, holding the chat's.
package app.chat.sdk.live.ui;

import app.chat.sdk.live.api.ChatConfig;

public class ChatSdkConfig {
    private final ChatConfig mChatConfig;

    ChatSdkConfig(ChatConfig chatConfig) {
        mChatConfig = chatConfig;
    }

    public ChatConfig getChatConfig() {
        return mChatConfig;
    }

    public static class Builder {
        private ChatConfig mChatConfig;

        public Builder chatConfiguration(ChatConfig chatConfig) {
            mChatConfig = chatConfig;
            return this;
        }

        public ChatSdkConfig build() {
            return new ChatSdkConfig(mChatConfig);
        }
    }
}
