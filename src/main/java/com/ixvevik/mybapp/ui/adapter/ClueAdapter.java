/*
 * Shows clue records in a RecyclerView, each row a swipe-reveal layout with a front card and a
 * hidden delete button. updateClues replaces the adapter's items and edit mode, then
 * onBindViewHolder fills each row's texts, status colour, edit button and first image, and wires
 * the row's taps to the two listeners set from outside. Rows share openedLayout: a row that opens
 * is remembered, and a slide on any row closes the remembered one first. Both listeners must be
 * set before the user can tap a row.
 */
package com.ixvevik.mybapp.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evridex.component.util.DensityUtil;
import com.evridex.component.view.GlideRoundTransform;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.ixvevik.mybapp.R;
import com.ixvevik.mybapp.bean.result.ClueInfo;
import com.ixvevik.mybapp.weight.SwipeRevealLayout;
import com.ixvevik.mybapp.weight.SwipeRevealStateManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 线索adapter
 */
public class ClueAdapter extends RecyclerView.Adapter<ClueAdapter.ViewHolder> {

    /**
     * Only cleared and refilled by updateClues, never reassigned, so it stays non-null and the
     * caller's list is not held.
     */
    private List<ClueInfo> clues = new ArrayList<>();
    private Context context;
    private boolean swiped;
    private SwipeRevealLayout openedLayout;
    private final SwipeRevealStateManager swipeStateHelper = new SwipeRevealStateManager();
    private OnItemClickListener itemClickListener;
    private OnItemActionListener itemActionListener;

    public ClueAdapter(Context context) {
        this.context = context;
    }

    /**
     * Closes the row last reported opened if it is still open, then forgets it, so a second call
     * does nothing.
     */
    public void closeOpenedLayout() {
        if (openedLayout != null) {
            if (openedLayout.isOpened()) {
                openedLayout.close(true);
            }
            openedLayout = null;
        }
    }

    @Override
    public int getItemCount() {
        if (clues == null) {
            return 0;
        } else {
            return clues.size();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_clue, viewGroup, false);
        return new ViewHolder(view);
    }

    /**
     * Set by updateClues; only 1 shows the edit button on saved clues, and the default 0 hides it
     * until the first update.
     */
    private int editMode;

    /**
     * Clears the adapter's list and copies the given items into it, so later changes to the
     * caller's list do not reach the adapter. A null argument throws from addAll after the old
     * items are already cleared. Then the whole list is redrawn.
     */
    public void updateClues(List<ClueInfo> clues, int editMode) {
        this.editMode = editMode;
        this.clues.clear();
        this.clues.addAll(clues);
        notifyDataSetChanged();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ClueInfo info = clues.get(position);

        swipeStateHelper.registerLayout(holder.swipeRevealLayout, info.getTitle());

        holder.item_clue_tv_title.setText("线索编号：" + info.getTitle());
        holder.item_clue_tv_types.setText(info.getClueType() + " / " + info.getEventType() + " / " + info.getGrid());
        holder.item_clue_tv_content.setText(info.getContent());
        holder.item_clue_tv_date.setText(info.getDate());
        String status = info.getStatus();
        holder.item_clue_tv_status.setText(status);
        // Only the saved status 已保存 gets the ccccccc colour and may show the edit button, and only
        // when editMode is 1. Any other status, null included, gets ff429e8a and hides the button.
        // Example: 已保存 with editMode 0 shows ccccccc text and no edit button.
        if ("已保存".equals(status)) {
            holder.item_clue_tv_status.setTextColor(context.getResources().getColor(R.color.ccccccc));
            if (1 == editMode) {
                holder.item_clue_tv_edit.setVisibility(View.VISIBLE);
            } else {
                holder.item_clue_tv_edit.setVisibility(View.GONE);
            }
        } else {
            holder.item_clue_tv_status.setTextColor(context.getResources().getColor(R.color.ff429e8a));
            holder.item_clue_tv_edit.setVisibility(View.GONE);
        }

        //加载图片
        List<String> urls = info.getUrls();
        // Uses the first URL when there is one; otherwise an empty string is passed, so a load
        // into this recycled view still runs.
        if (urls != null && urls.size() > 0) {
            loadImage(context,holder.item_clue_im, urls.get(0));
        } else {
            loadImage(context,holder.item_clue_im,"");
        }

        // Each lambda keeps the position from this bind and calls its listener without a null
        // check, so both listeners must be set before taps arrive.
        holder.front_layout.setOnClickListener(view1 -> itemClickListener.onClueClick(position));
        holder.item_clue_tv_edit.setOnClickListener(view1 -> itemActionListener.onEdit(position));
        holder.delete.setOnClickListener(view12 -> itemActionListener.onDelete(position));
        holder.swipeRevealLayout.setSwipeListener(new SwipeRevealLayout.SwipeListener() {
            @Override
            public void onOpened(SwipeRevealLayout view) {
                openedLayout = holder.swipeRevealLayout;
                swiped = false;
            }

            @Override
            public void onClosed(SwipeRevealLayout view) {
                swiped = false;
            }

            @Override
            public void onSliding(SwipeRevealLayout view, float slideOffset) {
                // Sliding first closes the row remembered as open, so moving one row shuts the row
                // opened before it.
                closeOpenedLayout();
                swiped = true;
            }
        });
    }

    @SuppressLint("NonConstantResourceId")
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.swipe_reveal_layout)
        SwipeRevealLayout swipeRevealLayout;
        @BindView(R.id.delete)
        FrameLayout delete;
        @BindView(R.id.front_layout)
        FrameLayout front_layout;

        @BindView(R.id.item_clue_im)
        ImageView item_clue_im;
        @BindView(R.id.item_clue_tv_title)
        TextView item_clue_tv_title;
        @BindView(R.id.item_clue_tv_types)
        TextView item_clue_tv_types;
        @BindView(R.id.item_clue_tv_content)
        TextView item_clue_tv_content;
        @BindView(R.id.item_clue_tv_date)
        TextView item_clue_tv_date;
        @BindView(R.id.item_clue_tv_status)
        TextView item_clue_tv_status;
        @BindView(R.id.item_clue_tv_edit)
        TextView item_clue_tv_edit;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind finds ClueAdapter$ViewHolder_ViewBinding from this holder's class
            // and fills every @BindView field before the constructor returns.
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setOnItemActionListener(OnItemActionListener listener) {
        this.itemActionListener = listener;
    }

    public interface OnItemClickListener {
        void onClueClick(int pos);
    }

    public interface OnItemActionListener {
        void onEdit(int pos);

        void onDelete(int pos);
    }

    /**
     * Loads imageView with corners rounded by 5 dp converted to pixels and a cross-fade, and shows
     * clue_image_error when the load fails.
     */
    public static void loadImage(Context context, ImageView imageView, String imageUrl) {
        Glide.with(context).load(imageUrl)
                .transform(new BitmapTransformation[]{new GlideRoundTransform(context, DensityUtil.dp2px(context, 5.0F))})
                .crossFade()
                .error(R.drawable.clue_image_error)
                .into(imageView);
    }

}
