/*
 * Limits an inquiry-screen edit field to the characters of the digits_id_card string resource; the
 * NumberKeyListener base class filters out any other typed or pasted character.
 */
package com.ixvevik.mybapp.ui.activity.nucleic;

import android.text.method.NumberKeyListener;

import com.ixvevik.mybapp.R;

class PersonnelInquireInputFilter extends NumberKeyListener {

  final PersonnelInquireActivity activity;

  PersonnelInquireInputFilter(PersonnelInquireActivity activity) {
    this.activity = activity;
  }

  @Override
  protected char[] getAcceptedChars() {
    return activity.getString(R.string.digits_id_card).toCharArray();
  }

  @Override
  public int getInputType() {
    // A text class keeps the standard keyboard.
    return android.text.InputType.TYPE_CLASS_TEXT;
  }

}
