package com.ixvevik.mybapp.ui.activity.nucleic;

import android.text.method.NumberKeyListener;

/**
 * Limits key input on this register screen to the characters of the resource the input filters
 * share.
 */
class ResidentsCyRegisterInputFilter extends NumberKeyListener {

  final ResidentsCyRegisterActivity activity;

  ResidentsCyRegisterInputFilter(ResidentsCyRegisterActivity activity) {
    this.activity = activity;
  }

  @Override
  protected char[] getAcceptedChars() {
    return activity.getString(2131820629).toCharArray();
  }

  @Override
  public int getInputType() {
    return android.text.InputType.TYPE_CLASS_TEXT;
  }

}
