/*
 * Limits text entered for account registration to the characters of the info_register_key string,
 * which getAcceptedChars reads from AccountRegisterActivity on each call; NumberKeyListener drops
 * any other character.
 */
package com.ixvevik.mybapp.ui.activity.user;

import android.text.method.NumberKeyListener;

import com.ixvevik.mybapp.R;

/**
 * class description : 账户注册中的输入限制设置
 */
class AccountRegisterKeyListener extends NumberKeyListener {
    final AccountRegisterActivity activity;

    AccountRegisterKeyListener(AccountRegisterActivity accountRegisterActivity) {
        this.activity = accountRegisterActivity;
    }

    @Override
    protected char[] getAcceptedChars() {
        return this.activity.getString(R.string.info_register_key).toCharArray();
    }

    @Override
    public int getInputType() {
        return 1;
    }
}
