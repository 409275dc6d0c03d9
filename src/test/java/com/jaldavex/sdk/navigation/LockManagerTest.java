/*
 * Exercises three navigation helpers. The first is the named lock set with its locked-state
 * stream. The second is the pauseWhenLocked operator, which holds stream items while a lock is
 * held. The third is the lifecycle observer that defers dialog-dismiss transactions until its
 * owner is resumed. Each test builds its own objects, so no state is shared between tests.
 */
package com.jaldavex.sdk.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import io.reactivex.observers.TestObserver;
import io.reactivex.subjects.PublishSubject;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LockManagerTest {

    @Test
    public void locksAreCountedByName() {
        LockManager locks = new LockManager();
        // Subscribing first records the initial false before any lock is taken.
        TestObserver<Boolean> locked = locks.observeLocked().test();

        // lock and unlock return whether any lock is still held after the call. After unlocking a,
        // the lock on b keeps it true; after unlocking b, it is false, and unlocking b again still
        // returns false.
        assertTrue(locks.lock("a", true));
        assertTrue(locks.lock("b", true));
        // A name already held changes nothing.
        assertTrue(locks.lock("a", false));
        assertTrue(locks.unlock("a", true));
        assertFalse(locks.unlock("b", true));
        assertFalse(locks.unlock("b", false));
        assertFalse(locks.hasLocks());
        // Six calls give five values. The first false is the initial state, three trues come from
        // the four lock and unlock-a calls, and the two unlocks of b give only one false.
        locked.assertValues(false, true, true, true, false);
    }

    @Test
    public void pauseWhenLockedHoldsItemsUntilUnlocked() {
        LockManager locks = new LockManager();
        PublishSubject<Integer> source = PublishSubject.create();
        // pauseWhenLocked is a Kotlin top-level function, so Java calls it as a static method of
        // PauseWhenLockedKt with the source as the first argument.
        TestObserver<Integer> out = PauseWhenLockedKt.pauseWhenLocked(source, locks).test();

        source.onNext(1);
        locks.lockStrict("dialog");
        source.onNext(2);
        // Item 2 arrived while the strict lock was held, so it is held back, not dropped.
        out.assertValues(1);
        locks.unlockStrict("dialog");
        // Releasing the lock delivers the held item after item 1, in order.
        out.assertValues(1, 2);
    }

    @Test
    public void transactionsWaitForResume() {
        LifecycleOwner[] owner = new LifecycleOwner[1];
        // The registry and the owner refer to each other, so a one-element array lets the lambda
        // read the owner that is assigned on the next line.
        LifecycleRegistry registry = new LifecycleRegistry(() -> owner[0].getLifecycle());
        owner[0] = () -> registry;
        SafeTransactionLifecycleObserver observer = new SafeTransactionLifecycleObserver(registry);
        // The observer gets the registry both as its lifecycle and as a registration, so it
        // receives the events the test drives.
        registry.addObserver(observer);
        AtomicInteger dismissed = new AtomicInteger();
        DialogFragment dialog = new DialogFragment() {
            @Override
            public void dismiss() {
                dismissed.incrementAndGet();
            }
        };

        registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        observer.addDismissDialogTransaction(dialog);
        // The owner is started but not resumed, so the dismissal is queued.
        assertEquals(0, dismissed.get());
        registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        // ON_RESUME runs the queued dismissal exactly once.
        assertEquals(1, dismissed.get());
        // While resumed it runs at once; once destroyed it is dropped.
        observer.addDismissDialogTransaction(dialog);
        assertEquals(2, dismissed.get());
        registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        observer.addDismissDialogTransaction(dialog);
        assertEquals(2, dismissed.get());
    }
}
