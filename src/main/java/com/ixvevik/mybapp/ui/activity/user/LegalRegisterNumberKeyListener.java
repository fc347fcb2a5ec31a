/*
 * Filters input in LegalRegisterActivity to the characters of info_register_number_key, fetched
 * from the activity on each getAcceptedChars call; NumberKeyListener removes characters outside
 * that set.
 */
package com.ixvevik.mybapp.ui.activity.user;

import android.text.method.NumberKeyListener;

import com.ixvevik.mybapp.R;

class LegalRegisterNumberKeyListener extends NumberKeyListener {
    final LegalRegisterActivity activity;

    LegalRegisterNumberKeyListener(LegalRegisterActivity legalRegisterActivity) {
        this.activity = legalRegisterActivity;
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
