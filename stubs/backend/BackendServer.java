// Stand-in for the app's REST backend: a small HTTP server on 127.0.0.1 that serves every call
// the app makes under /klmyapp-rest/, /app-rest/, /api/ and the bare paths, from its own store.
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public class BackendServer {

    static final Pattern RANGE = Pattern.compile("bytes=(\\d+)-(\\d*)");

    private final Store store;
    private final HttpServer server;
    private final ExecutorService executor;
    private final Http.Router router = new Http.Router();

    private BackendServer(int port, Store store) throws IOException {
        this.store = store;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::serve);
        registerFiles();
        AccountApi.register(router);
        ContentApi.register(router);
        OfficeApi.register(router);
    }

    /** Starts on 127.0.0.1; port 0 picks a free port. */
    public static BackendServer start(int port) throws IOException {
        return start(port, new Store());
    }

    public static BackendServer start(int port, Store store) throws IOException {
        BackendServer b = new BackendServer(port, store);
        b.server.start();
        return b;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** e.g. "http://127.0.0.1:43120" */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public Store store() {
        return store;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        BackendServer b = start(port);
        System.out.println("[backend] stand-in listening on " + b.baseUrl());
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            Http.Req r = new Http.Req(ex, store, body);
            Object answer;
            int status = 200;
            synchronized (store) {
                Object found = router.find(r);
                if (found == null) {
                    status = 404;
                    answer = Http.envelope("404", "接口不存在: " + r.method + " /" + r.path(), null);
                } else if ("405".equals(found)) {
                    status = 405;
                    answer = Http.envelope("405", "请求方法不支持: " + r.method, null);
                } else {
                    try {
                        Object data = ((Http.Handler) found).handle(r);
                        if (data instanceof Http.Raw) {
                            answer = data;
                        } else if (data instanceof Http.Ok) {
                            answer = Http.envelope("200", ((Http.Ok) data).msg, ((Http.Ok) data).data);
                        } else {
                            answer = Http.envelope("200", "success", data);
                        }
                    } catch (Http.ApiError e) {
                        answer = Http.envelope(e.code, e.getMessage(), null);
                    } catch (JsonParseException e) {
                        answer = Http.envelope("400", "请求参数格式不正确", null);
                    } catch (RuntimeException e) {
                        e.printStackTrace();
                        answer = Http.envelope("500", "服务器内部错误", null);
                    }
                }
            }
            for (String[] h : r.outHeaders) {
                ex.getResponseHeaders().add(h[0], h[1]);
            }
            if (answer instanceof Http.Raw) {
                Http.Raw raw = (Http.Raw) answer;
                send(ex, raw.status, raw.contentType, raw.body);
            } else {
                send(ex, status, "application/json;charset=UTF-8", ((String) answer).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json;charset=UTF-8",
                    Http.envelope("500", "服务器内部错误", null).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String contentType, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        boolean head = "HEAD".equalsIgnoreCase(ex.getRequestMethod());
        ex.sendResponseHeaders(status, head ? -1 : body.length);
        if (!head) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    // ---- uploads, stored files and the pictures the data names ----

    private void registerFiles() {
        Http.Handler upload = BackendServer::upload;
        router.add("POST", "bgfile/upload", upload);
        router.add("POST", "file/upload", upload);
        router.add("POST", "", upload);
        router.add("GET", "files/{name}", r -> {
            String name = r.param("name");
            String id = name.contains(".") ? name.substring(0, name.indexOf('.')) : name;
            Store.Upload up = r.store.uploads.get(id);
            if (up == null || !up.visitURL.endsWith("/" + name)) {
                byte[] shipped = named(r.store, "/files/" + name) ? resource(name) : null;
                if (shipped == null) {
                    return new Http.Raw(404, "text/plain;charset=UTF-8", "not found".getBytes(StandardCharsets.UTF_8));
                }
                return ranged(r, guessType(name), shipped);
            }
            String type = up.contentType == null || up.contentType.isEmpty() ? guessType(name) : up.contentType;
            return ranged(r, type, up.data);
        });
        router.add("GET", "images/{*path}", r -> {
            String path = "/images/" + r.param("path");
            String type = guessType(path);
            if (!type.startsWith("image/") || !named(r.store, path)) {
                return new Http.Raw(404, "text/plain;charset=UTF-8", "not found".getBytes(StandardCharsets.UTF_8));
            }
            return new Http.Raw(200, type, placeholder(path, type.substring(6)));
        });
    }

    /** Whether data.json names this path as a value. */
    static boolean named(Store store, String path) {
        return store.content.toString().contains("\"" + path + "\"");
    }

    /** A file shipped beside data.json (the APK that the version entry names), or null. */
    static byte[] resource(String name) {
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend/" + name)) {
            return in == null ? null : in.readAllBytes();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The whole file, or for "Range: bytes=a-b" (b may be left out) that part as 206 with Content-Range. */
    static Http.Raw ranged(Http.Req r, String type, byte[] data) {
        Matcher m = RANGE.matcher(String.valueOf(r.header("Range")));
        if (!m.matches()) {
            return new Http.Raw(200, type, data);
        }
        long start = Long.parseLong(m.group(1));
        long end = m.group(2).isEmpty() ? data.length - 1 : Math.min(Long.parseLong(m.group(2)), data.length - 1);
        if (start > end) {
            r.addHeader("Content-Range", "bytes */" + data.length);
            return new Http.Raw(416, "text/plain;charset=UTF-8", new byte[0]);
        }
        r.addHeader("Content-Range", "bytes " + start + "-" + end + "/" + data.length);
        return new Http.Raw(206, type, Arrays.copyOfRange(data, (int) start, (int) end + 1));
    }

    /** A small picture of one solid colour, the colour taken from the path so each looks apart. */
    static byte[] placeholder(String path, String format) {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((path.hashCode() & 0xff) / 256f, 0.5f, 0.9f);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 64; y++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, format, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    static Object upload(Http.Req r) {
        if (!r.isMultipart()) {
            throw Http.bad("请使用multipart/form-data上传文件");
        }
        Store.User user = r.userOrNull();
        Store.Upload first = null;
        for (Http.Part p : r.parts()) {
            if (p.fileName == null) {
                continue;
            }
            Store.Upload up = r.store.saveUpload(p.fileName, p.contentType, p.data, user == null ? null : user.id);
            up.directory = r.form().get("directory");
            up.fileType = r.form().get("fileType");
            if (first == null && !"fileCover".equals(p.name)) {
                first = up;
            }
        }
        if (first == null) {
            throw Http.bad("请选择要上传的文件");
        }
        JsonObject data = new JsonObject();
        data.addProperty("visitURL", first.visitURL);
        data.addProperty("fileName", first.fileName);
        return new Http.Ok(data, "上传成功");
    }

    static String guessType(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".png")) {
            return "image/png";
        } else if (n.endsWith(".jpg") || n.endsWith(".jpeg")) {
            return "image/jpeg";
        } else if (n.endsWith(".gif")) {
            return "image/gif";
        } else if (n.endsWith(".mp4")) {
            return "video/mp4";
        } else if (n.endsWith(".mp3")) {
            return "audio/mpeg";
        } else if (n.endsWith(".txt")) {
            return "text/plain;charset=UTF-8";
        }
        return "application/octet-stream";
    }
}
