/*
 * Checks the error rules: which Android log priority `DefaultLogLevelMapper` gives each kind of
 * failure, how `CompositeLogLevelMapper` asks its mappers in order, when `safeThrow` rethrows, and
 * how `improvedStackTrace` unwraps an RxJava wrapper. `CrashReporter`'s strict mode is static and
 * shared by every test, so it is switched off again after each one.
 */
package app.errors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.util.Log;

import app.util2.ThrowableKt;
import io.reactivex.exceptions.UndeliverableException;
import java.io.EOFException;
import java.io.IOException;
import java.util.Arrays;
import java.util.NoSuchElementException;
import java.util.concurrent.CancellationException;
import javax.net.ssl.SSLException;
import org.junit.After;
import org.junit.Test;

public class ErrorRulesTest {

    @After
    public void tearDown() {
        // Without this reset, a test that leaves strict mode on would make `safeThrow` throw in
        // every later test of the process.
        CrashReporter.setStrictMode(false);
    }

    @Test
    public void defaultMapperGivesLevelByKindOfFailure() {
        DefaultLogLevelMapper mapper = new DefaultLogLevelMapper();
        assertEquals(Integer.valueOf(Log.VERBOSE), mapper.mapToLevel(new CancellationException()));
        assertEquals(Integer.valueOf(Log.WARN), mapper.mapToLevel(new NoSuchElementException()));
        // Two exceptions of the same SSL type get different levels, so the mapper reads the
        // message and not only the type.
        assertEquals(Integer.valueOf(Log.VERBOSE), mapper.mapToLevel(new SSLException("Connection timed out")));
        assertEquals(Integer.valueOf(Log.WARN), mapper.mapToLevel(new SSLException("bad certificate")));
        assertEquals(Integer.valueOf(Log.VERBOSE), mapper.mapToLevel(new EOFException("unexpected end of stream")));
        assertEquals(Integer.valueOf(Log.DEBUG), mapper.mapToLevel(new IOException("reset")));
        // A plain RuntimeException that names the wrapped exception counts as that exception.
        assertEquals(Integer.valueOf(Log.DEBUG), mapper.mapToLevel(new RuntimeException("java.net.UnknownHostException: x")));
        // The same message in an `IllegalStateException` maps to no level, so only a plain
        // `RuntimeException` is read as naming the exception it wraps.
        assertNull(mapper.mapToLevel(new IllegalStateException("java.net.UnknownHostException: x")));
    }

    @Test
    public void compositeMapperTakesFirstLevelFound() {
        // A mapper that answers null makes the composite fall through to the next one.
        LogLevelMapper none = t -> null;
        LogLevelMapper assertLevel = t -> Log.ASSERT;
        // `assertLevel` answers before `DefaultLogLevelMapper`, so the default is never asked and
        // the result is `ASSERT` for any throwable.
        CompositeLogLevelMapper mapper = new CompositeLogLevelMapper(Arrays.asList(none, assertLevel, new DefaultLogLevelMapper()));
        assertEquals(Integer.valueOf(Log.ASSERT), mapper.mapToLevel(new IOException()));
        // When every mapper answers null, the composite answers null as well.
        assertNull(new CompositeLogLevelMapper(Arrays.asList(none)).mapToLevel(new IOException()));
    }

    @Test
    public void safeThrowThrowsOnlyInStrictMode() {
        IllegalStateException problem = new IllegalStateException("boom");
        // With strict mode off, the call returns and nothing is thrown.
        ThrowablesKt.safeThrow(problem);
        CrashReporter.setStrictMode(true);
        try {
            ThrowablesKt.safeThrow(problem);
            fail("strict mode rethrows");
        } catch (IllegalStateException e) {
            // The very instance passed in is rethrown, not a wrapper around it.
            assertSame(problem, e);
        }
    }

    @Test
    public void improvedStackTraceUnwrapsRxWrapper() {
        IOException cause = new IOException("network");
        // `UndeliverableException` is replaced by its cause; a throwable that is not such a
        // wrapper comes back unchanged.
        assertSame(cause, ThrowableKt.improvedStackTrace(new UndeliverableException(cause)));
        IOException plain = new IOException("plain");
        assertSame(plain, ThrowableKt.improvedStackTrace(plain));
    }
}
