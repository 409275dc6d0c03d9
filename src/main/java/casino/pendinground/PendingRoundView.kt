/*
 * Renders one pending-round row with the game name, pending amount, thumbnail and a resume button.
 * Dependencies are injected and the row layout is inflated when the view is built. bind then fills
 * the views from a GameToResume and reports the screen to analytics. Margins are applied once the
 * view is attached, when its layout params exist.
 */
package casino.pendinground

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.jaldavex.androidsportmodule.R
import casino.analytics.CasinoEventTracker
import casino.injection.casinoInjector
import com.jaldavex.androidcasinomodule.domain.model.Game
import com.jaldavex.androidcasinomodule.domain.model.GameToResume
import com.jaldavex.androidcasinomodule.feature.game.GameViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import javax.inject.Inject

class PendingRoundView(context: Context, private val onGameClicked: ((Game) -> Unit)? = null,
                           attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {

    @Inject
    lateinit var viewModel: GameViewModel
    @Inject
    lateinit var analyticsManager: CasinoEventTracker

    init {
        casinoInjector().inject(this)
        // attachToRoot set to true makes this ConstraintLayout the parent of the inflated row, so
        // findViewById in bind searches those children.
        LayoutInflater.from(context).inflate(R.layout.item_pendinground, this, true)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            val startEndMargin = resources.getDimensionPixelSize(R.dimen.marginstartend_pendinground)
            val topBottomMargin = resources.getDimensionPixelSize(R.dimen.margintopbottom_pendinground)
            it.width = ViewGroup.LayoutParams.MATCH_PARENT
            it.height = ViewGroup.LayoutParams.WRAP_CONTENT
            it.setMargins(startEndMargin, topBottomMargin, startEndMargin, topBottomMargin)
            layoutParams = it
        }
    }

    fun bind(gameToResume: GameToResume) {
        // A GameToResume without a game leaves every view untouched and logs no screen event.
        gameToResume.game?.let { game ->
            val textView = findViewById<TextView>(R.id.pendingGameName)
            textView.text = game.name

            val pendingText = findViewById<TextView>(R.id.pendingSubtitle)
            val textFormat = resources.getString(R.string.pendingRound_pending)
            // The pending amount is inserted into the localized format string from resources.
            pendingText.text = String.format(textFormat, gameToResume.amount)

            // clipToOutline exists only from API 21, so on older devices the picture is shown
            // unclipped.
            if (Build.VERSION.SDK_INT >= 21) {
                val pendingPicture = findViewById<ImageView>(R.id.pendingPicture)
                pendingPicture.clipToOutline = true
            }

            val ext = context.resources.getString(R.string.thumbnail_extension)
            val thumbUrl = viewModel.buildThumbnailUrl(game, ext)
            // SIZE_ORIGINAL asks Glide for the image at its source size, and the placeholder shows
            // until the image loads.
            Glide.with(context.applicationContext)
                    .load(thumbUrl)
                    .apply(RequestOptions()
                            .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                            .placeholder(R.drawable.casino_placeholder))
                    .into(findViewById<ImageView>(R.id.pendingPicture))

            val button = findViewById<Button>(R.id.pendingButton)
            // With no callback passed in, the button does nothing.
            button.setOnClickListener { onGameClicked?.invoke(game) }

            // Fires on every bind, so each row shown and each rebind during scrolling records one
            // event.
            analyticsManager.trackOpenScreen("Casino/PendingRound")
        }
    }
}
