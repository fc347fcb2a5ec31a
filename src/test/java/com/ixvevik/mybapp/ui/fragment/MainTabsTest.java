/*
 * Drives MainActivity under Robolectric against a backend started fresh for each test, and checks
 * the front page's banner and app grid, the update offer and its download, the push-message badge,
 * and the citizen and "my" tabs. Each test builds the activity through startMain. startMain idles
 * the main looper so that work posted while the activity starts runs before any view is read.
 * Results that arrive over the network are polled with ScreenTestSupport.waitUntil. Tests that
 * need a signed-in user call ScreenTestSupport.login before the activity starts. Update tests edit
 * the backend's stored "versions" list before acceptUpdateOffer shows the offer. Navigation is
 * checked by comparing ScreenTestSupport.next with an activity's class name.
 */
package com.ixvevik.mybapp.ui.fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.evridex.filedownload.DownloadData;
import com.evridex.filedownload.DownloadDatabase;
import com.evridex.okhttp.OkHttpUtils;
import com.ixvevik.mybapp.R;
import com.ixvevik.mybapp.bean.result.BannerListDetail;
import com.ixvevik.mybapp.service.PushMsgService;
import com.ixvevik.mybapp.ui.ScreenTestSupport;
import com.ixvevik.mybapp.ui.activity.MainActivity;
import com.ixvevik.mybapp.ui.activity.SearchActivity;
import com.ixvevik.mybapp.ui.activity.front.EditApplicationActivity;
import com.ixvevik.mybapp.ui.activity.news.NewsDetailsActivity;
import com.ixvevik.mybapp.ui.activity.setting.SettingActivity;
import com.ixvevik.mybapp.ui.activity.user.LoginActivity;
import com.ixvevik.mybapp.weight.dialog.UpdateProgressDialog;
import com.ixvevik.mybapp.weight.dialog.UpdateVersionDialog;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Map;

import backend.BackendServer;
import okhttp3.Request;
import okhttp3.Response;

