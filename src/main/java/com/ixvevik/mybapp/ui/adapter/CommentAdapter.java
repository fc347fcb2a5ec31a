/*
 * Shows a list of comments. Each row holds an avatar, a name, a time, content, an IP region and an
 * admin tag, and comments that have replies nest a second CommentAdapter. One class serves both
 * levels. replyMode picks reply fields (reply user, reply time and a "reply to" name) over comment
 * fields, and replyExpanded picks the compact reply layout over the full one. For a comment with a
 * non-empty reply list, bind builds a child adapter in expanded reply mode and forwards its
 * onReply to this adapter's listener, so a tap at any depth reaches the outermost ReplyListener.
 * In expanded lists, the row where i is 2 carries a link to NewsCommentActivity for the parent
 * comment.
 */
package com.ixvevik.mybapp.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evridex.component.adapter.BaseRvAdapter;
import com.evridex.component.adapter.BaseRvHolder;
import com.evridex.component.adapter.ItemClickListener;
import com.evridex.component.util.DensityUtil;
import com.evridex.component.view.CircleTransformation;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.Target;
import com.ixvevik.mybapp.R;
import com.ixvevik.mybapp.bean.result.CommentInfoRes;
import com.ixvevik.mybapp.ui.activity.news.NewsCommentActivity;
import com.ixvevik.mybapp.weight.SpaceItemDecoration;

import java.util.List;

public class CommentAdapter extends BaseRvAdapter<CommentInfoRes.ListDTO> {

    private final Context context;
    /**
     * May be null. Every call site checks it first, so a list built without a listener ignores
     * taps.
     */
    final ReplyListener replyListener;
    private final boolean replyMode;
    /**
     * Assigned only in the constructor. It is read together with replyMode in bind.
     */
    private boolean replyExpanded;
    /**
     * The reply total shown in the "view all" link. It comes from the reply page's getTotalRows,
     * not from the size of the shown list.
     */
    private final Integer totalReplies;
    /**
     * Id of the comment whose replies this adapter shows. ReplyCountClickListener sends it to
     * NewsCommentActivity.
     */
    String commentId;

    @Override
    protected BaseRvHolder createHolder(ViewGroup parent, int viewType) {
        // Every row uses one layout. bind switches which of its views are visible instead of
        // using separate view types.
        return new CommentHolder(context, inflater.inflate(R.layout.item_comment_layout, parent, false), viewType, itemClickListener);
    }

    public CommentAdapter(Context context, List<CommentInfoRes.ListDTO> dtos, boolean replyMode, boolean replyExpanded, Integer totalReplies, String commentId, ReplyListener replyListener) {
        // Null is passed as the item click listener. Taps reach callers only through ReplyListener
        // and the "view all" link.
        super(context, dtos, null);
        this.context = context;
        this.replyListener = replyListener;
        this.replyMode = replyMode;
        this.replyExpanded = replyExpanded;
        this.totalReplies = totalReplies;
        this.commentId = commentId;
    }

    /**
     * Receives the comment whose icon was tapped. A nested adapter relays it to the outer one
     * unchanged.
     */
    public interface ReplyListener {
        void onReply(CommentInfoRes.ListDTO comment);
    }

    class CommentHolder extends BaseRvHolder<CommentInfoRes.ListDTO> {

        @BindView(R.id.item_comment_img)
        ImageView itemCommentImg;
        @BindView(R.id.item_comment_name)
        TextView itemCommentName;
        @BindView(R.id.item_comment_des)
        TextView itemCommentDes;
        @BindView(R.id.item_comment_time)
        TextView itemCommentTime;
        @BindView(R.id.item_comment_des_item)
        TextView itemCommentDesItem;
        @BindView(R.id.item_comment_ip)
        TextView itemCommentIp;
        @BindView(R.id.item_comment_icon)
        ImageView itemCommentIcon;
        @BindView(R.id.item_comment_recycler)
        RecyclerView itemCommentRecycler;
        @BindView(R.id.item_comment_number_back)
        TextView itemCommentNumberBack;
        @BindView(R.id.item_comment_replay_name)
        TextView itemCommentReplayName;
        @BindView(R.id.item_comment_admin)
        TextView itemCommentAdmin;
        @BindView(R.id.item_comment_layout)
        RelativeLayout itemCommentLayout;
        @BindView(R.id.item_comment_view)
        View itemCommentView;
        @BindView(R.id.item_comment_line_view)
        View itemCommentLineView;

        public CommentHolder(Context context, View itemView, int viewType, ItemClickListener listener) {
            super(itemView, viewType, listener);
            // Fills the @BindView fields below through CommentAdapter$CommentHolder_ViewBinding.
            // This must happen before bind touches any view.
            ButterKnife.bind(this, itemView);
        }

