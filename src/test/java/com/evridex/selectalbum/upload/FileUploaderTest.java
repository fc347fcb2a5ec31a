package com.evridex.selectalbum.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import backend.BackendServer;
import backend.Store;

import com.alibaba.fastjson.JSON;
import com.evridex.okhttp.ChangeIpInterceptor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class FileUploaderTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start(0);
        ChangeIpInterceptor.ip = server.baseUrl();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void uploadReachesTheServer() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "feedback.txt");
        Files.write(file.toPath(), "窗口排队太久".getBytes(StandardCharsets.UTF_8));
        // Slot 0 receives the success message, slot 1 the failure message; whichever is set first
        // ends the wait.
        String[] result = new String[2];

        // as SubmitSuggestionsActivity uploads a feedback attachment
        FileUploader.upload("https://app-server.example/bgfile/upload", file.getAbsolutePath(), new UploadCallback() {
            @Override
            public void uploadFail(String message) {
                result[1] = message;
            }

            @Override
            public void uploadProgress(int progress) {
            }

            @Override
            public void uploadSuccess(String message) {
                result[0] = message;
            }
        });
        // Idling the main looper lets callbacks posted to it run; the loop gives up after about 10
        // s (1000 rounds of 10 ms).
        for (int i = 0; i < 1000 && result[0] == null && result[1] == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertNotNull("upload failed: " + result[1], result[0]);
        String visitURL = JSON.parseObject(result[0]).getString("visitURL");
        Store.Upload upload = server.store().uploadByUrl(visitURL);
        assertNotNull(upload);
        assertEquals("feedback.txt", upload.fileName);
        assertEquals("file", upload.directory);
        assertEquals("窗口排队太久", new String(upload.data, StandardCharsets.UTF_8));
    }
}
