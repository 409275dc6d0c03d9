/*
 * Part of the API replacement (stand-in for the app's API server, which cannot be had here):
 * sport endpoints — sports, events with their filters and paging, popular and featured events,
 * live data, selection refresh, competitions and outrights, bet settings, placing bets, my bets,
 * the bet count, cashout, the match and its streaming, and the event's web page with Open Graph tags
 * (web/sport/event/<id>, for the chat's link previews). Odds, statuses, scores, settlements,
 * cashout values and balances are all computed from the state.
 */
package apistub;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import okhttp3.mockwebserver.MockResponse;

import static apistub.ApiServer.error;
import static apistub.ApiServer.ok;

final class SportApi {
    /** Share of the fair value that a cashout pays. */
    static final double CASHOUT_MARGIN = 0.95;

    private final Store store;

    SportApi(Store store) {
        this.store = store;
    }

    MockResponse handle(ApiServer.Req r) {
        String p = r.path;
        if (p.startsWith("pub/")) {
            p = p.substring(4);
        }
        if (r.method.equals("GET") && p.equals("v3/sports")) return ok(sports(r.q("includeCompetitionGroupsForLayout")));
        if ((r.method.equals("GET") || r.method.equals("HEAD")) && (p.equals("v2/events") || p.equals("v4/events"))) return events(r);
        if (r.method.equals("GET") && (p.equals("v2/events/popular") || p.equals("v4/events/popular"))) return ok(popular());
        if (r.method.equals("GET") && p.equals("v2/events/featured")) return ok(featured());
        if (r.method.equals("GET") && p.equals("v2/livedata")) return ok(liveData(r.qs("liveIds")));
        if (r.method.equals("GET") && p.equals("v2/selections")) return ok(refreshSelections(r));
        if (r.method.equals("GET") && p.matches("v2/competitions/\\d+(/outrights)?")) return competition(r, p);
        if (r.method.equals("GET") && p.matches("v2/events/\\d+")) return match(Long.parseLong(p.substring(p.lastIndexOf('/') + 1)));
        if (r.method.equals("GET") && p.matches("v2/events/\\d+/streaming")) return streaming(r, Long.parseLong(p.split("/")[2]));
        if (r.method.equals("GET") && p.equals("v2/bets/settings")) return ok(settings(null));
        if (r.method.equals("GET") && r.host.equals("web") && p.matches("sport/event/\\d+")) return eventPage(r, Long.parseLong(p.substring(12)));
        if (r.is("POST", "admin/odds")) {
            // For tests: moves a selection's odds, as a real server's trading does during a match.
            Map<String, Object> body = Json.map(r.json());
            Map<String, Object> moved = store.selections.get(Json.lng(body, "selectionId", 0));
            if (moved == null) return error(404, "No selection");
            moved.put("odds", Json.num(body, "odds", 1));
            return ok(Json.obj("selectionId", moved.get("id"), "odds", moved.get("odds")));
        }

        if (!(p.startsWith("v2/bets/") || p.startsWith("v3/bets") || p.startsWith("v1/bets/") || p.startsWith("cashout")
                || p.startsWith("v3/cashout"))) {
            return null;
        }
        Map<String, Object> user = r.user;
        if (user == null) {
            return error(401, "No user session");
        }
        long userId = Json.lng(user, "userId", 0);
        if (r.is("GET", "v2/bets/usersettings")) return ok(settings(user));
        if (r.is("POST", "v3/bets/place")) return ok(place(user, Json.maps(r.json())));
        if (r.is("GET", "v3/bets/ongoing")) return myBets(r, userId, true);
        if (r.is("GET", "v3/bets/ended")) return myBets(r, userId, false);
        if (r.is("GET", "v1/bets/count")) {
            int ongoing = 0, cashoutable = 0;
            for (Map<String, Object> bet : store.bets) {
                if (Json.lng(bet, "userId", -1) != userId || !isOngoing(bet)) continue;
                ongoing++;
                if (cashoutAvailable(bet)) cashoutable++;
            }
            return ok(Json.obj("ongoing_count", ongoing, "cashoutable_count", cashoutable));
        }
        if (r.is("GET", "cashout/check")) return cashoutCheck(userId, r);
        if (r.is("POST", "cashout")) return ok(cashout(user, Json.map(r.json())));
        if (r.is("GET", "v3/cashout")) return ok(cashouts(userId));
        return null;
    }

    // ---- sports and events ----

