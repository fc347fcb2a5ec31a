/*
 * Tests of the news and message screens, each against a fresh backend with user 13800000021 logged
 * in. Screens are built directly, often from intents shaped like the ones the app sends. Most
 * checks poll with ScreenTestSupport.waitUntil because the data comes from the backend after the
 * screen is set up. Outcomes are read from three places: the next started activity through next,
 * the screen's views, and the backend store for read marks, comments and replies. News channels
 * chosen on the device are read back through AppListCache.
 */
package com.ixvevik.mybapp.ui.activity.msg;

import static com.ixvevik.mybapp.ui.ScreenTestSupport.click;
import static com.ixvevik.mybapp.ui.ScreenTestSupport.next;
import static com.ixvevik.mybapp.ui.ScreenTestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.google.android.material.tabs.TabLayout;
import com.ixvevik.mybapp.R;
import com.ixvevik.mybapp.ui.ScreenTestSupport;
import com.google.gson.Gson;
import com.ixvevik.mybapp.bean.result.CommonNewsDetailsInfo;
import com.ixvevik.mybapp.bean.result.NewsTypeItemInfo;
import com.ixvevik.mybapp.ui.activity.news.FeaturedNewsListActivity;
import com.ixvevik.mybapp.ui.activity.news.NewsChannelActivity;
import com.ixvevik.mybapp.ui.activity.news.NewsCommentActivity;
import com.ixvevik.mybapp.ui.activity.news.NewsDetailsCommentActivity;
import com.ixvevik.mybapp.ui.activity.news.NewsInfoActivity;
import com.ixvevik.mybapp.weight.dialog.CommentDialog;
import com.ixvevik.mybapp.weight.dialog.SharedDialog;
import com.ixvevik.mybapp.util.AppListCache;
import com.ixvevik.mybapp.ui.activity.news.NewsDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import backend.Store;

/** News and messages: featured list, channels, sharing, comments, the message centre and the reminder tabs. */
@RunWith(RobolectricTestRunner.class)
public class NewsAndMessagesTest {
    private BackendServer backend;
    /**
     * The logged-in user, kept so tests can look up its read marks in the store and put its id and
     * name on seeded comments.
     */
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

    @Test
    public void featuredNewsOpensTheArticle() throws Exception {
        FeaturedNewsListActivity featured = Robolectric.buildActivity(FeaturedNewsListActivity.class).setup().get();
        RecyclerView list = featured.findViewById(R.id.featured_news_recycler);
        ScreenTestSupport.waitUntil(() -> list.getAdapter().getItemCount() > 0);
        // the row shows the picture served, not the error picture
        ImageView picture = row(list, 0).findViewById(R.id.item_news_img);
        // The picture loads after the row is bound, so the test polls until Glide has set its
        // drawable.
        ScreenTestSupport.waitUntil(() -> picture.getDrawable() instanceof GlideDrawable);
        click(row(list, 0).findViewById(R.id.item_news_layout));
        // peekNextStartedActivity only looks at the started intent, so it can be polled; the class
        // name is then read with next.
        ScreenTestSupport.waitUntil(() -> shadowOf(featured).peekNextStartedActivity() != null);
        assertEquals(NewsDetailsActivity.class.getName(), next(featured));
    }

    @Test
    public void channelPickedInTheGridIsKept() {
        NewsChannelActivity channels = Robolectric.buildActivity(NewsChannelActivity.class).setup().get();
        RecyclerView grid = channels.findViewById(R.id.news_channel_recycler);
        // The grid lists the selected channels first, and the test takes position before + 2 as
        // the first recommended channel; with four selected, that is row 6.
        int before = new AppListCache(channels).getSelectedNews().size();
        View firstRecommended = row(grid, before + 2).findViewById(R.id.channel);
        String name = ((TextView) firstRecommended).getText().toString();
        firstRecommended.performClick();
        click(channels.findViewById(R.id.news_channel_submit));

        assertTrue(channels.isFinishing());
        // kept ORs one comparison per cached channel, so it ends true if any cached channel has
        // the tapped name.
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
        // The system tab title carries the unread count, so the wait needs both three rows and
        // 系统消息(3).
        ScreenTestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 3
                && "系统消息(3)".equals(String.valueOf(tabs.getTabAt(0).getText())));

