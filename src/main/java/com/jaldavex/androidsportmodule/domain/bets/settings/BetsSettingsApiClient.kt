package com.jaldavex.androidsportmodule.domain.bets.settings

import com.jaldavex.androidsportmodule.domain.bets.settings.api.toDomain
import com.jaldavex.androidsportmodule.domain.bets.settings.models.Settings
import javax.inject.Inject
import javax.inject.Named
import io.reactivex.Single
import retrofit2.Retrofit

/**
 * The universeRetrofit qualifier picks which Retrofit instance, and so which base URL, the
 * relative settings paths resolve against.
 */
class BetsSettingsApiClient @Inject constructor(
	@Named("universeRetrofit") retrofit: Retrofit
) {

	private val betsSettingsService: BetsSettingsService =
		retrofit.create(BetsSettingsService::class.java)

	fun getBetsSettings(): Single<Settings> = betsSettingsService.getBetsSettings().map {
		it.toDomain()
	}

	fun getUserBetsSettings(): Single<Settings> = betsSettingsService.getUserBetsSettings().map {
		it.toDomain()
	}
}
