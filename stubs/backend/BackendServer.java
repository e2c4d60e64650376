// Stands in for the app's API server, which can't be had: answers every path from JSON files in a data folder, and its QR image paths with a PNG QR code of the query.
package backend;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

public class BackendServer {

    /** One request as the app sent it. */
    public static class Recorded {
        public final String method, path, query, body;
        public final Map<String, String> headers;

        Recorded(String method, String path, String query, String body, Map<String, String> headers) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
            this.headers = headers;
        }

        /** Query, JSON-body, form-body and multipart text parameters, in that order. */
        public Map<String, String> params() {
            Map<String, String> m = new LinkedHashMap<>();
            form(query, m);
            String b = body == null ? "" : body.trim();
            String type = headers.getOrDefault("Content-Type", "");
            if (b.startsWith("{")) {
                for (Map.Entry<?, ?> e : ((Map<?, ?>) Json.parse(b)).entrySet()) {
                    Object v = e.getValue();
                    m.put((String) e.getKey(), v instanceof String ? (String) v : Json.write(v));
                }
            } else if (type.contains("multipart/")) {
                Matcher p = Pattern.compile("name=\"([^\"]*)\"(; filename=\"[^\"]*\")?[^\\n]*\\r?\\n(?:[^\\r\\n]+\\r?\\n)*\\r?\\n(.*?)\\r?\\n--", Pattern.DOTALL).matcher(body);
                while (p.find()) if (p.group(2) == null) m.put(p.group(1), p.group(3));
            } else if (type.contains("x-www-form-urlencoded")) {
                form(b, m);
            }
            return m;
        }

        private static void form(String s, Map<String, String> m) {
            if (s == null || s.isEmpty()) return;
            for (String kv : s.split("&")) {
                int i = kv.indexOf('=');
                m.put(dec(i < 0 ? kv : kv.substring(0, i)), i < 0 ? "" : dec(kv.substring(i + 1)));
            }
        }

        private static String dec(String s) {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        }

