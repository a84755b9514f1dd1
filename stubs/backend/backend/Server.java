// Backend stand-in for the app's server (HttpUrl endpoints): JDK HttpServer on 127.0.0.1, fastjson, state in memory.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Server {
    /** SMS codes "sent" by SEND, by mobile; tests read them through lastCode. */
    static final Map<String, String> CODES = new ConcurrentHashMap<>();

    public static String lastCode(String mobile) {
        return CODES.get(mobile);
    }

    interface Handler {
        Object run(Req r);
    }

    static class Fail extends RuntimeException {
        final String code;

        Fail(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static class Req {
        final Map<String, String> p = new HashMap<>();
        JSONObject user;
        String msg = "操作成功";
        byte[] file;
        String fileName;

        String s(String k) {
            String v = p.get(k);
            return v == null || v.equals("null") ? "" : v.trim();
        }

        String need(String k, String msg) {
            String v = s(k);
            if (v.isEmpty()) throw new Fail("201", msg);
            return v;
        }

        String uid() {
            return user == null ? "" : user.getString("user_id");
        }
    }

    private final HttpServer http;
    private final String baseUrl;
    final Map<String, Handler> routes = new HashMap<>();
    final Map<String, Boolean> needUser = new HashMap<>();
    final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    final Api api;

    private Server(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort();
        api = new Api(this, JSON.parseObject(new String(read("catalog.json"), StandardCharsets.UTF_8)));
        http.createContext("/", ex -> {
            try {
                handle(ex);
            } catch (Throwable t) {
                t.printStackTrace();
                ex.sendResponseHeaders(500, -1);
            } finally {
                ex.close();
            }
        });
        http.start();
    }

    public static Server start(int port) {
        try {
            return new Server(port);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public String baseUrl() {
        return baseUrl;
    }

    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(args.length > 0 ? args[0] : "0");
        Server s = start(port);
        System.out.println("[backend] listening on " + s.baseUrl());
        new CountDownLatch(1).await();
    }

    void on(String path, boolean user, Handler h) {
        routes.put(path, h);
        needUser.put(path, user);
    }

    /** Catalogue path like "/img/a.png" made absolute. */
    String abs(String path) {
        return path == null || path.isEmpty() || path.startsWith("http") ? path : baseUrl + path;
    }

    /** Reads a file beside this class on the class path; null when there is none. */
    static byte[] read(String name) throws IOException {
        try (InputStream in = Server.class.getResourceAsStream(name)) {
            return in == null ? null : in.readAllBytes();
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (path.startsWith("/img/")) {
            String name = path.substring(5);
            byte[] b = uploads.containsKey(name) ? uploads.get(name) : name.contains("..") ? null : read("img/" + name);
            if (b == null) {
                ex.sendResponseHeaders(404, -1);
                return;
            }
            ex.getResponseHeaders().set("Content-Type", name.endsWith(".mp4") ? "video/mp4" : "image/png");
            send(ex, b);
            return;
        }
        Handler h = routes.get(path);
        JSONObject out = new JSONObject(true);
        if (h == null) {
            ex.sendResponseHeaders(404, -1);
            return;
        }
        Req r = new Req();
        parse(ex, r);
        String token = ex.getRequestHeaders().getFirst("token");
        r.user = api.tokens.get(token);
        try {
            if (needUser.get(path) && r.user == null) throw new Fail("202", "请先登录");
            Object data;
            synchronized (api) {
                data = h.run(r);
            }
            out.put("code", "200");
            out.put("msg", r.msg);
            out.put("data", data == null ? new JSONObject() : data);
        } catch (Fail f) {
            out.put("code", f.code);
            out.put("msg", f.getMessage());
            out.put("data", new JSONObject());
        }
        System.out.println("[backend] " + path + " " + r.p + " -> " + out.getString("code") + " " + out.getString("msg"));
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        send(ex, JSON.toJSONString(out).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, byte[] b) throws IOException {
        ex.sendResponseHeaders(200, b.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(b);
        }
    }

    private static void parse(HttpExchange ex, Req r) throws IOException {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        ex.getRequestBody().transferTo(bo);
        byte[] body = bo.toByteArray();
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        if (ex.getRequestURI().getRawQuery() != null) form(ex.getRequestURI().getRawQuery(), r);
        if (ct != null && ct.startsWith("multipart/")) {
            String s = new String(body, StandardCharsets.ISO_8859_1);
            String boundary = "--" + ct.substring(ct.indexOf("boundary=") + 9).replace("\"", "");
            for (String part : s.split(Pattern.quote(boundary))) {
                int i = part.indexOf("\r\n\r\n");
                String name = i < 0 ? null : attr(part.substring(0, i), "name");
                if (name == null) continue;
                String val = part.substring(i + 4);
                if (val.endsWith("\r\n")) val = val.substring(0, val.length() - 2);
                byte[] bytes = val.getBytes(StandardCharsets.ISO_8859_1);
                String fn = attr(part.substring(0, i), "filename");
                if (fn != null) {
                    r.file = bytes;
                    r.fileName = fn;
                } else {
                    r.p.put(name, new String(bytes, StandardCharsets.UTF_8));
                }
            }
        } else {
            form(new String(body, StandardCharsets.UTF_8), r);
        }
    }

    private static void form(String s, Req r) {
        for (String kv : s.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
            r.p.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    private static String attr(String head, String key) {
        Matcher m = Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }
}
