package com.ixvevik.mybapp.ui.activity.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ixvevik.mybapp.R;
import com.ixvevik.mybapp.ui.ScreenTestSupport;
import com.ixvevik.mybapp.bean.result.NewsTypeItemInfo;
import com.ixvevik.mybapp.ui.activity.news.FeaturedNewsListActivity;
import com.ixvevik.mybapp.ui.activity.news.NewsChannelActivity;
import com.ixvevik.mybapp.util.AppListCache;
import com.ixvevik.mybapp.ui.activity.news.NewsDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import backend.Store;

/** News and messages: the featured list, the message centre and the reminder tabs. */
@RunWith(RobolectricTestRunner.class)
public class NewsAndMessagesTest {
    private BackendServer backend;
    private Store.User user;

    @Before
    public void setUp() throws Exception {
        backend = ScreenTestSupport.startBackend();
        user = ScreenTestSupport.login(backend, "13800000021", "Abc12345!", 1);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Lays the list out so its rows exist, then returns row n. */
    private static View row(RecyclerView list, int n) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(n).itemView;
    }

    private static String next(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        return i == null ? null : i.getComponent().getClassName();
    }

    @Test
    public void featuredNewsOpensTheArticle() throws Exception {
        FeaturedNewsListActivity featured = Robolectric.buildActivity(FeaturedNewsListActivity.class).setup().get();
        RecyclerView list = featured.findViewById(R.id.featured_news_recycler);
        ScreenTestSupport.waitUntil(() -> list.getAdapter().getItemCount() > 0);
        row(list, 0).findViewById(R.id.item_news_layout).performClick();
        ScreenTestSupport.waitUntil(() -> shadowOf(featured).peekNextStartedActivity() != null);
        assertEquals(NewsDetailsActivity.class.getName(), next(featured));
    }

    @Test
    public void channelPickedInTheGridIsKept() {
        NewsChannelActivity channels = Robolectric.buildActivity(NewsChannelActivity.class).setup().get();
        RecyclerView grid = channels.findViewById(R.id.news_channel_recycler);
        int before = new AppListCache(channels).getSelectedNews().size();
        View firstRecommended = row(grid, before + 2).findViewById(R.id.channel);
        String name = ((TextView) firstRecommended).getText().toString();
        firstRecommended.performClick();
        channels.findViewById(R.id.news_channel_submit).performClick();

        assertTrue(channels.isFinishing());
        boolean kept = false;
        for (NewsTypeItemInfo info : new AppListCache(channels).getSelectedNews()) {
            kept |= name.equals(info.getTypeName());
        }
        assertTrue(kept);
    }

    @Test
    public void openingAMessageMarksItRead() throws Exception {
        PushMsgListActivity messages = Robolectric.buildActivity(PushMsgListActivity.class).setup().get();
        RecyclerView list = messages.findViewById(R.id.push_msg_recycler);
        TabLayout tabs = messages.findViewById(R.id.push_msg_tab_layout);
        ScreenTestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 3
                && "系统消息(3)".equals(String.valueOf(tabs.getTabAt(0).getText())));

        row(list, 0).findViewById(R.id.platform_lin_front_layout).performClick();

        ScreenTestSupport.waitUntil(() -> "系统消息(2)".equals(String.valueOf(tabs.getTabAt(0).getText())));
        assertEquals(1, backend.store().readBy(user.id).size());
    }

    @Test
    public void remindersShowOneTabPerKind() throws Exception {
        ReminderActivity reminders = Robolectric.buildActivity(ReminderActivity.class).setup().get();
        TabLayout tabs = reminders.findViewById(R.id.reminder_tab_layout);
        ScreenTestSupport.waitUntil(() -> tabs.getTabCount() == 2);
        assertEquals("温馨提示", String.valueOf(tabs.getTabAt(0).getText()));
        RecyclerView list = reminders.findViewById(R.id.reminder_recycler);
        ScreenTestSupport.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        assertTrue(list.getAdapter().getItemCount() > 0);
    }
}
