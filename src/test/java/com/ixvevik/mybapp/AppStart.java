package com.ixvevik.mybapp;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.evridex.okhttp.ChangeIpInterceptor;
import com.ixvevik.mybapp.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;


import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The program's start, with Robolectric as the host (README "Start"): the backend stand-in on a free
 * loopback port, the app pointed at it, the launcher activity of the manifest, the first-run guide and
 * agreement, the countdown to MainActivity and its three tabs, each screen saved under target/screens/.
 * Not a test (surefire runs it only when named): it fails only when the app does not start.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    private final File screens = new File("target/screens");

    @Test
    public void start() throws Exception {
        BackendServer server = BackendServer.start(0);
        ChangeIpInterceptor.ip = server.baseUrl();
        screens.mkdirs();
        Application app = RuntimeEnvironment.getApplication();

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        idle(1);
        shot(splash, "1-splash-guide");

        Dialog agreement = ShadowDialog.getLatestDialog();
        shot(agreement.getWindow().getDecorView(), "2-splash-agreement");
        agreement.findViewById(R.id.splash_dialog_agree).performClick();
        ((ViewPager) splash.findViewById(R.id.introductoryViewPager)).setCurrentItem(3);
        idle(1);
        shot(splash, "3-splash-guide-last");
        splash.findViewById(R.id.start).performClick();
        idle(5);

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        idle(2);
        shot(main, "4-main-front-page");
        String[] tabs = {"5-main-citizen", "6-main-my"};
        for (int i = 0; i < tabs.length; i++) {
            main.selectTab(i + 1);
            idle(2);
            shot(main, tabs[i]);
        }
        server.stop();
    }

    /** Lets the main looper run for the given seconds while the backend answers on its own threads. */
    private static void idle(int seconds) throws InterruptedException {
        for (int i = 0; i < seconds * 10; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private void shot(Activity activity, String name) throws Exception {
        shot(activity.getWindow().getDecorView(), name);
    }

    private void shot(View view, String name) throws Exception {
        int width = view.getWidth() > 0 ? view.getWidth() : 480;
        int height = view.getHeight() > 0 ? view.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(screens, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + new File(screens, name + ".png"));
    }
}
