/*
 * Robolectric tests drive the case-filing screens against a backend that each test starts and
 * stops, with a user logged in beforehand. The main test fills RequestFillingActivity with
 * fillForm, picks a county through pickFirstCounty and answers the picture picker with a photo
 * written to the cache. It then commits and follows the case through the backend store, the
 * result-screen intent, FillingScheduleActivity and FillingDetailsActivity. A second test feeds
 * ImageCompressor a picture twice the screen's size, and the last checks that a too-short
 * description is refused with a toast.
 */
package com.ixvevik.mybapp.ui.activity.tripartite;

import static com.ixvevik.mybapp.ui.ScreenTestSupport.click;
import static com.ixvevik.mybapp.ui.ScreenTestSupport.row;
import static com.ixvevik.mybapp.ui.ScreenTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evridex.component.util.ImageCompressor;
import com.evridex.matisse.Matisse;
import com.ixvevik.mybapp.R;
import com.ixvevik.mybapp.ui.ScreenTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;

import javax.imageio.ImageIO;

import backend.BackendServer;

/** The 12345 case filing: a case filed from the form shows in the schedule list and its details. */
@RunWith(RobolectricTestRunner.class)
public class FillingScreensTest {
    /**
     * A fresh backend for each test, started in setUp and stopped in tearDown; tests read its
     * store to see what the app actually sent.
     */
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = ScreenTestSupport.startBackend();
        // The login comes before any screen is built, so every activity in these tests starts with
        // this user already held by the app.
        ScreenTestSupport.login(backend, "13800000041", "Abc12345!", 1);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Fills every text field the form validates, leaving county and picture to the caller. The
     * description here is well over the 20-character minimum that shortDescriptionIsRefused
     * checks.
     */
    private static void fillForm(RequestFillingActivity form) {
        type(form, R.id.filling_name_et, "王五");
        type(form, R.id.filling_phone_et, "13800000041");
        type(form, R.id.filling_title_et, "小区路灯不亮");
        type(form, R.id.filling_des_et, "幸福路小区三号楼前的路灯已经连续一周不亮，夜间出行不便。");
        type(form, R.id.filling_address_et, "幸福路小区三号楼");
    }

    /** Opens the county picker and taps its selected row; false while the area list is empty. */
    private static boolean pickFirstCounty(RequestFillingActivity form) {
        click(form.findViewById(R.id.filling_select_county));
        // The click has just opened the picker, so the application's latest popup window is that
        // picker.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView picker = popup.getContentView().findViewById(R.id.picker_scroll);
        // The popup's list is measured and laid out by hand at a fixed 1080x800 so that it binds
        // child rows the loop below can inspect; without layout, getChildCount stays zero.
        picker.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        // a second apart, as a person would: the app drops repeated taps within its click interval
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        picker.layout(0, 0, 1080, 800);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Taps the first bound row that has a click listener, then reports success only if the
        // county text on the form was actually filled in.
        for (int i = 0; i < picker.getChildCount(); i++) {
            if (picker.getChildAt(i).hasOnClickListeners()) {
                click(picker.getChildAt(i));
                return ((TextView) form.findViewById(R.id.filling_county_text)).length() > 0;
            }
        }
        // With no clickable row the area list has not arrived yet; dismissing lets the next
        // waitUntil pass open a fresh popup instead of stacking one on this one.
        popup.dismiss();
        return false;
    }

    @Test
    public void filedCaseShowsInTheScheduleAndDetails() throws Exception {
        RequestFillingActivity form = Robolectric.buildActivity(RequestFillingActivity.class).setup().get();
        fillForm(form);
        // A small 64x48 JPEG in the cache directory serves as the picture that gets attached to
        // the case.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "lamp.jpg");
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        // The county: the picker's centred row, once the area list has come
        ScreenTestSupport.waitUntil(() -> pickFirstCounty(form));
        // The picture: the add cell opens the picker, whose answer is the photo taken with it.
        click(row(form.findViewById(R.id.filling_recycler_view_pic), 0).findViewById(R.id.suggestions_pic_lin_add));
        // The add cell starts the picker for a result; that intent is answered with the photo's
        // path under the capture-path extra.
        Intent picker = shadowOf(form).getNextStartedActivityForResult().intent;
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra(Matisse.EXTRA_RESULT_CAPTURE_IMAGE_PATH, photo.getAbsolutePath()));
        // Empties the started-activity queue so that, after commit, getNextStartedActivity returns
        // the screen opened by the commit rather than the picker.
        shadowOf(form).clearNextStartedActivities();
        click(form.findViewById(R.id.filling_commit));

        // Waits for both sides: the case stored on the server, then the result screen started by
        // the app.
        ScreenTestSupport.waitUntil(() -> !backend.store().fillingCases.isEmpty());
        ScreenTestSupport.waitUntil(() -> shadowOf(form).peekNextStartedActivity() != null);
        Intent result = shadowOf(form).getNextStartedActivity();
        assertEquals(FillingResultActivity.class.getName(), result.getComponent().getClassName());
        // The default of false means a missing isScs extra fails the test just as a false one
        // does.
        assertTrue(result.getBooleanExtra("isScs", false));

        // A new schedule screen fetches from the same backend; exactly one item is expected, the
        // case filed above.
        FillingScheduleActivity schedule = Robolectric.buildActivity(FillingScheduleActivity.class).setup().get();
        RecyclerView list = schedule.findViewById(R.id.schedule_search_list);
        ScreenTestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 1);
        click(row(list, 0).findViewById(R.id.item_record_layout));
        Intent toDetails = shadowOf(schedule).getNextStartedActivity();
        // The details screen is built from the intent the schedule row started, so it loads the
        // case that row stands for.
        FillingDetailsActivity details = Robolectric.buildActivity(FillingDetailsActivity.class, toDetails).setup().get();
        TextView title = details.findViewById(R.id.f_detail_title);
        ScreenTestSupport.waitUntil(() -> "小区路灯不亮".contentEquals(title.getText()));
    }

    /** A picture twice the screen's size is compressed to the screen's size before it is uploaded. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pictureIsCompressedToTheScreenSize() throws Exception {
        // Requires NATIVE graphics mode so that decoding and scaling the bitmap use real graphics
        // code.
        DisplayMetrics screen = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics();
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "large.jpg");
        // For a 480x800 screen the source would be 960x1600, and the compressed file must then be
        // at most 480x800.
        ImageIO.write(new BufferedImage(2 * screen.widthPixels, 2 * screen.heightPixels, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        // A one-element array lets the callback lambda hand back the file it receives.
        File[] compressed = new File[1];
        ImageCompressor.compressToScreenSize(RuntimeEnvironment.getApplication(), photo, file -> compressed[0] = file);
        ScreenTestSupport.waitUntil(() -> compressed[0] != null);
        BufferedImage sent = ImageIO.read(compressed[0]);
        // The failure message shows the actual width x height of the compressed file.
        assertTrue(sent.getWidth() + "x" + sent.getHeight(),
                sent.getWidth() <= screen.widthPixels && sent.getHeight() <= screen.heightPixels);
    }

    @Test
    public void shortDescriptionIsRefused() {
        RequestFillingActivity form = Robolectric.buildActivity(RequestFillingActivity.class).setup().get();
        fillForm(form);
        // Replaces only the description with a short text; every other field stays valid, so the
        // toast can only come from the length rule.
        type(form, R.id.filling_des_et, "路灯坏了");
        click(form.findViewById(R.id.filling_commit));
        assertEquals("诉求内容限制20~500个字符", ShadowToast.getTextOfLatestToast());
    }
}
