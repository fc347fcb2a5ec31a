package com.ixvevik.mybapp.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evridex.component.adapter.BaseRvAdapter;
import com.evridex.component.adapter.BaseRvHolder;
import com.evridex.component.adapter.ItemClickListener;
import com.evridex.component.util.DateUtils;
import com.ixvevik.mybapp.R;
import com.ixvevik.mybapp.bean.result.MsgDetailsRes;
import com.ixvevik.mybapp.util.ImageUtils;

import java.util.List;

/**
 * Message list. Each row shows source, date, title, content and an unread dot. A tap on the row's
 * front layout reports the message id and position to the item click listener.
 */
public class PushListAdapter extends BaseRvAdapter<MsgDetailsRes> {

    private boolean systemIconVisible;
    private final Context context;
    /**
     * getItemCount reads this reference, so it must be the list the rows are bound from; null
     * gives zero rows.
     */
    private final List<MsgDetailsRes> msgList;

    public PushListAdapter(Context context, List<MsgDetailsRes> msgList, ItemClickListener itemClickListener) {
        super(context, msgList, itemClickListener);
        this.context = context;
        this.msgList = msgList;
    }

    @Override
    public int getItemCount() {
        return msgList == null ? 0 : msgList.size();
    }

    /**
     * Redraws every row so the new flag shows at once.
     */
    public void setSystemIconVisible(boolean systemIconVisible) {
        this.systemIconVisible = systemIconVisible;
        notifyDataSetChanged();
    }

    @Override
    protected BaseRvHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_push_msg_list, parent, false);
        // itemClickListener is the one handed to the base adapter in the constructor.
        return new PushListViewHolder(context, view, viewType, itemClickListener);
    }

    public class PushListViewHolder extends BaseRvHolder<MsgDetailsRes> {
        @BindView(R.id.img_platform_type)
        ImageView imgPlatformType;
        @BindView(R.id.view_platform_red_spot)
        View viewPlatformRedSpot;
        @BindView(R.id.frame_platform_img_type)
        FrameLayout framePlatformImgType;
        @BindView(R.id.tv_platform_source)
        TextView tvPlatformSource;
        @BindView(R.id.tv_platform_date)
        TextView tvPlatformDate;
        @BindView(R.id.tv_platform_title)
        TextView tvPlatformTitle;
        @BindView(R.id.tv_platform_content)
        TextView tvPlatformContent;
        @BindView(R.id.platform_lin_front_layout)
        LinearLayout platformLinFrontLayout;

        public PushListViewHolder(Context context, View itemView, int viewType, ItemClickListener itemClickListener) {
            super(itemView, viewType, itemClickListener);
            ButterKnife.bind(this, itemView);
        }

        // Gives the click listener access to the owning adapter.
        PushListAdapter adapter() {
            return PushListAdapter.this;
        }

        @Override
        @SuppressLint("NewApi")
        public void bind(MsgDetailsRes msg, int position) {

            if (systemIconVisible) {
                // The icon is looked up by resource name.
                ImageUtils.setImageByName("ic_msg_system", imgPlatformType);
            }

            tvPlatformSource.setText(msg.getMsgSource());
            tvPlatformDate.setText(DateUtils.formatIsoDateTime(msg.getCreatedTime()));
            tvPlatformTitle.setText(msg.getMsgTitle());
            tvPlatformContent.setText(msg.getMsgContent());

            // Read status 1 hides the unread dot. Any other value shows it.
            if (msg.getReadStatus() == 1) {
                viewPlatformRedSpot.setVisibility(View.GONE);
            } else {
                viewPlatformRedSpot.setVisibility(View.VISIBLE);
            }

            // A new listener on each bind captures this row's message and position, so a recycled
            // row reports its current message.
            platformLinFrontLayout.setOnClickListener(new PushItemClickListener(this, msg, position));
        }
    }
}
