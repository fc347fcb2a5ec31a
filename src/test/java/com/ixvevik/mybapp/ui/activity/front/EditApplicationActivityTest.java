/*
 * Tests of EditApplicationActivity, where a user edits the apps chosen for the home grid.
 * openFromHome reaches the screen the way the app does: it waits for MainActivity's grid, lays the
 * window out so rows are bound, taps the last entry and builds the edit screen from the intent
 * that tap started. The tests check four things. Removing one choice and saving stores the shorter
 * list under the user's id in the backend's appChoices. The chosen list stays at seven when more
 * apps are tapped. The screen loads its chosen apps itself when opened directly. Saving without a
 * login starts LoginActivity and stores nothing.
 */
package com.ixvevik.mybapp.ui.activity.front;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvevik.mybapp.R;
import com.ixvevik.mybapp.ui.ScreenTestSupport;
import com.ixvevik.mybapp.ui.activity.MainActivity;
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

    /**
     * Measures and lays out the view at exactly 1080 by 4000 pixels, so the RecyclerViews bind
     * rows and findViewHolderForAdapterPosition returns holders. The tall height leaves room for
     * more rows to be bound.
     */
    private static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 4000);
    }

    /** The way the app gets there: the home grid's last entry, "更多". */
    private EditApplicationActivity openFromHome() throws Exception {
        // Only a user logged in beforehand affects what the grid shows; savingNeedsLogin calls
        // this with nobody logged in.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView home = main.findViewById(R.id.select_service_recycler);
        ScreenTestSupport.waitUntil(() -> home.getAdapter() != null && home.getAdapter().getItemCount() > 1);
        layout(main.getWindow().getDecorView());
        // The last adapter position is 更多; with eight grid entries that is position 7.
        int more = home.getAdapter().getItemCount() - 1;
        ScreenTestSupport.click(home.findViewHolderForAdapterPosition(more).itemView.findViewById(R.id.commonly_app_section_icon));
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(EditApplicationActivity.class, intent).setup().get();
    }

    @Test
    public void changedChoiceIsSavedForTheUser() throws Exception {
        Store.User user = ScreenTestSupport.login(backend, "13800000003", "Abc12345!", 1);
        EditApplicationActivity edit = openFromHome();
        RecyclerView chosen = edit.findViewById(R.id.select_service_recycler);
        // before is the number of chosen apps the user starts with, and both the list and the
        // stored choice must end up one shorter.
        int before = chosen.getAdapter().getItemCount();

        // The first tap on application_submit comes before any check view is tapped, and the
        // window is laid out again so the chosen rows have holders. The second tap below is the
        // one awaited in the store.
        ScreenTestSupport.click(edit.findViewById(R.id.application_submit));
        layout(edit.getWindow().getDecorView());
        ScreenTestSupport.click(chosen.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.commonly_app_section_check_view));
        assertEquals(before - 1, chosen.getAdapter().getItemCount());

        ScreenTestSupport.click(edit.findViewById(R.id.application_submit));
        // Saving reaches the backend after the click, so the test polls until appChoices has an
        // entry under the user's id.
        ScreenTestSupport.waitUntil(() -> backend.store().appChoices.containsKey(user.id));
        List<String> saved = backend.store().appChoices.get(user.id);
        assertEquals(before - 1, saved.size());
    }

    @Test
    public void noMoreThanSevenApps() throws Exception {
        ScreenTestSupport.login(backend, "13800000008", "Abc12345!", 1);
        EditApplicationActivity edit = openFromHome();
        RecyclerView all = edit.findViewById(R.id.type_service_recycler);
        RecyclerView chosen = edit.findViewById(R.id.select_service_recycler);
        // This user starts with seven chosen apps, the limit being tested.
        assertEquals(7, chosen.getAdapter().getItemCount());
        ScreenTestSupport.click(edit.findViewById(R.id.application_submit));
        layout(edit.getWindow().getDecorView());
        // Every visible check view in the all-apps list is tapped, and positions with no bound
        // holder are skipped. The chosen list still holding seven shows that each extra pick is
        // refused.
        for (int i = 0; i < all.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder h = all.findViewHolderForAdapterPosition(i);
            View check = h == null ? null : h.itemView.findViewById(R.id.commonly_app_section_check_view);
            if (check != null && check.getVisibility() == View.VISIBLE) {
                ScreenTestSupport.click(check);
            }
        }
        assertEquals(7, chosen.getAdapter().getItemCount());
    }

    /** 更多 tapped before the home page has cached the apps: the screen loads the chosen ones itself. */
    @Test
    public void opensBeforeTheAppsAreCached() throws Exception {
        // Built directly rather than through openFromHome, so the home page has cached no apps,
        // and the screen must fill the chosen list on its own.
        EditApplicationActivity edit = Robolectric.buildActivity(EditApplicationActivity.class).setup().get();
        RecyclerView chosen = edit.findViewById(R.id.select_service_recycler);
        ScreenTestSupport.waitUntil(() -> chosen.getAdapter().getItemCount() > 0);
    }

    @Test
    public void savingNeedsLogin() throws Exception {
        EditApplicationActivity edit = openFromHome();
        ScreenTestSupport.click(edit.findViewById(R.id.application_submit));
        // With nobody logged in, the save tap must start LoginActivity, and appChoices must stay
        // empty.
        assertEquals(LoginActivity.class.getName(), shadowOf(edit).getNextStartedActivity().getComponent().getClassName());
        assertTrue(backend.store().appChoices.isEmpty());
    }
}
