/*
 * Hosts the casino lobby inside the sport navigation. When its view is created it calls the host
 * activity's onBetPlaced and dismiss, then adds a LobbyFragment child once. That child's category
 * clicks come back through onCategoryClick and go to the injected GameLauncher. The host activity
 * must implement SportModuleCallbacks, which is checked in onAttach. Injection runs in onCreate,
 * so navigator is set before any click can reach it. The activity's cart button is hidden while
 * this fragment is started and shown again when it stops.
 */
package app.casino.lobby

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.injection.appInjector
import app.sport.ui.BaseNavigationFragment
import app.util2.safeCommit
import casino.game.launch.GameLauncher
import com.jaldavex.androidcasinomodule.domain.model.GameCategory
import com.jaldavex.androidcasinomodule.feature.lobby.LobbyFragment
import com.jaldavex.androidcasinomodule.feature.lobby.OnCategoryClickListener
import com.jaldavex.androidsportmodule.core.SportModuleCallbacks
import com.jaldavex.androidsportmodule.core.ui.widget.cart.CartButton
import com.jaldavex.androidsportmodule.R
import javax.inject.Inject

class CasinoLobbyFragment : BaseNavigationFragment(), OnCategoryClickListener {

    @Inject lateinit var navigator: GameLauncher

    private lateinit var jaldavexSportBottomView: SportModuleCallbacks

    /**
     * Looked up in the activity on first use, in onStart; the cast throws if the activity has no
     * cart_button view.
     */
    private val fabCart: CartButton by lazy { activity?.findViewById<CartButton>(R.id.cart_button) as CartButton }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails at attach time rather than later, when jaldavexSportBottomView is first used.
        if (context is SportModuleCallbacks) {
            jaldavexSportBottomView = activity as SportModuleCallbacks
        } else {
            throw IllegalStateException(String.format("%s should implement %s", context.javaClass.name, SportModuleCallbacks::class.java.name))
        }
    }

    /**
     * Wires the listener each time a LobbyFragment child attaches, including one the fragment
     * manager restores after recreation, which onViewCreated does not add again.
     */
    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
        if (childFragment is LobbyFragment) {
            childFragment.setListener(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onCategoryClick reads navigator, or the lateinit access throws.
        appInjector().injectDetailsView(this)
    }

    override fun onCategoryClick(gameCategory: GameCategory) {
        navigator.showCategory(activity, gameCategory)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_casino, container, false)
    }

    override fun onStart() {
        super.onStart()
        // The cart stays hidden only between onStart and onStop.
        fabCart.hide()
    }

    override fun onStop() {
        super.onStop()
        fabCart.show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        jaldavexSportBottomView.onBetPlaced()
        jaldavexSportBottomView.dismiss()

        // After recreation the child fragment manager already restores the lobby, so a second
        // replace would discard it and create a fresh LobbyFragment.
        if (this.childFragmentManager.findFragmentById(R.id.casinoLobbyContainer) == null) {
            val transaction = this.childFragmentManager.beginTransaction()
            // Puts the lobby into its container
            transaction.replace(R.id.casinoLobbyContainer, LobbyFragment.newInstance())
            transaction.safeCommit(this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
