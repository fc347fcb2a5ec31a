/*
 * Splash screen tests for a first run and a later run, told apart by the "isFirst" flag in the
 * "config" shared preferences. On a first run the intro pager shows and an agreement dialog opens.
 * Agreeing starts ThemeTaskService; the start button sets "isFirst" to false, and after a delay
 * MainActivity starts. Declining finishes the activity. A later run shows the welcome info cached
 * under "welcome_info", hides the intro and starts the service, and tapping the countdown opens
 * MainActivity without waiting.
 */
package com.ixvevik.mybapp.ui.activity.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.ixvevik.mybapp.R;
import com.ixvevik.mybapp.ui.ScreenTestSupport;
import com.ixvevik.mybapp.bean.result.AppWelcomeInfo;
import com.ixvevik.mybapp.data.storage.CacheManager;
import com.ixvevik.mybapp.service.ThemeTaskService;
import com.ixvevik.mybapp.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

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
    public void firstRunAgreeThenStartLeadsToMain() {
        Application app = RuntimeEnvironment.getApplication();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // A visible intro layout shows the first-run branch was taken, since "isFirst" has not
        // been written yet.
        assertEquals(View.VISIBLE, splash.findViewById(R.id.introductoryLayout).getVisibility());

        Dialog agreement = ShadowDialog.getLatestDialog();
        ScreenTestSupport.click(agreement.findViewById(R.id.splash_dialog_agree));
        // Agreeing is what starts ThemeTaskService, so the next started service is checked right
        // after the tap.
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(ThemeTaskService.class.getName(), service.getComponent().getClassName());

        ViewPager pager = splash.findViewById(R.id.introductoryViewPager);
        // The pager jumps to page 3 without animation, and the looper is idled so the page change
        // is handled before start is tapped.
        pager.setCurrentItem(3, false);
        shadowOf(Looper.getMainLooper()).idle();
        ScreenTestSupport.click(splash.findViewById(R.id.start));
        // The flag is read with a default of true, so false proves the start tap wrote it.
        assertFalse(app.getSharedPreferences("config", Context.MODE_PRIVATE).getBoolean("isFirst", true));

        // Idling five seconds runs the delayed move to MainActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void declinedAgreementClosesTheApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ScreenTestSupport.click(ShadowDialog.getLatestDialog().findViewById(R.id.splash_dialog_disagree));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void laterRunShowsCachedWelcomeAndTapOnCountdownOpensMain() {
        Application app = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so "isFirst" is false before SplashActivity reads it.
        app.getSharedPreferences("config", Context.MODE_PRIVATE).edit().putBoolean("isFirst", false).commit();
        AppWelcomeInfo welcome = new AppWelcomeInfo();
        welcome.setFootText("欢迎回来");
        welcome.setImgUrl("/images/welcome/splash.jpg");
        // The cached welcome info supplies the footer text that must appear as splashTitle.
        CacheManager.getInstance(app).put("welcome_info", welcome);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals("欢迎回来", ((TextView) splash.findViewById(R.id.splashTitle)).getText().toString());
        assertEquals(View.GONE, splash.findViewById(R.id.introductoryLayout).getVisibility());
        assertEquals(ThemeTaskService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        // No looper idling comes before this check, so MainActivity starting shows that the
        // countdown tap opens it at once.
        ScreenTestSupport.click(splash.findViewById(R.id.splashTime));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
