/*
 * Runs the launch screen. On create it binds views, shows any cached welcome text and image, then
 * branches on the stored first-launch flag. On a first launch it shows a four-page guide with dot
 * indicators and an agreement dialog, and the guide's start and skip buttons clear the flag and
 * start the countdown. Otherwise it starts ThemeTaskService and a four-second countdown that opens
 * MainActivity when it ends or when its label is tapped. The preferences field is set only inside
 * checkFirstLaunch, so the guide listeners depend on init having run first.
 */
package com.ixvevik.mybapp.ui.activity.launcher;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evridex.component.util.StatusBarUtils;
import com.bumptech.glide.Glide;
import com.ixvevik.mybapp.R;
import com.ixvevik.mybapp.bean.result.AppWelcomeInfo;
import com.ixvevik.mybapp.service.ThemeTaskService;
import com.ixvevik.mybapp.data.storage.CacheManager;
import com.ixvevik.mybapp.ui.activity.MainActivity;
import com.ixvevik.mybapp.ui.adapter.ViewPagerAdapter;
import com.ixvevik.mybapp.util.ImageUtils;
import com.ixvevik.mybapp.weight.dialog.SplashDialog;

import java.util.ArrayList;

public class SplashActivity extends AppCompatActivity implements SplashDialog.AgreementListener {
    @BindView(R.id.splashTime)
    TextView splashTime;
    @BindView(R.id.splashTitle)
    TextView splashTitle;
    @BindView(R.id.splashImg)
    ImageView splashImg;
    @BindView(R.id.introductoryLayout)
    RelativeLayout introductoryLayout;
    @BindView(R.id.introductoryViewPager)
    ViewPager introductoryViewPager;
    @BindView(R.id.introductoryView1)
    View introductoryView1;
    @BindView(R.id.introductoryView2)
    View introductoryView2;
    @BindView(R.id.introductoryView3)
    View introductoryView3;
    @BindView(R.id.introductoryView4)
    View introductoryView4;

    private ArrayList<View> pages;
    private SplashDialog dialog;
    private CountDownTimer countDownTimer;

    private CacheManager cache;
    /**
     * Set in init and cleared in onDestroy, so it is null before creation and after destruction.
     */
    public static SplashActivity instance;

    /**
     * Assigned in checkFirstLaunch and read by the start and skip listeners when they save the
     * first-launch flag.
     */
    SharedPreferences preferences;


    private void showSplashDialog() {
        dialog = new SplashDialog(this);
        dialog.setListener(this);
        dialog.show();
    }

    /**
     * Wired by SplashActivity_ViewBinding with a debounced listener, so tapping the countdown
     * label leaves the splash early.
     */
    @OnClick(R.id.splashTime)
    public void onClick() {
        goToMain();
    }

