/*
 * Stand-in: local replacement of the app's backend (the server behind Api.http), which is
 * unavailable. Not the real server. A small HTTP server (JDK com.sun.net.httpserver + Gson) on the
 * loopback interface with in-memory state (see State) and invented sample data (dramas.json),
 * serving the endpoints the app's call sites request. Replies: {"code":200,"msg":"ok","data":...};
 * a bad request answers HTTP 400, an unknown path HTTP 404 (the app sees both as onFailure).
 *
 * Start in-process: Backend b = Backend.start(0, 0); Api.http = b.url(); ... b.stop();
 * Start alone:      java -cp <test classes + gson> com.melriza.mdjcaz.backend.Backend [port] [isDebug]
 *
 * Endpoints (relative to url()):
 *   GET  ttXinxi/oaidGetUid?oaid=                          data: uid string
 *   GET  ttXinxi/debug                                      data: {isDebug}
 *   POST ttXinxi/point  (json)                              data: null
 *   POST ttXinxi/putGg  (json)                              data: null
 *   GET  ttXinxi/azGetUid?oaid=&pakage=&scName=&scBanben=   data: drama {vid, freeNum, ggnum, isCsj, vname, ...}
 *   GET  md-fl-mk/fl?uid=[&flType=first|get_bx[&bxNum=N]|add_yue]   data: welfare (Fuli_Bean.DataBean)
 *   POST manage/md-login/wxLogin {code, uid}                data: {token, userName, imgUrl, uid}
 *   POST manage/md-login/loginOut {token}                   data: null
 *   POST alipay/shouQuan {authCode, uid}                    data: {isZfb}
 *   GET  video/getFenlei                                    data: [{categoryId, categoryName}]
 *   GET  video/query?pageNum=&pageSize=&uid=[&categories=][&isPreferred=1][&keyword=]   data: {data:[...], total}
 *   GET  video/getOne?vid=[&uid=]                           data: drama
 *   POST md-likes/like {like, eid, vid[, uid]}              data: {vid, isLike, videoLikeNum}
 *   POST md-favorites/deal {favorite, itemId[, uid]}        data: {vid, isFavorite, videoShoucangNum}
 *   GET  md-favorites/list?uid=&pageNum=&pageSize=          data: {data:[...], total}
 *   GET  md-video-epsode/all?vid=&uid=                      data: [episode {vid, videoNum, isLock, ...}]
 *   POST md-video-epsode/unlock {uid, vid, unLockNum, vnum} data: {vid, unlocked:[n...]}
 *   GET  md-sj-videoltv/addLtv?uid=&vid=&upNum=&allTime=&vTime=   data: {watchTime}
 *   GET  md-sj-videoltv/successVideo?uid=&vid=&videoNum=    data: {bxSum, bfy_bx}
 *   GET  md-request/list?uid=                               data: [{id, title, desc, resp}]
 *   POST md-request/add {uid, title, desc}                  data: {id, title, desc, resp}
 * The user of a request is the "uid" of the JSON body, else of the query, else the "uid" header
 * (OkHttpManager sends the signed-in uid as a header, which is how likes and favourites find it).
 */
