/*
 * Formats spinner text by wrapping it unchanged in a SpannableString, with no styling added.
 */
package com.ixvevik.mybapp.weight.spinner;

import android.text.Spannable;
import android.text.SpannableString;

public class SimpleSpinnerTextFormatter implements SpinnerTextFormatter {

	@Override
	public Spannable format(String text) {

		return new SpannableString(text);
	}

}
