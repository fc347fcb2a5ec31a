package com.ixvevik.mybapp.weight.scrollpicker;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs StringPickerPopup.updateSelectedTag. state must be {StringPickerPopup, View, JoinPoint} in
 * that order, or the casts fail.
 */
@SuppressWarnings("all")
public class StringPickerClickClosure extends AroundClosure {

	public StringPickerClickClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] paramArrayOfObject) {
		Object[] state = this.state;
		StringPickerPopup ajc$this = (StringPickerPopup)state[0];
		View v = (View)state[1];
		StringPickerPopup.updateSelectedTag(ajc$this, v, (JoinPoint)state[2]);
		return null;
	}
}
