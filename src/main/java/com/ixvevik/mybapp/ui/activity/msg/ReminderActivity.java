/*
 * Shows reminders in tabs, one page for each kind the presenter returns. init wires a ViewPager
 * adapter that reads from the tabs and fragments lists, binds the TabLayout to the pager, shows a
 * loading dialog and asks the presenter for the tabs. showReminderTabs refills both lists together
 * and notifies the adapter, so that each tab title and its page share an index. Every view
 * callback dismisses the loading dialog first.
 */
package com.ixvevik.mybapp.ui.activity.msg;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.evridex.component.base.BaseActivity;
import com.evridex.component.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.ixvevik.mybapp.R;
import com.ixvevik.mybapp.bean.result.ReminderTabInfo;
import com.ixvevik.mybapp.mvp.view.ReminderView;
import com.ixvevik.mybapp.presenter.ReminderPresenter;
import com.ixvevik.mybapp.ui.fragment.ReminderFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 温馨提示: one tab per reminder kind (common/kind/2), each holding the ReminderFragment list of
 * that kind.
 */
public class ReminderActivity extends BaseActivity<ReminderView, ReminderPresenter> implements ReminderView {
    private TabLayout tabLayout;
    private ViewPager viewPager;

    /**
     * tabs and fragments are parallel: tabs.get(i) titles the page fragments.get(i), so the two
     * lists must always change together and keep the same size.
     */
    private final List<ReminderTabInfo> tabs = new ArrayList<>();
    private final List<Fragment> fragments = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_reminder;
    }

    @Override
    public ReminderPresenter createPresenter() {
        return new ReminderPresenter();
    }

    @Override
    public ReminderView getMvpView() {
        return this;
    }

    @Override
    public void init() {
        tabLayout = findViewById(R.id.reminder_tab_layout);
        viewPager = findViewById(R.id.reminder_view_pager);
        findViewById(R.id.reminder_back).setOnClickListener(v -> finish());
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the page on screen is resumed; the
        // others stay at a lower lifecycle state.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabs.get(position).getMsgKindTitle();
            }
        });
        // setupWithViewPager builds the tabs from the adapter's page titles and rebuilds them when
        // the adapter reports a change.
        tabLayout.setupWithViewPager(viewPager);
        showLoadingDialog();
        // The loading dialog stays up until showReminderTabs, showReminderMessage or onError
        // dismisses it.
        presenter.loadReminderTabs();
    }

    @Override
    public void showReminderTabs(List<ReminderTabInfo> reminderTabDetail) {
        dismissLoadingDialog();
        tabs.clear();
        fragments.clear();
        // A null list leaves both lists empty, so the pager shows no pages.
        if (reminderTabDetail != null) {
            for (ReminderTabInfo tab : reminderTabDetail) {
                tabs.add(tab);
                // Each page is a new ReminderFragment given the tab's id.
                fragments.add(new ReminderFragment(tab.getId()));
            }
        }
        viewPager.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void showReminderMessage(String addBatch) {
        dismissLoadingDialog();
        ToastUtils.show(context, addBatch);
    }

    @Override
    public void onError(String msg) {
        dismissLoadingDialog();
        ToastUtils.show(context, msg);
    }
}
