package reg.jaldavex.sport.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.jaldavex.androidsportmodule.R;
import com.jaldavex.androidsportmodule.core.ui.widget.bottombar.BottomTabBarView;
import com.jaldavex.androidsportmodule.features.main.allbets.AllBetsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import apistub.ApiServer;
import app.sport.competition.list.SportsFragment;

/** The main screen opens the tab its intent names, and the navigator switches tabs in place. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Test
    public void opensTheIntentsTabAndSwitchesTabsInPlace() throws Exception {
        ApiServer.start(ApiServer.DEFAULT_PORT);
        ApiServer.reset();
        Context context = RuntimeEnvironment.getApplication();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                MainActivity.newIntent(context, MainActivity.ALL_BETS, false, null, 1)).setup().get();
        ShadowLooper.idleMainLooper();
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_content);
        assertTrue(shown instanceof AllBetsFragment);
        assertEquals(BottomTabBarView.Tab.ALL_BETS, activity.navigator.getTabSubject().getValue());

        activity.navigator.goToSports(activity);
        ShadowLooper.idleMainLooper();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_content) instanceof SportsFragment);
        assertEquals(BottomTabBarView.Tab.SPORT, activity.navigator.getTabSubject().getValue());
    }
}
