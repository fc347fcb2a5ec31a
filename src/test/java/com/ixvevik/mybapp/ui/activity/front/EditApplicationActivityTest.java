package com.ixvevik.mybapp.ui.activity.front;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvevik.mybapp.R;
import com.ixvevik.mybapp.ui.ScreenTestSupport;
import com.ixvevik.mybapp.ui.activity.user.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

import backend.BackendServer;
import backend.Store;

@RunWith(RobolectricTestRunner.class)
public class EditApplicationActivityTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = ScreenTestSupport.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 4000);
    }

    @Test
    public void chosenAppIsSavedForTheUser() throws Exception {
        Store.User user = ScreenTestSupport.login(backend, "13800000003", "Abc12345!", 1);
        EditApplicationActivity edit = Robolectric.buildActivity(EditApplicationActivity.class).setup().get();
        RecyclerView all = edit.findViewById(R.id.type_service_recycler);
        RecyclerView chosen = edit.findViewById(R.id.select_service_recycler);
        ScreenTestSupport.waitUntil(() -> all.getAdapter() != null && all.getAdapter().getItemCount() > 2);
        int before = chosen.getAdapter().getItemCount();

        edit.findViewById(R.id.application_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        layout(edit.getWindow().getDecorView());
        View check = null;
        for (int i = 0; i < all.getAdapter().getItemCount() && check == null; i++) {
            RecyclerView.ViewHolder h = all.findViewHolderForAdapterPosition(i);
            View c = h == null ? null : h.itemView.findViewById(R.id.commonly_app_section_check_view);
            if (c != null && c.getVisibility() == View.VISIBLE && !h.itemView.isSelected()) {
                check = c;
            }
        }
        check.performClick();
        assertEquals(before + 1, chosen.getAdapter().getItemCount());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        edit.findViewById(R.id.application_submit).performClick();
        ScreenTestSupport.waitUntil(() -> backend.store().appChoices.containsKey(user.id));
        List<String> saved = backend.store().appChoices.get(user.id);
        assertEquals(before + 1, saved.size());
    }

    @Test
    public void savingNeedsLogin() {
        EditApplicationActivity edit = Robolectric.buildActivity(EditApplicationActivity.class).setup().get();
        edit.findViewById(R.id.application_submit).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(edit).getNextStartedActivity().getComponent().getClassName());
        assertTrue(backend.store().appChoices.isEmpty());
    }
}
