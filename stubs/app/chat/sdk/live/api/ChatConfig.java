// Stand-in for the live-chat SDK (no registry serves it): where the chat goes (organization, button,
// deployment, live-agent host) and the pre-chat fields and records sent with it.
package app.chat.sdk.live.api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.chat.sdk.live.api.model.ChatEntity;
import app.chat.sdk.live.api.model.ChatField;

/**
 * Holds a chat's four ids and its pre-chat fields and records; build copies both lists into
 * unmodifiable ones, so later changes to the caller's or builder's lists don't reach a built
 * config.
 */
public class ChatConfig {
    private final String mOrganizationId;
    private final String mButtonId;
    private final String mDeploymentId;
    private final String mLiveAgentPod;
    private final List<ChatField> mChatUserData;
    private final List<ChatEntity> mChatEntities;

    ChatConfig(Builder builder) {
        mOrganizationId = builder.mOrganizationId;
        mButtonId = builder.mButtonId;
        mDeploymentId = builder.mDeploymentId;
        mLiveAgentPod = builder.mLiveAgentPod;
        mChatUserData = Collections.unmodifiableList(new ArrayList<>(builder.mChatUserData));
        mChatEntities = Collections.unmodifiableList(new ArrayList<>(builder.mChatEntities));
    }

    public String getOrganizationId() {
        return mOrganizationId;
    }

    public String getButtonId() {
        return mButtonId;
    }

    public String getDeploymentId() {
        return mDeploymentId;
    }

    public String getLiveAgentPod() {
        return mLiveAgentPod;
    }

    public List<ChatField> getChatUserData() {
        return mChatUserData;
    }

    public List<ChatEntity> getChatEntities() {
        return mChatEntities;
    }

    public static class Builder {
        private final String mOrganizationId;
        private final String mButtonId;
        private final String mDeploymentId;
        private final String mLiveAgentPod;
        private List<ChatField> mChatUserData = new ArrayList<>();
        private List<ChatEntity> mChatEntities = new ArrayList<>();

        public Builder(String organizationId, String buttonId, String deploymentId, String liveAgentPod) {
            mOrganizationId = organizationId;
            mButtonId = buttonId;
            mDeploymentId = deploymentId;
            mLiveAgentPod = liveAgentPod;
        }

        public Builder chatUserData(List<? extends ChatField> chatUserData) {
            mChatUserData = new ArrayList<>(chatUserData);
            return this;
        }

        public Builder chatEntities(List<ChatEntity> chatEntities) {
            mChatEntities = new ArrayList<>(chatEntities);
            return this;
        }

        public ChatConfig build() {
            return new ChatConfig(this);
        }
    }
}
