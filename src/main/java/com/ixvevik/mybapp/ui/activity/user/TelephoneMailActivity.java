/*
 * Lets the user edit a user name and save it through the presenter's updateUserName. init sets the
 * title, reads key and value from the launch intent and fills the editor with the cursor at the
 * end. Saving trims the text, refuses an empty result, shows a loading dialog and waits.
 * onRefreshed returns the trimmed text under key with RESULT_OK and closes the screen, while
 * onError only dismisses the dialog and shows the message.
 */
package com.ixvevik.mybapp.ui.activity.user;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evridex.component.base.BaseActivity;
import com.evridex.component.util.ToastUtils;
import com.ixvevik.mybapp.R;
import com.ixvevik.mybapp.mvp.view.RefreshView;
import com.ixvevik.mybapp.presenter.NoticeView;

/**
 * Edits the user name shown in the account row of UserInfoActivity. The "key" extra names the
 * field ("name") and "value" holds its current text; a saved name goes back under the same key.
 */
public class TelephoneMailActivity extends BaseActivity<RefreshView, NoticeView> implements RefreshView {
    TextView commonTitleTv;
    EditText edText;

    private String key;

    @Override
    public int getLayoutId() {
        return R.layout.activity_telephone_mail;
    }

    @Override
    public NoticeView createPresenter() {
        return new NoticeView();
    }

    @Override
    public RefreshView getMvpView() {
        return this;
    }

    @Override
    public void init() {
        commonTitleTv.setText("修改用户名");
        key = getIntent().getStringExtra("key");
        // The caller must pass "value", because its length is read to place the cursor after the
        // text.
        CharSequence value = getIntent().getCharSequenceExtra("value");
        edText.setText(value);
        edText.setSelection(value.length());
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.comment_back_imageview:
                finish();
                break;
            case R.id.f_a_submit_bt:
                // Text is trimmed before the check, so "  " counts as empty and no request is
                // sent.
                String name = edText.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.show(context, "请输入用户名");
                    return;
                }
                showLoadingDialog();
                // The result comes back through onRefreshed on success or onError on failure.
                presenter.updateUserName(name);
                break;
        }
    }

    /**
     * Nothing reloads on this screen.
     */
    @Override
    public void reload() {
    }

    /**
     * The new name was saved (userInfo/updateUserName).
     */
    @Override
    public void onRefreshed() {
        dismissLoadingDialog();
        ToastUtils.show(context, "修改成功");
        // The text is read from the editor again and trimmed, so the caller receives the same text
        // that was saved, for example "name" mapped to the new user name.
        setResult(RESULT_OK, new Intent().putExtra(key, edText.getText().toString().trim()));
        finish();
    }

    @Override
    public void onError(String msg) {
        dismissLoadingDialog();
        ToastUtils.show(context, msg);
    }
}