    /** Sports whose layout is groupsLayout get their competitions grouped by country name. */
    private Map<String, Object> sports(String groupsLayout) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> sport : store.sports.values()) {
            Map<String, Object> json = sportJson(sport);
            List<Object> comps = new ArrayList<>();
            Map<String, List<Object>> groups = new LinkedHashMap<>();
            for (Map<String, Object> competition : Json.maps(sport.get("competitions"))) {
                comps.add(competitionJson(competition));
                List<Object> ids = groups.computeIfAbsent(Json.str(Json.map(competition.get("country")), "name"), n -> new ArrayList<>());
                ids.add(Json.obj("competitionId", Json.integer(competition, "id", 0), "positionInGroup", ids.size()));
            }
            json.put("competitions", comps);
            List<Object> groupsJson = new ArrayList<>();
            if (groupsLayout != null && groupsLayout.equals(sport.get("mobileSportTypeLayout"))) {
                groups.forEach((name, ids) -> groupsJson.add(Json.obj("name", name, "competitionsIds", ids, "flatIndex", groupsJson.size())));
            }
            json.put("competitionGroups", groupsJson);
            out.add(json);
        }
        return Json.obj("sports", out, "pinnedSportsCompetitions", store.seed.get("pinnedSportsCompetitions"));
    }

    private Map<String, Object> sportJson(Map<String, Object> sport) {
        int sportId = Json.integer(sport, "id", 0);
        int open = 0;
        for (Map<String, Object> event : store.events.values()) {
            Map<String, Object> competition = store.competitions.get(Json.integer(event, "competitionId", 0));
            if (competition != null && Json.integer(competition, "_sportId", 0) == sportId && !store.isEnded(event)) {
                open += openMarkets(event);
            }
        }
        return Json.obj("id", sportId, "name", sport.get("name"), "position", Json.integer(sport, "position", 0),
                "openMarketCount", open, "mobileSportTypeLayout", sport.get("mobileSportTypeLayout"),
                "top", Json.obj("isTop", Json.bool(sport, "isTop", false), "order", Json.integer(sport, "position", 0)));
    }

    private Map<String, Object> competitionJson(Map<String, Object> competition) {
        int id = Json.integer(competition, "id", 0);
        int sportId = Json.integer(competition, "_sportId", 0);
        int open = 0;
        for (Map<String, Object> event : store.events.values()) {
            if (Json.integer(event, "competitionId", 0) == id && !store.isEnded(event)) open += openMarkets(event);
        }
        Map<String, Object> country = Json.map(competition.get("country"));
        Map<String, Object> top = Json.obj("isTop", Json.bool(competition, "isTop", false), "order", Json.integer(competition, "position", 0));
        return Json.obj("id", id, "name", competition.get("name"), "position", Json.integer(competition, "position", 0),
                "sportId", sportId, "openMarketCount", open,
                "country", Json.obj("code", country.get("code"), "name", country.get("name"), "sportId", sportId,
                        "primaryKey", Json.str(country, "code") + sportId, "openMarketCountForSport", open),
                "sportTop", top, "allSportsTop", top);
    }

    private int openMarkets(Map<String, Object> event) {
        int open = 0;
        for (Map<String, Object> market : Json.maps(event.get("markets"))) {
            if (!Json.bool(market, "suspended", false) && !Json.bool(market, "settled", false)) open++;
        }
        return open;
    }

    Map<String, Object> eventJson(Map<String, Object> event, boolean allMarkets) {
        long id = Json.lng(event, "id", 0);
        Map<String, Object> competition = store.competitions.get(Json.integer(event, "competitionId", 0));
        Map<String, Object> sport = store.sports.get(Json.integer(competition, "_sportId", 0));
        boolean live = store.isLive(event);
        List<Object> markets = new ArrayList<>();
        int position = 0;
        for (Map<String, Object> market : Json.maps(event.get("markets"))) {
            if (allMarkets || position == 0) markets.add(marketJson(market, Json.str(competition, "name"), position));
            position++;
        }
        List<Object> contestants = new ArrayList<>();
        int type = 1;
        for (Object name : Json.list(event.get("contestants"))) {
            String n = String.valueOf(name);
            contestants.add(Json.obj("type", type++, "name", n, "shortName", n.length() > 3 ? n.substring(0, 3).toUpperCase(Locale.US) : n, "tradId", 0));
        }
        Map<String, Object> competitionJson = competitionJson(competition);
        competitionJson.put("sport", sportJson(sport));
        // The event's market categories, from its markets' seed "category", in order of first use.
        Map<String, Map<String, Object>> categories = new LinkedHashMap<>();
        for (Map<String, Object> market : Json.maps(event.get("markets"))) {
            String code = Json.str(market, "category");
            if (code == null) continue;
            Map<String, Object> category = categories.computeIfAbsent(code, c -> Json.obj("code", c,
                    "name", c.substring(0, 1).toUpperCase(Locale.US) + c.substring(1), "position", categories.size(), "marketTypesCount", 0));
            category.put("marketTypesCount", (Integer) category.get("marketTypesCount") + 1);
        }
        return Json.obj("id", id, "hasLive", Json.bool(event, "hasLive", true), "isLive", live,
                "isOpen", !store.isEnded(event), "hasLiveStreaming", Json.bool(event, "hasLiveStreaming", false),
                "marketTypeCategories", new ArrayList<Object>(categories.values()), "name", event.get("name"),
                "date", Json.date(store.eventStart(event)), "competition", competitionJson, "markets", markets,
                "openMarketCount", openMarkets(event), "iafc", true, "nombb", true, "contestants", contestants,
                "preliveId", id, "liveEventId", liveId(event), "picture", event.get("picture"),
                "liveData", live || store.isEnded(event) ? liveDataJson(event) : null);
    }

    private static long liveId(Map<String, Object> event) {
        return Json.lng(event, "id", 0) + 100000;
    }

    private Map<String, Object> marketJson(Map<String, Object> market, String competitionName, int position) {
        List<Object> selections = new ArrayList<>();
        List<Map<String, Object>> seeded = Json.maps(market.get("selections"));
        for (int place = 0; place < seeded.size(); place++) {
            // 1-based columns by place (1, X, 2 on 1, 2, 3); a two-way market's second goes on 3.
            selections.add(selectionJson(seeded.get(place), market, seeded.size() == 2 && place == 1 ? 3 : place + 1));
        }
        // Layout 2 (Market.COLUMNS): the app shows as many columns as the selections use.
        return Json.obj("id", Json.lng(market, "id", 0), "name", market.get("name"), "competitionName", competitionName,
                "selections", selections, "categories", market.get("category") == null ? Collections.emptyList() : Collections.singletonList(market.get("category")), "position", position,
                "nm", selections.size(), "trait", Json.obj(), "is", Json.bool(market, "suspended", false),
                "iafc", true, "iafm", true, "iefb", true, "hasBoostedOdds", false,
                "mtl", Json.integer(market, "layout", 2), "mtc", market.get("code"), "marketDescription", market.get("name"));
    }

    private Map<String, Object> selectionJson(Map<String, Object> selection, Map<String, Object> market, int column) {
        long id = Json.lng(selection, "id", 0);
        return Json.obj("id", id, "identifier", String.valueOf(id), "name", selection.get("name"),
                "odds", Json.num(selection, "odds", 1), "line", 0, "column", column, "lx", selection.get("lx"),
                "keys", Json.obj(), "mtc", market.get("code"), "iso", Json.bool(selection, "singleOnly", false),
                "iefb", true, "isBoostedOdd", false, "handicap", 0.0, "ihd", false);
    }

    /** Score from the seeded goals that happened up to now, in the app's Scoreboard shape. */
    Map<String, Object> scoreboard(Map<String, Object> event) {
        boolean ended = store.isEnded(event);
        long elapsedMinutes = Math.max(0, (System.currentTimeMillis() - store.eventStart(event)) / 60_000L);
        int home = 0, away = 0, firstHalfHome = 0, firstHalfAway = 0;
        for (Map<String, Object> goal : Json.maps(event.get("goals"))) {
            double minute = Json.num(goal, "minute", 999);
            if (minute <= elapsedMinutes || ended) {
                boolean team1 = Json.integer(goal, "team", 1) == 1;
                if (team1) home++; else away++;
                if (minute <= 45) {
                    if (team1) firstHalfHome++; else firstHalfAway++;
                }
            }
        }
        // Play clock: 45 minutes, a 15-minute break, then 45 more.
        long clock = elapsedMinutes < 45 ? elapsedMinutes : elapsedMinutes < 60 ? 45 : Math.min(90, elapsedMinutes - 15);
        int period = elapsedMinutes < 45 ? 1 : elapsedMinutes < 60 ? 2 : 3;
        // Period type codes as PeriodTypeHelper reads them: first half, half-time, second half, end of regular time.
        int periodType = ended ? 15493 : period == 1 ? 15494 : period == 2 ? 15495 : 15500;
        List<Object> endedPeriods = new ArrayList<>();
        if (period > 1 || ended) {
            endedPeriods.add(Json.obj("periodType", 15494, "periodIndex", 1, "score", Json.obj("contestant1", firstHalfHome, "contestant2", firstHalfAway)));
        }
        return Json.obj("liveId", liveId(event), "scoreboardType", 0,
                "totalScore", Json.obj("contestant1", home, "contestant2", away),
                "periodScore", Json.obj("periodType", periodType, "periodIndex", period == 3 ? 2 : 1,
                        "score", Json.obj("contestant1", home - (period == 3 ? firstHalfHome : 0), "contestant2", away - (period == 3 ? firstHalfAway : 0))),
                "endedPeriodScores", endedPeriods, "elapsedTime", (int) (ended ? 90 * 60 : clock * 60),
                "periodType", periodType, "liveDisplayStatus", ended ? 2 : 1, "server", 1,
                "gameScore", Json.obj("contestant1", String.valueOf(home), "contestant2", String.valueOf(away)),
                "team1CardsCount", Json.obj("yellowCardsCount", 0, "redCardsCount", 0),
                "team2CardsCount", Json.obj("yellowCardsCount", 0, "redCardsCount", 0),
                "isStatisticsAvailable", Json.bool(event, "statistics", false), "isLineupAvailable", Json.bool(event, "lineup", false), "areCommentsAvailable", false,
                "isAnimatedScoreboardAvailable", false, "isSuspended", false, "isRestricted", false,
                "pointMention", 0, "gamePointIndex", 0, "caption", null);
    }

    private Map<String, Object> liveDataJson(Map<String, Object> event) {
        return Json.obj("refreshDelay", 10, "isEnded", store.isEnded(event), "scoreboard", scoreboard(event), "liveId", liveId(event));
    }

    private MockResponse events(ApiServer.Req r) {
        String isLive = r.q("isLive");
        Set<String> sportIds = new HashSet<>(r.qs("sportIds"));
        Set<String> excluded = new HashSet<>(r.qs("sportIds!"));
        Set<String> competitionIds = new HashSet<>(r.qs("competitionIds"));
        Set<String> dates = new HashSet<>();
        for (String d : r.qs("date")) {
            String digits = d.replaceAll("\\D", "");
            dates.add(digits.substring(0, Math.min(8, digits.length())));
        }
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> event : store.events.values()) {
            if (store.isEnded(event) || Json.bool(event, "outright", false)) continue;
            Map<String, Object> competition = store.competitions.get(Json.integer(event, "competitionId", 0));
            String sportId = Json.str(competition, "_sportId");
            if (isLive != null && Boolean.parseBoolean(isLive) != store.isLive(event)) continue;
            if (!sportIds.isEmpty() && !sportIds.contains(sportId)) continue;
            if (excluded.contains(sportId)) continue;
            if (!competitionIds.isEmpty() && !competitionIds.contains(Json.str(competition, "id"))) continue;
            if (!dates.isEmpty() && !dates.contains(day(store.eventStart(event)))) continue;
            found.add(event);
        }
        found.sort(Comparator.comparingLong(store::eventStart));
        if ("LiveRankingPreliveDate".equals(r.q("sortBy"))) {
            found.sort(Comparator.comparing((Map<String, Object> e) -> !store.isLive(e)));
        }
        int[] range = range(r, found.size());
        List<Object> page = new ArrayList<>();
        for (int i = range[0]; i < range[1]; i++) page.add(eventJson(found.get(i), false));
        MockResponse response = r.method.equals("HEAD") ? new MockResponse().setResponseCode(200) : ok(page);
        return withPaging(response, range, found.size());
    }

    private static String day(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(millis);
    }

    /** Range header "Item=a-b" (items a to b, b excluded unless a == b) or offset/limit query; gives [from, to). */
    static int[] range(ApiServer.Req r, int total) {
        int from = 0, to = total;
        String header = r.raw.getHeader("Range");
        if (header != null && header.matches("(?i)\\s*items?\\s*=\\s*\\d+\\s*-\\s*\\d+\\s*")) {
            String[] parts = header.replaceAll("(?i)[^0-9-]", "").split("-");
            from = Integer.parseInt(parts[0]);
            int end = Integer.parseInt(parts[1]);
            to = end > from ? end : from + 1;
        } else if (r.q("offset") != null && r.q("limit") != null) {
            from = Integer.parseInt(r.q("offset"));
            int limit = Integer.parseInt(r.q("limit"));
            to = limit > 0 ? from + limit : total;
        }
        from = Math.max(0, Math.min(from, total));
        to = Math.max(from, Math.min(to, total));
        return new int[]{from, to};
    }

    static MockResponse withPaging(MockResponse response, int[] range, int total) {
        return response.setHeader("Content-Range", "Item " + range[0] + "-" + Math.max(range[0], range[1] - 1) + "/" + total)
                .setHeader("X-Total-Count", String.valueOf(total));
    }

    private List<Object> popular() {
        List<Map<String, Object>> open = new ArrayList<>();
        for (Map<String, Object> event : store.events.values()) {
            if (!store.isEnded(event) && !Json.bool(event, "outright", false)) open.add(event);
        }
        final Map<Long, Integer> betsPerEvent = new LinkedHashMap<>();
        for (Map<String, Object> bet : store.bets) {
            for (Map<String, Object> s : Json.maps(bet.get("selections"))) {
                long eventId = Json.lng(s, "eventId", 0);
                betsPerEvent.put(eventId, betsPerEvent.getOrDefault(eventId, 0) + 1);
            }
        }
        open.sort(Comparator.<Map<String, Object>>comparingInt(e -> -betsPerEvent.getOrDefault(Json.lng(e, "id", 0), 0))
                .thenComparingLong(store::eventStart));
        List<Object> out = new ArrayList<>();
        for (int i = 0; i < open.size() && i < 10; i++) out.add(eventJson(open.get(i), false));
        return out;
    }

    private Map<String, Object> featured() {
        Map<String, Object> chosen = null;
        for (Map<String, Object> event : store.events.values()) {
            if (store.isEnded(event) || Json.bool(event, "outright", false)) continue;
            if (chosen == null || Json.bool(event, "featured", false) && !Json.bool(chosen, "featured", false)) chosen = event;
        }
        if (chosen == null) {
            return Json.obj();
        }
        Map<String, Object> json = eventJson(chosen, false);
        Map<String, Object> competition = Json.map(json.get("competition"));
        Map<String, Object> market = Json.maps(json.get("markets")).get(0);
        return Json.obj("selections", market.get("selections"), "sport", competition.get("sport"),
                "competitionName", competition.get("name"), "eventName", chosen.get("name"),
                "pictureHardLanding", chosen.get("picture"), "title", chosen.get("name"), "date", json.get("date"),
                "articleType", "Event", "scoreboard", store.isLive(chosen) ? scoreboard(chosen) : null);
    }

    private List<Object> liveData(List<String> liveIds) {
        List<Object> out = new ArrayList<>();
        for (String liveId : liveIds) {
            Map<String, Object> event = store.events.get(Long.parseLong(liveId) - 100000);
            if (event != null && (store.isLive(event) || store.isEnded(event))) out.add(liveDataJson(event));
        }
        return out;
    }

    private List<Object> refreshSelections(ApiServer.Req r) {
        List<Object> out = new ArrayList<>();
        List<String> prelive = new ArrayList<>(r.qs("preLiveSelectionIds"));
        prelive.addAll(r.qs("preLiveIds"));
        List<String> live = new ArrayList<>(r.qs("liveSelectionIds"));
        live.addAll(r.qs("liveIds"));
        for (int pass = 0; pass < 2; pass++) {
            for (String id : pass == 0 ? prelive : live) {
                Map<String, Object> selection = store.selections.get(Long.parseLong(id));
                out.add(Json.obj("identifier", Json.obj("id", Long.parseLong(id), "isLive", pass == 1),
                        "odds", selection == null ? null : Json.num(selection, "odds", 1), "handicap", 0.0,
                        "status", selection == null ? 3 : store.selectionStatus(selection), "isBoostedOdd", false));
            }
        }
        return out;
    }

    private MockResponse competition(ApiServer.Req r, String p) {
        String[] parts = p.split("/");
        Map<String, Object> competition = store.competitions.get(Integer.parseInt(parts[2]));
        if (competition == null) {
            return error(404, "No competition " + parts[2]);
        }
        boolean outrights = parts.length > 3;
        List<Object> events = new ArrayList<>();
        List<Map<String, Object>> sorted = new ArrayList<>(store.events.values());
        sorted.sort(Comparator.comparingLong(store::eventStart));
        for (Map<String, Object> event : sorted) {
            if (Json.integer(event, "competitionId", 0) != Json.integer(competition, "id", 0) || store.isEnded(event)) continue;
            if (Json.bool(event, "outright", false) != outrights) continue;
            events.add(eventJson(event, outrights));
        }
        Map<String, Object> sport = store.sports.get(Json.integer(competition, "_sportId", 0));
        return ok(Json.obj("id", Json.integer(competition, "id", 0), "name", competition.get("name"),
                "position", Json.integer(competition, "position", 0), "sport", sportJson(sport),
                "relativeDesktopUrl", "/sport/competition/" + Json.str(competition, "id"),
                "unifiedEvents", events, "preLiveEvents", events));
    }

    private MockResponse match(long eventId) {
        Map<String, Object> event = store.events.get(eventId);
        return event == null ? error(404, "No event " + eventId) : ok(eventJson(event, true));
    }

    /** The event's web page: its name, competition and first market's odds, also as Open Graph tags. */
    private MockResponse eventPage(ApiServer.Req r, long eventId) {
        Map<String, Object> event = store.events.get(eventId);
        if (event == null) return error(404, "No event " + eventId);
        Map<String, Object> market = Json.maps(event.get("markets")).get(0);
        List<String> odds = new ArrayList<>();
        for (Map<String, Object> selection : Json.maps(market.get("selections"))) {
            odds.add(Json.str(selection, "name") + " " + String.format(Locale.US, "%.2f", Json.num(selection, "odds", 1)));
        }
        String title = Json.str(event, "name");
        String description = Json.str(store.competitions.get(Json.integer(event, "competitionId", 0)), "name")
                + " - " + Json.str(market, "name") + ": " + String.join(", ", odds);
        return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
                .setBody("<html><head><title>" + title + "</title>\n"
                        + "<meta property=\"og:title\" content=\"" + title + "\">\n"
                        + "<meta property=\"og:description\" content=\"" + description + "\">\n"
                        + "<meta property=\"og:url\" content=\"" + r.root() + "web/sport/event/" + eventId + "\">\n"
                        + "</head><body><h1>" + title + "</h1><p>" + description + "</p></body></html>");
    }

    private MockResponse streaming(ApiServer.Req r, long eventId) {
        // The app asks with the live event id (event id + 100000, as in eventJson).
        Map<String, Object> event = store.events.get(eventId - 100000);
        if (event == null) event = store.events.get(eventId);
        if (event == null) {
            return error(404, "No event " + eventId);
        }
        boolean available = Json.bool(event, "hasLiveStreaming", false) && store.isLive(event);
        boolean eligible = r.user != null && Json.num(r.user, "balance", 0) > 0;
        String url = r.root() + "media/streams/" + liveId(event) + "/index.m3u8";
        String clientIp = r.q("clientIp") != null ? r.q("clientIp") : "127.0.0.1";
        return ok(Json.obj("externalId", String.valueOf(liveId(event)), "url", available ? url : null,
                "hlsUrl", null, "clientIp", clientIp, "authToken", null, "provider", "img",
                "isAvailable", available, "isUserEligible", eligible, "isPlayerSelfHosted", false,
                "ratio", Json.obj("width", 16, "height", 9)));
    }

    private Map<String, Object> settings(Map<String, Object> user) {
        Map<String, Object> settings = new LinkedHashMap<>(store.settings());
        boolean allowed = user == null || !"Limited".equals(Json.str(user, "status"));
        settings.put("bettingPermission", Json.obj("isBettingAllowed", allowed,
                "betErrorCode", allowed ? null : "USER_CANNOT_BET", "errorHeaderText", null, "errorText", null));
        if (user != null) {
            long userId = Json.lng(user, "userId", 0);
            int cashoutable = 0;
            for (Map<String, Object> bet : store.bets) {
                if (Json.lng(bet, "userId", -1) == userId && cashoutAvailable(bet)) cashoutable++;
            }
            settings.put("isHasCashoutOffer", cashoutable > 0);
            settings.put("numberOfBetsEligibleForCashout", (double) cashoutable);
        }
        return settings;
    }

    // ---- placing bets ----

    private List<Object> place(Map<String, Object> user, List<Map<String, Object>> requests) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> request : requests) {
            out.add(placeOne(user, request));
        }
        return out;
    }

    private Map<String, Object> placeOne(Map<String, Object> user, Map<String, Object> request) {
        Map<String, Object> settings = store.settings();
        List<Map<String, Object>> sent = Json.maps(request.get("betSelections"));
        double stake = Json.num(request, "amount", Json.num(request, "stake", 0));
        boolean freebet = Json.bool(request, "isFreebet", false);
        Map<String, Object> system = Json.map(request.get("systemBetInfo"));
        int error = 0;
        String message = null;
        List<Object> answerSelections = new ArrayList<>();
        List<Map<String, Object>> resolved = new ArrayList<>();
        Set<Long> eventIds = new HashSet<>();
        boolean anyLive = false;
        double combinedOdds = 1;
        for (Map<String, Object> s : sent) {
            String identifier = Json.str(s, "identifier");
            Map<String, Object> selection = identifier == null || !identifier.matches("\\d+") ? null
                    : store.selections.get(Long.parseLong(identifier));
            int code = 0;
            Double current = null;
            if (selection == null) {
                code = 2;
                error = first(error, 110);
            } else {
                current = Json.num(selection, "odds", 1);
                int status = store.selectionStatus(selection);
                Map<String, Object> event = store.events.get(Json.lng(selection, "_eventId", 0));
                if (status == 3) {
                    code = 2;
                    error = first(error, 100);
                } else if (status == 2) {
                    code = 1;
                    error = first(error, 100);
                } else if (Math.abs(current - Json.num(s, "odds", 0)) > 0.0001) {
                    code = 3;
                    error = first(error, 60);
                }
                if (!eventIds.add(Json.lng(selection, "_eventId", 0)) || sent.size() > 1 && Json.bool(selection, "singleOnly", false)) {
                    error = first(error, 120);
                }
                anyLive |= store.isLive(event);
                combinedOdds *= current;
                resolved.add(selection);
            }
            answerSelections.add(Json.obj("identifier", identifier, "odds", current != null ? current : Json.num(s, "odds", 0),
                    "isLive", Json.bool(s, "isLive", false), "betSelectionErrorCode", code,
                    "isMultiplus", Json.bool(s, "isMultiplus", false)));
        }
        int combinations = 1;
        int systemSize = 0;
        if (!system.isEmpty()) {
            String name = Json.str(system, "name");
            systemSize = name != null && name.matches("\\d+/\\d+") ? Integer.parseInt(name.split("/")[0]) : sent.size() - 1;
            combinations = (int) choose(sent.size(), systemSize);
            if (systemSize < 1 || systemSize >= sent.size()) error = first(error, 160);
        }
        double total = Json.round2(stake * combinations);
        double maxStake = Json.num(settings, anyLive ? "maximumLiveStakeAmount" : "maximumPreLiveStakeAmount", Double.MAX_VALUE);
        double potential = Json.round2(system.isEmpty() ? stake * combinedOdds : systemPotential(resolved, systemSize, stake));
        long userId = Json.lng(user, "userId", 0);
        if (sent.isEmpty()) error = first(error, 50);
        if (stake <= 0 || Double.isNaN(stake)) error = first(error, 40);
        if (stake > 0 && stake < Json.num(settings, "minimumStakeAmount", 0)) error = first(error, 230);
        if (stake > maxStake) {
            error = first(error, 170);
        }
        if (sent.size() > 1 && system.isEmpty() && combinedOdds > Json.num(settings, "combinedBetMaximumOdds", Double.MAX_VALUE)) {
            error = first(error, 130);
        }
        if (combinedOdds < Json.num(settings, "minimumOddsLimit", 0)) error = first(error, 240);
        if (potential > Json.num(settings, "maximumPotentialWinningsLimit", Double.MAX_VALUE)) error = first(error, 220);
        if ("Limited".equals(Json.str(user, "status"))) error = first(error, 180);
        double funds = freebet ? Json.num(user, "freebetBalance", 0) : Json.num(user, "balance", 0);
        if (total > funds + 0.0001) error = first(error, 20);
        if (user.get("weeklyMaxBet") != null
                && new AccountApi(store).weeklyStakes(userId) + total > Json.num(user, "weeklyMaxBet", 0) + 0.0001) {
            error = first(error, 150);
        }
        Map<String, Object> answer = Json.obj("stakeId", 0L, "reference", null, "amount", stake, "odds", Json.round2(combinedOdds),
                "potentialWinnings", potential, "isFreebet", freebet, "betSelections", answerSelections);
        if (error != 0) {
            message = errorMessage(error, maxStake);
            answer.put("betError", Json.obj("code", error, "userMessage", message));
            if (error == 170) answer.put("allowedMaxAmount", maxStake);
            return answer;
        }
        long stakeId = store.newId();
        String reference = String.format(Locale.US, "B%09d", stakeId);
        user.put(freebet ? "freebetBalance" : "balance", Json.round2(funds - total));
        List<Object> betSelections = new ArrayList<>();
        for (Map<String, Object> selection : resolved) {
            Map<String, Object> event = store.events.get(Json.lng(selection, "_eventId", 0));
            betSelections.add(Json.obj("selectionId", Json.lng(selection, "id", 0), "odds", Json.num(selection, "odds", 1),
                    "isLive", store.isLive(event), "eventId", Json.lng(event, "id", 0)));
        }
        Map<String, Object> bet = new LinkedHashMap<>();
        bet.put("stakeId", stakeId);
        bet.put("userId", userId);
        bet.put("reference", reference);
        bet.put("_placedAt", System.currentTimeMillis());
        bet.put("initialAmount", total);
        bet.put("amount", total);
        bet.put("stakePerCombination", stake);
        bet.put("odds", Json.round2(combinedOdds));
        bet.put("isFreebet", freebet);
        bet.put("system", system.isEmpty() ? null : Json.obj("systemCode", system.get("systemCode"),
                "reference", reference, "name", systemSize + "/" + sent.size(), "size", systemSize));
        bet.put("selections", betSelections);
        bet.put("state", "ongoing");
        bet.put("paidOut", 0.0);
        bet.put("cashouts", new ArrayList<>());
        store.bets.add(bet);
        answer.put("stakeId", stakeId);
        answer.put("reference", reference);
        answer.put("betError", Json.obj("code", 0, "userMessage", null));
        return answer;
    }

    private static int first(int current, int code) {
        return current != 0 ? current : code;
    }

    private static String errorMessage(int code, double maxStake) {
        switch (code) {
            case 20: return "Your balance is too low for this stake.";
            case 40: return "The stake is not valid.";
            case 50: return "There is no bet to place.";
            case 60: return "The odds have changed.";
            case 100: return "This market is not open.";
            case 110: return "This market is no longer available.";
            case 120: return "These selections cannot be combined.";
            case 130: return "The combined odds are too high.";
            case 150: return "This stake goes beyond your weekly betting limit.";
            case 160: return "This system is not valid.";
            case 170: return String.format(Locale.US, "The maximum stake is %.2f.", maxStake);
            case 180: return "Your account cannot bet.";
            case 220: return "The potential winnings are too high.";
            case 230: return "The stake is below the minimum.";
            case 240: return "The odds are below the minimum.";
            default: return "The bet could not be placed.";
        }
    }

    static long choose(int n, int k) {
        if (k < 0 || k > n) return 0;
        long result = 1;
        for (int i = 1; i <= k; i++) result = result * (n - k + i) / i;
        return result;
    }

    /** Potential winnings of a system bet: every combination of size k, each with the stake. */
    private static double systemPotential(List<Map<String, Object>> selections, int k, double stake) {
        double[] odds = new double[selections.size()];
        for (int i = 0; i < odds.length; i++) odds[i] = Json.num(selections.get(i), "odds", 1);
        return stake * sumOfProducts(odds, k, 0);
    }

    private static double sumOfProducts(double[] odds, int k, int from) {
        if (k == 0) return 1;
        double sum = 0;
        for (int i = from; i <= odds.length - k; i++) sum += odds[i] * sumOfProducts(odds, k - 1, i + 1);
        return sum;
    }

    // ---- settlement ----

    /** 1 won, 2 lost, 3 cancelled, 0 not decided yet: the codes PlacedBetSelection reads. */
    int selectionResult(long selectionId) {
        Map<String, Object> selection = store.selections.get(selectionId);
        if (selection == null) return 3;
        Map<String, Object> event = store.events.get(Json.lng(selection, "_eventId", 0));
        Map<String, Object> market = store.markets.get(Json.lng(selection, "_marketId", 0));
        if (!store.isEnded(event)) return 0;
        Object winner = market.get("winner");
        if (winner == null) {
            Map<String, Object> score = Json.map(scoreboard(event).get("totalScore"));
            int home = Json.integer(score, "contestant1", 0), away = Json.integer(score, "contestant2", 0);
            String lx = home > away ? "1" : home < away ? "2" : "X";
            for (Map<String, Object> s : Json.maps(market.get("selections"))) {
                if (lx.equals(Json.str(s, "lx"))) winner = s.get("id");
            }
            if (winner == null) {
                Map<String, Object> favourite = null;
                for (Map<String, Object> s : Json.maps(market.get("selections"))) {
                    if (favourite == null || Json.num(s, "odds", 99) < Json.num(favourite, "odds", 99)) favourite = s;
                }
                winner = favourite == null ? null : favourite.get("id");
            }
        }
        if (winner == null) return 3;
        return ((Number) winner).longValue() == selectionId ? 1 : 2;
    }

    /** Pays out the bets whose events have all ended; runs before every request. */
    void settleEndedBets() {
        for (Map<String, Object> bet : store.bets) {
            if (!isOngoing(bet)) continue;
            boolean decided = true;
            boolean lost = false;
            double odds = 1;
            List<Double> winningOdds = new ArrayList<>();
            for (Map<String, Object> s : Json.maps(bet.get("selections"))) {
                int result = selectionResult(Json.lng(s, "selectionId", 0));
                if (result == 0) decided = false;
                if (result == 2) lost = true;
                winningOdds.add(result == 1 ? Json.num(s, "odds", 1) : result == 3 ? 1.0 : 0.0);
                odds *= result == 1 ? Json.num(s, "odds", 1) : result == 3 ? 1.0 : 0.0;
            }
            Map<String, Object> system = Json.map(bet.get("system"));
            if (!system.isEmpty()) {
                if (!decided) continue;
                double[] o = new double[winningOdds.size()];
                for (int i = 0; i < o.length; i++) o[i] = winningOdds.get(i);
                payOut(bet, Json.num(bet, "stakePerCombination", 0) * sumOfProducts(o, Json.integer(system, "size", 1), 0));
            } else if (lost) {
                payOut(bet, 0);
            } else if (decided) {
                payOut(bet, Json.num(bet, "amount", 0) * odds);
            }
        }
    }

    private void payOut(Map<String, Object> bet, double winnings) {
        double paid = Json.round2(winnings);
        bet.put("state", paid > 0 ? "won" : "lost");
        bet.put("winnings", paid);
        bet.put("paidOut", Json.round2(Json.num(bet, "paidOut", 0) + paid));
        bet.put("_settledAt", System.currentTimeMillis());
        if (paid > 0 && !Json.bool(bet, "isFreebet", false)) {
            Map<String, Object> user = store.users.get(Json.lng(bet, "userId", 0));
            user.put("balance", Json.round2(Json.num(user, "balance", 0) + paid));
        }
    }

    static boolean isOngoing(Map<String, Object> bet) {
        return "ongoing".equals(Json.str(bet, "state"));
    }

    // ---- my bets ----

    private MockResponse myBets(ApiServer.Req r, long userId, boolean ongoing) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> bet : store.bets) {
            if (Json.lng(bet, "userId", -1) == userId && isOngoing(bet) == ongoing) found.add(bet);
        }
        found.sort(Comparator.comparingLong((Map<String, Object> b) -> -Json.lng(b, "_placedAt", 0)));
        int[] range = range(r, found.size());
        List<Object> page = new ArrayList<>();
        for (int i = range[0]; i < range[1]; i++) page.add(placedBetJson(found.get(i)));
        return withPaging(ok(page), range, found.size());
    }

    Map<String, Object> placedBetJson(Map<String, Object> bet) {
        boolean ongoing = isOngoing(bet);
        List<Object> selections = new ArrayList<>();
        for (Map<String, Object> s : Json.maps(bet.get("selections"))) {
            long selectionId = Json.lng(s, "selectionId", 0);
            Map<String, Object> selection = store.selections.get(selectionId);
            Map<String, Object> market = store.markets.get(Json.lng(selection, "_marketId", 0));
            Map<String, Object> event = store.events.get(Json.lng(s, "eventId", 0));
            Map<String, Object> competition = store.competitions.get(Json.integer(event, "competitionId", 0));
            Map<String, Object> sport = store.sports.get(Json.integer(competition, "_sportId", 0));
            int result = selectionResult(selectionId);
            String winnerLabel = null;
            if (result != 0) {
                for (Map<String, Object> other : Json.maps(market.get("selections"))) {
                    if (selectionResult(Json.lng(other, "id", 0)) == 1) winnerLabel = Json.str(other, "name");
                }
            }
            int eventStatus = store.isEnded(event) ? 2 : store.isLive(event) ? 1 : 0;
            selections.add(Json.obj("selectionIdentifier", Json.obj("id", selectionId, "isLive", Json.bool(s, "isLive", false)),
                    "odds", Json.num(s, "odds", 1), "identifier", String.valueOf(selectionId), "isLive", store.isLive(event),
                    "handicap", 0.0, "endedBetSelectionInfo", Json.obj("result", result, "winningSelectionLabel", winnerLabel),
                    "selectionInfo", Json.obj("selectionStatus", store.selectionStatus(selection),
                            "selectionLabel", selection.get("name"), "marketLabel", market.get("name"),
                            "eventId", Json.lng(event, "id", 0), "eventLabel", event.get("name"),
                            "eventDate", Json.date(store.eventStart(event)), "sportId", Json.integer(sport, "id", 0),
                            "sportLabel", sport.get("name"), "eventStatus", eventStatus,
                            "competitionId", Json.integer(competition, "id", 0), "competitionLabel", competition.get("name"),
                            "hasEventLiveStreaming", Json.bool(event, "hasLiveStreaming", false),
                            "scoreboardInfo", eventStatus > 0 ? scoreboard(event) : null,
                            "isBoostedOdd", false, "isMultipleBonusEligible", false)));
        }
        double amount = Json.num(bet, "amount", 0);
        double potential = Json.round2(amount * Json.num(bet, "odds", 1));
        List<Map<String, Object>> cashouts = Json.maps(bet.get("cashouts"));
        double withdrawn = 0;
        for (Map<String, Object> c : cashouts) withdrawn += Json.num(c, "betAmountWithdrawn", 0);
        Map<String, Object> system = Json.map(bet.get("system"));
        return Json.obj("betSelections", selections, "amount", amount, "initialAmount", Json.num(bet, "initialAmount", 0),
                "identifier", Json.str(bet, "stakeId"), "date", Json.date(Json.lng(bet, "_placedAt", 0)),
                "odds", Json.num(bet, "odds", 1), "reference", bet.get("reference"),
                "isAvailableForCashOut", cashoutAvailable(bet),
                "endedBetInfo", ongoing ? null : Json.obj("winnings", Json.num(bet, "winnings", 0), "totalWinnings", Json.num(bet, "paidOut", 0)),
                "ongoingBetInfo", ongoing ? Json.obj("totalPossibleWinnings", Json.round2(potential + Json.num(bet, "paidOut", 0)),
                        "possibleWinnings", potential) : null,
                "betRegulatorInfo", null,
                "performedCashOutsInfo", Json.obj("cashOutStakeSummary", Json.obj("cashedOutStakeAmount", Json.round2(withdrawn),
                        "isAnyCashOutDone", !cashouts.isEmpty(), "isBetTotallyCashedOut", "cashedout".equals(Json.str(bet, "state"))),
                        "performedCashOutInfoList", cashouts),
                "currentCashOutInfo", null, "isMultipleBoostApplied", false, "multipleBoostInfo", null,
                "systemBetInfo", system.isEmpty() ? null : Json.obj("systemCode", system.get("systemCode"),
                        "reference", system.get("reference"), "name", system.get("name")),
                "isFreebet", Json.bool(bet, "isFreebet", false), "hasBoostedOdds", false);
    }

    // ---- cashout ----

    /** Current odds of the bet's undecided selections (won ones count as settled at 1), or -1 if it cannot be cashed out. */
    private double currentOddsFactor(Map<String, Object> bet) {
        double placed = 1, current = 1;
        for (Map<String, Object> s : Json.maps(bet.get("selections"))) {
            long selectionId = Json.lng(s, "selectionId", 0);
            int result = selectionResult(selectionId);
            Map<String, Object> selection = store.selections.get(selectionId);
            if (result == 2 || selection == null) return -1;
            if (result == 3) continue;
            placed *= Json.num(s, "odds", 1);
            current *= result == 1 ? 1.0 : Json.num(selection, "odds", 1);
        }
        return placed / current;
    }

    private boolean suspended(Map<String, Object> bet) {
        for (Map<String, Object> s : Json.maps(bet.get("selections"))) {
            Map<String, Object> selection = store.selections.get(Json.lng(s, "selectionId", 0));
            if (selection != null && store.selectionStatus(selection) == 2) return true;
        }
        return false;
    }

    boolean cashoutAvailable(Map<String, Object> bet) {
        return isOngoing(bet) && !Json.bool(bet, "isFreebet", false) && Json.map(bet.get("system")).isEmpty()
                && currentOddsFactor(bet) > 0 && Json.num(bet, "amount", 0) > 0;
    }

    /** Cashout value of the whole remaining stake, from the current odds. */
    double cashoutValue(Map<String, Object> bet) {
        double factor = currentOddsFactor(bet);
        if (factor <= 0) return 0;
        double amount = Json.num(bet, "amount", 0);
        double potential = amount * Json.num(bet, "odds", 1);
        return Json.round2(Math.min(potential, amount * factor * CASHOUT_MARGIN));
    }

    private int stateHash(Map<String, Object> bet) {
        return (Json.str(bet, "stakeId") + ":" + Json.num(bet, "amount", 0) + ":" + cashoutValue(bet) + ":" + suspended(bet)).hashCode();
    }

    private Map<String, Object> bet(long userId, long stakeId) {
        for (Map<String, Object> bet : store.bets) {
            if (Json.lng(bet, "stakeId", -1) == stakeId && Json.lng(bet, "userId", -2) == userId) return bet;
        }
        return null;
    }

    private MockResponse cashoutCheck(long userId, ApiServer.Req r) {
        long stakeId = Long.parseLong(r.q("stakeId"));
        Map<String, Object> bet = bet(userId, stakeId);
        if (bet == null) {
            return error(404, "No bet " + stakeId);
        }
        boolean live = Boolean.parseBoolean(r.q("isLive"));
        String stamp = stakeId + ":" + System.currentTimeMillis();
        bet.put("_checkedStamp", stamp);
        return ok(Json.obj("d", live ? 3 : 0, "ed", Base64.getEncoder().encodeToString(stamp.getBytes(StandardCharsets.UTF_8))));
    }

    private Map<String, Object> cashout(Map<String, Object> user, Map<String, Object> request) {
        long stakeId = Json.lng(request, "i", 0);
        Map<String, Object> bet = bet(Json.lng(user, "userId", 0), stakeId);
        if (bet == null || !isOngoing(bet) || !cashoutAvailable(bet)) {
            return Json.obj("r", 4, "dr", 0, "u", null);
        }
        if (suspended(bet)) {
            return Json.obj("r", 5, "dr", 0, "u", update(bet));
        }
        String ed = Json.str(request, "ed");
        String stamp = ed == null ? null : new String(Base64.getDecoder().decode(ed), StandardCharsets.UTF_8);
        if (stamp == null || !stamp.equals(Json.str(bet, "_checkedStamp"))) {
            return Json.obj("r", 1, "dr", 1, "u", null);
        }
        for (Map<String, Object> state : Json.maps(request.get("s"))) {
            if (Json.lng(state, "stakeId", -1) == stakeId && Json.integer(state, "cashOutStakeHash", 0) != stateHash(bet)) {
                return Json.obj("r", 3, "dr", 0, "u", update(bet));
            }
        }
        double amount = Json.num(bet, "amount", 0);
        boolean total = Json.bool(request, "t", true);
        double withdrawn = total ? amount : Json.num(request, "sa", 0);
        if (withdrawn <= 0 || withdrawn > amount + 0.0001) {
            return Json.obj("r", 1, "dr", 2, "u", update(bet));
        }
        double value = Json.round2(cashoutValue(bet) * withdrawn / amount);
        if (Math.abs(value - Json.num(request, "ca", -1)) > 0.01) {
            return Json.obj("r", 3, "dr", 0, "u", update(bet));
        }
        double after = Json.round2(amount - withdrawn);
        user.put("balance", Json.round2(Json.num(user, "balance", 0) + value));
        bet.put("amount", after);
        bet.put("paidOut", Json.round2(Json.num(bet, "paidOut", 0) + value));
        Json.list(bet.get("cashouts")).add(Json.obj("betAmountAfter", after, "betAmountBefore", amount,
                "betAmountWithdrawn", withdrawn, "cashOutAmount", value, "date", Json.date(System.currentTimeMillis()),
                "isTotalCashOut", after <= 0.0001, "reference", store.newId()));
        if (after <= 0.0001) {
            bet.put("state", "cashedout");
            bet.put("winnings", Json.num(bet, "paidOut", 0));
            bet.put("_settledAt", System.currentTimeMillis());
        }
        bet.remove("_checkedStamp");
        return Json.obj("r", 2, "dr", 0, "u", update(bet));
    }

    private Map<String, Object> update(Map<String, Object> bet) {
        double value = cashoutValue(bet);
        Map<String, Object> updated = Json.obj("csr", suspended(bet) ? 1 : 0, "ma", value,
                "mi", Json.round2(Math.min(value, Json.num(store.settings(), "minimumStakeAmount", 0.1))),
                "pa", value > 0, "s", suspended(bet),
                "pw", Json.round2(Json.num(bet, "amount", 0) * Json.num(bet, "odds", 1)), "st", Json.num(bet, "amount", 0));
        Map<String, Object> ucb = new LinkedHashMap<>();
        ucb.put(Json.str(bet, "stakeId"), updated);
        return Json.obj("ucb", ucb);
    }

    private Map<String, Object> cashouts(long userId) {
        List<Object> bets = new ArrayList<>();
        List<Object> states = new ArrayList<>();
        List<Object> scoreboards = new ArrayList<>();
        Set<Long> liveEvents = new HashSet<>();
        for (Map<String, Object> bet : store.bets) {
            if (Json.lng(bet, "userId", -1) != userId || !cashoutAvailable(bet)) continue;
            long stakeId = Json.lng(bet, "stakeId", 0);
            double value = cashoutValue(bet);
            boolean live = false;
            List<Object> details = new ArrayList<>();
            for (Map<String, Object> s : Json.maps(bet.get("selections"))) {
                Map<String, Object> selection = store.selections.get(Json.lng(s, "selectionId", 0));
                Map<String, Object> market = store.markets.get(Json.lng(selection, "_marketId", 0));
                Map<String, Object> event = store.events.get(Json.lng(s, "eventId", 0));
                Map<String, Object> competition = store.competitions.get(Json.integer(event, "competitionId", 0));
                boolean eventLive = store.isLive(event);
                live |= eventLive;
                if (eventLive) liveEvents.add(Json.lng(event, "id", 0));
                details.add(Json.obj("i", Json.lng(event, "id", 0), "mst", eventLive, "ppl", false, "pmi", null,
                        "odds", Json.num(s, "odds", 1), "handicap", 0.0,
                        "statusCode", store.isEnded(event) ? 9 : store.selectionStatus(selection) == 2 ? 3 : 2,
                        "selectionResources", Json.obj("selectionId", Json.lng(selection, "id", 0), "selectionLabel", selection.get("name"),
                                "marketLabel", market.get("name"), "eventLabel", event.get("name"),
                                "competitionLabel", competition.get("name"), "eventId", Json.lng(event, "id", 0),
                                "liveEventId", liveId(event), "eventStatus", store.isLive(event) ? 1 : 0,
                                "sport", sportJson(store.sports.get(Json.integer(competition, "_sportId", 0)))),
                        "d", Json.date(store.eventStart(event)), "hls", Json.bool(event, "hasLiveStreaming", false), "iefb", false));
            }
            double amount = Json.num(bet, "amount", 0);
            bets.add(Json.obj("p", false, "s", suspended(bet), "csr", suspended(bet) ? 1 : 0, "scsr", 0, "fmra", false,
                    "cal", false, "isCashOutAmountLimitedByPotentialWinning", value >= amount * Json.num(bet, "odds", 1),
                    "cco", value, "pa", true,
                    "mi", Json.round2(Math.min(value, Json.num(store.settings(), "minimumStakeAmount", 0.1))), "ma", value,
                    "d", !Json.maps(bet.get("cashouts")).isEmpty(), "c", false, "de", details, "ci", Json.str(bet, "stakeId"),
                    "id", stakeId, "isLive", live, "date", Json.date(Json.lng(bet, "_placedAt", 0)), "dateUk", null,
                    "reference", bet.get("reference"), "stake", amount, "initialStake", Json.num(bet, "initialAmount", 0),
                    "odds", Json.num(bet, "odds", 1), "potentialWinnings", Json.round2(amount * Json.num(bet, "odds", 1)),
                    "endedBetInfo", null, "ongoingBetInfo", Json.obj("totalPossibleWinnings", Json.round2(amount * Json.num(bet, "odds", 1)),
                            "possibleWinnings", Json.round2(amount * Json.num(bet, "odds", 1))),
                    "isMultipleBonusApplied", false));
            states.add(Json.obj("i", stakeId, "h", stateHash(bet)));
        }
        for (Long eventId : liveEvents) scoreboards.add(liveDataJson(store.events.get(eventId)));
        return Json.obj("cashOutBets", bets, "scoreboards", scoreboards, "cashOutStates", states);
    }
}
