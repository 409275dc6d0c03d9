package app.rx.serial

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.ReplaySubject

/**
 * Serializes this subject, keeping access to its current value.
 */
fun <T : Any> BehaviorSubject<T>.toSerializedValueSubject(): SerializedValueSubject<T>
        = SerializedValueSubject(this.toSerialized())

/**
 * Serializes this subject, keeping access to its current value.
 */
fun <T : Any> ReplaySubject<T>.toSerializedValueSubject(): SerializedValueSubject<T>
        = SerializedValueSubject(this.toSerialized())
