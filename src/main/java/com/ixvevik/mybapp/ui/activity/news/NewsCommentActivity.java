/*
 * Shows one comment with its paged list of replies and lets the user post replies, entered through
 * either a "comment_id" or a "msg_id" intent extra. With a comment id, the comment detail and the
 * first reply page are requested together; with a message id, only the detail is requested, and
 * the list follows in showCommentDetail once the server has supplied the comment id.
 * Pull-to-refresh and load-more change page and call the presenter, whose callbacks
 * (showCommentList, onError) settle page and close the spinner through the refreshing and
 * loadingMore flags. Replies go from CommentDialog to presenter.addComment, and a success triggers
 * an automatic refresh of page 1.
 */
package com.ixvevik.mybapp.ui.activity.news;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evridex.component.base.BaseActivity;
import com.evridex.component.util.DensityUtil;
import com.evridex.component.util.PrefsManager;
import com.evridex.component.util.StatusBarUtils;
import com.evridex.component.util.ToastUtils;
import com.evridex.component.view.CircleTransformation;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.Target;
import com.ixvevik.mybapp.R;
import com.ixvevik.mybapp.bean.result.CommentInfoRes;
import com.ixvevik.mybapp.mvp.presenter.news.CommentPresenter;
import com.ixvevik.mybapp.mvp.view.CommentView;
import com.ixvevik.mybapp.ui.adapter.CommentAdapter;
import com.ixvevik.mybapp.weight.GridLinearDividerDecoration;
import com.ixvevik.mybapp.weight.dialog.CommentDialog;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

