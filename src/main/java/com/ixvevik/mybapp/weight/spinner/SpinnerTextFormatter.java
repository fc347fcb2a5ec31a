/*
 * Turns a spinner item's text into a Spannable for display.
 */
package com.ixvevik.mybapp.weight.spinner;

import android.text.Spannable;

public interface SpinnerTextFormatter {

	Spannable format(String text);

}
