/*
 * Renders the signed-in user's profile page and sends taps on its rows to other screens. onResume
 * picks a theme title from a cached ThemeTaskInfo and paints the header background through
 * applyTheme. It then either clears the page for a logged-out user, or draws the stored UserInfo
 * and asks UserPresenter to reload; fresh data comes back through the UserDetailView callbacks
 * onUserInfoLoaded and setCreditScore. initView subscribes to ThemeTaskInfo events from
 * AccountStore so a theme change applies while the page is open, and onDestroy removes that
 * subscription. themeTitle is the state shared by onResume, that subscriber and applyTheme.
 */
package com.ixvevik.mybapp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evridex.component.base.BaseFragment;
import com.evridex.component.base.BaseView;
import com.evridex.component.rx.AccountStore;
import com.evridex.component.rx.RxUtils;
import com.evridex.component.util.PrefsManager;
import com.evridex.component.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixvevik.mybapp.R;
import com.ixvevik.mybapp.base.BaseApp;
import com.ixvevik.mybapp.bean.result.ThemeTaskInfo;
import com.ixvevik.mybapp.bean.result.user.UserInfo;
import com.ixvevik.mybapp.constant.Constants;
import com.ixvevik.mybapp.data.storage.CacheManager;
import com.ixvevik.mybapp.data.storage.UserManager;
import com.ixvevik.mybapp.presenter2.UserPresenter;
import com.ixvevik.mybapp.mvp.view.UserDetailView;
import com.ixvevik.mybapp.util.ImageLoader;
import com.ixvevik.mybapp.ui.activity.card.ElectronicCertificateActivity;
import com.ixvevik.mybapp.ui.activity.setting.SettingActivity;
import com.ixvevik.mybapp.ui.activity.setting.SubmitSuggestionsActivity;
import com.ixvevik.mybapp.ui.activity.user.ApproveActivity;
import com.ixvevik.mybapp.ui.activity.user.LoginActivity;
import com.ixvevik.mybapp.ui.activity.user.UserInfoActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/*
 * 我的主页
 */
public class MyFragment extends BaseFragment<UserDetailView, UserPresenter> implements UserDetailView {

