package app.tracking

/**
 * Api for tracking events
 */
interface TrackerApi {

    /**
     * Save install origin if not already saved.
     *
     * @param properties properties associated to the install origin event
     */
    fun trackInstallOrigin(properties: Map<String, Any?>?)

    /**
     * Set the user id
     *
     * @param userId User id
     */
    fun setUserId(userId: String)

    /**
     * Track an event
     *
     * @param name Event Name
     * @param properties properties associated to the event
     */
    fun trackEvent(name: String, properties: Map<String, Any?>? = null)

    /**
     * Track an event
     *
     * @param name Event Name
     * @param properties properties associated to the event
     */
    fun trackAction(name: String, properties: Map<String, Any?>? = null)
}
