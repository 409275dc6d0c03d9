package com.jaldavex.androidcasinomodule.feature.lobby;

import static casino.injection.CasinoTestApplication.awaitMain;
import static casino.injection.CasinoTestApplication.host;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.jaldavex.androidsportmodule.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import casino.injection.CasinoTestApplication;

@RunWith(RobolectricTestRunner.class)
@Config(application = CasinoTestApplication.class)
public class LobbyFragmentTest {

    @Test
    public void lobbyListsTheCategoriesAndAGameOpensTheStartDialog() throws Exception {
        CasinoTestApplication app = ((CasinoTestApplication) RuntimeEnvironment.getApplication()).start();
        LobbyFragment lobby = host(LobbyFragment.Companion.newInstance());
        RecyclerView list = lobby.requireView().findViewById(R.id.lobbyRecyclerView);

        awaitMain(() -> list.getAdapter().getItemCount() > 0 && list.findViewHolderForAdapterPosition(1) != null);
        // Most popular and All games: header, 3 games, "see more"; Slots and Table games: header, 2 games.
        assertEquals(16, list.getAdapter().getItemCount());
        assertEquals("Most popular (4)", ((TextView) list.findViewHolderForAdapterPosition(0).itemView).getText().toString());

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        awaitMain(() -> lobby.getChildFragmentManager().findFragmentByTag("StartGameDialogFragment") != null);
        StartGameDialogFragment dialog = (StartGameDialogFragment) lobby.getChildFragmentManager().findFragmentByTag("StartGameDialogFragment");
        assertEquals("Roulette", ((TextView) dialog.requireView().findViewById(R.id.startgamedialogfragment_lobby_title)).getText().toString());
        assertEquals("Log in to play", ((TextView) dialog.requireView().findViewById(R.id.startgamedialogfragment_lobby_buttonforrealtextview)).getText().toString());

        // Logged out, playing for real leads to the login settings instead of a game.
        dialog.requireView().findViewById(R.id.startgamedialogfragment_lobby_buttonforreal).performClick();
        assertTrue(app.navigation.contains("goToSettings"));
    }
}