        @Override
        public String toString() {
            return method + " " + path + (query == null ? "" : "?" + query) + " " + body;
        }
    }

    private final HttpServer server;
    private final File data;
    private final List<Recorded> requests = Collections.synchronizedList(new ArrayList<>());
    /** Passwords that user/savepassword set, by phone: a registered account logs in as the accounts file's do. */
    private final Map<String, String> registered = Collections.synchronizedMap(new LinkedHashMap<>());

    public BackendServer(File data, int port) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    public BackendServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public List<Recorded> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        ex.getRequestHeaders().forEach((k, v) -> headers.put(k, String.join(",", v)));
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Recorded r = new Recorded(ex.getRequestMethod(), ex.getRequestURI().getPath(), ex.getRequestURI().getRawQuery(), body, headers);
        requests.add(r);
        int status = 200;
        String out;
        try {
            String rel = r.path.replaceFirst("(?i)^/api/v[12]_0/", "").replaceAll("^/+|/+$", "");
            if (rel.matches("(?i)Weixin/CreateQRCode|Weixin/CreateJCTQRCode|PropertyClientBill/CreatePayQRCode")) {
                qrCode(ex, ex.getRequestURI().getQuery());
                return;
            }
            Map<String, String> params = r.params();
            out = rel.equalsIgnoreCase("account/login") ? login(params) : answer(rel);
            if (rel.equalsIgnoreCase("user/savepassword") && params.get("phone") != null
                    && new BigDecimal(String.valueOf(cast(Json.parse(out)).get("code"))).signum() == 0) {
                registered.put(params.get("phone"), params.get("password"));
            }
        } catch (RuntimeException e) {
            status = 500;
            out = "bad data file for " + r.path + ": " + e;
        }
        byte[] bytes = out.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** The QR image paths answer a PNG of a QR code holding the request's query. */
    private static void qrCode(HttpExchange ex, String text) throws IOException {
        try {
            BitMatrix m = new QRCodeWriter().encode(text == null ? "" : text, BarcodeFormat.QR_CODE, 240, 240,
                    Map.of(EncodeHintType.CHARACTER_SET, "UTF-8"));
            BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < m.getHeight(); y++) for (int x = 0; x < m.getWidth(); x++) img.setRGB(x, y, m.get(x, y) ? 0 : 0xFFFFFF);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(img, "png", png);
            ex.getResponseHeaders().set("Content-Type", "image/png");
            ex.sendResponseHeaders(200, png.size());
            try (OutputStream os = ex.getResponseBody()) {
                png.writeTo(os);
            }
        } catch (WriterException e) {
            throw new IOException(e);
        }
    }

    private String answer(String rel) throws IOException {
        File f = find(data, "", rel);
        String text = f == null ? "" : new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8).replace("\uFEFF", "").trim();
        Object v = text.isEmpty() ? null : Json.parse(text);
        if (v instanceof Map && ((Map<?, ?>) v).containsKey("code")) return envelope(cast(v));
        Map<String, Object> env = new LinkedHashMap<>();
        env.put("data", v);
        if (v instanceof List) {
            env.put("count", ((List<?>) v).size());
            env.put("pageCount", 1);
        }
        return envelope(env);
    }

    private static File find(File dir, String prefix, String rel) {
        File[] files = dir.listFiles();
        if (files == null) return null;
        for (File f : files) {
            String name = prefix + f.getName();
            if (f.isFile() && name.equalsIgnoreCase(rel + ".json")) return f;
            if (f.isDirectory() && rel.toLowerCase().startsWith(name.toLowerCase() + "/")) {
                File g = find(f, name + "/", rel);
                if (g != null) return g;
            }
        }
        return null;
    }

    private String login(Map<String, String> p) throws IOException {
        Map<String, Object> env = new LinkedHashMap<>();
        File f = new File(data, "accounts.json");
        List<Object> accounts = new ArrayList<>(f.isFile() ? (List<?>) Json.parse(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8).replace("\uFEFF", "")) : List.of());
        synchronized (registered) {
            registered.forEach((phone, password) -> accounts.add(new LinkedHashMap<>(Map.of("u", phone, "p", password, "Mobile", phone))));
        }
        String u = p.getOrDefault("u", p.get("phone")), pass = p.getOrDefault("p", p.get("password")); // login screen: u, p; registration: phone, password
        for (Object o : accounts) {
            Map<String, Object> a = cast(o);
            if (String.valueOf(a.get("u")).equals(u) && String.valueOf(a.get("p")).equals(pass)) {
                Map<String, Object> user = new LinkedHashMap<>(a);
                user.remove("u");
                user.remove("p");
                user.put("SessionId", UUID.randomUUID().toString().replace("-", ""));
                env.put("data", user);
                return envelope(env);
            }
        }
        env.put("code", 1);
        env.put("msg", "账号或密码错误");
        return envelope(env);
    }

    private static String envelope(Map<String, Object> m) {
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("code", m.getOrDefault("code", 0));
        e.put("status", m.containsKey("status") ? m.get("status") : new BigDecimal(String.valueOf(e.get("code"))).signum() == 0);
        e.put("msg", m.getOrDefault("msg", ""));
        e.put("data", m.get("data"));
        e.put("extend", m.get("extend"));
        e.put("count", m.getOrDefault("count", 0));
        e.put("pageCount", m.getOrDefault("pageCount", 0));
        e.put("ispaging", m.getOrDefault("ispaging", false));
        e.put("isReLogin", m.getOrDefault("isReLogin", false));
        e.putAll(m);
        return Json.write(e);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> cast(Object o) {
        return (Map<String, Object>) o;
    }

    /** Just enough JSON: objects become LinkedHashMap, arrays ArrayList, numbers BigDecimal. */
    static final class Json {
        private final String s;
        private int i;

        private Json(String s) {
            this.s = s;
        }

        static Object parse(String s) {
            Json j = new Json(s);
            Object v = j.value();
            j.ws();
            if (j.i != s.length()) throw j.err();
            return v;
        }

        private Object value() {
            ws();
            if (i >= s.length()) throw err();
            char c = s.charAt(i);
            if (c == '{') {
                Map<String, Object> m = new LinkedHashMap<>();
                i++;
                ws();
                if (eat('}')) return m;
                do {
                    ws();
                    String k = str();
                    ws();
                    if (!eat(':')) throw err();
                    m.put(k, value());
                    ws();
                } while (eat(','));
                if (!eat('}')) throw err();
                return m;
            }
            if (c == '[') {
                List<Object> l = new ArrayList<>();
                i++;
                ws();
                if (eat(']')) return l;
                do {
                    l.add(value());
                    ws();
                } while (eat(','));
                if (!eat(']')) throw err();
                return l;
            }
            if (c == '"') return str();
            for (String w : new String[]{"true", "false", "null"}) {
                if (s.startsWith(w, i)) {
                    i += w.length();
                    return w.equals("null") ? null : Boolean.valueOf(w);
                }
            }
            int st = i;
            while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) i++;
            if (st == i) throw err();
            return new BigDecimal(s.substring(st, i));
        }

        private String str() {
            if (!eat('"')) throw err();
            StringBuilder b = new StringBuilder();
            for (char c; (c = s.charAt(i++)) != '"'; ) {
                if (c == '\\') {
                    c = s.charAt(i++);
                    if (c == 'u') {
                        c = (char) Integer.parseInt(s.substring(i, i + 4), 16);
                        i += 4;
                    } else {
                        int k = "nrtbf".indexOf(c);
                        if (k >= 0) c = "\n\r\t\b\f".charAt(k);
                    }
                }
                b.append(c);
            }
            return b.toString();
        }

        private void ws() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++;
        }

        private boolean eat(char c) {
            if (i < s.length() && s.charAt(i) == c) {
                i++;
                return true;
            }
            return false;
        }

        private IllegalArgumentException err() {
            return new IllegalArgumentException("JSON error at " + i);
        }

        static String write(Object v) {
            StringBuilder b = new StringBuilder();
            write(v, b);
            return b.toString();
        }

        private static void write(Object v, StringBuilder b) {
            if (v instanceof String) {
                b.append('"');
                for (char c : ((String) v).toCharArray()) {
                    if (c == '"' || c == '\\') b.append('\\').append(c);
                    else if (c < 0x20) b.append(String.format("\\u%04x", (int) c));
                    else b.append(c);
                }
                b.append('"');
            } else if (v instanceof Map) {
                b.append('{');
                String sep = "";
                for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                    b.append(sep);
                    write(String.valueOf(e.getKey()), b);
                    b.append(':');
                    write(e.getValue(), b);
                    sep = ",";
                }
                b.append('}');
            } else if (v instanceof List) {
                b.append('[');
                String sep = "";
                for (Object o : (List<?>) v) {
                    b.append(sep);
                    write(o, b);
                    sep = ",";
                }
                b.append(']');
            } else {
                b.append(v);
            }
        }
    }

    /** Command line: --data DIR --port N (0 = a free port). */
    public static void main(String[] args) throws IOException {
        String dir = "stubs/backend/data";
        int port = 0;
        for (int k = 0; k + 1 < args.length; k += 2) {
            if (args[k].equals("--data")) dir = args[k + 1];
            else if (args[k].equals("--port")) port = Integer.parseInt(args[k + 1]);
        }
        BackendServer s = new BackendServer(new File(dir), port).start();
        System.out.println("backend on http://127.0.0.1:" + s.getPort() + " data " + new File(dir).getAbsolutePath());
    }
}
