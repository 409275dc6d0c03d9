/*
 * Exercises the Kotlin list, map, duration and date helpers through their generated static
 * classes. Each test checks ordering, edge values or boundaries with worked inputs.
 */
package app.util2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import org.junit.Test;

public class UtilRulesTest {

    /**
     * Treats two strings as the same item when their first characters match, so "b1" and "b2"
     * count as one entry. It throws on an empty string.
     */
    private static boolean sameLetter(String a, String b) {
        return a.charAt(0) == b.charAt(0);
    }

    @Test
    public void mergesKeepOrderAndReplaceMatches() {
        List<String> old = Arrays.asList("a1", "b1", "c1");
        // mergeList drops b1 because b2 matches it, keeps a1 and c1 in order, then appends b2 and
        // d2 at the end.
        assertEquals(Arrays.asList("a1", "c1", "b2", "d2"),
                ListExtensionsKt.mergeList(old, Arrays.asList("b2", "d2"), (x, y) -> sameLetter(x, y)));
        // mergeOrderedList instead puts b2 where b1 was and appends only the unmatched d2.
        assertEquals(Arrays.asList("a1", "b2", "c1", "d2"),
                ListExtensionsKt.mergeOrderedList(old, Arrays.asList("b2", "d2"), (x, y) -> sameLetter(x, y)));
        // replaceAll swaps matched items in place and discards new items with no match, so d2 is
        // lost.
        assertEquals(Arrays.asList("a1", "b2", "c1"),
                ListExtensionsKt.replaceAll(old, Arrays.asList("b2", "d2"), (x, y) -> sameLetter(x, y)));
        List<String> list = new ArrayList<>(Arrays.asList("x"));
        // addIf returns the list, which allows chaining. The false call is a no-op, and the true
        // call inserts "first" at index 0, ahead of "x".
        ListExtensionsKt.addIf(ListExtensionsKt.addIf(list, false, "no", -1), true, "first", 0);
        assertEquals(Arrays.asList("first", "x"), list);
    }

    @Test
    public void mapKeepsEntryWhenValueIsEmpty() {
        Map<String, String> map = new HashMap<>();
        map.put("k", "old");
        // Both an empty string and null leave the existing "old" value in place. Only a non-empty
        // value overwrites it.
        MapExtensionsKt.putIfNotNullOrEmpty(map, "k", "");
        MapExtensionsKt.putIfNotNullOrEmpty(map, "k", null);
        assertEquals("old", map.get("k"));
        MapExtensionsKt.putIfNotNullOrEmpty(map, "k", "new");
        assertEquals("new", map.get("k"));
    }

    @Test
    public void durationsFormatAsHoursMinutesSeconds() {
        // 90,061,000 ms is 90,061 s, which is 25 h (90,000 s) plus 61 s, or 1 min 1 s. Hours are
        // not wrapped at 24.
        assertEquals("25:01:01", DurationFormatKt.formatHourMinuteSeconds(new Duration(90_061_000L, TimeUnit.MILLISECONDS)));
        // A negative duration is shown as zero rather than with a minus sign.
        assertEquals("00:00:00", DurationFormatKt.formatHourMinuteSeconds(new Duration(-5L, TimeUnit.SECONDS)));
        assertTrue(DurationFormatKt.isLessThanOneDay(new Duration(23L, TimeUnit.HOURS)));
        // The bound is exclusive: exactly 24 hours is not less than one day.
        assertFalse(DurationFormatKt.isLessThanOneDay(new Duration(24L, TimeUnit.HOURS)));
    }

    @Test
    public void dateIsAfterNowOnlyOnceTheDelayHasPassed() {
        Date hourAgo = new Date(System.currentTimeMillis() - TimeUnit.HOURS.toMillis(1));
        // The date plus the delay is compared with now. An hour ago plus 30 minutes is already
        // past, so the result is true.
        assertTrue(DateExtensionsKt.isAfterNow(hourAgo, 30, TimeUnit.MINUTES));
        // An hour ago plus 2 hours lies one hour ahead, so the result is false.
        assertFalse(DateExtensionsKt.isAfterNow(hourAgo, 2, TimeUnit.HOURS));
    }
}
