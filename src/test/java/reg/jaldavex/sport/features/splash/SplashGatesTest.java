/*
 * Checks which screen the splash starts first for each gate, by changing one entry of the stub's
 * seed data through ApiData.seed before the splash runs. splashOpens builds the splash, pumps the
 * main looper and returns the first intent it starts, failing after 20 seconds. The link test
 * resolves a browsable intent through the package manager as the system would, checks the extras
 * the splash forwards, and then opens the main screen with that intent. Seed changes live only
 * until the next ApiServer.reset().
 */
package reg.jaldavex.sport.features.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.ApiData.seed;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import com.jaldavex.androidsportmodule.core.error.LocalizationRestrictedActivity;
import com.jaldavex.androidsportmodule.features.match.MatchPageFragment;
import com.jaldavex.androidsportmodule.features.splash.expekt.ExpektEndOfServiceActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import apistub.ApiServer;
import reg.jaldavex.sport.features.regulation.swedish.SwedishEndOfServiceActivity;
import reg.jaldavex.sport.navigation.MainActivity;

/**
 * The splash's gates, in their order: the maintenance/update file, the Swedish restriction of the
 * public token's country, then the localization restriction; a start that passes them all goes
 * on to the main screen (see reg.jaldavex.sport.StartApp).
 */
@RunWith(RobolectricTestRunner.class)
public class SplashGatesTest {
    /**
     * Stops the stub after each test and clears per-process state, so one test's login or gate
     * never reaches the next.
     */
    @org.junit.Rule public final testing.ProcessStateRule processState = new testing.ProcessStateRule();

    @Before
    public void startServer() throws Exception {
        // start() without a port argument; the reset then restores the seed, so each test changes
        // a clean copy.
        ApiServer.start();
        ApiServer.reset();
    }

    /**
     * JUnit runs this before the rule's after(), so the seed is restored while the server is still
     * running.
     */
    @After
    public void tearDown() {
        ApiServer.reset();
    }

    @Test
    public void maintenanceOpensEndOfServiceWithItsPage() throws Exception {
        // seed returns the live map inside the stub, so putting into it changes what the splash
        // fetches next.
        seed("maintenance").put("status", "maintenance");
        Intent next = splashOpens();
        assertEquals(ExpektEndOfServiceActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void swedishPlayerIsSentToTheEndOfServiceScreen() throws Exception {
        // Only the "site" entry's countryCode changes; the maintenance gate still passes, so the
        // Swedish gate is the one that is reached.
        seed("site").put("countryCode", "SE");
        assertEquals(SwedishEndOfServiceActivity.class.getName(), splashOpens().getComponent().getClassName());
    }

    @Test
    public void forbiddenCountryIsLocalizationRestricted() throws Exception {
        seed("site").put("countryCode", "US");
        assertEquals(LocalizationRestrictedActivity.class.getName(), splashOpens().getComponent().getClassName());
    }

    @Test
    public void restrictedUniverseIsLocalizationRestricted() throws Exception {
        // A plain List of Object, matching the untyped values the seed map holds.
        java.util.List<Object> universes = new java.util.ArrayList<>();
        universes.add("sport");
        seed("localization").put("restrictedUniverses", universes);
        assertEquals(LocalizationRestrictedActivity.class.getName(), splashOpens().getComponent().getClassName());
    }

    @Test
    public void openStartGoesToTheMainScreen() throws Exception {
        // The unchanged seed passes every gate.
        assertEquals(MainActivity.class.getName(), splashOpens().getComponent().getClassName());
    }

    /** A site link, started as the system does (to the activity whose filter takes it), opens its match; a competition link its competition. */
    @Test
    public void siteLinksOpenTheirMatchAndCompetition() throws Exception {
        // The expected ids are the numbers in the links' path segments: 4 for the competition and
        // 3001 for the match.
        Intent competition = splashOpens(siteLink("https://www.jaldavex.com/en/football/4-c-ligue-1"));
        assertEquals(MainActivity.COMPETITION, competition.getStringExtra("SelectedTab"));
        assertEquals(4, competition.getIntExtra("competitionId", 0));

        Intent match = splashOpens(siteLink("https://www.jaldavex.com/en/football/4-c-ligue-1/3001-m-paris-lyon"));
        assertEquals(MainActivity.MATCH_DETAILS, match.getStringExtra("SelectedTab"));
        assertEquals(3001L, match.getLongExtra("matchId", 0));
        // The main screen is built from the intent the splash started, and idle() lets the
        // fragment transaction commit before the lookup.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, match).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("MatchDetailsFragment") instanceof MatchPageFragment);
    }

    private static Intent siteLink(String url) {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE);
        // MATCH_DEFAULT_ONLY returns only activities whose filter also declares the DEFAULT
        // category, as a started ACTION_VIEW needs.
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, PackageManager.MATCH_DEFAULT_ONLY);
        assertNotNull("no activity takes " + url, target);
        // The explicit component mirrors what the system does after resolving; splashOpens still
        // builds the splash with this intent.
        return link.setClassName(target.activityInfo.packageName, target.activityInfo.name);
    }

    private static Intent splashOpens() throws Exception {
        return splashOpens(new Intent(RuntimeEnvironment.getApplication(), SplashRegActivity.class));
    }

    /**
     * Only the first started intent is returned; any later ones stay queued on the splash's
     * shadow.
     */
    private static Intent splashOpens(Intent start) throws Exception {
        SplashRegActivity splash = Robolectric.buildActivity(SplashRegActivity.class, start).setup().get();
        long end = System.currentTimeMillis() + 20000;
        Intent next = null;
        // Each pass runs the looper, polls for a started intent and sleeps 50 ms, giving the app's
        // own threads time to answer the stub.
        while (next == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(splash).getNextStartedActivity();
            Thread.sleep(50);
        }
        assertNotNull("the splash opened no screen", next);
        return next;
    }
}
