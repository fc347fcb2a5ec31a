package com.ixvevik.mybapp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ixvevik.mybapp.ui.ScreenTestSupport;
import com.ixvevik.mybapp.ui.fragment.CitizenFragment;
import com.ixvevik.mybapp.ui.fragment.FrontPageFragment;
import com.ixvevik.mybapp.ui.fragment.MyFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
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
    public void threeTabsAreAddedOnceAndSwitchedByHideShow() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        FragmentManager fm = main.getSupportFragmentManager();
        Fragment front = fm.findFragmentByTag(FrontPageFragment.class.getName());
        assertNotNull(front);
        assertFalse(front.isHidden());

        main.selectTab(2);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment my = fm.findFragmentByTag(MyFragment.class.getName());
        assertFalse(my.isHidden());
        assertTrue(front.isHidden());

        main.selectTab(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(fm.findFragmentByTag(CitizenFragment.class.getName()).isHidden());
        assertTrue(my.isHidden());

        main.selectTab(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(my, fm.findFragmentByTag(MyFragment.class.getName()));
        assertEquals(3, fm.getFragments().size());
    }
}
