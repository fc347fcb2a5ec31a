/*
 * Limits a query-screen edit field to the characters of the digits_all string resource; the
 * NumberKeyListener base class filters out any other typed or pasted character.
 */
package com.ixvevik.mybapp.ui.activity.nucleic;

import android.text.method.NumberKeyListener;

import com.ixvevik.mybapp.R;

class NucleicAcidQueryCodeFilter extends NumberKeyListener {

  final NucleicAcidQueryActivity activity;

  NucleicAcidQueryCodeFilter(NucleicAcidQueryActivity activity) {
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
