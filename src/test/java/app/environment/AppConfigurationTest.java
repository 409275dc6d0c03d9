/*
 * Robolectric checks, each on objects built from the application context. They cover SportConfig's
 * server URLs, config values and date labels, and how Environment entries match that
 * configuration. They also cover PreferenceStore's defaults, counters and removal, and the value a
 * serialized subject caches.
 */
package app.environment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import app.prefs2.PreferenceStore;
import app.rx.serial.SerializedSubjectsKt;
import app.rx.serial.SerializedValueSubject;
import app.sport.config.SportConfig;
import io.reactivex.subjects.BehaviorSubject;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AppConfigurationTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void settingsPointAtTheLocalServer() {
        AppConfiguration configuration = new SportConfig(context);
        // The API base URL is the local server on port 18080, and the sport web API shares its
        // host and port.
        assertEquals("http://127.0.0.1:18080/api/", configuration.getBaseUrl());
        assertTrue(configuration.getWebApiBaseUrlSport().startsWith("http://127.0.0.1:18080/"));
        assertEquals("DDMMYYYY", configuration.getConfigValues().get("birthdate_format_key"));
        assertEquals("Today", configuration.getDateFormats().get("today"));
        // The shipped brand is not the alternate (Expekt) one.
        assertFalse(configuration.isAlternateBrand());
    }

    @Test
    public void environmentMatchesExactValueOnly() {
        AppConfiguration configuration = new SportConfig(context);
        // Of the two entries, only PROD matches this configuration.
        assertTrue(Environment.PROD.matchesConfiguration(configuration));
        assertFalse(Environment.HIDDEN_PROD.matchesConfiguration(configuration));
    }

    @Test
    public void preferenceStoreDefaultsAndCounters() {
        PreferenceStore store = new PreferenceStore(context);
        // An absent key reads as an empty set, not null.
        assertEquals(Collections.emptySet(), store.getStringSet("absent"));
        store.incrementLong("opened");
        store.incrementLong("opened");
        // Two increments on a key that was absent give 2, so counting starts from zero.
        assertEquals(2L, store.getLong("opened", 0L));
        store.remove("opened");
        // After removal the caller's default comes back, -1 here, which a stored 0 would not give.
        assertEquals(-1L, store.getLong("opened", -1L));
    }

    @Test
    public void serializedValueSubjectKeepsLatestValue() {
        SerializedValueSubject<Boolean> subject =
                SerializedSubjectsKt.toSerializedValueSubject(BehaviorSubject.createDefault(false));
        // Subscribers still get the wrapped subject's default; the cached value starts with the first onNext.
        subject.test().assertValue(false);
        subject.onNext(true);
        assertEquals(Boolean.TRUE, subject.getValue());
        // The TestObserver from subject.test() is never disposed, so it still counts as an
        // observer.
        assertTrue(subject.hasObservers());
    }
}
