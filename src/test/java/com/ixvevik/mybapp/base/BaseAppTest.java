/*
 * Checks that the manifest's application is a BaseApp and that AppManager's activity stack follows
 * activity lifecycles: building an activity pushes it as the current one and destroying it removes
 * it.
 */
package com.ixvevik.mybapp.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.evridex.component.app.AppManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BaseAppTest {

    @Test
    public void manifestStartsBaseAppWhichKeepsTheActivityStack() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof BaseApp);

        // Measured against the count before, so the test holds whatever the stack already
        // contains.
        int before = AppManager.curActivityCount();
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        assertSame(controller.get(), AppManager.currentActivity());
        assertEquals(before + 1, AppManager.curActivityCount());

        controller.destroy();
        assertEquals(before, AppManager.curActivityCount());
    }
}
