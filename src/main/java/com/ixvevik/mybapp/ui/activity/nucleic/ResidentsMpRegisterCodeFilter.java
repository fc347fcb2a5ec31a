package com.ixvevik.mybapp.ui.activity.nucleic;

import android.text.method.NumberKeyListener;

import com.ixvevik.mybapp.R;

/**
 * Limits key input on this register screen to the characters of the resource the code filters
 * share.
 */
class ResidentsMpRegisterCodeFilter extends NumberKeyListener {

  final ResidentsMpRegisterActivity activity;

  ResidentsMpRegisterCodeFilter(ResidentsMpRegisterActivity activity) {
    this.activity = activity;
  }

  @Override
  protected char[] getAcceptedChars() {
    return activity.getString(R.string.digits_all).toCharArray();
  }

  @Override
  public int getInputType() {
    return android.text.InputType.TYPE_CLASS_TEXT;
  }

}
