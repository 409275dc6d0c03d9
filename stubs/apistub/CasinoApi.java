/*
 * Part of the API replacement (stand-in for the app's API server, which cannot be had here):
 * casino endpoints — the game collection, starting a game, last played games, games to resume,
 * the most popular selection and the session details shown at logout.
 */
package apistub;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

import static apistub.ApiServer.error;
import static apistub.ApiServer.ok;

final class CasinoApi {
    private final Store store;

    CasinoApi(Store store) {
        this.store = store;
    }

    private Map<String, Object> casino() {
        return Json.map(store.seed.get("casino"));
    }

    MockResponse handle(ApiServer.Req r) {
        if (r.is("GET", "game/getgamecollectionV3")) return ok(collection());
        if (r.is("GET", "gameSelection/MostPopular/get")) return ok(mostPopular());
        if (r.method.equals("GET") && r.path.toLowerCase(Locale.US).startsWith("game/startgame/v3/")) return start(r);
        if (!(r.is("GET", "game/getgamesdetails") || r.is("POST", "gametoresume/getall") || r.is("GET", "pt/logout/getSessionDetails"))) {
            return null;
        }
        Map<String, Object> user = r.user;
        if (user == null) {
            return error(401, "No user session");
        }
        if (r.is("GET", "game/getgamesdetails")) {
            List<Object> codes = new ArrayList<>();
            for (Object gameId : Json.list(user.get("lastPlayed"))) {
                Map<String, Object> game = game(((Number) gameId).intValue());
                if (game != null) codes.add(game.get("ExternalCode"));
            }
            return ok(Json.obj("LastGames", codes));
        }
        if (r.is("POST", "gametoresume/getall")) {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> round : Json.maps(user.get("gamesToResume"))) {
                out.add(Json.obj("GameId", Json.integer(round, "GameId", 0), "Amount", Json.num(round, "Amount", 0)));
            }
            return ok(out);
        }
        Map<String, Object> session = Json.map(user.get("casinoSession"));
        String logOn = Json.str(user, "lastLoginDate");
        long started = Json.lng(session, "_startedAt", store.startedAt);
        long elapsed = Math.max(0, System.currentTimeMillis() - started);
        double played = Json.num(session, "AmountPlayed", 0), won = Json.num(session, "AmountWon", 0);
        return ok(Json.obj("UserSession", Json.obj("Id", (int) Json.lng(user, "userId", 0),
                "AmountPlayed", played, "AmountWon", won, "TotalLoss", Json.round2(Math.max(0, played - won)),
                "LogOnDate", logOn, "LogOutDate", Json.date(System.currentTimeMillis()),
                "SessionDuration", String.format(Locale.US, "%02d:%02d:%02d.%04d", elapsed / 3_600_000L,
                        elapsed / 60_000L % 60, elapsed / 1000 % 60, elapsed % 1000))));
    }

    private Map<String, Object> game(int id) {
        for (Map<String, Object> game : Json.maps(casino().get("games"))) {
            if (Json.integer(game, "Id", -1) == id) return game;
        }
        return null;
    }

    private Map<String, Object> collection() {
        List<Map<String, Object>> games = Json.maps(casino().get("games"));
        List<Object> categories = new ArrayList<>();
        for (Map<String, Object> category : Json.maps(casino().get("categories"))) {
            int id = Json.integer(category, "Id", 0);
            int count = 0;
            for (Map<String, Object> game : games) {
                for (Object c : Json.list(game.get("CategoryIds"))) if (((Number) c).intValue() == id) count++;
            }
            Map<String, Object> copy = new LinkedHashMap<>(category);
            copy.put("GamesCount", count);
            categories.add(copy);
        }
        return Json.obj("Games", games, "Categories", categories);
    }

    /** The games most started, then by their rating. */
    private Map<String, Object> mostPopular() {
        List<Map<String, Object>> games = new ArrayList<>(Json.maps(casino().get("games")));
        final Map<Integer, Integer> starts = new LinkedHashMap<>();
        for (Map<String, Object> user : store.users.values()) {
            for (Object id : Json.list(user.get("lastPlayed"))) {
                int gameId = ((Number) id).intValue();
                starts.put(gameId, starts.getOrDefault(gameId, 0) + 1);
            }
        }
        games.sort(Comparator.<Map<String, Object>>comparingInt(g -> -starts.getOrDefault(Json.integer(g, "Id", 0), 0))
                .thenComparingInt(g -> -Json.integer(g, "Rating", 0)));
        List<Object> ids = new ArrayList<>();
        for (int i = 0; i < games.size() && i < 10; i++) ids.add(Json.integer(games.get(i), "Id", 0));
        return Json.obj("EnLabel", "Most popular", "Label", "Most popular", "Id", 0, "GamesIds", ids);
    }

    private MockResponse start(ApiServer.Req r) {
        List<String> segments = r.url.pathSegments();
        String mode = segments.get(segments.size() - 2).toLowerCase(Locale.US);
        int gameId = Integer.parseInt(segments.get(segments.size() - 1));
        Map<String, Object> game = game(gameId);
        if (game == null) {
            return error(404, "No game " + gameId);
        }
        boolean real = mode.equals("real");
        if (real && r.user == null) {
            return error(401, "Real mode needs a user session");
        }
        if (!real && !Json.bool(game, "IsPlayForFunAvailable", false)) {
            return error(403, "No fun mode for game " + gameId);
        }
        if (r.user != null) {
            List<Object> lastPlayed = Json.list(r.user.get("lastPlayed"));
            lastPlayed.remove(Integer.valueOf(gameId));
            lastPlayed.remove(Double.valueOf(gameId));
            lastPlayed.add(0, gameId);
            Map<String, Object> session = Json.map(r.user.get("casinoSession"));
            if (real && !session.containsKey("_startedAt")) {
                session.put("_startedAt", System.currentTimeMillis());
                r.user.put("casinoSession", session);
            }
        }
        String code = Json.str(game, "ExternalCode");
        return ok(Json.obj("GameId", gameId, "Mode", real ? "REAL" : "FUN", "ExternalCode", code,
                "FullPathScriptUrl", r.root() + "media/casino/" + code + ".js",
                "SessionToken", real ? r.token : null,
                "Balance", r.user == null ? null : Json.num(r.user, "balance", 0)));
    }
}
