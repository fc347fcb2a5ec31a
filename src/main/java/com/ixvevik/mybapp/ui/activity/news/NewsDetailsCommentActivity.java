/*
 * Shows a news item in two stacked views: a WebView that loads one of two detail pages, picked by
 * the is_rm extra, and hands the param_bean JSON to the page through a newsDetail(...) script call
 * once it has loaded, and below it a paged comment list filled by CommentPresenter2. init parses
 * the extras, wires pull-to-refresh and load-more to requestComments, sets up the WebView and asks
 * for page 1. The presenter answers through onCommentsLoaded or onError, which share the page,
 * refreshing and loadingMore fields with the listeners. The back button and the comment icon flip
 * webVisible to switch between the detail view and a comment-only view. CommentDialog sends new
 * comments or replies, and a successful send reloads both the list and the page.
 */
package com.ixvevik.mybapp.ui.activity.news;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evridex.component.base.BaseMvpActivity;
import com.evridex.component.base.BaseView;
import com.evridex.component.logger.Logger2;
import com.evridex.component.util.DensityUtil;
import com.evridex.component.util.PrefsManager;
import com.evridex.component.util.StatusBarUtils;
import com.evridex.component.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.ixvevik.mybapp.R;
import com.ixvevik.mybapp.bean.result.CommentInfoRes;
import com.ixvevik.mybapp.bean.result.CommonNewsDetailsInfo;
import com.ixvevik.mybapp.mvp.presenter.news.CommentPresenter2;
import com.ixvevik.mybapp.mvp.view.CommentView2;
import com.ixvevik.mybapp.ui.activity.webview.WebProgressView;
import com.ixvevik.mybapp.ui.adapter.CommentAdapter;
import com.ixvevik.mybapp.util.ActivityUtil;
import com.ixvevik.mybapp.weight.GridLinearDividerDecoration;
import com.ixvevik.mybapp.weight.dialog.CommentDialog;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class NewsDetailsCommentActivity extends BaseMvpActivity implements CommentView2, CommentAdapter.ReplyListener {

    @BindView(R.id.common_title_tv)
    TextView commonTitleTv;
    @BindView(R.id.news_refresh)
    SmartRefreshLayout newsRefresh;
    @BindView(R.id.news_comment_web_view)
    WebView newsCommentWebView;
    @BindView(R.id.news_comment_recycler)
    RecyclerView newsCommentRecycler;
    @BindView(R.id.news_comment_number)
    TextView newsCommentNumber;
    @BindView(R.id.news_comment_number_round)
    TextView newsCommentNumberRound;
    @BindView(R.id.news_comment_icon)
    ImageView newsCommentIcon;
    @BindView(R.id.news_comment_number_layout)
    RelativeLayout newsCommentNumberLayout;
    @BindView(R.id.news_comment_to_send)
    TextView newsCommentToSend;
    @BindView(R.id.news_comment_no_data)
    TextView newsCommentNoData;

    /**
     * Set from the is_rm extra; it picks which of the two detail page addresses init loads.
     */
    private boolean isRm;
    private CommentAdapter commentAdapter;
    /**
     * Backing list shared with commentAdapter. It must be changed in place: onCommentsLoaded
     * clears it on page 1, appends later pages, then notifies the adapter.
     */
    List<CommentInfoRes.ListDTO> comments = new ArrayList<>();
    /**
     * Set by the refresh and load-more listeners before a request and cleared by finishLoading.
     * They tell finishLoading which animation to end and tell onError whether to undo the page
     * increment.
     */
    private boolean loadingMore, refreshing;
    /**
     * Page number sent to the presenter, starting at 1. Refresh resets it to 1 and load-more
     * raises it before the request.
     */
    private int page = 1;
    private CommentDialog commentDialog;

    private CommonNewsDetailsInfo newsDetails;
    private String newsDetailUrl;
    /**
     * Raw param_bean extra, which may be null. It is kept so onPageFinished can pass it to the
     * page script.
     */
    private String paramJson;
    /**
     * The back button only finishes while this is true; otherwise it restores the detail view.
     */
    private boolean webVisible = true; // 当前是否显示详情界面

    /**
     * Ends only the animations whose flag is set, so after the first request from init, with
     * neither flag set, it changes nothing.
     */
    private void finishLoading() {
        if (refreshing) {
            refreshing = false;
            newsRefresh.finishRefresh();
        }
        if (loadingMore) {
            loadingMore = false;
            newsRefresh.finishLoadMore();
        }
    }

    /**
     * Thin bar added as a child of the WebView. It is hidden at 100 percent progress or when the
     * page finishes.
     */
    private WebProgressView progressView;

    @Override
    public int getLayoutId() {
        return R.layout.news_details_comment_activity;
    }

    /**
     * Needs newsDetails, which init sets only when the param_bean extra is non-empty. Without it
     * no request is sent and the loading ends at once.
     */
    private void requestComments() {
        if (newsDetails == null) {
            closeMyDialog();
            finishLoading();
            return;
        }
        ((CommentPresenter2) presenter).loadComments(newsDetails.getId(), page);
    }

    @Override
    public BaseView getMvpView() {
        return asCommentView();
    }

    public CommentView2 asCommentView() {
        return this;
    }

    /**
     * Reparses the text with Gson and writes it back out, so the script always gets Gson's own
     * serialization: " {"id": 5} " becomes {"id":5}. Null gives the literal null, and so does text
     * Gson cannot parse. An empty string is returned as is, which makes the call newsDetail().
     */
    private static String toScriptArgument(String json) {
        if (TextUtils.isEmpty(json)) {
            return json == null ? "null" : json;
        }
        try {
            return new Gson().toJson(new JsonParser().parse(json));
        } catch (JsonParseException e) {
            return "null";
        }
    }

    @SuppressLint("JavascriptInterface")
    protected void initWebView() {
        progressView = new WebProgressView(mContext);// 创建进度条
        progressView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(mContext, 4.0f)));
        progressView.setColor(Color.RED);
        // Starts at 10 so the bar is visible before the first progress callback.
        progressView.setProgress(10);
        newsCommentWebView.addView(progressView);
        newsCommentWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                //将JS控制台消息输出到日志
                Logger2.d("jsConsole--------------" + consoleMessage.message(), new Object[0]);
                // Returning true marks the message as handled.
                return true;
            }

            @Override
            public boolean onJsAlert(WebView view, String url,
                                     final String message, JsResult result) {
                //处理JS所谓的警报框。
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // 在JavaScript窗口中创建一个标准的Android Toast通知。
                        Toast.makeText(mContext, message,
                                Toast.LENGTH_SHORT).show();
                    }
                });
                //必须调用JsResult.confirm()，否则
                // 网页无法与应用程序继续交互。
                result.confirm();
                // Returning true tells the WebView the alert is handled, so it shows no dialog of
                // its own.
                return true;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden; otherwise it tracks the value.
                if (newProgress == 100) {
                    progressView.setVisibility(View.GONE);
                } else {
                    progressView.setProgress(newProgress);//设置进度值
                }
                super.onProgressChanged(view, newProgress);
            }
        });
        newsCommentWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs after the page finishes so the page's newsDetail function exists. For
                // example, paramJson {"id":"7"} gives the script newsDetail({"id":"7"}).
                String script = "newsDetail(" + toScriptArgument(paramJson) + ")";
                // evaluateJavascript exists from KitKat on; older versions run the same script
                // through a javascript: URL.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    view.evaluateJavascript(script, null);
                } else {
                    view.loadUrl("javascript:" + script);
                }
                if (progressView.isShown()) {
                    progressView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error stops the load instead of going on.
                handler.cancel();
            }

            @Override
            @TargetApi(android.os.Build.VERSION_CODES.LOLLIPOP)
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // Forwards to the string overload so both API paths pass through one method.
                String url = request.getUrl().toString();
                return shouldInterceptRequest(view, url);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {

                // The default result is null, which lets the WebView fetch the request itself.
                return super.shouldInterceptRequest(view, url);
            }
        });
        WebSettings webSet = newsCommentWebView.getSettings();
        webSet.setJavaScriptEnabled(true);
        webSet.setSupportZoom(true);
        webSet.setBuiltInZoomControls(true);//用于开启WebView放大缩小按钮
        webSet.setDisplayZoomControls(false);//隐藏放大缩小按钮
        webSet.setBlockNetworkImage(false);
        webSet.setAllowFileAccess(true);// 允许访问文件

        if (Build.VERSION.SDK_INT >= 19) {
            // Remote debugging of page content is on only when the app is built debuggable.
            WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0); //debug
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Blocks plain HTTP resources inside a secure page.
            webSet.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        // 允许访问Content Provider的资源
        webSet.setAllowContentAccess(true);
        webSet.setDatabaseEnabled(true);
        webSet.setDomStorageEnabled(true);
        webSet.setAppCacheEnabled(true);
        webSet.setSavePassword(false);
        webSet.setSaveFormData(true);
        webSet.setUseWideViewPort(true);
        webSet.setGeolocationEnabled(true);
        webSet.setLoadWithOverviewMode(true);
        webSet.setCacheMode(WebSettings.LOAD_DEFAULT);

        // Calls setAllowUniversalAccessFromFileURLs(false) through reflection on API 16 and up.
        // Any exception is only printed, so setup continues and the page still loads.
        try {
            if (Build.VERSION.SDK_INT >= 16) {
                Class<?> clazz = webSet.getClass();
                Method method = clazz.getMethod("setAllowUniversalAccessFromFileURLs", boolean.class);
                if (method != null) {
                    method.invoke(webSet, false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Loaded last so the clients and settings above apply to the first load.
        newsCommentWebView.loadUrl(newsDetailUrl);
    }

    @Override
    public void init() {
        // 状态栏颜色
        StatusBarUtils.setLightStatusBar(this, getResources().getColor(R.color.white));
        // 标题
        commonTitleTv.setText("资讯详情");

        ActivityUtil.prepare(mContext);

        Intent intent = getIntent();
        paramJson = intent.getStringExtra("param_bean");
        // Without this extra newsDetails stays null. requestComments then returns at once and the
        // send button does nothing.
        if (!TextUtils.isEmpty(paramJson)) {
            Gson gson = new Gson();
            newsDetails = gson.fromJson(paramJson, new TypeToken<CommonNewsDetailsInfo>() {
            }.getType());
        }
        isRm = intent.getBooleanExtra("is_rm", false);
        if (isRm) {
            newsDetailUrl = "https://portal.example/app/ui/gdNewsDetail.html";
        } else {
            newsDetailUrl = "https://portal.example/app/ui/newsDetail.html";
        }

        if (TextUtils.isEmpty(newsDetailUrl)) {
            finish();
            return;
        }

        newsRefresh.setRefreshHeader(new MaterialHeader(mContext));
        // Refresh goes back to page 1 and shows the loading dialog before the request.
        newsRefresh.setOnRefreshListener((com.scwang.smartrefresh.layout.listener.OnRefreshListener) refreshLayout -> {
            refreshing = true;
            page = 1;
            showMyDialog();
            requestComments();
        });
        // Load-more raises the page before the request; onError lowers it again if the request
        // fails.
        newsRefresh.setOnLoadMoreListener((OnLoadMoreListener) refreshLayout -> {
            loadingMore = true;
            page++;
            requestComments();
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        newsCommentRecycler.setLayoutManager(linearLayoutManager);
        commentAdapter = new CommentAdapter(mContext, comments, false, false, 0, "", this);
        newsCommentRecycler.setAdapter(commentAdapter);
        GridLinearDividerDecoration lineDecoration1 = new GridLinearDividerDecoration(this, linearLayoutManager);
        lineDecoration1.setDividerHeight(DensityUtil.dp2px(this, 1.0f));
        newsCommentRecycler.addItemDecoration(lineDecoration1);
        // Needs newsDetailUrl, which is set above.
        initWebView();
        showMyDialog();
        requestComments();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @OnClick({R.id.common_back_iv, R.id.news_comment_to_send, R.id.news_comment_icon, R.id.news_comment_number_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.common_back_iv:
                // In the comment-only view, back returns to the detail view instead of closing.
                if (webVisible) {
                    finish();
                } else {
                    newsCommentWebView.setVisibility(View.VISIBLE);
                    newsCommentNumberLayout.setVisibility(View.VISIBLE);
                    newsRefresh.scrollTo(0, 0);
                    webVisible = true;
                }
                break;
            case R.id.news_comment_to_send:
                if (newsDetails != null) {
                    showCommentDialog(false, newsDetails.getId(), "");
                }
                break;
            // Both views lead to the comment-only view. Hiding the WebView and the count bar
            // leaves the list on its own, and scrollTo resets the refresh layout's offset.
            case R.id.news_comment_icon:
            case R.id.news_comment_number_layout:
                newsCommentWebView.setVisibility(View.GONE);
                newsCommentNumberLayout.setVisibility(View.GONE);
                webVisible = false;
                newsRefresh.scrollTo(0, 0);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        if (newsCommentWebView != null) {
            // The WebView is detached from its parent and stopped before destroy, then the field
            // is nulled.
            ViewParent parent = newsCommentWebView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(newsCommentWebView);
            }
            newsCommentWebView.stopLoading();
            newsCommentWebView.getSettings().setJavaScriptEnabled(false);
            newsCommentWebView.clearView();
            newsCommentWebView.removeAllViews();
            newsCommentWebView.destroy();
            newsCommentWebView = null;
        }
        // Dismissed so the dialog does not outlive the activity's window.
        if (commentDialog != null) {
            commentDialog.dismiss();
            commentDialog = null;
        }
        super.onDestroy();
    }

    @Override
    public void onError(String msg) {
        closeMyDialog();
        // Undoes the load-more increment so the next load-more asks for the same page again: if
        // page 3 fails, page drops back to 2 and the next attempt asks for 3.
        if (loadingMore) {
            page--;
        }
        finishLoading();
        ToastUtils.show(mContext, msg);
        // Every presenter error also closes the comment dialog.
        if (commentDialog != null) {
            commentDialog.dismiss();
        }
    }

    @Override
    public void onCommentSent() {
        // 评论成功后重新加载数据
        newsRefresh.autoRefresh();
        // Reloading the page makes onPageFinished call newsDetail again.
        newsCommentWebView.loadUrl(newsDetailUrl);
        ToastUtils.show(mContext, "评论成功！");
        if (commentDialog != null) {
            commentDialog.dismiss();
        }
    }

    /**
     * paramJson is the news details JSON that init parses into newsDetails; is_rm picks the detail
     * page.
     */
    public static void start(Context context, String paramJson, boolean is_rm) {
        Intent intent = new Intent(context, NewsDetailsCommentActivity.class);
        intent.putExtra("param_bean", paramJson);
        intent.putExtra("is_rm", is_rm);
        context.startActivity(intent);
    }

    @Override
    public CommentPresenter2 createPresenter() {
        return new CommentPresenter2();
    }

    @Override
    public void onCommentsLoaded(CommentInfoRes comments) {
        closeMyDialog();
        // With a non-empty list, the badge shows the total, capped as text: 150 shows "99+" and 42
        // shows "42".
        if (comments != null && comments.getList().size() > 0) {
            newsCommentNumber.setText("评论  " + comments.getPager().getTotalRows());
            if (comments.getPager().getTotalRows() > 0) {
                newsCommentNumberRound.setVisibility(View.VISIBLE);
                if (comments.getPager().getTotalRows() > 99) {
                    newsCommentNumberRound.setText("99+");
                } else {
                    newsCommentNumberRound.setText("" + comments.getPager().getTotalRows());
                }
            } else {
                newsCommentNumberRound.setVisibility(View.GONE);
            }
            newsCommentNoData.setVisibility(View.GONE);
            newsCommentRecycler.setVisibility(View.VISIBLE);
            // Page 1 replaces the list; later pages append to it.
            if (page == 1) {
                this.comments.clear();
            }
            this.comments.addAll(comments.getList());
            commentAdapter.notifyDataSetChanged();
        } else {
            // An empty page 1 shows the no-data view and a zero count. An empty later page leaves
            // the list as it is.
            if (page == 1) {
                newsCommentNoData.setVisibility(View.VISIBLE);
                newsCommentRecycler.setVisibility(View.GONE);
                newsCommentNumber.setText("评论  0");
                newsCommentNumberRound.setVisibility(View.GONE);
            }
        }
        finishLoading();
    }

    private void showCommentDialog(boolean isReply, String commentId, String replyId) {
        // A single dialog is created lazily and reused across calls.
        if (commentDialog == null) {
            commentDialog = new CommentDialog(mContext);
        }
        // The listener is replaced on every call, so a send goes to the latest target. For a new
        // comment, commentId holds the news id. The stored ip defaults to an empty string.
        commentDialog.setCommentListener((content) -> {
            String ip = PrefsManager.getInstance(mContext).getString("ip_address", "");
            if (isReply) {
                ((CommentPresenter2) presenter).reply(commentId, content, replyId, ip);
            } else {
                ((CommentPresenter2) presenter).comment(commentId, content, ip);
            }
        });
        commentDialog.show();
        // Waits 200 ms after show before opening the keyboard. The task runs on the UI thread.
        newsCommentRecycler.postDelayed(() -> {
            if (commentDialog != null) {
                commentDialog.focusSearchInput();
            }
        }, 200);
    }

    @Override
    public void onReply(CommentInfoRes.ListDTO listDTO) {
        // A null or empty reply id is passed on as an empty string.
        if (!TextUtils.isEmpty(listDTO.getReplyId())) {
            showCommentDialog(true, listDTO.getCommentId(), listDTO.getReplyId());
        } else {
            showCommentDialog(true, listDTO.getCommentId(), "");
        }
    }

}
