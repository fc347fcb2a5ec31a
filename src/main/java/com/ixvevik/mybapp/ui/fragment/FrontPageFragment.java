/*
 * Builds the home screen: a banner carousel, a grid of commonly used apps, two rolling headline
 * flippers, category tabs over a news list, weather, an unread-message badge and a QR-code
 * scanner. initView first fills every section from CacheManager entries, which are stored as Gson
 * JSON with an 86400-second lifetime, and then asks NewsPresenter to reload them. Each onXxxLoaded
 * callback replaces the backing list, rewrites its cache entry and notifies the adapter or
 * rebuilds the flipper. The cacheEmpty flag, fixed once at startup, decides whether reloadAll
 * shows a blocking loading dialog and whether most callbacks dismiss it. Camera and location
 * grants both arrive through AndPermission in onSucceed, which starts the scanner or opens the
 * tapped app depending on the request code.
 */
package com.ixvevik.mybapp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.evridex.component.adapter.ItemClickListener;
import com.evridex.component.base.BaseFragment;
import com.evridex.component.base.BaseView;
import com.evridex.component.logger.Logger2;
import com.evridex.component.rx.AccountStore;
import com.evridex.component.rx.RxUtils;
import com.evridex.component.util.DateUtils;
import com.evridex.component.util.DensityUtil;
import com.evridex.component.util.PrefsManager;
import com.evridex.component.util.StatusBarUtils;
import com.evridex.component.util.ToastUtils;
import com.evridex.jsbridgesdk.JSBridgeWebActivity;
import com.evridex.zxing.client.android.ScanLauncher;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixvevik.mybapp.R;
import com.ixvevik.mybapp.base.BaseApp;
import com.ixvevik.mybapp.bean.result.BannerListDetail;
import com.ixvevik.mybapp.bean.result.CommonNewsDetailsInfo;
import com.ixvevik.mybapp.bean.result.CommonlyAppItem;
import com.ixvevik.mybapp.bean.result.FrontNewsInfo;
import com.ixvevik.mybapp.bean.result.InfoByCodeRes;
import com.ixvevik.mybapp.bean.result.KindlyDetailsInfo;
import com.ixvevik.mybapp.bean.result.NewsZxInfo;
import com.ixvevik.mybapp.bean.result.RecommendNewsKindInfo;
import com.ixvevik.mybapp.bean.result.ThemeTaskInfo;
import com.ixvevik.mybapp.bean.result.WeatherInfo;
import com.ixvevik.mybapp.constant.Constants;
import com.ixvevik.mybapp.data.storage.CacheManager;
import com.ixvevik.mybapp.data.storage.UserManager;
import com.ixvevik.mybapp.mvp.presenter.ActivityPresenter;
import com.ixvevik.mybapp.presenter2.NewsPresenter;
import com.ixvevik.mybapp.mvp.view.ReloadView;
import com.ixvevik.mybapp.mvp.view.NewsDetailView;
import com.ixvevik.mybapp.service.PushMsgService;
import com.ixvevik.mybapp.ui.activity.MainActivity;
import com.ixvevik.mybapp.ui.activity.SearchActivity;
import com.ixvevik.mybapp.ui.activity.front.EditApplicationActivity;
import com.ixvevik.mybapp.ui.activity.msg.PushMsgListActivity;
import com.ixvevik.mybapp.ui.activity.msg.ReminderActivity;
import com.ixvevik.mybapp.ui.activity.news.FeaturedNewsListActivity;
import com.ixvevik.mybapp.ui.activity.news.NewsDetailsActivity;
import com.ixvevik.mybapp.ui.activity.news.NewsInfoActivity;
import com.ixvevik.mybapp.ui.activity.nucleic.NucleicAcidQueryActivity;
import com.ixvevik.mybapp.ui.activity.nucleic.ResidentsCyRegisterActivity;
import com.ixvevik.mybapp.ui.activity.nucleic.ResidentsMpRegisterActivity;
import com.ixvevik.mybapp.ui.activity.user.LoginActivity;
import com.ixvevik.mybapp.ui.adapter.EditableAppAdapter;
import com.ixvevik.mybapp.ui.adapter.FrontNewsAdapter;
import com.ixvevik.mybapp.ui.adapter.FrontNewsOtherAdapter;
import com.ixvevik.mybapp.util.ActivityNavigator;
import com.ixvevik.mybapp.util.AppLauncher;
import com.ixvevik.mybapp.util.AppListCache;
import com.ixvevik.mybapp.util.ImageUtils;
import com.ixvevik.mybapp.util.RequestBuilders;
import com.ixvevik.mybapp.weight.SpaceItemDecoration;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RectangleIndicator;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the presenter view, the permission callback and the tab listener itself, so presenter
 * results, permission outcomes and tab changes all land in this one object.
 */
