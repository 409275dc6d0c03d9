package casino.pendinground;

import static casino.injection.CasinoTestApplication.host;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.jaldavex.androidcasinomodule.domain.model.Game;
import com.jaldavex.androidcasinomodule.domain.model.GameToResume;
import com.jaldavex.androidcasinomodule.feature.startgame.StartGameActivity;
import com.jaldavex.androidsportmodule.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

import casino.injection.CasinoTestApplication;

@RunWith(RobolectricTestRunner.class)
@Config(application = CasinoTestApplication.class)
public class PendingRoundDialogFragmentTest {
    @org.junit.Rule public final testing.ProcessStateRule processState = new testing.ProcessStateRule();

    @Test
    public void pendingRoundIsListedAndResumesTheGameForReal() throws Exception {
        CasinoTestApplication app = ((CasinoTestApplication) RuntimeEnvironment.getApplication()).start();
        Game roulette = new Game(2003, "Roulette", "roulette", 3, false);
        PendingRoundDialogFragment dialog = host(PendingRoundDialogFragment.Factory.newInstance(
                Collections.singletonList(new GameToResume(2003, 2.5, roulette))));
        RecyclerView list = dialog.requireView().findViewById(R.id.dialog_pendinground_list);

        assertEquals(1, list.getAdapter().getItemCount());
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, 0);
        PendingRoundView row = (PendingRoundView) holder.itemView;
        assertEquals("Roulette", ((TextView) row.findViewById(R.id.pendingGameName)).getText().toString());
        assertEquals("Round in progress: 2.50 €", ((TextView) row.findViewById(R.id.pendingSubtitle)).getText().toString());

        row.findViewById(R.id.pendingButton).performClick();
        Intent started = shadowOf((Application) app).getNextStartedActivity();
        assertEquals(StartGameActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(app.navigation.contains("startGame"));
    }
}
