/*
 * Settings endpoints. The public one carries the isPublic header and the per-user one does not;
 * both return the same DTO.
 */
package com.jaldavex.androidsportmodule.domain.bets.settings

import com.jaldavex.androidsportmodule.domain.bets.settings.api.SettingsDto
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Headers

interface BetsSettingsService {
	@Headers("isPublic: true;")
	@GET("v2/bets/settings")
	fun getBetsSettings(): Single<SettingsDto>

	@GET("v2/bets/usersettings")
	fun getUserBetsSettings(): Single<SettingsDto>
}
