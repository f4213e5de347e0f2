// The backend stand-in for the app's server https://api.shop.example/v2.0/, used by tests and the launcher.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * An in-memory server on 127.0.0.1. The app keeps its own base URL; {@link #pointApp()} makes this server its
 * proxy: an https request's CONNECT is piped to the TLS side (certificate /backend.p12, for api.shop.example, which
 * the app is made to trust), a plain one comes as "POST http://...". Both dispatch on the path after /v2.0/.
 * State is {@link #data}, loaded from /backend-data.json; tests may read and change it directly.
 */
public class Backend {

    /** One backend path: reads the request, changes {@link #data} as needed, returns the JSON reply. */
    public interface Endpoint {
        JsonObject handle(Request r) throws Exception;
    }

    /** One parsed request: path after "/v2.0/", form/multipart/query fields, uploaded files. */
    public static class Request {
        public final Backend backend;
        public final String path;
        public final Map<String, String> params;
        public final Map<String, byte[]> files;

        Request(Backend backend, String path, Map<String, String> params, Map<String, byte[]> files) {
            this.backend = backend;
            this.path = path;
            this.params = params;
            this.files = files;
        }

        /** The field's value, "" when absent. */
        public String param(String name) {
            String v = params.get(name);
            return v == null ? "" : v;
        }

        public int intParam(String name, int def) {
            try {
                return Integer.parseInt(param(name).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** The user whose token is the request's field "token", or null. */
        public JsonObject user() {
            return backend.userByToken(param("token"));
        }
    }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    private static final SecureRandom RANDOM = new SecureRandom();

    /** All state; endpoints and tests read and change it (under the Backend's lock). */
    public JsonObject data;
    /** The last SMS code sent to each phone (the person running the app reads it on the console). */
    public final Map<String, String> smsCodes = new HashMap<String, String>();
    /** The uploaded pictures by their path. */
    public final Map<String, byte[]> uploads = new HashMap<String, byte[]>();

    private final Map<String, Endpoint> endpoints = new LinkedHashMap<String, Endpoint>();
    private final AtomicInteger inFlight = new AtomicInteger();
    private HttpServer server;
    private HttpsServer tls;
    private ServerSocket tunnel;
    private SSLContext ssl;
    private ExecutorService executor;

    public Backend() {
        data = loadData();
        // One line per part: each registers its endpoints.
        StartApi.register(this);
        LoginApi.register(this);
        SettingsApi.register(this);
        PointsHomeApi.register(this);
        WalletApi.register(this);
        AgentApi.register(this);
        PointsOrdersApi.register(this);
        GoodsApi.register(this);
        HomeApi.register(this);
        ShopApi.register(this);
        CartOrderApi.register(this);
    }

    public static Backend start() {
        Backend b = new Backend();
        try {
            b.server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            b.tls = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            b.tunnel = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
            b.ssl = sslContext();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        b.executor = Executors.newCachedThreadPool();
        b.server.setExecutor(b.executor);
        b.server.createContext("/", b::serve);
        b.server.start();
        b.tls.setHttpsConfigurator(new HttpsConfigurator(b.ssl));
        b.tls.setExecutor(b.executor);
        b.tls.createContext("/", b::serve);
        b.tls.start();
        b.executor.execute(b::acceptTunnels);
        log("listening on 127.0.0.1:" + b.port());
        return b;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        tls.stop(0);
        try {
            tunnel.close();
        } catch (IOException e) {
            // closed already
        }
        executor.shutdownNow();
    }

    /** Makes the app's HttpURLConnection send its requests here (as to a proxy) and trust this server's certificate. */
    public void pointApp() {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port()));
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(tunnel.getLocalPort()));
        HttpsURLConnection.setDefaultSSLSocketFactory(ssl.getSocketFactory());
    }

    private static SSLContext sslContext() throws Exception {
        char[] password = "backend".toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = Backend.class.getResourceAsStream("/backend.p12")) {
            keys.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, password);
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(keys);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);
        return context;
    }

    /** Each proxy connection: the CONNECT request is answered, then bytes go both ways to the TLS side. */
    private void acceptTunnels() {
        while (!tunnel.isClosed()) {
            try {
                final Socket client = tunnel.accept();
                executor.execute(() -> {
                    try (Socket c = client; Socket s = new Socket("127.0.0.1", tls.getAddress().getPort())) {
                        InputStream in = c.getInputStream();
                        for (int last = 0, b; last != 0x0d0a0d0a && (b = in.read()) >= 0; ) last = last << 8 | b;
                        c.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                        executor.execute(() -> copy(c, s));
                        copy(s, c);
                    } catch (IOException e) {
                        // the app or the server closed it
                    }
                });
            } catch (Exception e) {
                return;
            }
        }
    }

    private static void copy(Socket from, Socket to) {
        try {
            InputStream in = from.getInputStream();
            OutputStream out = to.getOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
                out.flush();
            }
            to.shutdownOutput();
        } catch (IOException e) {
            // the other side closed
        }
    }

    /** Requests being handled right now (the launcher waits for 0). */
    public int inFlight() {
        return inFlight.get();
    }

    public void on(String path, Endpoint e) {
        endpoints.put(path, e);
    }

    // ---- replies

    public static JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("code", 0);
        o.addProperty("message", "操作成功");
        return o;
    }

    public static JsonObject ok(String key, JsonElement value) {
        JsonObject o = ok();
        o.add(key, value);
        return o;
    }

    public static JsonObject fail(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 1);
        o.addProperty("message", message);
        return o;
    }

    /** One page of items by the request's page (from 1) and per_page (default 10). */
    public static JsonObject page(JsonArray items, Request r) {
        int perPage = Math.max(1, r.intParam("per_page", 10));
        int page = Math.max(1, r.intParam("page", 1));
        int total = items.size();
        JsonArray slice = new JsonArray();
        for (int i = (page - 1) * perPage; i < total && i < page * perPage; i++) {
            slice.add(items.get(i));
        }
        JsonObject o = new JsonObject();
        o.addProperty("total", total);
        o.addProperty("current_page", page);
        o.addProperty("per_page", perPage);
        o.addProperty("last_page", Math.max(1, (total + perPage - 1) / perPage));
        o.add("data", slice);
        return o;
    }

    // ---- data helpers

    public JsonArray arr(String name) {
        JsonElement e = data.get(name);
        if (e == null || !e.isJsonArray()) {
            e = new JsonArray();
            data.add(name, e);
        }
        return e.getAsJsonArray();
    }

    public JsonObject obj(String name) {
        JsonElement e = data.get(name);
        if (e == null || !e.isJsonObject()) {
            e = new JsonObject();
            data.add(name, e);
        }
        return e.getAsJsonObject();
    }

    public String newToken() {
        byte[] b = new byte[16];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    /** Makes a 6-digit SMS code for the phone, keeps it in {@link #smsCodes} and prints it. */
    public synchronized String sendSms(String phone) {
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        smsCodes.put(phone, code);
        log("sms to " + phone + ": " + code);
        return code;
    }

    public synchronized JsonObject userByToken(String token) {
        if (token == null || token.isEmpty()) {
            return null;
        }
        for (JsonElement e : arr("users")) {
            JsonObject u = e.getAsJsonObject();
            if (u.has("token") && token.equals(u.get("token").getAsString())) {
                return u;
            }
        }
        return null;
    }

    // ---- serving

    private void serve(HttpExchange ex) throws IOException {
        inFlight.incrementAndGet();
        try {
            String rawPath = ex.getRequestURI().getRawPath();
            int at = rawPath == null ? -1 : rawPath.indexOf("/v2.0/");
            String path = at < 0 ? "" : URLDecoder.decode(rawPath.substring(at + "/v2.0/".length()), "UTF-8");
            Map<String, String> params = new LinkedHashMap<String, String>();
            Map<String, byte[]> files = new LinkedHashMap<String, byte[]>();
            parseForm(ex.getRequestURI().getRawQuery(), params);
            byte[] body = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.toLowerCase().startsWith("multipart/form-data")) {
                parseMultipart(body, type, params, files);
            } else if (body.length > 0) {
                parseForm(new String(body, StandardCharsets.UTF_8), params);
            }
            log(ex.getRequestMethod() + " " + path + " " + params + (files.isEmpty() ? "" : " files=" + files.keySet()));

            Endpoint e = endpoints.get(path);
            if (e == null) {
                reply(ex, 404, fail("no such path: " + path));
                return;
            }
            JsonObject out;
            try {
                synchronized (this) {
                    out = e.handle(new Request(this, path, params, files));
                }
            } catch (Exception err) {
                log("error in " + path + ": " + err);
                reply(ex, 500, fail(String.valueOf(err.getMessage())));
                return;
            }
            reply(ex, 200, out);
        } finally {
            ex.close();
            inFlight.decrementAndGet();
        }
    }

    private static void reply(HttpExchange ex, int status, JsonObject body) throws IOException {
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        OutputStream out = ex.getResponseBody();
        out.write(bytes);
        out.close();
    }

    private static void parseForm(String s, Map<String, String> into) throws IOException {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
    }

    /** Splits a multipart/form-data body: text parts go to params, file parts to files. */
    private static void parseMultipart(byte[] body, String type, Map<String, String> params, Map<String, byte[]> files) {
        String boundary = null;
        for (String p : type.split(";")) {
            p = p.trim();
            if (p.toLowerCase().startsWith("boundary=")) {
                boundary = p.substring("boundary=".length()).replace("\"", "");
            }
        }
        if (boundary == null) {
            return;
        }
        // ISO-8859-1 keeps one char per byte, so positions in the string are positions in the body.
        String all = new String(body, StandardCharsets.ISO_8859_1);
        String delim = "--" + boundary;
        int pos = all.indexOf(delim);
        while (pos >= 0) {
            int start = pos + delim.length();
            if (all.startsWith("--", start)) {
                break;
            }
            int next = all.indexOf("\r\n" + delim, start);
            if (next < 0) {
                break;
            }
            String part = all.substring(start, next);
            if (part.startsWith("\r\n")) {
                part = part.substring(2);
            }
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd >= 0) {
                String head = part.substring(0, headEnd);
                byte[] content = part.substring(headEnd + 4).getBytes(StandardCharsets.ISO_8859_1);
                String name = headerParam(head, "name");
                String filename = headerParam(head, "filename");
                if (name != null) {
                    if (filename != null) {
                        files.put(name, content);
                    } else {
                        params.put(name, new String(content, StandardCharsets.UTF_8));
                    }
                }
            }
            pos = next + 2;
        }
    }

    private static String headerParam(String head, String key) {
        for (String line : head.split("\r\n")) {
            if (!line.toLowerCase().startsWith("content-disposition:")) {
                continue;
            }
            for (String p : line.split(";")) {
                p = p.trim();
                if (p.startsWith(key + "=")) {
                    String v = p.substring(key.length() + 1);
                    if (v.startsWith("\"") && v.endsWith("\"") && v.length() >= 2) {
                        v = v.substring(1, v.length() - 1);
                    }
                    return new String(v.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                }
            }
        }
        return null;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static JsonObject loadData() {
        InputStream in = Backend.class.getResourceAsStream("/backend-data.json");
        if (in == null) {
            throw new IllegalStateException("backend-data.json is not on the class path");
        }
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r).getAsJsonObject();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    static void log(String line) {
        System.out.println("[backend] " + line);
    }
}
