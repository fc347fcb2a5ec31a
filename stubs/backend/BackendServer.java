// Stand-in for the app's REST backend: a small HTTP server on 127.0.0.1 that serves every call
// the app makes under /klmyapp-rest/, /app-rest/, /api/ and the bare paths, from its own store.
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackendServer {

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

    // ---- uploads and stored files ----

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
                return new Http.Raw(404, "text/plain;charset=UTF-8", "not found".getBytes(StandardCharsets.UTF_8));
            }
            String type = up.contentType == null || up.contentType.isEmpty() ? guessType(name) : up.contentType;
            return new Http.Raw(200, type, up.data);
        });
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
