package com.jaldavex.sdk.navigation

import app.errors.safeThrow
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.functions.Action
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

/**
 * Keeps track of named locks and exposes whether any lock is currently held.
 * Call [lock] or [lockStrict] to take a lock and [unlock] or [unlockStrict] to release it.
 */
@Singleton
class LockManager @Inject constructor() {
    private val lockCount = AtomicInteger(0)
    /**
     * A name is held at most once, so lockCount matches the size of this set while both change
     * only here.
     */
    private val lockNames = mutableSetOf<String>()
    /**
     * Starts at false, so subscribers see "unlocked" before any lock; serialized so onNext may
     * come from several threads.
     */
    private val lockedSubject =
        BehaviorSubject.createDefault(false).toSerialized()
    private val lockedObservable = lockedSubject.serialize()

    fun hasLocks(): Boolean = lockCount.get() > 0

    fun observeLocked(): Observable<Boolean> = lockedObservable

    @Synchronized
    fun lock(debugLockName: String, throwIfAlreadyLocked: Boolean = true): Boolean {
        if (debugLockName in lockNames) {
            if (throwIfAlreadyLocked) {
                safeThrow(IllegalStateException("Re-locking on the same lock name! ($debugLockName)"))
            } else {
                Timber.d("Re-locking on the same lock name! ($debugLockName)")
            }
            // Duplicate name: count and subject stay unchanged.
            return hasLocks()
        }

        Timber.v("Locking $debugLockName ${lockCount.get()} -> ${lockCount.get() + 1}")
        lockNames.add(debugLockName)

        // Always true here, so taking a second lock emits true again (1 -> 2).
        val locked = lockCount.incrementAndGet() > 0
        lockedSubject.onNext(locked)

        return locked
    }

    /**
     * Uses the default, so a duplicate name goes to safeThrow rather than a warning.
     */
    fun lockStrict(debugLockName: String): Boolean = lock(debugLockName)

    /** The same lock as [lockStrict], for callers that pass only the name. */
    fun lock(debugLockName: String): Boolean = lock(debugLockName, true)

    @Synchronized
    @JvmOverloads
    fun unlock(debugLockName: String, throwIfAlreadyUnlocked: Boolean = true): Boolean {
        if (debugLockName !in lockNames) {
            if (throwIfAlreadyUnlocked) {
                safeThrow(IllegalStateException("Un-locking with a name not present! ($debugLockName)"))
            } else {
                Timber.d("Un-locking with a name not present! ($debugLockName)")
            }
            return hasLocks()
        }

        // Reached only if the name is held while the count is not positive.
        if (lockCount.get() <= 0) {
            if (throwIfAlreadyUnlocked) {
                safeThrow(IllegalStateException("Negative lock count! ($debugLockName)"))
            } else {
                Timber.d("Negative lock count! ($debugLockName)")
            }
            return hasLocks()
        }

        Timber.v("Unlocking $debugLockName ${lockCount.get()} -> ${lockCount.get() - 1}")
        lockNames.remove(debugLockName)

        // Example: with two locks held, unlocking one gives 1 and emits true; unlocking the last
        // gives 0 and emits false.
        val locked = lockCount.decrementAndGet() > 0
        lockedSubject.onNext(locked)

        return locked
    }

    fun unlockStrict(debugLockName: String): Boolean = unlock(debugLockName)

    /**
     * Takes the lock [debugLockName] once the given delay has elapsed after subscription.
     */
    fun lockTimed(debugLockName: String, timeoutMs: Long = 2000): Completable =
        Completable
            .timer(timeoutMs, TimeUnit.MILLISECONDS)
            .doOnComplete(Action {
                // Same rule as lockStrict: a name already held goes to safeThrow.
                lockStrict(debugLockName)
            })

    companion object
}
