/*
 * Fetches casino data through two Retrofit services and maps each DTO response into a domain
 * model, returned as an RxJava Single. Catalogue, resume list, last-played, most-popular and game
 * launch go through CasinoService on the casino Retrofit instance. Session details go through
 * CasinoUserService on the global one.
 */
package casino

import app.errors.safeThrow
import com.jaldavex.androidcasinomodule.domain.api.CategoryDto
import com.jaldavex.androidcasinomodule.domain.api.GameCollectionDto
import com.jaldavex.androidcasinomodule.domain.api.GameToResumeDto
import com.jaldavex.androidcasinomodule.domain.api.LastPlayedDto
import com.jaldavex.androidcasinomodule.domain.api.MostPopularDto
import com.jaldavex.androidcasinomodule.domain.model.GameCategory
import com.jaldavex.androidcasinomodule.domain.model.GameMode
import com.jaldavex.androidcasinomodule.domain.model.GameToResume
import com.jaldavex.androidcasinomodule.domain.model.LastPlayed
import com.jaldavex.androidcasinomodule.domain.model.MostPopular
import com.jaldavex.androidcasinomodule.domain.model.PtUserSession
import com.jaldavex.androidcasinomodule.domain.model.toGame
import com.jaldavex.androidcasinomodule.domain.model.toGameCategory
import com.jaldavex.androidcasinomodule.domain.model.toGameToResume
import com.jaldavex.androidcasinomodule.domain.model.toLastPlayed
import com.jaldavex.androidcasinomodule.domain.model.toMostPopular
import com.jaldavex.androidcasinomodule.domain.model.toPtUserSession
import com.jaldavex.androidusermodule.domain.user.AppUserManager
import io.reactivex.Single
import org.json.JSONObject
import retrofit2.Retrofit
import javax.inject.Inject
import javax.inject.Named

class CasinoRepository @Inject constructor(
        @Named("casinoRetrofit") retrofit: Retrofit,
        @Named("globalRetrofit") globalRetrofit: Retrofit,
        private val userManager: AppUserManager
) {

    private val casinoService: CasinoService = retrofit.create(CasinoService::class.java)
    private val casinoUserService: CasinoUserService = globalRetrofit.create(CasinoUserService::class.java)

    /**
     * Sorts categories by ascending position, fills each one with its games, then appends one
     * extra category holding every game. For example, positions 3 and 1 come out as 1, 3, then All
     * Games.
     */
    fun getCategories(): Single<List<GameCategory>> = casinoService.getGameCollection().map {
        // With no category list the result is empty, so the All Games entry is dropped too, even
        // when games exist.
        val categories = it.categories?.sortedWith(compareBy { category -> category.position }) ?: return@map emptyList<GameCategory>()
        categories
                .map { dto -> it.buildCategory(dto) }
                .toMutableList()
                .apply {
                    val allGames = it.games?.map { dto -> dto.toGame() }
                    allGames?.let {
                        // Id -1 marks this synthetic category, which is added only when the game
                        // list is present.
                        add(GameCategory(-1, "", "All Games", it))
                    }
                }
    }

    fun getGamesToResume(): Single<List<GameToResume>> = casinoService.getGamesToResume().map { it.map(GameToResumeDto::toGameToResume) }

    fun getLastPlayed(): Single<LastPlayed> = casinoService.getLastPlayed().map(LastPlayedDto::toLastPlayed)

    fun getMostPopular(): Single<MostPopular> = casinoService.getMostPopular().map(MostPopularDto::toMostPopular)

    fun getUserSession(): Single<PtUserSession> = casinoUserService.getSessionDetails()
            .map {
                // The session is tagged with the current user's name, or with null when no user is
                // held.
                it.toPtUserSession(userManager.user?.username?.value)
            }

    private fun GameCollectionDto.buildCategory(category: CategoryDto): GameCategory {
        // A game lands in a category only if its categoryIds contain that id. Games with no ids
        // appear only under All Games.
        val games = games?.filter { game -> game.categoryIds?.contains(category.id) ?: false }?.map { it.toGame() }
        return category.toGameCategory(games ?: emptyList())
    }

    fun startGame(gameMode: GameMode, gameId: Int): Single<Pair<String, String?>> {
        // The mode name is lower-cased for the URL path. The raw body is read as text so the whole
        // JSON can be returned along with the script URL.
        return casinoService.startGame(gameMode.modeName.toLowerCase(), gameId)
                .map { responseBody ->
                    val json = responseBody.string()
                    // A missing or JSON-null FullPathScriptUrl gives null, and any other value is
                    // converted with toString.
                    val scriptUrl = JSONObject(json).let { if (it.isNull("FullPathScriptUrl")) null else it.get("FullPathScriptUrl").toString() }
                    if (scriptUrl == null) {
                        safeThrow(IllegalStateException("No javascript script url (FullPathScriptUrl) param in the json response for game id : $gameId and game mode : $gameMode"))
                    }
                    Pair(json, scriptUrl)
                }
    }

    companion object
}
