package com.ixvevik.mybapp.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixvevik.mybapp.bean.result.AppWelcomeInfo;
import com.ixvevik.mybapp.data.storage.CacheManager;
import com.ixvevik.mybapp.ui.ScreenTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ThemeTaskServiceTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = ScreenTestSupport.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void welcomeAndThemeTaskAreCached() throws Exception {
        CacheManager cache = CacheManager.getInstance(RuntimeEnvironment.getApplication());
        // the cache is shared by every test of the run: no earlier answer may count
        cache.put("welcome_info", "");
        cache.put("theme_task", "");
        // create then startCommand with flags 0 and start id 1 runs the service's start path; the
        // cached values are polled for below, for up to 10 s.
        Robolectric.buildService(ThemeTaskService.class).create().startCommand(0, 1);
        // Empty strings count as not yet written, which is why the reset above stores "" in both
        // keys.
        ScreenTestSupport.waitUntil(() -> cache.getObject("welcome_info") instanceof AppWelcomeInfo
                && cache.getAsString("theme_task") != null && !cache.getAsString("theme_task").isEmpty());
        AppWelcomeInfo welcome = (AppWelcomeInfo) cache.getObject("welcome_info");
        assertEquals("数字克拉玛依 · 服务每一位市民", welcome.getFootText());
        assertTrue(cache.getAsString("theme_task").contains("themeTitle"));
    }
}
