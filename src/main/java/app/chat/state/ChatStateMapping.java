/*
 * Lookup tables turning enum ordinals into small case numbers: indexing by a value's ordinal()
 * gives 1 to 8 for the eight listed session states and 1 for the network-error end reason.
 */
package app.chat.state;

import app.vendor.android.chat.core.model.ChatEndReason;
import app.vendor.android.chat.core.model.ChatSessionState;

/**
 * Switch tables mapping enum ordinals to case indices.
 */
public final class ChatStateMapping {
    /**
     * Sized from values().length, so each ordinal is a valid index; unlisted entries stay 0.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[ChatSessionState.values().length];
    public static final int[] $EnumSwitchMapping$1;

    static {
        $EnumSwitchMapping$0[ChatSessionState.Ready.ordinal()] = 1;
        $EnumSwitchMapping$0[ChatSessionState.Verification.ordinal()] = 2;
        $EnumSwitchMapping$0[ChatSessionState.Initializing.ordinal()] = 3;
        $EnumSwitchMapping$0[ChatSessionState.InQueue.ordinal()] = 4;
        $EnumSwitchMapping$0[ChatSessionState.Connecting.ordinal()] = 5;
        $EnumSwitchMapping$0[ChatSessionState.Disconnected.ordinal()] = 6;
        $EnumSwitchMapping$0[ChatSessionState.Connected.ordinal()] = 7;
        $EnumSwitchMapping$0[ChatSessionState.Ending.ordinal()] = 8;
        $EnumSwitchMapping$1 = new int[ChatEndReason.values().length];
        // Only NetworkError gets a nonzero entry; every other end reason reads 0.
        $EnumSwitchMapping$1[ChatEndReason.NetworkError.ordinal()] = 1;
    }
}
