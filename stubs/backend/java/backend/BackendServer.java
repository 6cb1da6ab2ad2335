// Stand-in for the app's backend servers: the HTTP server on 127.0.0.1 and its routes' plumbing.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import app.sign.SignUtil;
import app.util.AesCipher;
import app.util.SignCodec;

/**
 * Stand-in for the app's backend servers: one small HTTP server on 127.0.0.1 that answers every
 * host the app names with one set of routes ("/x" and "x" are the same path). Requests come as
 * form fields (signed, or one AES-encrypted "value") or multipart; replies are always HTTP 200
 * with JSON {"code", "message", "data"}: 200 success, 300 timestamp out of range, 900 token
 * invalid, other codes fail with the message shown. Sign and cipher are the app's own
 * (app.util.SignCodec, app.util.AesCipher with SignUtil's keys).
 */
public class BackendServer {
    /** How a route's fields come: plain, signed ([S] and [A]), one encrypted value ([E]), multipart with a token */
    public enum Form { PLAIN, SIGNED, ENCRYPTED, MULTIPART }

    /**
     * Who may call: anyone (a known token still names the user, an unknown one is never 900), a
     * logged-in member (900 otherwise), or anyone with an empty token but a member with a
     * non-empty one.
     */
    public enum Access { PUBLIC, MEMBER, EMPTY_OR_MEMBER }

    public interface Handler {
        Reply handle(Req req);
    }

    /** Seconds a request's timestamp may be off the server's clock */
    static final long TIME_WINDOW = 300;

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final State state;
    private final HttpServer server;
    private final ExecutorService executor;
    private final Map<String, Route> routes = new HashMap<>();

    /** Starts the server on 127.0.0.1 at port (0 = a free port) */
    public static BackendServer start(int port) throws IOException {
        BackendServer s = new BackendServer(port);
        s.server.start();
        return s;
    }

    private BackendServer(int port) throws IOException {
        // The captcha is drawn with java.awt, which must not look for a display.
        System.setProperty("java.awt.headless", "true");
        try (InputStream in = BackendServer.class.getResourceAsStream("/seed.json")) {
            state = new State(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::serve);

        PublicRoutes.register(this);
        UserRoutes.register(this);
        WalletRoutes.register(this);
        PaymentRoutes.register(this);
        MallRoutes.register(this);
        ContentRoutes.register(this);
        PageRoutes.register(this);

        route("dev/sms", Form.PLAIN, Access.PUBLIC, r -> {
            String code = state.lastSmsCode(r.p("phone"));
            if (code == null) {
                throw fail("没有发往该手机的短信");
            }
            return ok(map("phone", r.p("phone"), "code", code));
        });
        route("dev/captcha", Form.PLAIN, Access.PUBLIC, r -> {
            String answer = state.captchas.get(r.p("username") + "|" + r.p("operation"));
            if (answer == null) {
                throw fail("没有待答的图形验证码");
            }
            return ok(map("answer", answer));
        });
        route("dev/pay", Form.PLAIN, Access.PUBLIC, r -> {
            if (!pay(r.p("order_sn"))) {
                throw fail("没有待支付的第三方订单");
            }
            return ok("支付成功", map("order_sn", r.p("order_sn")));
        });
    }

    /** "http://127.0.0.1:PORT/" */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public State state() {
        return state;
    }

    /** The latest SMS code sent to phone (the outbox), or null */
    public String lastSmsCode(String phone) {
        synchronized (state) {
            return state.lastSmsCode(phone);
        }
    }

    /** The answer of the captcha last shown for username and operation, or null */
    public String captchaAnswer(String username, String operation) {
        synchronized (state) {
            return state.captchas.get(username + "|" + operation);
        }
    }

    /** Pays an unpaid Alipay/WeChat recharge or order, as the wallet app would; false when there is none */
    public boolean pay(String orderSn) {
        synchronized (state) {
            State.Payment p = state.payments.get(orderSn);
            return p != null && !"bankcard".equals(p.channel) && state.markPaid(p);
        }
    }

    /** Adds a route; a leading slash is dropped, so "/x" and "x" name the same path */
    public void route(String path, Form form, Access access, Handler handler) {
        routes.put(normalize(path), new Route(form, access, handler));
    }

    // ---------------------------------------------------------------- requests

    /** One request: its path, fields (decrypted for [E]), files, and the user its token names */
    public static final class Req {
        public final String path;
        public final Map<String, String> params;
        public final Map<String, Part> files;
        public State.User user;

        Req(String path, Map<String, String> params, Map<String, Part> files) {
            this.path = path;
            this.params = params;
            this.files = files;
        }

        /** A field, "" when absent */
        public String p(String key) {
            String v = params.get(key);
            return v == null ? "" : v;
        }

        /** A field that must not be empty */
        public String need(String key) {
            String v = p(key).trim();
            if (v.isEmpty()) {
                throw fail("缺少参数" + key);
            }
            return v;
        }

        /** A money field: a non-negative decimal ("" counts as 0) */
        public BigDecimal amount(String key) {
            String v = p(key).trim();
            try {
                BigDecimal d = v.isEmpty() ? BigDecimal.ZERO : new BigDecimal(v);
                if (d.signum() < 0) {
                    throw fail("金额错误");
                }
                return d;
            } catch (NumberFormatException e) {
                throw fail("金额错误");
            }
        }
    }

    /** An uploaded file of a multipart request */
    public static final class Part {
        public String fileName;
        public String contentType;
        public byte[] bytes;
    }

    public static final class Reply {
        int code;
        String message;
        Object data;
        byte[] raw;
        String contentType;
    }

    /** A failed request: answered with this code and message */
    public static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    public static Reply ok(Object data) {
        return ok("成功", data);
    }

    public static Reply ok(String message, Object data) {
        Reply r = new Reply();
        r.code = 200;
        r.message = message;
        r.data = data;
        return r;
    }

    /** Raw bytes (an image) instead of JSON */
    /** An image as PNG bytes */
    public static byte[] png(BufferedImage img) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    public static Reply raw(String contentType, byte[] bytes) {
        Reply r = new Reply();
        r.raw = bytes;
        r.contentType = contentType;
        return r;
    }

    /** Code 400 with a message for the user */
    public static Fail fail(String message) {
        return new Fail(400, message);
    }

    public static Fail fail(int code, String message) {
        return new Fail(code, message);
    }

    /** An ordered map from key, value, key, value... */
    public static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    private final class Route {
        final Form form;
        final Access access;
        final Handler handler;

        Route(Form form, Access access, Handler handler) {
            this.form = form;
            this.access = access;
            this.handler = handler;
        }

        Reply call(Req req) {
            if (form == Form.ENCRYPTED) {
                String value = req.params.get("value");
                Map<String, String> fields;
                try {
                    fields = flatten(JsonParser.parseString(AesCipher.decrypt(value, SignUtil.signKey)).getAsJsonObject());
                } catch (RuntimeException e) {
                    throw fail("请求数据无法解密");
                }
                req.params.clear();
                req.params.putAll(fields);
            }
            if (form == Form.SIGNED || form == Form.ENCRYPTED) {
                Map<String, String> signed = new HashMap<>(req.params);
                String sign = signed.remove("sign");
                if (sign == null || signed.isEmpty() || !SignCodec.verify(SignUtil.hashKey, sortedQuery(signed), sign, true)) {
                    throw fail(401, "签名错误");
                }
                long ts;
                try {
                    ts = Long.parseLong(req.p("timestamp"));
                } catch (NumberFormatException e) {
                    throw fail(300, "时间戳错误");
                }
                if (Math.abs(State.now() - ts) > TIME_WINDOW) {
                    throw fail(300, "时间戳错误");
                }
            }
            String token = req.p("token");
            req.user = state.userByToken(token);
            if (req.user == null && (access == Access.MEMBER || (access == Access.EMPTY_OR_MEMBER && !token.isEmpty()))) {
                throw fail(900, "登录已失效，请重新登录");
            }
            return handler.handle(req);
        }
    }

    /**
     * The app's signing text: keys sorted, "k=v" joined with "&", not URL-encoded; empty values
     * are left out except the alphabetically last key's.
     */
    static String sortedQuery(Map<String, String> params) {
        List<String> keys = new ArrayList<>(params.keySet());
        Collections.sort(keys);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < keys.size() - 1; i++) {
            String v = params.get(keys.get(i));
            if (v != null && !v.isEmpty()) {
                sb.append(keys.get(i)).append('=').append(v).append('&');
            }
        }
        String last = keys.get(keys.size() - 1);
        return sb.append(last).append('=').append(params.get(last)).toString();
    }

