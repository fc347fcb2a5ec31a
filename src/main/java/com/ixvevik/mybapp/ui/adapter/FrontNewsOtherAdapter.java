/*
 * RecyclerView adapter for the news items in the front page's other-news list. createHolder
 * inflates one row per item. FrontNewsHolder.bind fills in the title, read count, optional picture
 * and publish time, then puts a FrontNewsHolderClickListener on the row. That listener reaches
 * back through the holder's adapter field to clickListener, so those two fields are the state that
 * holder and listener share.
 */
package com.ixvevik.mybapp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evridex.component.adapter.BaseRvAdapter;
import com.evridex.component.adapter.BaseRvHolder;
import com.evridex.component.adapter.ItemClickListener;
import com.evridex.component.util.DateUtils;
import com.ixvevik.mybapp.R;
import com.ixvevik.mybapp.bean.result.NewsZxInfo;
import com.ixvevik.mybapp.util.ImageUtils;
import com.ixvevik.mybapp.util.TimeFormatter;

import java.text.ParseException;
import java.util.List;

/**
 * description: 首页新闻公告other中新闻adapter
 */
public class FrontNewsOtherAdapter extends BaseRvAdapter<NewsZxInfo> {

    private final Context context;
    /**
     * Package-visible so FrontNewsHolderClickListener can read it. The same listener is also
     * passed to the base class.
     */
    final ItemClickListener clickListener;

    public FrontNewsOtherAdapter(Context context, List<NewsZxInfo> items, ItemClickListener itemClickListener) {
        super(context, items, itemClickListener);
        this.context = context;
        this.clickListener = itemClickListener;
    }

    @Override
    protected BaseRvHolder createHolder(ViewGroup parent, int viewType) {
        // The row is inflated against parent without being attached, and RecyclerView adds it
        // itself.
        return new FrontNewsHolder(context, inflater.inflate(R.layout.item_front_news_layout, parent, false), viewType, clickListener);
    }

    /**
     * Inner class rather than static, so every holder carries the adapter that the click listener
     * needs.
     */
    class FrontNewsHolder extends BaseRvHolder<NewsZxInfo> {

        // owning adapter, read by the click listener
        final FrontNewsOtherAdapter adapter = FrontNewsOtherAdapter.this;

        @BindView(R.id.item_news_img)
        ImageView itemNewsImg;
        @BindView(R.id.item_news_title)
        TextView itemNewsTitle;
        @BindView(R.id.item_news_data)
        TextView itemNewsData;
        @BindView(R.id.item_news_layout)
        RelativeLayout itemNewsLayout;
        @BindView(R.id.item_news_read)
        TextView itemNewsRead;

        public FrontNewsHolder(Context context, View itemView, int viewType, ItemClickListener itemClickListener) {
            super(itemView, viewType, itemClickListener);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(NewsZxInfo info, int position) {

            itemNewsTitle.setText(info.getNewsTitle()); // title
            // A null read count shows the label with nothing after it instead of the text null.
            itemNewsRead.setText("阅读量：" + (info.getReadCount() != null ? info.getReadCount() : "")); // 阅读量
            // With no picture path the image is hidden. A path is loaded only for the two
            // recognised newsResource values, each with its own host prefix and a corner radius of
            // 3. Any other source also hides the image.
            if (TextUtils.isEmpty(info.getNewsPicture())) {
                itemNewsImg.setVisibility(View.GONE);
            } else {
                itemNewsImg.setVisibility(View.VISIBLE);
                if ("嗨克拉玛依".equals(info.getNewsResource())) {
                    ImageUtils.loadRounded("https://news.example" + info.getNewsPicture(), itemNewsImg, 3);
                } else if ("系统发布".equals(info.getNewsResource())) {
                    ImageUtils.loadRounded("https://app.example" + info.getNewsPicture(), itemNewsImg, 3);
                } else {
                    itemNewsImg.setVisibility(View.GONE);
                }
            }
            try {
                // publishTime must match yyyy-MM-dd HH:mm:ss, for example 2021-05-03 08:30:00. The
                // parsed timestamp is then formatted for display by TimeFormatter.
                itemNewsData.setText(TimeFormatter.formatTime(DateUtils.parseTimestamp(info.getPublishTime(), "yyyy-MM-dd HH:mm:ss")));
            } catch (ParseException e) {
                e.printStackTrace();
                // Clearing the text matters because holders are recycled, and without it the row
                // would keep the date of the item it showed before.
                itemNewsData.setText("");
            }

            // A new listener is set on every bind and replaces the previous one, so a click always
            // reports the item and position currently shown.
            itemNewsLayout.setOnClickListener(new FrontNewsHolderClickListener(this, info, position));
        }
    }
}
