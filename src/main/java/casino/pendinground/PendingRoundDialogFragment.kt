/*
 * Shows a dialog that lists games with a pending round and lets the user resume one. newInstance
 * stores the games in the arguments. onCreateView injects dependencies, fills the list through
 * PendingRoundAdapter and wires the close button. onResume sizes the window from the first
 * measured height. A row click starts the game in real mode, records the resume and closes the
 * dialog.
 */
package casino.pendinground

import android.graphics.Point
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util2.BottomSheetHelper
import app.util2.getDrawableCompat
import com.jaldavex.androidsportmodule.R
import casino.analytics.CasinoEventTracker
import casino.game.launch.GameLauncher
import casino.injection.casinoInjector
import com.jaldavex.androidcasinomodule.domain.model.Game
import com.jaldavex.androidcasinomodule.domain.model.GameMode
import com.jaldavex.androidcasinomodule.domain.model.GameToResume
import com.jaldavex.androidusermodule.android.recycler.ListDividerDecoration
import javax.inject.Inject
import kotlin.math.roundToInt

/**
 * Dialog listing the games that have a pending round
 */
class PendingRoundDialogFragment : DialogFragment() {

    @Inject
    lateinit var analyticsManager: CasinoEventTracker
    @Inject
    lateinit var navigator: GameLauncher

    /**
     * Holds the first nonzero decor view height seen in onResume; zero means it has not been
     * measured yet.
     */
    private var listHeight = 0
    /**
     * Read from the arguments on first access, so it relies on the arguments that newInstance
     * sets.
     */
    private val gameList: List<GameToResume> by lazy { requireArguments().getParcelableArrayList<GameToResume>(GAME_LIST) }

    companion object Factory {

        private const val GAME_LIST = "GAME_LIST"

        fun newInstance(games: List<GameToResume>): PendingRoundDialogFragment {
            val pendingDialog = PendingRoundDialogFragment()
            // The list is copied into an ArrayList before it goes into the bundle.
            val arguments = bundleOf(GAME_LIST to ArrayList(games))
            pendingDialog.arguments = arguments
            return pendingDialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.AppDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Injection happens here, before the adapter and the click handlers that use navigator and
        // analyticsManager are created.
        casinoInjector().inject(this)
        dialog?.setCanceledOnTouchOutside(true)
        val view = LayoutInflater.from(context)
                .inflate(R.layout.dialogfragment_pendinground, container, false)

        val dialogRecyclerView = view.findViewById<RecyclerView>(R.id.dialog_pendinground_list)

        dialogRecyclerView.adapter = PendingRoundAdapter(dialogRecyclerView.context, gameList, this::onGameClicked)
        dialogRecyclerView.layoutManager = LinearLayoutManager(dialogRecyclerView.context)

        val divider = ListDividerDecoration(dialogRecyclerView.context, DividerItemDecoration.VERTICAL)
        val shape = dialogRecyclerView.context!!.getDrawableCompat(R.drawable.pendinground_divider)
        val startEndMargin = dialogRecyclerView.resources.getDimensionPixelSize(R.dimen.marginstartend_pendinground)
        // The divider is inset on both sides by the same start and end margin the rows use, so it
        // spans only the row width.
        divider.setDivider(InsetDrawable(shape, startEndMargin, 0, startEndMargin, 0))
        dialogRecyclerView.addItemDecoration(divider)

        val closeButton = view.findViewById<ImageButton>(R.id.dialog_pendinground_close)
        closeButton.setOnClickListener { BottomSheetHelper.dismissFragment(this) }

        return view
    }

    override fun onResume() {
        super.onResume()
        val window = dialog?.window
        window?.let {
            // Because only the first height is cached, a later resume reuses 500 px rather than
            // the enlarged 800 px, so the window does not grow by a further 1.6 on each resume.
            cacheHeight(it.decorView.height)

            val size = Point()
            val display = it.windowManager.defaultDisplay
            display.getSize(size)

            // Example: a first height of 500 px gives a window height of 800 px, and a 1080 px
            // wide display gives a width of 972 px.
            val maxHeight = (listHeight * 1.6).roundToInt()
            val width = (size.x * 0.9).toInt()
            it.setLayout(width, maxHeight)

            it.setGravity(Gravity.CENTER)
        }
    }

    private fun cacheHeight(height: Int) {
        // only the first measured height is kept
        if (listHeight == 0) {
            listHeight = height
        }
    }

    /**
     * With no context, nothing happens and the dialog stays open.
     */
    private fun onGameClicked(game: Game) {
        context?.let {
            navigator.startGame(it, game, GameMode.REAL)
            analyticsManager.trackPendingRoundResumed(game.name)
            BottomSheetHelper.dismissFragment(this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
