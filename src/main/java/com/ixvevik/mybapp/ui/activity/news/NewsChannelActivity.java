/*
 * Lets the user reorder and pick news channels in a three-column grid and saves the result to
 * local cache. The grid comes from one flat channelList: a full-width header, the channels already
 * chosen, a full-width footer, then the default channels not yet chosen. The adapter receives that
 * same list plus the section bounds. A drag helper moves items, after which onChannelChanged
 * refreshes the spacing. Submit stores the adapter's current channels; cancel leaves the cache as
 * it was.
 */
package com.ixvevik.mybapp.ui.activity.news;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evridex.component.base.BaseActivity;
import com.evridex.component.base.BasePresenter;
import com.evridex.component.base.BaseView;
import com.evridex.component.util.DensityUtil;
import com.evridex.component.util.StatusBarUtils;
import com.ixvevik.mybapp.R;
import com.ixvevik.mybapp.bean.result.NewsChannelBean;
import com.ixvevik.mybapp.bean.result.NewsTypeItemInfo;
import com.ixvevik.mybapp.ui.adapter.NewsChannelAdapter;
import com.ixvevik.mybapp.util.AppListCache;
import com.ixvevik.mybapp.weight.SpaceItemDecoration;
import com.ixvevik.mybapp.weight.SectionDragCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>description: 编辑新闻频道
 */
public class NewsChannelActivity extends BaseActivity implements BaseView, NewsChannelAdapter.ChannelChangeListener {

    @BindView(R.id.news_channel_cancel)
    TextView newsChannelCancel;
    @BindView(R.id.news_channel_title)
    TextView newsChannelTitle;
    @BindView(R.id.news_channel_submit)
    TextView newsChannelSubmit;
    @BindView(R.id.news_channel_recycler)
    RecyclerView newsChannelRecycler;

    private NewsChannelAdapter adapter;
    private List<NewsChannelBean> channelList = new ArrayList<>();
    private AppListCache appCache;

    /**
     * Fixed pool of candidate channels; any whose name matches a saved channel is left out of the
     * lower section.
     */
    private String[] defaultChannelNames = {"旅游环境", "文化活动",
            "为群众办实事", "医疗援疆", "基础建设", "医疗服务", "教学动态", "应急专题"};

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_channel;
    }

    @Override
    public BaseView getMvpView() {
        return this;
    }

    @Override
    public void onError(String message) {

    }

    /**
     * No presenter: the screen reads and writes only the local cache.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void init() {
        StatusBarUtils.setLightStatusBar(this, getResources().getColor(R.color.white));
        appCache = new AppListCache(context);

        //初始化管理频道布局
        GridLayoutManager layoutManager = new GridLayoutManager(NewsChannelActivity.this, 3);
        // Span sizes are read from channelList by adapter position, so the list must stay in the
        // adapter's item order; header and footer take 3 spans, channels 1.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                return channelList.get(i).getSpanSize();
            }
        });

        newsChannelRecycler.setLayoutManager(layoutManager);
        RecyclerView.ItemAnimator itemAnimator = new androidx.recyclerview.widget.DefaultItemAnimator();
        itemAnimator.setMoveDuration(300L);
        itemAnimator.setChangeDuration(0L);
        newsChannelRecycler.setItemAnimator(itemAnimator);

        //头部
        NewsChannelBean one = new NewsChannelBean();
        one.setLayoutId(R.layout.item_news_channel_title);
        one.setSpanSize(3);
        channelList.add(one);

        //已添加区域
        List<NewsTypeItemInfo> selectedChannels = appCache.getSelectedNews();
        // Chosen channels carry true as the last flag; candidates below carry false.
        for (int i = 0; i < selectedChannels.size(); i++) {
            channelList.add(new NewsChannelBean(selectedChannels.get(i).getTypeName(), 1, R.layout.item_news_channel, true, true));
        }

        //备选频道说明
        NewsChannelBean second = new NewsChannelBean();
        second.setLayoutId(R.layout.item_news_channel_footer);
        second.setSpanSize(3);
        channelList.add(second);

        List<NewsChannelBean> channelsExceptHomeAndSelected = new ArrayList<>();
        // Names are compared exactly; if the saved list holds "文化活动", the other seven names become
        // candidates.
        for (String defaultChannelName : defaultChannelNames) {
            boolean alreadySelected = false;
            for (NewsTypeItemInfo selectedChannel : selectedChannels) {
                if (defaultChannelName.equals(selectedChannel.getTypeName())) {
                    alreadySelected = true;
                    break;
                }
            }
            if (!alreadySelected) {
                channelsExceptHomeAndSelected.add(new NewsChannelBean(defaultChannelName, 1, R.layout.item_news_channel, true, false));
            }
        }

        ArrayList<NewsChannelBean> temp = new ArrayList<>();

        //备选频道
        channelList.addAll(channelsExceptHomeAndSelected);
        adapter = new NewsChannelAdapter(NewsChannelActivity.this, channelList, channelsExceptHomeAndSelected, temp);
        adapter.setFixedEnd(1);
        adapter.setSelectedEnd(selectedChannels.size());
        adapter.setEditing(true);
        adapter.setChannelChangeListener(this);
        newsChannelRecycler.setAdapter(adapter);

        // 初始化面板item距离设置
        int width = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        // The gap is the screen width left after four 70dp cells, split five ways. At 1080px wide
        // and density 3, 70dp is 210px, so (1080 - 840) / 5 = 48px.
        int space = (width - DensityUtil.dp2px(NewsChannelActivity.this, 70) * 4) / 5;
        newsChannelRecycler.addItemDecoration(new SpaceItemDecoration(3, space, true));

        // 拖拽监听
        SectionDragCallback callback = new SectionDragCallback(adapter, 2);
        androidx.recyclerview.widget.ItemTouchHelper helper = new androidx.recyclerview.widget.ItemTouchHelper(callback);
        helper.attachToRecyclerView(newsChannelRecycler);
    }

    /**
     * Invalidating recomputes spacing offsets for items whose position or section changed after a
     * drag.
     */
    @Override
    public void onChannelChanged() {
        newsChannelRecycler.invalidateItemDecorations();
    }

    @OnClick({R.id.news_channel_cancel, R.id.news_channel_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            // Submit saves and then falls through to the cancel case, so both buttons close the
            // screen.
            case R.id.news_channel_submit:
                List<NewsChannelBean> channels = adapter.getChannels();
                appCache.saveSelectedChannels(channels);
            case R.id.news_channel_cancel:
                finish();
                break;
            default:
                break;
        }
    }

}
