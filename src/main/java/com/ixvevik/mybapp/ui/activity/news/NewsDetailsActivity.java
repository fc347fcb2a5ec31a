/*
 * Shows a news article or question page in a WebView, with a thin red progress bar and sharing
 * options. Two launchers set the mode. startWithUrl loads the given article URL and shows the
 * share button. startWithBean with isCommon true loads one of three fixed portal pages and, once a
 * page has loaded, calls a JavaScript function with the passed detail string. If no URL results,
 * the screen closes at once. Sharing reads the WebView's current URL, then shares through WeChat
 * with the stored image or copies the link.
 */
package com.ixvevik.mybapp.ui.activity.news;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.ClipData;
import android.content.ClipboardManager;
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
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.evridex.component.base.BaseActivity;
import com.evridex.component.base.BasePresenter;
import com.evridex.component.base.BaseView;
import com.evridex.component.logger.Logger2;
import com.evridex.component.util.DensityUtil;
import com.evridex.component.util.StatusBarUtils;
import com.evridex.component.util.ToastUtils;
import com.ixvevik.mybapp.R;
import com.bumptech.glide.Glide;
import com.ixvevik.mybapp.ui.activity.webview.WebProgressView;
import com.ixvevik.mybapp.util.WeChatShare;
import com.ixvevik.mybapp.weight.dialog.SharedDialog;

import java.lang.reflect.Method;

/**
 * <p>description: 新闻详情
 */
public class NewsDetailsActivity extends BaseActivity {

    @BindView(R.id.common_title_tv)
    TextView commonTitleTv;
    @BindView(R.id.common_iv_right)
    ImageView commonIvRight;

    @BindView(R.id.news_webView)
    WebView newsWebView;

    private WebProgressView progressView;
    /**
     * True when launched through startWithBean; it selects the fixed pages and the JavaScript call
     * after loading.
     */
    private boolean fromCommon;

    private boolean isComplaint;
    private boolean isGdNews;
    /**
     * Text inserted as-is as the argument of the page's JavaScript function, so it has to be a
     * valid JavaScript expression such as a JSON object.
     */
    private String detailParam;

    String url;
    String title;

    private String imageUrl;

    private static final String PARAM_TITLE = "param_title";
    private static final String PARAM_URL = "param_url";
    private static final String PARAM_IMG = "param_img";
    private static final String PARAM_COMMON = "param_common";
    private static final String PARAM_BEAN = "param_bean";
    private static final String IS_COMPLAINTS = "is_complaints";

    private static final String IS_RM = "is_rm";

    @Override
    public BaseView getMvpView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_details;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void init() {
        StatusBarUtils.setLightStatusBar(this, getResources().getColor(R.color.white));
        Intent intent = getIntent();
        title = intent.getStringExtra(PARAM_TITLE);
        // The header shows a fixed label rather than the passed title; question pages replace it
        // below.
        commonTitleTv.setText("资讯详情");

        fromCommon = intent.getBooleanExtra(PARAM_COMMON, false);
        isComplaint = intent.getBooleanExtra(IS_COMPLAINTS, false);
        isGdNews = intent.getBooleanExtra(IS_RM, false);

        // Launched by URL: the URL and share image come from the extras and the share button is
        // shown; fixed-page mode hides it.
        if (!fromCommon) {
            url = intent.getStringExtra(PARAM_URL);
            imageUrl = intent.getStringExtra(PARAM_IMG);
            commonIvRight.setVisibility(View.VISIBLE);
            commonIvRight.setImageResource(R.mipmap.btn_share);
        } else {
            commonIvRight.setVisibility(View.GONE);
            detailParam = intent.getStringExtra(PARAM_BEAN);
            // The complaint flag wins over isGdNews; with both false the general news page is
            // used.
            if (isComplaint) {
                commonTitleTv.setText("问题详情");
                url = "https://portal.example/app/ui/CommonQuestionPreview.html";
            } else {
                if (isGdNews) {
                    url = "https://portal.example/app/ui/gdNewsDetail.html";
                } else {
                    url = "https://portal.example/app/ui/newsDetail.html";
                }
            }
        }

        // Covers startWithBean with isCommon false, which sets no URL extra, and startWithUrl with
        // a null or empty URL.
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }

