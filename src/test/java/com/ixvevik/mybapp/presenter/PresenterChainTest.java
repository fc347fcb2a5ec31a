/*
 * Runs CollectionPointView's point query through the app's HTTP client to a loopback server and
 * checks which view callback the answer reaches. The server answers every path with HTTP 200 and a
 * JSON body whose code is "500", recording the path it was asked for; startServer points
 * ChangeIpInterceptor.ip at its port before each test and stopServer closes it. The test attaches
 * an anonymous view, waits for a failure callback and checks the path, the message and that the
 * presenter still holds the view.
 */
package com.ixvevik.mybapp.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.evridex.okhttp.ChangeIpInterceptor;
import com.ixvevik.mybapp.bean.result.CollectionPointQueryInfo;
import com.ixvevik.mybapp.mvp.view.CollectionPointInfoView;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * A presenter, its request class and its screen view joined as the screens use them, against a
 * loopback server that ChangeIpInterceptor.ip points the app's client at.
 */
@RunWith(RobolectricTestRunner.class)
public class PresenterChainTest {

    private HttpServer server;
    /**
     * Set on the server's handler thread and read by the test thread, hence volatile.
     */
    private volatile String path;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system choose a free port, which is read back below.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            path = exchange.getRequestURI().getPath();
            byte[] body = "{\"code\":\"500\",\"msg\":\"没有采集点\",\"data\":null}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json;charset=UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        ChangeIpInterceptor.ip = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void refusedCodeReachesTheScreensErrorCallback() throws Exception {
        final String[] failed = new String[1];
        final Object[] loaded = new Object[1];
        // The presenter holds its view weakly, as it holds a screen; the test keeps it alive.
        CollectionPointInfoView view = new CollectionPointInfoView() {
            @Override
            public void onPointsLoaded(List<CollectionPointQueryInfo> collectPoint) {
                loaded[0] = collectPoint;
            }

            @Override
            public void onPointsFailed(String msg) {
                failed[0] = msg;
            }

            @Override
            public void onError(String errMsg) {
                failed[0] = "onError: " + errMsg;
            }
        };
        CollectionPointView presenter = new CollectionPointView();
        presenter.attachView(view);

        presenter.queryPoints("", "", "", "", "", "", "");
        // Up to 100 rounds of 50 ms, about 5 s, idling the main looper so callbacks posted to it
        // run.
        for (int i = 0; i < 100 && failed[0] == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals("/klmyapp-rest/office/getCollectPoint", path);
        // The body's msg arriving without the "onError: " prefix shows the refused code went to
        // onPointsFailed, not to onError.
        assertEquals("没有采集点", failed[0]);
        assertNull(loaded[0]);
        assertEquals(view, presenter.getView());
    }
}
