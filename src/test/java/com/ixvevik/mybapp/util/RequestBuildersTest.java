/*
 * Sends a request built by HttpUtils.get() through the app's client to a JDK HttpServer on
 * loopback, then checks what reached the server and how the JSON reply was turned into a
 * Response<PackingInfo>. startServer points ChangeIpInterceptor.ip at the server and stores a
 * cookie in PrefsManager before the test runs. The handler records the request's path and Cookie
 * header and replies with whatever the test put in answer. send blocks until the callback has
 * fired on the main looper, then hands back the response.
 */
package com.ixvevik.mybapp.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.evridex.component.util.PrefsManager;
import com.evridex.okhttp.ChangeIpInterceptor;
import com.evridex.okhttp.builder.OkHttpRequestBuilder;
import com.evridex.okhttp.callback.Response;
import com.evridex.okhttp.callback.ResponseCallBack;
import com.ixvevik.mybapp.bean.result.PackingInfo;
import com.ixvevik.mybapp.utils.HttpUtils;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import okhttp3.Call;

/**
 * Requests go through the app's own client to a loopback server, which ChangeIpInterceptor.ip
 * points them at.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestBuildersTest {

    /**
     * Bound to port 0, so the system picks a free port, which startServer reads back for
     * ChangeIpInterceptor.ip.
     */
    private HttpServer server;
    /**
     * These fields are volatile because the handler writes path and cookie on the server's thread
     * while the test reads them on its own. answer must be set before a request arrives, since the
     * handler reads it without a default.
     */
    private volatile String answer;
    private volatile String path;
    private volatile String cookie;

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            // The request URI's string keeps both path and query, so the test can see that the
            // client replaced the URL's host with the loopback server but kept
            // "/api/...?packNo=X".
            path = exchange.getRequestURI().toString();
            cookie = exchange.getRequestHeaders().getFirst("Cookie");
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json;charset=UTF-8");
            // Sends the exact byte length of the UTF-8 body, not the character count, so the
            // Chinese message arrives whole.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        ChangeIpInterceptor.ip = "http://127.0.0.1:" + server.getAddress().getPort();
        // The test expects this stored value to arrive unchanged as the request's Cookie header.
        PrefsManager.getInstance(RuntimeEnvironment.getApplication()).putValue("cookie", "bgToken=abc123; Path=/");
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /** Sends the request and waits for the callback on the main looper. */
    private static Response<PackingInfo> send(OkHttpRequestBuilder<?> builder) throws InterruptedException {
        // Holds either the Response or the Exception, whichever callback fires first. null means
        // no answer yet.
        final Object[] result = new Object[1];
        builder.build().execute(new ResponseCallBack<PackingInfo>(PackingInfo.class) {
            @Override
            public void onResponse(Response<PackingInfo> response, int id) {
                result[0] = response;
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                result[0] = e;
            }
        });
        // Waits at most 100 rounds of 50 ms, about five seconds. Each round idles the main looper
        // so that callbacks posted there run.
        for (int i = 0; i < 100 && result[0] == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        if (result[0] instanceof Exception) {
            // A failed call becomes a test failure that keeps the original exception as its cause.
            throw new AssertionError((Exception) result[0]);
        }
        // Still null after about five seconds means neither callback fired.
        assertNotNull("no answer", result[0]);
        return (Response<PackingInfo>) result[0];
    }

    @Test
    public void errorCodeComesBackAsError() throws Exception {
        // Even with code "500", the reply must come back through onResponse with its code, message
        // and null data, not through onError.
        answer = "{\"code\":\"500\",\"msg\":\"装箱单不存在\",\"data\":null}";

        Response<PackingInfo> response = send(HttpUtils.get()
                .url("https://service.example/api/office/getPackInfoDetail?packNo=X"));

        assertEquals("/api/office/getPackInfoDetail?packNo=X", path);
        assertEquals("bgToken=abc123; Path=/", cookie);
        assertEquals("500", response.getCode());
        assertEquals("装箱单不存在", response.getMsg());
        assertNull(response.getData());
    }
}