/** The three tabs of MainActivity, reached the way the app reaches them. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {
    /**
     * A new server for each test, created in setUp and stopped in tearDown. Tests read and edit
     * its store to change what the app receives.
     */
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = ScreenTestSupport.startBackend();
    }

    @After
    public void tearDown() {
        // JUnit runs @After even when the test fails, so a failing test still stops its server
        // before the next one starts.
        backend.stop();
    }

    private MainActivity startMain() {
        // setup() takes the activity through create, start and resume, so its views exist when the
        // caller looks them up.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the tasks already queued on the main looper. Results that come later over the
        // network still need waitUntil.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** Starts the main screen, accepts the update it offers and returns the download's progress dialog. */
    private Dialog acceptUpdateOffer() throws Exception {
        startMain();
        // A one-element array, because a lambda can only capture effectively final locals. The
        // predicate stores the dialog it finds as a side effect.
        Dialog[] offer = new Dialog[1];
        // Polls the dialogs shown so far in the test until one is an UpdateVersionDialog, which
        // appears only after the app has fetched the version list.
        ScreenTestSupport.waitUntil(() -> (offer[0] = ShadowDialog.getShownDialogs().stream()
                .filter(UpdateVersionDialog.class::isInstance).findFirst().orElse(null)) != null);
        // Confirming the offer starts the download. The progress dialog is looked up straight
        // after with get(), so it must already be shown by the click; otherwise get() throws
        // NoSuchElementException.
        ScreenTestSupport.click(offer[0].findViewById(R.id.dialog_confirm));
        return ShadowDialog.getShownDialogs().stream()
                .filter(UpdateProgressDialog.class::isInstance).findFirst().get();
    }

    /**
     * Native graphics make BitmapFactory really decode the fetched bytes. Without it, the non-null
     * check on the decoded picture would not depend on the bytes being a valid image.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void frontPageShowsTheBannersAndHomeAppsAndOpensSearchAndMore() throws Exception {
        MainActivity main = startMain();
        Banner banner = main.findViewById(R.id.xBanner);
        // getRealCount counts banner items without any extra pages the banner adds for looping.
        // The wait ends once every stored banner has reached the view.
        ScreenTestSupport.waitUntil(() -> banner.getRealCount() == backend.store().list("banners").size());
        // getCurrentItem is a position among the pager's pages, and getRealData maps it back to
        // the data item. The cast relies on the app feeding the banner BannerListDetail items.
        BannerListDetail shown = (BannerListDetail) banner.getAdapter().getRealData(banner.getCurrentItem());
        // its picture, fetched through the app's one client, decodes
        Request picture = new Request.Builder().url("https://portal.example" + shown.getImg()).build();
        // try-with-resources closes the response, which releases the connection the body stream
        // holds.
        try (Response response = OkHttpUtils.getInstance().getOkHttpClient().newCall(picture).execute()) {
            assertNotNull(BitmapFactory.decodeStream(response.body().byteStream()));
        }
        // the banner on show links to a news item: a tap opens its details
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        // ViewPager2 keeps its pages in a RecyclerView, its first child. The row at the current
        // position is the page now on show.
        ScreenTestSupport.click(ScreenTestSupport.row(pages, banner.getCurrentItem()));
        String[] opened = new String[1];
        // The details screen may open after asynchronous work. next returns null until an activity
        // has started, so the wait stops at the first one.
        ScreenTestSupport.waitUntil(() -> (opened[0] = ScreenTestSupport.next(main)) != null);
        assertEquals(NewsDetailsActivity.class.getName(), opened[0]);

        RecyclerView apps = main.findViewById(R.id.select_service_recycler);
        // the common apps of the stand-in, plus the "更多" entry
        ScreenTestSupport.waitUntil(() -> apps.getAdapter() != null && apps.getAdapter().getItemCount() > 1);
        // No wait here: the search screen must be started synchronously by the click for the
        // assertion to see it.
        ScreenTestSupport.click(main.findViewById(R.id.im_title1));
        assertEquals(SearchActivity.class.getName(), ScreenTestSupport.next(main));

        // The "more" entry is the last row, so with five apps and the entry, getItemCount is 6 and
        // more is 5.
        int more = apps.getAdapter().getItemCount() - 1;
        ScreenTestSupport.click(ScreenTestSupport.row(apps, more).findViewById(R.id.commonly_app_section_icon));
        assertEquals(EditApplicationActivity.class.getName(), ScreenTestSupport.next(main));
    }

    @Test
    public void updateOfferedAtStartDownloadsTheApkAndOpensTheInstaller() throws Exception {
        // Signing in before startMain lets the activity see the session when it checks for
        // updates.
        ScreenTestSupport.login(backend, "13800000003", "Abc12345!", 1);
        // the brand whose update runs through the app's own segmented downloader
        ShadowBuild.setBrand("Xiaomi");
        Application app = RuntimeEnvironment.getApplication();
        // The download writes to external storage, so both storage permissions are granted up
        // front and no permission prompt interrupts the flow.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // FileProvider keeps its roots in a static cache, which may hold an earlier test's storage folder
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // sCache is a private static field, so reflection must lift the access check before it can
        // be read and cleared.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        acceptUpdateOffer();
        Intent[] install = new Intent[1];
        // getNextStartedActivity takes intents off the queue, so any activities started before the
        // installer are consumed and skipped until an ACTION_VIEW intent shows up.
        ScreenTestSupport.waitUntil(() -> (install[0] = shadowOf(app).getNextStartedActivity()) != null
                && Intent.ACTION_VIEW.equals(install[0].getAction()));
        // This MIME type is the one that makes the view intent open the package installer.
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // The saved file must equal, byte for byte, the APK the backend serves from its resources.
        // This proves the segmented download reassembled the file correctly.
        try (InputStream served = BackendServer.class.getResourceAsStream("/backend/app-release.apk")) {
            assertArrayEquals(served.readAllBytes(),
                    Files.readAllBytes(new File(Environment.getExternalStorageDirectory(), "klmy/mybapp.apk").toPath()));
        }
    }

    @Test
    public void failedUpdateDownloadLetsTheProgressDialogClose() throws Exception {
        // The download fails here because the offered version now points at a file the server does
        // not have.
        ScreenTestSupport.login(backend, "13800000007", "Abc12345!", 1);
        ShadowBuild.setBrand("Xiaomi");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // the offered version's APK is not on the server
        backend.store().list("versions").get(0).getAsJsonObject().addProperty("apkDownloadUrl", "/files/missing.apk");
        Dialog progress = acceptUpdateOffer();
        View close = progress.findViewById(R.id.progress_close);
        // Waits for the close button to become enabled, which in this test follows the failed
        // download.
        ScreenTestSupport.waitUntil(close::isEnabled);
        ScreenTestSupport.click(close);
        // A click on the enabled close button must dismiss the progress dialog.
        assertFalse(progress.isShowing());
    }

    @Test
    public void failedResumeKeepsThePausedDownload() throws Exception {
        ScreenTestSupport.login(backend, "13800000007", "Abc12345!", 1);
        ShadowBuild.setBrand("Xiaomi");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Points the offer at the same missing file, so resuming the paused download gets an error
        // from the server.
        backend.store().list("versions").get(0).getAsJsonObject().addProperty("apkDownloadUrl", "/files/missing.apk");
        // what a paused download of that file leaves: its row, the part fetched and the range table
        File dir = new File(Environment.getExternalStorageDirectory(), "klmy");
        // The folder may not exist yet in a fresh Robolectric storage area.
        dir.mkdirs();
        File part = new File(dir, "mybapp.apk");
        // The part file's length matches the total length given to the row below. The assertion at
        // the end checks that it is not truncated or replaced.
        Files.write(part.toPath(), new byte[553]);
        Files.write(new File(dir, "mybapp.apk.temp").toPath(), new byte[48]);
        DownloadData paused = new DownloadData();
        // The URL is the key that queryData later looks the row up by. It is built the same way
        // the app builds the download URL from the edited apkDownloadUrl, so the app finds this
        // row.
        paused.setUrl(backend.baseUrl() + "/files/missing.apk");
        paused.setPath(dir.getPath());
        paused.setName("mybapp.apk");
        paused.setThreadCount(3);
        paused.setTotalLength(553);
        paused.setCurrentLength(200);
        // The status is stored as given, and the test asserts the same value after the failed
        // attempt.
        paused.setStatus(4099);
        paused.setLastModify("Wed, 01 Mar 2023 10:00:00 GMT");
        // The row is inserted before the activity starts, so the download started from the offer
        // finds it already present.
        DownloadDatabase.getInstance(app).insertData(paused);
        Dialog progress = acceptUpdateOffer();
        // The enabled close button marks the end of the failed attempt, so the row and the file
        // can be checked afterwards.
        ScreenTestSupport.waitUntil(progress.findViewById(R.id.progress_close)::isEnabled);
        // the server's error leaves the paused download as it was, to be resumed later
        assertEquals(4099, DownloadDatabase.getInstance(app).queryData(paused.getUrl()).getStatus());
        assertEquals(553, part.length());
    }

    @Test
    public void forcedUpdateOfferStaysOpenWhenClosed() throws Exception {
        ScreenTestSupport.login(backend, "13800000007", "Abc12345!", 1);
        // Marks the first stored version with updateType "2" before the activity fetches versions.
        // The test expects this to make the offer impossible to dismiss.
        backend.store().list("versions").get(0).getAsJsonObject().addProperty("updateType", "2");
        startMain();
        Dialog[] offer = new Dialog[1];
        ScreenTestSupport.waitUntil(() -> (offer[0] = ShadowDialog.getShownDialogs().stream()
                .filter(UpdateVersionDialog.class::isInstance).findFirst().orElse(null)) != null);
        ScreenTestSupport.click(offer[0].findViewById(R.id.dialog_close));
        // Clicking close must leave the offer on screen.
        assertTrue(offer[0].isShowing());
    }

    @Test
    public void pushServiceCountShowsOnTheMessageIcon() throws Exception {
        ScreenTestSupport.login(backend, "13800000005", "Abc12345!", 1);
        MainActivity main = startMain();
        TextView badge = main.findViewById(R.id.message_number);
        // Before the push service runs, no count is shown.
        assertEquals(View.GONE, badge.getVisibility());
        // startCommand's arguments are the flags (0) and the start id (1) passed to
        // onStartCommand.
        Robolectric.buildService(PushMsgService.class).create().startCommand(0, 1);
        // Moves the main looper's clock forward by six seconds, so tasks the service posted with a
        // delay of up to six seconds run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        ScreenTestSupport.waitUntil(() -> badge.getVisibility() == View.VISIBLE);
        // Any "+" is removed before parsing, so a badge text such as "99+" still parses as 99.
        assertTrue(Integer.parseInt(badge.getText().toString().replace("+", "")) > 0);
    }

    @Test
    public void citizenTabLoggedOutOffersLogin() {
        MainActivity main = startMain();
        // The tab switch commits a fragment transaction through the main looper, so the looper is
        // idled before the citizen layout is read.
        main.selectTab(1);
        shadowOf(Looper.getMainLooper()).idle();
        // Without a login, the citizen tab shows this layout with its login button.
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_citizen_layout).getVisibility());
        ScreenTestSupport.click(main.findViewById(R.id.login_btn));
        assertEquals(LoginActivity.class.getName(), ScreenTestSupport.next(main));
    }

    @Test
    public void myTabShowsTheUserAndOpensSettings() throws Exception {
        ScreenTestSupport.login(backend, "13800000001", "Abc12345!", 1);
        MainActivity main = startMain();
        // The "my" tab fills in the user only after the profile arrives from the backend.
        main.selectTab(2);
        shadowOf(Looper.getMainLooper()).idle();
        TextView name = main.findViewById(R.id.tv_user_name);
        TextView score = main.findViewById(R.id.credit_scores_text);
        // The score becomes visible once the profile has loaded, so the name is read only after
        // this wait.
        ScreenTestSupport.waitUntil(() -> score.getVisibility() == View.VISIBLE);
        assertEquals("user0001", name.getText().toString());
        ScreenTestSupport.click(main.findViewById(R.id.my_setting_layout));
        assertEquals(SettingActivity.class.getName(), ScreenTestSupport.next(main));
    }

    @Test
    public void myTabRowsNeedLogin() {
        // No login here, so every row of the "my" tab must send the user to the login screen
        // instead.
        MainActivity main = startMain();
        main.selectTab(2);
        shadowOf(Looper.getMainLooper()).idle();
        ScreenTestSupport.click(main.findViewById(R.id.my_setting_layout));
        assertEquals(LoginActivity.class.getName(), ScreenTestSupport.next(main));
    }
}
