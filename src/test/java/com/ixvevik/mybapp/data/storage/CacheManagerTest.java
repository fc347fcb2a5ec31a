/*
 * Checks that a cache entry saved with a save time of 1 second is gone after 1.2 s, while an entry
 * saved without one is still read back.
 */
package com.ixvevik.mybapp.data.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CacheManagerTest {

    @Test
    public void entryExpiresAfterItsSaveTime() throws InterruptedException {
        CacheManager cache = CacheManager.getInstance(RuntimeEnvironment.getApplication());
        cache.put("theme_task", "{\"taskStatus\":\"1\"}", 1);
        cache.put("welcome_text", "kept");
        assertEquals("{\"taskStatus\":\"1\"}", cache.getAsString("theme_task"));

        // Sleeps 200 ms past the one-second save time so the first entry has surely expired.
        Thread.sleep(1200);

        assertNull(cache.getAsString("theme_task"));
        assertEquals("kept", cache.getAsString("welcome_text"));
    }
}
