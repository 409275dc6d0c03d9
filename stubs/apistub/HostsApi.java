/*
 * Part of the API replacement (stand-in for the app's API server, which cannot be had here):
 * the other hosts the app fetches from — the maintenance JSON, the server-state file, the A/B
 * test host, the analytics and push hosts, and the few media and web pages the app opens.
 */
package apistub;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.mockwebserver.MockResponse;

import static apistub.ApiServer.error;
import static apistub.ApiServer.ok;

final class HostsApi {
    private final Store store;

    HostsApi(Store store) {
        this.store = store;
    }

    MockResponse handle(ApiServer.Req r) {
        if (r.method.equals("GET") && r.path.endsWith("state.json")) {
            boolean serverState = r.q("sv") != null || !r.host.equalsIgnoreCase("maintenance");
            Map<String, Object> state = Json.map(store.seed.get(serverState ? "serverState" : "maintenance"));
            if (serverState) {
                return ok(Json.obj("platformAvailable", Json.bool(state, "platformAvailable", true),
                        "deployState", Json.integer(state, "deployState", 0)));
            }
            return ok(Json.obj("status", Json.str(state, "status"), "url_android", Json.str(state, "url_android")));
        }
        if (r.method.equals("POST") && r.host.equalsIgnoreCase("abtest")) return ok(abTests(Json.map(r.json())));
        if (r.is("POST", "v1/analytics/events/list")) {
            List<Map<String, Object>> events = Json.maps(r.json());
            for (Map<String, Object> event : events) {
                if (Json.str(event, "name") == null || Json.str(event, "device_uuid") == null) {
                    return error(400, "Each event needs a name and a device_uuid");
                }
            }
            store.analyticsEvents.addAll(events);
            return ok(Json.obj("received", events.size(), "total", store.analyticsEvents.size(), "version", r.q("version")));
        }
        if (r.is("GET", "v1/analytics/events/list")) return ok(byDevice(store.analyticsEvents, r.q("device_uuid")));
        if (r.is("POST", "register") && r.host.equalsIgnoreCase("push")) {
            // The registration server: each install (its instance id) gets one token of its own.
            Map<String, Object> install = Json.map(r.json());
            String id = Json.str(install, "id");
            if (id == null || Json.str(install, "sender") == null) return error(400, "id and sender are required");
            String token = store.pushRegistrations.computeIfAbsent(id, k -> k + ":" + UUID.randomUUID().toString().replace("-", ""));
            return ok(Json.obj("token", token));
        }
        if (r.is("POST", "tokens")) {
            Map<String, Object> token = Json.map(r.json());
            if (Json.str(token, "token") == null || Json.str(token, "device_uuid") == null) {
                return error(400, "token and device_uuid are required");
            }
            store.pushTokens.add(token);
            int count = byDevice(store.pushTokens, Json.str(token, "device_uuid")).size();
            return ok(Json.obj("status", count == 1 ? "registered" : "updated", "registrations", count));
        }
        if (r.is("GET", "tokens")) return ok(byDevice(store.pushTokens, r.q("device_uuid")));
        if (r.is("POST", "activation/rest/v0/activate") && r.host.equalsIgnoreCase("licence")) {
            Map<String, Object> request = Json.map(r.json());
            String applicationId = Json.str(request, "applicationId");
            String licence = Json.str(request, "licence");
            int attempts = store.licenceAttempts.getOrDefault(applicationId, 0) + 1;
            store.licenceAttempts.put(applicationId, attempts);
            String reason = licence == null || licence.trim().isEmpty() ? "no licence"
                    : "licence not recognised for " + applicationId;
            return ApiServer.status(403, Json.obj("activated", false, "status", "REFUSED", "reason", reason, "attempts", attempts));
        }
        if (r.method.equals("GET") && r.path.startsWith("casino/") && r.path.endsWith(".js")) {
            String code = r.path.substring("casino/".length(), r.path.length() - 3).replaceAll("[^A-Za-z0-9_-]", "");
            // The game shows its name, then ends by going to an "afterGame" page, as the app's game screen expects.
            return new MockResponse().setHeader("Content-Type", "application/javascript")
                    .setBody("var CasinoStartGame = {\n"
                            + "  Init: function () {},\n"
                            + "  StartGame: function (cfg, divId) {\n"
                            + "    var div = document.getElementById(divId) || document.body;\n"
                            + "    div.innerText = 'Game " + code + "';\n"
                            + "    setTimeout(function () { window.location.href = '" + r.root() + "web/casino/afterGame?game=" + code + "'; }, 2000);\n"
                            + "  }\n};\n");
        }
        if (r.method.equals("GET") && r.host.equals("ip") && r.path.isEmpty()) {
            // The server only listens on the loopback address, so that is where every client comes from.
            return ok(Json.obj("ip", "127.0.0.1"));
        }
        if (r.method.equals("GET") && r.host.equals("streaming") && r.path.matches("events/\\d+/stream")) {
            return imgStream(r, r.url.pathSegments().get(2));
        }
        if (r.method.equals("GET") && r.host.equals("media") && r.path.matches("streams/\\d+/index.m3u8")) {
            // A live media playlist without segments yet; its sequence counts the minutes since kick-off.
            Map<String, Object> event = store.events.get(Long.parseLong(r.path.split("/")[1]) - 100000);
            if (event == null || !store.isLive(event) || !Json.bool(event, "hasLiveStreaming", false)) {
                return error(404, "No stream");
            }
            long minutes = (System.currentTimeMillis() - store.eventStart(event)) / 60_000L;
            return new MockResponse().setHeader("Content-Type", "application/vnd.apple.mpegurl")
                    .setBody("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:10\n#EXT-X-MEDIA-SEQUENCE:" + minutes + "\n");
        }
        if (r.method.equals("GET") && r.host.equals("web") && r.path.equals("casino/afterGame")) {
            return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
                    .setBody("<html><body><p>End of " + String.valueOf(r.q("game")).replaceAll("[^A-Za-z0-9_-]", "") + "</p></body></html>");
        }
        if (r.method.equals("GET") && r.path.startsWith("CasinoMobile/") && r.path.endsWith("_thumb.jpg")) {
            String code = r.path.substring(r.path.lastIndexOf('/') + 1, r.path.length() - "_thumb.jpg".length());
            return new MockResponse().setHeader("Content-Type", "image/png").setBody(thumbnail(code));
        }
        return null;
    }

