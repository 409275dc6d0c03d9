package casino.lobby;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;

import com.jaldavex.androidcasinomodule.domain.model.GameToResume;
import com.jaldavex.androidusermodule.domain.user.model.UserCredentials;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import casino.injection.CasinoTestApplication;
import io.reactivex.observers.TestObserver;

/** The pending rounds at login and the casino session for the logout recap, from the API replacement (alice has a Roulette round). */
@RunWith(RobolectricTestRunner.class)
@Config(application = CasinoTestApplication.class)
public class CasinoViewModelTest {

    @org.junit.Rule public final testing.ProcessStateRule processState = new testing.ProcessStateRule();

    private CasinoTestApplication app;
    private CasinoViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        app = ((CasinoTestApplication) RuntimeEnvironment.getApplication()).start();
        viewModel = new CasinoViewModel(app.repository, app.userManager, () -> true);
        app.repository.getGameCategories(false).blockingGet(); // the lobby fills the game cache
        app.userManager.login(new UserCredentials("alice", "alicepass1", null), false).blockingGet();
    }

    @Test
    public void pendingRoundsComeWithTheirCachedGame() {
        TestObserver<List<GameToResume>> rounds = viewModel.observePendingRounds().test();
        rounds.awaitCount(1);

        GameToResume round = rounds.values().get(0).get(0);
        assertEquals(2.5, round.getAmount(), 0.001);
        assertEquals("Roulette", round.getGame().getName());
    }
}
