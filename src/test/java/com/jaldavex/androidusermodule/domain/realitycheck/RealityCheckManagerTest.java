/*
 * Runs RealityCheckManager with RxJava's computation scheduler swapped for a TestScheduler. Timers
 * on that scheduler move only when the test advances the clock, while Retrofit calls still finish
 * on real io threads. The tests check when data is published: after exactly the cooldown when
 * settings are given, never when the check is disabled or stopped, and after the legal context
 * loads when no settings were set.
 */
package com.jaldavex.androidusermodule.domain.realitycheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jaldavex.androidusermodule.domain.error.AppErrorApiClient;
import com.jaldavex.androidusermodule.domain.error.AppErrorService;
import com.jaldavex.androidusermodule.domain.realitycheck.model.RealityCheckData;
import com.jaldavex.androidusermodule.domain.realitycheck.model.RealityCheckLegalSetting;
import com.jaldavex.androidusermodule.domain.realitycheck.model.RealityCheckType;
import com.jaldavex.androidusermodule.domain.user.UserModuleFixture;
import com.jaldavex.androidusermodule.domain.user.model.UserCredentials;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.TimeUnit;

import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/** The reality check waits its cooldown, then asks the server for what was won and lost since the login. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RealityCheckManagerTest {
    @org.junit.Rule public final testing.ProcessStateRule processState = new testing.ProcessStateRule();

    /**
     * Virtual clock handed out as the computation scheduler; nothing scheduled on it fires until
     * advanceTimeBy is called.
     */
    private final TestScheduler clock = new TestScheduler();
    private UserModuleFixture fixture;
    private RealityCheckManager manager;

    @Before
    public void setUp() throws Exception {
        fixture = new UserModuleFixture();
        fixture.appUserManager().login(new UserCredentials("alice", "alicepass1", null), false).blockingGet();
        // Installed before any startRealityCheck, so a timer the manager schedules on the
        // computation scheduler lands on the virtual clock.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        manager = new RealityCheckManager(
                new RealityCheckApiClient(fixture.globalRetrofit.create(RealityCheckService.class)),
                new AppErrorApiClient(fixture.globalRetrofit.create(AppErrorService.class), fixture.configuration));
    }

    @After
    public void tearDown() {
        // Removes the hook so the virtual clock does not reach later tests in the same process.
        RxJavaPlugins.reset();
    }

    private RealityCheckLegalSetting settings(boolean enabled) {
        // Only the enabled flag varies. The cooldown of 60 acts as minutes, as the timing test
        // shows: no value at 59, one at 60.
        return new RealityCheckLegalSetting(enabled, true, "2020-01-01T00:00:00Z", 60L, RealityCheckType.OPTIONAL);
    }

    @Test
    public void publishesOnlyOnceTheCooldownHasPassed() throws Exception {
        manager.setRealityCheckSettings(settings(true));
        TestObserver<RealityCheckData> data = manager.getRealityCheckData().test();

        manager.startRealityCheck();
        // 59 of the 60 minutes, so the timer must not have fired yet.
        clock.advanceTimeBy(59, TimeUnit.MINUTES);
        data.assertNoValues();

        clock.advanceTimeBy(1, TimeUnit.MINUTES);
        // The timer fires at minute 60, but the server request it starts completes on an io
        // thread, so the test waits for the value before counting.
        data.awaitCount(1);
        data.assertValueCount(1);
        assertEquals(60L, (long) data.values().get(0).getSettings().getCooldownTime());
        // Any non-negative getLastMvtId passes; the check is only that transactions came back with
        // the data.
        assertTrue(data.values().get(0).getTransactions().getLastMvtId() >= 0);
    }

    @Test
    public void disabledOrStoppedChecksPublishNothing() throws Exception {
        TestObserver<RealityCheckData> data = manager.getRealityCheckData().test();

        manager.setRealityCheckSettings(settings(false));
        manager.startRealityCheck();
        // With the check disabled, nothing may be scheduled, even after twice the cooldown.
        clock.advanceTimeBy(2, TimeUnit.HOURS);

        manager.setRealityCheckSettings(settings(true));
        manager.startRealityCheck();
        // Stopped before any time passes, so the pending timer must be cancelled instead of firing
        // at minute 60.
        manager.stopRealityCheck();
        clock.advanceTimeBy(2, TimeUnit.HOURS);

        // Gives any request already handed to an io thread time to emit before asserting that
        // nothing arrived.
        Thread.sleep(300);
        data.assertNoValues();
    }

    @Test
    public void withoutSettingsItReadsTheLegalContextFirst() throws Exception {
        TestObserver<RealityCheckData> data = manager.getRealityCheckData().test();

        manager.startRealityCheck();
        // The legal context comes back on another thread; the cooldown starts once it is there.
        for (int i = 0; i < 50 && data.valueCount() == 0; i++) {
            Thread.sleep(100);
            clock.advanceTimeBy(60, TimeUnit.MINUTES);
        }

        data.assertValueCount(1);
        RealityCheckLegalSetting fromServer = data.values().get(0).getSettings();
        assertEquals(RealityCheckType.OPTIONAL, fromServer.getRealityCheckType());
        assertEquals(60L, (long) fromServer.getCooldownTime());
    }
}
