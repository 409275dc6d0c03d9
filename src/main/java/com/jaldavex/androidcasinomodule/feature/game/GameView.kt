/*
 * Shows one game as a card with its name, its rating and a thumbnail fetched with Glide. The owner
 * calls bind for each game. bind first resets the card, then loads the thumbnail. Once the image
 * is ready, the name fades out, a rating background fades in and the rating turns white.
 * fadeAnimator is the only state kept between binds, and each bind cancels it so a reused card
 * never runs the last game's fade.
 */
package com.jaldavex.androidcasinomodule.feature.game

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import app.resource.ids.DrawableIds
import app.res.dimen.LayoutIds
import app.resource.ids.StringResources
import app.resource.ids.ViewIds
import casino.injection.casinoInjector
import com.jaldavex.androidcasinomodule.core.ui.widget.CasinoCardView
import com.jaldavex.androidcasinomodule.core.ui.widget.RatingView
import com.jaldavex.androidcasinomodule.domain.model.Game
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import javax.inject.Inject

class GameView @JvmOverloads constructor(
	context : Context,
	attrs : AttributeSet? = null,
	defStyleAttr : Int = 0
) : CasinoCardView(context, attrs, defStyleAttr) {
	@Inject lateinit var viewModel : GameViewModel

	private var fadeAnimator : ValueAnimator? = null

	init {
		// Injection runs before anything else so viewModel is set before any bind uses it.
		casinoInjector().inject(this)
		LayoutInflater.from(context).inflate(LayoutIds.item_game, this, true)
	}

	fun bind(game : Game) {
		findViewById<RatingView>(ViewIds.gameRating).rating = game.rating

		val sizeExtension = context.resources.getString(StringResources.thumbnail_extension)
		val imageUri = viewModel.buildThumbnailUrl(game, sizeExtension)

		findViewById<TextView>(ViewIds.gameName).text = game.name
		setOnClickListener { onGameClicked?.invoke(game) }

		// Cards are reused, so the earlier fade is stopped and the views are put back to the
		// not-loaded look: the name is shown, the background is hidden and the rating has its
		// starting colour.
		fadeAnimator?.cancel()
		fadeAnimator = null

		findViewById<TextView>(ViewIds.gameName).alpha = 1f
		findViewById<ImageView>(ViewIds.gameRatingBackground).alpha = 0f
		findViewById<RatingView>(ViewIds.gameRating).enabledColor = findViewById<RatingView>(ViewIds.gameRating).initialEnabledColor

		// Loads the image at its own size with a placeholder and keeps the fetched source data on
		// disk. It cross-fades over 250 ms, the same length as the fade set up below.
		Glide
				.with(context.applicationContext)
				.load(imageUri)
				.apply(RequestOptions().override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).placeholder(DrawableIds.casino_placeholder).diskCacheStrategy(DiskCacheStrategy.DATA))
				.transition(DrawableTransitionOptions.withCrossFade(250))
				.listener(object : RequestListener<Drawable> {
					override fun onResourceReady(resource : Drawable?, model : Any?, target : Target<Drawable>?, dataSource : DataSource?, isFirstResource : Boolean) : Boolean {
						// An image from the memory cache appears at once, so the end state is set
						// directly instead of animated.
						if (dataSource == DataSource.MEMORY_CACHE) {
							findViewById<TextView>(ViewIds.gameName).alpha = 0f
							findViewById<ImageView>(ViewIds.gameRatingBackground).alpha = 1f
							findViewById<RatingView>(ViewIds.gameRating).enabledColor = Color.WHITE
						} else {
							fadeAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
								duration = 250

								addUpdateListener {
									val progress = it.animatedValue as Float
									findViewById<TextView>(ViewIds.gameName).alpha = 1 - progress
									findViewById<ImageView>(ViewIds.gameRatingBackground).alpha = progress
									findViewById<RatingView>(ViewIds.gameRating).enabledColor =
											ArgbEvaluator().evaluate(
													progress,
													findViewById<RatingView>(ViewIds.gameRating).initialEnabledColor,
													Color.WHITE) as Int
								}

								start()
							}
						}
						// Returning false lets Glide still put the image into the view and run the
						// cross-fade.
						return false
					}

					override fun onLoadFailed(e : GlideException?, model : Any?, target : Target<Drawable>?, isFirstResource : Boolean) : Boolean {
						// Returning true marks the failure as handled, so Glide skips the target's
						// own failure handling and the card keeps its not-loaded look.
						return true
					}
				})
				.into(findViewById<ImageView>(ViewIds.gamePicture))
	}

	/**
	 * Read only when the card is clicked, so setting it after bind still takes effect.
	 */
	var onGameClicked : ((Game) -> Unit)? = null
}
