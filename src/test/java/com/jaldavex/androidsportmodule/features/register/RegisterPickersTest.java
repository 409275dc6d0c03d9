/*
 * Tests the two register pickers as standalone activities. The nationality picker gets a
 * three-country list and returns the tapped row's Country as selectedItem. The town search gets
 * typed letters, loads its matches, and returns the tapped Town as town. Both lists are laid out
 * by layOut before rows are looked up, and both pickers must finish after the tap.
 */
package com.jaldavex.androidsportmodule.features.register;

import static testing.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldavex.androidsportmodule.R;
import com.jaldavex.androidsportmodule.features.register.nationalities.RegisterNationalityActivity;
import com.jaldavex.androidsportmodule.features.register.town.TownSearchActivity;
import com.jaldavex.androidusermodule.domain.town.Town;
import com.jaldavex.androidusermodule.domain.user.model.register.Country;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apistub.ApiServer;

/** The register pickers: the tapped country, or a town found by its first letters, goes back to the form. */
@RunWith(RobolectricTestRunner.class)
public class RegisterPickersTest {
    @org.junit.Rule public final testing.ProcessStateRule processState = new testing.ProcessStateRule();


    /**
     * Zero measure specs followed by a fixed 1000 by 2000 layout make the RecyclerView create and
     * bind its visible rows. Before that, view-holder lookups and getChildAt find nothing.
     */
    private static void layOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
    }

    @Test
    public void nationalityPickerReturnsTheTappedCountry() {
        Context app = RuntimeEnvironment.getApplication();
        ArrayList<Country> countries = new ArrayList<>(Arrays.asList(
                new Country("BE", "Belgium"), new Country("FR", "France"), new Country("PT", "Portugal")));
        RegisterNationalityActivity picker = Robolectric.buildActivity(RegisterNationalityActivity.class,
                RegisterNationalityActivity.Companion.createIntent(app, countries, countries.get(1))).setup().get();
        RecyclerView list = picker.findViewById(R.id.registerGenericPickerRecyclerView);
        layOut(list);
        // Each letter's header row comes before its countries: B, Belgium, F, France, P, Portugal.
        TextView portugal = (TextView) list.findViewHolderForAdapterPosition(5).itemView;
        assertEquals("Portugal", portugal.getText().toString());
        portugal.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals("PT", ((Country) shadowOf(picker).getResultIntent().getParcelableExtra("selectedItem")).getCode());
        assertTrue(picker.isFinishing());
    }

    @Test
    public void townSearchReturnsTheTappedMatch() throws Exception {
        ApiServer.start(ApiServer.DEFAULT_PORT);
        ApiServer.reset();
        TownSearchActivity search = Robolectric.buildActivity(TownSearchActivity.class,
                TownSearchActivity.IntentFactory.createIntent(RuntimeEnvironment.getApplication(), 26)).setup().get();
        ((EditText) search.findViewById(R.id.townSearchEditText)).setText("ly");
        RecyclerView list = search.findViewById(R.id.townSearchRecyclerView);
        // The matches arrive after the typed text is handled, so the test waits for a non-empty
        // adapter before laying out the list.
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        layOut(list);
        // Seed towns: Paris, Lyon, Nantes.
        assertEquals(1, list.getAdapter().getItemCount());
        // With one match, child 0 of the laid-out list is the Lyon row.
        list.getChildAt(0).performClick();
        Town town = shadowOf(search).getResultIntent().getParcelableExtra("town");
        assertEquals("Lyon", town.getCityName());
        assertTrue(search.isFinishing());
    }
}
