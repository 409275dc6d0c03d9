package app.rx.serial

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.AsyncSubject
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.ReplaySubject
import io.reactivex.subjects.Subject

/**
 * Forwards every call to the wrapped subject, caching the last value passed to onNext(value).
 */
class SerializedValueSubject<T>(private val subject: Subject<T>) : Subject<T>() {
    /**
     * Seeded from the wrapped subject only when it has a value; otherwise null until the first
     * onNext(value).
     */
    private var latestValue: T? = when  {
        subject is AsyncSubject<*> && subject.hasValue()  -> {
            subject.value as T?
        }
        subject is BehaviorSubject<*> && subject.hasValue() -> {
            subject.value as T?
        }
        subject is ReplaySubject<*> && subject.hasValue() -> {
            subject.value as T?
        }
        else -> null
    }                                               // latest emitted value

    val value: T?
        get() = latestValue

    override fun subscribeActual(observer: Observer<in T>) {
        subject.subscribe(observer)
    }

    override fun onNext(value: T) {
        latestValue = value
        subject.onNext(value)
    }

    override fun onSubscribe(d: Disposable) {
        subject.onSubscribe(d)
    }

    override fun onError(e: Throwable) {
        subject.onError(e)
    }

    override fun onComplete() {
        subject.onComplete()
    }

    override fun hasObservers(): Boolean {
        return subject.hasObservers()
    }

    override fun hasThrowable(): Boolean = subject.hasThrowable()

    override fun hasComplete(): Boolean = subject.hasComplete()

    override fun getThrowable(): Throwable? = subject.throwable
}
