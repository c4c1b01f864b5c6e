package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;

/**
 * Stand-in for the shop's back-end, which can't be had here: a small HTTP server on 127.0.0.1 at a
 * free port. It serves the retail API under /pos/ ({@code response_code}/{@code message}/{@code
 * response}) and the price-list API under /public/index/ ({@code status}/{@code info}/{@code data}),
 * keeps its state in memory, seeded from the data files stubs/server/*.json, and computes every answer from that
 * state. {@link #start()} points RetrofitManager at it through the system properties retail.api.url
 * and price.api.url. Each area's endpoints are registered by a class of their own beside this one.
 */
public class ShopServer {
    /** One request: its method, path variables, query and form fields, and the signed-in user. */
    public static final class Call {
        public String method;
        public String path;
        public String query;
        public final Map<String, String> vars = new LinkedHashMap<>();
        public final Map<String, String> params = new LinkedHashMap<>();
        public JsonObject user;

        public String get(String key) {
            String v = params.get(key);
            return v == null ? vars.get(key) : v;
        }

        public int getInt(String key) {
            String v = get(key);
            return v == null || v.isEmpty() ? 0 : (int) Double.parseDouble(v);
        }

        /** The signed-in user's store; 0, which no store has, for a user whose company is not verified yet. */
        public int storeId() {
            return user.has("storeId") ? user.get("storeId").getAsInt() : 0;
        }
    }

    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    /** Thrown by a handler to answer with a bare HTTP status, e.g. 401. */
    public static final class Status extends RuntimeException {
        final int code;

        public Status(int code) {
            super("HTTP " + code);
            this.code = code;
        }
    }

    private static ShopServer running;

    public final JsonObject data;
    /** Every request's method and path, in the order they came, for the tests to read. */
    public final List<String> calls = new java.util.concurrent.CopyOnWriteArrayList<>();
    private final HttpServer http;
    private final List<Object[]> routes = new ArrayList<>();
    private final List<String> unauthenticated = new ArrayList<>();

    public static synchronized ShopServer start() throws IOException {
        if (running == null) {
            running = new ShopServer();
            String base = "http://127.0.0.1:" + running.port();
            System.setProperty("retail.api.url", base + "/pos/");
            System.setProperty("price.api.url", base + "/public/index/");
        }
        return running;
    }

    ShopServer() throws IOException {
        data = new JsonObject();
        try (DirectoryStream<Path> files = Files.newDirectoryStream(Paths.get("stubs/server"), "*.json")) {
            for (Path file : files) {
                JsonObject part = JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : part.entrySet()) {
                    if (e.getValue().isJsonArray()) list(e.getKey()).addAll(e.getValue().getAsJsonArray());
                    else data.add(e.getKey(), e.getValue());
                }
            }
        }
        Account.register(this);
        Start.register(this);
        Members.register(this);
        Goods.register(this);
        Price.register(this);
        Cashier.register(this);
        Manage.register(this);
        BackOffice.register(this);
        Bill.register(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Registers a handler; pattern is the path after the base, with {name} for a variable (a segment may start with a literal, as item-attr-{id}). */
    public void route(String method, String pattern, Handler handler) {
        routes.add(new Object[]{method, pattern.split("/"), handler});
    }

    /** Paths that go without a token, as RetrofitManager sends them; one ending in / opens every path under it (images the app loads by URL). */
    public void open(String pattern) {
        unauthenticated.add(pattern);
    }

    // ---- answers -----------------------------------------------------------------------------

    public static JsonObject ok(String message, Object response) {
        JsonObject o = new JsonObject();
        o.addProperty("response_code", 1);
        o.addProperty("message", message);
        o.add("response", new Gson().toJsonTree(response));
        return o;
    }

    public static JsonObject fail(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("response_code", 0);
        o.addProperty("message", message);
        return o;
    }

    public static JsonObject priceOk(String info, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", 1);
        o.addProperty("info", info);
        o.add("data", new Gson().toJsonTree(data));
        return o;
    }

    /** One page (counted from 1) of the rows, perPage each. */
    static <T> List<T> page(List<T> rows, int page, int perPage) {
        int from = Math.min(rows.size(), (Math.max(page, 1) - 1) * perPage);
        return rows.subList(from, Math.min(rows.size(), from + perPage));
    }

    /** A field as text, or `otherwise` when it is missing or null. */
    static String text(JsonObject o, String key, String otherwise) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : otherwise;
    }

