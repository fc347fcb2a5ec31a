/*
 * Deferred call to StringPickerPopup.updateSelectedTag. state must be {StringPickerPopup, View,
 * JoinPoint} in that order or the casts in run fail, and run returns null.
 */
package com.ixvevik.mybapp.weight.scrollpicker;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("all")
public class StringPickerClickClosure extends AroundClosure {

	public StringPickerClickClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		StringPickerPopup.updateSelectedTag((StringPickerPopup)state[0], (View)state[1], (JoinPoint)state[2]);
		return null;
	}
}