    private static Map<String, String> flatten(JsonObject o) {
        Map<String, String> m = new HashMap<>();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            JsonElement v = e.getValue();
            if (!v.isJsonNull()) {
                m.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
            }
        }
        return m;
    }

    private static String normalize(String path) {
        String p = path;
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        while (p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return p;
    }

    private void serve(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            Map<String, String> params = new HashMap<>();
            Map<String, Part> files = new HashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), params);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/")) {
                Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
                if (m.find()) {
                    parseMultipart(body, m.group(1), params, files);
                }
            } else {
                parseForm(new String(body, StandardCharsets.UTF_8), params);
            }
            // From the raw request target: getPath() would read "//x/y" as host x.
            String target = ex.getRequestURI().toString();
            String path = normalize(URLDecoder.decode(target.replaceFirst("[?#].*", ""), StandardCharsets.UTF_8));
            Route route = routes.get(path);
            if (route == null) {
                throw fail(404, "接口不存在：" + path);
            }
            synchronized (state) {
                reply = route.call(new Req(path, params, files));
            }
        } catch (Fail f) {
            reply = new Reply();
            reply.code = f.code;
            reply.message = f.getMessage();
        } catch (RuntimeException e) {
            reply = new Reply();
            reply.code = 500;
            reply.message = "服务器错误：" + e;
        }
        byte[] out;
        if (reply.raw != null) {
            out = reply.raw;
            ex.getResponseHeaders().set("Content-Type", reply.contentType);
        } else {
            out = gson.toJson(map("code", reply.code, "message", reply.message, "data", reply.data)).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static void parseForm(String text, Map<String, String> params) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            if (!k.isEmpty()) {
                params.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }
    }

    private static final Pattern PART_NAME = Pattern.compile("(?<![a-z])name=\"([^\"]*)\"");
    private static final Pattern PART_FILE = Pattern.compile("filename=\"([^\"]*)\"");
    private static final Pattern PART_TYPE = Pattern.compile("(?i)content-type:\\s*([^\\r\\n]+)");

    private static void parseMultipart(byte[] body, String boundary, Map<String, String> params, Map<String, Part> files) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2;
            int next = indexOf(body, delim, start);
            int headEnd = indexOf(body, blank, start);
            if (next < 0 || headEnd < 0 || headEnd > next) {
                break;
            }
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headEnd + blank.length, next - 2);
            Matcher name = PART_NAME.matcher(head);
            if (name.find()) {
                Matcher file = PART_FILE.matcher(head);
                if (file.find()) {
                    Part part = new Part();
                    part.fileName = file.group(1);
                    Matcher type = PART_TYPE.matcher(head);
                    part.contentType = type.find() ? type.group(1).trim() : "application/octet-stream";
                    part.bytes = content;
                    files.put(name.group(1), part);
                } else {
                    params.put(name.group(1), new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
