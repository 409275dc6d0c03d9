/*
 * Checks that the resources produced by aapt load under Robolectric. A layout inflates, its view
 * is found by the id from `ViewIds`, and the string id tables agree with each other and resolve to
 * the app's name.
 */
package app.res.dimen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.jaldavex.androidsportmodule.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** aapt's output loads in Robolectric, with the ids that the id tables give. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcePipelineTest {

    @Test
    public void layoutInflatesAndItsViewsAndStringsAreFoundByTheTablesIds() {
        Context context = RuntimeEnvironment.getApplication();
        // Inflated with no parent, so the row is a standalone view whose ids can be searched
        // directly.
        View row = LayoutInflater.from(context).inflate(R.layout.item_sport, null);

        // The generated `ViewIds` constant and `R.id` must be the same number, or lookups through
        // either table would miss the view.
        assertEquals(ViewIds.item_sport_name, R.id.item_sport_name);
        assertTrue(row.findViewById(ViewIds.item_sport_name) instanceof TextView);
        // Both string id tables must give the same id, and that id must resolve to the expected
        // app name.
        assertEquals(app.resource.ids.StringResources.app_name, StringIds.app_name);
        assertEquals("Jaldavex Sport", context.getString(StringIds.app_name));
    }
}
