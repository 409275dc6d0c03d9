/*
 * Builds game thumbnail URLs under a base path fixed at construction, and reports pop-in screen
 * opens to analytics.
 */
package com.jaldavex.androidcasinomodule.feature.game

import android.net.Uri
import casino.analytics.CasinoEventTracker
import app.environment.AppConfiguration
import com.jaldavex.androidcasinomodule.domain.model.Game
import javax.inject.Inject

class GameViewModel @Inject constructor(
		configuration : AppConfiguration,
		private val analyticsManager : CasinoEventTracker
) {
	fun buildThumbnailUrl(game : Game, sizeExtension : String) : String {
		// Game code "abc" with extension "_s" gives ".../Thumbnail/abc_s.jpg"; appendPath encodes
		// the segment.
		return thumbnailUriBuilder.buildUpon()
				.appendPath(game.code + sizeExtension + ".jpg")
				.build()
				.toString()
	}

	fun trackPopin(game : Game) {
		analyticsManager.trackOpenScreen("Casino/Popin", game.name)
	}

	/**
	 * Built once: the media base URL, then CasinoMobile, the site segment and Thumbnail.
	 */
	private val thumbnailUriBuilder : Uri = Uri.parse(configuration.mediaBaseUrl()).buildUpon()
			.appendPath("CasinoMobile")
			.appendPath(configuration.sitePathSegment())
			.appendPath("Thumbnail")
			.build()
}
