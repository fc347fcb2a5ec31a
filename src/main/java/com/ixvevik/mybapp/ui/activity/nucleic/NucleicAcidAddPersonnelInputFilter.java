package com.ixvevik.mybapp.ui.activity.nucleic;

import android.text.method.NumberKeyListener;

/**
 * Limits key input on the add-personnel screen to the same character resource the query input
 * filter uses.
 */
class NucleicAcidAddPersonnelInputFilter extends NumberKeyListener {

  final NucleicAcidQueryAddPersonnelActivity activity;

  NucleicAcidAddPersonnelInputFilter(NucleicAcidQueryAddPersonnelActivity activity) {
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
