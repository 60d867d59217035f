// Stand-in for the app's backend (the maker's server, which cannot be had): a small HTTP server on
// 127.0.0.1 that answers the app's paths with the {"api_code","api_message","api_data"} envelope.
package cn.pelvimex.ygkl.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The server. Paths are kept in one handler map, filled by the *Routes classes; a path pattern may
 * hold {name} segments, which the handler reads with {@link Req#var}. To add paths, write a
 * register(Backend) in a Routes class and call it from the constructor.
 * <p>
 * Tests: {@code Backend b = Backend.start(); b.baseUrl(); ... b.stop();}. Alone:
 * {@code java cn.pelvimex.ygkl.backend.Backend [port]} (default 8080), run from the project root.
 */
public class Backend {
    /** Answers one request. */
    public interface Handler {
        Reply handle(Req r) throws Exception;
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.segments = pattern.split("/");
            this.handler = handler;
        }

        /** Returns the path variables when the path matches, else null. */
        Map<String, String> match(String method, String[] path) {
            if (!this.method.equals(method) || path.length != segments.length) {
                return null;
            }
            Map<String, String> vars = new HashMap<>();
            for (int i = 0; i < path.length; i++) {
                String s = segments[i];
                if (s.startsWith("{") && s.endsWith("}")) {
                    vars.put(s.substring(1, s.length() - 1), decode(path[i]));
                } else if (!s.equals(path[i])) {
                    return null;
                }
            }
            return vars;
        }

        /** Percent-decodes one path segment ('+' stays '+'). */
        private static String decode(String segment) {
            try {
                return URLDecoder.decode(segment.replace("+", "%2B"), "UTF-8");
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                return segment;
            }
        }
    }

    private static volatile Backend current;

    private final Map<String, Route> exact = new HashMap<>();
    private final List<Route> patterns = new ArrayList<>();
    private final AtomicInteger requests = new AtomicInteger();
    private final AtomicInteger answering = new AtomicInteger();
    final Store store;
    final File dir;
    final Random random = new Random();
    private HttpServer server;
    private ExecutorService pool;
    private String baseUrl;

    private Backend() {
        dir = findDir();
        store = new Store(new File(dir, "data.json"));
        CommonRoutes.register(this);
        AccountRoutes.register(this);
        TravelRoutes.register(this);
        CouponRoutes.register(this);
        HotelRoutes.register(this);
        HomeRoutes.register(this);
        ProfileRoutes.register(this);
        PropertyTradeRoutes.register(this);
        CooperationRoutes.register(this);
        CoinRoutes.register(this);
        BankRoutes.register(this);
        JiafenRoutes.register(this);
        HotelNoteRoutes.register(this);
        LifeRoutes.register(this);
        ExperienceRoutes.register(this);
        FlashSaleRoutes.register(this);
        SunRoutes.register(this);
        TravelLiveRoutes.register(this);
        ShopRoutes.register(this);
        VipCardRoutes.register(this);
        PointsRoutes.register(this);
        StationRoutes.register(this);
        ActOrderRoutes.register(this);
        SojournRoutes.register(this);
        HotelOrderRoutes.register(this);
        GoodsRoutes.register(this);
    }

    public void get(String pattern, Handler h) {
        on("GET", pattern, h);
    }

    public void post(String pattern, Handler h) {
        on("POST", pattern, h);
    }

    public void on(String method, String pattern, Handler h) {
        Route route = new Route(method, pattern, h);
        if (pattern.contains("{")) {
            patterns.add(route);
        } else {
            exact.put(method + " " + pattern, route);
        }
    }

    /** Starts a fresh backend (seed data re-read, no state) on a free port. */
    public static Backend start() throws IOException {
        return start(0);
    }

    public static Backend start(int port) throws IOException {
        Backend b = new Backend();
        b.server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        b.server.createContext("/", b::serve);
        b.pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        });
        b.server.setExecutor(b.pool);
        b.server.start();
        b.baseUrl = "http://127.0.0.1:" + b.port() + "/";
        current = b;
        return b;
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
        if (current == this) {
            current = null;
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** "http://127.0.0.1:PORT/", ending with '/'. */
    public String baseUrl() {
        return baseUrl;
    }

    /** Requests answered so far. */
    public int requestCount() {
        return requests.get();
    }

    /** True while a request has come in and its reply is not yet sent. */
    public boolean answering() {
        return answering.get() > 0;
    }

    /** The last started backend; the static test helpers below read its state. */
    public static Backend current() {
        return current;
    }

    /** Last SMS code sent to the phone for "login". */
    public static String lastSmsCode(String phone) {
        return lastSmsCode(phone, "login");
    }

    public static String lastSmsCode(String phone, String templateType) {
        synchronized (current.store) {
            return current.store.smsCodes.get(phone + "|" + templateType);
        }
    }

    /** The phone's current picture code. */
    public static String pictureCode(String phone) {
        synchronized (current.store) {
            return current.store.pictureCodes.get(phone);
        }
    }

    /** Downloads counted by common/appDownload. */
    public static int downloads() {
        synchronized (current.store) {
            return current.store.downloads;
        }
    }

    /** A copy of a top-level list of the data as it is now (seed plus what the app changed). */
    public static JsonArray data(String name) {
        synchronized (current.store) {
            return current.store.list(name).deepCopy();
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        answering.incrementAndGet();
        try {
            answer(ex);
        } finally {
            answering.decrementAndGet();
        }
    }

    private void answer(HttpExchange ex) throws IOException {
        Reply reply;
        String path = ex.getRequestURI().getRawPath();
        while (path.startsWith("/")) {
            path = path.substring(1);
        }
        String query = ex.getRequestURI().getRawQuery();
        System.out.println("[backend] " + ex.getRequestMethod() + " " + path + (query == null ? "" : "?" + query));
        try {
            Req req = new Req(this, ex, path);
            reply = dispatch(req);
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.fail("500", "服务器错误: " + e);
            reply.status = 500;
        }
        requests.incrementAndGet();
        byte[] body = reply.bytes != null ? reply.bytes
                : Store.GSON.toJson(withImageUrls(reply.json)).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", reply.contentType);
        ex.sendResponseHeaders(reply.status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private Reply dispatch(Req req) throws Exception {
        String method = req.method();
        Route route = exact.get(method + " " + req.path());
        if (route != null) {
            synchronized (store) {
                return route.handler.handle(req);
            }
        }
        String[] parts = req.path().split("/");
        for (Route r : patterns) {
            Map<String, String> vars = r.match(method, parts);
            if (vars != null) {
                req.vars.putAll(vars);
                synchronized (store) {
                    return r.handler.handle(req);
                }
            }
        }
        return Reply.notFound("没有这个接口: " + method + " " + req.path());
    }

    /** Seed data names images as "img/x.png"; the app needs full URLs, so they get the base URL. */
    private JsonElement withImageUrls(JsonElement e) {
        if (e == null || e.isJsonNull()) {
            return e;
        }
        if (e.isJsonPrimitive()) {
            String s = e.getAsJsonPrimitive().isString() ? e.getAsString() : null;
            return s != null && s.startsWith("img/") ? new JsonPrimitive(baseUrl + s) : e;
        }
        if (e.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement item : e.getAsJsonArray()) {
                out.add(withImageUrls(item));
            }
            return out;
        }
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
            out.add(entry.getKey(), withImageUrls(entry.getValue()));
        }
        return out;
    }

    /** stubs/backend under the working dir (the project root), else the working dir, or -Dbackend.dir. */
    private static File findDir() {
        String given = System.getProperty("backend.dir");
        if (given != null) {
            return new File(given);
        }
        File inProject = new File("stubs/backend");
        return new File(inProject, "data.json").isFile() ? inProject : new File(".");
    }

    public static void main(String[] args) throws IOException {
        System.setProperty("java.awt.headless", "true");
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Backend b = start(port);
        System.out.println("[backend] listening on " + b.baseUrl() + " (data " + b.dir.getAbsolutePath() + ")");
    }
}
