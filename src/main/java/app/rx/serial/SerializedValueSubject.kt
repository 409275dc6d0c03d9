package app.rx.serial

import m.c.o0.d
import m.c.o0.f_2
import m.c.v_2

/**
 * Forwards every call to the wrapped subject, caching the last value passed to a(value).
 */
class SerializedValueSubject<T>(private val subject: f_2<T>) : f_2<T>() {
    /**
     * Seeded from the wrapped subject only when its v() is true; otherwise null until the first
     * a(value).
     */
    private var latestValue: T? = when  {
        subject is m.c.o0.a<*> && subject.v()  -> {
            subject.u() as T?
        }
        subject is m.c.o0.b<*> && subject.v() -> {
            subject.u() as T?
        }
        subject is d<*> && subject.v() -> {
            subject.u() as T?
        }
        else -> null
    }                                               // latest emitted value

    val value: T?
        get() = latestValue

    override fun b(observer: v_2<in T>) {
        subject.a(observer)
    }

    override fun a(value: T) {
        latestValue = value
        subject.a(value)
    }

    override fun a(d: m.c.e0.b) {
        subject.a(d)
    }

    override fun onError(e: Throwable) {
        subject.onError(e)
    }

    override fun b() {
        subject.b()
    }

    override fun s(): Boolean {
        return subject.s()
    }
}
