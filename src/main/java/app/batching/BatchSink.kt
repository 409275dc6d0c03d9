package app.batching

import app.model.RoxEventDto

/**
 * Interface for batching.
 *
 * Implementation should accept [RoxEventDto] instances and send them at some later point,
 * potentially in batches.
 */
interface BatchSink {

    /**
     * Schedules an event for sending.
     * Used by trackEvent() or trackAction() of the tracker.
     * @param roxEvent can be a track event or an action
     */
    fun enqueueEvent(roxEvent: RoxEventDto)

    /**
     * Set a list of freezed variant names to add to each event
     */
    fun setExperiences(experiences: List<String>)

}
