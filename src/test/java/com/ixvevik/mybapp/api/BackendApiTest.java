package com.ixvevik.mybapp.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.evridex.okhttp.ChangeIpInterceptor;
import com.evridex.okhttp.OkHttpUtils;
import com.google.gson.JsonObject;
import com.ixvevik.mybapp.bean.result.CommonlyAppItem;
import com.ixvevik.mybapp.bean.result.SearchInfo;
import com.ixvevik.mybapp.bean.result.SearchNewsInfo;
import com.ixvevik.mybapp.mvp.view.SearchResultView;
import com.ixvevik.mybapp.mvp.view.UpdateCheckView;
import com.ixvevik.mybapp.ui.ScreenTestSupport;
import com.ixvevik.mybapp.ui.activity.MainActivity;
import com.ixvevik.mybapp.ui.activity.user.LoginActivity;
import com.ixvevik.mybapp.ui.activity.user.RegisterSuccessActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

import backend.BackendServer;
import backend.Store;

/** The app's request classes in api/ against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BackendApiTest {

    private static final String PHONE = "13800000091";
    private static final String PASSWORD = "Abc12345!";

    private final AtomicInteger sessionLookups = new AtomicInteger();
    private BackendServer backend;
    /**
     * What the views were told, appended in callback order and read from the front.
     */
    private final List<String> said = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // counts the stand-in's session checks, so a re-sent request shows
        backend = BackendServer.start(0, new Store() {
            @Override
            public User userForToken(String token) {
                sessionLookups.incrementAndGet();
                return super.userForToken(token);
            }
        });
        ChangeIpInterceptor.ip = backend.baseUrl();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Returns the error text, or "ok" when the check finished; it waits up to the 10 s of
     * waitUntil for the first entry and removes it, so consecutive calls do not see each other's
     * answers.
     */
    private String userInfo() throws InterruptedException {
        new LoginPresenter(new UpdateCheckView() {
            @Override
            public void showCheckError(String error) {
                said.add(error);
            }

            @Override
            public void finishCheck() {
                said.add("ok");
            }
        }).fetchUserInfo("", PHONE, PASSWORD);
        ScreenTestSupport.waitUntil(() -> !said.isEmpty());
        return said.remove(0);
    }

    @Test
    public void callWithoutCookieIsRefusedSentAgainAndClosesTheScreen() throws Exception {
        Activity open = Robolectric.buildActivity(RegisterSuccessActivity.class).setup().get();
        // Reset after the activity is built, so only the lookups of the request below are counted.
        sessionLookups.set(0);

        assertEquals("用户未登录", userInfo());
        // Two lookups: the refused request was sent once more before the error reached the view.
        assertEquals(2, sessionLookups.get());
        assertTrue(open.isFinishing());
    }

    @Test
    public void expiredSessionSendsTheUserToLogin() throws Exception {
        Store.User user = ScreenTestSupport.login(backend, PHONE, PASSWORD, 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits until MainActivity's start-up requests have ended, so none of them meets the ended
        // session below.
        ScreenTestSupport.waitUntil(() -> OkHttpUtils.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        Activity open = Robolectric.buildActivity(RegisterSuccessActivity.class).setup().get();
        // Drops the activities main started while loading, so the next one read is the one the
        // expired session causes.
        shadowOf(main).clearNextStartedActivities();
        // Ends the session the login opened, so the app's stored cookie no longer maps to a user.
        backend.store().endSessions(user.id);

        assertEquals("用户未登录", userInfo());
        assertEquals("登录过期,请重新登录!", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(open.isFinishing());
        assertFalse(main.isFinishing());
    }

    @Test
    public void searchReturnsTheSecondPageOfNews() throws Exception {
        List<SearchNewsInfo> page = new ArrayList<>();
        new SearchPresenter(new SearchResultView() {
            @Override
            public void showSearchInfo(SearchInfo info) {
            }

            @Override
            public void showSearchNews(List<SearchNewsInfo> list) {
                page.addAll(list);
                said.add("news");
            }

            @Override
            public void showSearchMessage(String message) {
                said.add(message);
            }

            @Override
            public void showSearchCommonlyApps(List<CommonlyAppItem> list) {
            }

            @Override
            public void showSearchWarning(String message) {
            }

            @Override
            public void showSearchHint(String message) {
            }
        }).queryNews("本应用", 2);
        ScreenTestSupport.waitUntil(() -> !said.isEmpty());
        // The first entry must come from showSearchNews, not from a message such as one for an
        // empty result.
        assertEquals("news", said.get(0));

        // the stand-in's news holding the key, newest first: items 11 to 20
        List<String> titles = StreamSupport.stream(backend.store().list("news").spliterator(), false)
                .map(e -> (JsonObject) e)
                .filter(n -> n.get("newsContent").getAsString().contains("本应用") || n.get("newsTitle").getAsString().contains("本应用"))
                .sorted(Comparator.comparing((JsonObject n) -> n.get("fileID").getAsInt()).reversed())
                .map(n -> n.get("newsTitle").getAsString())
                .collect(Collectors.toList());
        // More than ten matches are needed for page 2 to hold anything.
        assertTrue(titles.size() > 10);
        // The expected page is indexes 10 up to 20 of this list, capped at its size: 25 matches
        // give the titles at 10 to 19, 14 matches those at 10 to 13.
        assertEquals(titles.subList(10, Math.min(20, titles.size())),
                page.stream().map(SearchNewsInfo::getTitle).collect(Collectors.toList()));
        // news without the key stay out
        assertFalse(page.stream().anyMatch(n -> "社保卡补换卡办理流程".equals(n.getTitle())));
    }
}
