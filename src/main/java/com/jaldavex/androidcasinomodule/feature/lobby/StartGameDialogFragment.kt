/*
 * Shows one game's title, rating and thumbnail and offers to play it for real or for fun. The game
 * travels in the fragment arguments set by newInstance. onCreateView builds the view and calls
 * trackPopin, and onResume rebinds the real-play button with the current login state. Both choices
 * reach the caller through the listener field.
 */
package com.jaldavex.androidcasinomodule.feature.lobby

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.jaldavex.androidsportmodule.R
import casino.injection.casinoInjector
import app.util2.safeDismiss
import com.jaldavex.androidcasinomodule.domain.model.Game
import com.jaldavex.androidcasinomodule.feature.game.GameViewModel
import com.jaldavex.androidusermodule.domain.user.UserManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import javax.inject.Inject
import kotlinx.android.synthetic.main.dialogfragment_lobby.*
import kotlinx.android.synthetic.main.dialogfragment_lobby.view.*

/**
 * A dialog to start a game, for real or for fun.
 */
class StartGameDialogFragment : DialogFragment() {

    // requireArguments throws if the dialog was not created through newInstance; the game is read
    // once and then cached.
    private val game: Game by lazy {
        requireArguments().getParcelable<Game>(KEY_GAME)
    }

    @Inject
    lateinit var viewModel: GameViewModel

    // Held only in this field, not in the arguments; while it is null, button taps notify nobody.
    var listener: GameActionListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Injection runs first because viewModel is used below for the thumbnail URL and tracking.
        casinoInjector().inject(this)
        dialog?.setCanceledOnTouchOutside(true)
        val builder = LayoutInflater.from(context)
        val view = builder.inflate(R.layout.dialogfragment_lobby, container, false) as ConstraintLayout

        view.startgamedialogfragment_lobby_title.text = game.name
        view.startgamedialogfragment_lobby_rating.rating = game.rating
        view.startgamedialogfragment_lobby_close.setOnClickListener {
            safeDismiss()
        }

        if (!game.isPlayForFunAvailable) {
            // Alpha 0 through the constraint set hides the button but keeps its place in the
            // layout, and disabling it stops clicks.
            val constraintSet = ConstraintSet()
            constraintSet.clone(view)
            constraintSet.setAlpha(R.id.startgamedialogfragment_lobby_buttonforfun, 0.0f)
            view.setConstraintSet(constraintSet)
            view.startgamedialogfragment_lobby_buttonforfun.isEnabled = false
        }

        view.startgamedialogfragment_lobby_buttonforfun.setOnClickListener {
            safeDismiss()
            listener?.onPlayForFunClicked(game)
        }

        val context = context
        if (context != null) {
            // Glide gets the application context and SIZE_ORIGINAL loads the image at its own
            // dimensions; with no context, no image is loaded.
            Glide.with(context.applicationContext)
                .load(viewModel.buildThumbnailUrl(game, context.getString(R.string.thumbnail_extension)))
                .apply(RequestOptions().override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL))
                .into(view.startgamedialogfragment_lobby_image)
        }

        viewModel.trackPopin(game)
        return view
    }

    override fun onResume() {
        super.onResume()

        // Login state is re-read on each resume, so coming back after logging in switches the
        // label from login to play.
        val isLogged = UserManager.isUserLogged
        startgamedialogfragment_lobby_buttonforrealtextview.setText(
            if (isLogged) R.string.play_playForReal else R.string.play_loginToPlay
        )

        startgamedialogfragment_lobby_buttonforreal.setOnClickListener {
            // Passes the login state captured at this resume, not one read at click time.
            listener?.onPlayClicked(game, isLogged)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        private const val KEY_GAME = "Game"
        /**
         * Creates a new dialog.
         *
         * @param game The game to launch in demo, if possible.
         */
        fun newInstance(game: Game): StartGameDialogFragment {
            val dialog = StartGameDialogFragment()
            // The Parcelable game goes in the arguments so a recreated fragment can read it again.
            dialog.arguments = bundleOf(KEY_GAME to game)
            return dialog
        }
    }
}
