/*
 * Fetches a public JWT by POSTing the channel, universe, language and site codes to the handshake
 * endpoint through the Retrofit instance named jwtRetrofit. On success it writes the response into
 * shared global state: the current currency, the JwtInterceptor public token, and the UserManager
 * country, site, language and admin fields. getPublicToken returns a Single, which sends nothing
 * until it is subscribed. getSyncPublicToken blocks the calling thread until a result arrives.
 */
package com.jaldavex.androidusermodule.core.network.jwt

import com.jaldavex.androidusermodule.core.helper.CurrencyHelper
import com.jaldavex.androidusermodule.core.helper.LocalizationHelper
import com.jaldavex.androidusermodule.domain.user.UserManager
import app.environment.AppConfiguration
import app.errors.ErrorLogger
import io.reactivex.Single
import retrofit2.Retrofit
import javax.inject.Inject
import javax.inject.Named

class JwtApiClient @Inject constructor(
        @Named("jwtRetrofit") private val retrofit: Retrofit,
        private val configuration: AppConfiguration,
        private val exceptionLogger: ErrorLogger
) {
    private val service: JwtService = retrofit.create(JwtService::class.java)

    private fun onReceivePublicJwt(jwtDto: JwtDto?) {

        // A null DTO leaves all of that global state untouched.
        if (jwtDto != null) {
            CurrencyHelper.setCurrentCurrency(jwtDto.currency)
            // If JwtInterceptor has no instance yet, the token is skipped while the other fields
            // are still written.
            JwtInterceptor.getInstance()?.setPublicToken(jwtDto.token)
            UserManager.countryCode = jwtDto.countryCode
            UserManager.siteCode = jwtDto.siteCode
            UserManager.languageCode = jwtDto.languageCode
            UserManager.isAdmin = jwtDto.isAdmin
        }
    }

    private fun prepareJwtRequestBody(): JwtRequestBody {
        val channel = configuration.channel
        val universe = configuration.universe
        val languageCode = LocalizationHelper.getLanguageCode()
        val siteCode = LocalizationHelper.getSiteCode()

        return JwtRequestBody(channel, universe, languageCode, siteCode)
    }

    fun getPublicToken(): Single<JwtDto> {
        return service
                .getPublicToken(prepareJwtRequestBody())
                .doOnSuccess { onReceivePublicJwt(it) }
    }

    /**
     * Only Public JWT is handled
     */
    fun getSyncPublicToken(): String? {
        // Any failure is logged and yields null; no exception escapes.
        return try {
            getPublicToken().blockingGet()?.token
        } catch (e: Exception) {
            exceptionLogger.log(e)
            null
        }
    }
}
