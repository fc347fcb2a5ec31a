package com.ixvevik.mybapp.weight.scrollpicker;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs PersonnelPickerPopup.updateSelectedItem. state must be {PersonnelPickerPopup, View,
 * JoinPoint} in that order, or the casts fail.
 */
@SuppressWarnings("all")
public class PersonnelPickerClickClosure extends AroundClosure {

	public PersonnelPickerClickClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] paramArrayOfObject) {
		Object[] state = this.state;
		PersonnelPickerPopup ajc$this = (PersonnelPickerPopup)state[0];
		View v = (View)state[1];
		PersonnelPickerPopup.updateSelectedItem(ajc$this, v, (JoinPoint)state[2]);
		return null;
	}
}