        /**
         * Holders are recycled, so most views get their visibility set in both branches. This
         * keeps one row's state from showing on another.
         */
        @SuppressLint("SetTextI18n")
        @Override
        public void bind(CommentInfoRes.ListDTO comment, int i) {
            // 根据状态显示或隐藏回复详情或主列表
            if (replyMode) {
                // The expanded reply layout shows the content in itemCommentDesItem and hides both
                // divider views.
                if (replyExpanded) {
                    itemCommentDesItem.setVisibility(View.VISIBLE);
                    itemCommentDes.setVisibility(View.GONE);
                    itemCommentView.setVisibility(View.GONE);
                    itemCommentLineView.setVisibility(View.GONE);
                } else {
                    // The collapsed reply layout matches a top-level row. It also tints the
                    // background when the comment is flagged as selected.
                    itemCommentDesItem.setVisibility(View.GONE);
                    itemCommentDes.setVisibility(View.VISIBLE);
                    itemCommentView.setVisibility(View.VISIBLE);
                    itemCommentLineView.setVisibility(View.VISIBLE);

                    if (comment.isIfSelect()) {
                        itemCommentLayout.setBackgroundColor(context.getResources().getColor(R.color.color_ff5300_20));
                    } else {
                        itemCommentLayout.setBackgroundColor(context.getResources().getColor(R.color.transparent));
                    }
                }
                // Reply rows take their name and time from the reply fields. Top-level rows use
                // commentator and commentTime instead.
                itemCommentName.setText(comment.getReplyUser());
                itemCommentTime.setText(comment.getReplyTime());

                // TextUtils.isEmpty covers both null and "". With a name such as "Li", the label
                // reads "回复Li".
                if (!TextUtils.isEmpty(comment.getBeReplyUser())) {
                    itemCommentReplayName.setVisibility(View.VISIBLE);
                    itemCommentReplayName.setText("回复" + comment.getBeReplyUser());
                } else {
                    itemCommentReplayName.setVisibility(View.GONE);
                }

            } else {
                itemCommentDesItem.setVisibility(View.GONE);
                itemCommentDes.setVisibility(View.VISIBLE);
                itemCommentView.setVisibility(View.VISIBLE);
                itemCommentLineView.setVisibility(View.VISIBLE);

                itemCommentName.setText(comment.getCommentator());
                itemCommentTime.setText(comment.getCommentTime());
            }

            // Only a source value of 2 shows the admin label. Every other value hides it.
            if (comment.getSource() == 2) {
                itemCommentAdmin.setVisibility(View.VISIBLE);
            } else {
                itemCommentAdmin.setVisibility(View.GONE);
            }

            // 更新回复数量显示
            if (replyMode && replyExpanded) {
                // In an expanded reply list, only the row where i equals 2 shows the count link,
                // e.g. "查看全部12条回复" when totalReplies is 12. Other rows hide it.
                if (i == 2) {
                    itemCommentNumberBack.setText("查看全部" + totalReplies + "条回复");
                    itemCommentNumberBack.setVisibility(View.VISIBLE);
                    itemCommentNumberBack.setOnClickListener(new ReplyCountClickListener());
                } else {
                    itemCommentNumberBack.setVisibility(View.GONE);
                }
            }

            // The avatar is never cached on disk and is loaded at original size, with a 0.2-scale
            // thumbnail shown first. It is cropped and made circular, and the launcher icon is
            // shown on failure.
            Glide.with(context)
                    .load(comment.getPhoto())
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .thumbnail(0.2f)
                    .centerCrop()
                    .transform(new CircleTransformation(context))
                    .error(R.mipmap.ic_launcher)
                    .into(itemCommentImg);

            // Both content views get the text, so whichever one the layout branch left visible
            // shows it.
            itemCommentDes.setText(comment.getContent());
            itemCommentDesItem.setText(comment.getContent());
            itemCommentIp.setText("IP属地：" + comment.getIpTerritory());

            // The nested list appears only when the reply wrapper, its list and at least one entry
            // all exist. Otherwise it is hidden.
            if (comment.getReplyResp() != null && comment.getReplyResp().getList() != null && comment.getReplyResp().getList().size() > 0) {

                itemCommentRecycler.setVisibility(View.VISIBLE);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                itemCommentRecycler.setLayoutManager(linearLayoutManager);

                // A new child adapter is built on every bind, in reply mode and expanded. It gets
                // this comment's reply total and id, so its count link opens this comment's full
                // replies.
                CommentAdapter commentAdapter = new CommentAdapter(context, comment.getReplyResp().getList(), true, true, comment.getReplyResp().getTotalRows(), comment.getCommentId(), new ReplyListener() {
                    @Override
                    public void onReply(CommentInfoRes.ListDTO comment) {
                        if (replyListener != null) {
                            replyListener.onReply(comment);
                        }
                    }
                });
                itemCommentRecycler.setAdapter(commentAdapter);

                // The holder's RecyclerView survives recycling. Adding a decoration on each bind
                // would stack the spacing, so it is added only when none is present.
                if (itemCommentRecycler.getItemDecorationCount() == 0) {
                    SpaceItemDecoration bannerItemDecoration = new SpaceItemDecoration(4,
                            DensityUtil.dp2px(context, 0f));
                    itemCommentRecycler.addItemDecoration(bannerItemDecoration);
                }
            } else {
                itemCommentRecycler.setVisibility(View.GONE);
            }

            // A new listener per bind captures this row's comment, so a recycled icon never
            // reports the previous row's comment.
            itemCommentIcon.setOnClickListener(new CommentClickListener(comment));
        }

        class CommentClickListener implements View.OnClickListener {
            private final CommentInfoRes.ListDTO comment;

            CommentClickListener(CommentInfoRes.ListDTO comment) {
                this.comment = comment;
            }

            @Override
            public void onClick(View v) {
                if (replyListener != null) {
                    replyListener.onReply(comment);
                }
            }
        }

        /**
         * Reads the adapter-level commentId, not the row's. In a nested list, that is the parent
         * comment's id.
         */
        class ReplyCountClickListener implements View.OnClickListener {
            @Override
            public void onClick(View v) {
                // A null or empty id starts no activity.
                if (!TextUtils.isEmpty(commentId)) {
                    Intent intent = new Intent(context, NewsCommentActivity.class);
                    intent.putExtra("comment_id", commentId);
                    context.startActivity(intent);
                }
            }
        }

    }

}
