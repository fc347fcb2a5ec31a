package com.ixvevik.mybapp.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.evridex.component.util.PrefsManager;
import com.ixvevik.mybapp.R;
import com.ixvevik.mybapp.ui.ScreenTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = ScreenTestSupport.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void keywordSearchShowsAppsAndKeepsHistory() throws Exception {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.editText)).setText("服务");
        ScreenTestSupport.click(search.findViewById(R.id.search_button));
        RecyclerView apps = search.findViewById(R.id.recycler_view_zh_yy);
        ScreenTestSupport.waitUntil(() -> apps.getAdapter().getItemCount() > 0);
        assertEquals(View.VISIBLE, search.findViewById(R.id.zh_nested_scroll).getVisibility());
        assertTrue(apps.getAdapter().getItemCount() <= 3);
        assertEquals("服务", PrefsManager.getInstance(search).getSearchHistory(search)[0]);

        ScreenTestSupport.click(search.findViewById(R.id.search_history_im_clear));
        assertTrue(PrefsManager.getInstance(search).getSearchHistory(search).length == 0
                || PrefsManager.getInstance(search).getSearchHistory(search)[0].isEmpty());
    }

    @Test
    public void emptyKeywordSendsNothing() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ScreenTestSupport.click(search.findViewById(R.id.search_button));
        assertEquals(View.GONE, search.findViewById(R.id.search_lin_list).getVisibility());
    }
}
