/*
 * Limits input in LegalRegisterActivity to the characters of info_register_key, read through the
 * activity whenever getAcceptedChars runs, while NumberKeyListener drops the rest.
 */
package com.ixvevik.mybapp.ui.activity.user;

import android.text.method.NumberKeyListener;

import com.ixvevik.mybapp.R;

class LegalRegisterKeyListener extends NumberKeyListener {
    final LegalRegisterActivity activity;

    LegalRegisterKeyListener(LegalRegisterActivity legalRegisterActivity) {
        this.activity = legalRegisterActivity;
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