    /**
     * The timer is cancelled and dropped first, so a tap before the end stops onFinish from
     * opening MainActivity a second time.
     */
    private void goToMain() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        startActivity(new Intent(this, MainActivity.class));
    }

    /**
     * A timer is created only while countDownTimer is null, so a repeated call just shows the
     * label again.
     */
    final void startCountDown() {
        splashTime.setVisibility(View.VISIBLE);
        if (countDownTimer == null) {
            // Counts 4000 ms in 1000 ms steps. Integer division truncates, so 3999 ms left shows
            // 3s and 1500 ms shows 1s.
            countDownTimer = new CountDownTimer(4000, 1000) {
                @Override
                @SuppressLint("SetTextI18n")
                public void onTick(long millisUntilFinished) {
                    long showTime;
                    showTime = millisUntilFinished / 1000;
                    // Under one second left the division gives 0, so only the label is shown,
                    // without a seconds count.
                    if (showTime <= 0) {
                        splashTime.setText("跳过");
                    } else {
                        splashTime.setText("跳过 " + showTime + "s");
                    }
                }

                @Override
                public void onFinish() {
                    goToMain();
                }
            };
            countDownTimer.start();
        }
    }

    /**
     * The page is inflated with a null parent, so the root layout parameters of its XML are not
     * applied at this point.
     */
    private View inflateView(int resId) {
        return LayoutInflater.from(this).inflate(resId, null);
    }

    /**
     * 第一次启动初始化引导页
     */
    private void checkFirstLaunch() {
        // Cached welcome info, if any, fills the footer and image before either branch runs.
        AppWelcomeInfo appWelcomeInfo = (AppWelcomeInfo) cache.getObject("welcome_info");
        if (appWelcomeInfo != null) {
            bindWelcomeInfo(appWelcomeInfo);
        }

        preferences = getSharedPreferences("config", MODE_PRIVATE);
        // A missing flag defaults to true, so a fresh install shows the guide. The start and skip
        // buttons write false.
        if (preferences.getBoolean("isFirst", true)) {
            introductoryLayout.setVisibility(View.VISIBLE);
            pages = new ArrayList<>();
            pages.add(inflateView(R.layout.introductory_page1));
            pages.add(inflateView(R.layout.introductory_page2));
            pages.add(inflateView(R.layout.introductory_page3));
            pages.add(inflateView(R.layout.introductory_page4));

            // Only the last page, index 3, carries the start and skip buttons.
            pages.get(3).findViewById(R.id.start).setOnClickListener(new StartClickListener(this));
            pages.get(3).findViewById(R.id.skip).setOnClickListener(new SkipClickListener(this));

            ViewPagerAdapter adapter = new ViewPagerAdapter(pages);
            introductoryViewPager.setAdapter(adapter);
            introductoryViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {
                    // The selected index picks which of the four dots gets the selected shape, and
                    // the others get the unselected one. For example, page 2 highlights
                    // introductoryView3.
                    switch (i) {
                        case 3:
                            introductoryView1.setBackgroundResource(R.drawable.shape_unslected_round);
                            introductoryView2.setBackgroundResource(R.drawable.shape_unslected_round);
                            introductoryView3.setBackgroundResource(R.drawable.shape_unslected_round);
                            introductoryView4.setBackgroundResource(R.drawable.shape_slected_round);
                            break;
                        case 2:
                            introductoryView1.setBackgroundResource(R.drawable.shape_unslected_round);
                            introductoryView2.setBackgroundResource(R.drawable.shape_unslected_round);
                            introductoryView3.setBackgroundResource(R.drawable.shape_slected_round);
                            introductoryView4.setBackgroundResource(R.drawable.shape_unslected_round);
                            break;
                        case 1:
                            introductoryView1.setBackgroundResource(R.drawable.shape_unslected_round);
                            introductoryView2.setBackgroundResource(R.drawable.shape_slected_round);
                            introductoryView3.setBackgroundResource(R.drawable.shape_unslected_round);
                            introductoryView4.setBackgroundResource(R.drawable.shape_unslected_round);
                            break;
                        case 0:
                            introductoryView1.setBackgroundResource(R.drawable.shape_slected_round);
                            introductoryView2.setBackgroundResource(R.drawable.shape_unslected_round);
                            introductoryView3.setBackgroundResource(R.drawable.shape_unslected_round);
                            introductoryView4.setBackgroundResource(R.drawable.shape_unslected_round);
                            break;
                    }
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });

            ImageUtils.setImmersive(this);
            // No countdown starts in this branch. It waits for the start or skip button, while the
            // dialog reports through onAgreementResult.
            showSplashDialog();
        } else {
            startService(new Intent(this, ThemeTaskService.class));
            startCountDown();
        }
    }

    public void init() {
        instance = this;
        checkFirstLaunch();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        StatusBarUtils.setDefaultStatusBar(this);
        // Views must be bound before init, which uses introductoryLayout, the pager and
        // splashTime.
        ButterKnife.bind(this);
        // Must be set before init, because checkFirstLaunch reads the welcome info from it.
        cache = CacheManager.getInstance(this);

        ImageUtils.setImmersive(this);
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling keeps the timer from calling goToMain after the activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (instance != null) {
            instance = null;
        }
    }

    private void bindWelcomeInfo(AppWelcomeInfo welcomeInfo) {
        splashTitle.setText(welcomeInfo.getFootText());
        Glide.with(this).load("https://server.example" + welcomeInfo.getImgUrl()).centerCrop().into(splashImg);
    }

    @Override
    public void onAgreementResult(boolean isAgree, SplashDialog dialog) {
        if (isAgree) {
            startService(new Intent(this, ThemeTaskService.class));
        } else {
            finish();
        }
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
    }

}
