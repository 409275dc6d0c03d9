package app.chat.api;

/**
 * A listener of queue position changes.
 */
public interface QueuePositionListener {
    /**
     * Called with the new position each time the queue position changes.
     */
    void onQueuePositionUpdate(int position);
}
