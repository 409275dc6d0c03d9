package app.tracking

/**
 * Logged through Timber when first-launch state is inconsistent; Tracker never throws it.
 */
class TrackerException(msg: String) : Exception(msg)
