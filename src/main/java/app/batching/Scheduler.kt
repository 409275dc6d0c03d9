package app.batching

/**
 * This interface schedules a given Runnable at specified intervals.
 */
interface Scheduler {

    /**
     * Starts this scheduler with the given Runnable to be executed each period seconds.
     * @param runnable the runnable to execute
     */
    fun start(runnable: Runnable)

    /**
     * Returns true if scheduler executor is shutdown
     */
    val isStopped: Boolean

}