package com.melriza.mdjcaz.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Backend {

    /** A request the server refuses (HTTP 400). */
    public static class BadRequest extends RuntimeException {
        public BadRequest(String msg) {
            super(msg);
        }
    }

    private interface Route {
        Object handle(Req req);
    }

    /** One request: path, query parameters, JSON body and headers. */
    static class Req {
        final String method;
        final Map<String, String> query;
        final JsonObject body;
        final HttpExchange exchange;

        Req(HttpExchange ex, Map<String, String> query, JsonObject body) {
            this.method = ex.getRequestMethod();
            this.exchange = ex;
            this.query = query;
            this.body = body;
        }

        /** Body field, else query parameter; null when absent. */
        String param(String name) {
            if (body != null && body.has(name) && !body.get(name).isJsonNull()) {
                JsonElement e = body.get(name);
                return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            return query.get(name);
        }

        String required(String name) {
            String v = param(name);
            if (v == null || v.isEmpty()) throw new BadRequest(name + " required");
            return v;
        }

        int intParam(String name, int def) {
            String v = param(name);
            if (v == null || v.isEmpty()) return def;
            try {
                return (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                throw new BadRequest(name + " not a number");
            }
        }

        int requiredInt(String name) {
            required(name);
            return intParam(name, 0);
        }

        /** The caller's uid: body, query, then the "uid" header. */
        String uid() {
            String v = param("uid");
            if (v == null || v.isEmpty() || v.equals("null")) {
                v = exchange.getRequestHeaders().getFirst("uid");
            }
            if (v == null || v.isEmpty() || v.equals("null")) throw new BadRequest("uid required");
            return v;
        }

        Map<String, Object> all() {
            Map<String, Object> m = new LinkedHashMap<>(query);
            if (body != null) {
                for (Map.Entry<String, JsonElement> e : body.entrySet()) {
                    JsonElement v = e.getValue();
                    m.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.isJsonNull() ? null : v.toString());
                }
            }
            String h = exchange.getRequestHeaders().getFirst("uid");
            if (!m.containsKey("uid") && h != null) m.put("uid", h);
            return m;
        }
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer server;
    private final ExecutorService executor;
    private final State state = new State();
    private final Map<String, Route> get = new HashMap<>();
    private final Map<String, Route> post = new HashMap<>();
    private volatile int isDebug;
    private final Map<String, Object[]> faults = new java.util.concurrent.ConcurrentHashMap<>();

    private Backend(int port, int isDebug) throws IOException {
        this.isDebug = isDebug;
        routes();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::dispatch);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.start();
    }

    /** Starts the server on the loopback interface; port 0 picks a free port. */
    public static Backend start(int port, int isDebug) {
        try {
            return new Backend(port, isDebug);
        } catch (IOException e) {
            throw new IllegalStateException("backend could not start", e);
        }
    }

    /** "http://127.0.0.1:PORT/" (the loopback address the server listens on). */
    public String url() {
        InetSocketAddress a = server.getAddress();
        return "http://" + a.getAddress().getHostAddress() + ":" + a.getPort() + "/";
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Review flag answered by ttXinxi/debug: 0 normal screens, 1 review screens. */
    public void setDebug(int isDebug) {
        this.isDebug = isDebug;
    }

    public int getDebug() {
        return isDebug;
    }

    /**
     * Tests: requests to path get this HTTP status and raw body instead of the route's answer (a non-2xx
     * status is a network failure to the app); a null body puts the route back.
     */
    public void fault(String path, int status, String body) {
        if (body == null) faults.remove(path);
        else faults.put(path, new Object[]{status, body});
    }

    /** Server state, for tests to check what requests did. */
    public State state() {
        return state;
    }

    private void routes() {
        get.put("ttXinxi/oaidGetUid", r -> state.oaidGetUid(r.required("oaid")));
        get.put("ttXinxi/debug", r -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("isDebug", isDebug);
            return m;
        });
        post.put("ttXinxi/point", r -> {
            state.point(r.all());
            return null;
        });
        post.put("ttXinxi/putGg", r -> {
            state.adReport(r.all());
            return null;
        });
        get.put("ttXinxi/azGetUid", r -> state.install(r.param("oaid"), r.param("pakage"),
                r.param("scName"), r.param("scBanben")));
        get.put("md-fl-mk/fl", r -> state.welfare(r.uid(), r.param("flType"), r.intParam("bxNum", 0)));
        post.put("manage/md-login/wxLogin", r -> state.wxLogin(r.required("code"), r.param("uid")));
        post.put("manage/md-login/loginOut", r -> {
            state.loginOut(r.param("token"));
            return null;
        });
        post.put("alipay/shouQuan", r -> state.bindAlipay(r.uid(), r.required("authCode")));
        get.put("video/getFenlei", r -> state.categories());
        get.put("video/query", r -> {
            String c = r.param("categories");
            Integer category = c == null || c.isEmpty() ? null : r.intParam("categories", 0);
            return state.query(r.param("uid"), r.intParam("pageNum", 1), r.intParam("pageSize", 20),
                    category, "1".equals(r.param("isPreferred")), r.param("keyword"));
        });
        get.put("video/getOne", r -> state.getOne(r.requiredInt("vid"), r.param("uid")));
        post.put("md-likes/like", r -> state.like(r.uid(), r.requiredInt("vid"), r.intParam("like", 1) == 1));
        post.put("md-favorites/deal", r -> state.favorite(r.uid(), r.requiredInt("itemId"),
                r.intParam("favorite", 1) == 1));
        get.put("md-favorites/list", r -> state.favoritesList(r.uid(), r.intParam("pageNum", 1),
                r.intParam("pageSize", 20)));
        get.put("md-video-epsode/all", r -> state.episodes(r.requiredInt("vid"), r.param("uid")));
        post.put("md-video-epsode/unlock", r -> state.unlock(r.uid(), r.requiredInt("vid"),
                r.intParam("unLockNum", 1), r.requiredInt("vnum")));
        get.put("md-sj-videoltv/addLtv", r -> state.addLtv(r.uid(), r.requiredInt("vid"), r.intParam("upNum", 0),
                r.intParam("allTime", 0), r.intParam("vTime", 0)));
        get.put("md-sj-videoltv/successVideo", r -> state.successVideo(r.uid(), r.requiredInt("vid"),
                r.intParam("videoNum", 0)));
        get.put("md-request/list", r -> state.requests(r.uid()));
        post.put("md-request/add", r -> state.addRequest(r.uid(), r.param("title"), r.param("desc")));
    }

    private void dispatch(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            while (path.startsWith("/")) path = path.substring(1);
            Object[] fault = faults.get(path);
            if (fault != null) {
                send(ex, (Integer) fault[0], ((String) fault[1]).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Route route = ("POST".equals(ex.getRequestMethod()) ? post : get).get(path);
            if (route == null) {
                reply(ex, 404, 404, "not found: " + path, null);
                return;
            }
            Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
            JsonObject body = null;
            if ("POST".equals(ex.getRequestMethod())) {
                String text = readBody(ex.getRequestBody()).trim();
                if (!text.isEmpty()) {
                    JsonElement e = JsonParser.parseString(text);
                    if (!e.isJsonObject()) throw new BadRequest("json object expected");
                    body = e.getAsJsonObject();
                }
            }
            Object data = route.handle(new Req(ex, query, body));
            reply(ex, 200, 200, "ok", data);
        } catch (BadRequest e) {
            reply(ex, 400, 400, e.getMessage(), null);
        } catch (com.google.gson.JsonParseException e) {
            reply(ex, 400, 400, "bad json", null);
        } catch (RuntimeException e) {
            reply(ex, 500, 500, String.valueOf(e), null);
        }
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            try {
                m.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
            } catch (IllegalArgumentException | IOException e) {
                m.put(k, v);
            }
        }
        return m;
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static void reply(HttpExchange ex, int status, int code, String msg, Object data) throws IOException {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        m.put("data", data);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        send(ex, status, GSON.toJson(m).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, byte[] bytes) throws IOException {
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** args: [port (default 8080)] [isDebug (default 0)] */
    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        int debug = args.length > 1 ? Integer.parseInt(args[1]) : 0;
        Backend b = start(port, debug);
        System.out.println("backend listening at " + b.url() + " (isDebug=" + debug + ")");
        Thread.currentThread().join();
    }
}
