package testing;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.rules.ExternalResource;
import org.koin.core.context.KoinContextHandler;
import org.koin.core.qualifier.QualifierKt;

import com.jaldavex.androidusermodule.domain.user.UserManager;

import app.core.SessionTracker;
import app.prefs.PrefStore;
import app.rox.IdentificationManager;
import app.rox.Rox;
import app.rox.util.id.DeviceIdGenerator;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import timber.log.Timber;

/**
 * The tests share one JVM, while Robolectric makes a new Application per test (before the rules
 * run) and the app keeps some state for its one process. After each test this ends that state, as
 * a new process would start without it.
 * Use: {@code @Rule public final ProcessStateRule processState = new ProcessStateRule();}
 */
public class ProcessStateRule extends ExternalResource {

    /** On a device the manifest's FirebaseInitProvider sets up Firebase as the process starts; Robolectric starts no provider. */
    @Override
    protected void before() {
        com.google.firebase.FirebaseApp.initializeApp(org.robolectric.RuntimeEnvironment.getApplication());
    }

    @Override
    protected void after() {
        try {
            // The API replacement's data and port end with the test that started it.
            apistub.ApiServer.stop();
            reset();
        } catch (ReflectiveOperationException | java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    private static void reset() throws ReflectiveOperationException {
        // Work a test left running on Rx's threads (refreshes, polls, a logout ending "the" session
        // through JwtInterceptor.getInstance()) would otherwise run on into the next test.
        Schedulers.shutdown();
        Schedulers.start();
        // The realm stand-in keeps its databases (e.g. the slip's suggested stakes) in memory for
        // the JVM; a new process on a fresh install starts with none.
        ((java.util.Map<?, ?>) field(Class.forName("io.realm.RealmStore"), "STORES").get(null)).clear();
        // Each Application plants its log tree, sets the Rx error handler and hooks, and wraps the
        // default uncaught-exception handler (RxJava2Debug); a new JVM has none of them.
        Timber.uprootAll();
        com.google.firebase.FirebaseApp.clearInstancesForTest();
        RxJavaPlugins.reset();
        Thread.setDefaultUncaughtExceptionHandler(null);
        // The lifecycle-process provider, which some tests start as the system would, sets itself up
        // once per process: a new process would hook it to its own Application and start it afresh.
        ((java.util.concurrent.atomic.AtomicBoolean) field(Class.forName("androidx.lifecycle.LifecycleDispatcher"), "sInitialized").get(null)).set(false);
        androidx.lifecycle.LifecycleOwner processOwner = androidx.lifecycle.ProcessLifecycleOwner.get();
        field(processOwner.getClass(), "mStartedCounter").setInt(processOwner, 0);
        field(processOwner.getClass(), "mResumedCounter").setInt(processOwner, 0);
        field(processOwner.getClass(), "mPauseSent").setBoolean(processOwner, true);
        field(processOwner.getClass(), "mStopSent").setBoolean(processOwner, true);
        field(processOwner.getClass(), "mRegistry").set(processOwner, new androidx.lifecycle.LifecycleRegistry(processOwner));
        // Rox starts Koin's global context from the Application.
        org.koin.core.context.ContextFunctionsKt.stopKoin();
        resetRox();
        // The signed-in state and the user's codes are static.
        UserManager.isUserLogged = false;
        UserManager.isAdmin = false;
        UserManager.needToDisplayRegulationPage = false;
        UserManager.isFirstDeposit = false;
        UserManager.countryCode = null;
        UserManager.languageCode = null;
        UserManager.siteCode = null;
        UserManager.sPartnerCode = null;
        UserManager.sZoneCode = null;
        // FileProvider keeps each authority's paths, read from the first Application's data dir, for
        // the process; the next test's Application has another data dir.
        ((java.util.Map<?, ?>) field(androidx.core.content.FileProvider.class, "sCache").get(null)).clear();
        // ButterKnife's click debounce re-enables itself from a runnable posted to the main looper,
        // which Robolectric drops between tests; a new process starts with clicks enabled.
        field(Class.forName("butterknife.internal.DebouncingOnClickListener"), "enabled").setBoolean(null, true);
    }

    /**
     * Rox, its identification manager, its session tracker and the app's Rox identity are one per
     * process; their Koin-injected members resolve on first use and then stay bound to that Koin
     * context, so that a later context would meet half-resolved ones. They get the state of a new
     * process, and the next Rox.initialize binds them to its own context.
     */
    private static void resetRox() throws ReflectiveOperationException {
        Rox.Companion.setEnabled$main(false);
        renew(Rox.Companion.getInstance());
        renew(IdentificationManager.Companion.getInstance());
        renew(field(app.core.Rox.class, "instance").get(null));
        unresolve((Lazy<?>) field(SessionTracker.class, "sharedPrefs$delegate").get(null), () -> KoinContextHandler.INSTANCE
                .get().get(Reflection.getOrCreateKotlinClass(PrefStore.class), QualifierKt.named("analytics"), null));
        field(SessionTracker.class, "sessionUuid").set(null, DeviceIdGenerator.INSTANCE.generate());
        field(SessionTracker.class, "sessionCount").setInt(null, 0);
        SessionTracker.INSTANCE.setSessionStart(System.currentTimeMillis());
    }

    /** Gives an object the fields of a new one of its class. */
    private static void renew(Object target) throws ReflectiveOperationException {
        Constructor<?> constructor = target.getClass().getDeclaredConstructor();
        constructor.setAccessible(true);
        Object fresh = constructor.newInstance();
        for (Field f : target.getClass().getDeclaredFields()) {
            if (!Modifier.isStatic(f.getModifiers())) {
                f.setAccessible(true);
                f.set(target, f.get(fresh));
            }
        }
    }

    /** Makes a resolved {@code by inject()} of a Kotlin object resolve again, from the context then started. */
    private static void unresolve(Lazy<?> lazy, Function0<?> initializer) throws ReflectiveOperationException {
        field(lazy.getClass(), "initializer").set(lazy, initializer);
        field(lazy.getClass(), "_value").set(lazy, field(Class.forName("kotlin.UNINITIALIZED_VALUE"), "INSTANCE").get(null));
    }

    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }
}
