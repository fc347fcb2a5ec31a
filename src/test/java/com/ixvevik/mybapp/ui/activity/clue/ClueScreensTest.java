/*
 * Robolectric tests of the clue screens: ClueListActivity, the CollectionActivity form,
 * ClueListDetailActivity and the OPhotoViewActivity picture viewer. Each test starts a backend,
 * logs in a user and grants camera and storage permission. tearDown stops the backend and empties
 * the "clueInfoJson" array that CacheManager keeps, where clues are stored. In the main flow the
 * list starts the form for a result, the form receives a camera result and saves, and that result
 * is handed back to the list by hand. The list then shows the saved tab after a delayed refresh.
 * Other tests seed the cache directly or build screens from hand-made intents.
 */
package com.ixvevik.mybapp.ui.activity.clue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.ixvevik.mybapp.ui.ScreenTestSupport.click;
import static com.ixvevik.mybapp.ui.ScreenTestSupport.row;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;

import com.ixvevik.mybapp.R;
import com.ixvevik.mybapp.bean.result.ClueInfo;
import com.ixvevik.mybapp.data.storage.CacheManager;
import com.ixvevik.mybapp.ui.ScreenTestSupport;
import com.ixvevik.mybapp.ui.activity.OPhotoViewActivity;
import com.ixvevik.mybapp.weight.dialog.SelectPicDialog;
import com.youth.banner.Banner;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import backend.BackendServer;

