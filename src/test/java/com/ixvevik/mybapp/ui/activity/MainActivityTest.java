package com.ixvevik.mybapp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ixvevik.mybapp.R;
import com.ixvevik.mybapp.data.storage.UserManager;
import com.ixvevik.mybapp.ui.ScreenTestSupport;
import com.ixvevik.mybapp.ui.activity.user.ApproveActivity;
import com.ixvevik.mybapp.ui.activity.user.LoginActivity;
import com.ixvevik.mybapp.weight.dialog.CommonDialog;
import com.ixvevik.mybapp.ui.fragment.CitizenFragment;
import com.ixvevik.mybapp.ui.fragment.FrontPageFragment;
import com.ixvevik.mybapp.ui.fragment.MyFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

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
        // Idling runs the fragment transactions the activity committed, so the tags can be found.
        shadowOf(Looper.getMainLooper()).idle();
        FragmentManager fm = main.getSupportFragmentManager();
        Fragment front = fm.findFragmentByTag(FrontPageFragment.class.getName());
        assertNotNull(front);
        assertFalse(front.isHidden());

        // Tab indexes as used here: 0 front page, 1 citizen, 2 my.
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
        // The same instance after returning to tab 2 shows the fragment was kept, not added again.
        assertEquals(my, fm.findFragmentByTag(MyFragment.class.getName()));
    }

    /**
     * Returns the first dialog of the type that is still showing among those Robolectric recorded,
     * or null, so dismissed dialogs are skipped.
     */
    private static Dialog shown(Class<? extends Dialog> type) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(d) && d.isShowing()) {
                return d;
            }
        }
        return null;
    }

    @Test
    public void userWithoutRealNameIsAskedToVerify() {
        // realStatus 0 marks the user as not verified, which makes setup show the prompt at once.
        ScreenTestSupport.login(backend, "13800000007", "Abc12345!", 0);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog prompt = shown(CommonDialog.class);
        ScreenTestSupport.click(prompt.findViewById(R.id.confirm_btn));
        assertEquals(ApproveActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loginElsewhereForcesALogout() throws Exception {
        ScreenTestSupport.login(backend, "13800000008", "Abc12345!", 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the same user logs in on another phone
        String pwd = Base64.getEncoder().encodeToString("Abc12345!".getBytes(StandardCharsets.UTF_8));
        HttpURLConnection other = (HttpURLConnection) new URL(backend.baseUrl()
                + "/app-rest/userLoginOrRegister/peopleLoginForPassword/13800000008/" + pwd + "/23").openConnection();
        // String.valueOf turns a missing header into "null", so a refused login fails this
        // assertion instead of throwing.
        assertTrue(String.valueOf(other.getHeaderField("Set-Cookie")).startsWith("bgToken="));
        other.disconnect();
        // Switching to the My tab leads to a request with the old cookie, which the second login
        // has replaced.
        main.selectTab(2);

        ScreenTestSupport.waitUntil(() -> shown(CommonDialog.class) != null);
        assertEquals("您的账号已在其他设备登录", ((TextView) shown(CommonDialog.class).findViewById(R.id.message)).getText().toString());
        // The forced logout has already cleared the stored user before the dialog is confirmed.
        assertNull(UserManager.getUserInfo());

        shown(CommonDialog.class).findViewById(R.id.confirm_btn).performClick();
        // LoginActivity is started from the application, not from main, so the application's
        // shadow records it.
        assertEquals(LoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
