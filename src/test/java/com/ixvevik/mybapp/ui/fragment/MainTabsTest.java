package com.ixvevik.mybapp.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvevik.mybapp.R;
import com.ixvevik.mybapp.service.PushMsgService;
import com.ixvevik.mybapp.ui.ScreenTestSupport;
import com.ixvevik.mybapp.ui.activity.MainActivity;
import com.ixvevik.mybapp.ui.activity.SearchActivity;
import com.ixvevik.mybapp.ui.activity.front.EditApplicationActivity;
import com.ixvevik.mybapp.ui.activity.setting.SettingActivity;
import com.ixvevik.mybapp.ui.activity.user.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import backend.BackendServer;

/** The three tabs of MainActivity, reached the way the app reaches them. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = ScreenTestSupport.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private MainActivity startMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @Test
    public void frontPageShowsTheHomeAppsAndOpensSearchAndMore() throws Exception {
        MainActivity main = startMain();
        RecyclerView apps = main.findViewById(R.id.select_service_recycler);
        // the common apps of the stand-in, plus the "更多" entry
        ScreenTestSupport.waitUntil(() -> apps.getAdapter() != null && apps.getAdapter().getItemCount() > 1);
        ScreenTestSupport.click(main.findViewById(R.id.im_title1));
        assertEquals(SearchActivity.class.getName(), ScreenTestSupport.next(main));

        int more = apps.getAdapter().getItemCount() - 1;
        ScreenTestSupport.click(ScreenTestSupport.row(apps, more).findViewById(R.id.commonly_app_section_icon));
        assertEquals(EditApplicationActivity.class.getName(), ScreenTestSupport.next(main));
    }

    @Test
    public void pushServiceCountShowsOnTheMessageIcon() throws Exception {
        ScreenTestSupport.login(backend, "13800000005", "Abc12345!", 1);
        MainActivity main = startMain();
        TextView badge = main.findViewById(R.id.message_number);
        assertEquals(View.GONE, badge.getVisibility());
        Robolectric.buildService(PushMsgService.class).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        ScreenTestSupport.waitUntil(() -> badge.getVisibility() == View.VISIBLE);
        assertTrue(Integer.parseInt(badge.getText().toString().replace("+", "")) > 0);
    }

    @Test
    public void citizenTabLoggedOutOffersLogin() {
        MainActivity main = startMain();
        main.selectTab(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_citizen_layout).getVisibility());
        ScreenTestSupport.click(main.findViewById(R.id.login_btn));
        assertEquals(LoginActivity.class.getName(), ScreenTestSupport.next(main));
    }

    @Test
    public void myTabShowsTheUserAndOpensSettings() throws Exception {
        ScreenTestSupport.login(backend, "13800000001", "Abc12345!", 1);
        MainActivity main = startMain();
        main.selectTab(2);
        shadowOf(Looper.getMainLooper()).idle();
        TextView name = main.findViewById(R.id.tv_user_name);
        TextView score = main.findViewById(R.id.credit_scores_text);
        ScreenTestSupport.waitUntil(() -> score.getVisibility() == View.VISIBLE);
        assertEquals("user0001", name.getText().toString());
        ScreenTestSupport.click(main.findViewById(R.id.my_setting_layout));
        assertEquals(SettingActivity.class.getName(), ScreenTestSupport.next(main));
    }

    @Test
    public void myTabRowsNeedLogin() {
        MainActivity main = startMain();
        main.selectTab(2);
        shadowOf(Looper.getMainLooper()).idle();
        ScreenTestSupport.click(main.findViewById(R.id.my_setting_layout));
        assertEquals(LoginActivity.class.getName(), ScreenTestSupport.next(main));
    }
}
