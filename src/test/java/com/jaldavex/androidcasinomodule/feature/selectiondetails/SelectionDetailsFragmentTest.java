package com.jaldavex.androidcasinomodule.feature.selectiondetails;

import static casino.injection.CasinoTestApplication.awaitMain;
import static casino.injection.CasinoTestApplication.host;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.jaldavex.androidcasinomodule.domain.model.GameCategory;
import com.jaldavex.androidsportmodule.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import casino.injection.CasinoTestApplication;

@RunWith(RobolectricTestRunner.class)
@Config(application = CasinoTestApplication.class)
public class SelectionDetailsFragmentTest {
    @org.junit.Rule public final testing.ProcessStateRule processState = new testing.ProcessStateRule();

    @Test
    public void categoryDetailsShowTheTitleAndEveryGame() throws Exception {
        CasinoTestApplication app = ((CasinoTestApplication) RuntimeEnvironment.getApplication()).start();
        GameCategory slots = app.repository.getGameCategories(false).blockingGet().get(1);
        SelectionDetailsFragment details = host(SelectionDetailsFragment.Companion.newInstance(slots));
        RecyclerView list = details.requireView().findViewById(R.id.selectionDetailsRecyclerView);

        awaitMain(() -> list.findViewHolderForAdapterPosition(0) != null);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Machines à sous (2)", ((TextView) list.findViewHolderForAdapterPosition(0).itemView).getText().toString());
    }
}
