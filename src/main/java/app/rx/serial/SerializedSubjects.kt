package app.rx.serial

import m.c.o0.d

/**
 * Serializes this subject, keeping access to its current value.
 */
fun <T : Any> m.c.o0.b<T>.toSerializedWithValue(): SerializedValueSubject<T>
        = SerializedValueSubject(this.t())

/**
 * Serializes this subject, keeping access to its current value.
 */
fun <T : Any> d<T>.toSerializedWithValue(): SerializedValueSubject<T>
        = SerializedValueSubject(this.t())
