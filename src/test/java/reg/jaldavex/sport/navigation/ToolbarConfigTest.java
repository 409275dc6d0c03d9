/*
 * Checks the toolbar configuration that DefaultAppShortcuts returns for screens, fragments and
 * runtime inputs, without starting any screen. Configurations are compared with assertEquals
 * against newly built JaldavexToolbarConfiguration values, so the test relies on their equality.
 * CrashReporter's static strict mode decides whether a screen with no entry gets the back-only
 * fallback or an exception. It is reset after each test.
 */
package reg.jaldavex.sport.navigation;

import static com.jaldavex.androidsportmodule.core.ui.widget.toolbar.JaldavexToolbar.IconMode.BACK;
import static com.jaldavex.androidsportmodule.core.ui.widget.toolbar.JaldavexToolbar.IconMode.CLOSE;
import static com.jaldavex.androidsportmodule.core.ui.widget.toolbar.JaldavexToolbar.IconMode.LOGO;
import static com.jaldavex.androidsportmodule.core.ui.widget.toolbar.JaldavexToolbar.IconMode.LOGO_CENTER;
import static com.jaldavex.androidsportmodule.core.ui.widget.toolbar.JaldavexToolbar.ToolbarItemState.DISABLED;
import static com.jaldavex.androidsportmodule.core.ui.widget.toolbar.JaldavexToolbar.ToolbarItemState.ENABLED;
import static com.jaldavex.androidsportmodule.core.ui.widget.toolbar.JaldavexToolbar.ToolbarItemState.GONE;
import static com.jaldavex.androidsportmodule.core.ui.widget.toolbar.JaldavexToolbar.ToolbarItemState.SELECTED;
import static org.junit.Assert.assertEquals;

import com.jaldavex.androidsportmodule.R;
import com.jaldavex.androidsportmodule.core.ui.widget.toolbar.JaldavexToolbarConfiguration;
import com.jaldavex.androidsportmodule.features.match.MatchPageFragment;

import org.junit.After;
import org.junit.Test;

import app.errors.CrashReporter;
import app.sport.competition.list.SportsFragment;
import reg.jaldavex.sport.features.login.LoginRegActivity;
import reg.jaldavex.sport.features.myaccount.MyAccountRegActivity;
import reg.jaldavex.sport.features.register.RegisterRegActivity;
import reg.jaldavex.sport.features.splash.SplashRegActivity;

/** The toolbar each screen gets from the app's factory (the reg screens match their base screens' groups). */
public class ToolbarConfigTest {

    /**
     * A plain instance on plain JUnit, with no Robolectric runner; the R values are only compared
     * as ints.
     */
    private final DefaultAppShortcuts factory = new DefaultAppShortcuts();

    /**
     * Strict mode is static, so it is switched off again whatever the test did.
     */
    @After
    public void tearDown() {
        CrashReporter.setStrictMode(false);
    }

    @Test
    public void regScreensGetTheirBaseScreensToolbar() {
        // Each configuration is an icon mode, three item states and a null last value.
        assertEquals(new JaldavexToolbarConfiguration(CLOSE, GONE, GONE, GONE, null),
                factory.getToolbarForActivity(LoginRegActivity.class));
        assertEquals(new JaldavexToolbarConfiguration(CLOSE, ENABLED, SELECTED, DISABLED, null),
                factory.getToolbarForActivity(MyAccountRegActivity.class));
        assertEquals(new JaldavexToolbarConfiguration(LOGO_CENTER, GONE, GONE, GONE, null),
                factory.getToolbarForActivity(RegisterRegActivity.class));
    }

    @Test
    public void unconfiguredScreenGetsBackOnlyOrFailsInStrictMode() {
        // The splash has no entry, so outside strict mode it gets the same back-only configuration
        // that createBackToolbar(false) returns.
        assertEquals(new JaldavexToolbarConfiguration(BACK, GONE, GONE, GONE, null),
                factory.getToolbarForActivity(SplashRegActivity.class));
        // In strict mode the same lookup throws instead of falling back.
        CrashReporter.setStrictMode(true);
        try {
            factory.getToolbarForActivity(SplashRegActivity.class);
            // Thrown inside the try but not caught, since the catch takes only
            // ToolbarNotConfiguredException.
            throw new AssertionError("expected ToolbarNotConfiguredException");
        } catch (ToolbarNotConfiguredException expected) {
        }
    }

    @Test
    public void runtimeStateChoosesIconAndTitle() {
        // The icon depends on the fragment class: back for a match page, logo for the sports list.
        assertEquals(BACK, factory.getToolbarForFragment(MatchPageFragment.class).getIcon());
        assertEquals(LOGO, factory.getToolbarForFragment(SportsFragment.class).getIcon());
        // A null bonus still gets a close icon.
        assertEquals(CLOSE, factory.getToolbarForBonus(null).getIcon());
        // The boxed Integer makes assertEquals compare objects, since getTitleResId returns one.
        assertEquals(Integer.valueOf(R.string.registration_form_town), factory.getToolbarForTown(26).getTitleResId());
        // 0 gives the birth-town title, while 26 gives the town title.
        assertEquals(Integer.valueOf(R.string.registration_form_birthtown), factory.getToolbarForTown(0).getTitleResId());
        assertEquals(new JaldavexToolbarConfiguration(BACK, GONE, GONE, GONE, null), factory.createBackToolbar(false));
    }
}