/** The clue screens: a clue taken with the camera, saved from the form and listed under 已保存. */
@RunWith(RobolectricTestRunner.class)
public class ClueScreensTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = ScreenTestSupport.startBackend();
        ScreenTestSupport.login(backend, "13800000031", "Abc12345!", 1);
        // Camera and storage permission are granted up front, so tapping 拍照 goes straight on to
        // the capture intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        backend.stop();
        // CacheManager keeps its folder across tests: the next one starts again with no clues kept
        CacheManager.getInstance(RuntimeEnvironment.getApplication()).putArray("clueInfoJson", new JSONArray());
    }

    /**
     * Sets the clue type, event type, date and description text views directly and adds no photo.
     * This lets formWithoutPhotoIsRefused reach the photo check with everything else filled.
     */
    private static void fillForm(CollectionActivity form) {
        ((TextView) form.findViewById(R.id.collection_tv_clue_type)).setText("安全隐患");
        ((TextView) form.findViewById(R.id.collection_tv_event_type)).setText("道路交通");
        ((TextView) form.findViewById(R.id.tv_date)).setText("2023-04-01 10:00:00");
        ((TextView) form.findViewById(R.id.et_event_describe)).setText("路口信号灯损坏");
    }

    @Test
    public void savedClueIsListedUnderSaved() throws Exception {
        ClueListActivity list = Robolectric.buildActivity(ClueListActivity.class).setup().get();
        click(list.findViewById(R.id.collection));
        // The form is started for a result, and this IntentForResult is kept so the form's answer
        // can be delivered back to the list later through receiveResult.
        ShadowActivity.IntentForResult toForm = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(CollectionActivity.class.getName(), toForm.intent.getComponent().getClassName());

        CollectionActivity form = Robolectric.buildActivity(CollectionActivity.class, toForm.intent).setup().get();
        fillForm(form);
        // The photo: add cell -> 拍照 -> the camera, whose answer is the file it was given.
        click(row(form.findViewById(R.id.recyclerView), 0).findViewById(R.id.lin_add));
        // The latest dialog is the SelectPicDialog opened by the add cell; its camera entry leads
        // to the capture intent checked below.
        click(((SelectPicDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.select_pic_camera));
        ShadowActivity.IntentForResult camera = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The result carries RESULT_OK and a null data intent, so the form has to take the picture
        // from the file it handed to the capture intent.
        shadowOf(form).receiveResult(camera.intent, Activity.RESULT_OK, null);

        // tv_estimates is the save action. The form must finish, and its result code and result
        // intent are then passed to the list by hand with receiveResult.
        click(form.findViewById(R.id.tv_estimates));
        assertTrue(form.isFinishing());
        shadowOf(list).receiveResult(toForm.intent, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());

        // the list shows a tab's clues 500 ms after the switch
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // two saved sample clues come with a first start, the new one goes before them
        RecyclerView clues = list.findViewById(R.id.recyclerView);
        // Three rows: the two saved sample clues plus the one just saved, which comes first.
        assertEquals(3, clues.getAdapter().getItemCount());
        assertEquals("路口信号灯损坏", ((TextView) row(clues, 0).findViewById(R.id.item_clue_tv_content)).getText().toString());
        // Six cached entries: the five sample clues of a first start plus the one just saved.
        assertEquals(6, CacheManager.getInstance(list).getArray("clueInfoJson").length());
        // Tab position 1 is the one holding saved clues. The deletion test finds the two saved
        // samples there as well.
        assertEquals(1, ((com.google.android.material.tabs.TabLayout) list.findViewById(R.id.tab_layout)).getSelectedTabPosition());
    }

    @Test
    public void formWithoutPhotoIsRefused() {
        CollectionActivity form = Robolectric.buildActivity(CollectionActivity.class).setup().get();
        fillForm(form);
        // tv_submit with the form filled but no photo must be refused with the 请上传照片 toast.
        click(form.findViewById(R.id.tv_submit));
        assertEquals("请上传照片", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void clueFromTheListOpensItsDetail() throws Exception {
        // The clue is converted to JSON with Gson and stored as the only entry of the cache array
        // before the list is built. The test then expects it in row 0.
        ClueInfo clue = new ClueInfo("安全隐患_道路交通202304011234", "路口信号灯损坏", "安全隐患", "道路交通", "幸福小区",
                "已保存", "2023-04-01 10:00:00", "克拉玛依区准噶尔路", true);
        clue.setUrls(Arrays.asList("/sdcard/clue1.jpg", "/sdcard/clue2.jpg"));
        CacheManager.getInstance(RuntimeEnvironment.getApplication()).putArray("clueInfoJson",
                new JSONArray().put(new JSONObject(new Gson().toJson(clue))));
        ClueListActivity list = Robolectric.buildActivity(ClueListActivity.class).setup().get();
        // Waiting one second covers the 500 ms delay before the list shows its tab's clues.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(row(list.findViewById(R.id.recyclerView), 0).findViewById(R.id.front_layout));
        Intent toDetail = shadowOf(list).getNextStartedActivity();
        assertEquals(ClueListDetailActivity.class.getName(), toDetail.getComponent().getClassName());

        ClueListDetailActivity detail = Robolectric.buildActivity(ClueListDetailActivity.class, toDetail).setup().get();
        assertEquals(clue.getTitle(), ((TextView) detail.findViewById(R.id.tv_number)).getText().toString());
        assertEquals("道路交通", ((TextView) detail.findViewById(R.id.tv_event_type)).getText().toString());
        assertEquals("克拉玛依区准噶尔路", ((TextView) detail.findViewById(R.id.tv_location)).getText().toString());
        assertEquals("已保存", ((TextView) detail.findViewById(R.id.tv_state)).getText().toString());
        // The collector shown is user0031. The ClueInfo built above carries no such value, so it
        // comes from the logged-in user.
        assertEquals("user0031", ((TextView) detail.findViewById(R.id.tv_collection_people)).getText().toString());
        // The banner pages through the clue's two URLs, so its real count is 2.
        assertEquals(2, ((Banner) detail.findViewById(R.id.xBanner)).getRealCount());
    }

    @Test
    public void deletedClueStaysDeletedAfterReopening() throws Exception {
        ClueListActivity list = Robolectric.buildActivity(ClueListActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((com.google.android.material.tabs.TabLayout) list.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // Switching tabs restarts the delayed refresh, so the looper is idled again before the
        // rows are counted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecyclerView clues = list.findViewById(R.id.recyclerView);
        // Tab 1 starts with the two saved sample clues.
        assertEquals(2, clues.getAdapter().getItemCount());
        click(row(clues, 0).findViewById(R.id.delete));
        assertEquals(1, clues.getAdapter().getItemCount());

        // the five sample clues of a first start, less the deleted one
        ClueListActivity again = Robolectric.buildActivity(ClueListActivity.class).setup().get();
        // A new list screen re-reads the cache, so 5 sample clues minus 1 deleted gives the 4 rows
        // expected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(4, ((RecyclerView) again.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void photoViewerPagesThroughThePictures() {
        // the extras CollectionActivity sends when a picture of the form is tapped
        Bundle bundle = new Bundle();
        // urlList and currentPosition are the extra keys the viewer reads. Position 1 is the
        // second of three pictures, so the counter, which counts from 1, shows 2/3.
        bundle.putStringArrayList("urlList", new ArrayList<>(Arrays.asList("/sdcard/clue1.jpg", "/sdcard/clue2.jpg", "/sdcard/clue3.jpg")));
        bundle.putInt("currentPosition", 1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OPhotoViewActivity.class).putExtras(bundle);
        OPhotoViewActivity viewer = Robolectric.buildActivity(OPhotoViewActivity.class, intent).setup().get();
        ViewPager pager = viewer.findViewById(R.id.vp_view_pager);
        TextView counter = viewer.findViewById(R.id.tv_page_counter);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2/3", counter.getText().toString());

        pager.setCurrentItem(2);
        // Idling the main looper lets the page-change callback update the counter to 3/3 before it
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("3/3", counter.getText().toString());
    }
}