        click(row(list, 0).findViewById(R.id.platform_lin_front_layout));

        // Opening one message drops the count to 2, and the store must then hold exactly one read
        // mark for this user.
        ScreenTestSupport.waitUntil(() -> "系统消息(2)".equals(String.valueOf(tabs.getTabAt(0).getText())));
        assertEquals(1, backend.store().readBy(user.id).size());
    }

    @Test
    public void remindersShowOneTabPerKind() throws Exception {
        ReminderActivity reminders = Robolectric.buildActivity(ReminderActivity.class).setup().get();
        TabLayout tabs = reminders.findViewById(R.id.reminder_tab_layout);
        // Two kinds of reminder yield two tabs, with 温馨提示 first.
        ScreenTestSupport.waitUntil(() -> tabs.getTabCount() == 2);
        assertEquals("温馨提示", String.valueOf(tabs.getTabAt(0).getText()));
        RecyclerView list = reminders.findViewById(R.id.reminder_recycler);
        ScreenTestSupport.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);

        // a reminder in force opens as news, the withdrawn one (the second) as "no longer exists"
        click(row(list, 0).findViewById(R.id.ln_more));
        // Each tap is followed by a wait, because the next screen is chosen only after the backend
        // answers: row 0 leads to NewsDetailsActivity and row 1 to ReminderNotFoundActivity.
        ScreenTestSupport.waitUntil(() -> shadowOf(reminders).peekNextStartedActivity() != null);
        assertEquals(NewsDetailsActivity.class.getName(), next(reminders));
        click(row(list, 1).findViewById(R.id.ln_more));
        ScreenTestSupport.waitUntil(() -> shadowOf(reminders).peekNextStartedActivity() != null);
        assertEquals(ReminderNotFoundActivity.class.getName(), next(reminders));
    }

    @Test
    public void remindersKeepTheirKindWhenTheScreenIsRecreated() throws Exception {
        ActivityController<ReminderActivity> controller = Robolectric.buildActivity(ReminderActivity.class).setup();
        // the second kind holds two reminders
        ScreenTestSupport.waitUntil(() -> remindersOfTab(controller.get(), 1) == 2);
        // recreate destroys and rebuilds the activity. Tab 1's page must then list its two
        // reminders again rather than another kind's.
        controller.recreate();
        ScreenTestSupport.waitUntil(() -> remindersOfTab(controller.get(), 1) > 0);
        assertEquals(2, remindersOfTab(controller.get(), 1));
    }

    /** Rows listed on the page of the tab at position, -1 before the page shows a list. */
    private static int remindersOfTab(ReminderActivity activity, int position) {
        // FragmentPagerAdapter tags its pages android:switcher:<pager id>:<position>, which finds
        // the page for a tab. Returning -1 while the page, its view, the list or the adapter is
        // missing makes the waits above keep polling, since -1 is neither 2 nor above 0.
        Fragment page = activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.reminder_view_pager + ":" + position);
        RecyclerView list = page == null || page.getView() == null ? null : page.getView().findViewById(R.id.reminder_recycler);
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }
    @Test
    public void shareToWeChatWithoutWeChatSaysSo() {
        // as NewsDetailsActivity.startWithUrl sends it
        Intent toDetails = new Intent(RuntimeEnvironment.getApplication(), NewsDetailsActivity.class)
                .putExtra("param_url", backend.baseUrl() + "/articles/n25.html")
                .putExtra("param_title", "白碱滩区新建口袋公园开放")
                .putExtra("param_img", backend.baseUrl() + "/images/news/25.jpg");
        // The test expects the WeChat-not-supported toast after the timeline share is tapped.
        NewsDetailsActivity details = Robolectric.buildActivity(NewsDetailsActivity.class, toDetails).setup().get();
        // common_iv_right opens the SharedDialog checked below.
        click(details.findViewById(R.id.common_iv_right));
        SharedDialog dialog = (SharedDialog) ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.shared_timeline));
        assertEquals("手机上微信版本不支持分享功能", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void commentIsStoredAndListedBack() throws Exception {
        // Only the id and title are set; the bean travels as Gson JSON under param_bean.
        CommonNewsDetailsInfo news = new CommonNewsDetailsInfo();
        news.setId("n25");
        news.setNewsTitle("白碱滩区新建口袋公园开放");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsDetailsCommentActivity.class)
                .putExtra("param_bean", new Gson().toJson(news));
        NewsDetailsCommentActivity page = Robolectric.buildActivity(NewsDetailsCommentActivity.class, intent).setup().get();
        RecyclerView list = page.findViewById(R.id.news_comment_recycler);
        // before is the row count right after setup, so one new row is expected after the comment
        // is sent.
        int before = list.getAdapter().getItemCount();

        click(page.findViewById(R.id.news_comment_to_send));
        CommentDialog dialog = (CommentDialog) ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.news_comment_et_search)).setText("公园环境很好");
        click(dialog.findViewById(R.id.news_comment_tv_submit));

        // The store starts with no comments, so a size of 1 means the submitted comment arrived,
        // and its content is checked next.
        ScreenTestSupport.waitUntil(() -> backend.store().comments.size() == 1);
        assertEquals("公园环境很好", backend.store().comments.get(0).content);
        ScreenTestSupport.waitUntil(() -> list.getAdapter().getItemCount() == before + 1);
    }
    @Test
    public void newsByTypeListsTheChosenKindAndOpensAnArticle() throws Exception {
        // as the home page's 资讯 "more" sends it, for the kind 民生服务
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsInfoActivity.class).putExtra("intoPageId", "2");
        NewsInfoActivity news = Robolectric.buildActivity(NewsInfoActivity.class, intent).setup().get();
        TabLayout tabs = news.findViewById(R.id.tabNews2);
        RecyclerView list = news.findViewById(R.id.rvRecommendNews2);
        // The wait needs three tabs and rows in the list before the selected tab and the cache are
        // checked.
        ScreenTestSupport.waitUntil(() -> tabs.getTabCount() == 3 && list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // intoPageId "2" must select the 民生服务 tab.
        assertEquals("民生服务", String.valueOf(tabs.getTabAt(tabs.getSelectedTabPosition()).getText()));
        // After this screen opens, AppListCache must hold three selected news kinds, one per tab.
        assertEquals(3, new AppListCache(news).getSelectedNews().size());

        click(row(list, 0).findViewById(R.id.item_news_layout));
        ScreenTestSupport.waitUntil(() -> shadowOf(news).peekNextStartedActivity() != null);
        assertEquals(NewsDetailsActivity.class.getName(), next(news));
    }
    @Test
    public void replyToACommentIsStoredAndListed() throws Exception {
        // A top-level comment on n25 by the logged-in user is put straight into the store, with an
        // id from nextId, so the reply page has something to open.
        Store.Comment comment = new Store.Comment();
        comment.id = backend.store().nextId();
        comment.newsId = "n25";
        comment.userId = user.id;
        comment.userName = user.userName;
        comment.content = "公园什么时候开放？";
        comment.createdTime = "2023-03-26 10:00:00";
        comment.source = 1;
        backend.store().comments.add(comment);
        // as CommentAdapter sends it from a comment's reply count
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsCommentActivity.class).putExtra("comment_id", comment.id);
        NewsCommentActivity page = Robolectric.buildActivity(NewsCommentActivity.class, intent).setup().get();
        TextView text = page.findViewById(R.id.activity_comment_des);
        // The page shows the comment only after fetching it, so the test polls for its text before
        // replying.
        ScreenTestSupport.waitUntil(() -> "公园什么时候开放？".contentEquals(text.getText()));

        click(page.findViewById(R.id.activity_comment_right));
        CommentDialog dialog = (CommentDialog) ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.news_comment_et_search)).setText("本周六开放");
        click(dialog.findViewById(R.id.news_comment_tv_submit));

        ScreenTestSupport.waitUntil(() -> backend.store().comments.size() == 2);
        // The reply is the second stored comment, and its parentId links it to the seeded comment.
        assertEquals(comment.id, backend.store().comments.get(1).parentId);
        RecyclerView replies = page.findViewById(R.id.activity_comment_recycler);
        // The replies list may have no adapter yet, so the wait guards for null before expecting
        // exactly one row.
        ScreenTestSupport.waitUntil(() -> replies.getAdapter() != null && replies.getAdapter().getItemCount() == 1);
    }
}
