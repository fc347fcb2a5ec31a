package com.ixvevik.mybapp.ui.activity.tripartite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import backend.BackendServer;

/** The 12345 case filing: a case filed from the form shows in the schedule list and its details. */
@RunWith(RobolectricTestRunner.class)
public class FillingScreensTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = ScreenTestSupport.startBackend();
        ScreenTestSupport.login(backend, "13800000041", "Abc12345!", 1);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static View row(RecyclerView list, int n) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(n).itemView;
    }

    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    private static void fillForm(RequestFillingActivity form) {
        type(form, R.id.filling_name_et, "王五");
        type(form, R.id.filling_phone_et, "13800000041");
        type(form, R.id.filling_title_et, "小区路灯不亮");
        type(form, R.id.filling_des_et, "幸福路小区三号楼前的路灯已经连续一周不亮，夜间出行不便。");
        type(form, R.id.filling_county_text, "克拉玛依区");
        type(form, R.id.filling_address_et, "幸福路小区三号楼");
    }

    /** A tap, then the main thread runs what it posted (ButterKnife re-enables clicks that way). */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void filedCaseShowsInTheScheduleAndDetails() throws Exception {
        RequestFillingActivity form = Robolectric.buildActivity(RequestFillingActivity.class).setup().get();
        fillForm(form);
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "lamp.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        // The picture: the add cell opens the picker, whose answer is the photo taken with it.
        click(row(form.findViewById(R.id.filling_recycler_view_pic), 0).findViewById(R.id.suggestions_pic_lin_add));
        Intent picker = shadowOf(form).getNextStartedActivityForResult().intent;
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra(Matisse.EXTRA_RESULT_CAPTURE_IMAGE_PATH, photo.getAbsolutePath()));
        click(form.findViewById(R.id.filling_commit));

        ScreenTestSupport.waitUntil(() -> !backend.store().fillingCases.isEmpty());
        ScreenTestSupport.waitUntil(() -> shadowOf(form).peekNextStartedActivity() != null);
        Intent result = shadowOf(form).getNextStartedActivity();
        assertEquals(FillingResultActivity.class.getName(), result.getComponent().getClassName());
        assertTrue(result.getBooleanExtra("isScs", false));

        FillingScheduleActivity schedule = Robolectric.buildActivity(FillingScheduleActivity.class).setup().get();
        RecyclerView list = schedule.findViewById(R.id.schedule_search_list);
        ScreenTestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 1);
    }

    @Test
    public void shortDescriptionIsRefused() {
        RequestFillingActivity form = Robolectric.buildActivity(RequestFillingActivity.class).setup().get();
        fillForm(form);
        type(form, R.id.filling_des_et, "路灯坏了");
        click(form.findViewById(R.id.filling_commit));
        assertEquals("诉求内容限制20~500个字符", ShadowToast.getTextOfLatestToast());
    }
}
