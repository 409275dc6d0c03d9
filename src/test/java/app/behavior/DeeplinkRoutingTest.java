/*
 * Robolectric tests that hand link strings to SwedishEndOfServiceNavigation.handleDeeplink from a
 * bare Activity and read the intent that activity then starts. They cover launcher shortcuts
 * published by AppShortcuts, event and competition ids, and the popular-bets fallback for bad or
 * unknown links. They also cover the login gate on account links, the renew-password query and
 * my-bets sub-tabs for a logged-in user. setUp builds a fresh fixture, navigator and activity for
 * every test.
 */
package app.behavior;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

import com.jaldavex.androidsportmodule.core.sportfeatures.AppSportFeatures;
import com.jaldavex.androidsportmodule.core.tracking.AppAnalyticsTracker;
import com.jaldavex.androidusermodule.domain.user.UserManager;
import com.jaldavex.androidusermodule.domain.user.UserModuleFixture;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.List;

import app.analytics.AnalyticsTracker;
import app.navigation.regulation.SwedishEndOfServiceNavigation;
import app.ui.backtotop.BackToTopManager;
import reg.jaldavex.sport.features.login.LoginRegActivity;
import reg.jaldavex.sport.navigation.AppShortcuts;
import reg.jaldavex.sport.navigation.MainActivity;

/** Deep links, app links and launcher shortcuts, dispatched by the app's navigator from outside the main screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DeeplinkRoutingTest {

    private UserModuleFixture user;
    private SwedishEndOfServiceNavigation navigator;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        user = new UserModuleFixture();
        navigator = new SwedishEndOfServiceNavigation(user.appUserManager(), user.bonusManager, new AppSportFeatures(),
                new AppAnalyticsTracker(Collections.emptySet()), new BackToTopManager(new AnalyticsTracker(Collections.emptySet())),
                user.configuration, user.featureFlipManager);
        // A plain Activity is used, so every navigation shows up as a started intent on its shadow
        // rather than as a screen change.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Returns only the first intent started since the last read, or null when nothing was started.
     */
    private Intent open(String link) {
        navigator.handleDeeplink(activity, link, null);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void shortcutsPublishTabLinksThatOpenTheMainScreenOnTheirTab() {
        ShortcutManager shortcutManager = (ShortcutManager) activity.getSystemService(Context.SHORTCUT_SERVICE);
        new AppShortcuts(activity, user.configuration).publishShortcuts(shortcutManager);
        List<ShortcutInfo> shortcuts = shortcutManager.getDynamicShortcuts();
        // There are four shortcuts when cross-sell is active and three otherwise.
        assertEquals(user.configuration.isCrossSellFeatureActive() ? 4 : 3, shortcuts.size());

        ShortcutInfo myBets = shortcuts.stream().filter(s -> s.getId().equals("MY_BETS")).findFirst().get();
        // The shortcut's data URI goes through the same handleDeeplink path as a link from outside
        // the app.
        Intent started = open(myBets.getIntent().getDataString());
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(MainActivity.MY_BETS, started.getStringExtra("SelectedTab"));
    }

    @Test
    public void eventAndCompetitionLinksCarryTheirIdsAndBadIdsFallBackToPopularBets() {
        Intent event = open("jaldavexsport://event/123");
        assertEquals(MainActivity.MATCH_DETAILS, event.getStringExtra("SelectedTab"));
        // The 0 defaults make a missing id fail the assertion rather than pass it.
        assertEquals(123L, event.getLongExtra("matchId", 0));

        Intent competition = open("jaldavexsport://competition/45");
        assertEquals(MainActivity.COMPETITION, competition.getStringExtra("SelectedTab"));
        assertEquals(45, competition.getIntExtra("competitionId", 0));

        // "abc" is not a number, so the competition link falls back to popular bets, as an unknown
        // host does.
        assertEquals(MainActivity.POPULAR_BETS, open("jaldavexsport://competition/abc").getStringExtra("SelectedTab"));
        assertEquals(MainActivity.POPULAR_BETS, open("jaldavexsport://unknown").getStringExtra("SelectedTab"));
    }

    @Test
    public void accountLinksNeedLoginAndRenewPasswordNeedsBothQueryValues() {
        Intent account = open("https://www.example.test/my-account/bonuses");
        assertEquals(LoginRegActivity.class.getName(), account.getComponent().getClassName());
        // While logged out, the account link starts only the login screen; nothing else is queued
        // behind it.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // A token alone is not enough and falls back to popular bets; with both values present,
        // the username is passed on.
        assertEquals(MainActivity.POPULAR_BETS, open("jaldavexsport://renewpassword?token=t").getStringExtra("SelectedTab"));
        Intent renew = open("jaldavexsport://renewpassword?token=t&username=bob");
        assertEquals("bob", renew.getStringExtra("username"));
    }

    @Test
    public void betLinksOpenMyBetsOnTheirSubTabForALoggedInUser() {
        // The flag is static and shared by the process, so the finally block puts it back even
        // when an assertion fails, keeping later tests logged out.
        UserManager.isUserLogged = true;
        try {
            Intent cashout = open("jaldavexsport://cashout");
            assertEquals(MainActivity.MY_BETS, cashout.getStringExtra("SelectedTab"));
            // The -1 default tells a missing sub-tab apart from sub-tab 0; cashout opens sub-tab 0
            // and the ended-bets web link opens sub-tab 2.
            assertEquals(0, cashout.getIntExtra("SelectedMyBetsTab", -1));
            assertEquals(2, open("https://www.example.test/ended-bets").getIntExtra("SelectedMyBetsTab", -1));
        } finally {
            UserManager.isUserLogged = false;
        }
    }
}
