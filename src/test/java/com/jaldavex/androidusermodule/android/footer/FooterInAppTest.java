/*
 * Builds the footer view in code inside a plain AppCompatActivity and checks its taps through the
 * activity's recorded intents. The second link opens the public web page screen, and the version
 * label opens the admin screen only on the eighth tap.
 */
package com.jaldavex.androidusermodule.android.footer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.jaldavex.androidsportmodule.R;
import com.jaldavex.androidsportmodule.features.publicwebpage.PublicWebPageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import apistub.ApiServer;
import reg.jaldavex.sport.features.admin.AdminActivity;

/** The footer as the app from the manifest injects it: a link opens its page, eight version taps the admin screen. */
@RunWith(RobolectricTestRunner.class)
public class FooterInAppTest {
    @org.junit.Rule public final testing.ProcessStateRule processState = new testing.ProcessStateRule();

    @Test
    public void linkOpensItsPageAndEightVersionTapsOpenTheAdminScreen() throws Exception {
        // The server is started and reset inside the test, since this class has no setUp.
        ApiServer.start(ApiServer.DEFAULT_PORT);
        ApiServer.reset();
        // Any AppCompatActivity serves as host; the footer only needs a context that can start
        // activities.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FooterView footer = new FooterView(activity);

        footer.findViewById(R.id.footer_links2).performClick();
        assertEquals(PublicWebPageActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        View version = footer.findViewById(R.id.footer_version);
        // The first seven taps must start nothing; the eighth one opens the admin screen.
        for (int i = 0; i < 7; i++) version.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        version.performClick();
        assertEquals(AdminActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