    @BindView(R.id.my_scroll_view)
    ScrollView scrollView;
    @BindView(R.id.iv_my_photo)
    ImageView ivMyPhoto;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_approve)
    TextView tvUserApprove;
    @BindView(R.id.rel_user_info)
    RelativeLayout relUserInfo;
    @BindView(R.id.rel_user_layout)
    RelativeLayout relUserLayout;
    @BindView(R.id.my_appointment_layout)
    LinearLayout myAppointmentLayout;
    @BindView(R.id.my_online_bid_layout)
    LinearLayout myOnlineBidLayout;
    @BindView(R.id.my_payment_record_layout)
    LinearLayout myPaymentRecordLayout;
    @BindView(R.id.my_order_layout)
    LinearLayout myOrderLayout;
    @BindView(R.id.my_user_type_layout)
    LinearLayout myUserTypeLayout;
    @BindView(R.id.my_verified_layout)
    LinearLayout myVerifiedLayout;
    @BindView(R.id.my_shard_layout)
    LinearLayout myShardLayout;
    @BindView(R.id.my_setting_layout)
    LinearLayout mySettingLayout;
    @BindView(R.id.my_user_type_text)
    TextView myUserTypeText;
    @BindView(R.id.my_verified_text)
    TextView myVerifiedText;
    @BindView(R.id.my_verified_return)
    ImageView myVerifiedReturn;
    @BindView(R.id.my_certification_image)
    ImageView myCertificationImage;
    @BindView(R.id.credit_scores_text)
    TextView creditScoresText;

    /**
     * applyTheme always overwrites this before it is used; the starting value is the same image
     * the default branch picks.
     */
    private int themeBackgroundRes = R.mipmap.img_home_bg;
    /**
     * Only the exact titles "红色主题" and "青色主题" select another background; this starting value and
     * any other title get the default image. onResume and the AccountStore subscriber both write
     * it.
     */
    private String themeTitle = "默认主题";
    /**
     * Null until initView runs; onDestroy checks for null before removing it from RxUtils.
     */
    private Disposable taskSubscription;

    // 使用 Activity Result API 处理Activity结果
    ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                //这里可以获得Activity返回的数据ActivityResult result，一个包含resultCode和data的对象
                @Override
                public void onActivityResult(ActivityResult result) {
                    // UserInfoActivity is the only screen this launcher starts (see onClick), so a
                    // RESULT_OK from it reloads the extra user data; a cancelled or other result
                    // leaves the page as it is.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        presenter.loadUserExtra();
                    }
                }
            });

    /**
     * Maps themeTitle to a background with case-sensitive equals and sets it on relUserLayout, so
     * it must run after the views are bound. For example, "青色主题" gives img_home_bg_blue.
     */
    private void applyTheme() {
        if (themeTitle.equals("红色主题")) {
            themeBackgroundRes = R.mipmap.img_home_bg_red;
        } else if (themeTitle.equals("青色主题")) {
            themeBackgroundRes = R.mipmap.img_home_bg_blue;
        } else {
            themeBackgroundRes = R.mipmap.img_home_bg;
        }
        relUserLayout.setBackgroundResource(themeBackgroundRes);
    }

    /**
     * A user type equal to Constants.USER_TYPE_COMPANY shows the special label; anything else,
     * null included, shows the normal one. The verification test calls equals on the constant, so
     * a null real status falls into the unverified branch. The photo comes from the "photo"
     * preference, not from loginInfo, and when that is empty the previously shown image stays.
     */
    private void showUserInfo(UserInfo loginInfo) {
        if (loginInfo.getUserType() != null && loginInfo.getUserType().equals(Constants.USER_TYPE_COMPANY)) {
            myUserTypeText.setText(R.string.my_user_type_special);
        } else {
            myUserTypeText.setText(R.string.my_user_type_normal);
        }

        // 实名认证状态;
        if (Constants.AUTHENTICATE_YES.equals(loginInfo.getRealStatus())) {
            tvUserApprove.setVisibility(View.GONE);
            tvUserApprove.setText(R.string.my_approved);
            myVerifiedText.setText(R.string.my_verified_yes);
            myCertificationImage.setImageResource(R.mipmap.img_yrz);
            // A fresh LayoutParams replaces whatever margins the layout file gave the text. The 38
            // passed to setMargins is raw pixels, so the gap differs by screen density.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, 38, 0); // left, top, right, bottom
            myVerifiedText.setLayoutParams(params);
            myVerifiedReturn.setVisibility(View.GONE);
        } else {
            tvUserApprove.setText(R.string.my_go_approve);
            tvUserApprove.setVisibility(View.GONE);
            myVerifiedText.setText(R.string.my_verified_no);
            myCertificationImage.setImageResource(R.mipmap.img_wrz);
            // The margin is set back to zero explicitly because the verified branch may have given
            // this same view a 38 px right margin on an earlier call.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, 0, 0); // left, top, right, bottom
            myVerifiedText.setLayoutParams(params);
            myVerifiedReturn.setVisibility(View.VISIBLE);
        }
        setUserName(loginInfo.getUserName());
        String photo = PrefsManager.getInstance(BaseApp.getAppContext()).getString("photo", "");
        if (!TextUtils.isEmpty(photo)){
            loadPhoto(photo);
        }
    }

    @Override
    public UserDetailView getMvpView() {
        return asMineView();
    }

    /**
     * Every tap first passes the same logged-in test as onResume: no stored UserInfo, or an empty
     * "cookie" preference, sends the user to LoginActivity whichever view was tapped. The photo
     * and the user info row open UserInfoActivity through activityResultLauncher, so that a
     * RESULT_OK return refreshes the data. The verification, settings, suggestions and certificate
     * rows use plain startActivity and get no callback.
     */
    @OnClick({R.id.iv_my_photo, R.id.rel_user_info,R.id.rel_user_layout, R.id.my_appointment_layout, R.id.my_online_bid_layout, R.id.my_payment_record_layout, R.id.my_order_layout,
            R.id.my_user_type_layout, R.id.my_verified_layout, R.id.my_shard_layout, R.id.my_setting_layout, R.id.tv_user_approve,R.id.my_suggestions_layout,R.id.my_certificate_layout})
    public void onClick(View view) {
        if (UserManager.getUserInfo() == null ||
                TextUtils.isEmpty(PrefsManager.getInstance(BaseApp.getAppContext()).getValue("cookie", ""))) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        } else {
            Intent intent;
            switch (view.getId()) {
                case R.id.iv_my_photo:
                case R.id.rel_user_info:
                    intent = new Intent(getActivity(), UserInfoActivity.class);
                    activityResultLauncher.launch(intent);
                    break;

                case R.id.my_verified_layout:
                case R.id.tv_user_approve:
                    intent = new Intent(getActivity(), ApproveActivity.class);
                    startActivity(intent);
                    break;

                case R.id.my_setting_layout:
                    startActivity(new Intent(getActivity(), SettingActivity.class));
                    break;

                case R.id.my_suggestions_layout:
                    startActivity(new Intent(getActivity(), SubmitSuggestionsActivity.class));
                    break;

                case R.id.my_certificate_layout:
                    startActivity(new Intent(getActivity(), ElectronicCertificateActivity.class));
                    break;
            }
        }
    }

    /**
     * The null check covers a fragment destroyed before initView created the subscription. Removal
     * goes through RxUtils because initView registered the same Disposable there.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (taskSubscription != null) {
            RxUtils.removeDisposable(taskSubscription); //移除订阅
        }
    }

    @Override
    public void onError(String message) {
        ToastUtils.show(getActivity(), message);
    }



    /**
     * A cached theme task changes themeTitle only when it parses to non-null, has task status "1"
     * and has a non-null title. Otherwise the previous title is kept rather than reset, so a title
     * set earlier by the subscriber survives.
     */
    @Override
    public void onResume() {
        super.onResume();
        String taskInfoStr = CacheManager.getInstance(getActivity()).getAsString("theme_task");
        if (!TextUtils.isEmpty(taskInfoStr)) {
            ThemeTaskInfo taskInfo = new Gson().fromJson(taskInfoStr, new TypeToken<ThemeTaskInfo>() {
            }.getType());
            if (taskInfo != null && "1".equals(taskInfo.getTaskStatus()) && taskInfo.getThemeTitle() != null) {
                themeTitle = taskInfo.getThemeTitle();
            }
        }

        // Runs on every resume, even when the title did not change, so the background matches
        // themeTitle after returning to the page.
        applyTheme();

        // With a session, the cached UserInfo is drawn at once and then both presenter loads
        // start. Without one, the logged-out placeholders are shown and nothing is requested.
        UserInfo userInfo = UserManager.getUserInfo();
        if (userInfo == null ||
                TextUtils.isEmpty(PrefsManager.getInstance(BaseApp.getAppContext()).getValue("cookie", ""))) {
            showLoggedOutState(true);
        } else {
            showUserInfo(userInfo);
            presenter.loadUserExtra();
            presenter.loadUserInfo();
        }
    }

    public void setUserName(String userName) {
        tvUserName.setText(userName);
    }

    /**
     * Does nothing for a null or empty URL, leaving the current image in ivMyPhoto.
     */
    public void loadPhoto(String photo) {
        if (!TextUtils.isEmpty(photo))
            ImageLoader.load(getActivity(), photo, ivMyPhoto);
    }

    /**
     * A null or empty score hides the line; otherwise it is shown with the label prefix, so "650"
     * becomes "信用玫瑰分：650".
     */
    @Override
    public void setCreditScore(String score) {
        if (TextUtils.isEmpty(score)) {
            creditScoresText.setVisibility(View.GONE);
        } else {
            creditScoresText.setVisibility(View.VISIBLE);
            creditScoresText.setText("信用玫瑰分：" + score);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    public void initView() {
        LinearLayoutManager mGridLayoutManager = new GridLayoutManager(getActivity(), 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mGridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        //监听发布者的事件
        taskSubscription = AccountStore.getInstance().toObservable(ThemeTaskInfo.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<ThemeTaskInfo>) reference -> {
                    // Events are observed on the main thread because applyTheme touches views. A
                    // null event or an empty title is ignored, and a title equal to the current
                    // one skips the redraw.
                    if (reference != null && !TextUtils.isEmpty(reference.getThemeTitle())) {
                        if (!themeTitle.equals(reference.getThemeTitle())) {
                            themeTitle = reference.getThemeTitle();
                            applyTheme();
                        }
                    }
                });
        // Registered with RxUtils so onDestroy can remove the same Disposable.
        RxUtils.addDisposable(taskSubscription);
    }

    @Override
    public UserPresenter createPresenter() {
        return new UserPresenter();
    }

    /**
     * The current "cookie" preference is copied into bgToken before saving, so the saved UserInfo
     * carries the same value the login checks read. The page is then redrawn from the fresh data.
     */
    @Override
    public void onUserInfoLoaded(UserInfo userInfo) {
        userInfo.setBgToken(PrefsManager.getInstance(getActivity()).getValue("cookie", ""));
        UserManager.saveUserInfo(userInfo);
        showUserInfo(userInfo);
    }

    /**
     * Scrolls only when doubleClick is true; false is a no-op.
     */
    public void scrollToTop(boolean doubleClick) {
        if (doubleClick) {
            scrollView.smoothScrollTo(0, 0);
        }
    }

    /**
     * Passing false changes nothing and restores no user data; showUserInfo is what fills the page
     * again.
     */
    public void showLoggedOutState(boolean loggedOut) {
        if (loggedOut) {
            setUserName("登录");
            myUserTypeText.setText("");
            tvUserApprove.setVisibility(View.GONE);
            myVerifiedText.setText("");
            ivMyPhoto.setImageResource(R.mipmap.img_head);
            myCertificationImage.setImageResource(R.mipmap.img_wrz);
            creditScoresText.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the fragment itself, so getMvpView hands the presenter this fragment as its view.
     */
    public UserDetailView asMineView() {
        return this;
    }

}
