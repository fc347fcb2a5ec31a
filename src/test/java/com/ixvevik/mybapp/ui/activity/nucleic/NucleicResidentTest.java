package com.ixvevik.mybapp.ui.activity.nucleic;

import static com.ixvevik.mybapp.ui.ScreenTestSupport.login;
import static com.ixvevik.mybapp.ui.ScreenTestSupport.startBackend;
import static com.ixvevik.mybapp.ui.ScreenTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.google.gson.JsonObject;
import com.ixvevik.mybapp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class NucleicResidentTest {

    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Job 1: an ID number typed in is looked up and its latest result shown. */
    @Test
    public void queryShowsLatestResult() throws Exception {
        login(backend, "13800000001", "abc12345", 1);
        JsonObject lab = new JsonObject();
        lab.addProperty("XM", "李四");
        lab.addProperty("SFZH", "650203198505050028");
        lab.addProperty("HSCYSJ", "2026-12-16 09:10:00");
        lab.addProperty("HSJCJG", "阴性");
        lab.addProperty("SSQY", "克拉玛依区");
        backend.store().content.getAsJsonArray("testResults").add(lab);
        NucleicAcidQueryActivity activity = Robolectric.buildActivity(NucleicAcidQueryActivity.class).setup().get();
        // the logged-in user's own number is looked up at start: nothing on record
        waitUntil(() -> activity.lin_no_data.getVisibility() == View.VISIBLE);

        activity.et_id_number.setText("650203198505050028");
        activity.findViewById(R.id.tv_query).performClick();

        waitUntil(() -> "阴性".equals(activity.tv_status.getText().toString()));
        assertEquals("李*", activity.tv_name.getText().toString());
        assertEquals("650*************28", activity.id_number.getText().toString());
        assertEquals(View.VISIBLE, activity.scroll_view.getVisibility());
    }
}
