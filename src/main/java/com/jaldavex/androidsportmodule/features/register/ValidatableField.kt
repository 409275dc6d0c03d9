package com.jaldavex.androidsportmodule.features.register

/**
 * Interface representing a validatable field: allows checking its validity and listening to its changes
 */
interface ValidatableField<T> {
    fun isValid(): Boolean
    /**
     * The listener takes no arguments, so callers re-query isValid().
     */
    fun setChangeListener(listener: () -> Unit)
}
