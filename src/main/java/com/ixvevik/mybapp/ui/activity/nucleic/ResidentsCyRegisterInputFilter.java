/*
 * Limits an edit field on ResidentsCyRegisterActivity to the characters of the digits_id_card
 * string resource; the NumberKeyListener base class filters out all other input.
 */
package com.ixvevik.mybapp.ui.activity.nucleic;

import android.text.method.NumberKeyListener;

import com.ixvevik.mybapp.R;

class ResidentsCyRegisterInputFilter extends NumberKeyListener {

  final ResidentsCyRegisterActivity activity;

  ResidentsCyRegisterInputFilter(ResidentsCyRegisterActivity activity) {
    this.activity = activity;
  }

  @Override
  protected char[] getAcceptedChars() {
    // The set is read from resources again on each call.
    return activity.getString(R.string.digits_id_card).toCharArray();
  }

  @Override
  public int getInputType() {
    return android.text.InputType.TYPE_CLASS_TEXT;
  }

}
