/*
 * Checks the shared AppLinkMatcher on parsed Uris. The is* checks take a Context and the Uri,
 * while the parse* methods take only the Uri and return null when no id can be read. Competition
 * ids come back as Integer and match ids as Long.
 */
package com.jaldavex.androidsportmodule.core.applink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Web links the app opens: competition links have three path segments, match links four. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AppLinkMatcherTest {

    @org.junit.Rule public final testing.ProcessStateRule processState = new testing.ProcessStateRule();

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The single instance is obtained through INSTANCE, so every test uses the same matcher.
     */
    private final AppLinkMatcher matcher = AppLinkMatcher.INSTANCE.getInstance();

    @Test
    public void competitionLinkGivesTheCompetitionId() {
        // The path has three segments, en, football and 4-c-ligue-1, and the number before "-c-"
        // gives id 4.
        Uri uri = Uri.parse("https://www.example.com/en/football/4-c-ligue-1");
        assertEquals(true, matcher.isSportCompetitionLink(context, uri));
        assertEquals(false, matcher.isMatchLink(context, uri));
        assertEquals(Integer.valueOf(4), matcher.parseCompetitionId(uri));
    }

    @Test
    public void matchLinkGivesTheMatchId() {
        // A fourth segment, 3001-m-paris-lyon, makes this a match link. The number before "-m-"
        // gives 3001, and the competition check then fails.
        Uri uri = Uri.parse("https://www.example.com/en/football/4-c-ligue-1/3001-m-paris-lyon");
        assertEquals(true, matcher.isMatchLink(context, uri));
        assertEquals(false, matcher.isSportCompetitionLink(context, uri));
        assertEquals(Long.valueOf(3001), matcher.parseMatchId(uri));
    }

    @Test
    public void otherLinksMatchNeither() {
        // Three segments, but the last lacks a leading number with "-c-", so it is rejected and
        // parsing returns null.
        Uri wrongCompetition = Uri.parse("https://www.example.com/en/football/ligue-1");
        assertEquals(false, matcher.isSportCompetitionLink(context, wrongCompetition));
        assertNull(matcher.parseCompetitionId(wrongCompetition));

        // Two segments are too few for a match link, so parsing returns null.
        Uri tooShort = Uri.parse("https://www.example.com/en/football");
        assertEquals(false, matcher.isMatchLink(context, tooShort));
        assertNull(matcher.parseMatchId(tooShort));
    }
}
