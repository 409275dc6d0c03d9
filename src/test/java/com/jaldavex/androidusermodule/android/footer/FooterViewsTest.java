/*
 * Robolectric tests that build the footer views inside a bare AppCompatActivity and check which
 * navigation each tap triggers. App is the test application, so each view asks it for a
 * UserInjector, and the Injector fills the view's members with hand-made providers: a Navigator
 * that records calls, a fresh TapCounter, a tracker and a fixed StatusSource. Every Navigator
 * appends to the static calls list, so tests read taps back in the order they happened. setUp must
 * clear that list before each test.
 */
package com.jaldavex.androidusermodule.android.footer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.jaldavex.androidsportmodule.R;
import com.jaldavex.androidusermodule.core.backtotop.BackToTopButtonView;
import com.jaldavex.androidusermodule.core.model.webview.WebViewUrlEnum;
import com.jaldavex.sdk.navigation.LockManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.analytics.AnalyticsTracker;
import app.di.UserInjector;
import app.di.UserInjectorProvider;
import app.environment.AppConfiguration;
import app.status.StatusSource;
import app.ui.backtotop.BackToTopManager;
import app.ui.backtotop.WebNavigator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The footer views, injected through View.userInjector as the app injects them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FooterViewsTest.App.class)
public class FooterViewsTest {
    @org.junit.Rule public final testing.ProcessStateRule processState = new testing.ProcessStateRule();

    /** Navigation calls, in order. */
    static final List<String> calls = new ArrayList<>();

    public static class App extends Application implements UserInjectorProvider {
        @Override
        public UserInjector getUserInjector() {
            // Each call builds a new Injector, so its tracker and StatusSource are not shared
            // across calls.
            return new Injector(this);
        }
    }

    static final class Injector implements UserInjector {
        private final Context context;
        private final AnalyticsTracker tracker = new AnalyticsTracker(Collections.emptySet());
        private final StatusSource regulation = new StatusSource() {
            // The level is a layout id; helpEntriesAndTheComplianceBlock expects a view from that
            // layout, dialog_simple_title, inside the footer.
            @Override public int getLevel() { return R.layout.dialog_simple; }
            @Override public boolean isEnabled() { return true; }
        };

        Injector(Context context) {
            this.context = context;
        }

        @Override
        public void inject(FooterHelpView view) {
            // Providers go in the order create takes them; Navigator::new and LockManager::new
            // build a new instance each time the provider is asked.
            FooterHelpViewMembersInjector.create(Navigator::new, () -> tracker, () -> regulation,
                    LockManager::new).injectMembers(view);
        }

        @Override
        public void inject(FooterLinksView view) {
            // TapCounter::new gives each links view its own counter, so the version taps in a test
            // start from zero.
            FooterLinksViewMembersInjector.create(() -> new AppConfiguration(context), TapCounter::new, Navigator::new,
                    () -> new FooterAnalytics(tracker)).injectMembers(view);
        }

        @Override
        public void inject(FooterView view) {
            FooterViewMembersInjector.create(() -> regulation).injectMembers(view);
        }

        @Override
        public void inject(BackToTopButtonView view) {
        }
    }

    static final class Navigator implements WebNavigator {
        @Override public Intent createLoginIntent(Context context) { return new Intent(); }
        /**
         * Records title and page; the terms link gives "page Terms and conditions
         * TERMANDCONDITIONS", the string the first test compares against.
         */
        @Override public void goToPublicWebPage(Context context, String title, WebViewUrlEnum page, boolean showStatusBar) {
            calls.add("page " + title + " " + page);
        }
        @Override public void goToTutorialFirstBet(Activity activity) { calls.add("tutorial"); }
        @Override public void goToAdmin(Context context) { calls.add("admin"); }
        @Override public void goToHelp(Context context) { calls.add("help"); }
        @Override public void goToLogin(Context context) { calls.add("login"); }
        @Override public BackToTopManager getBackToTopManager() {
            return new BackToTopManager(new AnalyticsTracker(Collections.emptySet()));
        }
        /**
         * WebNavigator is a Kotlin interface whose default bodies Java reaches through
         * DefaultImpls, so these three overrides forward to those bodies instead of replacing
         * them.
         */
        @Override public boolean startLoginForResult(Activity activity, int requestCode) {
            return WebNavigator.DefaultImpls.startLoginForResult(this, activity, requestCode);
        }
        @Override public void launchLoginIntent(Context context) {
            WebNavigator.DefaultImpls.launchLoginIntent(this, context);
        }
        @Override public void scrollToTopOr(Function0<Unit> orElse) {
            WebNavigator.DefaultImpls.scrollToTopOr(this, orElse);
        }
    }

    private Activity activity;

    @Before
    public void setUp() {
        // calls is static and outlives each test, so without this a later test would find an
        // earlier test's entries at its own index 0.
        calls.clear();
        // setup() takes the activity through create, start and resume, so views built on it have a
        // running context.
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    private void tap(View view, int times) {
        for (int i = 0; i < times; i++) view.performClick();
    }

    @Test
    public void linksOpenTheirPagesAndEightTapsOnTheVersionOpenTheAdminLogin() {
        FooterLinksView links = new FooterLinksView(activity);
        TextView version = links.findViewById(R.id.footer_version);
        AppConfiguration configuration = new AppConfiguration(activity);
        // For example, versionName "1.0" and buildNumber 12 must read "1.0 (12)".
        assertEquals(configuration.versionName() + " (" + configuration.buildNumber() + ")", version.getText().toString());

        links.findViewById(R.id.footer_links2).performClick();
        assertEquals("page Terms and conditions TERMANDCONDITIONS", calls.get(0));

        // The terms link already put one entry in calls, so a size still at 1 shows seven taps
        // open nothing; the eighth tap adds "admin" at index 1.
        tap(version, 7);
        assertEquals(1, calls.size());
        tap(version, 1);
        assertEquals("admin", calls.get(1));
        // The counter starts again after the admin entry opened.
        tap(version, 7);
        // Two entries remain: the link and the single admin entry.
        assertEquals(2, calls.size());
    }

    @Test
    public void helpEntriesAndTheComplianceBlock() {
        FooterView footer = new FooterView(activity);
        // The compliance layout chosen by the injected StatusSource level is part of the footer.
        assertNotNull(footer.findViewById(R.id.dialog_simple_title));

        FooterHelpView help = footer.findViewById(R.id.footer_help_view);
        View tutorial = help.findViewById(R.id.footer_tutorial_button);
        assertEquals(View.VISIBLE, tutorial.getVisibility());
        tutorial.performClick();
        help.findViewById(R.id.footer_help_button).performClick();
        // List equality also checks order: tutorial before help, matching the click order.
        assertEquals(java.util.Arrays.asList("tutorial", "help"), calls);
    }
}
