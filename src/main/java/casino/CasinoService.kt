package casino

import com.jaldavex.androidcasinomodule.domain.api.GameCollectionDto
import com.jaldavex.androidcasinomodule.domain.api.GameToResumeDto
import com.jaldavex.androidcasinomodule.domain.api.LastPlayedDto
import com.jaldavex.androidcasinomodule.domain.api.MostPopularDto
import m.c.x
import okhttp3.ResponseBody
import u.z.e
import u.z.i_2
import u.z.m_2
import u.z.q_2

interface CasinoService {

    /**
     * This endpoint, startGame and getMostPopular carry the "isPublic: true;" marker. The
     * last-played and resume calls do not.
     */
    @e("game/getgamecollectionV3")
    @i_2("isPublic: true;")
    fun getGameCollection(): x<GameCollectionDto>

    /**
     * The placeholder names must match the two parameter names below.
     */
    @e("game/StartGame/v3/{gameMode}/{gameId}")
    @i_2("isPublic: true;")
    fun startGame(@q_2("gameMode") gameMode: String,
                  @q_2("gameId") gameId: Int): x<ResponseBody>

    @e("game/getgamesdetails")
    fun getLastPlayed(): x<LastPlayedDto>

    /**
     * Unlike the other calls, this one is annotated with m_2.
     */
    @m_2("gametoresume/getall")
    fun getGamesToResume(): x<List<GameToResumeDto>>

    @e("gameSelection/MostPopular/get")
    @i_2("isPublic: true;")
    fun getMostPopular(): x<MostPopularDto>

}
