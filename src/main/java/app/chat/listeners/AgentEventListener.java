/*
 * Callback contract for agent-joined and transfer-button-initiated chat events.
 */
package app.chat.listeners;

import app.chat.api.model.Agent;

public interface AgentEventListener {

    void onAgentJoined(Agent paramAgent);

    void onTransferToButtonInitiated();

}
