/*
 * Reads three remote flips through FeatureFlipManager and checks that the value each Single gives
 * also shows in the matching synchronous getter or in FeatureFlipConstants. A second manager on
 * the same preference store then reports missions as enabled without fetching anything, so the
 * first fetch must have written that flip to the preferences.
 */
package com.jaldavex.androidusermodule.domain.featureflip;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jaldavex.androidusermodule.domain.user.UserModuleFixture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Remote feature flips; the missions flip survives a restart through the preferences. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FeatureFlipManagerTest {
    @org.junit.Rule public final testing.ProcessStateRule processState = new testing.ProcessStateRule();

    @Test
    public void flipsAreReadAndTheMissionsOneIsKept() throws Exception {
        UserModuleFixture fixture = new UserModuleFixture();
        FeatureFlipManager manager = fixture.featureFlipManager;

        assertTrue(manager.missionsFeatureFlip().blockingGet());
        assertTrue(manager.ocrFeatureFlip().blockingGet());
        assertTrue(manager.isOcrEnabled());
        assertFalse(manager.headerCacheFeatureFlip().blockingGet());
        // The header-cache flip is mirrored into the shared FeatureFlipConstants singleton as well
        // as returned by the Single.
        assertFalse(FeatureFlipConstants.INSTANCE.isHeaderCacheEnabled());

        FeatureFlipManager restarted = new FeatureFlipManager(new FeatureFlipApiClient(fixture.globalRetrofit),
                new FeatureFlipPreferences(fixture.preferences), fixture.errorLogger);
        assertTrue(restarted.isMissionsEnabled());
    }
}
