package com.ixvevik.mybapp.ui.activity.msg;

import com.evridex.component.base.BaseActivity;
import com.evridex.component.base.BasePresenter;
import com.evridex.component.base.BaseView;
import com.ixvevik.mybapp.R;

/**
 * Shown by ReminderFragment when the tapped reminder no longer exists. Leaving it returns
 * RESULT_OK, so the list reloads without that reminder.
 */
public class ReminderNotFoundActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_reminder_not_found;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView getMvpView() {
        return null;
    }

    @Override
    public void init() {
        setResult(RESULT_OK);
        findViewById(R.id.reminder_not_found_back).setOnClickListener(v -> finish());
        findViewById(R.id.reminder_not_found_btn).setOnClickListener(v -> finish());
    }
}
