/*
 * Stand-in for the app's API server and news server (not the real servers, which can't be had).
 * A small HTTP server on this machine that answers the endpoints the app's ApiService and NewsApi
 * call, in the BaseResponse envelope {code, message, data} (code 0 = ok, -5 = logged out). It
 * keeps users, their uploaded records and feedback in memory, reads its content (articles, news,
 * sounds, quizzes, ...) from stubs/apiserver/data.json, and computes the rest (login, sync,
 * quiz scores, weather, chat answers) from what it is sent. It is also the app's report server:
 * /report keeps each event of a posted batch. start() points the system properties api.base.url,
 * news.base.url and report.url, which the app's clients read, at it.
 */
package apiserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.function.BiFunction;

public final class ApiServer {
    private static final Gson GSON = new Gson();

    private final HttpServer server;
    private final JsonObject data;
    private final Map<String, BiFunction<Session, JsonObject, JsonElement>> routes = new HashMap<>();
    private final Map<String, JsonObject> usersByToken = new HashMap<>();
    private final Map<String, JsonObject> usersByDevice = new HashMap<>();
    private final Map<Long, List<JsonObject>> records = new HashMap<>();
    private final List<JsonObject> feedback = new ArrayList<>();
    private final List<JsonObject> reports = new ArrayList<>();
    private final Map<String, Semaphore> held = new ConcurrentHashMap<>();
    private long nextUserId = 1;
    private long nextSequence = 1;

    /** What one request carries besides its body: the caller's user and common params. */
    static final class Session {
        final JsonObject user;
        final JsonObject base;

        Session(JsonObject user, JsonObject base) {
            this.user = user;
            this.base = base;
        }
    }

