package com.ixvevik.mybapp.ui.activity.nucleic;

import android.text.method.NumberKeyListener;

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
    return activity.getString(2131820628).toCharArray();
  }

  @Override
  public int getInputType() {
    return android.text.InputType.TYPE_CLASS_TEXT;
  }

}