    /**
     * The streaming provider's host: the stream URL of an event that is live and streamed, for a
     * request signed with HMAC-MD5("externalId:operatorId:timestamp") under the operator's key.
     */
    private MockResponse imgStream(ApiServer.Req r, String externalId) {
        Map<String, Object> streaming = Json.map(store.seed.get("streaming"));
        String operatorId = r.q("operatorId");
        String timestamp = r.q("timestamp");
        String auth = r.q("auth");
        if (!Json.str(streaming, "operatorId").equals(operatorId) || timestamp == null || auth == null
                || !auth.equalsIgnoreCase(hmacMd5(Json.str(streaming, "key"), externalId + ":" + operatorId + ":" + timestamp))) {
            return ApiServer.status(403, Json.obj("error", "Bad signature"));
        }
        Map<String, Object> event = store.events.get(Long.parseLong(externalId) - 100000);
        if (event == null || !store.isLive(event) || !Json.bool(event, "hasLiveStreaming", false)) {
            return error(404, "No stream for " + externalId);
        }
        return ok(Json.obj("hlsUrl", r.root() + "media/streams/" + externalId + "/index.m3u8"));
    }

    static String hmacMd5(String key, String text) {
        try {
            javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacMD5");
            mac.init(new javax.crypto.spec.SecretKeySpec(key.getBytes(java.nio.charset.StandardCharsets.UTF_8), "HmacMD5"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(text.getBytes(java.nio.charset.StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A small PNG in a colour drawn from the game code. */
    private static okio.Buffer thumbnail(String code) {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB);
        int rgb = 0x404040 | (code.hashCode() & 0xbfbfbf);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 64; y++) image.setRGB(x, y, rgb);
        }
        okio.Buffer buffer = new okio.Buffer();
        try {
            javax.imageio.ImageIO.write(image, "png", buffer.outputStream());
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return buffer;
    }

    private static List<Object> byDevice(List<Map<String, Object>> items, String deviceUuid) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> item : items) {
            if (deviceUuid == null || deviceUuid.equals(Json.str(item, "device_uuid"))) out.add(item);
        }
        return out;
    }

    /**
     * Each known test gives the experience the request already carries when it is one of its own,
     * else the one this device got before, else one picked from the device id (and remembered).
     * Unknown tests get no experience.
     */
    private List<Object> abTests(Map<String, Object> config) {
        String deviceId = Json.str(config, "device_uuid");
        List<Object> out = new ArrayList<>();
        Map<String, Object> known = Json.map(store.seed.get("abTests"));
        for (Map<String, Object> asked : Json.maps(config.get("experiences"))) {
            String name = Json.str(asked, "name");
            List<Object> experiences = Json.list(known.get(name));
            String experience = null;
            if (!experiences.isEmpty()) {
                String key = deviceId + ":" + name;
                String requested = Json.str(asked, "experience");
                if (requested != null && experiences.contains(requested)) {
                    experience = requested;
                } else if (store.abAssignments.containsKey(key)) {
                    experience = store.abAssignments.get(key);
                } else {
                    experience = String.valueOf(experiences.get(Math.floorMod(key.hashCode(), experiences.size())));
                }
                store.abAssignments.put(key, experience);
            }
            out.add(Json.obj("name", name, "experience", experience));
        }
        return out;
    }
}
