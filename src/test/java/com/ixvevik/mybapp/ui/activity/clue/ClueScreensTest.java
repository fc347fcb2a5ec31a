package com.ixvevik.mybapp.ui.activity.clue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvevik.mybapp.R;
import com.ixvevik.mybapp.data.storage.CacheManager;
import com.ixvevik.mybapp.ui.ScreenTestSupport;
import com.ixvevik.mybapp.weight.dialog.SelectPicDialog;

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

import backend.BackendServer;

/** The clue screens: a clue taken with the camera, saved from the form and listed under 已保存. */
@RunWith(RobolectricTestRunner.class)
public class ClueScreensTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = ScreenTestSupport.startBackend();
        ScreenTestSupport.login(backend, "13800000031", "Abc12345!", 1);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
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

    private static void fillForm(CollectionActivity form) {
        ((TextView) form.findViewById(R.id.collection_tv_clue_type)).setText("安全隐患");
        ((TextView) form.findViewById(R.id.collection_tv_event_type)).setText("道路交通");
        ((TextView) form.findViewById(R.id.tv_date)).setText("2023-04-01 10:00:00");
        ((TextView) form.findViewById(R.id.et_event_describe)).setText("路口信号灯损坏");
    }

    /** A tap, then the main thread runs what it posted (ButterKnife re-enables clicks that way). */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void savedClueIsListedUnderSaved() throws Exception {
        ClueListActivity list = Robolectric.buildActivity(ClueListActivity.class).setup().get();
        click(list.findViewById(R.id.collection));
        ShadowActivity.IntentForResult toForm = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(CollectionActivity.class.getName(), toForm.intent.getComponent().getClassName());

        CollectionActivity form = Robolectric.buildActivity(CollectionActivity.class, toForm.intent).setup().get();
        fillForm(form);
        // The photo: add cell -> 拍照 -> the camera, whose answer is the file it was given.
        click(row(form.findViewById(R.id.recyclerView), 0).findViewById(R.id.lin_add));
        click(((SelectPicDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.select_pic_camera));
        ShadowActivity.IntentForResult camera = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        shadowOf(form).receiveResult(camera.intent, Activity.RESULT_OK, null);

        click(form.findViewById(R.id.tv_estimates));
        assertTrue(form.isFinishing());
        shadowOf(list).receiveResult(toForm.intent, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());

        // the list shows a tab's clues 500 ms after the switch
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // two saved sample clues come with a first start, the new one goes before them
        RecyclerView clues = list.findViewById(R.id.recyclerView);
        assertEquals(3, clues.getAdapter().getItemCount());
        assertEquals("路口信号灯损坏", ((TextView) row(clues, 0).findViewById(R.id.item_clue_tv_content)).getText().toString());
        assertEquals(6, CacheManager.getInstance(list).getArray("clueInfoJson").length());
        assertEquals(1, ((com.google.android.material.tabs.TabLayout) list.findViewById(R.id.tab_layout)).getSelectedTabPosition());
    }

    @Test
    public void formWithoutPhotoIsRefused() {
        CollectionActivity form = Robolectric.buildActivity(CollectionActivity.class).setup().get();
        fillForm(form);
        click(form.findViewById(R.id.tv_submit));
        assertEquals("请上传照片", ShadowToast.getTextOfLatestToast());
    }
}
