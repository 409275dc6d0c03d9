/*
 * Part of the API replacement (stand-in for the app's API server, which cannot be had here):
 * the server's state. It starts from stubs/apistub/seed.json and then changes with each request:
 * sessions, users and their balances, events with markets and selections, bets, documents,
 * missions, messages, casino sessions and live-agent chats.
 */
package apistub;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class Store {
    static final String SEED_PATH = "stubs/apistub/seed.json";

    final Map<String, Object> seed;
    final long startedAt = System.currentTimeMillis();
    /** token -> user id, or 0 for an anonymous (public) token. */
    final Map<String, Long> tokens = new LinkedHashMap<>();
    final Map<Long, Map<String, Object>> users = new LinkedHashMap<>();
    final Map<Integer, Map<String, Object>> sports = new LinkedHashMap<>();
    final Map<Integer, Map<String, Object>> competitions = new LinkedHashMap<>();
    final Map<Long, Map<String, Object>> events = new LinkedHashMap<>();
    /** selection id -> selection; each selection knows its "_marketId" and "_eventId". */
    final Map<Long, Map<String, Object>> selections = new LinkedHashMap<>();
    final Map<Long, Map<String, Object>> markets = new LinkedHashMap<>();
    final List<Map<String, Object>> bets = new ArrayList<>();
    final List<Map<String, Object>> analyticsEvents = new ArrayList<>();
    final List<Map<String, Object>> pushTokens = new ArrayList<>();
    /** install (instance) id -> the push token issued to it. */
    final Map<String, String> pushRegistrations = new LinkedHashMap<>();
    final Map<String, String> abAssignments = new LinkedHashMap<>();
    final Map<String, Integer> licenceAttempts = new LinkedHashMap<>();
    /** Mails the server "sent" (password reset links), for tests to read. */
    final List<Map<String, Object>> mails = new ArrayList<>();
    final Map<String, Map<String, Object>> chats = new LinkedHashMap<>();
    long nextId = 900000;

    Store(String seedPath) {
        String text;
        try {
            text = new String(Files.readAllBytes(new File(seedPath).toPath()), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalStateException("API replacement: cannot read its seed data " + seedPath, e);
        }
        seed = Json.map(Json.parse(text));
        for (Map<String, Object> user : Json.maps(seed.get("users"))) {
            Map<String, Object> copy = new LinkedHashMap<>(user);
            copy.put("documents", new ArrayList<>(Json.maps(user.get("documents"))));
            copy.put("missions", copyAll(user.get("missions")));
            copy.put("messages", copyAll(user.get("messages")));
            copy.put("bonuses", copyAll(user.get("bonuses")));
            copy.put("newsletter", copyAll(user.get("newsletter")));
            copy.put("lastPlayed", new ArrayList<>(Json.list(user.get("lastPlayed"))));
            copy.put("deposits", (int) Json.num(user, "deposits", 0));
            users.put(Json.lng(user, "userId", 0), copy);
        }
        for (Map<String, Object> sport : Json.maps(seed.get("sports"))) {
            int sportId = Json.integer(sport, "id", 0);
            sports.put(sportId, sport);
            for (Map<String, Object> competition : Json.maps(sport.get("competitions"))) {
                competition.put("_sportId", sportId);
                competitions.put(Json.integer(competition, "id", 0), competition);
            }
        }
        for (Map<String, Object> event : Json.maps(seed.get("events"))) {
            long eventId = Json.lng(event, "id", 0);
            events.put(eventId, event);
            for (Map<String, Object> market : Json.maps(event.get("markets"))) {
                long marketId = Json.lng(market, "id", 0);
                market.put("_eventId", eventId);
                markets.put(marketId, market);
                for (Map<String, Object> selection : Json.maps(market.get("selections"))) {
                    selection.put("_marketId", marketId);
                    selection.put("_eventId", eventId);
                    selections.put(Json.lng(selection, "id", 0), selection);
                }
            }
        }
    }

    private static List<Map<String, Object>> copyAll(Object list) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : Json.maps(list)) {
            out.add(new LinkedHashMap<>(m));
        }
        return out;
    }

    synchronized long newId() {
        return ++nextId;
    }

    synchronized String newToken(String kind, long userId) {
        String token = kind + "-" + UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, userId);
        return token;
    }

    Map<String, Object> findUser(String login) {
        if (login == null) {
            return null;
        }
        for (Map<String, Object> user : users.values()) {
            if (login.equalsIgnoreCase(Json.str(user, "username")) || login.equalsIgnoreCase(Json.str(user, "email"))) {
                return user;
            }
        }
        return null;
    }

    Map<String, Object> settings() {
        return Json.map(seed.get("betSettings"));
    }

    /** Event start time: the seed gives it in minutes from the server's start (negative = running). */
    long eventStart(Map<String, Object> event) {
        return startedAt + (long) (Json.num(event, "startsInMinutes", 60) * 60_000L);
    }

    boolean isLive(Map<String, Object> event) {
        return eventStart(event) <= System.currentTimeMillis() && !isEnded(event);
    }

    boolean isEnded(Map<String, Object> event) {
        return Json.bool(event, "ended", false)
                || eventStart(event) + (long) (Json.num(event, "durationMinutes", 105) * 60_000L) <= System.currentTimeMillis();
    }

    /** 1 valid, 2 suspended, 3 ended: the codes BetStatus reads. */
    int selectionStatus(Map<String, Object> selection) {
        Map<String, Object> event = events.get(Json.lng(selection, "_eventId", 0));
        Map<String, Object> market = markets.get(Json.lng(selection, "_marketId", 0));
        if (event == null || isEnded(event) || Json.bool(market, "settled", false)) {
            return 3;
        }
        if (Json.bool(market, "suspended", false) || Json.bool(selection, "suspended", false)) {
            return 2;
        }
        return 1;
    }
}
