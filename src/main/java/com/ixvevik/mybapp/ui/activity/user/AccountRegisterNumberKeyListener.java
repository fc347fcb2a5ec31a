/*
 * Limits text in AccountRegisterActivity to the characters of the info_register_number_key string,
 * read afresh on each getAcceptedChars call; NumberKeyListener filters out every other character.
 */
package com.ixvevik.mybapp.ui.activity.user;

import android.text.method.NumberKeyListener;

import com.ixvevik.mybapp.R;

class AccountRegisterNumberKeyListener extends NumberKeyListener {
    final AccountRegisterActivity activity;

    AccountRegisterNumberKeyListener(AccountRegisterActivity accountRegisterActivity) {
        this.activity = accountRegisterActivity;
    }

    @Override
    protected char[] getAcceptedChars() {
        return this.activity.getString(R.string.info_register_number_key).toCharArray();
    }

    @Override
    public int getInputType() {
        return 1;
    }
}
