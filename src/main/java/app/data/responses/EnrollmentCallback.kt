package app.data.responses

/**
 * Callback to notify the enrollment status it has reached.
 */
interface EnrollmentCallback {
    /**
     * Notifies that the enrollment has been cancelled.
     */
    fun onCancel()

    /**
     * Notifies that the enrollment has been successfully completed.
     */
    fun onSuccess()
}