public class FrontPageFragment extends BaseFragment implements BaseView, NewsDetailView, PermissionListener, TabLayout.OnTabSelectedListener, ReloadView {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tempe)
    TextView temperature;
    @BindView(R.id.xBanner)
    Banner xBanner;
    @BindView(R.id.select_service_recycler)
    RecyclerView selectServiceRecycler;
    @BindView(R.id.front_news_recycler)
    RecyclerView frontNewsRecycler;
    @BindView(R.id.viewFlipper)
    ViewFlipper viewFlipper;
    @BindView(R.id.viewFlipperKind)
    ViewFlipper viewFlipperKind;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.lin_no_data_layout)
    LinearLayout linNoDataLayout;
    @BindView(R.id.front_scroll)
    NestedScrollView frontScroll;
    @BindView(R.id.front_layout_topView)
    public RelativeLayout frontLayoutTopView;
    @BindView(R.id.front_kind_layout)
    LinearLayout frontKindLayout;
    @BindView(R.id.front_top)
    RelativeLayout frontTop;
    @BindView(R.id.front_newdinfo_layout)
    RelativeLayout frontNewdinfoLayout;
    @BindView(R.id.front_featured_layout)
    LinearLayout frontFeaturedLayout;
    @BindView(R.id.front_tab_layout)
    TabLayout frontTabLayout;
    @BindView(R.id.im_title)
    ImageView imTitle;
    /**
     * Unread-message badge, driven only by the String events received in subscribeEvents.
     */
    @BindView(R.id.message_number)
    TextView messageNumber;

    private EditableAppAdapter appAdapter;
    private BannerImageAdapter<BannerListDetail> bannerAdapter;
    private FrontNewsOtherAdapter zxNewsAdapter;
    /**
     * Backing list shared with EditableAppAdapter. After a server load it always ends with a
     * synthesized "更多" entry, which the tap handler sends to the app editor.
     */
    private final List<CommonlyAppItem> appItems = new ArrayList<>();
    /**
     * Backing list of FrontNewsAdapter. Its size and the FileID of its last element are the paging
     * arguments sent on load-more.
     */
    private final List<FrontNewsInfo> newsItems = new ArrayList<>();
    /**
     * Backing list of FrontNewsOtherAdapter. Item clicks read the entry at the clicked position
     * here to decide which details request to send.
     */
    private final List<NewsZxInfo> zxNewsItems = new ArrayList<>();
    /**
     * Set by the load-more listener so that onFrontNewsLoaded appends instead of replacing and
     * caching. onFrontNewsLoaded or onError clears it and finishes the load-more footer.
     */
    private boolean loadingMore = false;
    private ActivityPresenter appHelper;
    /**
     * Keeps the last scanned text, because onInfoByCodeLoaded arrives later and has to persist the
     * full code, not the four-character prefix sent to the server.
     */
    private String scannedCode = "";
    /**
     * Set on a grid tap before any permission request, so that openCommonlyApp, which may run
     * later from onSucceed, knows which app to open.
     */
    private CommonlyAppItem selectedApp;
    private final List<BannerListDetail> bannerItems = new ArrayList<>();
    private Intent pushServiceIntent;
    private CacheManager cacheStore;
    /**
     * Index into recommendKinds for the currently shown tab. It is set by selectTab and read by
     * the front_newdinfo_layout click.
     */
    private Integer selectedTabIndex = 0;
    private FrontNewsAdapter newsAdapter;
    private AppListCache appCache;
    /**
     * Compared with the two named themes in applyThemeBackground; any other value falls through to
     * the default colour.
     */
    private String themeTitle = "默认主题";
    /**
     * True when neither the banner cache nor the front-news cache held content at startup. Only
     * restoreCachedData sets it.
     */
    private boolean cacheEmpty;
    private final List<RecommendNewsKindInfo> recommendKinds = new ArrayList<>();
    /**
     * True only while a pull-to-refresh is in progress, so stopRefreshing calls finishRefresh at
     * most once per refresh.
     */
    private boolean refreshing;
    /**
     * Both heights are refreshed on every scroll event and stay 0 until the first one.
     * updateTopBarAlpha compares against their difference.
     */
    private int topViewHeight;
    private int bannerHeight;
    /**
     * Kept so onDestroy can unregister them from RxUtils.
     */
    private Disposable themeSubscription, messageCountSubscription;
    /**
     * Latest vertical scroll offset, stored so updateTopBarAlpha can be rerun from onHiddenChanged
     * without a scroll event.
     */
    private int scrollY;

    @Override
    public void showWarning(String msg) {
        ToastUtils.show(getActivity(), msg);
    }

    /**
     * One handler for all bound click targets, dispatched by view id; ids not listed in the switch
     * do nothing.
     */
    @OnClick({R.id.message, R.id.linear_sao, R.id.message_container, R.id.im_title1, R.id.front_featured_layout, R.id.rl_front_news_more, R.id.front_newdinfo_layout, R.id.front_kind_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.message:
            case R.id.message_container:
                ActivityNavigator.startActivityIfLoggedIn(getContext(), PushMsgListActivity.class);
                break;
            case R.id.im_title1:
                startActivity(new Intent(getActivity(), SearchActivity.class));
                break;
            case R.id.linear_sao:
                // Request code 100 is anything but 1000, so a grant reaches the scanner branch of
                // onSucceed; a denial reaches onFailed, which offers the settings dialog.
                AndPermission.with(this)
                        .requestCode(100)
                        .permission(new String[]{"android.permission.CAMERA"})
                        .callback(this)
                        .start();
                break;
            case R.id.front_featured_layout:
                startActivity(new Intent(getActivity(), FeaturedNewsListActivity.class));
                break;
            case R.id.front_newdinfo_layout:
                // recommendKinds can be empty when the tab request returned null, and indexing it
                // would throw, so the click is ignored until tabs exist.
                if (selectedTabIndex >= recommendKinds.size()) {
                    break;
                }
                Intent intent = new Intent(getActivity(), NewsInfoActivity.class);
                intent.putExtra("intoPageId", recommendKinds.get(selectedTabIndex).getId());
                startActivity(intent);
                break;
            case R.id.rl_front_news_more:
                ((MainActivity) getActivity()).selectTab(2);
                break;
            case R.id.front_kind_layout:
                startActivity(new Intent(getActivity(), ReminderActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public NewsDetailView getMvpView() {
        return this;
    }

    @Override
    public void showRequestError(String msg) {
        ToastUtils.show(getActivity(), msg);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_front_page;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDestroy() {
        // Undoes what initView set up: removes both subscriptions registered in subscribeEvents
        // and stops the push service started there.
        super.onDestroy();
        if (messageCountSubscription != null) {
            RxUtils.removeDisposable(messageCountSubscription);
        }
        if (themeSubscription != null) {
            RxUtils.removeDisposable(themeSubscription);
        }
        getContext().stopService(pushServiceIntent);
    }

    @Override
    public void onError(String msg) {
        // Any failed request ends the shared UI states: it dismisses the dialog only in the
        // empty-cache case where reloadAll showed it, ends a pull-refresh, and finishes a pending
        // load-more so the footer does not spin forever.
        if (cacheEmpty) {
            dismissLoadingDialog();
        }
        ToastUtils.show(getActivity(), msg);
        stopRefreshing();
        if (loadingMore) {
            loadingMore = false;
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onFailed(int requestCode, List<String> deniedPermissions) {
        // Whatever the denied request, camera or location, the user is offered the permission
        // settings dialog.
        AndPermission.defaultSettingDialog(getActivity(), 100).show();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // While hidden the top bar is kept fully opaque. On showing again, the alpha is recomputed
        // from the stored scroll offset, and the banners, weather and app grid are reloaded.
        if (hidden) {
            frontLayoutTopView.getBackground().setAlpha(255);
        } else {
            updateTopBarAlpha();
            ((NewsPresenter) presenter).loadBanners();
            ((NewsPresenter) presenter).loadWeather();
            ((NewsPresenter) presenter).loadCommonlyApps();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        // The app grid is reloaded on every resume, so edits made in EditApplicationActivity
        // appear on return.
        super.onResume();
        ((NewsPresenter) presenter).loadCommonlyApps();
    }

    @Override
    public void onSucceed(int requestCode, List<String> grantedPermissions) {
        // Request code 1000 comes from a location request in the app grid; the camera request uses
        // 100 and opens the scanner. In the scan callback, a null intent is ignored, resultCode 0
        // carries the decoded text and resultCode 1 an error message.
        if (requestCode == 1000) {
            openCommonlyApp();
        } else {
            ScanLauncher.startScan(getActivity(), (resultCode, data) -> {
                if (data == null) {
                    return;
                }
                if (resultCode == 0) {
                    String result = data.getStringExtra("INTENT_KEY_RESULT_SUCCESS");
                    handleScanResult(result);
                } else if (resultCode == 1) {
                    String errorInfo = data.getStringExtra("INTENT_KEY_RESULT_ERROR");
                    ToastUtils.show(getActivity(), errorInfo);
                }
            });
        }
    }

    /**
     * Routes a scanned code. http or https URLs open in the web view when the user is logged in.
     * JSON with codeType opens a registration screen. Any text that is not JSON is looked up on
     * the server by its first four characters.
     */
    public void handleScanResult(String scanCode) {
        scannedCode = scanCode;
        if (scanCode.startsWith("http://") || scanCode.startsWith("https://")) {
            // The logged-in test is a non-null user info plus a non-empty "cookie" preference; the
            // app grid and onInfoByCodeLoaded use the same test.
            if (UserManager.getUserInfo() != null && !TextUtils.isEmpty(PrefsManager.getInstance(BaseApp.getAppContext()).getValue("cookie", ""))) {
                startActivity(new Intent(getActivity(), JSBridgeWebActivity.class)
                        .putExtra("title", "")
                        .putExtra("url", scanCode)
                );
            } else {
                startActivity(new Intent(getActivity(), LoginActivity.class));
            }
        } else {
            try {
                JSONObject object = new JSONObject(scanCode);
                if (object.has("codeType")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("code", scanCode);
                    String codeType = object.getString("codeType");
                    Intent intent;
                    // codeType "1" opens the registration screen directly. Every other codeType
                    // needs data.collectEndDate to lie in the future, otherwise the user sees a
                    // toast.
                    if ("1".equals(codeType)) {
                        intent = new Intent(getActivity(), ResidentsMpRegisterActivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else {
                        if (object.has("data")) {
                            JSONObject data = object.getJSONObject("data");
                            if (data.has("collectEndDate")) {
                                String collectEndDate = data.getString("collectEndDate");
                                boolean cyTimeLimt = false;
                                // Below API 24 the date is not checked and cyTimeLimt stays false,
                                // so such codes always show the expired toast there.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    cyTimeLimt = DateUtils.isFutureDateTime(collectEndDate);
                                }
                                if (cyTimeLimt) {
                                    intent = new Intent(getActivity(), ResidentsCyRegisterActivity.class);
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                } else {
                                    ToastUtils.show(getActivity(), "二维码已失效");
                                }
                            } else {
                                ToastUtils.show(getActivity(), "请扫描正确二维码");
                            }
                        } else {
                            ToastUtils.show(getActivity(), "请扫描正确二维码");
                        }
                    }
                } else {
                    ToastUtils.show(getActivity(), "请扫描正确二维码");
                }
            } catch (JSONException e) {
                // A code that is not JSON is reduced to at most four characters: "ABCDEFG" becomes
                // "ABCD" and "AB" stays "AB". The answer comes back in onInfoByCodeLoaded or
                // onInfoByCodeFailed.
                String code = scanCode.substring(0, Math.min(4, scanCode.length()));
                ((NewsPresenter) presenter).loadInfoByCode(code);
            }
        }
    }

    @Override
    public void onRecommendKindsLoaded(List<RecommendNewsKindInfo> datas) {
        applyRecommendTabs(datas);
    }

    @Override
    public void onKindlyListLoaded(List<KindlyDetailsInfo> datas) {
        // The dialog is dismissed only if reloadAll showed it, which happens only when the cache
        // was empty.
        if (cacheEmpty) {
            dismissLoadingDialog();
        }
        if (datas != null) {
            // 86400 is the cache lifetime in seconds, one day; every cache write in this class
            // uses it.
            cacheStore.put("kindly_list", new Gson().toJson(datas), 86400);
            showKindlyTips(datas);
        } else {
            // A null list is cached as an empty string, which restoreCachedData treats as absent
            // on the next start.
            cacheStore.put("kindly_list", "", 86400);
            viewFlipperKind.stopFlipping();
            viewFlipperKind.removeAllViews();
        }
    }

    @Override
    public void showErrorToast(String msg) {
        ToastUtils.show(getActivity(), msg);
    }

    @Override
    public void initView() {
        // The order matters: adapters and listeners must exist before restoreCachedData notifies
        // them, and reloadAll must follow the restore so cacheEmpty is already known.
        StatusBarUtils.applyStatusBarPadding(getActivity(), title);
        pushServiceIntent = new Intent(getContext(), PushMsgService.class);
        // Started for the lifetime of this fragment; onDestroy stops it with the same intent.
        getContext().startService(pushServiceIntent);
        appHelper = new ActivityPresenter(getActivity(), this);
        cacheStore = CacheManager.getInstance(getActivity());

        // The cached theme is applied only when its taskStatus is "1" and it has a title;
        // otherwise the initial "默认主题" stays and gives the default colour.
        String themeJson = cacheStore.getAsString("theme_task");
        if (!TextUtils.isEmpty(themeJson)) {
            Type type = new TypeToken<ThemeTaskInfo>() {
            }.getType();
            ThemeTaskInfo themeTask = new Gson().fromJson(themeJson, type);
            if (themeTask != null && "1".equals(themeTask.getTaskStatus()) && themeTask.getThemeTitle() != null) {
                themeTitle = themeTask.getThemeTitle();
            }
        }
        // Also sets the background alpha to 0, so the bar starts transparent over the banner.
        applyThemeBackground();

        // Items without an image show the default banner icon. On click, relationChannel 1 opens
        // imgLink in the web view only if it starts with "http", relationChannel 2 requests the
        // news details that onNewsDetailsLoaded opens, and any other value does nothing.
        bannerAdapter = new BannerImageAdapter<BannerListDetail>(bannerItems) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerListDetail data, int position, int size) {
                holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                if (!TextUtils.isEmpty(data.getImg())) {
                    ImageUtils.loadThumbnail("https://portal.example" + data.getImg(), holder.imageView);
                } else {
                    holder.imageView.setImageResource(R.mipmap.banner_defult_icon);
                }
                holder.imageView.setOnClickListener(v -> {
                    if (data.getRelationChannel() == 1) {
                        if (TextUtils.isEmpty(data.getImgLink()) || (!data.getImgLink().startsWith("http")
                                && !data.getImgLink().startsWith("https"))) {
                            return;
                        }
                        startActivity(new Intent(getActivity(), JSBridgeWebActivity.class)
                                .putExtra("url", data.getImgLink()));
                    } else if (data.getRelationChannel() == 2) {
                        ((NewsPresenter) presenter).loadNewsDetails(data.getNewsId());
                    }
                });
            }
        };
        // The rectangle indicator is 6dp high, and setIndicatorWidth is given widths of 6dp and
        // 14dp.
        xBanner.setAdapter(bannerAdapter)
                .addBannerLifecycleObserver(getActivity())
                .setIndicator(new RectangleIndicator(getActivity()))
                .setIndicatorHeight(DensityUtil.dp2px(getActivity(), 6))
                .setIndicatorWidth(DensityUtil.dp2px(getActivity(), 6), DensityUtil.dp2px(getActivity(), 14));
        refreshLayout.setRefreshHeader(new MaterialHeader(getActivity()));
        refreshLayout.setEnableLoadMore(true);
        // Automatic load-more is off, so the next page is requested only when the user drags past
        // the end of the list.
        refreshLayout.setEnableAutoLoadMore(false);
        // A pull-to-refresh cancels any load-more state, marks refreshing so stopRefreshing can
        // end it, asks MainActivity to reload its front page, then reloads every section here.
        refreshLayout.setOnRefreshListener(layout -> {
            loadingMore = false;
            refreshing = true;
            MainActivity.instance.loadFrontPage();
            reloadAll();
        });
        refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                // The offset is the current item count and the anchor is the last item's FileID:
                // with 20 items it sends "20" and the FileID of item 19. With no items there is no
                // anchor, so the footer closes at once.
                if (newsItems.size() > 0) {
                    loadingMore = true;
                    ((NewsPresenter) presenter).loadMoreFrontNews("" + newsItems.size(), "" + newsItems.get(newsItems.size() - 1).getFileID());
                } else {
                    layout.finishLoadMore();
                }
            }
        });
        appCache = new AppListCache(getContext());

        frontScroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The heights are read on each scroll, once layout has measured the views, rather
                // than once in initView.
                bannerHeight = xBanner.getHeight();
                topViewHeight = frontLayoutTopView.getHeight();
                FrontPageFragment.this.scrollY = scrollY;
                updateTopBarAlpha();
            }
        });

        //常用应用
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getActivity(), 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        // Four columns, with vertical scrolling turned off in the layout manager so the grid does
        // not scroll on its own inside the NestedScrollView.
        selectServiceRecycler.setLayoutManager(layoutManager);
        ((LinearLayoutManager) layoutManager).setOrientation(LinearLayoutManager.VERTICAL);
        appAdapter = new EditableAppAdapter(getContext(), appItems, false, true);
        appAdapter.setListener(new EditableAppAdapter.EditListener() {
            @Override
            public void onItemClick(CommonlyAppItem item) {
                // The location is saved through ActivityPresenter before every tap, whatever the
                // tapped app turns out to be.
                appHelper.saveLocation();
                selectedApp = item;

                // The checks run in order: the "更多" entry opens the editor, "核酸查询" opens the query
                // screen, and an app with guestAccess 0 sends a logged-out user to login. Only
                // after these does the app open.
                if ("更多".equals(item.getAppName())) {
                    ActivityNavigator.startActivity(getActivity(), EditApplicationActivity.class);
                } else if ("核酸查询".equals(item.getAppName())) {
                    startActivity(new Intent(getActivity(), NucleicAcidQueryActivity.class));
                } else if (item.getGuestAccess() != null && item.getGuestAccess() == 0 && (UserManager.getUserInfo() == null || TextUtils.isEmpty(PrefsManager.getInstance(BaseApp.getAppContext()).getValue("cookie", "")))) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    // Apps with locationOrNot 1 request both location permissions under code 1000;
                    // the grant calls openCommonlyApp from onSucceed, using selectedApp saved
                    // above.
                    if (item.getLocationOrNot() != null && item.getLocationOrNot() == 1) {
                        AndPermission.with(getActivity())
                                .requestCode(1000)
                                .permission("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")
                                .callback(FrontPageFragment.this)
                                .start();
                    } else {
                        openCommonlyApp();
                    }
                }
            }

            @Override
            public void onItemRemoved(CommonlyAppItem item) {
            }
        });

        selectServiceRecycler.setLayoutManager(layoutManager);
        selectServiceRecycler.setAdapter(appAdapter);
        // Spacing decoration for four columns with a 5dp gap; the news list below uses the same
        // class with 10dp.
        SpaceItemDecoration itemDecoration = new SpaceItemDecoration(4, DensityUtil.dp2px(getContext(), 5));
        selectServiceRecycler.addItemDecoration(itemDecoration);

        //新闻资讯
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getContext());
        layoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        frontNewsRecycler.setLayoutManager(layoutManager2);
        // A click sends the id to loadNewsDetails, and onNewsDetailsLoaded then opens the details
        // screen.
        newsAdapter = new FrontNewsAdapter(getActivity(), newsItems, new ItemClickListener() {
            @Override
            public void onItemClick(String id, int position) {
                ((NewsPresenter) presenter).loadNewsDetails(id);
            }
        });
        frontNewsRecycler.setAdapter(newsAdapter);
        SpaceItemDecoration itemDecoration2 = new SpaceItemDecoration(4, DensityUtil.dp2px(getContext(), 10));
        frontNewsRecycler.addItemDecoration(itemDecoration2);

        // Must run after both adapters exist, because restoring notifies them and may install the
        // other-news adapter.
        cacheEmpty = restoreCachedData();
        reloadAll();
        // Cached tabs were already added during the restore, before this listener is registered,
        // so those additions do not call selectTab from here. Tabs added later by
        // applyRecommendTabs do, since TabLayout selects the first tab added to an empty layout.
        frontTabLayout.addOnTabSelectedListener(this);
        // With no cached tabs, the empty tab state is applied, which also writes an empty
        // "recommend_tabs" cache entry.
        if (recommendKinds.isEmpty()) {
            applyRecommendTabs(null);
        }

        subscribeEvents();
    }

    @Override
    public void onCommonlyAppsLoaded(List<CommonlyAppItem> data) {
        if (cacheEmpty) {
            dismissLoadingDialog();
        }
        if (data != null) {
            appItems.clear();
            appCache.saveAllSelected(data);
            appItems.addAll(data);
        } else {
            appItems.clear();
            appCache.saveSelectedData(null);
        }
        appItems.add(new CommonlyAppItem("更多", false, "main_gd"));
        appAdapter.notifyDataSetChanged();
    }

    @Override
    public void onZxNewsLoaded(List<NewsZxInfo> datas) {
        // The dialog is always dismissed here, because selectTab always shows it before requesting
        // this list. An empty or null result clears the list and shows the no-data layout.
        linNoDataLayout.setVisibility(View.GONE);
        dismissLoadingDialog();
        if (datas != null && datas.size() > 0) {
            zxNewsItems.clear();
            cacheStore.put("recommend_zx_news", new Gson().toJson(datas), 86400);
            showZxNews(datas);
        } else {
            cacheStore.put("recommend_zx_news", "", 86400);
            zxNewsItems.clear();
            if (zxNewsAdapter != null) {
                zxNewsAdapter.notifyDataSetChanged();
            }
            linNoDataLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onInfoByCodeFailed(String msg) {
        // Every failure of the code lookup gives the same invalid-code toast, whatever msg says.
        ToastUtils.show(getActivity(), "请扫描正确二维码");
    }

    @Override
    public void onBannerListLoaded(List<BannerListDetail> datas) {
        if (cacheEmpty) {
            dismissLoadingDialog();
        }
        bannerItems.clear();
        if (datas != null && datas.size() > 0) {
            cacheStore.put("banner_list", new Gson().toJson(datas), 86400);
            bannerItems.addAll(datas);
        } else {
            cacheStore.put("banner_list", "", 86400);
            BannerListDetail emptyBanner = new BannerListDetail(0);
            bannerItems.add(emptyBanner);
        }
        bannerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLocationUploaded() {
        Logger2.log("上传位置成功！");
    }

    @Override
    public NewsPresenter createPresenter() {
        return new NewsPresenter();
    }

    @Override
    public void onExternalNewsDetailsLoaded(CommonNewsDetailsInfo datas) {
        dismissLoadingDialog();
        // Same screen as onNewsDetailsLoaded, but the last flag passed to startWithBean is true
        // here and false there.
        NewsDetailsActivity.startWithBean(getActivity(), JSON.toJSONString(datas), true, false, true);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The tag is the list index set in addRecommendTabs, so it indexes recommendKinds
        // directly.
        selectTab((Integer) tab.getTag());
    }

    /**
     * Reloads only the app grid, and only when visible is true.
     */
    public void refreshOnVisible(boolean visible) {
        if (visible) {
            ((NewsPresenter) presenter).loadCommonlyApps();
        }
    }

    public void setPageVisible(boolean visible) {

    }

    @Override
    public void onNewsPicksLoaded(List<FrontNewsInfo> datas) {
        if (cacheEmpty) {
            dismissLoadingDialog();
        }
        if (datas != null && datas.size() > 0) {
            cacheStore.put("news_picks", new Gson().toJson(datas), 86400);
            showFeaturedNews(datas);
        } else {
            cacheStore.put("news_picks", "", 86400);
            viewFlipper.stopFlipping();
            viewFlipper.removeAllViews();
            frontFeaturedLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds every section from the cache and returns true when both the banner and front-news
     * entries are empty. The other entries never change the result: with only the kindly list
     * cached it still returns true.
     */
    private boolean restoreCachedData() {
        String bannerStr = cacheStore.getAsString("banner_list");
        String frontStr = cacheStore.getAsString("front_news");
        String imageStr = cacheStore.getAsString("news_picks");
        String kindlyStr = cacheStore.getAsString("kindly_list");
        String zxNewsStr = cacheStore.getAsString("recommend_zx_news");
        String recommendTabsStr = cacheStore.getAsString("recommend_tabs");
        List<CommonlyAppItem> appItemList = appCache.getSelectedData();

        boolean emptyCache = true;
        // A null saved app list leaves the grid untouched, without the "更多" entry.
        if (appItemList != null) {
            appItems.clear();
            appItems.addAll(appItemList);
            appItems.add(new CommonlyAppItem("更多", false, "main_gd"));
            appAdapter.notifyDataSetChanged();
        }
        if (!TextUtils.isEmpty(bannerStr)) {
            Type banner = new TypeToken<List<BannerListDetail>>() {
            }.getType();
            List<BannerListDetail> bl = new Gson().fromJson(bannerStr, banner);
            bannerItems.addAll(bl);
            bannerAdapter.notifyDataSetChanged();
        }
        if (!TextUtils.isEmpty(frontStr)) {
            Type resUserLoginType = new TypeToken<List<FrontNewsInfo>>() {
            }.getType();
            List<FrontNewsInfo> fn = new Gson().fromJson(frontStr, resUserLoginType);
            newsItems.addAll(fn);
            newsAdapter.notifyDataSetChanged();
        }
        if (!TextUtils.isEmpty(imageStr)) {
            Type imageType = new TypeToken<List<FrontNewsInfo>>() {
            }.getType();
            List<FrontNewsInfo> imagelist = new Gson().fromJson(imageStr, imageType);
            viewFlipper.stopFlipping();
            showFeaturedNews(imagelist);
        }
        if (!TextUtils.isEmpty(kindlyStr)) {
            Type kindlyType = new TypeToken<List<KindlyDetailsInfo>>() {
            }.getType();
            List<KindlyDetailsInfo> kindlylist = new Gson().fromJson(kindlyStr, kindlyType);
            viewFlipperKind.stopFlipping();
            showKindlyTips(kindlylist);
        }
        if (!TextUtils.isEmpty(recommendTabsStr)) {
            Type newsKindType = new TypeToken<List<RecommendNewsKindInfo>>() {
            }.getType();
            List<RecommendNewsKindInfo> kindInfoList = new Gson().fromJson(recommendTabsStr, newsKindType);
            addRecommendTabs(kindInfoList);
        }
        if (!TextUtils.isEmpty(zxNewsStr)) {
            Type zxNewsType = new TypeToken<List<NewsZxInfo>>() {
            }.getType();
            List<NewsZxInfo> zxNewsInfoList = new Gson().fromJson(zxNewsStr, zxNewsType);
            showZxNews(zxNewsInfoList);
        }
        if (!TextUtils.isEmpty(bannerStr) || !TextUtils.isEmpty(frontStr)) {
            emptyCache = false;
        }
        return emptyCache;
    }

    /**
     * Creates the adapter on first use and then appends, so callers clear zxNewsItems first. It
     * replaces the adapter of frontNewsRecycler, the same view FrontNewsAdapter uses, so the list
     * shown is whichever of the two callbacks ran last.
     */
    private void showZxNews(List<NewsZxInfo> datas) {
        if (zxNewsAdapter == null) {
            zxNewsAdapter = new FrontNewsOtherAdapter(getActivity(), zxNewsItems, new ItemClickListener() {
                @Override
                public void onItemClick(String id, int position) {
                    // The item's newsResource picks the request: "嗨克拉玛依" loads external details
                    // and "系统发布" loads normal details. Items from any other source ignore the
                    // click and show no dialog.
                    if ("嗨克拉玛依".equals(zxNewsItems.get(position).getNewsResource())) {
                        showLoadingDialog();
                        ((NewsPresenter) presenter).loadExternalNewsDetails(id);
                    } else if ("系统发布".equals(zxNewsItems.get(position).getNewsResource())) {
                        showLoadingDialog();
                        ((NewsPresenter) presenter).loadNewsDetails(id);
                    }
                }
            });
        }
        zxNewsItems.addAll(datas);
        frontNewsRecycler.setAdapter(zxNewsAdapter);
        zxNewsAdapter.notifyDataSetChanged();
    }

    private void subscribeEvents() {
        // Each String event is an unread count: "0" hides the badge, "7" shows "7" and "150" shows
        // "99+".
        messageCountSubscription = AccountStore.getInstance().toObservable(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    if (Integer.parseInt(s) > 0) {
                        messageNumber.setVisibility(View.VISIBLE);
                        if (Integer.parseInt(s) > 99) {
                            messageNumber.setText("99+");
                        } else {
                            messageNumber.setText(s);
                        }
                    } else {
                        messageNumber.setVisibility(View.GONE);
                    }
                });

        // A theme event is applied only when its title is non-empty and differs from the current
        // one, which avoids recolouring and resetting the alpha for repeats.
        themeSubscription = AccountStore.getInstance().toObservable(ThemeTaskInfo.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(themeTask -> {
                    if (themeTask != null && !TextUtils.isEmpty(themeTask.getThemeTitle()) && !themeTitle.equals(themeTask.getThemeTitle())) {
                        themeTitle = themeTask.getThemeTitle();
                        applyThemeBackground();
                    }
                });

        // Registered with RxUtils here and removed from it in onDestroy.
        RxUtils.addDisposable(messageCountSubscription);
        RxUtils.addDisposable(themeSubscription);
    }

    private void applyThemeBackground() {
        // "红色主题" and "青色主题" map to their own colours; any other title gets the default. The alpha
        // is reset to 0 afterwards, because a new background drawable replaces the one whose alpha
        // was set.
        if (themeTitle.equals("红色主题")) {
            frontLayoutTopView.setBackgroundResource(R.color.pwd_ruo_color);
        } else if (themeTitle.equals("青色主题")) {
            frontLayoutTopView.setBackgroundResource(R.color.theme_blue);
        } else {
            frontLayoutTopView.setBackgroundResource(R.color.blue_click);
        }
        frontLayoutTopView.getBackground().setAlpha(0);
    }

    /**
     * Below 10px of scroll the bar is transparent. Up to bannerHeight minus topViewHeight the
     * alpha is (scrollY - 10) / 2, then it is 255. With a 600px banner, a 120px bar and a scrollY
     * of 110, the alpha is 50; from 480 on it is opaque. Before the first scroll both heights are
     * 0, so any scrollY of 10 or more gives 255.
     */
    private void updateTopBarAlpha() {
        int scrollY = this.scrollY;
        if (scrollY < 10) {
            frontLayoutTopView.getBackground().setAlpha(0);
        } else if (scrollY >= 10 && scrollY < bannerHeight - topViewHeight) {
            frontLayoutTopView.getBackground().setAlpha((this.scrollY - 10) / 2);
        } else {
            frontLayoutTopView.getBackground().setAlpha(255);
        }
    }

    /**
     * Clears both the kind list and the tabs before refilling, so tabs are never duplicated. Null
     * clears everything and caches an empty string.
     */
    private void applyRecommendTabs(List<RecommendNewsKindInfo> datas) {
        recommendKinds.clear();
        frontTabLayout.removeAllTabs();
        if (datas != null) {
            cacheStore.put("recommend_tabs", new Gson().toJson(datas), 86400);
            addRecommendTabs(datas);
        } else {
            cacheStore.put("recommend_tabs", "", 86400);
        }
    }

    /**
     * Appends to recommendKinds and then builds a tab for every element, so it is only called on
     * an empty list: right after applyRecommendTabs clears it, or at startup. Each tab's tag is
     * its index, which onTabSelected hands to selectTab.
     */
    private void addRecommendTabs(List<RecommendNewsKindInfo> datas) {
        recommendKinds.addAll(datas);
        for (int i = 0; i < recommendKinds.size(); i++) {
            TabLayout.Tab tab = frontTabLayout.newTab();
            tab.setText(recommendKinds.get(i).getNewsTypeTitle());
            tab.setTag(i);
            TabLayout.TabView tabView = tab.view;
            // 标签文字限制为单行
            try {
                // Sets TabView's private defaultMaxLines field to 1 by reflection. If the field
                // cannot be found or set, the stack trace is printed and the tab is still added
                // with default wrapping.
                Field defaultMaxLines = tabView.getClass().getDeclaredField("defaultMaxLines");
                defaultMaxLines.setAccessible(true);
                defaultMaxLines.setInt(tabView, 1);
            } catch (Exception e) {
                e.printStackTrace();
            }
            frontTabLayout.addTab(tab);
        }
    }

    /**
     * Needs selectedApp to be set by a grid tap. The systemType picks native launch, mini-program
     * launch or the web view; any other type does nothing.
     */
    private void openCommonlyApp() {
        if (Constants.OTHER_APP.equals(selectedApp.getSystemType())) {
            AppLauncher.openApp(getActivity(), selectedApp);
        } else if (Constants.OTHER_WX.equals(selectedApp.getSystemType())) {
            // A mini-program is launched only when the package checked here is installed;
            // otherwise the user is asked to install the client.
            if (AppLauncher.isAppInstalled(getActivity(), "com.tencent.mm")) {
                AppLauncher.launchMiniProgram(getActivity(), selectedApp.getPackageDomain(), selectedApp.getLinkUrl());
            } else {
                ToastUtils.show(getActivity(), "请安装微信客户端");
            }
        } else if (Constants.OTHER_H5.equals(selectedApp.getSystemType())) {
            if ("社区通".equals(selectedApp.getAppName())) {
                // For "社区通" only, the token from RequestBuilders.getBgToken is appended as a
                // usmaCookie query parameter; every other H5 app gets its linkUrl unchanged.
                String url = selectedApp.getLinkUrl() + "?usmaCookie=" + RequestBuilders.getBgToken();
                startActivity(new Intent(getActivity(), JSBridgeWebActivity.class)
                        .putExtra("title", selectedApp.getAppName())
                        .putExtra("url", url)
                );
            } else {
                startActivity(new Intent(getActivity(), JSBridgeWebActivity.class)
                        .putExtra("title", selectedApp.getAppName())
                        .putExtra("url", selectedApp.getLinkUrl())
                );
            }
        }
    }

    /**
     * Rebuilds the flipper from scratch with one inflated row per tip, flipping every 2000 ms. An
     * empty list leaves it without children and does not restart flipping.
     */
    private void showKindlyTips(List<KindlyDetailsInfo> datas) {
        viewFlipperKind.removeAllViews();
        for (int j = 0; j < datas.size(); j++) {
            KindlyDetailsInfo data = datas.get(j);
            View view = getLayoutInflater().inflate(R.layout.item_front_flipper, null);
            TextView viewflipper_news = view.findViewById(R.id.viewflipper_news);
            viewflipper_news.setText(data.getWarmRemindTitle());
            viewFlipperKind.addView(view);
            viewFlipperKind.setFlipInterval(2000);
            viewFlipperKind.startFlipping();
        }
    }

    /**
     * Works like showKindlyTips, but first makes the featured block visible, even for an empty
     * list.
     */
    private void showFeaturedNews(List<FrontNewsInfo> datas) {
        viewFlipper.removeAllViews();
        frontFeaturedLayout.setVisibility(View.VISIBLE);
        for (int j = 0; j < datas.size(); j++) {
            FrontNewsInfo data = datas.get(j);
            View view = getLayoutInflater().inflate(R.layout.item_front_flipper, null);
            TextView viewflipper_news = view.findViewById(R.id.viewflipper_news);
            viewflipper_news.setText(data.getTitle());
            viewFlipper.addView(view);
            viewFlipper.setFlipInterval(2000);
            viewFlipper.startFlipping();
        }
    }

    /**
     * Finishes the refresh header only when a pull-to-refresh set the flag, so calls from onError
     * or reloadAll at other times do nothing.
     */
    private void stopRefreshing() {
        if (refreshing) {
            refreshing = false;
            refreshLayout.finishRefresh();
        }
    }

    /**
     * The dialog appears only for an empty cache. Both flippers are stopped before their reload so
     * the callbacks rebuild them. The other-news list is not requested here: it follows from
     * loadRecommendKinds through applyRecommendTabs, the first-tab selection and selectTab.
     */
    private void reloadAll() {
        if (cacheEmpty) {
            showLoadingDialog();
        }
        ((NewsPresenter) presenter).loadBanners();
        ((NewsPresenter) presenter).loadWeather();
        ((NewsPresenter) presenter).loadCommonlyApps();
        viewFlipper.stopFlipping();
        ((NewsPresenter) presenter).loadNewsPicks();
        viewFlipperKind.stopFlipping();
        ((NewsPresenter) presenter).loadKindlyList();
        ((NewsPresenter) presenter).loadRecommendKinds();
        // Runs right after the requests are sent, so a pull-to-refresh header closes when the
        // reload is dispatched, not when the data arrives.
        stopRefreshing();
    }

    /**
     * When cached content existed, the old list is cleared at once. The dialog is always shown and
     * is dismissed by onZxNewsLoaded. tabId must be a valid index into recommendKinds.
     */
    private void selectTab(Integer tabId) {
        if (!cacheEmpty) {
            zxNewsItems.clear();
            if (zxNewsAdapter != null) {
                zxNewsAdapter.notifyDataSetChanged();
            }
        }
        showLoadingDialog();
        selectedTabIndex = tabId;
        ((NewsPresenter) presenter).loadNewsByKind(recommendKinds.get(tabId).getId());
    }

    @Override
    public void showFailedMessage(String msg) {
        ToastUtils.show(getActivity(), msg);
    }

    @Override
    public void onInfoByCodeLoaded(InfoByCodeRes infoByCodeRes) {
        // A result without an id counts as an invalid code. Otherwise the full scanned text is
        // saved under "scan_code_string" before the logged-in check decides between the web view
        // and login.
        if (infoByCodeRes == null || TextUtils.isEmpty(infoByCodeRes.getId())) {
            ToastUtils.show(getActivity(), "请扫描正确二维码");
            return;
        }
        PrefsManager.getInstance(BaseApp.getAppContext()).putValue("scan_code_string", scannedCode);
        if (UserManager.getUserInfo() != null && !TextUtils.isEmpty(PrefsManager.getInstance(BaseApp.getAppContext()).getValue("cookie", ""))) {
            startActivity(new Intent(getActivity(), JSBridgeWebActivity.class)
                    .putExtra("title", infoByCodeRes.getSystemName())
                    .putExtra("url", infoByCodeRes.getSystemPath())
            );
        } else {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }

    @Override
    public void onWeatherLoaded(WeatherInfo datas) {
        // The text is the first forecast's type followed by two spaces and the temperature: type
        // "X" and wendu "25" give "X  25℃". An empty wendu hides the whole view, even if a type
        // was set.
        temperature.setVisibility(View.VISIBLE);
        temperature.setText("");
        if (datas.getForecast().get(0) != null && !TextUtils.isEmpty(datas.getForecast().get(0).getType())) {
            temperature.setText(datas.getForecast().get(0).getType());
        }
        if (!TextUtils.isEmpty(datas.getWendu())) {
            temperature.append("  " + datas.getWendu() + "℃");
        } else {
            temperature.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFrontNewsLoaded(List<FrontNewsInfo> datas) {
        if (cacheEmpty) {
            dismissLoadingDialog();
        }
        if (datas != null) {
            if (!loadingMore) {
                cacheStore.put("front_news", new Gson().toJson(datas), 86400);
                newsItems.clear();
            } else {
                loadingMore = false;
                refreshLayout.finishLoadMore();
            }
            newsItems.addAll(datas);
            if (newsAdapter == null) {
                newsAdapter = new FrontNewsAdapter(getActivity(), newsItems, new ItemClickListener() {
                    @Override
                    public void onItemClick(String id, int position) {
                        ((NewsPresenter) presenter).loadNewsDetails(id);
                    }
                });
            }
            // The adapter is set again because showZxNews may have swapped the shared recycler to
            // the other-news adapter.
            frontNewsRecycler.setAdapter(newsAdapter);
            newsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onNewsDetailsLoaded(CommonNewsDetailsInfo commonNewsDetailsInfo) {
        dismissLoadingDialog();
        // Unlike onExternalNewsDetailsLoaded, the last flag passed to startWithBean is false.
        NewsDetailsActivity.startWithBean(getActivity(), JSON.toJSONString(commonNewsDetailsInfo), true, false, false);
    }
}