        initWebView();
    }

    /**
     * 初始化Web
     */
    @SuppressLint("JavascriptInterface")
    protected void initWebView() {
        // The bar is a 4dp child of the WebView itself, starting at 10 so it shows before the
        // first progress report; onDestroy's removeAllViews drops it.
        progressView = new WebProgressView(context);
        progressView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(context, 4f)));
        progressView.setColor(Color.RED);
        progressView.setProgress(10);
        newsWebView.addView(progressView);

        newsWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                // Page console output goes to the app log; returning true skips the default
                // handling.
                Logger2.log("jsConsole--------------" + consoleMessage.message(), new Object[0]);
                return true;
            }

            @Override
            public boolean onJsAlert(WebView view, String url, final String message, JsResult result) {
                // Alerts appear as toasts, and confirming at once lets the page continue without a
                // blocking dialog.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                    }
                });
                result.confirm();
                return true;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100) {
                    progressView.setVisibility(View.GONE);
                } else {
                    progressView.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }
        });

        newsWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Detail data can only be handed over once the page's script exists, so the call
                // waits for onPageFinished; complaint pages get Detail, others newsDetail.
                if (fromCommon) {
                    if (isComplaint) {
                        view.loadUrl("javascript:Detail(" + detailParam + ")");
                    } else {
                        view.loadUrl("javascript:newsDetail(" + detailParam + ")");
                    }
                }
                if (progressView.isShown()) {
                    progressView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
                // Cancelling refuses pages with certificate errors, so such a load fails.
                handler.cancel();
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // The newer API form forwards its URL to the string overload, which returns the
                // default response so WebView loads normally.
                return shouldInterceptRequest(view, request.getUrl().toString());
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                return super.shouldInterceptRequest(view, url);
            }
        });

        WebSettings webSettings = newsWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true); // 显示放大缩小
        webSettings.setDisplayZoomControls(false); // 隐藏显示缩放按钮
        webSettings.setBlockNetworkImage(false);
        webSettings.setAllowFileAccess(false); // 不允许访问本地文件


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Remote debugging is on only for debuggable builds.
            WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        webSettings.setAllowContentAccess(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setSavePassword(false);
        webSettings.setSaveFormData(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setGeolocationEnabled(true); // 允许地理位置
        webSettings.setLoadWithOverviewMode(true); // 是字面上的意思——概述载入模式。当WebView载入一个新页面的时候，自动缩小网页至屏幕宽度（网页可见的当前宽度）
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // This setter is reached by reflection; if lookup or call fails, the trace is printed and
        // setup continues.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                Method method = webSettings.getClass().getMethod("setAllowUniversalAccessFromFileURLs", boolean.class);
                if (method != null) {
                    method.invoke(webSettings, false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Loading happens last so all clients and settings apply to the first request.
        newsWebView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @OnClick({R.id.common_left_iv, R.id.common_iv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.common_left_iv:
                finish();
                break;
            case R.id.common_iv_right:
                // Refreshing url from the WebView makes a copied link reflect the page actually
                // shown after in-page navigation.
                url = newsWebView.getUrl();
                SharedDialog dialog = new SharedDialog(context);
                dialog.show();
                dialog.setListener(integer -> {
                    switch (integer) {
                        // Options 1 and 2 both need a WeChat version with timeline support and
                        // load imageUrl as a bitmap into different share targets; inside the
                        // lambda, this is still the activity. Only the copy option dismisses the
                        // dialog here.
                        case 1:
                            WeChatShare wechatTime = WeChatShare.getInstance(context);
                            if (wechatTime.isTimelineSupported()) {
                                Glide.with(context).load(imageUrl).asBitmap().into(new SharePosterTarget(this, wechatTime));
                            } else {
                                ToastUtils.show(context, "手机上微信版本不支持分享功能");
                            }
                            break;
                        case 2:
                            WeChatShare wechat = WeChatShare.getInstance(context);
                            if (wechat.isTimelineSupported()) {
                                Glide.with(context).load(imageUrl).asBitmap().into(new ShareCoverTarget(this, wechat));
                            } else {
                                ToastUtils.show(context, "手机上微信版本不支持分享功能");
                            }
                            break;
                        case 3: //复制链接
                            ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                            clipboardManager.setPrimaryClip(ClipData.newPlainText("clip", url));
                            ToastUtils.show(context, "复制成功！");
                            dialog.dismiss();
                            break;
                        default:
                            break;
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is detached from its parent first, then loading and scripting stop, its
        // children are cleared and it is destroyed. The field is nulled, and super runs last.
        if (newsWebView != null) {
            ViewParent viewParent = newsWebView.getParent();
            if (viewParent != null) {
                ((ViewGroup) viewParent).removeView(newsWebView);
            }
            newsWebView.stopLoading();
            newsWebView.getSettings().setJavaScriptEnabled(false);
            newsWebView.clearView();
            newsWebView.removeAllViews();
            newsWebView.destroy();
            newsWebView = null;
        }
        super.onDestroy();
    }

    /**
     * Opens an article by URL; the share button will be shown.
     */
    public static void startWithUrl(Context context, String title, String url, String imageUrl) {
        Intent intent = new Intent(context, NewsDetailsActivity.class);
        intent.putExtra(PARAM_URL, url);
        intent.putExtra(PARAM_TITLE, title);
        intent.putExtra(PARAM_IMG, imageUrl);
        context.startActivity(intent);
    }

    /**
     * isCommon must be true for a page to load; isComplaints takes precedence over isRM.
     */
    public static void startWithBean(Context context, String newsBean, boolean isCommon, boolean isComplaints, boolean isRM) {
        Intent intent = new Intent(context, NewsDetailsActivity.class);
        intent.putExtra(PARAM_BEAN, newsBean);
        intent.putExtra(PARAM_COMMON, isCommon);
        intent.putExtra(IS_COMPLAINTS, isComplaints);
        intent.putExtra(IS_RM, isRM);
        context.startActivity(intent);
    }
}
