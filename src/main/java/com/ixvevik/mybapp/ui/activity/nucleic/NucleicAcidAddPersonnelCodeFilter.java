/*
 * Limits an edit field on the add-personnel screen to the characters of the digits_all string
 * resource; the NumberKeyListener base class filters out any other character.
 */
package com.ixvevik.mybapp.ui.activity.nucleic;

import android.text.method.NumberKeyListener;

import com.ixvevik.mybapp.R;

class NucleicAcidAddPersonnelCodeFilter extends NumberKeyListener {

  final NucleicAcidQueryAddPersonnelActivity activity;

  NucleicAcidAddPersonnelCodeFilter(NucleicAcidQueryAddPersonnelActivity activity) {
    this.activity = activity;
  }

  @Override
  protected char[] getAcceptedChars() {
    return activity.getString(R.string.digits_all).toCharArray();
  }

  @Override
  public int getInputType() {
    // A text class keeps the standard keyboard instead of a number pad.
    return android.text.InputType.TYPE_CLASS_TEXT;
  }

}
