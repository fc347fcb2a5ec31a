/*
 * Limits an inquiry-screen edit field to the characters of the digits_all string resource; the
 * NumberKeyListener base class filters out any other typed or pasted character.
 */
package com.ixvevik.mybapp.ui.activity.nucleic;

import android.text.method.NumberKeyListener;

import com.ixvevik.mybapp.R;

class PersonnelInquireCodeFilter extends NumberKeyListener {

  final PersonnelInquireActivity activity;

  PersonnelInquireCodeFilter(PersonnelInquireActivity activity) {
    this.activity = activity;
  }

  @Override
  protected char[] getAcceptedChars() {
    return activity.getString(R.string.digits_all).toCharArray();
  }

  @Override
  public int getInputType() {
    // A text class keeps the standard keyboard.
    return android.text.InputType.TYPE_CLASS_TEXT;
  }

}