//新闻评论列表
public class NewsCommentActivity extends BaseActivity<CommentView, CommentPresenter>
    implements CommentView, CommentAdapter.ReplyListener {

  @BindView(R.id.common_title_tv)
  TextView commonTitleTv;
  @BindView(R.id.activity_comment_img)
  ImageView activityCommentImg;
  @BindView(R.id.activity_comment_name)
  TextView activityCommentName;
  @BindView(R.id.activity_comment_admin)
  TextView activityCommentAdmin;
  @BindView(R.id.activity_comment_des)
  TextView activityCommentDes;
  @BindView(R.id.activity_comment_time)
  TextView activityCommentTime;
  @BindView(R.id.activity_comment_ip)
  TextView activityCommentIp;
  @BindView(R.id.activity_comment_recycler)
  RecyclerView activityCommentRecycler;
  @BindView(R.id.comment_refresh)
  SmartRefreshLayout commentRefresh;

  @BindView(R.id.news_comment_no_data_layout)
  RelativeLayout newsCommentNoDataLayout;

  private CommentAdapter adapter;
  private CommentDialog commentDialog;
  /**
   * Record which spinner the pending request opened, so finishRefreshing closes only that one and
   * onError knows whether to roll back page.
   */
  private boolean loadingMore;
  private boolean refreshing;

  /**
   * 1-based request page; a successful response overwrites it with the page the server reports.
   */
  private int page = 1;
  /**
   * The adapter holds this same list, so it is changed in place and then notifyDataSetChanged is
   * called.
   */
  List<CommentInfoRes.ListDTO> comments = new ArrayList<>();
  private String msgId = ""; //信息ID
  private String commentId = "";//评论ID
  /**
   * Set to 1 only on the msg_id path; refresh and load-more reset it to 0 and clear msgId, so
   * later page requests carry only commentId.
   */
  private Integer commentType = 0;//评论类型，通过信息ID进入时为1

  @Override
  public int getLayoutId() {
    return R.layout.activity_news_comment;
  }

  @Override
  public CommentView getMvpView() {
    return this;
  }

  @Override
  public void showErrorAndFinish(String msg) {
    ToastUtils.show(context, msg);
    finish();
  }

  @Override
  public void onCommentSuccess() {
    // autoRefresh fires the refresh listener below, which reloads page 1 so the new reply shows
    // up.
    commentRefresh.autoRefresh();
    ToastUtils.show(context, "评论成功！");
    if (commentDialog != null) {
      commentDialog.dismiss();
    }
  }

  @Override
  public void init() {
    StatusBarUtils.setLightStatusBar(this, getResources().getColor(R.color.background));
    commonTitleTv.setText("全部回复");
    commentRefresh.setRefreshHeader(new MaterialHeader(context));
    commentRefresh.setOnRefreshListener((OnRefreshListener) refreshLayout -> {
      refreshing = true;
      page = 1;
      commentType = 0;
      msgId = "";
      showLoadingDialog();
      loadComments();
    });
    // page is raised before the request; onError lowers it again if the request fails.
    commentRefresh.setOnLoadMoreListener((OnLoadMoreListener) refreshLayout -> {
      commentType = 0;
      msgId = "";
      loadingMore = true;
      page++;
      loadComments();
    });
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    activityCommentRecycler.setLayoutManager(linearLayoutManager);
    adapter = new CommentAdapter(context, comments, true, false, 0, "", this);
    activityCommentRecycler.setAdapter(adapter);
    GridLinearDividerDecoration divider = new GridLinearDividerDecoration(this, linearLayoutManager);
    divider.setDividerHeight(DensityUtil.dp2px(this, 1.0f));
    activityCommentRecycler.addItemDecoration(divider);
    // Either extra may be null; TextUtils.isEmpty treats null as empty, so a missing msg_id takes
    // the comment-id path.
    msgId = getIntent().getStringExtra("msg_id");//信息ID
    commentId = getIntent().getStringExtra("comment_id");//评论ID
    if (TextUtils.isEmpty(msgId)) {
      showLoadingDialog();
      presenter.getCommentDetail(commentId);//获取评论信息
      loadComments();//获取评论列表
    } else {
      commentType = 1;
      presenter.getMsgCommentDetail(msgId);//获取信息评论
    }
  }

  /**
   * Closes only the spinner that was opened and clears its flag, so a later call does nothing.
   */
  private void finishRefreshing() {
    if (refreshing) {
      refreshing = false;
      commentRefresh.finishRefresh();
    }
    if (loadingMore) {
      loadingMore = false;
      commentRefresh.finishLoadMore();
    }
  }

  private void loadComments() {
    presenter.getCommentList(commentId, page, msgId, commentType);
  }

  @OnClick({R.id.common_back_bt, R.id.activity_comment_left, R.id.activity_comment_right})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.common_back_bt:
        finish();
        break;
      case R.id.activity_comment_left:
      case R.id.activity_comment_right:
        // Replying is possible only once a comment id is known, from the intent or from
        // showCommentDetail.
        if (!TextUtils.isEmpty(commentId))
          showCommentDialog(commentId, "");
        break;
    }
  }

  @Override
  protected void onDestroy() {
    // Nulling the dialog makes the delayed focus callback in showCommentDialog skip it after
    // destruction.
    if (commentDialog != null) {
      commentDialog.dismiss();
      commentDialog = null;
    }
    super.onDestroy();
  }

  @Override
  public void onError(String msg) {
    dismissLoadingDialog();
    // Example: a failed load of page 3 sets page back to 2, so the next load-more asks for page 3
    // again.
    if (loadingMore) {
      page--;
    }
    finishRefreshing();
    ToastUtils.show(context, msg);
  }

  @Override
  public void onCommentFailed(String msg) {
    ToastUtils.show(context, msg);
    if (commentDialog != null) {
      commentDialog.dismiss();
    }
  }

  @Override
  public CommentPresenter createPresenter() {
    return new CommentPresenter();
  }

  /**
   * One dialog is reused, but its listener is replaced on each call so the send uses the comment
   * and reply ids of this opening. The IP is read from preferences at send time and defaults to
   * "".
   */
  private void showCommentDialog(String commentId, String replyId) {
    if (commentDialog == null) {
      commentDialog = new CommentDialog(context);
    }
    commentDialog.setCommentListener(content -> {
      String ip = PrefsManager.getInstance(context).getString("ip_address", "");//获取IP
      presenter.addComment(commentId, content, replyId, ip);
    });
    commentDialog.show();
    // The 200 ms delay gives the dialog time to appear before its input takes focus; the null
    // check covers an activity destroyed in between.
    activityCommentRecycler.postDelayed(() -> {
      if (commentDialog != null) {
        commentDialog.focusSearchInput();
      }
    }, 200);
  }

  @Override
  public void showCommentDetail(CommentInfoRes.ListDTO listDTO) {
    dismissLoadingDialog();
    if (listDTO == null) return;
    // The server's comment id replaces the one from the intent and is used by later list requests
    // and replies.
    this.commentId = listDTO.getCommentId();
    Glide.with(context).load(listDTO.getPhoto())
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
        .thumbnail(0.2f)
        .centerCrop()
        .transform(new CircleTransformation(context))
        .error(R.mipmap.mine_head_smr)
        .into(activityCommentImg);
    activityCommentName.setText(listDTO.getCommentator());
    activityCommentTime.setText(listDTO.getCommentTime());
    activityCommentDes.setText(listDTO.getContent());
    activityCommentIp.setText("IP属地：" + listDTO.getIpTerritory());
    // The admin label is shown only when source equals 2.
    if (listDTO.getSource() == 2) {
      activityCommentAdmin.setVisibility(View.VISIBLE);
    } else {
      activityCommentAdmin.setVisibility(View.GONE);
    }
    // On the msg_id path the list needs the commentId just set, so it is requested only now.
    if (!TextUtils.isEmpty(msgId)) {//通过信息ID进入时，详情加载后再加载列表
      showLoadingDialog();
      loadComments();
    }
  }

  @Override
  public void onReply(CommentInfoRes.ListDTO dto) {
    // Both branches reply to the displayed comment; only the reply target changes, and it is ""
    // when the item has none.
    if (!TextUtils.isEmpty(dto.getReplyId())) {//有回复对象
      showCommentDialog(commentId, dto.getReplyId());
    } else {
      showCommentDialog(commentId, "");
    }
  }

  @Override
  public void showCommentList(CommentInfoRes dto) {
    dismissLoadingDialog();
    if (dto != null && dto.getList().size() > 0) {
      newsCommentNoDataLayout.setVisibility(View.GONE);
      activityCommentRecycler.setVisibility(View.VISIBLE);
      if (page == 1)
        comments.clear();
      // The server's page number, not the requested one, becomes the base for the next load-more.
      page = dto.getPager().getPage();
      comments.addAll(dto.getList());
      adapter.notifyDataSetChanged();
    } else {
      if (page == 1) {
        newsCommentNoDataLayout.setVisibility(View.VISIBLE);
        activityCommentRecycler.setVisibility(View.GONE);
      }
    }
    finishRefreshing();
  }
}
