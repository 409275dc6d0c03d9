/*
 * Chat session states, each reporting a millisecond timeout through TimeoutAware. SessionCreated
 * and EnteredChatQueue use 10000, and every other state returns null.
 */
package chat.state;

import com.sdk.client.common.base.util.timeout.TimeoutAware;

public enum ChatState implements TimeoutAware {
    ServerSwitchChecked,
    SessionInitialized,
    SessionCreated(10000),
    EnteredChatQueue(10000),
    AgentJoined,
    ChatEnding,
    SessionDeleted;

    // Null when the state has no timeout
    private Integer mTimeoutMs;

    ChatState() {
    }

    ChatState(int timeoutMs) {
        this.mTimeoutMs = timeoutMs;
    }

    @Override
    public Integer getTimeoutMs() {
        return mTimeoutMs;
    }
}