    /** A refusal in the envelope, e.g. code -5 when the token is unknown. */
    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private ApiServer(int port, String dataFile) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        // Media addresses in the data set are written against {base}, this server's address.
        String text = new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8);
        data = JsonParser.parseString(text.replace("{base}", url())).getAsJsonObject();
        // Requests are answered each on its own thread, so one held (see hold) keeps no other waiting.
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", this::handle);
        server.createContext("/media/", Media::serve);
        Content.register(this);
        Users.register(this);
        Weather.register(this);
        route("/report", (s, req) -> {
            for (JsonElement e : array(req, "events")) reports.add(e.getAsJsonObject());
            return null;
        });
    }

    /**
     * Starts the server on port (0 picks a free one) with the data set in
     * stubs/apiserver/data.json (or the system property apiserver.data), and points the app at it.
     */
    public static ApiServer start(int port) throws IOException {
        ApiServer s = new ApiServer(port, System.getProperty("apiserver.data", "stubs/apiserver/data.json"));
        s.server.start();
        System.setProperty("api.base.url", s.url());
        System.setProperty("news.base.url", s.url());
        System.setProperty("report.url", s.url() + "/report");
        return s;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * Holds the answers to path (e.g. /api/sys/articlesList), each until a release(path) lets it
     * through, so a test sets the order in which the app's requests end; open(path) answers at once
     * again, the held answers too.
     */
    public void hold(String path) {
        held.put(path, new Semaphore(0));
    }

    public void release(String path) {
        held.get(path).release();
    }

    public void open(String path) {
        held.remove(path).release(Short.MAX_VALUE);
    }

    JsonObject data() {
        return data;
    }

    void route(String path, BiFunction<Session, JsonObject, JsonElement> handler) {
        routes.put(path, handler);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Semaphore gate = held.get(path);
        try {
            if (gate != null) gate.tryAcquire(30, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        JsonObject envelope = new JsonObject();
        int status = 200;
        BiFunction<Session, JsonObject, JsonElement> route = routes.get(path);
        if (route == null || !"POST".equals(exchange.getRequestMethod())) {
            status = 404;
            envelope.addProperty("code", 404);
            envelope.addProperty("message", "no such endpoint: " + path);
        } else {
            try {
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                JsonElement parsed = body.isEmpty() ? new JsonObject() : JsonParser.parseString(body);
                // A report batch is a JSON array of events.
                JsonObject req = parsed.isJsonArray() ? obj("events", parsed) : parsed.getAsJsonObject();
                JsonElement result;
                synchronized (this) {
                    result = route.apply(session(exchange), req);
                }
                envelope.addProperty("code", 0);
                envelope.addProperty("message", "ok");
                envelope.add("data", result == null ? JsonNull.INSTANCE : result);
            } catch (ApiError e) {
                envelope.addProperty("code", e.code);
                envelope.addProperty("message", e.getMessage());
            } catch (RuntimeException e) {
                envelope.addProperty("code", 400);
                envelope.addProperty("message", "bad request: " + e);
            }
        }
        byte[] out = GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json;charset=utf-8");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private Session session(HttpExchange exchange) {
        String baseHeader = exchange.getRequestHeaders().getFirst("base");
        JsonObject base = new JsonObject();
        if (baseHeader != null && !baseHeader.isEmpty()) {
            try {
                base = JsonParser.parseString(baseHeader).getAsJsonObject();
            } catch (RuntimeException ignored) {
                // a base header that is not JSON counts as none
            }
        }
        String token = exchange.getRequestHeaders().getFirst("token");
        return new Session(token == null ? null : usersByToken.get(token), base);
    }

    // ---- users, shared by the routes ----

    JsonObject requireUser(Session s) {
        if (s.user == null) throw new ApiError(-5, "not logged in");
        return s.user;
    }

    /** Logs a device in: the same device_id gets the same user back, with a fresh token. */
    JsonObject login(Session s, int accountType, String accountId) {
        String key = accountId != null ? "account:" + accountId : "device:" + str(s.base, "device_id", UUID.randomUUID().toString());
        long now = System.currentTimeMillis() / 1000;
        JsonObject user = usersByDevice.get(key);
        boolean isNew = user == null;
        if (isNew) {
            user = new JsonObject();
            user.addProperty("id", nextUserId++);
            user.addProperty("account_type", accountType);
            user.addProperty("user_type", 0);
            user.addProperty("join_time", now);
            user.addProperty("update_fcm_token", 1);
            JsonObject power = new JsonObject();
            power.addProperty("subscription_status", 0);
            power.addProperty("is_vip", 0);
            power.addProperty("vip_expire_time", 0);
            power.addProperty("vip_left_second", 0);
            power.addProperty("life_time_flag", 0);
            power.addProperty("item_id", "");
            user.add("power", power);
            usersByDevice.put(key, user);
        }
        user.addProperty("last_time", now);
        user.addProperty("is_new_user", isNew ? 1 : 0);
        if (user.has("token")) usersByToken.remove(user.get("token").getAsString());
        String token = UUID.randomUUID().toString().replace("-", "");
        user.addProperty("token", token);
        usersByToken.put(token, user);
        return user;
    }

    void logout(JsonObject user) {
        usersByToken.remove(user.get("token").getAsString());
        user.remove("token");
    }

    List<JsonObject> records(JsonObject user) {
        return records.computeIfAbsent(user.get("id").getAsLong(), k -> new ArrayList<>());
    }

    long nextSequence() {
        return nextSequence++;
    }

    void addFeedback(JsonObject user, String kind, JsonObject req) {
        JsonObject f = req.deepCopy();
        f.addProperty("kind", kind);
        if (user != null) f.addProperty("user_id", user.get("id").getAsLong());
        feedback.add(f);
    }

    /** Report events received so far. */
    public synchronized List<JsonObject> reports() {
        return new ArrayList<>(reports);
    }

    /** Feedback received so far, as the server would keep it. */
    public synchronized List<JsonObject> feedback() {
        return new ArrayList<>(feedback);
    }

    // ---- small JSON helpers ----

    static String str(JsonObject o, String key, String fallback) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? fallback : e.getAsString();
    }

    static long num(JsonObject o, String key, long fallback) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? fallback : e.getAsLong();
    }

    static JsonObject obj(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    static JsonArray array(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? new JsonArray() : e.getAsJsonArray();
    }

    /** The items of a data-set list whose field equals value. */
    static JsonArray where(JsonArray list, String field, long value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list) {
            if (num(e.getAsJsonObject(), field, Long.MIN_VALUE) == value) out.add(e);
        }
        return out;
    }

    static JsonObject byId(JsonArray list, long id) {
        JsonArray found = where(list, "id", id);
        if (found.size() == 0) throw new ApiError(404, "not found: " + id);
        return found.get(0).getAsJsonObject();
    }

    static String lower(String s) {
        return s == null ? "" : s.toLowerCase(Locale.ROOT);
    }
}
