package com.jaldavex.androidsportmodule.features.register;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Interface representing a validatable field: allows checking its validity and listening to its changes
 */
public interface ValidatableField<T> {
    boolean isValid();
    /**
     * The listener takes no arguments, so callers re-query isValid().
     */
    void setChangeListener(Function0<Unit> listener);

    T getData();

    void setData(T data);

    default void notifyChange() {
    }

    default void updateUnderlineColor() {
    }
}
