/*
 * Shows front-page news rows, each with a title, an optional rounded image and a line with the
 * publish time and column name. The constructor keeps the listener in clickListener and
 * createHolder passes it to each holder. bind fills the row, and a tap on the row layout reports
 * the file ID as a string plus the position.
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
import com.ixvevik.mybapp.bean.result.FrontNewsInfo;
import com.ixvevik.mybapp.util.ImageUtils;
import com.ixvevik.mybapp.util.TimeFormatter;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

/**
 * <p>创建:首页新闻Adapter
 */
public class FrontNewsAdapter extends BaseRvAdapter<FrontNewsInfo> {
    /**
     * The same listener given to the base class, kept here so createHolder and the row click use
     * it directly.
     */
    final ItemClickListener clickListener;

    public FrontNewsAdapter(Context context, List<FrontNewsInfo> mDatas, ItemClickListener itemClickListener) {
        super(context, mDatas, itemClickListener);
        this.clickListener = itemClickListener;
    }

    @Override
    protected BaseRvHolder createHolder(ViewGroup parent, int viewType) {
        // The view type goes into the holder's pos argument.
        return new FrontNewsHolder(context, inflater.inflate(R.layout.item_front_news, parent, false), viewType, clickListener);
    }


    class FrontNewsHolder extends BaseRvHolder<FrontNewsInfo> {
        @BindView(R.id.item_news_img)
        ImageView itemNewsImg;
        @BindView(R.id.item_news_title)
        TextView itemNewsTitle;
        @BindView(R.id.item_news_data)
        TextView itemNewsData;
        @BindView(R.id.item_news_layout)
        RelativeLayout itemNewsLayout;


        public FrontNewsHolder(Context context, View itemView, int pos, ItemClickListener itemClickListener) {
            super(itemView, pos, itemClickListener);
            ButterKnife.bind(this, itemView);
        }



        @Override
        public void bind(FrontNewsInfo item, int position) {
            itemNewsTitle.setText(item.getTitle());
            // A null or empty pic1 hides the image; otherwise the image is made visible again,
            // since a recycled row may have hidden it.
            if (TextUtils.isEmpty(item.getPic1())) {
                itemNewsImg.setVisibility(View.GONE);
            } else {
                itemNewsImg.setVisibility(View.VISIBLE);
                ImageUtils.loadRounded(item.getPic1(), itemNewsImg,3);
            }
            try {
                // publishTime must match yyyy-MM-dd HH:mm:ss. Otherwise the date text is cleared
                // on this bind. A match shows the formatted time, a bar, then the column name.
                long parse = DateUtils.parseTimestamp(item.getPublishTime(), "yyyy-MM-dd HH:mm:ss");
                itemNewsData.setText(TimeFormatter.formatTime(parse) + " | " + item.getOriginColumnName());
            } catch (ParseException e) {
                itemNewsData.setText("");
                e.printStackTrace();
            }
            // A new listener is set on each bind, so the captured item and position belong to the
            // row now shown.
            itemNewsLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (clickListener != null) {
                        clickListener.onItemClick(item.getFileID() + "", position);
                    }
                }
            });
        }
    }
}
