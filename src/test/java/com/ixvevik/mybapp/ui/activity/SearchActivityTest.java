/*
 * Robolectric tests of the search screen, each run against a backend started in setUp and stopped
 * in tearDown. A keyword sent by the search button or by the keyboard's search action fills the
 * app result list. An empty keyword leaves the result area hidden. The first test also checks that
 * the keyword is stored first in the search history kept by PrefsManager and that the clear
 * control empties that history.
 */
package com.ixvevik.mybapp.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    /**
     * A new backend is started before each test and stopped after it, so every test starts from
     * the backend's initial data.
     */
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
        ((EditText) search.findViewById(R.id.editText)).setText("采集");
        ScreenTestSupport.click(search.findViewById(R.id.search_button));
        RecyclerView apps = search.findViewById(R.id.recycler_view_zh_yy);
        // Results come back from the backend after the click, so the test polls until the adapter
        // has rows before it reads any names.
        ScreenTestSupport.waitUntil(() -> apps.getAdapter().getItemCount() > 0);
        assertEquals(View.VISIBLE, search.findViewById(R.id.zh_nested_scroll).getVisibility());
        List<String> names = new ArrayList<>();
        for (int i = 0; i < apps.getAdapter().getItemCount(); i++) {
            names.add(((TextView) ScreenTestSupport.row(apps, i).findViewById(R.id.item_search_app_tv)).getText().toString());
        }
        // the function apps holding the key, and no other app
        assertEquals(Arrays.asList("核酸采集码", "采集管查询", "重点人群采集码"), names);
        // The keyword just searched must sit at index 0 of the stored history array.
        assertEquals("采集", PrefsManager.getInstance(search).getSearchHistory(search)[0]);

        ScreenTestSupport.click(search.findViewById(R.id.search_history_im_clear));
        // After clearing, the stored history may come back as an empty array or as an array whose
        // first entry is an empty string, and the assertion accepts either.
        assertTrue(PrefsManager.getInstance(search).getSearchHistory(search).length == 0
                || PrefsManager.getInstance(search).getSearchHistory(search)[0].isEmpty());
    }

    @Test
    public void emptyKeywordSendsNothing() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ScreenTestSupport.click(search.findViewById(R.id.search_button));
        // With no keyword typed, search_lin_list must stay GONE after the button is clicked.
        assertEquals(View.GONE, search.findViewById(R.id.search_lin_list).getVisibility());
    }

    @Test
    public void keyboardSearchActionRunsTheSearch() throws Exception {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText field = search.findViewById(R.id.editText);
        field.setText("采集");
        // onEditorAction with IME_ACTION_SEARCH stands in for the keyboard's search key. The only
        // check is that rows appear, the same as after a button search.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView apps = search.findViewById(R.id.recycler_view_zh_yy);
        ScreenTestSupport.waitUntil(() -> apps.getAdapter().getItemCount() > 0);
    }
}