    /** A QR code of the text as a PNG image, which a handler answers to be sent as it is. */
    static byte[] qrcode(String text) throws Exception {
        BitMatrix bits = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        BufferedImage image = new BufferedImage(bits.getWidth(), bits.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < bits.getWidth(); x++) {
            for (int y = 0; y < bits.getHeight(); y++) image.setRGB(x, y, bits.get(x, y) ? 0x000000 : 0xffffff);
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }

    public static JsonObject priceFail(String info) {
        JsonObject o = new JsonObject();
        o.addProperty("status", 0);
        o.addProperty("info", info);
        return o;
    }

    /** What a disabled account's requests get: the session check's IsOk:false body. */
    private static JsonObject disabled() {
        JsonObject o = new JsonObject();
        o.addProperty("IsOk", false);
        o.addProperty("Error", "账号已停用");
        return o;
    }

    // ---- state helpers -----------------------------------------------------------------------

    public JsonArray list(String name) {
        if (!data.has(name)) data.add(name, new JsonArray());
        return data.getAsJsonArray(name);
    }

    public JsonObject find(String name, String key, Object value) {
        for (JsonElement e : list(name)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && o.get(key).getAsString().equals(String.valueOf(value))) return o;
        }
        return null;
    }

    public int nextId(String name) {
        int max = 0;
        for (JsonElement e : list(name)) max = Math.max(max, e.getAsJsonObject().get("id").getAsInt());
        return max + 1;
    }

    // ---- dispatch ----------------------------------------------------------------------------

    private void serve(HttpExchange ex) throws IOException {
        int status = 200;
        String kind = "application/json; charset=utf-8";
        byte[] out;
        try {
            Call call = new Call();
            call.method = ex.getRequestMethod();
            String full = ex.getRequestURI().getRawPath();
            String base = full.startsWith("/pos/") ? "/pos/" : full.startsWith("/public/index/") ? "/public/index/" : "/";
            call.path = full.substring(base.length());
            call.query = ex.getRequestURI().getRawQuery();
            calls.add(call.method + " " + call.path);
            parse(call.query, call.params);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            byte[] raw = readAll(ex.getRequestBody());
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parse(new String(raw, StandardCharsets.UTF_8), call.params);
            } else if (type != null && type.startsWith("application/json") && raw.length > 0) {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(new String(raw, StandardCharsets.UTF_8)).getAsJsonObject().entrySet()) {
                    call.params.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
                }
            }
            List<Handler> handlers = match(call);
            if (handlers.isEmpty()) throw new Status(404);
            if (base.equals("/pos/") && !isOpen(call.path)) {
                String auth = ex.getRequestHeaders().getFirst("Authorization");
                call.user = auth == null ? null : find("users", "token", auth.replace("Bearer ", ""));
                if (call.user == null) throw new Status(401);
            } else if (base.equals("/public/index/")) {
                call.user = find("users", "priceToken", ex.getRequestHeaders().getFirst("token"));
            }
            Object result = null;
            synchronized (this) {
                // A handler that answers null leaves the request to the next route that matches it.
                for (int i = 0; result == null && i < handlers.size(); i++) {
                    result = call.user != null && call.user.has("enable") && call.user.get("enable").getAsInt() == 0
                            ? disabled() : handlers.get(i).handle(call);
                }
            }
            if (result == null) throw new Status(404);
            if (result instanceof byte[]) kind = "image/png";
            out = result instanceof byte[] ? (byte[]) result : new Gson().toJson(result).getBytes(StandardCharsets.UTF_8);
        } catch (Status s) {
            status = s.code;
            out = new byte[0];
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            out = new byte[0];
        }
        ex.getResponseHeaders().add("Content-Type", kind);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        if (out.length > 0) ex.getResponseBody().write(out);
        ex.close();
    }

    private boolean isOpen(String path) {
        for (String p : unauthenticated) if (path.equals(p) || p.endsWith("/") && path.startsWith(p)) return true;
        return false;
    }

    private List<Handler> match(Call call) {
        List<Handler> found = new ArrayList<>();
        String[] parts = call.path.split("/");
        for (Object[] r : routes) {
            String[] pattern = (String[]) r[1];
            if (!r[0].equals(call.method) || pattern.length != parts.length) continue;
            Map<String, String> vars = new LinkedHashMap<>();
            boolean same = true;
            for (int i = 0; i < parts.length && same; i++) {
                int brace = pattern[i].indexOf('{');
                if (brace >= 0 && pattern[i].endsWith("}") && parts[i].startsWith(pattern[i].substring(0, brace))) {
                    vars.put(pattern[i].substring(brace + 1, pattern[i].length() - 1), decode(parts[i].substring(brace)));
                } else {
                    same = pattern[i].equals(parts[i]);
                }
            }
            if (same) {
                call.vars.putAll(vars);
                found.add((Handler) r[2]);
            }
        }
        return found;
    }

    private static void parse(String query, Map<String, String> into) {
        if (query == null || query.isEmpty()) return;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) into.put(decode(pair), "");
            else into.merge(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)),
                    (was, now) -> was + "," + now); // a repeated field (barcode[]) keeps every value
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        return in.readAllBytes();
    }
}
