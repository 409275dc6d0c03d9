package casino.recap.dialog;

import static casino.injection.CasinoTestApplication.awaitMain;
import static casino.injection.CasinoTestApplication.host;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.jaldavex.androidcasinomodule.domain.model.PtUserSession;
import com.jaldavex.androidsportmodule.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import casino.injection.CasinoTestApplication;

@RunWith(RobolectricTestRunner.class)
@Config(application = CasinoTestApplication.class)
public class RecapDialogFragmentTest {
    @org.junit.Rule public final testing.ProcessStateRule processState = new testing.ProcessStateRule();

    @Test
    public void logoutRecapShowsTheSessionAndOkClosesIt() throws Exception {
        ((CasinoTestApplication) RuntimeEnvironment.getApplication()).start();
        RecapDialogFragment recap = host(RecapDialogFragment.Companion.newInstance(new PtUserSession(1001, "alice", 12.0, 7.5, 4.5,
                "2024-03-01T10:00:00Z", "2024-03-01T11:30:00Z", "01:30:00.0000")));
        boolean[] dismissed = {false};
        recap.setListener(() -> dismissed[0] = true);

        assertEquals("Goodbye alice", ((TextView) recap.requireView().findViewById(R.id.dialogRecapTitle1)).getText().toString());
        assertEquals("01:30:00", ((TextView) recap.requireView().findViewById(R.id.dialogRecapTimespent)).getText().toString());

        recap.requireView().findViewById(R.id.customDialogPositiveButton).performClick();
        awaitMain(() -> dismissed[0]);
        assertTrue(dismissed[0]);
    }
}
