/*
 * Hosts the app's main screen: a three-tab bottom bar whose tabs show and hide fragments inside
 * one container. The bar's colors and selected icons come from a theme name taken from the cached
 * theme_task entry or from ThemeTaskInfo events. Three AccountStore subscriptions react to login
 * and logout, theme changes and forced sign-out notices. Version checks, version reports, logout
 * and theme loading go through the VersionPresenter, and results return through the view callbacks
 * such as showUpdateVersion and onError. A forced sign-out sets logoutMessage and calls
 * presenter.logout; onRefresh shows that message and posts the logout event that resets the tabs.
 */
package com.ixvevik.mybapp.ui.activity;

import android.app.Activity;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.evridex.component.base.BaseActivity;
import com.evridex.component.logger.Logger2;
import com.evridex.component.app.AppManager;
import com.evridex.component.rx.AccountStore;
import com.evridex.component.rx.RxUtils;
import com.evridex.component.util.DateUtils;
import com.evridex.component.util.PrefsManager;
import com.evridex.component.util.StatusBarUtils;
import com.evridex.component.util.ToastUtils;
import com.evridex.component.util.VersionUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixvevik.mybapp.R;
import com.ixvevik.mybapp.base.BaseApp;
import com.ixvevik.mybapp.bean.result.ThemeTaskInfo;
import com.ixvevik.mybapp.bean.result.VersionInfoRes;
import com.ixvevik.mybapp.bean.result.user.LoginStatus;
import com.ixvevik.mybapp.bean.result.user.SingleInfo;
import com.ixvevik.mybapp.bean.result.user.UserInfo;
import com.ixvevik.mybapp.data.storage.CacheManager;
import com.ixvevik.mybapp.data.storage.UserManager;
import com.ixvevik.mybapp.mvp.presenter.ActivityPresenter;
import com.ixvevik.mybapp.presenter.VersionPresenter;
import com.ixvevik.mybapp.mvp.view.ReloadView;
import com.ixvevik.mybapp.mvp.view.VersionUpdateView;
import com.ixvevik.mybapp.ui.activity.launcher.SplashActivity;
import com.ixvevik.mybapp.ui.activity.user.ApproveActivity;
import com.ixvevik.mybapp.ui.activity.user.LoginActivity;
import com.ixvevik.mybapp.ui.fragment.CitizenFragment;
import com.ixvevik.mybapp.ui.fragment.FrontPageFragment;
import com.ixvevik.mybapp.ui.fragment.MyFragment;
import com.ixvevik.mybapp.weight.dialog.BaseDialog;
import com.ixvevik.mybapp.weight.dialog.CommonDialog;
import com.ixvevik.mybapp.weight.dialog.UpdateVersionDialog;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class MainActivity extends BaseActivity<VersionUpdateView, VersionPresenter> implements VersionUpdateView,
        BottomNavigationBar.OnTabSelectedListener, ReloadView, PermissionListener {
    @BindView(R.id.layout_fragment)
    LinearLayout layoutFragment;
    @BindView(R.id.navibar_bottom)
    BottomNavigationBar navibarBottom;
    @BindView(R.id.title)
    TextView title;
    /**
     * Set in init and cleared in onDestroy. onRefresh uses it as a fallback dialog host and passes
     * its class to AppManager.finishToAllActivity.
     */
    public static MainActivity instance;
    private UpdateVersionDialog updateDialog;
    private CommonDialog logoutDialog;
    private BaseDialog locationDialog;
    private FragmentManager fragmentManager;
    private UserInfo currentUser;
    private FrontPageFragment frontPageFragment;
    private CitizenFragment citizenFragment;
    private MyFragment myFragment;
    private String frontTabTitle, citizenTabTitle, myTabTitle;
    private long lastBackPressTime;
    private ActivityPresenter locationHelper;
    /**
     * Position of the last tab passed to onTabSelected. setupBottomNav(false) reselects it, and
     * onKeyDown uses it to route keys to the citizen tab.
     */
    private int currentTab;
    private Disposable loginSubscription, themeSubscription, singleInfoSubscription;
    /**
     * Any name that applyTheme does not match falls to its default branch, the same as this
     * initial value.
     */
    private String themeName = "默认主题";
    /**
     * These selected-state icon ids are overwritten by applyTheme and read when setupBottomNav
     * adds the items, so applyTheme has to run before the items are built.
     */
    private int frontTabIconRes = R.mipmap.bottom_home_sel;
    private int citizenTabIconRes = R.mipmap.bottom_citizen_sel;
    private int myTabIconRes = R.mipmap.bottom_my_sel;
    /**
     * Lets only one forced sign-out prompt start. The SingleInfo handler clears it, and confirming
     * the dialog in onRefresh sets it again.
     */
    private boolean canPromptLogout = true;
    private String logoutMessage;

    /**
     * Prompts for identity approval only when a user and a non-empty cookie exist and
     * getRealStatus is 0. User type 24 gets a dialog that cannot be cancelled and has no cancel
     * button; other users can decline. Confirming opens ApproveActivity, and declining just
     * dismisses the dialog.
     */
    private void showApproveDialog() {
        UserInfo userInfo = UserManager.getUserInfo();
        if (userInfo != null && !TextUtils.isEmpty((CharSequence) PrefsManager.getInstance(BaseApp.getInstance()).getValue("cookie", ""))) {
            int code = userInfo.getRealStatus();
            if (code == 0) {
                CommonDialog dialog = new CommonDialog(context, "提示", getString(R.string.uncomplete_user_info));
                dialog.show();
                if (userInfo.getUserType() == 24) {
                    dialog.setCancelable(false);
                    dialog.hideCancelButton();
                } else {
                    dialog.setCancelText("暂不");
                }
                dialog.setConfirmText("立即前往");
                dialog.setListener((boolean success, CommonDialog localDialog) -> {
                    if (success) {
                        openActivity(ApproveActivity.class);
                    } else {
                        localDialog.dismiss();
                    }
                });
            }
        }
    }

    /**
     * Maps themeName to colors and selected icons. For example, the red name sets the title
     * background and active color to theme_red and the three icon fields to their _red variants.
     * The gray name only calls StatusBarUtils.setGrayscale and leaves the colors and icon fields
     * as they were. Any other name restores global_color and the default icons.
     */
    private void applyTheme() {
        if (themeName.equals("红色主题")) {
            title.setBackgroundResource(R.color.theme_red);
            navibarBottom.setActiveColor(R.color.theme_red);
            frontTabIconRes = R.mipmap.bottom_home_sel_red;
            myTabIconRes = R.mipmap.bottom_my_sel_red;
            citizenTabIconRes = R.mipmap.bottom_citizen_sel_red;
        } else if (themeName.equals("青色主题")) {
            title.setBackgroundResource(R.color.theme_blue);
            navibarBottom.setActiveColor(R.color.theme_blue);
            frontTabIconRes = R.mipmap.bottom_home_sel_blue;
            myTabIconRes = R.mipmap.bottom_my_sel_blue;
            citizenTabIconRes = R.mipmap.bottom_citizen_sel_blue;
        } else if (themeName.equals("灰色主题")) {
            StatusBarUtils.setGrayscale(this);
        } else {
            title.setBackgroundResource(R.color.global_color);
            navibarBottom.setActiveColor(R.color.global_color);
            frontTabIconRes = R.mipmap.bottom_home_sel;
            myTabIconRes = R.mipmap.bottom_my_sel;
            citizenTabIconRes = R.mipmap.bottom_citizen_sel;
        }
    }

    /**
     * Shows a BaseDialog while AndPermission requests coarse and fine location with request code
     * 1000. Because callback(this) is used, the result arrives in onSucceed or onFailed, and both
     * dismiss the dialog.
     */
    private void requestLocationPermission() {
        locationDialog = new BaseDialog(this);
        locationDialog.show();
        AndPermission.with(context).requestCode(1000).permission("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION").callback(this).start();
    }

    /**
     * Rebuilds the whole bar from scratch, since clearAll drops the old items. With selectFront
     * true it selects position 0 and calls selectTab(0); with false it keeps currentTab selected.
     */
    private void setupBottomNav(boolean selectFront) {
        navibarBottom.setMode(BottomNavigationBar.MODE_FIXED);
        navibarBottom.setTabSelectedListener(this);
        String themeJson = CacheManager.getInstance(context).getAsString("theme_task");
        if (!TextUtils.isEmpty(themeJson)) {
            ThemeTaskInfo themeTaskInfo = (new Gson()).fromJson(themeJson, new TypeToken<ThemeTaskInfo>() {
            }.getType());
            // A cached theme is adopted only when taskStatus is exactly "1" and a title exists.
            // For example, status "0" or unparseable JSON leaves themeName unchanged, so the theme
            // from an earlier event or the default stays in place.
            if (themeTaskInfo != null && "1".equals(themeTaskInfo.getTaskStatus()) && themeTaskInfo.getThemeTitle() != null) {
                themeName = themeTaskInfo.getThemeTitle();
            }
        }
        applyTheme();
        navibarBottom.setBarBackgroundColor(R.color.white);
        navibarBottom.setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_STATIC);
        navibarBottom.clearAll();
        // The item order fixes positions 0, 1 and 2, which onTabSelected and onKeyDown rely on.
        navibarBottom.addItem(new BottomNavigationItem(frontTabIconRes, frontTabTitle).setInactiveIconResource(R.mipmap.bottom_home))
                .addItem(new BottomNavigationItem(citizenTabIconRes, citizenTabTitle).setInactiveIconResource(R.mipmap.bottom_work))
                .addItem(new BottomNavigationItem(myTabIconRes, myTabTitle).setInactiveIconResource(R.mipmap.bottom_my));
        // With selectFront false, the previous tab stays highlighted without going through the
        // show and hide logic in onTabSelected.
        navibarBottom.setFirstSelectedPosition(selectFront ? 0 : currentTab);
        navibarBottom.initialise();
        if (selectFront) {
            this.selectTab(0);
        }
    }

    /**
     * Sum of the bottom bar and title heights in pixels; both are 0 before the views are laid out.
     */
    public int getBarsHeight() {
        return navibarBottom.getHeight() + title.getHeight();
    }

    public void loadFrontPage() {
        presenter.loadThemeTask();
    }

    /**
     * Records the tab for onKeyDown. Choosing position 0 checks the version and reloads the front
     * page every time.
     */
    @Override
    public void onTabSelected(int position) {
        currentTab = position;
        if (position == 0) {
            presenter.checkVersion();
            loadFrontPage();
        }
        // Saves the location on every tab selection, so locationHelper must exist before the first
        // selection.
        locationHelper.saveLocation();

        // Hides every fragment the manager holds and then shows only the chosen one, so at most
        // one tab fragment is visible after the commit.
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        List<Fragment> fs = fragmentManager.getFragments();
        if (fs != null && !fs.isEmpty()) {
            for (Fragment ff : fs) {
                ft.hide(ff);
            }
        }
        switch (position) {
            case 0:
                title.setVisibility(View.GONE);
                title.setText(frontTabTitle);
                // Looks up the fragment in three steps: the field, then the manager by its
                // class-name tag (for example after the activity is recreated), then a new
                // instance. It is added only when not already added, to avoid adding it twice.
                if (frontPageFragment == null) {
                    frontPageFragment = (FrontPageFragment) fragmentManager.findFragmentByTag(FrontPageFragment.class.getName());
                    if (frontPageFragment == null) {
                        frontPageFragment = new FrontPageFragment();
                    }
                    if (!frontPageFragment.isAdded()) {
                        ft.add(R.id.layout_fragment, frontPageFragment, frontPageFragment.getClass().getName());
                    }
                }
                ft.show(frontPageFragment);
                break;
            case 1:
                // Relies on frontPageFragment having been set by the position-0 branch, which init
                // reaches first through setupBottomNav(true). The alpha of 255 makes the top
                // view's background fully opaque.
                frontPageFragment.frontLayoutTopView.getBackground().setAlpha(255);
                title.setVisibility(View.VISIBLE);
                title.setText(citizenTabTitle);
                if (citizenFragment == null) {
                    citizenFragment = (CitizenFragment) fragmentManager.findFragmentByTag(CitizenFragment.class.getName());
                    if (citizenFragment == null) {
                        citizenFragment = new CitizenFragment();
                    }
                    if (!citizenFragment.isAdded()) {
                        ft.add(R.id.layout_fragment, citizenFragment, citizenFragment.getClass().getName());
                    }
                }
                ft.show(citizenFragment);
                break;
            case 2:
                title.setText(myTabTitle);
                title.setVisibility(View.GONE);
                if (myFragment == null) {
                    myFragment = (MyFragment) fragmentManager.findFragmentByTag(MyFragment.class.getName());
                    if (myFragment == null) {
                        myFragment = new MyFragment();
                    }
                    if (!myFragment.isAdded()) {
                        ft.add(R.id.layout_fragment, myFragment, myFragment.getClass().getName());
                    }
                }
                ft.show(myFragment);
                break;
            default:
                break;
        }
        // Hides, adds and shows take effect together in this single commit.
        ft.commit();
    }

    @Override
    public void onTabUnselected(int position) {

    }

    @Override
    public void onTabReselected(int position) {

    }

    /**
     * Public way to switch tabs from code; the bar forwards the change to the listener set in
     * setupBottomNav.
     */
    public void selectTab(int position) {
        navibarBottom.selectTab(position);
    }

    @Override
    public void init() {
        ViewGroup contentView = (ViewGroup) findViewById(android.R.id.content);
        ViewGroup rootView = (ViewGroup) contentView.getRootView();
        StatusBarUtils.setStatusBarDarkMode(this, true, true);
        StatusBarUtils.applyStatusBarPadding(context, title);
        // Created before any tab handling, because onTabSelected calls saveLocation on it.
        locationHelper = new ActivityPresenter(this, this);
        // Closes the splash screen, if its static instance is still set, once the main screen is
        // up.
        Activity splashActivity = SplashActivity.instance;

        if (splashActivity != null) {
            splashActivity.finish();
        }
        MainActivity.instance = this;
        frontTabTitle = (String) this.getResources().getText(R.string.tab_item_front_page);
        citizenTabTitle = (String) this.getResources().getText(R.string.tab_item_citizen);
        String centerTabTitle = (String) this.getResources().getText(R.string.tab_item_center);
        myTabTitle = (String) this.getResources().getText(R.string.tab_item_my);
        fragmentManager = this.getSupportFragmentManager();
        fragmentManager.beginTransaction();
        // Must run after the three tab titles are loaded, because the bar items are built from
        // them.
        setupBottomNav(true);
        currentUser = UserManager.getUserInfo();
        // The version report runs here only with a user and a non-empty cookie. After a login event
        // it runs again.
        if (currentUser != null && !TextUtils.isEmpty((CharSequence) PrefsManager.getInstance(BaseApp.getInstance()).getValue("cookie", ""))) {
            presenter.reportVersion(currentUser.getPhone(), VersionUtils.getAppVersionName(this));
        }
        showApproveDialog();

        loginSubscription = AccountStore.getInstance().toObservable(LoginStatus.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loginStatus -> {
                    // After login, any open logout dialog is closed, the user is re-read, and the
                    // version report and location request run again.
                    if (loginStatus.isLogin()) {
                        if (logoutDialog != null && logoutDialog.isShowing()) {
                            logoutDialog.dismiss();
                            logoutDialog = null;
                        }
                        showApproveDialog();
                        if (frontPageFragment != null) {
                            frontPageFragment.setPageVisible(true);
                        }
                        if (myFragment != null) {
                            myFragment.scrollToTop(true);
                        }
                        // The version report runs here without the cookie check that init applies.
                        currentUser = UserManager.getUserInfo();
                        presenter.reportVersion(currentUser.getPhone(), VersionUtils.getAppVersionName(this));
                        requestLocationPermission();
                    }
                    // A logout event clears the session through BaseApp and asks the front and my
                    // fragments to show their logged-out state.
                    if (loginStatus.isLogout()) {
                        BaseApp.getInstance().logout();
                        if (frontPageFragment != null) {
                            frontPageFragment.refreshOnVisible(true);
                        }
                        if (myFragment != null) {
                            myFragment.showLoggedOutState(true);
                        }
                    }
                    // A showHomeTab event rebuilds the bar and returns to the front tab. onRefresh
                    // posts one together with logout.
                    if (loginStatus.isShowHomeTab()) {
                        setupBottomNav(true);
                    }
                });

        themeSubscription = AccountStore.getInstance().toObservable(ThemeTaskInfo.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(themeTaskInfo -> {
                    // Rebuilds the bar only for a non-empty title that differs from the current
                    // one, and keeps the current tab. Unlike the cached path, taskStatus is not
                    // checked here.
                    if (themeTaskInfo != null && !TextUtils.isEmpty(themeTaskInfo.getThemeTitle())) {
                        if (!themeName.equals(themeTaskInfo.getThemeTitle())) {
                            themeName = themeTaskInfo.getThemeTitle();
                            setupBottomNav(false);
                        }
                    }
                });

        singleInfoSubscription = AccountStore.getInstance().toObservable(SingleInfo.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(singleInfo -> {
                    // While canPromptLogout is false, further sign-out notices are ignored. Only
                    // the first one stores its message and calls presenter.logout.
                    if (singleInfo.isOut() && canPromptLogout) {
                        if (singleInfo.isOut() && canPromptLogout) {
                            logoutMessage = singleInfo.getErrMsg();
                            canPromptLogout = false;
                            presenter.logout();
                        }
                    }
                });
        // Registered with RxUtils here and removed one by one in onDestroy.
        RxUtils.addDisposable(loginSubscription);
        RxUtils.addDisposable(themeSubscription);
        RxUtils.addDisposable(singleInfoSubscription);
    }

    @Override
    public void dismissUpdate() {
        Logger2.log("version add success！");
    }

    @Override
    public VersionPresenter createPresenter() {
        return new VersionPresenter();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses any open dialogs, clears the static instance and removes the three
        // subscriptions registered in init.
        if (updateDialog != null && updateDialog.isShowing()) {
            updateDialog.dismiss();
        }
        if (instance != null) {
            instance = null;
        }
        if (loginSubscription != null) {
            RxUtils.removeDisposable(loginSubscription);
        }
        if (themeSubscription != null) {
            RxUtils.removeDisposable(themeSubscription);
        }
        if (singleInfoSubscription != null) {
            RxUtils.removeDisposable(singleInfoSubscription);
        }
        if (logoutDialog != null && logoutDialog.isShowing()) {
            logoutDialog.dismiss();
            logoutDialog = null;
        }
    }

    @Override
    public void onError(String error) {
        Logger2.log("MainActivity error，" + error);
        this.dismissLoadingDialog();
        ToastUtils.show(context, error);
    }

    /**
     * Shows logoutMessage on the foreground activity, or on this activity when the foreground one
     * is finishing. The dialog cannot be cancelled and has only a confirm button.
     */
    @Override
    public void onRefresh() {
        Activity currentActivity = AppManager.currentActivity();
        if (currentActivity.isFinishing()) {
            currentActivity = instance;
        }
        logoutDialog = new CommonDialog(currentActivity, "提示", logoutMessage);
        logoutDialog.show();
        logoutDialog.setCancelable(false);
        logoutDialog.hideCancelButton();
        logoutDialog.setConfirmText("确定");
        // Copied to a new variable because the lambda below can only capture effectively final
        // variables, and currentActivity may be reassigned above.
        Activity finalCurrentActivity = currentActivity;
        logoutDialog.setListener((success, dialog) -> {
            // Confirming re-enables the sign-out prompt, opens LoginActivity and posts a logout
            // event that also resets this activity to the front tab. When the dialog sat on
            // another activity, AppManager.finishToAllActivity is called with this activity's
            // class.
            canPromptLogout = true;
            BaseApp.getInstance().launchActivity(LoginActivity.class);
            LoginStatus logoutStatus = new LoginStatus();
            logoutStatus.setLogout(true);
            logoutStatus.setShowHomeTab(true);
            AccountStore.getInstance().post(logoutStatus);
            if (!finalCurrentActivity.getClass().equals(instance.getClass())) {
                AppManager.finishToAllActivity(instance.getClass());
            }
        });
    }

    @Override
    public void onLocationUploaded() {
        Logger2.log("上传位置成功！");
    }

    @Override
    public void showUpdateVersion(VersionInfoRes result) {
        dismissLoadingDialog();
        try {
            String oldTimeStr = PrefsManager.getInstance(BaseApp.getInstance()).getString("version_time", "");
            // Skips the prompt for updateType "1" when a frequency is set and
            // DateUtils.isWithinDays reports the stored version_time within that many days, for
            // example frequency "3". Otherwise the dialog appears only when compareVersion returns
            // 1. A non-numeric frequency or a null updateType throws, and the catch below means no
            // dialog is shown.
            if (result.getUpdateType().equals("1") && !TextUtils.isEmpty(result.getFrequency()) && DateUtils.isWithinDays(oldTimeStr, Integer.parseInt(result.getFrequency()))) {
                return;
            }
            int value = VersionUtils.compareVersion(result.getVersionCode(), VersionUtils.getAppVersionName(this));
            if (value == 1) {
                updateDialog = new UpdateVersionDialog(this, result);
                updateDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public VersionUpdateView getMvpView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.w_activity_main;
    }

    @Override
    public void onSucceed(int requestCode, List<String> grantPermissions) {
        if (locationDialog != null) {
            locationDialog.dismiss();
        }
        // Saves the location through locationHelper once location permission is granted.
        locationHelper.saveLocation();
    }

    @Override
    public void onFailed(int requestCode, List<String> deniedPermissions) {
        // On denial, dismisses the waiting dialog and tells the user by toast that location cannot
        // be used.
        if (locationDialog != null) {
            locationDialog.dismiss();
        }
        ToastUtils.show(this, "定位功能无法使用，请重新开启定位权限！");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On the citizen tab, every key goes to the fragment and is reported as handled, so
        // double-back exit does not apply there.
        if (currentTab == 1) {
            citizenFragment.handleKeyDown(keyCode, event);
            return true;
        } else {
            // Elsewhere, non-back keys and a back press within 1500 ms of the recorded one reach
            // the default handling. For example, back at 10000 ms shows the toast, a second back
            // at 11200 ms passes through, and one at 12000 ms shows the toast again.
            if ((keyCode != KeyEvent.KEYCODE_BACK) || ((SystemClock.uptimeMillis() - lastBackPressTime) <= 1500)) {
                return super.onKeyDown(keyCode, event);
            } else {
                lastBackPressTime = SystemClock.uptimeMillis();
                Toast.makeText(MainActivity.this, "再按一次退出应用程序", Toast.LENGTH_SHORT).show();
                return false;
            }
        }
    }
}
