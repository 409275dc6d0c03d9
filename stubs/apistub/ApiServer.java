/*
 * Stand-in for the app's API server, which cannot be had here: a small working replacement that
 * listens on 127.0.0.1 (port 18080 unless told otherwise) and serves the endpoints that the app's
 * Retrofit interfaces call, plus the other hosts the code fetches from (maintenance JSON,
 * server-state file, A/B test, analytics, push and the live-agent chat). Every host of the app is
 * a path prefix on this one server ("/api/", "/sport/", "/sportcdn/" ...): the first path segment
 * names the host and the rest is the endpoint. It keeps real state, seeded from
 * stubs/apistub/seed.json, and computes each answer. The HTTP work is done by OkHttp's
 * MockWebServer with a Dispatcher.
 *
 * Start it: ApiServer.start() / ApiServer.start(port), stop with stop(); or run
 * `java apistub.ApiServer [port]` (main class on the test class path).
 */
package apistub;

import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public final class ApiServer {
    public static final int DEFAULT_PORT = 18080;

    private static ApiServer running;
    /** Held so that its level stays set: MockWebServer logs every request at INFO. */
    private static final java.util.logging.Logger SERVER_LOG = java.util.logging.Logger.getLogger(MockWebServer.class.getName());

    /** JVM-wide: the stop action of the server that owns the port, whichever class loader started it. */
    private static final String CONTROL_KEY = "apistub.control";

    private final MockWebServer server = new MockWebServer();
    private Runnable control;
    private Store store;
    private AccountApi account;
    private SportApi sport;
    private CasinoApi casino;
    private HostsApi hosts;
    private ChatApi chat;
    private WebApi web;

    private ApiServer(String seedPath) {
        load(seedPath);
    }

    private synchronized void load(String seedPath) {
        Store previous = store;
        store = new Store(seedPath);
        if (previous != null) {
            // Sessions outlive a reset, so a call still in flight from an earlier test gets no 401.
            store.tokens.putAll(previous.tokens);
        }
        account = new AccountApi(store);
        sport = new SportApi(store);
        casino = new CasinoApi(store);
        hosts = new HostsApi(store);
        chat = new ChatApi(store);
        web = new WebApi(store);
    }

    /** Starts the data again from the seed (for tests that need the seeded balances); issued tokens stay valid. */
    public static synchronized void reset() {
        if (running != null && System.getProperties().get(CONTROL_KEY) == running.control) {
            running.load(Store.SEED_PATH);
        }
    }

    /** Starts the replacement on 127.0.0.1:18080, or returns the one already running. */
    public static synchronized ApiServer start() throws IOException {
        return start(DEFAULT_PORT);
    }

    /**
     * Robolectric loads these classes once per sandbox class loader, so a JVM can hold several
     * copies: the one started last owns the port, and a copy whose server was stopped by another
     * starts its own again.
     */
    public static synchronized ApiServer start(int port) throws IOException {
        Object control = System.getProperties().get(CONTROL_KEY);
        if (running != null && control == running.control) {
            return running;
        }
        running = null;
        if (control instanceof Runnable) {
            ((Runnable) control).run();
        }
        SERVER_LOG.setLevel(java.util.logging.Level.WARNING);
        ApiServer apiServer = new ApiServer(Store.SEED_PATH);
        apiServer.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return apiServer.handle(request);
            }
        });
        apiServer.server.start(InetAddress.getByName("127.0.0.1"), port);
        apiServer.control = () -> {
            try {
                apiServer.server.shutdown();
            } catch (IOException ignored) {
                // already down
            }
        };
        System.getProperties().put(CONTROL_KEY, apiServer.control);
        running = apiServer;
        return apiServer;
    }

    public static synchronized void stop() throws IOException {
        Object control = System.getProperties().remove(CONTROL_KEY);
        if (control instanceof Runnable) {
            ((Runnable) control).run();
        }
        running = null;
    }

    /** The root URL, e.g. http://127.0.0.1:18080/ . */
    public String url() {
        return "http://127.0.0.1:" + server.getPort() + "/";
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        ApiServer apiServer = start(port);
        System.out.println("API replacement listening on " + apiServer.url());
        Thread.currentThread().join();
    }

    synchronized MockResponse handle(RecordedRequest recorded) {
        Req req = new Req(recorded);
        try {
            if (req.badToken) {
                return error(401, "Invalid token");
            }
            sport.settleEndedBets();
            MockResponse response = hosts.handle(req);
            if (response == null) response = web.handle(req);
            if (response == null) response = chat.handle(req);
            if (response == null) response = account.handle(req);
            if (response == null) response = sport.handle(req);
            if (response == null) response = casino.handle(req);
            return response != null ? response : error(404, "No endpoint " + req.method + " " + req.path);
        } catch (RuntimeException e) {
            return error(500, String.valueOf(e));
        }
    }

    /** One request, as the handlers read it. */
    final class Req {
        final String method;
        /** The host prefix (first path segment), e.g. "api". */
        final String host;
        /** The endpoint path after the host prefix, without the query, e.g. "login/v3/login". */
        final String path;
        final HttpUrl url;
        final RecordedRequest raw;
        final String body;
        final String token;
        final Map<String, Object> user;
        final boolean badToken;

        Req(RecordedRequest raw) {
            this.raw = raw;
            this.method = raw.getMethod();
            this.url = raw.getRequestUrl();
            List<String> segments = new ArrayList<>(url.pathSegments());
            this.host = segments.isEmpty() ? "" : segments.remove(0);
            StringBuilder rest = new StringBuilder();
            for (String s : segments) {
                if (rest.length() > 0) rest.append('/');
                rest.append(s);
            }
            String p = rest.toString();
            this.path = p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
            String contentType = raw.getHeader("Content-Type");
            this.body = contentType != null && contentType.startsWith("multipart/") ? "" : raw.getBody().clone().readUtf8();
            // The web views send the user token as "token"; the cashier pages, loaded without headers, carry it in their URL.
            String header = raw.getHeader("X-CLIENT") != null ? raw.getHeader("X-CLIENT") : raw.getHeader("token");
            this.token = tokenOf(header == null && host.equals("web") ? url.queryParameter("token") : header);
            Long userId = token == null ? null : store.tokens.get(token);
            this.badToken = token != null && userId == null;
            this.user = userId == null || userId == 0 ? null : store.users.get(userId);
        }

        /** The user token travels as the LoginToken JSON ({"auth":..,"context":..}); the public one as is. */
        private String tokenOf(String header) {
            if (header == null || header.isEmpty()) {
                return null;
            }
            if (header.trim().startsWith("{")) {
                return Json.str(Json.map(Json.parse(header)), "auth");
            }
            return header;
        }

        boolean is(String m, String p) {
            return method.equalsIgnoreCase(m) && path.equalsIgnoreCase(p);
        }

        String q(String name) {
            return url.queryParameter(name);
        }

        /** All values of a query parameter, also splitting "1,2" and "1&name=2" forms. */
        List<String> qs(String name) {
            List<String> out = new ArrayList<>();
            for (String v : url.queryParameterValues(name)) {
                if (v == null) continue;
                for (String part : v.split("&" + java.util.regex.Pattern.quote(name) + "=|,")) {
                    if (!part.trim().isEmpty()) out.add(part.trim());
                }
            }
            return out;
        }

        Object json() {
            return Json.parse(body);
        }

        /** The root of this server as the client reached it, e.g. http://127.0.0.1:18080/ . */
        String root() {
            String hostHeader = raw.getHeader("Host");
            return hostHeader != null ? "http://" + hostHeader + "/" : url.newBuilder().encodedPath("/").query(null).build().toString();
        }
    }

    static MockResponse ok(Object value) {
        return new MockResponse().setResponseCode(200)
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(Json.write(value));
    }

    static MockResponse status(int code, Object value) {
        return ok(value).setResponseCode(code);
    }

    static MockResponse error(int code, String message) {
        return status(code, Json.obj("status", code == 401 ? "Unauthorized" : "Error", "message", message));
    }

    static MockResponse noContent() {
        return new MockResponse().setResponseCode(204);
    }

    static List<Object> none() {
        return Collections.emptyList();
    }
}
