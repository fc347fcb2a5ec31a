// Stand-in for the app's REST backend: request parsing, routing and the {code,msg,data} envelope.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Http {

    public static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final List<String> PREFIXES = Arrays.asList("klmyapp-rest", "app-rest", "api");
    static final Pattern TOKEN = Pattern.compile("(?:^|[;,\\s])bgToken=([^;,\\s]+)");

    private Http() {
    }

    /** A business error: sent as HTTP 200 with code != "200". */
    public static class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        public final String code;

        public ApiError(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** Success data with its own msg. */
    public static class Ok {
        final Object data;
        final String msg;

        public Ok(Object data, String msg) {
            this.data = data;
            this.msg = msg;
        }
    }

    /** A non-envelope answer (files, html). */
    public static class Raw {
        final int status;
        final String contentType;
        final byte[] body;

        public Raw(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }
    }

    public interface Handler {
        Object handle(Req r);
    }

    /** Throws ApiError(code, msg) unless ok. */
    public static void check(boolean ok, String code, String msg) {
        if (!ok) {
            throw new ApiError(code, msg);
        }
    }

    /** Throws a "400" ApiError unless ok. */
    public static void require(boolean ok, String msg) {
        check(ok, "400", msg);
    }

    /** obj("a", 1, "b", "x") -> {"a":1,"b":"x"}; other values go through Gson. */
    public static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
        }
        return o;
    }

    public static ApiError bad(String msg) {
        return new ApiError("400", msg);
    }

    public static ApiError notFound(String msg) {
        return new ApiError("404", msg);
    }

    public static String envelope(String code, String msg, Object data) {
        JsonObject o = new JsonObject();
        boolean ok = "200".equals(code);
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        if (!ok) {
            o.addProperty("errMsg", msg);
        }
        o.addProperty("success", ok ? "1" : "0");
        o.add("data", GSON.toJsonTree(data));
        return GSON.toJson(o);
    }

    /** One page of a list; page counts from 1; a missing size or page means 10 and 1. */
    public static <T> List<T> page(List<T> all, String pageSize, String page) {
        int size = toInt(pageSize, 10);
        int p = toInt(page, 1);
        if (size < 1 || p < 1) {
            throw bad("分页参数不正确");
        }
        size = Math.min(size, 200);
        long from = (long) (p - 1) * size;
        if (from >= all.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(all.subList((int) from, (int) Math.min(all.size(), from + size)));
    }

    public static int toInt(String s, int dflt) {
        try {
            return blank(s) ? dflt : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            throw bad("数字格式不正确: " + s);
        }
    }

    public static boolean blank(String s) {
        return s == null || s.trim().isEmpty() || "null".equals(s.trim());
    }

    /** Percent-decoding; in path segments '+' stays '+'. */
    static String decode(String s, boolean plusIsSpace) {
        try {
            return URLDecoder.decode(plusIsSpace ? s : s.replace("+", "%2B"), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (!pair.isEmpty()) {
                m.putIfAbsent(decode(eq < 0 ? pair : pair.substring(0, eq), true), eq < 0 ? "" : decode(pair.substring(eq + 1), true));
            }
        }
        return m;
    }

    /** One multipart part. */
    public static class Part {
        public String name, fileName, contentType;
        public byte[] data;

        public String text() {
            return new String(data, StandardCharsets.UTF_8);
        }
    }

    static List<Part> parseMultipart(byte[] body, String contentType) {
        List<Part> parts = new ArrayList<>();
        String boundary = null;
        for (String p : contentType.split(";")) {
            p = p.trim();
            if (p.toLowerCase().startsWith("boundary=")) {
                boundary = p.substring(9).replace("\"", "");
            }
        }
        if (boundary == null) {
            return parts;
        }
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF after the boundary
            int next = indexOf(body, delim, start);
            if (next < 0) {
                break;
            }
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0 || headerEnd > next) {
                break;
            }
            Part part = new Part();
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            for (String line : headers.split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    part.name = headerParam(line, "name");
                    part.fileName = headerParam(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    part.contentType = line.substring(13).trim();
                }
            }
            int dataEnd = next - 2; // CRLF before the next boundary
            part.data = Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, dataEnd));
            parts.add(part);
            pos = next;
        }
        return parts;
    }

    private static String headerParam(String line, String key) {
        for (String p : line.split(";")) {
            p = p.trim();
            if (p.startsWith(key + "=")) {
                return p.substring(key.length() + 1).replace("\"", "");
            }
        }
        return null;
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

    /** An incoming request, with the REST prefix removed from its path. */
    public static class Req {
        public final String method;
        /** Path segments, double slashes collapsed, percent-decoded. */
        public final List<String> segments;
        /** Path segments with empty ones kept (for base64 values holding '/'). */
        final List<String> rawSegments;
        public final Map<String, String> query;
        public final byte[] body;
        final HttpExchange exchange;
        final Store store;
        final Map<String, String> pathParams = new LinkedHashMap<>();
        final List<String[]> outHeaders = new ArrayList<>();
        private List<Part> parts;
        private Map<String, String> form;

        Req(HttpExchange ex, Store store, byte[] body) {
            this.exchange = ex;
            this.store = store;
            this.method = ex.getRequestMethod().toUpperCase();
            this.body = body;
            String rawPath = ex.getRequestURI().getRawPath();
            List<String> raw = new ArrayList<>(Arrays.asList(rawPath.split("/", -1)));
            while (!raw.isEmpty() && raw.get(0).isEmpty()) {
                raw.remove(0);
            }
            if (!raw.isEmpty() && PREFIXES.contains(raw.get(0))) {
                raw.remove(0);
            }
            while (!raw.isEmpty() && raw.get(0).isEmpty()) {
                raw.remove(0);
            }
            List<String> seg = new ArrayList<>();
            List<String> rawDecoded = new ArrayList<>();
            for (String s : raw) {
                String d = decode(s, false);
                rawDecoded.add(d);
                if (!s.isEmpty()) {
                    seg.add(d);
                }
            }
            this.segments = seg;
            this.rawSegments = rawDecoded;
            this.query = parseQuery(ex.getRequestURI().getRawQuery());
        }

        public String path() {
            return String.join("/", segments);
        }

        public String param(String name) {
            return pathParams.get(name);
        }

        /** Query parameter; "" and "null" count as absent. */
        public String q(String name) {
            String v = query.get(name);
            if (v == null) {
                v = form().get(name);
            }
            return blank(v) ? null : v.trim();
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        public String host() {
            String h = header("Host");
            return h == null ? "127.0.0.1" : h;
        }

        public String text() {
            return new String(body, StandardCharsets.UTF_8);
        }

        public JsonElement jsonElement() {
            String t = text().trim();
            if (t.isEmpty()) {
                throw bad("请求内容为空");
            }
            try {
                return JsonParser.parseString(t);
            } catch (RuntimeException e) {
                throw bad("请求内容不是有效的JSON");
            }
        }

        public JsonObject json() {
            JsonElement e = jsonElement();
            if (!e.isJsonObject()) {
                throw bad("请求内容不是JSON对象");
            }
            return e.getAsJsonObject();
        }

        boolean isMultipart() {
            String ct = header("Content-Type");
            return ct != null && ct.toLowerCase().startsWith("multipart/");
        }

        public List<Part> parts() {
            if (parts == null) {
                parts = isMultipart() ? parseMultipart(body, header("Content-Type")) : new ArrayList<>();
            }
            return parts;
        }

        /** Urlencoded or multipart text fields. */
        public Map<String, String> form() {
            if (form == null) {
                form = new LinkedHashMap<>();
                String ct = header("Content-Type");
                if (ct != null && ct.toLowerCase().startsWith("application/x-www-form-urlencoded")) {
                    form.putAll(parseQuery(text()));
                } else if (isMultipart()) {
                    for (Part p : parts()) {
                        if (p.fileName == null && p.name != null) {
                            form.putIfAbsent(p.name, p.text());
                        }
                    }
                }
            }
            return form;
        }

        /** The bgToken from a Cookie header such as "bgToken=abc; Path=/; HttpOnly". */
        public String token() {
            for (String c : exchange.getRequestHeaders().getOrDefault("Cookie", new ArrayList<>())) {
                Matcher m = TOKEN.matcher(c);
                if (m.find()) {
                    return m.group(1);
                }
            }
            return null;
        }

        public Store.User userOrNull() {
            return store.userForToken(token());
        }

        public Store.User user() {
            Store.User u = userOrNull();
            if (u == null) {
                throw new ApiError("401001", "用户未登录");
            }
            return u;
        }

        public void addHeader(String name, String value) {
            outHeaders.add(new String[]{name, value});
        }
    }

    /** Routes "GET a/b/{x}/{*y}/{z}": {*y} takes every segment between the fixed ones. */
    public static class Router {
        private final List<Object[]> routes = new ArrayList<>();

        public void add(String method, String pattern, Handler h) {
            routes.add(new Object[]{method, pattern.split("/"), h});
        }

        /** @return the handler, or null; sets r.pathParams. "405" if only the method differs. */
        Object find(Req r) {
            boolean pathKnown = false;
            for (Object[] route : routes) {
                String[] pat = (String[]) route[1];
                Map<String, String> params = new LinkedHashMap<>();
                if (match(pat, r, params)) {
                    if (route[0].equals(r.method)) {
                        r.pathParams.putAll(params);
                        return route[2];
                    }
                    pathKnown = true;
                }
            }
            return pathKnown ? "405" : null;
        }

        private static boolean match(String[] pat, Req r, Map<String, String> params) {
            int greedy = -1;
            for (int i = 0; i < pat.length; i++) {
                if (pat[i].startsWith("{*")) {
                    greedy = i;
                }
            }
            if (greedy < 0) {
                List<String> seg = r.segments;
                if (pat.length == 1 && pat[0].isEmpty()) {
                    return seg.isEmpty();
                }
                if (seg.size() != pat.length) {
                    return false;
                }
                for (int i = 0; i < pat.length; i++) {
                    if (!bind(pat[i], seg.get(i), params)) {
                        return false;
                    }
                }
                return true;
            }
            List<String> raw = new ArrayList<>(r.rawSegments);
            int head = 0;
            for (int i = 0; i < greedy; i++) {
                while (head < raw.size() && raw.get(head).isEmpty()) {
                    head++;
                }
                if (head >= raw.size() || !bind(pat[i], raw.get(head), params)) {
                    return false;
                }
                head++;
            }
            int tail = raw.size();
            for (int i = pat.length - 1; i > greedy; i--) {
                while (tail > head && raw.get(tail - 1).isEmpty()) {
                    tail--;
                }
                if (tail <= head || !bind(pat[i], raw.get(tail - 1), params)) {
                    return false;
                }
                tail--;
            }
            String middle = tail <= head ? "" : String.join("/", raw.subList(head, tail));
            if (middle.isEmpty()) {
                return false;
            }
            params.put(pat[greedy].substring(2, pat[greedy].length() - 1), middle);
            return true;
        }

        private static boolean bind(String pat, String value, Map<String, String> params) {
            if (pat.startsWith("{")) {
                if (value.isEmpty()) {
                    return false;
                }
                params.put(pat.substring(1, pat.length() - 1), value);
                return true;
            }
            return pat.equals(value);
        }
    }
}
