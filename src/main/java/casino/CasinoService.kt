/*
 * Declares the Retrofit endpoints for the catalogue, game launch, last-played details, resume list
 * and most-popular selection, each returning an RxJava Single.
 */
package casino

import com.jaldavex.androidcasinomodule.domain.api.GameCollectionDto
import com.jaldavex.androidcasinomodule.domain.api.GameToResumeDto
import com.jaldavex.androidcasinomodule.domain.api.LastPlayedDto
import com.jaldavex.androidcasinomodule.domain.api.MostPopularDto
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface CasinoService {

    /**
     * This call, startGame and getMostPopular send the isPublic header; the other two calls do
     * not.
     */
    @GET("game/getgamecollectionV3")
    @Headers("isPublic: true;")
    fun getGameCollection(): Single<GameCollectionDto>

    /**
     * Returns the raw body so the caller can keep the full JSON text and still read fields from
     * it.
     */
    @GET("game/StartGame/v3/{gameMode}/{gameId}")
    @Headers("isPublic: true;")
    fun startGame(@Path("gameMode") gameMode: String,
                  @Path("gameId") gameId: Int): Single<ResponseBody>

    @GET("game/getgamesdetails")
    fun getLastPlayed(): Single<LastPlayedDto>

    /**
     * Unlike the other calls, this one is a POST.
     */
    @POST("gametoresume/getall")
    fun getGamesToResume(): Single<List<GameToResumeDto>>

    @GET("gameSelection/MostPopular/get")
    @Headers("isPublic: true;")
    fun getMostPopular(): Single<MostPopularDto>

}
