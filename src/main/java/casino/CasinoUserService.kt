/*
 * Declares the one Retrofit call that fetches casino session details as a LogoutResultDto.
 */
package casino

import com.jaldavex.androidcasinomodule.domain.api.LogoutResultDto
import io.reactivex.Single
import retrofit2.http.GET

interface CasinoUserService {

    @GET("pt/logout/getSessionDetails")
    fun getSessionDetails(): Single<LogoutResultDto>
    
}
